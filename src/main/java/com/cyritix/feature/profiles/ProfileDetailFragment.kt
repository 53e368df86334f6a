/*
 * Shows one profile, whose id comes from the arguments, and the sources and categories of that
 * profile. It edits them through CategoryViewModel. onCreateView builds and themes the view, wires
 * its callbacks to the view model, adds a Compose layer for the delete confirmation and sets the
 * profile id. Only after that does onViewCreated start the three collectors that feed the view. A
 * change to the preferences listener registered in onCreateView only re-applies the theme.
 * onDestroyView unregisters that listener and clears the view reference.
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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.core.CategoryViewModel
import app.core.ProfileDetailView
import app.core.CyriTixTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import app.core.ActionHandler
import app.core.Callback
import app.core.ComposeEffects
import app.core.SettingsUi
import app.core.ThemeLocals
import app.core.p21
import app.core.EntryMapCollector
import app.core.EntryMapState
import app.core.ItemListCollector
import app.core.ItemListState
import app.core.PrefValueTransform
import app.core.ProfileState
import app.core.ProfileStateCollector

/**
 * Hosts ProfileDetailView for one profile. It is themed from color resources and re-themed
 * whenever "ui_scale" changes in "settings_prefs".
 */
@AndroidEntryPoint
class ProfileDetailFragment : EntryPointFragment() {

    private val viewModel: CategoryViewModel by viewModels()
    /**
     * If the argument is missing, the id is "", and that value still goes to the view model and to
     * every toggle call.
     */
    private val profileId: String by lazy { requireArguments().getString("profileId", "") }

    var profileView: ProfileDetailView? = null

    /**
     * SharedPreferences keeps registered listeners only by weak reference. The field keeps this
     * one alive; if it were held only in a local, it could be collected and stop firing.
     */
    private var preferenceListener: android.content.SharedPreferences.OnSharedPreferenceChangeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ProfileDetailView(requireContext())
        profileView = view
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
        // This scale is read once for the first theme; later changes arrive through the listener.
        var uiScale = prefs.getFloat("ui_scale", 1f)
        view.applyTheme(theme, uiScale)
        view.setLayoutDirection(
            if (resources.configuration.layoutDirection == android.util.LayoutDirection.RTL)
                View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        )

        view.onEditProfile = { }
        // This only records which profile awaits delete confirmation; the dialog below deletes it.
        view.onDeleteProfile = { pid ->
            viewModel.setDeleteConfirmProfileId(pid)
        }
        // The project's confirmation dialog (as settings shows it): Delete deletes the profile and
        // goes back, Cancel leaves it.
        view.addView(ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so the
            // dialog goes away with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The dialog has its own window: the screen's buttons keep the D-pad.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            setContent {
                // The dialog exists only while the pending id is not null. Clearing it, as Cancel
                // does, removes the dialog on the next recomposition.
                val pending by viewModel.deleteConfirmProfileId.collectAsState()
                if (pending != null) {
                    val colors = ThemeLocals.colors.current as ActionHandler
                    // If the view has not loaded its profile yet, the dialog names the pending id
                    // instead.
                    val name = view.profile?.name ?: pending.orEmpty()
                    // Delete hands navigateUp to confirmDeleteProfile, which decides when to call
                    // it. Cancel only clears the pending id.
                    SettingsUi.showConfirmDialog(ComposeEffects.warningIcon(), colors.danger,
                        stringResource(R.string.profiles_delete_question), stringResource(R.string.profiles_confirm_delete, name),
                        stringResource(R.string.delete), stringResource(R.string.dialog_cancel),
                        object : Callback { override fun invoke(): Any = viewModel.confirmDeleteProfile { findNavController().navigateUp() } },
                        object : Callback { override fun invoke(): Any = viewModel.setDeleteConfirmProfileId(null) },
                        colors, p21.of(currentComposer), 0)
                }
            }
        })
        view.onManagePermissions = { pid ->
            findNavController().navigate(
                R.id.action_profileDetailFragment_to_profilePermissionsFragment,
                Bundle().apply { putString("profileId", pid) }
            )
        }
        // Both toggles act on the profile shown here, not on an id the view reports.
        view.onToggleSourceActive = { sourceId ->
            viewModel.toggleSourceActive(profileId, sourceId)
        }
        view.onToggleCategoryVisibility = { sourceId, categoryId, visible ->
            viewModel.toggleCategoryVisibility(profileId, sourceId, categoryId, visible)
        }
        view.onBackPressed = {
            findNavController().navigateUp()
        }

        // This is set before onViewCreated starts collecting the profile, source and category
        // flows.
        viewModel.profileId.value = profileId

        // The listener captures this view and theme, re-reads the scale on each change and ignores
        // every other key. Mode 0 is MODE_PRIVATE.
        preferenceListener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "ui_scale") {
                val scale = requireContext().getSharedPreferences("settings_prefs", 0)
                    .getFloat("ui_scale", 1f)
                view.applyTheme(theme, scale)
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(preferenceListener)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The profile of profileId as its state (loading, then not found or loaded: the header, and
        // the profile its buttons act on), the sources with their switches, each through its collector.
        viewLifecycleOwner.lifecycleScope.launch {
            val collector = ProfileStateCollector(this@ProfileDetailFragment)
            // Loading is sent straight to the collector before the flow is collected, so the
            // screen starts in its loading state.
            collector.emit(ProfileState.Loading)
            @Suppress("UNCHECKED_CAST")
            viewModel.profileState.collect(PrefValueTransform(collector as FlowCollector<Any?>, 13))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // An empty list maps to Empty, not to a Success with no items. With collect, every
            // value is handled fully, in order.
            viewModel.sourcesByProfileState.map { if (it.isEmpty()) ItemListState.Empty else ItemListState.Success(it) }
                .collect(ItemListCollector(this@ProfileDetailFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // With collectLatest, a new map cancels any unfinished handling of the previous one.
            viewModel.categoryByProfileState.map { if (it.isEmpty()) EntryMapState.Empty else EntryMapState.Success(it) }
                .collectLatest(EntryMapCollector(this@ProfileDetailFragment)::emit)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering happens in onDestroyView while the fragment is still attached, so
        // requireContext is still valid. After this the listener, which holds the view, no longer
        // fires.
        preferenceListener?.let {
            requireContext().getSharedPreferences("settings_prefs", 0)
                .unregisterOnSharedPreferenceChangeListener(it)
        }
        preferenceListener = null
        profileView = null
    }
}
