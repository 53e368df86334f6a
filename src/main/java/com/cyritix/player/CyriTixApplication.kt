/*
 * Boots the process: on creation it first resolves its collaborators from the dependency
 * component, then installs process-wide handlers and runs one-time global, logger, telemetry,
 * native-library and Firebase setup. Last, it starts topic subscription and EPG sync in
 * coroutines. initializeComponents fills every lateinit field, so it must finish before onCreate
 * reads those fields and before WorkManager asks for workManagerConfiguration. Most startup steps
 * check a flag, so a repeated pass logs or skips instead of redoing work; the global initializer
 * block instead throws on conflicting state. Failures of the native check and of Firebase are only
 * logged, and startup continues.
 */
package com.cyritix.player

import android.app.Application
import android.os.Process
import androidx.work.Configuration
import com.google.common.collect.ImmutableMap
import com.google.firebase.FirebaseApp
import com.cyritix.player.license.NativeSecurity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.core.ActivityLifecycleLogger
import app.core.AppCheckInitializer
import app.core.AppComponent
import app.core.LazyScopedProvider
import app.core.ContentProvider
import app.core.CrashHandler
import app.core.DataSourceFactory
import kotlinx.coroutines.Dispatchers.Default as Defaults
import app.core.EpgSyncManager
import app.core.FcmTokenManager
import app.core.Flag
import app.core.GlobalInitializer
import app.core.InitializerGuard
import app.core.Logger2
import app.core.LoggerState
import app.core.RemoteConfigManager
import app.core.Telemetry
import app.core.WorkerConfiguration
import app.core.schedulePeriodicSync

class CyriTixApplication : Application(), Flag, ContentProvider, Configuration.Provider {

    /**
     * Set on the first call to initializeComponents so dependency lookup happens once; nothing in
     * this class resets it.
     */
    var initialized = false
    val component = LazyScopedProvider.of(DataSourceFactory(this, 0))
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched here, and
     * the work runs on the Default dispatcher pool.
     */
    val scope = CoroutineScope(SupervisorJob() + Defaults)
    
    // EPG sync manager for background sync
    lateinit var syncManager: EpgSyncManager

    // Firebase initializer
    lateinit var firebaseInitializer: AppCheckInitializer
    /**
     * These fields are assigned in initializeComponents; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startupTracker: RemoteConfigManager
    lateinit var settingsRepository: FcmTokenManager
    lateinit var nativeSecurity: NativeSecurity

    lateinit var workerConfiguration: WorkerConfiguration

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Returns the same object that initializeComponents casts to AppComponent.
     */
    override fun getPayload(): Any = component.get()

