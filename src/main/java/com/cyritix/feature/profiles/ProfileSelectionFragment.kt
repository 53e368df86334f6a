/*
 * Shows the list of profiles and opens the main screen for the one chosen. A profile selected
 * directly is activated at once. A PIN entry is first checked by ProfileViewModel, and the result
 * comes back through a callback. onViewCreated themes the view, wires its callbacks, binds each
 * profile list the view model emits and registers a listener that re-applies the colors when
 * "ui_scale" changes. onDestroyView unregisters the listener and drops the view.
 */
package com.cyritix.feature.profiles

import app.core.avatarColorIndex
import app.core.EntryPointFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cyritix.player.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.core.ProfileSelectionView
import app.core.ProfileViewModel
import app.core.SettingsRepository
import app.core.CyriTixTheme

@AndroidEntryPoint
class ProfileSelectionFragment : EntryPointFragment() {

    val viewModel: ProfileViewModel by viewModels()

    /**
     * Holds the last scale read, so the listener can re-apply colors with the current value.
     */
    private var uiScale: Float = 1f
    private var preferenceListener: android.content.SharedPreferences.OnSharedPreferenceChangeListener? = null

    @Inject
    lateinit var profileRepository: SettingsRepository
    private var needsRefresh = false

    private var selectionView: ProfileSelectionView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ProfileSelectionView(requireContext())
        selectionView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Unlike the other profile screens, this one themes and registers its listener in
        // onViewCreated, not in onCreateView.
        uiScale = requireContext()
            .getSharedPreferences("settings_prefs", 0)
            .getFloat("ui_scale", 1f)
        // Only seven colors are supplied, so the remaining CyriTixTheme parameters take their
        // declared defaults.
        val theme = themeForSelection()
        // 1 and 0 are the values of View.LAYOUT_DIRECTION_RTL and LAYOUT_DIRECTION_LTR.
        val rtl = if (resources.configuration.layoutDirection == android.util.LayoutDirection.RTL) 1 else 0

        selectionView?.let { v ->
            v.setLayoutDirection(rtl)
            v.applyColors(theme, uiScale)

            // No PIN check happens on this path. The id goes to activateProfile and, as
            // "profileId", to the main screen's arguments.
            v.onProfileSelected = { profile ->
                val profileId = profile.id
                // The chosen profile becomes the active one, whose lists home and the channels show.
                viewModel.activateProfile(profileId)
                findNavController().navigate(
                    R.id.action_profileSelectionFragment_to_mainFragment,
                    bundleOf("profileId" to profileId)
                )
            }

            // The result arrives through a callback. On an invalid PIN the dialog stays open with
            // its error and no navigation happens.
            v.onPinEntered = { profileId, pin ->
                viewModel.verifyPin(profileId, pin) { valid ->
                    if (valid) {
                        // The dialog is dismissed before navigating, and the profile is activated
                        // before the main screen opens.
                        v.dismissPinDialog()
                        viewModel.activateProfile(profileId)
                        findNavController().navigate(
                            R.id.action_profileSelectionFragment_to_mainFragment,
                            bundleOf("profileId" to profileId)
                        )
                    } else {
                        v.showPinError()
                    }
                }
            }

            // popBackStack returns false when there is nothing to pop, and that result is ignored
            // here.
            v.onBackPressed = {
                findNavController().popBackStack()
            }
        }

        // Observe profiles and update selection view
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the handling of an older list when a newer one arrives. The
            // collection ends when the view's lifecycle is destroyed.
            viewModel.profilesState.collectLatest { profiles ->
                // The view shows and hands back the profiles themselves (its adapter and PIN dialog
                // read them as ProfileData); the row fields below are what it reads from each.
                selectionView?.bindProfiles(profiles.onEach { profile ->
                    object {
                        val id = profile.id
                        val name = profile.name
                        val avatarColorIndex = profile.avatarColorIndex
                        val hasPin = profile.pin != null
                        val isAdmin = profile.pin != null
                    }
                })
            }
        }

        // Track UI scale preference changes
        preferenceListener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "ui_scale") {
                // The listener updates the stored scale and rebuilds the theme from the resources,
                // so the colors follow the current configuration.
                uiScale = requireContext()
                    .getSharedPreferences("settings_prefs", 0)
                    .getFloat("ui_scale", 1f)
                needsRefresh = true
                selectionView?.applyColors(themeForSelection(), uiScale)
            }
        }
        requireContext().getSharedPreferences("settings_prefs", 0)
            .registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    /**
     * A new theme is built on each call, in onViewCreated and on each scale change.
     */
    private fun themeForSelection(): CyriTixTheme {
        val ctx = requireContext()
        return CyriTixTheme(
            primary = ctx.getColor(R.color.cyritix_primary),
            background = ctx.getColor(R.color.cyritix_background),
            surface = ctx.getColor(R.color.cyritix_surface),
            surfaceVariant = ctx.getColor(R.color.cyritix_surface_variant),
            textPrimary = ctx.getColor(R.color.cyritix_text_primary),
            textSecondary = ctx.getColor(R.color.cyritix_text_secondary),
            error = ctx.getColor(R.color.cyritix_error)
        )
    }

    fun loadProfiles() {
        // viewLifecycleOwner throws if there is no view, so this may only be called between
        // onCreateView and onDestroyView. The load is requested first and the list is observed
        // after it. This collection runs until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadProfiles()
            viewModel.profilesState.collectLatest { profiles ->
                // The view shows and hands back the profiles themselves (its adapter and PIN dialog
                // read them as ProfileData); the row fields below are what it reads from each.
                selectionView?.bindProfiles(profiles.onEach { profile ->
                    object {
                        val id = profile.id
                        val name = profile.name
                        val avatarColorIndex = profile.avatarColorIndex
                        val hasPin = profile.pin != null
                        val isAdmin = profile.pin != null
                    }
                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is unregistered before the view reference is cleared, so it no longer calls
        // applyColors afterwards.
        preferenceListener?.let {
            requireContext().getSharedPreferences("settings_prefs", 0)
                .unregisterOnSharedPreferenceChangeListener(it)
        }
        preferenceListener = null
        selectionView = null
    }
}
