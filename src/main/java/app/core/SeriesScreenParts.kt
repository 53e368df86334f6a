package app.core

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The pieces SeriesScreen (SeriesUtilKt.java) builds: the series grid view (SeriesListView in an
// AndroidView) and its update, and the effects around it.

/** The series list has loaded (its items; the grid itself pages them). */
class ContentLoaded(@JvmField val items: List<Any?>) : ContentState()

private fun stateValue(state: Any?): Any? = (state as State<*>).value

@Suppress("UNCHECKED_CAST")
private fun setStateValue(state: Any?, value: Any?) {
    (state as MutableState<Any?>).value = value
}

@Suppress("UNCHECKED_CAST")
private fun launchBody(scope: Any?, completion: Any?, body: suspend CoroutineScope.() -> Unit): Any? =
    body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as Continuation<Unit>)

private fun viewOf(selectedItem: Any?): SeriesListView? = stateValue(selectedItem) as SeriesListView?

/**
 * Kind 2 (19 arguments): the factory of the series grid, a SeriesListView wired to the view model
 * and the screen's callbacks. The 18-argument form is the update that hands it the current
 * sources, categories, columns and theme.
 */
class hz4 private constructor(private val kind: Int, private val args: Array<Any?>) : ex2 {
    constructor(
        themeColors: Any?, isRtl: Boolean, columns: Int, allSeries: Any?, noSeriesFound: Any?, noSeriesCategory: Any?,
        showingCount: Any?, sortLabels: Any?, sizeLabels: Any?, allSources: Any?, noFilters: Boolean, onBackClick: Any?,
        selectedItem: Any?, onSeriesClick: Any?, viewModel: Any?, sidebarExpanded: Any?, onSearchClick: Any?,
        permissionRequested: Any?, kind: Int,
    ) : this(
        kind, arrayOf(
            themeColors, isRtl, columns, allSeries, noSeriesFound, noSeriesCategory, showingCount, sortLabels, sizeLabels,
            allSources, noFilters, onBackClick, selectedItem, onSeriesClick, viewModel, sidebarExpanded, onSearchClick,
            permissionRequested,
        ),
    )

    constructor(
        onBackClick: Any?, themeColors: Any?, isRtl: Boolean, columns: Int, list: Any?, allSeries: Any?, noFilters: Boolean,
        selectedItem: Any?, sidebarExpanded: Any?, viewModel: Any?, permissionRequested: Any?, sortState: Any?,
        gridState: Any?, selectedSource: Any?, sources: Any?, categories: Any?, selectionHandled: Any?, seriesContent: Any?,
    ) : this(
        UPDATE, arrayOf(
            onBackClick, themeColors, isRtl, columns, list, allSeries, noFilters, selectedItem, sidebarExpanded, viewModel,
            permissionRequested, sortState, gridState, selectedSource, sources, categories, selectionHandled, seriesContent,
        ),
    )

    override fun invoke(p1: Any?): Any? = if (kind == UPDATE) update(p1 as SeriesListView) else create(p1 as Context)

    @Suppress("UNCHECKED_CAST")
    private fun create(context: Context): SeriesListView {
        val a = args
        val vm = a[14] as SearchViewModel
        val sidebarExpanded = a[15]
        val permissionRequested = a[17]
        val view = SeriesListView(context)
        view.applyTheme(a[0] as ContentThemeColors, a[1] as Boolean, a[2] as Int)
        view.setLabels(a[3] as String, a[4] as String, a[5] as String, a[6] as String, a[7] as Map<*, *>, a[8] as Map<*, *>, a[9] as String)
        view.setOnSeriesClick { id -> (a[13] as ex2).invoke(id); Unit }
        view.setOnCategorySelect { id, _ -> vm.selectCategory(id) }
        view.setOnNavigateToMenu(a[11] as Callback)
        view.setOnNavigateToSidebar(Callback { setStateValue(sidebarExpanded, true) })
        view.setOnSearchClick(a[16] as Callback)
        view.setOnVoiceSearchClick(Callback { setStateValue(permissionRequested, true) })
        view.setOnSortOptionChange { vm.setSortOrder(it) }
        view.setOnPosterSizeChange { vm.setPosterSize(it) }
        view.setOnSourceSelect { vm.selectSource(it) }
        view.setOnRefresh(Callback { vm.bumpRefresh() })
        setStateValue(a[12], view)
        return view
    }

