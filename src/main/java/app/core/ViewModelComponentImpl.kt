package app.core

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.WeakHashMap

/** Builds view-model components over one activity's singleton and retained components. */
class ViewModelComponentBuilder(
    @JvmField val singletonComponent: AppComponent,
    @JvmField val activityRetainedComponent: Any?,
)

/**
 * The view-model component: one per view model request, with that request's saved state. Each
 * view model of the app is built here from the singleton component's bindings.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelComponentImpl(
    @JvmField val singletonComponent: AppComponent,
    @JvmField val activityRetainedComponent: Any?,
    @JvmField val savedStateHandle: SavedStateHandle,
) {
    /** The view models bound under hidden class keys; each is looked up by its class name. */
    @JvmField val iaProvider: ModelSource<Any?> = classKeyProvider("sl.ia")
    @JvmField val ph0Provider: ModelSource<Any?> = classKeyProvider("sl.ph0")
    @JvmField val kj0Provider: ModelSource<Any?> = classKeyProvider("sl.kj0")
    @JvmField val ip0Provider: ModelSource<Any?> = classKeyProvider("sl.ip0")
    @JvmField val bk2Provider: ModelSource<Any?> = classKeyProvider("sl.bk2")
    @JvmField val qk2Provider: ModelSource<Any?> = classKeyProvider("sl.qk2")
    @JvmField val k93Provider: ModelSource<Any?> = classKeyProvider("sl.k93")
    @JvmField val h54Provider: ModelSource<Any?> = classKeyProvider("sl.h54")
    @JvmField val q74Provider: ModelSource<Any?> = classKeyProvider("sl.q74")
    @JvmField val xg4Provider: ModelSource<Any?> = classKeyProvider("sl.xg4")
    @JvmField val ns4Provider: ModelSource<Any?> = classKeyProvider("sl.ns4")
    @JvmField val py4Provider: ModelSource<Any?> = classKeyProvider("sl.py4")
    @JvmField val f05Provider: ModelSource<Any?> = classKeyProvider("sl.f05")
    @JvmField val a15Provider: ModelSource<Any?> = classKeyProvider("sl.a15")
    @JvmField val xe5Provider: ModelSource<Any?> = classKeyProvider("sl.xe5")
    @JvmField val vt5Provider: ModelSource<Any?> = classKeyProvider("sl.vt5")
    @JvmField val bx5Provider: ModelSource<Any?> = classKeyProvider("sl.bx5")
    @JvmField val jy5Provider: ModelSource<Any?> = classKeyProvider("sl.jy5")
    @JvmField val a76Provider: ModelSource<Any?> = classKeyProvider("sl.a76")
    @JvmField val g86Provider: ModelSource<Any?> = classKeyProvider("sl.g86")
    @JvmField val ia6Provider: ModelSource<Any?> = classKeyProvider("sl.ia6")
    @JvmField val bp6Provider: ModelSource<Any?> = classKeyProvider("sl.bp6")
    @JvmField val g27Provider: ModelSource<Any?> = classKeyProvider("sl.g27")
    @JvmField val b77Provider: ModelSource<Any?> = classKeyProvider("sl.b77")
    @JvmField val l87Provider: ModelSource<Any?> = classKeyProvider("sl.l87")
    @JvmField val aa7Provider: ModelSource<Any?> = classKeyProvider("sl.aa7")
    @JvmField val wd7Provider: ModelSource<Any?> = classKeyProvider("sl.wd7")
    @JvmField val im7Provider: ModelSource<Any?> = classKeyProvider("sl.im7")
    @JvmField val wx8Provider: ModelSource<Any?> = classKeyProvider("sl.wx8")

    /** A provider of the view model whose class has [className]; building fails when no such class is bound. */
    private fun classKeyProvider(className: String): ModelSource<Any?> = object : ModelSource<Any?> {
        override fun get(): Any? {
            val modelClass = Class.forName(className)
            return providerFor(modelClass)?.get()
                ?: throw IllegalStateException("No view model is bound to $className")
        }
    }

    private val c get() = singletonComponent
    private val context: Context get() = c.contextHolder.context
    private val application: Application get() = context.applicationContext as Application

    private fun <T> from(source: ModelSource<*>): T = source.get() as T

    /** The provider of [modelClass], or null when the app binds no such view model. */
    fun providerFor(modelClass: Class<*>): ModelSource<Any?>? {
        if (!binds(modelClass)) return null
        return object : ModelSource<Any?> {
            override fun get(): Any? = create(modelClass)
        }
    }

    private fun create(modelClass: Class<*>): ViewModel = when (modelClass) {
        HomeViewModel::class.java -> HomeViewModel(
            from(c.contentRepositoryApi), from(c.watchListRepository), from(c.settings), from(c.profileRepository),
            from(c.profileCategoryPermissionRepo), from(c.sourceRepository),
        )
        SessionViewModel::class.java -> SessionViewModel(
            from(c.settings), from(c.sourceRepository), from(c.profileRepository), from(c.licenseManager),
            from(c.appMessageManager), from(c.remoteConfigManager), application,
        )
        SetupViewModel::class.java -> SetupViewModel(
            from(c.sourceRepository), from(c.profileRepository), from(c.settings), from(c.adminRoutes),
            from(c.coroutineHolder), application,
        )
        ProfileViewModel::class.java -> ProfileViewModel(from(c.profileRepository), from(c.favoriteGroupRepository))
        WatchListViewModel::class.java -> WatchListViewModel(from(c.watchListRepository), from(c.profileRepository), from(c.settings))
        SettingsViewModel::class.java -> SettingsViewModel(
            context, from(c.settings), from(c.profileRepository), from(c.sourceRepository), from(c.contentRepositoryApi),
            from(c.backupManager), from(c.licenseManager),
        )
        AddSourceViewModel::class.java -> AddSourceViewModel(from(c.sourceRepository), from(c.pluginBinder), context)
        SourceManagerViewModel::class.java -> SourceManagerViewModel(
            from(c.sourceRepository), from(c.contentRepositoryApi), from(c.profileCategoryPermissionRepo),
            from<ProfileRepository>(c.profileRepository) as? ProfileRepository3,
        )
        CategoryViewModel::class.java -> CategoryViewModel(
            from(c.profileRepository), from(c.sourceRepository), from(c.contentRepositoryApi), hiddenCategories(),
        )
        CategoryViewModel2::class.java -> CategoryViewModel2(savedStateHandle, from(c.contentRepositoryApi))
        ChannelDetailViewModel::class.java -> ChannelDetailViewModel(
            savedStateHandle, from(c.contentRepositoryApi), from(c.epgRepository), from(c.favoriteRepository),
        )
        ContentViewModel::class.java -> ContentViewModel(from(c.contentRepositoryApi), from(c.profileRepository))
        SeriesCastQuery::class.java -> SeriesCastQuery(savedStateHandle, from(c.contentRepositoryApi))
        RemoteButtonMappingViewModel::class.java -> RemoteButtonMappingViewModel(remoteControl())
        PluginLoader::class.java -> PluginLoader(context, from(c.pluginBinder), from(c.sourceRepository))
        MovieListViewModel::class.java -> MovieListViewModel(
            SavedStateStore(savedStateHandle), from(c.contentRepositoryApi), from(c.favoriteRepository), from(c.settings),
            from(c.sourceRepository), from(c.profileCategoryPermissionRepo), from(c.profileRepository),
            from(c.voiceRecognitionManager), remoteControl(),
        )
        SearchViewModel::class.java -> SearchViewModel(
            savedStateHandle, from(c.contentRepositoryApi), from(c.favoriteRepository), from(c.settings),
            from(c.sourceRepository), from(c.profileCategoryPermissionRepo), from(c.profileRepository),
            from(c.voiceRecognitionManager), remoteControl(),
        )
        SearchViewModel2::class.java -> SearchViewModel2(
            from(c.contentRepositoryApi), from(c.sourceRepository), from(c.profileCategoryPermissionRepo),
            from(c.profileRepository), from(c.settings), from(c.voiceRecognitionManager),
        )
        PlayerViewModel::class.java -> PlayerViewModel(
            savedStateHandle, application, from(c.contentRepositoryApi), from(c.epgRepository), from(c.sourceRepository),
            from(c.favoriteGroupRepository), from(c.profileCategoryPermissionRepo), from(c.profileRepository),
            from(c.channelSortOrderRepository), from(c.settings), remoteControl(), from(c.contentSource),
            from(c.licenseManager), from(c.translationService), from(c.sharedPlayerManager), from(c.voiceRecognitionManager),
        )
        MemberRegistrationViewModel::class.java -> MemberRegistrationViewModel(
            // The backend client is built on its first call, as the licence manager's is.
            savedStateHandle, context, DeferredApi.of(BackendApi::class.java, c.backendApi), from(c.licenseManager), from(c.deviceIdentity),
        )
        LicenseViewModel::class.java -> LicenseViewModel(
            from(c.licenseManager), from(c.deviceIdentity), from(c.deviceKeyManager), from(c.environmentChecker),
        )
        ClearingViewModel::class.java -> ClearingViewModel()
        ChannelListViewModel::class.java -> ChannelListViewModel(
            from(c.contentRepositoryApi), from(c.epgRepository), from(c.favoriteRepository), from(c.favoriteGroupRepository),
            hiddenCategories(), from(c.profileRepository), from(c.sourceRepository), from(c.settings), from(c.sharedPlayerManager),
            from(c.profileCategoryPermissionRepo), from(c.channelSortOrderRepository),
        )
        ActivationViewModel::class.java -> ActivationViewModel(
            from(c.licenseManager), from(c.billingManager), from(c.deviceIdentity), from(c.trialManager),
        )
        MovieDetailViewModel::class.java -> MovieDetailViewModel(
            savedStateHandle, context, from(c.contentRepositoryApi), from(c.watchListRepository), from(c.profileRepository), from(c.settings),
        )
        SeriesDetailViewModel::class.java -> SeriesDetailViewModel(
            savedStateHandle, context, from(c.contentRepositoryApi), from(c.watchListRepository), from(c.profileRepository), from(c.settings),
            from(c.seriesRepository),
        )
        SourcesViewModel::class.java -> SourcesViewModel(from(c.sourceRepository), from(c.adminRoutes))
        FavoritesViewModel::class.java -> FavoritesViewModel(from(c.favoriteGroupRepository), from(c.profileRepository))
        else -> throw IllegalArgumentException("Unknown view model class " + modelClass.name)
    }

    private fun hiddenCategories(): HiddenCategoryRepository = shared(c).hiddenCategories

    private fun remoteControl(): RemoteControlRepositoryImpl = shared(c).remoteControl

    /** The app-wide repositories that only the view models use, one set per singleton component. */
    private class Shared(component: AppComponent) {
        val hiddenCategories: HiddenCategoryRepository by lazy { HiddenCategoryRepository(component.settings.get() as SettingsRepository) }
        val remoteControl: RemoteControlRepositoryImpl by lazy { RemoteControlRepositoryImpl(component.settings.get() as SettingsRepository) }
    }

    companion object {
        private val sharedByComponent = WeakHashMap<AppComponent, Shared>()

        private fun shared(component: AppComponent): Shared = synchronized(sharedByComponent) {
            sharedByComponent.getOrPut(component) { Shared(component) }
        }

        private val boundClasses: List<Class<out ViewModel>> = listOf(
            HomeViewModel::class.java, SessionViewModel::class.java, SetupViewModel::class.java,
            ProfileViewModel::class.java, WatchListViewModel::class.java, SettingsViewModel::class.java,
            AddSourceViewModel::class.java, SourceManagerViewModel::class.java, CategoryViewModel::class.java,
            CategoryViewModel2::class.java, ChannelDetailViewModel::class.java, ContentViewModel::class.java,
            RemoteButtonMappingViewModel::class.java, PluginLoader::class.java, MovieListViewModel::class.java, SearchViewModel::class.java,
            SearchViewModel2::class.java, PlayerViewModel::class.java, MemberRegistrationViewModel::class.java,
            LicenseViewModel::class.java, ClearingViewModel::class.java, ActivationViewModel::class.java, ChannelListViewModel::class.java, MovieDetailViewModel::class.java,
            SeriesDetailViewModel::class.java, SourcesViewModel::class.java, SeriesCastQuery::class.java,
            FavoritesViewModel::class.java,
        )

        /** Whether the app builds view models of [modelClass] here. */
        @JvmStatic
        fun binds(modelClass: Class<*>): Boolean = modelClass in boundClasses

        /** The class names of the view models built here. */
        @JvmStatic
        fun boundClassNames(): Set<String> = boundClasses.mapTo(LinkedHashSet()) { it.name }
    }
}