    /** WorkManager builds the workers through the component's worker factories. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerConfiguration).build()

    override fun onCreate() {
        // Must come first: every later step reads fields that stay lateinit until this runs, and
        // it also calls super.onCreate.
        initializeComponents()

        Process.myPid()
        
        // Install the crash handler
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        
        // Register activity lifecycle callbacks
        registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
        
        // Register the global initializer once
        if (!InitializerGuard.initialized.getAndSet(true)) {
            // Runs only for the first pass in the process, because getAndSet returns the old flag
            // value; either check below throws if GlobalInitializer already holds state, which
            // aborts onCreate.
            val initializer = GlobalInitializer()
            if (GlobalInitializer.initialized.get()) {
                throw IllegalStateException("Already initialized")
            }
            // compareAndSet stores the new instance only while the slot is still null, so an
            // instance stored elsewhere first makes this throw.
            if (!GlobalInitializer.instance.compareAndSet(null, initializer)) {
                throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
            }
        }
        
        // Initialize logger
        if (LoggerState.initialized) {
            // Reached on a repeated pass; in this file the flag is only ever set to true, so the
            // info branch runs once.
            Logger2.warn("Logger already initialized")
        } else {
            LoggerState.initialized = true
            Logger2.info("Logger initialized")
        }
        
        Logger2.info("Application created")
        
        // Initialize telemetry and tag the app version
        Telemetry.init(this)
        Telemetry.setTag(this, "app", "1.3.5")

        // Verify native security library is loaded and authorized
        if (NativeSecurity.isLoaded) {
            // A failed authorization is only logged and startup continues; the reason text comes
            // from the native call or from the wrapper's fallback strings.
            if (!nativeSecurity.isLibraryAuthorized(this)) {
                val reason = nativeSecurity.getAuthorizationFailureReason(this)
                Logger2.error("Native security check failed: $reason")
                // Don't crash - just log the failure
            } else {
                Logger2.info("Native security check passed")
                Logger2.info("From trusted installer: ${nativeSecurity.isFromTrustedInstaller(this)}")
            }
        } else {
            Logger2.warn("Native security library not available")
            // Don't crash - the native wrappers return safe defaults
        }
        
        Logger2.info("Security protection initialized")
        
        // Initialize Firebase
        if (!firebaseInitializer.initialized) {
            // The initialized flag is set only after App Check setup succeeds, so an exception
            // from either call leaves it false and is logged without stopping startup.
            try {
                FirebaseApp.initializeApp(firebaseInitializer.context)
                Logger2.info("Firebase initialized")
                firebaseInitializer.initAppCheck()
                firebaseInitializer.initialized = true
                Logger2.info("Firebase initialization complete")
            } catch (e: Exception) {
                Logger2.error("Failed to initialize Firebase", e)
            }
        }
        
        // Runs in the background on scope, so onCreate returns without waiting for the
        // subscription; the callback stores each topic's status through settingsRepository.
        scope.launch {
            // Subscribe and save the status asynchronously
            startupTracker.subscribeTopic {
                TopicSubscriptionHelper.subscribeToCyriTixTopicAsync(
                    updateSubscriptionStatus = { topic, status ->
                        settingsRepository.updateTopicSubscriptionStatus(topic, status)
                    }
                )
            }
        }
        
        // Initialize sync manager and start background sync
        Logger2.info("SyncManager", "Initializing SyncManager")
        // All three sync jobs run in syncManager's own scope rather than the application scope;
        // they are launched concurrently and have no guaranteed start order.
        val syncScope = syncManager.scope
        syncScope.launch { syncManager.startBackgroundSync() }
        syncScope.launch { syncManager.startEnrichmentSync() }
        syncScope.launch { syncManager.schedulePeriodicSync() }
        Logger2.info("SyncManager", "SyncManager initialized")
        
    }

    /**
     * Resolves every dependency from the component graph on the first call and assigns all
     * lateinit fields; super.onCreate runs on every call, even when the block is skipped.
     */
    fun initializeComponents() {
        if (!initialized) {
            initialized = true
            // The cast throws ClassCastException if the graph is not an AppComponent; the worker
            // map below keys each data source by a worker's fully qualified class name and becomes
            // WorkManager's worker factory.
            val appComponent = component.get() as AppComponent

            // Create the worker factory from the worker providers
            workerConfiguration = WorkerConfiguration(
                ImmutableMap.of(
                    "com.cyritix.data.repository.worker.ContentDetailsFetchWorker", appComponent.componentDataSource,
                    "com.cyritix.player.worker.EPGRefreshWorker", appComponent.epgDataSource,
                    "com.cyritix.player.worker.ResyncContentWorker", appComponent.resyncDataSource,
                    "com.cyritix.data.repository.worker.SourceSyncWorker", appComponent.contentDataSource
                )
            )

            syncManager = appComponent.epgSyncManager.get()
            firebaseInitializer = appComponent.onAppCheckInitializer.get()

            startupTracker = appComponent.remoteConfigManager.get()
            settingsRepository = appComponent.fcmTokenProvider.get()

            // Initialize native security
            nativeSecurity = appComponent.securityProvider.get()
        }
        super.onCreate()
    }
}
