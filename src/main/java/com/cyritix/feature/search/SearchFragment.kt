/*
 * Hosts the search screen as a SearchScreenView created in code and connects it to
 * SearchViewModel2. The view is only created in onCreateView; theming, callbacks, state collection
 * and the preference listener are all set up in onViewCreated, so no wiring happens before the
 * view exists. Query changes go to the view model, and every emitted UI state is passed back to
 * the view. Channel results navigate to the player, and back pops the stack. A "ui_scale"
 * preference change re-themes the view, and onDestroyView unregisters that listener and releases
 * the view.
 */
package com.cyritix.feature.search

import app.core.EntryPointFragment
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cyritix.player.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.core.SearchColorScheme
import app.core.SearchScreenView
import app.core.SearchViewModel2

@AndroidEntryPoint
class SearchFragment : EntryPointFragment() {

    private val viewModel: SearchViewModel2 by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; every callback and the collector use
     * ?. so they do nothing after release.
     */
    private var searchView: SearchScreenView? = null
    private var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    /**
     * Holds the most recently read scale; it is refreshed by the listener and passed to each
     * applyTheme call.
     */
    private var uiScale = 1.0f

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        searchView = SearchScreenView(requireContext())
        return searchView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 1.0 when the key has never been written.
        uiScale = requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
            .getFloat("ui_scale", 1.0f)
        // Colors and direction are computed once here and captured by the listener, so later
        // re-theming changes only the scale.
        val colors = createColorScheme()
        val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        searchView?.applyTheme(colors, isRtl, uiScale)

        searchView?.apply {
            onQueryChange = { q -> viewModel.onQueryChange(q) }
            // The numeric id is stored in the bundle as a string under "channelId"; for example,
            // id 17 becomes "17".
            onChannelClick = { id -> findNavController().navigate(R.id.player_dest, Bundle().apply { putString("channelId", id.toString()) }) }
            onMovieClick = { id -> Toast.makeText(requireContext(), "Movie $id", Toast.LENGTH_SHORT).show() }
            onSeriesClick = { id -> Toast.makeText(requireContext(), "Series $id", Toast.LENGTH_SHORT).show() }
            onMicClick = { Toast.makeText(requireContext(), "Voice search coming soon", Toast.LENGTH_SHORT).show() }
            onBack = { findNavController().popBackStack() }
        }
        // Collection runs only while the view is at least started and restarts on each return to
        // STARTED, so the view receives the latest state again after a restart.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { searchView?.submitUiState(it) }
            }
        }

        // Ignores changes to every other key in the file; a removed "ui_scale" is read back as
        // 1.0.
        prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { sp, key ->
            if (key == "ui_scale") {
                uiScale = sp.getFloat("ui_scale", 1.0f)
                searchView?.applyTheme(colors, isRtl, uiScale)
            }
        }
        prefsListener?.let {
            requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(it)
        }
    }

    /**
     * Each color is resolved through requireContext(), so this may only run while the fragment is
     * attached. Some fields share a resource: keyboard and surface both use the surface color.
     */
    private fun createColorScheme() = SearchColorScheme(
        primary = requireContext().getColor(R.color.cyritix_primary),
        primaryVariant = requireContext().getColor(R.color.cyritix_primary_variant),
        accent = requireContext().getColor(R.color.cyritix_secondary),
        background = requireContext().getColor(R.color.cyritix_background),
        surface = requireContext().getColor(R.color.cyritix_surface),
        surfaceVariant = requireContext().getColor(R.color.cyritix_surface_variant),
        textPrimary = requireContext().getColor(R.color.cyritix_text_primary),
        textSecondary = requireContext().getColor(R.color.cyritix_text_secondary),
        textTertiary = requireContext().getColor(R.color.cyritix_text_tertiary),
        onPrimary = requireContext().getColor(R.color.cyritix_text_on_primary),
        warning = requireContext().getColor(R.color.cyritix_warning),
        divider = requireContext().getColor(R.color.cyritix_error),
        disabled = requireContext().getColor(R.color.cyritix_inactive),
        rating = requireContext().getColor(R.color.cyritix_rating),
        keyboard = requireContext().getColor(R.color.cyritix_surface)
    )

    /**
     * The listener is removed before the references are cleared, because the same preferences
     * instance would otherwise keep calling a listener whose view is gone.
     */
    override fun onDestroyView() {
        prefsListener?.let {
            requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
                .unregisterOnSharedPreferenceChangeListener(it)
        }
        prefsListener = null
        searchView = null
        super.onDestroyView()
    }
}
