/*
 * Shows one category's items in a CategoryView. It wires the view's clicks to navigation and to
 * the view model, and draws each state the view model emits while the view is at least STARTED. It
 * also listens for changes to the ui_scale setting and restyles the view live. The view reference
 * and the settings listener exist only between onCreateView/onViewCreated and onDestroyView, which
 * clears both. Because of that, every use of the view goes through a null-safe call.
 */
package com.cyritix.feature.categories

import app.core.EntryPointFragment
import app.core.FragmentRoutes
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
import app.core.CategoryView
import app.core.CategoryViewModel2 as CategoryViewModel
import app.core.CategoryError
import app.core.CategoryLoaded
import app.core.Channel
import app.core.SeriesInfo2
import app.core.ThemeColors2

@AndroidEntryPoint
class CategoryFragment : EntryPointFragment() {

    /**
     * The view model is scoped to the fragment, so it outlives view recreation. Each new view
     * collects the view model's current state flow again.
     */
    private val viewModel: CategoryViewModel by viewModels()

    /**
     * If the argument is missing, this is an empty string, and loadCategory then receives "".
     */
    private val categoryName by lazy {
        arguments?.getString("categoryName") ?: ""
    }

    private val sourceId by lazy {
        arguments?.getString("sourceId") ?: ""
    }

    /**
     * The view is set in onCreateView and cleared in onDestroyView, so the fragment holds no
     * destroyed view between the two.
     */
    private var categoryView: CategoryView? = null
    /**
     * The listener is kept in a field so it stays strongly referenced. SharedPreferences does not
     * keep a strong reference to registered listeners.
     */
    private var preferenceListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    /**
     * The last applied scale is cached so that a write of the same value does not restyle the
     * view.
     */
    private var uiScale: Float = 1f

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is unregistered before the field is cleared. Otherwise a later ui_scale
        // change could still call back into this fragment.
        val listener = preferenceListener
        if (listener != null) {
            val prefs = requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
        preferenceListener = null
        categoryView = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return CategoryView(requireContext()).also { categoryView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {

        // The scale defaults to 1f when the setting has never been written.
        uiScale = requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
            .getFloat("ui_scale", 1f)
        val isRtl = requireContext().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        categoryView?.applyColors(createThemeColors(), isRtl, uiScale)
        categoryView?.setCategoryName(categoryName)
        categoryView?.setOnMovieClick(::onMovieClick)
        categoryView?.setOnSeriesClick(::onSeriesClick)
        categoryView?.setOnChannelClick(::onChannelClick)
        categoryView?.setOnBackClick { findNavController().navigateUp() }
        categoryView?.setOnRefreshClick { viewModel.refresh() }
        categoryView?.setOnSortClick { viewModel.toggleSort() }

        // The block restarts each time the view reaches STARTED and is cancelled at STOPPED. As a
        // result, loadCategory runs again whenever the screen comes back, for example after
        // returning from a detail screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadCategory(categoryName)
                // Shows the loaded items as the grid's cards of their kind, or the failure.
                viewModel.categoryStateFlow.collect { state ->
                    when (state) {
                        is CategoryLoaded -> when (state.items.firstOrNull()) {
                            is Channel -> categoryView?.showChannels(state.items)
                            is SeriesInfo2 -> categoryView?.showSeries(state.items)
                            else -> categoryView?.showMovies(state.items)
                        }
                        is CategoryError -> categoryView?.showError(state.message)
                        else -> Unit
                    }
                }
            }
        }

        // The listener reacts only to the ui_scale key. A null key, or any other key, is ignored.
        val sharedPreferences = requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
        preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "ui_scale") {
                val newScale = sharedPreferences.getFloat("ui_scale", 1f)
                // Example: a change from 1.0 to 1.25 restyles the view, but writing 1.0 again does
                // nothing.
                if (newScale != uiScale) {
                    uiScale = newScale
                    // The text direction is read again at the time of the change, so it follows
                    // the current configuration.
                    categoryView?.applyColors(
                        createThemeColors(),
                        resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL,
                        uiScale
                    )
                }
            }
        }
        // Each onViewCreated registers a new listener. onDestroyView removes it again, so
        // registrations do not pile up across view recreations.
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    /**
     * The colors are read from resources on every call. Both the initial setup and the scale
     * listener build the theme here.
     */
    private fun createThemeColors(): ThemeColors2 {
        val ctx = requireContext()
        return ThemeColors2(
            primary = ctx.getColor(R.color.cyritix_primary),
            primaryVariant = ctx.getColor(R.color.cyritix_primary_variant),
            background = ctx.getColor(R.color.cyritix_background),
            surface = ctx.getColor(R.color.cyritix_surface),
            surfaceVariant = ctx.getColor(R.color.cyritix_surface_variant),
            textPrimary = ctx.getColor(R.color.cyritix_text_primary),
            textSecondary = ctx.getColor(R.color.cyritix_text_secondary),
            textTertiary = ctx.getColor(R.color.cyritix_text_tertiary),
            error = ctx.getColor(R.color.cyritix_error),
            divider = ctx.getColor(R.color.cyritix_divider)
        )
    }

    /**
     * Navigates with the generated directions, passing the clicked movie's ID as the argument.
     */
    private fun onMovieClick(movieId: String) {
        findNavController().navigate(
            CategoryFragmentDirections.actionCategoryFragmentToMovieDetailFragmentCompose(movieId)
        )
    }

    /**
     * Does the same as the movie click, but opens the series detail destination with the series
     * ID.
     */
    private fun onSeriesClick(seriesId: String) {
        findNavController().navigate(
            CategoryFragmentDirections.actionCategoryFragmentToSeriesDetailFragmentCompose(seriesId)
        )
    }

    private fun onChannelClick(channelId: String) {
        // The "channel" route is tried first. Only when runAction returns false does the user see
        // the short "coming soon" toast.
        if (!FragmentRoutes.runAction(this, "channel", channelId)) Toast.makeText(requireContext(), "Channels coming soon!", Toast.LENGTH_SHORT).show()
    }
}
