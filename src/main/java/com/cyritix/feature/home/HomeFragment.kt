/*
 * Drives the home screen. The fragment builds a HomeView in code, themes it from app colors, the
 * saved UI scale and the layout direction, registers its click and navigation callbacks, and
 * starts a state collector in the view lifecycle owner's scope. renderState reads the current
 * value of six view-model states and turns each loaded state into the lists that updateSections
 * takes, using empty lists or null for states that are not loaded. homeView is non-null only
 * between onCreateView and onDestroyView, and renderState draws only in that window. The
 * preference listener lives over the same span, and attach sets up the context wrapper, component
 * holder and a one-time component fetch.
 */
package com.cyritix.feature.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyritix.player.R
import app.core.BaseFragment
import app.core.CategoriesLoaded
import app.core.CategoryDisplayItem
import app.core.ChannelsLoaded
import app.core.Checks
import app.core.ColorScheme
import app.core.ComponentManager
import app.core.ContextFixCheck
import app.core.ContinueWatchingLoaded
import app.core.CoroutineLauncher
import app.core.Episode
import app.core.EpisodeItem
import app.core.FragmentComponentHolder
import app.core.FragmentContextWrapper
import app.core.HomeClickHandler
import app.core.HomeComponent
import app.core.HomeNavigationCallback
import app.core.HomeStateCollector
import app.core.HomeView
import app.core.HomeViewModel
import app.core.LazyViewModel
import app.core.LifecycleScopes
import app.core.ModelFactoryLambda
import app.core.Movie
import app.core.MovieRowItem
import app.core.MoviesLoaded
import app.core.OwnerAccessor
import app.core.OwnerProducer
import app.core.PrefsChangeListener
import app.core.RowItem
import app.core.Series
import app.core.SeriesLoaded
import app.core.StaticLambda
import app.core.ViewModelFactories
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import app.core.WatchListLoaded

class HomeFragment : BaseFragment(), ComponentManager {

    @JvmField
    var prefsListener: PrefsChangeListener? = null

    @JvmField
    var contextWrapper: FragmentContextWrapper? = null

    @JvmField
    var disableGetContextFix: Boolean = false

    @Volatile
    @JvmField
    var componentManager: FragmentComponentHolder? = null

    @JvmField
    var homeView: HomeView? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    @JvmField
    val viewModelLazy: LazyViewModel<HomeViewModel>

    @JvmField
    var uiScale: Float = 1.0f

    init {
        val fragmentProducer = OwnerProducer(this, 23)
        val ownerProducer = OwnerProducer(fragmentProducer, 24)
        val owner = lazy(LazyThreadSafetyMode.NONE, ownerProducer)
        val viewModelClass = HomeViewModel::class
        val storeProducer = OwnerAccessor(owner, 2)
        val extrasProducer = OwnerAccessor(owner, 3)
        val factoryProducer = ModelFactoryLambda(16, this, owner)
        viewModelLazy = LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        uiScale = 1.0f
    }

