package app.core

import android.content.SharedPreferences
import android.util.LayoutDirection
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyritix.feature.favorites.WatchlistFragment
import com.cyritix.feature.home.HomeFragment
import com.cyritix.feature.settings.SettingsFragment
import com.cyritix.feature.sources.SourcesFragment
import com.cyritix.player.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** Shared helpers under one name; others add their members here. */
object Notifier {
    @JvmField
    val MARKER: Int = 0

    /** The coroutine scope of a lifecycle owner. */
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    /** The search panel's clear button icon, whose path is not in the first commit (a placeholder). */
    @JvmStatic
    fun clearIcon(): VectorIcon = IconCache.placeholder("Search.Clear", false)
}

/** The sources screen: the sources, and whether they are still loading. */
data class SourcesUiState(
    val isLoading: Boolean = true,
    val sources: List<Source> = emptyList(),
)

/** The list states that the sources list's collector (CollectorHandler 16) sets. */
val NoSourcesState = SourcesUiState(false)

fun SourcesState(sources: List<Source>) = SourcesUiState(false, sources)

/** The sources list's collector syncs a source under this name (SuspendTask5 24). */
typealias SourceSyncLambda = SuspendTask5

/**
 * The view model of the sources screen: the sources of every profile, and the web-server action
 * that lets a phone add sources ([serverUrl] is the address to open there). Its collector
 * (CollectorHandler 16) sets the list and syncs a source that arrives while it is open.
 */
class SourcesViewModel(
    val sourceRepository: SourceRepository2,
    override val webServer: AdminRoutes,
) : BaseViewModel(), ScopeHolder {
    override val serverUrl = MutableStateFlow<String?>(null)

    /** Starts the set-up web server (SuspendActionLambda 17). */
    fun startWebServer() {
        viewModelScope.launch { SuspendActionLambda(17, this@SourcesViewModel).invoke(null) }
    }

    fun stopWebServer() {
        webServer.stop()
        serverUrl.value = null
    }

    /** The ids of the list's last emission, whether one came, and the new ids not yet listed. */
    var knownSourceIds: Set<String> = emptySet()
    var initialized = false
    val pendingSourceIds = MutableStateFlow<Set<String>>(emptySet())
    val listState = MutableStateFlow(SourcesUiState())

    val uiState: StateFlow<SourcesUiState> = listState

    init {
        viewModelScope.launch {
            sourceRepository.observeAllSources()
                .catch { e ->
                    Logger.w("SourcesViewModel", "Failed to load sources", e)
                    emit(emptyList())
                }
                .collect(CollectorHandler(this@SourcesViewModel, 16))
        }
    }
}

/** Shows the sources screen's state in its views while the view exists. */
class SourcesObserver(
    private val fragment: SourcesFragment,
    completion: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = SourceRowsAdapter()
        fragment.sourcesList?.adapter = adapter
        (fragment.sourcesList?.parent as? FrameLayout)?.let { addWebServerAction(it, scope) }
        fragment.viewModel.uiState.collect { state ->
            fragment.loadingIndicator?.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            val empty = !state.isLoading && state.sources.isEmpty()
            fragment.emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
            fragment.sourcesList?.visibility = if (empty) View.GONE else View.VISIBLE
            adapter.submitList(state.sources)
        }
    }

    /**
     * The "Add source" button (the form's route), and the web-server action: a button that starts the set-up server, then the server's address as a
     * QR code for a phone (or why it could not start).
     */
    private fun addWebServerAction(root: FrameLayout, scope: CoroutineScope) {
        val context = root.context
        val size = (160 * context.resources.displayMetrics.density).toInt()
        val code = ImageView(context).apply { visibility = View.GONE }
        val address = TextView(context).apply { setTextColor(context.getColor(R.color.cyritix_text_primary)) }
        val button = Button(context).apply {
            text = context.getString(R.string.qr_setup)
            // One line; a single-line (horizontally scrolling) text lays the label out far wider than
            // the button, centred out of sight until a scroll brings it in.
            maxLines = 1
            setOnClickListener { fragment.viewModel.startWebServer() }
        }
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(Button(context).apply {
                text = context.getString(R.string.add_source)
                maxLines = 1
                setOnClickListener { SourcesLambda.listNav?.navigate("sources/add") }
            })
            addView(button)
            addView(code, LinearLayout.LayoutParams(size, size))
            addView(address)
        }
        root.addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        scope.launch {
            fragment.viewModel.webServer.serverState.collect { state ->
                val url = (state as? ServerStateRunning)?.url
                code.setImageBitmap(url?.let { qrCodeBitmap(it, 512) })
                code.visibility = if (url != null) View.VISIBLE else View.GONE
                address.text = url ?: (state as? ServerStateError)?.message
            }
        }
    }
}

/** One row per source: its name and type. */
private class SourceRowsAdapter : ListAdapter<Source, RecyclerView.ViewHolder>(DiffCallback<Source>(0)) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val text = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            val pad = (12 * density).toInt()
            setPadding(pad, pad, pad, pad)
            textSize = 18f
            setTextColor(context.getColor(R.color.cyritix_text_primary))
            isFocusable = true
            isFocusableInTouchMode = true
            // The focused row stands out, so the D-pad shows where Enter goes.
            background = android.graphics.drawable.StateListDrawable().apply { addState(intArrayOf(android.R.attr.state_focused), android.graphics.drawable.ColorDrawable(context.getColor(R.color.cyritix_selected_background))) }
        }
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val source = getItem(position)
        (holder.itemView as TextView).text = "${source.name}  ·  ${source.type.name}"
        holder.itemView.setOnClickListener { SourcesLambda.listNav?.navigate("sources/detail/${source.id}") }
    }
}

/**
 * Follows the "ui_scale" setting: a change re-themes the fragment's view at the new scale (1 home,
 * 10 settings, 12 watch list; the sources screen, 11, does not scale), or sets MainActivity's
 * scale state (13).
 */
class PrefsChangeListener(
    private val owner: Any,
    private val prefs: SharedPreferences,
    private val variant: Int,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    constructor(prefs: SharedPreferences, scale: MutableFloatState) : this(scale, prefs, 13)

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key != "ui_scale") return
        val scale = prefs.getFloat("ui_scale", 1.0f)
        when (val fragment = owner) {
            is HomeFragment -> {
                if (scale == fragment.uiScale) return
                fragment.uiScale = scale
                fragment.homeView?.applyTheme(fragment.buildColorScheme(), isRtl(fragment.homeView), scale)
            }
            is WatchlistFragment -> {
                if (scale == fragment.uiScale) return
                fragment.uiScale = scale
                fragment.watchlistView?.applyTheme(fragment.buildColorScheme(), isRtl(fragment.watchlistView), scale)
            }
            is SettingsFragment -> {
                if (scale == fragment.uiScale) return
                fragment.uiScale = scale
                fragment.settingsView?.applyTheme(fragment.createColors(), isRtl(fragment.settingsView), scale)
            }
            is MutableFloatState -> fragment.floatValue = scale
            else -> Unit
        }
    }

    private fun isRtl(view: View?): Boolean =
        view?.resources?.configuration?.layoutDirection == LayoutDirection.RTL
}

typealias PrefsListener = PrefsChangeListener
typealias PreferenceListener = PrefsChangeListener
