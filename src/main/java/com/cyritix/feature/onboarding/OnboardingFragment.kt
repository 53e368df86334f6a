package com.cyritix.feature.onboarding

import app.core.EntryPointFragment
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyritix.player.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.core.SetupViewModel
import app.core.OnboardingStep
import app.core.SetupUiState as UiState

/**
 * Setup screen with Skip and Next buttons, built in code.
 */
@AndroidEntryPoint
class OnboardingFragment : EntryPointFragment() {

 val viewModel: SetupViewModel by viewModels()

 private var rootLayout: FrameLayout? = null
 private var contentLayout: LinearLayout? = null
 private var titleView: TextView? = null
 private var subtitleView: TextView? = null
 private var nextButton: Button? = null
 private var skipButton: Button? = null

 /**
  * Releases every view reference so the fragment does not hold views past its view lifecycle.
  */
 override fun onDestroyView() {
 super.onDestroyView()
 rootLayout = null
 contentLayout = null
 titleView = null
 subtitleView = null
 nextButton = null
 skipButton = null
 }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
 nextButton?.setOnClickListener { onNextClick() }
 skipButton?.setOnClickListener { onSkipClick() }
 // Enter and center are dispatched to whichever button holds focus. Other keys and other actions
 // return false so default handling still applies.
 rootLayout?.setOnKeyListener { _, keyCode, event ->
 if (event.action == KeyEvent.ACTION_DOWN) {
 when (keyCode) {
 KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
 val focused = rootLayout?.findFocus()
 when (focused) {
 nextButton -> { onNextClick(); true }
 skipButton -> { onSkipClick(); true }
 else -> false
 }
 }
 else -> false
 }
 } else false
 }
 viewLifecycleOwner.lifecycleScope.launch { viewModel.notifyCollector(this@OnboardingFragment) }
 // Focus starts on Next so that a remote can act without navigating first.
 nextButton?.requestFocus()
 }

 /**
  * Any setup method other than URL falls back to the QR-code label. Next reads "retry" while the
  * state is a connection state.
  */
 private suspend fun SetupViewModel.notifyCollector(fragment: OnboardingFragment) {
 val setupMethodLabel = when (setupMethod) {
 OnboardingStep.SetupMethod.QR_CODE -> fragment.getString(R.string.qr_code_method)
 OnboardingStep.SetupMethod.URL -> fragment.getString(R.string.url_method)
 else -> fragment.getString(R.string.qr_code_method)
 }
 titleView?.text = setupMethodLabel
 subtitleView?.text = fragment.getString(R.string.setup_options)

 nextButton?.text = when (val state = uiState) {
 is UiState.ConnectionState -> fragment.getString(R.string.retry)
 else -> fragment.getString(R.string.next)
 }
 }

 private fun onNextClick() {
 viewModel.checkAndConfigure {}
 }

 private fun onSkipClick() {
 viewModel.skipOnboarding()
 }

 override fun onCreateView(
 inflater: LayoutInflater,
 container: ViewGroup?,
 savedInstanceState: Bundle?
 ): View {
 val context = requireContext()
 // Sizes are in dp scaled by density, so 48 dp at 2.0 gives 96 px.
 val density = context.resources.displayMetrics.density

 rootLayout = FrameLayout(context).apply {
 layoutParams = ViewGroup.LayoutParams(
 ViewGroup.LayoutParams.MATCH_PARENT,
 ViewGroup.LayoutParams.MATCH_PARENT
 )
 setBackgroundColor(context.getColor(R.color.cyritix_background))
 // Root must be focusable for its key listener to receive events.
 isFocusable = true
 isFocusableInTouchMode = true
 }

 contentLayout = LinearLayout(context).apply {
 layoutParams = FrameLayout.LayoutParams(
 FrameLayout.LayoutParams.MATCH_PARENT,
 FrameLayout.LayoutParams.WRAP_CONTENT
 ).apply {
 gravity = Gravity.CENTER
 }
 orientation = LinearLayout.VERTICAL
 gravity = Gravity.CENTER_HORIZONTAL
 setPadding(
 (48 * density).toInt(),
 (32 * density).toInt(),
 (48 * density).toInt(),
 (32 * density).toInt()
 )
 }
 rootLayout?.addView(contentLayout)

 titleView = TextView(context).apply {
 layoutParams = LinearLayout.LayoutParams(
 LinearLayout.LayoutParams.WRAP_CONTENT,
 LinearLayout.LayoutParams.WRAP_CONTENT
 ).apply {
 bottomMargin = (16 * density).toInt()
 }
 textSize = 32f
 setTextColor(context.getColor(R.color.cyritix_text_primary))
 gravity = Gravity.CENTER
 }
 contentLayout?.addView(titleView)

 subtitleView = TextView(context).apply {
 layoutParams = LinearLayout.LayoutParams(
 LinearLayout.LayoutParams.WRAP_CONTENT,
 LinearLayout.LayoutParams.WRAP_CONTENT
 ).apply {
 bottomMargin = (32 * density).toInt()
 }
 textSize = 18f
 setTextColor(context.getColor(R.color.cyritix_text_secondary))
 gravity = Gravity.CENTER
 }
 contentLayout?.addView(subtitleView)

 val buttonRow = LinearLayout(context).apply {
 layoutParams = LinearLayout.LayoutParams(
 LinearLayout.LayoutParams.WRAP_CONTENT,
 LinearLayout.LayoutParams.WRAP_CONTENT
 )
 orientation = LinearLayout.HORIZONTAL
 }
 contentLayout?.addView(buttonRow)

 // Skip is added before Next, so it sits at the start of the row with a 16 dp gap after it.
 skipButton = Button(context).apply {
 layoutParams = LinearLayout.LayoutParams(
 (160 * density).toInt(),
 (48 * density).toInt()
 ).apply {
 marginEnd = (16 * density).toInt()
 }
 text = getString(R.string.skip)
 setTextColor(context.getColor(R.color.cyritix_text_secondary))
 background = GradientDrawable().apply {
 shape = GradientDrawable.RECTANGLE
 cornerRadius = 8 * density
 setColor(context.getColor(R.color.cyritix_surface))
 }
 isFocusable = true
 isFocusableInTouchMode = true
 }
 buttonRow.addView(skipButton)

 nextButton = Button(context).apply {
 layoutParams = LinearLayout.LayoutParams(
 (160 * density).toInt(),
 (48 * density).toInt()
 )
 text = getString(R.string.next)
 setTextColor(android.graphics.Color.BLACK)
 background = GradientDrawable().apply {
 shape = GradientDrawable.RECTANGLE
 cornerRadius = 8 * density
 setColor(context.getColor(R.color.cyritix_primary))
 }
 isFocusable = true
 isFocusableInTouchMode = true
 }
 buttonRow.addView(nextButton)

 // Non-null here, since it is assigned at the top of this method.
 return rootLayout!!
 }
}
