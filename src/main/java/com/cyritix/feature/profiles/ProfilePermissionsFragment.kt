/*
 * Lets an admin choose which categories of each source a profile may see. onCreateView themes
 * ProfilePermissionsView, connects its select, deselect, toggle and expand callbacks to
 * SourceManagerViewModel for the profile id from the arguments, and registers a preferences
 * listener that re-themes the view when the scale changes. onViewCreated rebinds the view on every
 * new permissions state. It builds row objects from that state and takes the profile name and
 * source list from snapshots of the view model's other states.
 */
package com.cyritix.feature.profiles

import app.core.EntryPointFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cyritix.player.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.core.Callback
import app.core.FragmentRoutes
import app.core.ProfilePermissionsView
import app.core.TwoArgFunction
import app.core.SourceManagerViewModel
import app.core.CyriTixTheme

/**
 * Fragment wrapper for ProfilePermissionsView.
 */
@AndroidEntryPoint
class ProfilePermissionsFragment : EntryPointFragment() {

    private val viewModel: SourceManagerViewModel by viewModels()
    /**
     * A missing argument gives "", and that value is passed to every view model call below.
     */
    private val profileId: String by lazy { requireArguments().getString("profileId", "") }

    private var permissionsView: ProfilePermissionsView? = null

    /**
     * Kept in a field because SharedPreferences keeps listeners only by weak reference. It is also
     * needed to unregister the listener in onDestroyView.
     */
    private var preferenceListener: android.content.SharedPreferences.OnSharedPreferenceChangeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ProfilePermissionsView(requireContext())
        permissionsView = view
        val theme = CyriTixTheme(
            primary = requireContext().getColor(R.color.cyritix_primary),
            primaryVariant = requireContext().getColor(R.color.cyritix_primary_variant),
            accent = requireContext().getColor(R.color.cyritix_accent),
            background = requireContext().getColor(R.color.cyritix_background),
            surface = requireContext().getColor(R.color.cyritix_surface),
            surfaceVariant = requireContext().getColor(R.color.cyritix_surface_variant),
            textPrimary = requireContext().getColor(R.color.cyritix_text_primary),
            textSecondary = requireContext().getColor(R.color.cyritix_text_secondary),
            textTertiary = requireContext().getColor(R.color.cyritix_text_tertiary),
            error = requireContext().getColor(R.color.cyritix_error),
            warning = requireContext().getColor(R.color.cyritix_warning),
            divider = requireContext().getColor(R.color.cyritix_divider)
        )
        val prefs = requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
        var uiScale = prefs.getFloat("ui_scale", 1f)
        // The first theme uses the stored scale, or 1 if none is stored; the listener applies
        // later changes.
        view.bindTheme(theme, uiScale)
        view.setLayoutDirection(
            if (resources.configuration.layoutDirection == android.util.LayoutDirection.RTL)
                View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        )

        // The view reports the row (category id, source id); its visibility for this profile flips.
        view.onToggleCategoryPermission = TwoArgFunction { categoryId, sourceId ->
            viewModel.toggleSourceCategoryVisibility(profileId, sourceId as String, categoryId as String)
        }

        // These act on one source of this profile. onSelectAll and onDeselectAll act on every
        // source.
        view.onSelectAllForSource = { sourceId ->
            viewModel.selectAllForSource(profileId, sourceId)
        }

        view.onDeselectAllForSource = { sourceId ->
            viewModel.deselectAllForSource(profileId, sourceId)
        }

        view.onSelectAll = Callback {
            viewModel.selectAll(profileId)
        }

        view.onDeselectAll = Callback {
            viewModel.deselectAll(profileId)
        }

        // Expansion is keyed only by source id. Unlike the other callbacks, it takes no profile
        // id.
        view.onToggleSourceExpanded = { sourceId ->
            viewModel.toggleSourceExpanded(sourceId)
        }

        // The view's back action goes up the navigation stack, not through the activity's back
        // dispatcher.
        view.onBackPressed = Callback {
            findNavController().navigateUp()
        }

        // The header's menu button: the route's drawer (onOpenDrawer), where the route gives one.
        view.onOpenDrawer = Callback { FragmentRoutes.runAction(this, "drawer", null) }

        // The profile id is set before onViewCreated begins collecting the permissions state.
        viewModel.profileId.value = profileId
        // Only "ui_scale" re-themes the view. The new scale is re-read from the preferences on
        // each change, and mode 0 is MODE_PRIVATE.
        preferenceListener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "ui_scale") {
                val scale = requireContext().getSharedPreferences("settings_prefs", 0)
                    .getFloat("ui_scale", 1f)
                view.bindTheme(theme, scale)
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(preferenceListener)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a new permissions state triggers a rebind. The profile name and sources are
            // read from the current values at that moment, so a change to them alone does not
            // redraw. If the profile is not found, its name falls back to "Profile".
            viewModel.profilePermissionsState.collectLatest { states ->
                permissionsView?.bindProfile(
                    profileName = viewModel.profilesState.value
                        .find { it.id == profileId }?.name ?: "Profile",
                    profileId = profileId,
                    categories = states.map { (category, allowed) ->
                        object {
                            // The row id joins the source id and category id, so source "s1" with
                            // category "42" gives "s1_42". The same category id under two sources
                            // therefore gets two distinct rows.
                            val id = "${category.sourceId}_${category.categoryId}"
                            val sourceId = category.sourceId
                            val categoryId = category.categoryId
                            val categoryName = category.categoryName
                            val isAllowed = allowed
                        }
                    },
                    sources = viewModel.sourcesState.value.map {
                        object {
                            val id = it.id
                            val name = it.name
                        }
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops the listener, which holds the view, from firing after the view
        // is gone. The context is still valid in onDestroyView.
        preferenceListener?.let {
            requireContext().getSharedPreferences("settings_prefs", 0)
                .unregisterOnSharedPreferenceChangeListener(it)
        }
        preferenceListener = null
        permissionsView = null
    }
}

/** The view's bindProfile under the argument names the fragment uses. */
private fun app.core.ProfilePermissionsView.bindProfile(profileName: String, profileId: String, categories: List<Any>, sources: List<Any>) =
    bindProfile(profileName, profileId, categories as List<*>, sources as List<*>)
