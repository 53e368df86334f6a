/*
 * Shows the movie library as a MovieListScreen grid with a Compose layer stacked over it, and
 * routes remote, keyboard and voice input into MovieListViewModel. onCreateView builds both views.
 * onViewCreated then wires the grid's callbacks and labels, registers a key callback on
 * KeyEventInterceptor under TAG, starts a collector of viewModel.lifecycleScope2 that pushes each
 * field into the grid, and adds a settings listener that reloads movies. onDestroyView saves the
 * grid's scroll state, removes the key callback and the listener, and drops the grid. onKey
 * handles voice commands on key-up and physical keys on key-down, mostly by moving grid focus or
 * asking the view model to navigate.
 */
package com.cyritix.feature.movies.list

import app.core.EntryPointFragment
import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.core.AppIcons
import com.cyritix.player.KeyEventInterceptor
import com.cyritix.player.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.core.CategoryColors
import app.core.FilterOption
import app.core.ImageSize2
import app.core.MovieListScreen
import app.core.MovieListViewModel
import app.core.h80
import app.core.CategoryUtil
import app.core.saveGridState
import app.core.set
import app.core.sizeValue

@AndroidEntryPoint
class MoviesFragment : EntryPointFragment() {
 /**
  * Created in onCreateView and cleared in onDestroyView, so any use outside that window sees null;
  * the ?. calls and the null check in onKey depend on this.
  */
 private var movieGrid: MovieListScreen? = null
 /**
  * Kept in a field because SharedPreferences holds its listeners only weakly, and so onDestroyView
  * can unregister the same instance.
  */
 private var settingsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
 /**
  * Owner key for the runtime key callback; the registration in onViewCreated and the removal in
  * onDestroyView must pass the same string.
  */
 private val TAG = "MoviesFragment"

 internal val viewModel: MovieListViewModel by viewModels()
 private lateinit var permissionLauncher: ActivityResultLauncher<String>

 override fun onDestroyView() {
 super.onDestroyView()
 // Save grid scroll position before destroying views
 val lm = movieGrid?.contentRecyclerView?.layoutManager
 // With no grid or no layout manager the state is null, and that null is still stored below,
 // replacing any earlier saved value under the same key.
 val state = if (movieGrid != null && lm != null) lm.onSaveInstanceState() else null
 viewModel.gridLayout.saveGridState(state)
 // Stored both in the view model's grid layout and in the saved-state handle under
 // "state_grid_layout".
 viewModel.savedStateHandle["state_grid_layout"] = state
 try {
 // Removes the callback that onViewCreated registered under TAG, looking the method up by name at
 // run time; any exception from the lookup or the call is dropped, so teardown continues.
 val method = KeyEventInterceptor.javaClass.getDeclaredMethod("clearRuntimeCallbackForOwner", String::class.java)
 method.invoke(null, TAG)
 } catch (e: Exception) {
 }
 // Matches the registration at the end of onViewCreated; without it, preference edits would keep
 // calling loadMovies after the view is gone.
 settingsListener?.let {
 requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
 .unregisterOnSharedPreferenceChangeListener(it)
 }
 settingsListener = null
 // After this, onKey returns false at its grid check.
 movieGrid = null
 }