    @Suppress("UNCHECKED_CAST")
    private fun update(view: SeriesListView): Any? {
        val a = args
        val vm = a[9] as SearchViewModel
        view.applyTheme(a[1] as ContentThemeColors, a[2] as Boolean, a[3] as Int)
        view.setGridColumns(a[3] as Int)
        view.setSources(stateValue(a[13]) as String?, stateValue(a[14]) as List<*>? ?: emptyList<Any?>())
        val counts = stateValue(a[15]) as Map<String, Int>? ?: emptyMap()
        // The rail shows the allowed categories in the chosen order, as the movie list's rail does.
        val visible = vm.categoryListState.value.categories.filterIsInstance<CategoryEntry>().map { it.toCategory() }
        view.setCategories(visible, vm.selectedCategoryId.value, counts, counts.values.sum(), a[5] as String)
        return Unit
    }

    private companion object {
        const val UPDATE = -1
    }
}

/** Kind 0: the microphone permission's answer (granted: the voice search starts). Kind 7: a voice match picked. */
class l97(private val viewModel: SearchViewModel, private val kind: Int) : ex2 {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> if (p1 == true) viewModel.resetState()
            7 -> viewModel.onSearchMatch(p1 as MatchItem)
            else -> throw IllegalStateException()
        }
        return Unit
    }
}

/** Kind 0: Back while listening; kind 2: the results dismissed. Both close the voice search. */
class k97(private val viewModel: SearchViewModel, private val kind: Int) : Callback {
    override fun invoke(): Any? {
        if (kind != 0 && kind != 2) throw IllegalStateException()
        viewModel.resetSearch()
        return Unit
    }
}

/** Kind 12: the series a voice match picked opens, once. */
class i9(
    private val navigationTarget: Any?,
    private val viewModel: SearchViewModel,
    private val onSeriesClick: ex2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : px2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = launchBody(scope, completion) {
        val target = stateValue(navigationTarget) as String? ?: return@launchBody
        viewModel.clearSelectedMatch()
        onSeriesClick.invoke(target)
    }
}

/** Kind 5: a new category (or screen entry) is not yet shown in the grid. */
class bk0(
    private val active: Boolean,
    private val viewModel: SearchViewModel,
    private val selectedCategory: Any?,
    private val selectionHandled: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : px2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = launchBody(scope, completion) {
        if (active) setStateValue(selectionHandled, false)
    }
}

/** Kind 1: once the list has loaded, the grid's category list shows the selected category. */
class kz4(
    private val active: Boolean,
    private val selectedCategory: Any?,
    private val seriesContent: Any?,
    private val selectedItem: Any?,
    private val selectionHandled: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : px2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = launchBody(scope, completion) {
        val view = viewOf(selectedItem) ?: return@launchBody
        if (stateValue(selectionHandled) == true || stateValue(seriesContent) !is ContentLoaded) return@launchBody
        view.setSelectedCategory(stateValue(selectedCategory) as String?)
        setStateValue(selectionHandled, true)
    }
}

/**
 * Kind 1: while the view lives, the number of series decides between the grid and the empty
 * state; the first time there are series, the grid takes the focus.
 */
class lz4(
    private val selectedItem: Any?,
    private val viewModel: SearchViewModel,
    private val noSeriesFound: String,
    private val noSeriesCategory: String,
    private val selectedCategory: Any?,
    private val statusMessage: Any?,
    private val focusIndex: Any?,
    private val categoryState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : px2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = launchBody(scope, completion) {
        val view = viewOf(selectedItem) ?: return@launchBody
        viewModel.filteredSeriesCount.collect { count ->
            view.updateVisibility(count)
            if (count > 0 && stateValue(focusIndex) == -1) {
                withFrameNanos { }
                view.focusFirstItem()
                setStateValue(focusIndex, 0)
            }
        }
    }
}

/** Kind 28: the view model's series pages go into the grid while the screen is started. */
class oy4(
    private val viewModel: SearchViewModel,
    private val selectedItem: Any?,
    private val lifecycleOwner: LifecycleOwner,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : px2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = launchBody(scope, completion) {
        val view = viewOf(selectedItem) ?: return@launchBody
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.pagingData.collectLatest { view.setPagingData(it) }
        }
    }
}

/** Kind 1: the opened sidebar takes the focus. */
class jz4(
    private val sidebarFocus: js2,
    private val sidebarExpanded: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : px2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = launchBody(scope, completion) {
        if (stateValue(sidebarExpanded) == true) {
            withFrameNanos { }
            runCatching { sidebarFocus.requestFocus() }
        }
    }
}

/** Kind 14: when the screen goes, the grid's scroll state is kept in the view model and the view is let go. */
class mc5(private val kind: Int, private val selectedItem: Any?, private val viewModel: SearchViewModel) : ex2 {
    override fun invoke(p1: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            val view = viewOf(selectedItem)
            if (view != null) viewModel._gridLayoutState.value = view.contentRecyclerView.layoutManager?.onSaveInstanceState()
            setStateValue(selectedItem, null)
        }
    }
}
