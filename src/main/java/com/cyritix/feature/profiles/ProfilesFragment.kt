/*
 * Builds the profile picker as a ProfileManagerView created in code, themes it from color
 * resources and a stored scale, and forwards its user actions to ProfileViewModel. onCreateView
 * builds and wires the view and registers a preference listener that re-themes it whenever
 * "ui_scale" changes. onViewCreated then collects the view model's state while the view is at
 * least started and pushes each state into the view. When a state carries a selected profile, the
 * fragment navigates to the home destination. onDestroyView unregisters the listener and drops the
 * view, so both fields are non-null only between onCreateView and onDestroyView.
 */
package com.cyritix.feature.profiles

import app.core.EntryPointFragment
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.cyritix.player.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.core.ProfileManagerView
import app.core.ProfileTheme
import app.core.ProfileViewModel

@AndroidEntryPoint
class ProfilesFragment : EntryPointFragment() {

    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation but not the
     * fragment.
     */
    val viewModel: ProfileViewModel by viewModels()
    /**
     * Nullable so it can be released in onDestroyView; the callbacks and the collector reach it
     * through ?. and do nothing once it is cleared.
     */
    private var profilesView: ProfileManagerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profilesView = ProfileManagerView(requireContext())
        val ctx = requireContext()
        // Colors are resolved once per view creation, and the listener below captures this same
        // object, so a scale change reapplies these colors with only the scale changed.
        val colors = ProfileTheme(
            primary = ctx.getColor(R.color.cyritix_primary),
            primaryVariant = ctx.getColor(R.color.cyritix_primary_variant),
            accent = ctx.getColor(R.color.cyritix_accent),
            background = ctx.getColor(R.color.cyritix_background),
            surface = ctx.getColor(R.color.cyritix_surface),
            surfaceVariant = ctx.getColor(R.color.cyritix_surface_variant),
            textPrimary = ctx.getColor(R.color.cyritix_text_primary),
            textSecondary = ctx.getColor(R.color.cyritix_text_secondary),
            textTertiary = ctx.getColor(R.color.cyritix_text_tertiary),
            error = ctx.getColor(R.color.cyritix_error),
            warning = ctx.getColor(R.color.cyritix_warning),
            divider = ctx.getColor(R.color.cyritix_divider)
        )

        // Apply UI scale from preferences
        val prefs = requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
        // Falls back to 1.0 when "ui_scale" has never been written. This fragment reads
        // "settings_prefs", like the other screens.
        val uiScale = prefs.getFloat("ui_scale", 1.0f)
        profilesView?.applyTheme(colors, uiScale)

        // Apply RTL layout direction
        val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Sets the configuration's direction on the view explicitly rather than leaving it to
        // inheritance from the parent.
        profilesView?.layoutDirection = if (isRtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

        profilesView?.apply {
            onProfileClick = { profile -> viewModel.selectProfile(profile) }
            // This callback also carries edits. A name starting with "__edit__" is split into id
            // and new name, so "__edit__42|Kids" calls updateProfile(42, "Kids"). limit = 2 keeps
            // later bars in the name: "__edit__7|A|B" renames to "A|B". "__edit__42" without a
            // bar, or a non-numeric id such as "__edit__x|Kids", is dropped silently. Any name
            // with the prefix is treated as an edit and never created.
            onAddProfile = { name ->
                if (name.startsWith("__edit__")) {
                    // Format: __edit__{id}|{newName}
                    val parts = name.removePrefix("__edit__").split("|", limit = 2)
                    if (parts.size == 2) {
                        val id = parts[0].toLongOrNull()
                        id?.let { viewModel.updateProfile(it, parts[1]) }
                    }
                } else {
                    viewModel.createProfile(name)
                }
            }
            // Passes the whole profile object, unlike the id-and-name overload used by the edit
            // path above.
            onUpdateProfile = { profile -> viewModel.updateProfile(profile) }
            onDeleteProfile = { profile -> viewModel.deleteProfile(profile) }
            onBackPressed = { requireActivity().onBackPressed() }
        }

        // Listen for UI scale changes in preferences
        prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPrefs, key ->
            if (key == "ui_scale") {
                val newScale = sharedPrefs.getFloat("ui_scale", 1.0f)
                profilesView?.applyTheme(colors, newScale)
            }
        }
        // The field keeps a reference to the listener for as long as the view lives, and
        // onDestroyView uses it to unregister.
        prefsListener?.let { prefs.registerOnSharedPreferenceChangeListener(it) }

        // Cannot fail, because the field was assigned at the start of this method.
        return profilesView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle stops the collection below STARTED and restarts it on the next start,
        // so an already selected state is delivered again after a restart.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    profilesView?.updateState(state)
                    // Every emission with a selected profile triggers navigation, not only the
                    // first one.
                    if (state.selectedProfile != null) {
                        navigateToHome()
                    }
                }
            }
        }
    }

    /**
     * Finds the NavHostFragment through the activity's nav_host_fragment view instead of this
     * fragment's own controller; the !! throws if the activity has no such view.
     */
    private fun navigateToHome() {
        val activity = requireActivity()
        androidx.fragment.app.FragmentManager.findFragment<NavHostFragment>(
            activity.findViewById(R.id.nav_host_fragment)!!
        ).findNavController().navigate(R.id.home_dest)
    }

    /**
     * getSharedPreferences returns the same instance for the same name, so unregistering here
     * removes the listener that was registered in onCreateView.
     */
    override fun onDestroyView() {
        prefsListener?.let {
            requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
                .unregisterOnSharedPreferenceChangeListener(it)
        }
        prefsListener = null
        profilesView = null
        super.onDestroyView()
    }

    /**
     * Assigned in onCreateView and cleared in onDestroyView.
     */
    private var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
}