 /**
  * Runs after onCreateView, so movieGrid is already set when these callbacks are attached.
  */
 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
 val prefs = requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
 prefs.getFloat("ui_scale", 1.0f)
 // The RTL flag from the configuration goes to the grid, while the Compose layer is forced to LTR
 // in onCreateView.
 val colors = createThemeColors()
 val isRtl = resources.configuration.layoutDirection == android.util.LayoutDirection.RTL
 // Reads the flow's value only once; later size changes reach the grid through
 // setCurrentPosterSize in the collector below.
 val thumbnailSize = viewModel.thumbnailSizeFlow.value.sizeValue
 movieGrid?.applyTheme(colors, isRtl, thumbnailSize)
 movieGrid?.setOnMovieClick { viewModel.navigateToPlayer(it.id) }
 movieGrid?.setOnCategorySelect { cat, _ -> viewModel.onCategorySelected(cat) }
 movieGrid?.setOnNavigateToMenu { viewModel.navigateToMenu() }
 movieGrid?.setOnRefresh { viewModel.refreshCurrentContent() }
 movieGrid?.setOnSearchClick { viewModel.startSearch() }
 // Voice search goes through the RECORD_AUDIO check, which starts recognition at once or after the
 // permission prompt.
 movieGrid?.setOnVoiceSearchClick {
 requestRecordAudioPermission()
 }
 movieGrid?.setOnSortOptionChange { option, _ -> viewModel.setSortOption(option) }
 movieGrid?.setOnPosterSizeChange { size, _ -> viewModel.setThumbnailSize(size) }
 movieGrid?.setOnSourceSelect { sourceId -> viewModel.selectSource(sourceId) }
 movieGrid?.setOnMovieFocus { movie, index -> viewModel.onMovieFocused(movie, index) }
 // Resolved from resources here, so the grid shows text in the current locale; the maps give one
 // label for each listed sort option and poster size.
 movieGrid?.setLabels(
 allMovies = getString(R.string.all_movies),
 empty = getString(R.string.no_movies_found),
 emptyCategory = getString(R.string.no_movies_category),
 showingCount = getString(R.string.showing_count),
 sortOptions = mapOf(
 FilterOption.RECENT to getString(R.string.sort_recent),
 FilterOption.NAME_ASC to getString(R.string.sort_name_asc),
 FilterOption.NAME_DESC to getString(R.string.sort_name_desc),
 FilterOption.YEAR_DESC to getString(R.string.sort_year_desc),
 FilterOption.YEAR_ASC to getString(R.string.sort_year_asc)
 ),
 posterSizes = mapOf(
 ImageSize2.LARGE to getString(R.string.poster_large),
 ImageSize2.MEDIUM to getString(R.string.poster_medium),
 ImageSize2.SMALL to getString(R.string.poster_small)
 ),
 allSources = getString(R.string.all_sources)
 )

 // Adapts onKey to the (event, source) pair expected by registerRuntimeCallbackWithOwner, which is
 // looked up with a String and a Function2 parameter.
 val keyCallback = { event: KeyEvent, source: String -> onKey(event, source) }
 try {
 val method = KeyEventInterceptor.javaClass.getDeclaredMethod(
 "registerRuntimeCallbackWithOwner",
 String::class.java,
 Function2::class.java
 )
 // Invoked with a null receiver and TAG as owner; if the lookup or call fails, the exception is
 // ignored and this registration delivers no keys to onKey.
 method.invoke(null, TAG, keyCallback)
 } catch (e: Exception) {
 }