    companion object {
        @JvmStatic
        fun renderState(fragment: HomeFragment) {
            // Each state is read once as a snapshot, so later changes show up only on another call
            // to renderState.
            val channelsState = fragment.getViewModel().channelsState.value
            val moviesState = fragment.getViewModel().moviesState.value
            val seriesState = fragment.getViewModel().seriesState.value
            val categoriesState = fragment.getViewModel().categoriesState.value
            val continueWatchingState = fragment.getViewModel().continueWatchingState.value
            val watchListState = fragment.getViewModel().watchListState.value

            // The featured item is the first loaded movie and also stays in movies. It is null
            // when movies are not loaded or the list is empty.
            val featured = (moviesState as? MoviesLoaded)?.items?.firstOrNull()
            val movies = (moviesState as? MoviesLoaded)?.items ?: emptyList()
            val series = (seriesState as? SeriesLoaded)?.items ?: emptyList()
            val channels = (channelsState as? ChannelsLoaded)?.items ?: emptyList()
            val categories = (categoriesState as? CategoriesLoaded)?.items ?: emptyList()
            val watchListContent = (watchListState as? WatchListLoaded)?.content
            val continueWatching = (continueWatchingState as? ContinueWatchingLoaded)?.items ?: emptyList()

            // Only Movie and Episode entries become rows and anything else is dropped. For
            // example, [Movie, Series, Episode] gives two rows, in that order.
            val continueWatchingRows = continueWatching.mapNotNull { item ->
                val row: RowItem? = when (item) {
                    is Movie -> MovieRowItem(item)
                    is Episode -> EpisodeItem(item)
                    else -> null
                }
                row
            }
            // Flattens each category entry into its id, count and name for display.
            val categoryItems = categories.map { CategoryDisplayItem(it.category.categoryId, it.count, it.category.name) }
            // The watch list is split by type. With no loaded content both lists are empty, and
            // entries that are neither Movie nor Series appear in neither list.
            val watchListMovies = if (watchListContent != null) watchListContent.items.filterIsInstance<Movie>() else emptyList()
            val watchListSeries = if (watchListContent != null) watchListContent.items.filterIsInstance<Series>() else emptyList()

            val view = fragment.homeView
            // A null view means it was never created or has been destroyed; the computed lists are
            // then discarded.
            if (view != null) {
                // forces HomeView class initialization
                val mode = HomeView.DEFAULT_MODE
                // Arguments are positional, so the section order here must match updateSections;
                // the final false is passed as a constant.
                view.updateSections(featured, continueWatchingRows, channels, movies, series, categoryItems, watchListMovies, watchListSeries, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view = HomeView(requireContext())
        homeView = view
        return view
    }

    override fun onViewCreated(view: View) {
        val prefs = requireContext().getSharedPreferences("settings_prefs", android.content.Context.MODE_PRIVATE)
        // Falls back to 1.0f when ui_scale has never been stored.
        uiScale = prefs.getFloat("ui_scale", 1.0f)

        val colors = buildColorScheme()
        // True only for an RTL layout direction.
        val isRtl = getResources().configuration.layoutDirection == android.util.LayoutDirection.RTL
        homeView?.applyTheme(colors, isRtl, uiScale)

        // The callbacks are set synchronously before the collector is launched, so the view is
        // wired up before any collected state reaches it.
        setupHomeView()
        observeViewModel()

        prefsListener = PrefsChangeListener(this, prefs, 1)
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    /**
     * Arguments are positional, so the eleven resource colors must stay in the order ColorScheme
     * expects. requireContext throws if this is called while detached.
     */
    fun buildColorScheme(): ColorScheme {
        val context = requireContext()
        return ColorScheme(
            context.getColor(R.color.cyritix_primary),
            context.getColor(R.color.cyritix_primary_variant),
            context.getColor(R.color.cyritix_background),
            context.getColor(R.color.cyritix_surface),
            context.getColor(R.color.cyritix_surface_variant),
            context.getColor(R.color.cyritix_text_primary),
            context.getColor(R.color.cyritix_text_secondary),
            context.getColor(R.color.cyritix_text_tertiary),
            context.getColor(R.color.cyritix_warning),
            context.getColor(R.color.cyritix_error),
            context.getColor(R.color.cyritix_divider)
        )
    }

    private fun setupHomeView() {
        // Each handler takes the fragment and an int that selects its action, so each int must
        // stay paired with its setter. The sidebar callback is the only one built without the
        // fragment.
        homeView?.apply {
            setOnChannelClick(HomeClickHandler(this@HomeFragment, 0))
            setOnMovieClick(HomeClickHandler(this@HomeFragment, 2))
            setOnPlayMovie(HomeClickHandler(this@HomeFragment, 3))
            setOnSeriesClick(HomeClickHandler(this@HomeFragment, 4))
            setOnCategoryClick(HomeClickHandler(this@HomeFragment, 5))

            setOnContinueWatchingClick(HomeClickHandler(this@HomeFragment, 6))
            setOnNavigateToMovies(HomeNavigationCallback(this@HomeFragment, 0))
            setOnNavigateToSeries(HomeNavigationCallback(this@HomeFragment, 1))
            setOnNavigateToWatchList(HomeNavigationCallback(this@HomeFragment, 2))
            setOnNavigateToSettings(HomeNavigationCallback(this@HomeFragment, 3))
            setOnNavigateToSidebar(StaticLambda(10))
            setOnAddToWatchList(HomeClickHandler(this@HomeFragment, 1))
            setOnNavigateToLiveTv(HomeNavigationCallback(this@HomeFragment, 4))
            setOnNavigateToSearch(HomeNavigationCallback(this@HomeFragment, 5))
        }
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle owner rather than the fragment, so a new collector starts
        // with each created view.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(getViewLifecycleOwner()), null, null, HomeStateCollector(this, null, 7), 3)
    }

    override fun onDestroyView() {
        called = true
        // Unregisters the stored instance from the same preferences file before dropping it, then
        // clears homeView so the destroyed view is not retained and renderState stops drawing.
        prefsListener?.let { requireContext().getSharedPreferences("settings_prefs", android.content.Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(it) }
        prefsListener = null
        homeView = null
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated through this inflater see the fragment's wrapper context instead of the
        // plain host context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    fun getViewModel(): HomeViewModel {
        // Each call returns the same lazily created instance, and the first call creates it.
        return viewModelLazy.value
    }

    fun initializeComponentContext() {
        // Runs only once per fragment instance; later calls keep the first wrapper and flag.
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentContextWrapper(context, this)
            disableGetContextFix = ContextFixCheck.isDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking. The outer check skips the lock once the holder exists, and the
        // inner check stops two threads that both saw null from creating two holders.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentHolder(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelFactory get() {
        return ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)
    }

    override fun getContext(): Context? {
        // Returns null while detached unless the fix is disabled, in which case the wrapper
        // already exists and is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    override fun onAttach(activity: Activity) {
        called = true
        val wrapper = contextWrapper
        // A wrapper from an earlier attach must resolve to this same activity, so attaching under
        // a different activity fails this check.
        Checks.checkState(
            wrapper == null || FragmentComponentHolder.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // nothing to inject; the cast checks the component type
            generatedComponent() as HomeComponent
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Skipped when the Activity overload already did the cast.
        if (!injected) {
            injected = true
            // nothing to inject; the cast checks the component type
            generatedComponent() as HomeComponent
        }
    }
}
