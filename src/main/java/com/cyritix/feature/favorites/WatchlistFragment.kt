/*
 * Shows the watch list screen. The fragment builds a WatchListView in code, themes it from app
 * colors, the saved UI scale and the layout direction, wires its item-click and sidebar callbacks,
 * and starts a collector in the view lifecycle owner's scope. A preference listener registered in
 * onViewCreated is unregistered in onDestroyView, which also drops the view reference. The view
 * model is created on first access through viewModelLazy. The context wrapper and component holder
 * are set up on attach, and the component is fetched once, guarded by injected.
 */
package com.cyritix.feature.favorites

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyritix.player.R
import app.core.BaseFragment
import app.core.Checks
import app.core.ComponentManager
import app.core.ContextFixCheck
import app.core.CoroutineLauncher
import app.core.FactoryLambda
import app.core.FragmentCallback
import app.core.FragmentComponentHolder
import app.core.FragmentContextWrapper
import app.core.ItemCallback
import app.core.LazyViewModel
import app.core.LifecycleScopes
import app.core.OwnerLambda
import app.core.PrefsChangeListener
import app.core.ProducerLambda
import app.core.ViewModelFactories
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import app.core.WatchListThemeColors
import app.core.WatchListView
import app.core.WatchListViewModel
import app.core.WatchlistCollector
import app.core.WatchlistComponent

class WatchlistFragment : BaseFragment(), ComponentManager {

    @JvmField
    var prefsListener: PrefsChangeListener? = null

    @JvmField
    var storedIndex: Int = 0

    @JvmField
    var contextWrapper: FragmentContextWrapper? = null

    @JvmField
    var disableGetContextFix: Boolean = false

    @Volatile
    @JvmField
    var componentManager: FragmentComponentHolder? = null

    @JvmField
    var watchlistView: WatchListView? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    @JvmField
    val viewModelLazy: LazyViewModel<WatchListViewModel>

    @JvmField
    var uiScale: Float = 1.0f

    /** The watch list's view model. */
    val viewModel: WatchListViewModel get() = viewModelLazy.value

    /** The last count of watch-list entries the screen received. */
    var pendingCount: Int = 0

    init {
        val fragmentProducer = ProducerLambda(this, 6)
        val ownerProducer = ProducerLambda(fragmentProducer, 7)
        val owner = lazy(LazyThreadSafetyMode.NONE, ownerProducer)
        val viewModelClass = WatchListViewModel::class
        val storeProducer = OwnerLambda(owner, 5)
        val extrasProducer = OwnerLambda(owner, 6)
        val factoryProducer = FactoryLambda(25, this, owner)
        viewModelLazy = LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        uiScale = 1.0f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The view is built in code rather than inflated. The reference is kept so that
        // onViewCreated and the callbacks can reach it until onDestroyView clears it.
        val view = WatchListView(requireContext())
        watchlistView = view
        return view
    }

    override fun onViewCreated(view: View) {
        val prefs = requireContext().getSharedPreferences("settings_prefs", android.content.Context.MODE_PRIVATE)
        // The scale is read before the theme is applied, so the first render already uses the
        // stored ui_scale.
        uiScale = prefs.getFloat("ui_scale", 1.0f)
        val colors = buildColorScheme()
        // True only when the configuration's layout direction is RTL; LTR and other values give
        // false.
        val isRtl = getResources().configuration.layoutDirection == android.util.LayoutDirection.RTL
        watchlistView?.applyTheme(colors, isRtl, uiScale)

        watchlistView?.apply {
            setOnItemClick(ItemCallback(this@WatchlistFragment, 2))
            setOnNavigateToSidebar(FragmentCallback(this@WatchlistFragment, 29))
        }

        // The collector runs in the scope of the view lifecycle owner rather than the fragment, so
        // it follows the view created in onCreateView.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(getViewLifecycleOwner()), null, null, WatchlistCollector(this, 3), 3)

        prefsListener = PrefsChangeListener(this, prefs, 12)
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    /**
     * Arguments are positional, so the twelve resource colors must stay in the order
     * WatchListThemeColors expects. requireContext throws if this is called while detached.
     */
    fun buildColorScheme(): WatchListThemeColors {
        val context = requireContext()
        return WatchListThemeColors(
            context.getColor(R.color.cyritix_primary),
            context.getColor(R.color.cyritix_primary_variant),
            context.getColor(R.color.cyritix_secondary),
            context.getColor(R.color.cyritix_background),
            context.getColor(R.color.cyritix_surface),
            context.getColor(R.color.cyritix_surface_variant),
            context.getColor(R.color.cyritix_text_primary),
            context.getColor(R.color.cyritix_text_secondary),
            context.getColor(R.color.cyritix_text_tertiary),
            context.getColor(R.color.cyritix_text_on_primary),
            context.getColor(R.color.cyritix_error),
            context.getColor(R.color.cyritix_inactive)
        )
    }

    override fun onDestroyView() {
        called = true
        // Unregisters with the same preferences file and the stored listener instance before
        // nulling it. Clearing watchlistView keeps the destroyed view from being retained.
        prefsListener?.let { requireContext().getSharedPreferences("settings_prefs", android.content.Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(it) }
        prefsListener = null
        watchlistView = null
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated through this inflater get the fragment's wrapper context instead of the
        // plain host context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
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
        // Returns null while detached unless the fix is disabled. Because disableGetContextFix is
        // only set alongside contextWrapper, the disabled case returns the existing wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    override fun onAttach(activity: Activity) {
        called = true
        val wrapper = contextWrapper
        // A wrapper from an earlier attach must resolve to this same activity; attaching again
        // under a different activity fails the check.
        Checks.checkState(
            wrapper == null || FragmentComponentHolder.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // nothing to inject; the cast checks the component type
            generatedComponent() as WatchlistComponent
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // nothing to inject; the cast checks the component type
            generatedComponent() as WatchlistComponent
        }
    }
}
