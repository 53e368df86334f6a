/*
 * Builds the series grid screen: a FrameLayout holds a SeriesListView with a full-size Compose
 * overlay on top, and both are driven by the same fragment-scoped SearchViewModel. onCreateView
 * creates the views. onViewCreated then themes the grid, sends its events to navigation or the
 * view model, sets its labels, registers a key callback under the owner tag, collects paging data
 * into it and watches settings_prefs to re-theme. onDestroyView undoes this in reverse: it saves
 * the grid scroll state, unregisters the key callback and prefs listener, and drops the grid
 * reference.
 */
package com.cyritix.feature.series.list

import app.core.EntryPointFragment
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cyritix.player.KeyEventInterceptor
import com.cyritix.player.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.core.Callback
import app.core.ContentThemeColors
import app.core.SearchViewModel
import app.core.SeriesListView
import app.core.SeriesOverlay
import app.core.SizeOption
import app.core.SortOption
import app.core.spanCount
import app.core.setLabels
import app.core.handleKey

@AndroidEntryPoint
class SeriesFragment : EntryPointFragment() {

    val viewModel: SearchViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, so every later use goes through a
     * null-safe call.
     */
    var seriesView: SeriesListView? = null

    // Voice-search permission launcher.
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) viewModel.resetState()
    }

    // Owner key for the callbacks registered with KeyEventInterceptor.
    private val tag = "SeriesFragment"

    // Stored so we can unregister the SharedPreferences listener in onDestroyView.
    private var prefsListener: android.content.SharedPreferences.OnSharedPreferenceChangeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new grid is built each time the view is created, because the fragment instance can
        // outlive its view.
        seriesView = SeriesListView(requireContext())
        // Full-size Compose layer stacked above the grid view
        val composeView = ComposeView(requireContext())
        // Ties the composition to the fragment's view lifecycle, so the overlay is disposed when
        // the view is destroyed while the fragment itself may live on.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { SeriesOverlay(viewModel) }
        val root = FrameLayout(requireContext())
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        root.addView(
            seriesView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        // Added after the grid, so the overlay is drawn above it and gets touch events first.
        root.addView(
            composeView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Persist the grid layout state across recreation
        val vm = viewModel
        val lm = seriesView?.contentRecyclerView?.layoutManager
        // The state is null when the grid or its layout manager is already gone; storing null then
        // clears any earlier saved state.
        val state = if (seriesView != null && lm != null) lm.onSaveInstanceState() else null
        vm._gridLayoutState.value = state
        // Also written to the SavedStateHandle under "state_grid_layout", so the state survives
        // process recreation as well as view recreation.
        vm.savedStateHandle["state_grid_layout"] = state
        // Looks up the unregister method by name and invokes it with a null receiver; any
        // exception, including a missing method, is swallowed so the view teardown always
        // continues.
        try {
            KeyEventInterceptor.javaClass
                .getDeclaredMethod("clearRuntimeCallbackForOwner", String::class.java)
                .invoke(null, tag)
        } catch (e: Exception) {
            // Failures of the reflective call are ignored
        }
        prefsListener?.let {
            requireContext().getSharedPreferences("settings_prefs", android.content.Context.MODE_PRIVATE)
                .unregisterOnSharedPreferenceChangeListener(it)
        }
        prefsListener = null
        seriesView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read the user-chosen UI scale
        val scalePrefs = requireContext().getSharedPreferences(
            "settings_prefs", android.content.Context.MODE_PRIVATE
        )
        scalePrefs.getFloat("ui_scale", 1.0f)

        // Build themes from the color resources
        val seriesColors = getThemeColors()

        val isRtl = resources.configuration.layoutDirection == android.util.LayoutDirection.RTL
        // The starting column count comes from the view model's current poster size, so a
        // recreated view keeps the size the user chose.
        val initialSize = viewModel.posterSize.value.spanCount
        seriesView?.applyTheme(seriesColors, isRtl, initialSize)

        seriesView?.apply {
            // Opens series detail, passing the clicked id under the "seriesId" argument key.
            onSeriesClick       = { id ->
                val args = android.os.Bundle().apply { putString("seriesId", id) }
                findNavController().navigate(
                    com.cyritix.player.R.id.seriesDetailFragment, args)
            }
            // Navigates to the seriesListFragment destination with the category id and name as
            // "categoryId" and "title".
            onCategorySelect    = { id, name ->
                val args = android.os.Bundle().apply {
                    putString("categoryId", id)
                    putString("title", name)
                }
                findNavController().navigate(
                    com.cyritix.player.R.id.seriesListFragment, args)
            }
            // Pops the back stack to the graph's start destination; see popToRoot.
            onNavigateToMenu    = Callback { popToRoot() }
            onRefresh           = Callback { forceRefresh() }
            onSearchClick       = Callback {}
            onVoiceSearchClick  = Callback { startVoiceSearch() }

            // ViewModel persistence for Sort/Poster size
            onSortOptionChange  = { order ->
                viewModel.setSortOrder(order)
            }
            onPosterSizeChange  = { size ->
                viewModel.setPosterSize(size)
            }
            onSourceSelect      = { sourceId -> viewModel.selectSource(sourceId) }
            onSeriesFocus       = { id, name -> }
        }

        // Pass all UI strings resolved via getString().
        seriesView?.setLabels(
            headerTitle            = getString(R.string.all_series),
            emptyTitle             = getString(R.string.no_series_found),
            emptyDescription       = getString(R.string.no_series_category),
            filterStatusTemplate   = getString(R.string.showing_count),
            sortOptions            = mapOf(
                SortOption.RECENT    to getString(R.string.sort_recent),
                SortOption.NAME_ASC  to getString(R.string.sort_name_asc),
                SortOption.NAME_DESC to getString(R.string.sort_name_desc),
                SortOption.YEAR_DESC to getString(R.string.sort_year_desc),
                SortOption.YEAR_ASC  to getString(R.string.sort_year_asc)
            ),
            posterSizeOptions      = mapOf(
                SizeOption.LARGE  to getString(R.string.poster_large),
                SizeOption.MEDIUM to getString(R.string.poster_medium),
                SizeOption.SMALL  to getString(R.string.poster_small)
            ),
            sourceFilterLabel      = getString(R.string.all_sources)
        )

        // Register the key callback under this fragment's owner tag.
        val keyCallback: (KeyEvent) -> Boolean = { key -> seriesView?.handleKey(key) == true }
        // Same reflective pattern as teardown, looking up a method that takes a String owner and a
        // Kotlin Function1. The callback returns true only when the grid handled the key; once
        // seriesView is null it returns false, so the key is not consumed here.
        try {
            KeyEventInterceptor.javaClass
                .getDeclaredMethod(
                    "registerRuntimeCallbackWithOwner",
                    String::class.java,
                    Function1::class.java
                )
                .invoke(null, tag, keyCallback)
        } catch (e: Exception) {
            // Failures of the reflective call are ignored
        }

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        // collectLatest cancels an unfinished setPagingData call when newer data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingData
                .collectLatest { seriesView?.setPagingData(it) }
        }
        seriesView?.pagingLoadStateListener = { isLoading -> }

        // Register the stored listener; it is unregistered in onDestroyView.
        val prefs = requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
        // Any change to any key in settings_prefs re-applies the theme with fresh colors, the
        // current layout direction and the current poster span count. The seriesView check skips
        // the work once the view is gone.
        prefsListener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            if (seriesView != null) {
                val isRtl = resources.configuration.layoutDirection == android.util.LayoutDirection.RTL
                seriesView?.applyTheme(getThemeColors(), isRtl, viewModel.posterSize.value.spanCount)
            }
        }
        // prefsListener was assigned on the statement just above, so it is non-null here.
        prefs.registerOnSharedPreferenceChangeListener(prefsListener!!)
    }

    /** Build theme colors from the app's color resources */
    private fun getThemeColors(): ContentThemeColors {
        val ctx = requireContext()
        // Colors are resolved from resources on every call, so each re-theme from the prefs
        // listener picks up the current resource values.
        return ContentThemeColors(
            primary = ctx.getColor(R.color.cyritix_primary),
            primaryDark = ctx.getColor(R.color.cyritix_primary_variant),
            accentGold = ctx.getColor(R.color.cyritix_accent),
            background = ctx.getColor(R.color.cyritix_background),
            surface = ctx.getColor(R.color.cyritix_surface),
            surfaceVariant = ctx.getColor(R.color.cyritix_surface_variant),
            textPrimary = ctx.getColor(R.color.cyritix_text_primary),
            textSecondary = ctx.getColor(R.color.cyritix_text_secondary),
            textTertiary = ctx.getColor(R.color.cyritix_text_tertiary),
            textOnPrimary = ctx.getColor(R.color.cyritix_text_on_primary),
            warning = ctx.getColor(R.color.cyritix_warning),
            error = ctx.getColor(R.color.cyritix_error),
            divider = ctx.getColor(R.color.cyritix_divider)
        )
    }

    /** Back to the navigation graph's start screen (the menu). */
    private fun popToRoot() {
        val nav = findNavController()
        // With inclusive set to false, every destination above the start destination is popped and
        // the start destination stays; if it is not on the back stack, nothing is popped.
        nav.popBackStack(nav.graph.startDestinationId, false)
    }

    /** Reloads the grid's series and count. */
    private fun forceRefresh() = viewModel.bumpRefresh()

    // startVoiceSearch() uses permissionLauncher registered at field level above
    fun startVoiceSearch() {
        // If RECORD_AUDIO is already granted, the view model state is reset at once. Otherwise the
        // permission launcher asks for it, and its callback resets the state only on a grant, so a
        // denial changes nothing.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED) viewModel.resetState()
        else permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }
}