/**
 * The lifecycle a view-model component is retained for: it ends when its view model is cleared,
 * and the listeners added to it run then. The keys of the view-model factory's extras live here.
 */
class RetainedLifecycle {
    private val listeners = ArrayList<() -> Unit>()
    private var cleared = false

    fun addOnClearedListener(listener: () -> Unit) {
        synchronized(listeners) {
            check(!cleared) { "There was a race between the call to add/remove an OnClearedListener and onCleared(). This can happen when posting to the Main thread from a background thread, which is not supported." }
            listeners.add(listener)
        }
    }

    fun dispatchOnCleared() {
        val toRun = synchronized(listeners) {
            cleared = true
            listeners.toList()
        }
        toRun.forEach { it() }
    }

    companion object {
        /** The extras key of a creation callback for a view model built through an assisted factory. */
        @JvmField
        val CREATION_CALLBACK_KEY: androidx.lifecycle.viewmodel.CreationExtras.Key<kotlin.jvm.functions.Function1<Any?, Any?>> =
            object : androidx.lifecycle.viewmodel.CreationExtras.Key<kotlin.jvm.functions.Function1<Any?, Any?>> {}

        /** The app binds no view model through an assisted factory. */
        @JvmField
        val ASSISTED_FACTORIES: Map<Class<*>, Any> = emptyMap()
    }
}
