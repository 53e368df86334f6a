/*
 * The main activity sends hardware key events to KeyEventInterceptor before normal dispatch, hosts
 * the Compose UI, and tears down the shared player when it stops for real. While learning mode is
 * on, dispatchKeyEvent gives DOWN and UP to the learning callback and consumes both, and onKeyDown
 * and onKeyUp also consume everything. Otherwise DOWN goes to the runtime callback, and unconsumed
 * events fall through to the superclass. onCreate installs the launch screen, runs initViewModel
 * (which itself calls super.onCreate), applies the saved language, enables edge-to-edge drawing,
 * wraps the window callback and sets the Compose content. onDestroy reaches super.onDestroy only
 * through releaseViewModel.
 */
package com.cyritix.player

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup

import com.cyritix.core.player.PlaybackService
import com.cyritix.player.license.NativeSecurity

import java.util.Objects

import androidx.appcompat.app.AppCompatDelegate
import app.core.ArgumentHolder
import androidx.activity.SystemBarStyle.Companion.auto as BarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import androidx.compose.runtime.currentComposer
import app.core.ContentProvider as ComponentHolder
import app.core.HostComponentManager as ComponentManager
import app.core.ComponentViewModelFactory
import app.core.ComposableLambda2
import app.core.ComposeUpdatesKt
import app.core.ContextReadyListener
import app.core.CoroutineBuilders
import app.core.CoroutineContexts
import app.core.FlagRegistry
import app.core.InterceptingWindowCallback
import app.core.LaunchScreenInstaller
import app.core.LaunchScreenInstallerApi31
import androidx.compose.ui.platform.ComposeView as LayoutInflaterUtils
import app.core.LayoutParamsHolder
import androidx.core.os.LocaleListCompat as LocaleHolder
import app.core.Logger2
import app.core.ResourcesPredicate
import app.core.RetainedFactory
import app.core.RetainedViewModel
import app.core.ScreenContent
import app.core.ScrimColors
import app.core.SettingsRepository
import app.core.SharedPlayerManager
import app.core.SourceComposables
import app.core.StartupPreferenceCoroutine
import app.core.StateFactory
import androidx.lifecycle.ViewModelProvider as TaskOwner
import app.core.TreeUtils
import app.core.ViewModelComponentBuilder
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory

class MainActivity : BaseActivity(), ComponentHolder {

    /**
     * This is lateinit and onStop reads it with no check, so it must be assigned before the first
     * onStop. Otherwise that call throws UninitializedPropertyAccessException. nativeSecurity has
     * the same requirement for a finishing onDestroy.
     */
    lateinit var sharedPlayerManager: SharedPlayerManager
    lateinit var nativeSecurity: NativeSecurity

    private val lock = Any()

