/*
 * Shows one series in a SeriesDetailView created in code and driven by SeriesDetailViewModel.
 * onViewCreated themes the view, wires its callbacks to the view model, navigation or short
 * toasts, and starts two collections that run while the view is at least started. One collection
 * passes each UI state to the view. The other combines the UI state with the related-series flow
 * and runs two SelectionSyncCoroutine instances on every emission. A "ui_scale" preference
 * listener re-themes the view, and onDestroyView unregisters that listener and releases the view.
 */
package com.cyritix.feature.series.detail

import app.core.getTitle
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
import app.core.SeriesDetailColorScheme
import app.core.SeriesDetailView
import app.core.SeriesDetailViewModel
import app.core.ComposeState
import app.core.SelectionSyncCoroutine
import app.core.SeriesDetailLoaded
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.combine

@AndroidEntryPoint
class SeriesDetailFragment : EntryPointFragment() {

    private val viewModel: SeriesDetailViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; all later uses go through ?.
     */
    private var detailView: SeriesDetailView? = null
    private var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    /**
     * The last scale read, either at view creation or from the preference listener.
     */
    private var uiScale = 1.0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        detailView = SeriesDetailView(requireContext())
        return detailView!!
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        uiScale = requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
            .getFloat("ui_scale", 1.0f)
        // Computed once here and captured by the listener, so re-theming keeps these colors and
        // this direction.
        val colors = createColorScheme()
        val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        detailView?.applyTheme(colors, isRtl, uiScale)

        detailView?.apply {
            // Reads the view model's current state at click time rather than the last state
            // submitted to the view; with an empty episode list the click does nothing.
            onPlayClick = {
                val eps = viewModel.uiState.value.episodes
                val first = eps.firstOrNull()
                if (first != null) Toast.makeText(requireContext(), "Playing ${first.getTitle()}", Toast.LENGTH_SHORT).show()
            }
            onEpisodesClick = { }
            onTrailerClick = { Toast.makeText(requireContext(), "Trailer coming soon", Toast.LENGTH_SHORT).show() }
            onWatchListToggle = { viewModel.toggleWatchList() }
            onLockClick = { Toast.makeText(requireContext(), "Parental control", Toast.LENGTH_SHORT).show() }
            onCastClick = { }
            onRelatedSeriesClick = { id ->
                Toast.makeText(requireContext(), "Series $id", Toast.LENGTH_SHORT).show()
            }
            // Reloads through the view model; the new state reaches the view through the collector
            // below.
            onRetry = { viewModel.loadSeriesDetail() }
            onBack = { findNavController().popBackStack() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { detailView?.submitUiState(it) }
            }
        }
        // The cast and related rows, filled once the series is loaded (SelectionSyncCoroutine kinds 5 and 6).
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits only after both flows have emitted once, then on every emission of
                // either flow, always pairing the latest value of each. New ComposeState wrappers
                // around the current view and state are built on every emission.
                combine(viewModel.uiState, viewModel.relatedSeries) { state, related -> state to related as List<*> }.collect { (state, related) ->
                    val view = ComposeState(mutableStateOf(detailView))
                    // Wraps the state in SeriesDetailLoaded only when a series is present;
                    // otherwise the raw state is passed through.
                    val loaded = ComposeState(mutableStateOf(if (state.series != null) SeriesDetailLoaded(state) else state))
                    // Invoked directly inside the collector, with the collector's scope as
                    // receiver and null as the second argument. When no series is loaded,
                    // orEmpty() passes an empty cast list.
                    SelectionSyncCoroutine(view, state.series?.cast.orEmpty(), loaded, null, 5).invoke(this, null)
                    SelectionSyncCoroutine(view, related, loaded, null, 6).invoke(this, null)
                }
            }
        }

        // Reacts only to "ui_scale", updates the stored scale and reapplies the theme to the view
        // if it still exists.
        prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { sp, key ->
            if (key == "ui_scale") {
                uiScale = sp.getFloat("ui_scale", 1.0f)
                detailView?.applyTheme(colors, isRtl, uiScale)
            }
        }
        prefsListener?.let {
            requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(it)
        }
    }

    /**
     * Each color is resolved through requireContext(), so the fragment must be attached when this
     * runs. Some fields share a resource, as keyboard and surface both do.
     */
    private fun createColorScheme() = SeriesDetailColorScheme(
        primary = requireContext().getColor(R.color.cyritix_primary),
        primaryVariant = requireContext().getColor(R.color.cyritix_primary_variant),
        accent = requireContext().getColor(R.color.cyritix_accent),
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
     * Unregisters through a fresh getSharedPreferences lookup, which returns the instance the
     * listener was registered on, then clears both references before the superclass tears down the
     * view.
     */
    override fun onDestroyView() {
        prefsListener?.let {
            requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
                .unregisterOnSharedPreferenceChangeListener(it)
        }
        prefsListener = null
        detailView = null
        super.onDestroyView()
    }
}
