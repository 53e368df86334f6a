/*
 * Builds a set-up wizard from plain Android views and keeps it in step with SetupViewModel's
 * state. onCreateView creates the title, subtitle, an area for each step's views, a status line
 * and the Skip and Next buttons. onViewCreated wires the clicks, Enter handling, the Back callback
 * and the coroutines that render states. renderState rebuilds the step's views only when the step
 * changes, draws the QR code when its URL changes, and shows the error message. Next first copies
 * typed text from the tagged fields into the view model's state, then asks the view model to check
 * and configure.
 */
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
import app.core.SetupStep
import app.core.AppLanguage
import app.core.LanguageConfig
import app.core.CoroutineLauncher
import app.core.OnboardingStateObserver
import android.widget.EditText
import android.widget.ImageView
import android.text.InputType
import androidx.activity.addCallback
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class OnboardingFragment : EntryPointFragment() {

 val viewModel: SetupViewModel by viewModels()

 private var rootLayout: FrameLayout? = null
 private var contentLayout: LinearLayout? = null
 @JvmField var titleView: TextView? = null
 @JvmField var subtitleView: TextView? = null
 @JvmField var nextButton: Button? = null
 @JvmField var skipButton: Button? = null
 // The current step's own views: the language, the profile's name, the set-up ways, the QR code, the source's fields.
 private var stepFields: LinearLayout? = null
 private var statusView: TextView? = null
 private var qrImage: ImageView? = null
 private var qrText: TextView? = null
 /**
  * The step and QR URL drawn last; renderState compares against them, so it does not rebuild
  * fields or redraw the bitmap for every state.
  */
 private var shownStep: SetupStep? = null
 private var shownQrUrl: String? = null

 /**
  * Resetting shownStep makes the first state after a new onCreateView rebuild the step's views
  * into the new container.
  */
 override fun onDestroyView() {
 super.onDestroyView()
 rootLayout = null
 contentLayout = null
 titleView = null
 subtitleView = null
 nextButton = null
 skipButton = null
 stepFields = null
 statusView = null
 qrImage = null
 qrText = null
 shownStep = null
 shownQrUrl = null
 }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
 nextButton?.setOnClickListener { onNextClick() }
 skipButton?.setOnClickListener { onSkipClick() }
 // The root is focusable, so it can take keys. Only key-down Enter or center is handled, acting on
 // Skip or Next when one holds focus; anything else returns false and gets the default handling.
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
 // Sets the first title, subtitle and Next label from the view model; states rendered later can
 // replace them.
 viewLifecycleOwner.lifecycleScope.launch { viewModel.notifyCollector(this@OnboardingFragment) }
 // Each state is rendered (its step's texts, then its fields), and the sync state is shown.
 CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, null, OnboardingStateObserver(this, null, 1), 3)
 // Back goes one step back; on the first step it leaves the wizard.
 requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
 // previousStep returns false when there is no earlier step. The callback disables itself before
 // dispatching again; otherwise the dispatch would call this callback instead of the activity's
 // default back handling.
 if (!viewModel.previousStep()) {
 isEnabled = false
 requireActivity().onBackPressedDispatcher.onBackPressed()
 }
 }
 // First focus goes to Next; showStepFields later moves it to the step's first view.
 nextButton?.requestFocus()
 }

 private suspend fun SetupViewModel.notifyCollector(fragment: OnboardingFragment) {
 // Any method other than QR_CODE or URL, no method included, shows the QR label.
 val setupMethodLabel = when (setupMethod) {
 OnboardingStep.SetupMethod.QR_CODE -> fragment.getString(R.string.qr_code_method)
 OnboardingStep.SetupMethod.URL -> fragment.getString(R.string.url_method)
 else -> fragment.getString(R.string.qr_code_method)
 }
 titleView?.text = setupMethodLabel
 subtitleView?.text = fragment.getString(R.string.setup_options)

 // A ConnectionState labels the button Retry; every other state labels it Next.
 nextButton?.text = when (val state = uiState.value) {
 is UiState.ConnectionState -> fragment.getString(R.string.retry)
 else -> fragment.getString(R.string.next)
 }
 }

 private fun onNextClick() {
 // Reading the fields first lets the check see what was just typed.
 readFields()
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
 // Sizes below are in dp times this density: at density 2.0, 48 dp of padding becomes 96 px.
 val density = context.resources.displayMetrics.density

 rootLayout = FrameLayout(context).apply {
 layoutParams = ViewGroup.LayoutParams(
 ViewGroup.LayoutParams.MATCH_PARENT,
 ViewGroup.LayoutParams.MATCH_PARENT
 )
 setBackgroundColor(context.getColor(R.color.cyritix_background))
 isFocusable = true
 isFocusableInTouchMode = true
 }

 // The children are added in this order: title, subtitle, step views, status line, button row.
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

 stepFields = LinearLayout(context).apply {
 orientation = LinearLayout.VERTICAL
 gravity = Gravity.CENTER_HORIZONTAL
 setPadding(0, 0, 0, (24 * density).toInt())
 }
 contentLayout?.addView(stepFields)
 statusView = TextView(context).apply {
 setTextColor(context.getColor(R.color.cyritix_error))
 gravity = Gravity.CENTER
 }
 contentLayout?.addView(statusView)

 val buttonRow = LinearLayout(context).apply {
 layoutParams = LinearLayout.LayoutParams(
 LinearLayout.LayoutParams.WRAP_CONTENT,
 LinearLayout.LayoutParams.WRAP_CONTENT
 )
 orientation = LinearLayout.HORIZONTAL
 }
 contentLayout?.addView(buttonRow)

 // Skip is added before Next, so it comes first in the row, with a 16 dp gap.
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

 // Assigned a few lines above, so it is not null here.
 return rootLayout!!
 }

 /** Renders a state: its step's texts and buttons (OnboardingStateObserver), then the step's own views. */
 fun renderState(state: UiState) {
 OnboardingStateObserver(this, null, 0).invoke(state, null)
 // Fields are rebuilt only when the step changes, so text typed into them survives further states
 // for the same step.
 if (state.currentStep != shownStep) {
 shownStep = state.currentStep
 showStepFields(state)
 }
 val url = state.qrCodeUrl
 // Runs after showStepFields, which resets shownQrUrl when it builds the QR views, so a newly
 // built QR step gets its bitmap in the same call; after that the bitmap is redrawn only for a
 // different URL.
 if (state.currentStep == SetupStep.QR_SETUP && url != null && url != shownQrUrl) {
 shownQrUrl = url
 qrImage?.setImageBitmap(app.core.qrCodeBitmap(url, 512))
 qrText?.text = url
 }
 // With no error message, the status line is cleared.
 statusView?.text = state.errorMessage ?: ""
 }

 /** A sync state that the content synchronizer reports is shown under the step. */
 fun renderSyncState(state: Any?) {
 // A sync state never replaces an error message, and a null state leaves the line as it is.
 if (state != null && viewModel.uiState.value.errorMessage == null) statusView?.text = state.toString()
 }

 private fun showStepFields(state: UiState) {
 val fields = stepFields ?: return
 // Old views are removed first, so each step shows only its own views.
 fields.removeAllViews()
 val context = requireContext()
 val density = context.resources.displayMetrics.density
 // Both helpers add their view to the container as they build it; each button is 336 by 48 dp,
 // with 8 dp below it.
 fun choice(label: String, onClick: (Button) -> Unit) = Button(context).apply {
 text = label
 layoutParams = LinearLayout.LayoutParams((336 * density).toInt(), (48 * density).toInt()).apply { bottomMargin = (8 * density).toInt() }
 isFocusable = true
 setOnClickListener { onClick(this) }
 fields.addView(this)
 }
 // readFields later finds the field by this tag; a password field hides its text.
 fun field(hint: Int, value: String, tag: String, password: Boolean = false) = EditText(context).apply {
 this.hint = getString(hint)
 this.tag = tag
 setText(value)
 isSingleLine = true
 if (password) inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
 setTextColor(context.getColor(R.color.cyritix_text_primary))
 setHintTextColor(context.getColor(R.color.cyritix_text_secondary))
 layoutParams = LinearLayout.LayoutParams((336 * density).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
 fields.addView(this)
 }
 when (state.currentStep) {
 // Enter on the language moves to the next one of the app's languages.
 SetupStep.LANGUAGE_SELECTION -> choice(state.selectedLanguage.nativeName) { button ->
 val languages = LanguageConfig.languages
 // Cycles through LanguageConfig.languages: with three languages and the current one at index 2,
 // the next is index 0. A language not in the list (indexOf gives -1) selects index 0. The button
 // text is set directly because the fields are not rebuilt within a step.
 val next = languages[(languages.indexOf(viewModel.uiState.value.selectedLanguage) + 1) % languages.size] as AppLanguage
 viewModel._uiState.update { it.copy(selectedLanguage = next) }
 button.text = next.nativeName
 }
 SetupStep.TERMS -> field(R.string.onboarding_profile_name, state.profileName, "profileName")
 SetupStep.SOURCE_TYPE -> {
 choice(getString(R.string.qr_code_method)) { pickMethod(OnboardingStep.SetupMethod.QR_CODE) }
 choice(getString(R.string.url_method)) { pickMethod(OnboardingStep.SetupMethod.URL) }
 }
 SetupStep.QR_SETUP -> {
 qrImage = ImageView(context).apply {
 layoutParams = LinearLayout.LayoutParams((160 * density).toInt(), (160 * density).toInt())
 fields.addView(this)
 }
 qrText = TextView(context).apply {
 gravity = Gravity.CENTER
 setTextColor(context.getColor(R.color.cyritix_text_primary))
 fields.addView(this)
 }
 // The new QR views start empty, so the stored URL is reset and renderState draws the code into
 // them.
 shownQrUrl = null
 }
 SetupStep.MANUAL_SETUP -> {
 field(R.string.onboarding_source_url, state.sourceUrl, "sourceUrl")
 field(R.string.onboarding_username, state.username, "username")
 field(R.string.onboarding_password, state.password, "password", password = true)
 }
 else -> Unit
 }
 // Down from the step's last view goes to Next (Skip sits first in the row).
 if (nextButton?.id == View.NO_ID) nextButton?.id = View.generateViewId()
 // An id is generated when Next has none, so the last step view can point its down focus at Next;
 // then focus goes to the step's first view, or to Next when the step has no views.
 fields.getChildAt(fields.childCount - 1)?.nextFocusDownId = nextButton?.id ?: View.NO_ID
 (fields.getChildAt(0) ?: nextButton)?.requestFocus()
 }

 /** The set-up way picked on the add-a-source step; the wizard goes on to its step. */
 private fun pickMethod(method: OnboardingStep.SetupMethod) {
 viewModel._uiState.update { it.copy(selectedSetupMethod = method) }
 viewModel.checkAndConfigure {}
 }

 /** What was typed into the step's fields goes into the wizard's state. */
 private fun readFields() {
 val fields = stepFields ?: return
 // Returns null when the current step has no field with that tag.
 fun text(tag: String) = fields.findViewWithTag<EditText>(tag)?.text?.toString()
 // A missing field keeps the state's value; on the manual set-up step, for example, profileName
 // stays unchanged. A field that was emptied stores "".
 viewModel._uiState.update { state ->
 state.copy(
 profileName = text("profileName") ?: state.profileName,
 sourceUrl = text("sourceUrl") ?: state.sourceUrl,
 username = text("username") ?: state.username,
 password = text("password") ?: state.password,
 )
 }
 }
}