    /**
     * Together with the lock, this gives double-checked creation in getComponentManager. The
     * unlocked read skips locking once the manager is set, and the second read inside synchronized
     * stops two threads from each creating a manager.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    private var initialized = false

    /**
     * This calls super.onCreate itself, so onCreate calls it only through here. The string key has
     * the same form ViewModelProvider uses by default, so a plain get of RetainedViewModel on the
     * same store returns this same instance.
     */
    private fun initViewModel(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is ComponentHolder) {
            val retainedManager = getComponentManager().target as ComponentManager
            val owner = retainedManager.owner
            val activity = retainedManager.target as MainActivity
            val factory = RetainedFactory(activity, 0)
            val store = owner.viewModelStore
            val extras = owner.defaultViewModelCreationExtras
            val provider = TaskOwner(store, factory, extras)
            val modelClass = RetainedViewModel::class
            val className = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            val stableKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:$className"

            val holder = (provider.get(stableKey, modelClass) as RetainedViewModel).savedStateHolder

            viewModelHolder = holder
            // Extras are filled only when empty, so a reused instance keeps the extras it already
            // holds. releaseViewModel nulls them again on destroy.
            if (holder.extras == null) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * Creates at most one ComponentManager per activity instance. The memo!! cannot fail, because
     * both branches leave memo non-null.
     */
    fun getComponentManager(): ComponentManager {
        var memo = componentManager
        if (memo == null) {
            synchronized(lock) {
                memo = componentManager
                if (memo == null) {
                    memo = ComponentManager(this, 0)
                    componentManager = memo
                }
            }
        }
        val componentManager = memo!!
        return componentManager
    }

    /**
     * Runs the superclass onDestroy first, then drops the holder's extras so the holder no longer
     * references them after this activity is gone.
     */
    fun releaseViewModel() {
        super.onDestroy()
        val c = viewModelHolder
        if (c != null) c.extras = null
    }

    /**
     * defaultViewModelProviderFactory casts this payload to FlagRegistry, so any other payload
     * type makes that getter throw ClassCastException.
     */
    override fun getPayload(): Any {
        return getComponentManager().getPayload()
    }
    lateinit var preferencesManager: SettingsRepository
    private var viewModelHolder: ArgumentHolder? = null

    init {
        // The listener is registered at construction, ahead of any context-available dispatch for
        // this activity.
        addOnContextAvailableListener(ContextReadyListener(this, 1))
    }


    /**
     * Wraps the superclass factory in ComponentViewModelFactory, together with the payload's keys
     * and a ViewModelComponentBuilder built from its parent and dependencies. requireNonNull
     * throws at once if the superclass factory is null.
     */
    override val defaultViewModelProviderFactory: ViewModelFactory get() {
        val ct = super.defaultViewModelProviderFactory
        val vj = getPayload() as FlagRegistry
        val ey = vj.keys().keys
        val dp = ViewModelComponentBuilder(vj.parent, vj.dependencies)
        return ComponentViewModelFactory(ey, Objects.requireNonNull(ct), dp)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        val scanCode = event.scanCode

        // Both flags are read once, so the logging and every branch below act on one consistent
        // state even if a callback changes during dispatch.
        val isLearning = KeyEventInterceptor.isLearningMode
        val hasRuntime = KeyEventInterceptor.hasRuntimeCallback

        if (isLearning || hasRuntime) {
            val actionStr = when (event.action) {
                KeyEvent.ACTION_DOWN -> "DOWN"
                KeyEvent.ACTION_UP -> "UP"
                KeyEvent.ACTION_MULTIPLE -> "MULTIPLE"
                else -> "UNKNOWN(${event.action})"
            }
            Logger2.log.debug(
                "dispatchKeyEvent " + actionStr + " - " + 
                "keyCode=$keyCode (0x${keyCode.toString(16)})" +
                ", scanCode=$scanCode (0x${scanCode.toString(16)})" +
                ", name=" + KeyEvent.keyCodeToString(keyCode) +
                ", learning=$isLearning, hasRuntime=$hasRuntime"
            )
        }

        //  Check learning mode FIRST - intercept before any "consumption" check
        if (isLearning && (event.action == KeyEvent.ACTION_DOWN || event.action == KeyEvent.ACTION_UP)) {
            // Only DOWN and UP get here. An ACTION_MULTIPLE event in learning mode skips both this
            // block and the runtime block, and goes straight to super.
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    Logger2.log.debug("Processing ACTION_DOWN in learning mode")
                    val consumed = KeyEventInterceptor.handleKeyEvent(keyCode, scanCode)
                    // A DOWN the callback declines is not returned here. It still reaches the
                    // return true after the when, so it is consumed anyway.
                    if (consumed) {
                        Logger2.log.debug("Key consumed by interceptor on DOWN")
                        return true
                    }
                }
                KeyEvent.ACTION_UP -> {
                    Logger2.log.debug("Processing ACTION_UP in learning mode (fallback)")
                    // On UP the result only changes the logging. The event is consumed whatever
                    // the callback returns.
                    val consumed = KeyEventInterceptor.handleKeyEvent(keyCode, scanCode)
                        if (consumed) Logger2.log.debug("Key consumed by interceptor on UP (fallback)")
                }
            }
            // Always consume DOWN and UP events in learning mode
            return true
        }