 // Collects in the view lifecycle scope, so collection ends with the view and starts again for
 // each new view.
 viewLifecycleOwner.lifecycleScope.launch {
 viewModel.lifecycleScope2.collect { data ->
 movieGrid?.setAutoFocusMovie(data.autoFocusMovie)
 movieGrid?.setMovies(data.movies)
 movieGrid?.setFilteredMovies(data.filteredMovies)
 movieGrid?.setCategories(data.categories)
 movieGrid?.setSelectedCategory(data.selectedCategory)
 movieGrid?.setTotalMoviesCount(data.totalMoviesCount)
 movieGrid?.setTotalSeriesCount(data.totalSeriesCount)
 movieGrid?.setEpisodeCounts(data.episodeCounts)
 movieGrid?.setCurrentSort(data.sortOption)
 movieGrid?.setCurrentPosterSize(data.thumbnailSize)
 movieGrid?.setLoading(data.isLoading)
 movieGrid?.setSearchFilterActive(data.searchQuery.isNotEmpty())
 movieGrid?.setSources(data.sources)
 movieGrid?.setCurrentSourceId(data.currentSourceId)
 // A key starting with "error_" becomes a string resource formatted with errorArgs, and an unknown
 // key such as "error_other" falls back to error_load_movies; any other text is shown as is, and
 // null clears the error.
 movieGrid?.showError(if (data.error != null) {
 if (data.error!!.startsWith("error_")) {
 getString(when (data.error) {
 "error_no_media_item_id" -> R.string.error_no_media_item_id
 "error_load_movies" -> R.string.error_load_movies
 else -> R.string.error_load_movies
 }, *data.errorArgs.toTypedArray())
 } else data.error
 } else null)
 }
 }
 // Paging drives the same display: loading while refresh is LoadState.Loading, and a refresh error
 // shows its exception message.
 movieGrid?.setPagingLoadStateListener { loadState ->
 val isRefreshing = loadState.refresh is LoadState.Loading
 movieGrid?.setLoading(isRefreshing)
 (loadState.refresh as? LoadState.Error)?.let { err ->
 movieGrid?.showError(err.error.message)
 }
 }
 // Only these five movie filter keys trigger a reload; other settings edits, ui_scale included,
 // are ignored here.
 val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
 if (key == "movie_lang_pref" || key == "movie_genre_pref" || key == "movie_rating_pref" ||
 key == "movie_sort_pref" || key == "movie_source_pref") {
 viewModel.loadMovies()
 }
 }
 settingsListener = prefsListener
 prefs.registerOnSharedPreferenceChangeListener(prefsListener)
 }

 private fun createThemeColors(): CategoryColors {
 val ctx = requireContext()
 return CategoryColors(
 primary = ctx.getColor(R.color.cyritix_primary),
 primaryVariant = ctx.getColor(R.color.cyritix_primary_variant),
 accent = ctx.getColor(R.color.cyritix_accent),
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

 init {
 // Registered during construction, since the Activity Result API requires registration before the
 // fragment is created; a denied permission does nothing.
 permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
 if (granted) {
 viewModel.startVoiceRecognition()
 }
 }
 }

 private fun requestRecordAudioPermission() {
 // Prompts only when RECORD_AUDIO is not yet granted; both paths reach startVoiceRecognition once
 // permission exists.
 if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) ==
 PackageManager.PERMISSION_GRANTED
 ) {
 viewModel.startVoiceRecognition()
 } else {
 permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
 }
 }

 /**
  * Returns true when the event is consumed. Nothing is handled until
  * AppIcons.isBootstrappedAndTracked() is true, while the grid is missing, detached or hidden, or
  * while the view model blocks back/forward routing.
  */
 private fun onKey(event: KeyEvent, source: String): Boolean {
 if (!AppIcons.isBootstrappedAndTracked()) return false
 val mg = movieGrid ?: return false
 if (!mg.isAttachedToWindow || !mg.isVisible) return false

 if (viewModel.isBlockingBackForwardRouting()) {
 return false
 }

 // Voice commands come as key-up events whose text names an action; a voice event with another
 // action falls through to the key-down handling below.
 if (source == "voice" && event.action == KeyEvent.ACTION_UP) {
 when (event.text) {
 "up" -> { mg.moveFocus(-1, 0); return true }
 "down" -> { mg.moveFocus(1, 0); return true }
 "left" -> { mg.moveFocus(0, -1); return true }
 "right" -> { mg.moveFocus(0, 1); return true }
 "back" -> { viewModel.navigateToMenu(); return true }
 "forward" -> {
 // The channel and seek keys below resolve their position the same way. If findMatchingMovie
 // returns a movie, its index in displayedMovies replaces the focused position: focused 5 with the
 // match at index 7 gives 7. A null match, or an id not in the list (indexOfFirst gives -1), keeps
 // 5.
 val focused = mg.focusedPosition
 val matched = CategoryUtil.findMatchingMovie(viewModel.displayedMovies, focused, mg.effectiveColumnCount())
 val target = if (matched != null) {
 viewModel.displayedMovies.value.indexOfFirst { it.id == matched.id }.takeIf { it >= 0 } ?: focused
 } else focused
 val movie = if (target in viewModel.displayedMovies.value.indices) viewModel.displayedMovies.value[target] else null
 if (movie != null) {
 viewModel.navigateToPlayer(movie.id)
 return true
 }
 // No movie at the target position means the event is not consumed.
 return false
 }
 "search_movies" -> {
 viewModel.startSearch()
 return true
 }
 "language" -> {
 mg.showLanguageFilter()
 return true
 }
 "genre" -> {
 mg.showGenreFilter()
 return true
 }
 "rating" -> {
 mg.showRatingFilter()
 return true
 }
 "sort" -> {
 mg.showSortFilter()
 return true
 }
 "source" -> {
 mg.showSourceFilter()
 return true
 }
 }
 // "search:matrix" searches for "matrix"; the category form keeps everything after the first
 // colon, so "search_category:a:b" yields "a:b".
 if (event.text?.startsWith("search:") == true) {
 val query = event.text!!.substring("search:".length)
 viewModel.searchMovies(query)
 return true
 }
 if (event.text?.startsWith("search_category:") == true) {
 val category = event.text!!.substringAfter(":")
 viewModel.searchCategory(category)
 return true
 }
 if (event.text == "clear_movie_search") {
 viewModel.clearMovieSearch()
 return true
 }
 if (event.text == "clear_category_search") {
 viewModel.clearCategorySearch()
 return true
 }
 if (event.text == "clear_all_searches") {
 viewModel.clearAllMovieSearches()
 return true
 }
 // Any other text goes to simulateDpad; a null text, or one it does not handle, opens the menu and
 // reports the event as not consumed.
 val consumed = event.text?.let { mg.simulateDpad(it) } ?: false
 if (!consumed) viewModel.navigateToMenu()
 return consumed
 }

 // Physical keys act on key-down only, so each press acts once.
 if (event.action != KeyEvent.ACTION_DOWN) {
 return false
 }

 // The configured smart-TV key closes the topmost open layer in the fixed order below, or opens
 // search when nothing is open.
 val smartTvKey = KeyEventInterceptor.matchesOption(
 event.keyCode,
 AppIcons.PREF_SMART_TV_KEY_MOVIES,
 AppIcons.DEFAULT_SMART_TV_KEY_MOVIES
 )

 if (smartTvKey) {
 when {
 // The detail view is checked before the dropdowns and search; the MENU key below checks search
 // first instead.
 mg.isMovieDetailVisible() -> mg.closeMovieDetail()
 mg.isLanguageDropdownVisible() -> mg.closeLanguageFilterSilent()
 mg.isGenreDropdownVisible() -> mg.closeGenreFilterSilent()
 mg.isRatingDropdownVisible() -> mg.closeRatingFilterSilent()
 mg.isSortDropdownVisible() -> mg.closeSortFilterSilent()
 mg.isSourceDropdownVisible() -> mg.closeSourceFilterSilent()
 mg.isSearchVisible() -> mg.closeSearch()
 else -> mg.openSearch()
 }
 return true
 }

 return when (event.keyCode) {
 android.view.KeyEvent.KEYCODE_DPAD_UP -> { mg.moveFocus(-1, 0); true }
 android.view.KeyEvent.KEYCODE_DPAD_DOWN -> { mg.moveFocus(1, 0); true }
 android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> { mg.moveFocus(0, 1); true }
 android.view.KeyEvent.KEYCODE_DPAD_LEFT -> { mg.moveFocus(0, -1); true }
 android.view.KeyEvent.KEYCODE_DPAD_CENTER, android.view.KeyEvent.KEYCODE_ENTER -> {
 // Enter and center use the focused position directly, without the match lookup; the key is
 // consumed even when that position is out of range.
 val targetPos = mg.focusedPosition
 val movies = viewModel.displayedMovies.value
 if (targetPos in movies.indices) viewModel.navigateToPlayer(movies[targetPos].id)
 true
 }
 android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent.KEYCODE_ESCAPE -> {
 viewModel.navigateToMenu()
 true
 }
 android.view.KeyEvent.KEYCODE_MENU -> {
 when {
 mg.isSearchVisible() -> mg.closeSearch()
 mg.isMovieDetailVisible() -> mg.closeMovieDetail()
 mg.isLanguageDropdownVisible() -> mg.closeLanguageFilterSilent()
 mg.isGenreDropdownVisible() -> mg.closeGenreFilterSilent()
 mg.isRatingDropdownVisible() -> mg.closeRatingFilterSilent()
 mg.isSortDropdownVisible() -> mg.closeSortFilterSilent()
 mg.isSourceDropdownVisible() -> mg.closeSourceFilterSilent()
 else -> viewModel.navigateToMenu()
 }
 true
 }
 // Channel or page up calls punchThroughNavigation with goNext true, and down passes false; a
 // movie with a null id is skipped.
 android.view.KeyEvent.KEYCODE_CHANNEL_UP, android.view.KeyEvent.KEYCODE_PAGE_UP -> {
 val targetPos = mg.focusedPosition
 val matchedUp = CategoryUtil.findMatchingMovie(viewModel.displayedMovies, targetPos, mg.effectiveColumnCount())
 val positionUp = if (matchedUp != null) {
 viewModel.displayedMovies.value.indexOfFirst { it.id == matchedUp.id }.takeIf { it >= 0 } ?: targetPos
 } else {
 targetPos
 }
 if (positionUp in viewModel.displayedMovies.value.indices) {
 viewModel.displayedMovies.value[positionUp].id?.let { viewModel.punchThroughNavigation(it, isSeries = false, goNext = true) }
 }
 true
 }
 android.view.KeyEvent.KEYCODE_CHANNEL_DOWN, android.view.KeyEvent.KEYCODE_PAGE_DOWN -> {
 val targetPos = mg.focusedPosition
 val matchedDown = CategoryUtil.findMatchingMovie(viewModel.displayedMovies, targetPos, mg.effectiveColumnCount())
 val positionDown = if (matchedDown != null) {
 viewModel.displayedMovies.value.indexOfFirst { it.id == matchedDown.id }.takeIf { it >= 0 } ?: targetPos
 } else {
 targetPos
 }
 if (positionDown in viewModel.displayedMovies.value.indices) {
 viewModel.displayedMovies.value[positionDown].id?.let { viewModel.punchThroughNavigation(it, isSeries = false, goNext = false) }
 }
 true
 }
 // Key codes 17 and 66 seek forward, and 16 and 64 seek backward, on the resolved movie, but only
 // while punchThroughEnabled is set in the current state; otherwise the key is not consumed.
 17, 66 -> {
 val isPunchThrough = viewModel.lifecycleScope2.value.punchThroughEnabled
 if (isPunchThrough) {
 val targetPos = mg.focusedPosition
 val matchedSeekFwd = CategoryUtil.findMatchingMovie(viewModel.displayedMovies, targetPos, mg.effectiveColumnCount())
 val positionSeekFwd = if (matchedSeekFwd != null) {
 viewModel.displayedMovies.value.indexOfFirst { it.id == matchedSeekFwd.id }.takeIf { it >= 0 } ?: targetPos
 } else {
 targetPos
 }
 if (positionSeekFwd in viewModel.displayedMovies.value.indices) {
 viewModel.displayedMovies.value[positionSeekFwd].id?.let { viewModel.punchThroughSeekForward(it, isSeries = false) }
 }
 true
 } else false
 }
 16, 64 -> {
 val isPunchThrough = viewModel.lifecycleScope2.value.punchThroughEnabled
 if (isPunchThrough) {
 val targetPos = mg.focusedPosition
 val matchedSeekBwd = CategoryUtil.findMatchingMovie(viewModel.displayedMovies, targetPos, mg.effectiveColumnCount())
 val positionSeekBwd = if (matchedSeekBwd != null) {
 viewModel.displayedMovies.value.indexOfFirst { it.id == matchedSeekBwd.id }.takeIf { it >= 0 } ?: targetPos
 } else {
 targetPos
 }
 if (positionSeekBwd in viewModel.displayedMovies.value.indices) {
 viewModel.displayedMovies.value[positionSeekBwd].id?.let { viewModel.punchThroughSeekBackward(it, isSeries = false) }
 }
 true
 } else false
 }
 // Key code 85 is not consumed while search is shown; otherwise it calls punchThroughPlayPause
 // under the same punch-through condition.
 85 -> {
 if (mg.isSearchVisible()) {
 return false
 }
 val isPunchThrough = viewModel.lifecycleScope2.value.punchThroughEnabled
 if (isPunchThrough) {
 val targetPos = mg.focusedPosition
 val matchedPlayPause = CategoryUtil.findMatchingMovie(viewModel.displayedMovies, targetPos, mg.effectiveColumnCount())
 val positionPlayPause = if (matchedPlayPause != null) {
 viewModel.displayedMovies.value.indexOfFirst { it.id == matchedPlayPause.id }.takeIf { it >= 0 } ?: targetPos
 } else {
 targetPos
 }
 if (positionPlayPause in viewModel.displayedMovies.value.indices) {
 viewModel.displayedMovies.value[positionPlayPause].id?.let { viewModel.punchThroughPlayPause(it, isSeries = false) }
 }
 true
 } else false
 }
 else -> {
 // A key code from 7 through 16 that no branch above matched is reported consumed while the grid
 // is visible; every other key returns false.
 event.keyCode in 7..16 && mg.isVisible
 }
 }
 }

 override fun onCreateView(
 inflater: LayoutInflater,
 container: ViewGroup?,
 savedInstanceState: Bundle?
 ): View {
 // The grid is created before the Compose layer and before onViewCreated, which configures it.
 movieGrid = MovieListScreen(requireContext())
 val composeView = ComposeView(requireContext()).apply {
 setViewCompositionStrategy(h80.W)
 setContent {
 val isDark by viewModel.isDark.collectAsState()
 val language by viewModel.language.collectAsState()
 // ui_scale is read during composition: density 2.0 with ui_scale 1.25 gives 2.5, and the font
 // scale is unchanged. The read is not observable state, so a new scale applies only when this
 // content recomposes or is rebuilt.
 val prefs = requireContext().getSharedPreferences("settings_prefs", android.content.Context.MODE_PRIVATE)
 val uiScale = prefs.getFloat("ui_scale", 1.0f)
 val density = LocalDensity.current
 // The layout direction is fixed to LTR for the Compose content, whatever the RTL value given to
 // the grid.
 CompositionLocalProvider(
 LocalLayoutDirection provides androidx.compose.ui.unit.LayoutDirection.Ltr,
 LocalDensity provides androidx.compose.ui.unit.Density(density.density * uiScale, density.fontScale)
 ) {
 MoviesScreen(
 viewModel = viewModel,
 isDark = isDark,
 language = language
 )
 }
 }
 }
 // Both children fill the frame; the Compose view is added last, so it is drawn above the grid.
 return FrameLayout(requireContext()).apply {
 layoutParams = ViewGroup.LayoutParams(
 ViewGroup.LayoutParams.MATCH_PARENT,
 ViewGroup.LayoutParams.MATCH_PARENT
 )
 addView(
 movieGrid,
 FrameLayout.LayoutParams(
 FrameLayout.LayoutParams.MATCH_PARENT,
 FrameLayout.LayoutParams.MATCH_PARENT
 )
 )
 addView(
 composeView,
 FrameLayout.LayoutParams(
 FrameLayout.LayoutParams.MATCH_PARENT,
 FrameLayout.LayoutParams.MATCH_PARENT
 )
 )
 }
 }
}