        //  Runtime handler - only when NOT in learning mode
        if (!isLearning) {
            // Only DOWN reaches the runtime callback. For example, if the callback consumes a DOWN
            // for keyCode 23, the matching UP still goes through super.dispatchKeyEvent.
            if (event.action == KeyEvent.ACTION_DOWN) {
                Logger2.log.debug("Trying runtime handler: keyCode=$keyCode, scanCode=$scanCode" +
                    ", hasCallback=$hasRuntime")
                val consumed = KeyEventInterceptor.handleRuntimeKeyEvent(keyCode, scanCode)
                if (consumed) {
                    Logger2.log.debug("Runtime handler CONSUMED the event")
                    return true
                }
            }
        }

        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (if (Build.VERSION.SDK_INT >= 31) LaunchScreenInstallerApi31(this) else LaunchScreenInstaller(this, 3)).install()
        // The launch screen is installed just before this: API 31 and above use
        // LaunchScreenInstallerApi31, older versions use LaunchScreenInstaller. initViewModel then
        // performs the superclass onCreate.
        initViewModel(savedInstanceState)

        // Apply the saved app language when it differs from the current one
        val langCode = CoroutineBuilders.runBlocking(CoroutineContexts.blocking, StartupPreferenceCoroutine(this, null, 1)) as String
        // The runBlocking call above holds the main thread until the stored language code is read.
        // Its result is cast to String, so any other type throws.
        val currentLocale = AppCompatDelegate.getApplicationLocales()
        // An empty application locale list is written as "system", so it can be compared with the
        // stored value for following the device. For example, stored "fr" against current "en-US"
        // sets French. Stored "system" against current "fr" clears the list.
        val currentCode = if (currentLocale.isEmpty()) "system" else currentLocale.toLanguageTags()
        // When the codes are equal, setApplicationLocales is not called, so an unchanged language
        // is not applied again on each launch.
        if (langCode != currentCode) {
            val newLocales = if (langCode == "system") {
                LocaleHolder.getEmptyLocaleList()
            } else {
                LocaleHolder.forLanguageTags(langCode)
            }
            AppCompatDelegate.setApplicationLocales(newLocales)
        }

        // Draw content behind the system bars
        val statusBarCheck: (Resources) -> Boolean = ResourcesPredicate(8)
        // The status bar style uses 0 for both the light and dark scrim, while the navigation bar
        // below uses ScrimColors' two scrims. Each style takes a ResourcesPredicate as its
        // dark-mode check.
        val statusBarStyle = BarStyle(0, 0, statusBarCheck)
        val lightScrim = ScrimColors.lightScrim
        val darkScrim = ScrimColors.darkScrim
        val navBarCheck: (Resources) -> Boolean = ResourcesPredicate(8)
        val navBarStyle = BarStyle(lightScrim, darkScrim, navBarCheck)

        enableEdgeToEdge(statusBarStyle, navBarStyle)

        // Wrap window callback to intercept key events at the window level
        val originalCallback = window.callback
        // The previous window callback is passed into the wrapper, so key events reach
        // InterceptingWindowCallback before anything the window had installed.
        window.callback = InterceptingWindowCallback(originalCallback)
        Logger2.log.debug("Window key interceptor installed")

        val density = getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
        // The scale falls back to 1.0 when none is saved. It is read once here into the float
        // state given to ScreenContent, so later writes to the preference are not read by this
        // code.
        val initialScale = density.getFloat("ui_scale", 1.0f)
        val _scaleHolder = StateFactory.floatStateOf(initialScale)

        val _c = ComposableLambda2(true, 1210912884, ScreenContent(4, this, _scaleHolder))


        // If the content frame's first child is already a ComposeView, its content is replaced in
        // place. Otherwise a new ComposeView is created and set as the content view.
        val _existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? LayoutInflaterUtils
        if (_existing != null) {
            _existing.setParentCompositionContext(null)
            _existing.setContent { _c.invoke(currentComposer, 0) }
        } else {
            val _created = LayoutInflaterUtils(this)
            _created.setParentCompositionContext(null)
            _created.setContent { _c.invoke(currentComposer, 0) }

            val _decor = window.decorView
            // Each of the three owners on the decor view is set to this activity only when none is
            // present, so owners that are already installed stay untouched. All three are set
            // before setContentView attaches the new view.
            if (TreeUtils.getOwner(_decor) == null) {
                TreeUtils.setOwner(_decor, this)
            }
            if (SourceComposables.getOwner(_decor) == null) {
                SourceComposables.setOwner(_decor, this)
            }
            if (ComposeUpdatesKt.getOwner(_decor) == null) {
                ComposeUpdatesKt.setOwner(_decor, this)
            }

            setContentView(_created, LayoutParamsHolder.params)
        }
    }

    /**
     * The hooks are stopped only when finishing, so a destroy caused by a configuration change
     * leaves them running. releaseViewModel then performs the superclass onDestroy.
     */
    override fun onDestroy() {
        // Native security is only stopped when the activity is truly finishing
        if (isFinishing) {
            nativeSecurity.stopAntiDebugHooks()
        }
        releaseViewModel()
    }

    /**
     * In learning mode this only logs. Motion events are always passed to the superclass and never
     * consumed here.
     */
    override fun onGenericMotionEvent(event: MotionEvent?): Boolean {
        if (KeyEventInterceptor.isLearningMode) {
            event?.let {
                Logger2.log.debug(
                    "onGenericMotionEvent - action: ${it.action}, " +
                    "source: ${it.source}"
                )
            }
        }
        return super.onGenericMotionEvent(event)
    }

    /**
     * During learning mode, dispatchKeyEvent consumes DOWN before super, so this runs only if
     * onKeyDown is reached while learning is on. It then offers the key to the learning callback.
     * A null event skips the callback.
     */
    override fun onKeyDown(i: Int, event: KeyEvent?): Boolean {
        val learningMode = KeyEventInterceptor.isLearningMode
        if (learningMode) {
            val keyCode = i
            event?.let {
                val scanCode = it.scanCode
                Logger2.log.debug(
                    "onKeyDown (fallback) - " +
                    "keyCode=$keyCode (0x${keyCode.toString(16)})" +
                    ", scanCode=$scanCode (0x${scanCode.toString(16)})" +
                    ", name=" + KeyEvent.keyCodeToString(keyCode)
                )
                val consumed = KeyEventInterceptor.handleKeyEvent(keyCode, it.scanCode)
                if (consumed) {
                    Logger2.log.debug("onKeyDown - key handled by interceptor")
                    return true
                } else {
                    Logger2.log.debug("onKeyDown - key NOT handled by interceptor (callback may not be registered)")
                }
            }
        }

        // In learning mode, always consume events
        if (learningMode) {
            // The key is consumed whether the event was null or the callback declined it.
            return true
        }

        // Normal mode - default handling
        return super.onKeyDown(i, event)
    }

    override fun onKeyUp(i: Int, event: KeyEvent?): Boolean {
        // In learning mode, always consume
        if (KeyEventInterceptor.isLearningMode) {
            // Every UP is consumed while learning, matching the UP handling in dispatchKeyEvent.
            return true
        }

        // Normal mode - default handling
        return super.onKeyUp(i, event)
    }

    override fun onStop() {
        super.onStop()
        // Don't release player when stopping due to configuration change (rotation)
        if (isChangingConfigurations) {
            return
        }
        // Release player when activity is actually stopping (not just rotating)
        val manager = sharedPlayerManager
        // The queued task is removed from the handler and its reference cleared before the
        // teardown, so it does not run afterwards.
        val pendingTask = manager.pendingTask
        if (pendingTask != null) {
            manager.handler.removeCallbacks(pendingTask)
            manager.pendingTask = null
        }
        manager.cancelProgressUpdates()
        manager.retryCount = 0
        manager.isPlayingState.value = false
        manager.positionState.value = 0
        manager.isPrepared = false
        manager.currentItem = null
        manager.releaseSession()
        // Both listeners are detached while manager.player is still set and before release. The
        // field is nulled after release, so later code sees no player.
        val playerListener = manager.playerListener
        if (playerListener != null) {
            val player = manager.player
            if (player != null) {
                player.removeListener(playerListener)
            }
        }
        val analyticsListener = manager.analyticsListener
        if (analyticsListener != null) {
            val player = manager.player
            if (player != null) {
                player.removeAnalyticsListener(analyticsListener)
            }
        }
        val player = manager.player
        if (player != null) {
            player.release()
        }
        manager.player = null
        // The observable states go back to their empty values: no item, not buffering, no error
        // and not ended.
        manager.mediaItemState.value = null
        manager.bufferingState.value = false
        manager.errorState.value = false
        manager.endedState.value = false
        manager.errorMessageState.value = null
        val context = manager.context
        try {
            // Any exception from stopService is swallowed. The state above has already been reset
            // by the time it runs.
            context.stopService(Intent(context, PlaybackService::class.java))
        } catch (e: Exception) {
        }
    }
}
