/*
 * Builds each object of the app's dependency graph on demand. get switches on the id fixed at
 * construction and constructs that slot's object, pulling its inputs from providers held by the
 * AppComponent. Slots cover HTTP caches and clients, Retrofit instances and their API interfaces,
 * the Room database and repositories built on its DAOs, settings storage, licence and
 * device-security objects, and the player chain. Nothing is stored between calls. An id outside 0
 * to 64 fails only when get runs.
 */
package app.core;

import android.content.Context;

import com.cyritix.core.database.CyriTixDatabase;
import com.cyritix.player.license.NativeSecurity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;

import androidx.datastore.core.DataStore;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.WorkManager;

import cyritix.SourceRepository;
import cyritix.SourceRepositoryImpl;

import okhttp3.MediaType;
import retrofit2.Retrofit;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ComponentProvider implements ModelSource {
    /**
     * Supplies the application context and the providers each slot reads its dependencies from.
     * They are read when get runs, not when this provider is built.
     */
    public final AppComponent component;
    /**
     * Chooses the slot get builds. Only 0 to 64 are handled, and any other value throws
     * AssertionError on the first get rather than here.
     */
    public final int id;

    public ComponentProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    /**
     * The backend's address (metadata and translation services): the setting "backend_url" of the
     * settings preferences when it is set, else the given default.
     */
    static String backendUrl(Context context, String address) {
        // Mode 0 is Context.MODE_PRIVATE. The preference is read on each call, so a changed
        // backend_url only reaches Retrofit instances built after the change.
        return context.getSharedPreferences("settings_prefs", 0).getString("backend_url", address);
    }

    @Override // app.core.ModelSource
    public final Object get() {
        // Each call constructs a new object for this slot and keeps no reference to it. Repeated
        // calls on one provider therefore give distinct objects, except where a slot returns an
        // instance held elsewhere, such as WorkManager's shared instance in slot 31.
        switch (this.id) {
            case 0:
                // Slots 0 and 32 both wrap this provider in a ComponentStep, told apart only by
                // the 0 or 1 passed with it.
                return new ComponentStep(this, 0);
            case 1:
                AppComponent component1 = this.component;
                Context context = component1.contextHolder.context;
                IptvSourceLoader iptvSourceLoader = (IptvSourceLoader) component1.sourceLoader.get();
                RemoteApiClient remoteApi = AppComponent.getRemoteApiClient(this.component);
                CyriTixDao cyriTixDao = AppComponent.getCyriTixDao(this.component);
                CyriTixDatabase database = (CyriTixDatabase) this.component.database.get();
                NullChecks.checkParameter(database, "database");
                // DAOs are taken from whatever the database provider returns. No slot here opens
                // its own Room instance, so each repository queries through that one object.
                ClientCache clientCache = database.getChannelDao();
                ProviderChecks.checkNotNull(clientCache);
                ContextHolder contextHolder = AppComponent.getContextHolder(this.component);
                SettingsRepository settingsRepository = (SettingsRepository) this.component.settings.get();
                EpgTranslationManager epgTranslationManager = (EpgTranslationManager) this.component.translationManager.get();
                // The licence provider's object is cast to ContentSettings here and in slot 10,
                // but to LicenseManager in slot 64. The object it supplies must therefore
                // implement both types, or one of these slots throws ClassCastException.
                ContentSettings contentSettings = (ContentSettings) this.component.licenseManager.get();
                // Arguments are positional and follow ContentGateway's constructor: context,
                // source loader, remote API, DAOs, context holder, settings, translation manager,
                // then content settings.
                return new ContentGateway(context, iptvSourceLoader, remoteApi, cyriTixDao, clientCache, contextHolder, settingsRepository, epgTranslationManager, contentSettings);
            case 2:
                AppComponent component2 = this.component;
                Context context2 = component2.contextHolder.context;
                HttpClient httpClient = (HttpClient) component2.httpClient.get();
                M3uParser m3uParser = (M3uParser) this.component.m3uParser.get();
                PluginBinder pluginBinder = (PluginBinder) this.component.pluginBinder.get();
                return new IptvSourceLoader(context2, httpClient, m3uParser, pluginBinder);
            case 3:
                HttpCache cache = (HttpCache) this.component.httpCache.get();
                NullChecks.checkParameter(cache, "cache");
                HttpClientBuilder builder = new HttpClientBuilder();
                // Slots 3 and 53 both take their cache from the httpCache provider. They differ
                // only in that slot 53 also installs a certificate pinner.
                builder.cache = cache;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.connectTimeout(15L);
                builder.readTimeout(30L);
                builder.applyTimeoutDefaults();
                // The header map holds one User-Agent entry and goes to AuthInterceptor.
                // Interceptors are appended in this order: the header one, then RetryInterceptor
                // with 3, then RetryInterceptor with 2.
                Map headers = CollectionUtils.mapOf(new KeyValuePair("User-Agent", "MediaApp/1.0.0"));
                builder.interceptors.add(new AuthInterceptor(headers, 2));
                builder.interceptors.add(new RetryInterceptor(3));
                builder.interceptors.add(new RetryInterceptor(2));
                return new HttpClient(builder);
            case 4:
                // The cache folder lives under the app's cache directory, which the system may
                // clear when storage runs low. Cached responses are not guaranteed to persist.
                File file = new File(this.component.contextHolder.context.getCacheDir(), "http-cache");
                return new HttpCache(file);
            case 5:
                return new M3uParser();
            case 6:
                Context context3 = this.component.contextHolder.context;
                return new PluginBinder(context3);
            case 7:
                // The file name decides which database on disk is opened. Renaming it would start
                // from an empty database.
                RoomDatabase.Builder<CyriTixDatabase> roomBuilder = Room.databaseBuilder(this.component.contextHolder.context, CyriTixDatabase.class, "mediaapp.db");
                // Only the first eight entries of MigrationHolder.migrations are registered,
                // copied into a new array. The downgrade flag set below makes Room recreate the
                // database when the stored version is newer, instead of failing, which discards
                // stored data.
                roomBuilder.addMigrations(Arrays.copyOf(MigrationHolder.migrations, 8));
                // Main-thread queries stay disallowed (the builder's default).
                // Flags and callbacks are set before build(), since build reads the builder state.
                roomBuilder.fallbackToDestructiveMigrationOnDowngrade(true);
                LaunchTask callback = new LaunchTask();
                roomBuilder.addCallback(callback);
                return roomBuilder.build();
            case 8:
                DataStore dataStore = (DataStore) this.component.dataStore.get();
                return new SettingsRepository(dataStore);
            case 9:
                Context context4 = this.component.contextHolder.context;
                // The DataStore comes from DataStoreHolder's property delegate, read with the
                // context and the first entry of its properties array.
                return (DataStore) DataStoreHolder.dataStoreProvider.getValue(context4, DataStoreHolder.properties[0]);
            case 10:
                TranslationService translationService = (TranslationService) this.component.translationService.get();
                ContentSettings contentSettings2 = (ContentSettings) this.component.licenseManager.get();
                // The translation manager takes the translation service and the licence provider's
                // object, cast to ContentSettings as in slot 1.
                return new EpgTranslationManager(translationService, contentSettings2);
            case 11:
                HttpClient httpClient2 = (HttpClient) this.component.okHttpClient.get();
                NullChecks.checkParameter(httpClient2, "okHttpClient");
                Retrofit.Builder builder2 = new Retrofit.Builder();
                // Retrofit requires a base URL whose path ends in a slash. A backend_url override
                // without one makes this build throw IllegalArgumentException.
                builder2.baseUrl(backendUrl(this.component.contextHolder.context, "https://api.mediaapp.example/"));
                builder2.client(httpClient2);
                // A new default Gson is used here rather than the gson provider's instance, so
                // slot 55's date format and lenient parsing do not apply to TranslationService.
                Gson gson = new Gson();
                ServiceCallAdapterFactory factory = new ServiceCallAdapterFactory(gson);
                builder2.addConverterFactory(factory);
                Object create = builder2.build().create(TranslationService.class);
                NullChecks.checkExpression(create, "create(...)");
                return (TranslationService) create;
            case 12:
                LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
                // Logging is the only interceptor on this client. Its connect and read timeouts
                // are 30 and 60, twice the 15 and 30 used by slots 3 and 53.
                loggingInterceptor.level = 2;
                HttpClientBuilder builder3 = new HttpClientBuilder();
                builder3.interceptors.add(loggingInterceptor);
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                builder3.connectTimeout(30L);
                builder3.readTimeout(60L);
                builder3.applyTimeoutDefaults();
                return new HttpClient(builder3);
            case 13:
                // Arguments are positional and must follow LicenseManager's constructor order. The
                // backend client is built on its first call (DeferredApi), so an empty backend
                // address fails each licence request instead of the start.
                return new LicenseManager(DeferredApi.of(BackendApi.class, this.component.backendApi), (LicenseRepository) this.component.licenseRepository.get(), (DeviceIdentity) this.component.deviceIdentity.get(), (FcmTokenManager) this.component.fcmTokenManager.get(), (EnvironmentChecker) this.component.environmentChecker.get(), (DeviceKeyManager) this.component.deviceKeyManager.get(), (OfflineLicenseValidator) this.component.offlineLicenseValidator.get(), (BillingManager) this.component.billingManager.get(), (SettingsRepository) this.component.settings.get());
            case 14:
                Retrofit retrofit = (Retrofit) this.component.retrofit.get();
                StreamBinding binding = BindingHolder.binding;
                NullChecks.checkParameter(retrofit, "retrofit");
                // BackendApi is created from the Retrofit held by the retrofit provider, so its
                // base URL and converter come from whichever instance that provider returns.
                Object create2 = retrofit.create(BackendApi.class);
                NullChecks.checkExpression(create2, "create(...)");
                return (BackendApi) create2;
            case 15:
                HttpClient httpClient3 = (HttpClient) this.component.appCheckHttpClient.get();
                NativeSecurity nativeSecurity = (NativeSecurity) this.component.nativeSecurity.get();
                StreamBinding binding2 = BindingHolder.binding;
                NullChecks.checkParameter(httpClient3, "okHttpClient");
                NullChecks.checkParameter(nativeSecurity, "nativeSecurity");
                String apiUrl = nativeSecurity.getApiBaseUrl();
                // An empty API URL stops the build with IllegalStateException before any Retrofit
                // builder exists. Every object that needs this Retrofit fails until a URL is
                // available.
                if (apiUrl.length() == 0) {
                    throw new IllegalStateException("Failed to get API URL from native security");
                }
                Retrofit.Builder builder4 = new Retrofit.Builder();
                builder4.baseUrl(apiUrl);
                builder4.client(httpClient3);
                StreamBinding binding3 = BindingHolder.binding;
                Pattern pattern = MediaTypes.pattern;
                // The converter factory receives the application/json media type and an
                // ArgumentHolder whose format is BindingHolder.binding.
                MediaType parseMediaType = AppIcons.parseMediaType("application/json");
                NullChecks.checkParameter(binding3, "<this>");
                NullChecks.checkParameter(binding3, "format");
                ArgumentHolder argumentHolder = new ArgumentHolder();
                argumentHolder.format = binding3;
                RetrofitConverterFactory converterFactory = new RetrofitConverterFactory(parseMediaType, argumentHolder);
                builder4.addConverterFactory(converterFactory);
                return builder4.build();
            case 16:
                AppCheckInterceptor appCheckInterceptor = (AppCheckInterceptor) this.component.appCheckInterceptor.get();
                StreamBinding binding4 = BindingHolder.binding;
                NullChecks.checkParameter(appCheckInterceptor, "appCheckInterceptor");
                HttpClientBuilder builder5 = new HttpClientBuilder();
                TimeUnit timeUnit3 = TimeUnit.SECONDS;
                builder5.connectTimeout(30L);
                builder5.readTimeout(30L);
                builder5.applyTimeoutDefaults();
                // The one interceptor on this client comes from the appCheckInterceptor provider.
                // It is added after connect and read timeouts of 30 each.
                builder5.interceptors.add(appCheckInterceptor);
                return new HttpClient(builder5);
            case 17:
                // Positional arguments follow AppCheckInterceptor's constructor: App Check tokens,
                // native security, device keys, then the context.
                return new AppCheckInterceptor((AppCheckTokens) this.component.appCheckTokens.get(), (NativeSecurity) this.component.nativeSecurity.get(), (DeviceKeyManager) this.component.deviceKeyManager.get(), this.component.contextHolder.context);
            case 18:
                return new AppCheckTokens();
            case 19:
                return new NativeSecurity();
            case 20:
                Context context5 = this.component.contextHolder.context;
                return new DeviceKeyManager(context5);
            case 21:
                Context context6 = this.component.contextHolder.context;
                return new LicenseRepository(context6);
            case 22:
                return new DeviceIdentity(this.component.contextHolder.context);
            case 23:
                Context context7 = this.component.contextHolder.context;
                return new FcmTokenManager(context7);
            case 24:
                AppComponent component3 = this.component;
                Context context8 = component3.contextHolder.context;
                NativeSecurity nativeSecurity2 = (NativeSecurity) component3.nativeSecurity.get();
                // The environment checker combines the context with the nativeSecurity provider's
                // object, the same type slot 15 reads the API URL from.
                return new EnvironmentChecker(context8, nativeSecurity2);
            case 25:
                AppComponent component4 = this.component;
                Context context9 = component4.contextHolder.context;
                DeviceKeyManager deviceKeyManager = (DeviceKeyManager) component4.deviceKeyManager.get();
                return new OfflineLicenseValidator(context9, deviceKeyManager);
            case 26:
                AppComponent component5 = this.component;
                Context context10 = component5.contextHolder.context;
                FcmTokenManager fcmTokenManager = (FcmTokenManager) component5.fcmTokenManager.get();
                return new BillingManager(context10, fcmTokenManager);
            case 27:
                // Slots 27 and 28 pass this provider itself to the objects they build, rather than
                // a resolved dependency.
                return new EpgRefreshWorkerFactory(this);
            case 28:
                return new ReceiverProvider(this);
            case 29:
                RemoteApiClient remoteApi2 = AppComponent.getRemoteApiClient(this.component);
                ContentSource contentSource = (ContentSource) this.component.contentSource.get();
                CyriTixDatabase database2 = (CyriTixDatabase) this.component.database.get();
                NullChecks.checkParameter(database2, "database");
                ProfileDao profileDao = database2.getSubscriptionDao();
                ProviderChecks.checkNotNull(profileDao);
                ProfileCategoryPermissionRepository profileCategoryPermissionRepository = (ProfileCategoryPermissionRepository) this.component.profileCategoryPermissionRepo.get();
                WorkManager workScheduler = (WorkManager) this.component.workManager.get();
                NullChecks.checkParameter(contentSource, "contentGateway");
                NullChecks.checkParameter(profileCategoryPermissionRepository, "profileCategoryPermissionRepository");
                NullChecks.checkParameter(workScheduler, "workManager");
                // The remote API client is cast to PlaylistDao here. The object that getter
                // returns must implement PlaylistDao, or this slot throws ClassCastException.
                return new SourceRepositoryImpl((PlaylistDao) remoteApi2, contentSource, profileDao, profileCategoryPermissionRepository, workScheduler);
            case 30:
                CyriTixDatabase database3 = (CyriTixDatabase) this.component.database.get();
                NullChecks.checkParameter(database3, "database");
                ProfileCategoryPermissionDao permissionDao = database3.getProfileCategoryPermissionDao();
                ProviderChecks.checkNotNull(permissionDao);
                CyriTixDao cyriTixDao2 = AppComponent.getCyriTixDao(this.component);
                RemoteApiClient remoteApi3 = AppComponent.getRemoteApiClient(this.component);
                return new ProfileCategoryPermissionRepo(permissionDao, cyriTixDao2, remoteApi3);
            case 31:
                // WorkManager.getInstance returns the process-wide instance for the application
                // context. Every call to this slot yields that same object.
                WorkManager instance = WorkManager.getInstance(this.component.contextHolder.context);
                NullChecks.checkExpression(instance, "getInstance(...)");
                return instance;
            case 32:
                return new ComponentStep(this, 1);
            case 33:
                AppComponent component6 = this.component;
                // EpgSyncManager takes the context, the sourceRepository provider's object and the
                // settings repository, in that order.
                return new EpgSyncManager(component6.contextHolder.context, (SourceRepository) component6.sourceRepository.get(), (SettingsRepository) this.component.settings.get());
            case 34:
                Context context11 = this.component.contextHolder.context;
                return new AppCheckInitializer(context11);
            case 35:
                return new RemoteConfigManager();
            case 36:
                AppComponent component7 = this.component;
                Context context12 = component7.contextHolder.context;
                PlayerFactory playerFactory = (PlayerFactory) component7.playerFactory.get();
                SettingsRepository preferences = (SettingsRepository) this.component.settings.get();
                NullChecks.checkParameter(playerFactory, "playerFactory");
                NullChecks.checkParameter(preferences, "preferencesManager");
                // The player chain resolves downward. SharedPlayerManager takes a PlayerFactory,
                // which needs an AdaptiveMediaSourceFactory, which needs the two extractor
                // factories.
                return new SharedPlayerManager(context12, playerFactory, preferences);
            case 37:
                AppComponent component8 = this.component;
                Context context13 = component8.contextHolder.context;
                SettingsRepository preferences2 = (SettingsRepository) component8.settings.get();
                AdaptiveMediaSourceFactory mediaSourceFactory = (AdaptiveMediaSourceFactory) this.component.mediaSourceFactory.get();
                NullChecks.checkParameter(preferences2, "preferencesManager");
                NullChecks.checkParameter(mediaSourceFactory, "mediaSourceFactory");
                return new PlayerFactory(context13, preferences2, mediaSourceFactory);
            case 38:
                AppComponent component9 = this.component;
                Context context14 = component9.contextHolder.context;
                ExtractorsFactory extractorsFactory = (ExtractorsFactory) component9.extractorsFactory.get();
                ExtractorFactory extractorFactory = (ExtractorFactory) this.component.extractorFactory.get();
                NullChecks.checkParameter(extractorsFactory, "extractorsFactory");
                NullChecks.checkParameter(extractorFactory, "hlsExtractorFactory");
                return new AdaptiveMediaSourceFactory(context14, extractorsFactory, extractorFactory);
            case 39:
                // Both extractor factories are built with identical arguments, 7 and 0L, in slots
                // 39 and 40.
                return new ExtractorsFactory(7, 0L);
            case 40:
                return new ExtractorFactory(7, 0L);
            case 41:
                CyriTixDao cyriTixDao3 = AppComponent.getCyriTixDao(this.component);
                ContextHolder contextHolder2 = AppComponent.getContextHolder(this.component);
                CyriTixDatabase database4 = (CyriTixDatabase) this.component.database.get();
                NullChecks.checkParameter(database4, "database");
                WatchProgressDao playbackStateDao = database4.getPlaybackStateDao();
                ProviderChecks.checkNotNull(playbackStateDao);
                ContentSource contentSource2 = (ContentSource) this.component.contentSource.get();
                NullChecks.checkParameter(contentSource2, "contentGateway");
                // ContentRepository uses the playback state DAO from the database alongside the
                // content gateway from the contentSource provider.
                return new ContentRepository(cyriTixDao3, contextHolder2, playbackStateDao, contentSource2);
            case 42:
                CyriTixDatabase database5 = (CyriTixDatabase) this.component.database.get();
                NullChecks.checkParameter(database5, "database");
                ClientCache channelDao = database5.getChannelDao();
                ProviderChecks.checkNotNull(channelDao);
                RemoteApiClient remoteApi4 = AppComponent.getRemoteApiClient(this.component);
                CyriTixDao cyriTixDao4 = AppComponent.getCyriTixDao(this.component);
                ContentSource contentSource3 = (ContentSource) this.component.contentSource.get();
                SettingsRepository settings = (SettingsRepository) this.component.settings.get();
                NullChecks.checkParameter(contentSource3, "contentGateway");
                NullChecks.checkParameter(settings, "preferencesManager");
                // EpgRepository reads the same channel DAO as slot 1, so EPG data and the gateway
                // work against the same table access object type.
                return new EpgRepository(channelDao, remoteApi4, cyriTixDao4, contentSource3, settings);
            case 43:
                ContextHolder contextHolder3 = AppComponent.getContextHolder(this.component);
                CyriTixDao cyriTixDao5 = AppComponent.getCyriTixDao(this.component);
                return new FavoriteRepository(contextHolder3, cyriTixDao5);
            case 44:
                CyriTixDatabase database6 = (CyriTixDatabase) this.component.database.get();
                NullChecks.checkParameter(database6, "database");
                FavoriteGroupDao sessionDao = database6.getSessionDao();
                ProviderChecks.checkNotNull(sessionDao);
                return new FavoriteGroupRepositoryImpl(sessionDao);
            case 45:
                CyriTixDatabase database7 = (CyriTixDatabase) this.component.database.get();
                NullChecks.checkParameter(database7, "database");
                DownloadDao downloadDao = database7.getDownloadDao();
                ProviderChecks.checkNotNull(downloadDao);
                return new DownloadRepository(downloadDao);
            case 46:
                CyriTixDatabase database8 = (CyriTixDatabase) this.component.database.get();
                NullChecks.checkParameter(database8, "database");
                ProfileDao subscriptionDao = database8.getSubscriptionDao();
                ProviderChecks.checkNotNull(subscriptionDao);
                SettingsRepository preferencesManager = (SettingsRepository) this.component.settings.get();
                NullChecks.checkParameter(preferencesManager, "preferencesManager");
                // The subscription DAO is the same DAO getter used for the profile DAO in slot 29,
                // here paired with the settings repository.
                return new ProfileRepository3(subscriptionDao, preferencesManager);
            case 47:
                CyriTixDatabase database9 = (CyriTixDatabase) this.component.database.get();
                NullChecks.checkParameter(database9, "database");
                WatchListDatabaseHolder watchListDao = database9.getWatchListDatabaseHolder();
                ProviderChecks.checkNotNull(watchListDao);
                return new WatchListRepositoryImpl(watchListDao);
            case 48:
                // TrialManager also defers BackendApi. Its positional order (device keys, then
                // environment checker, then FCM tokens) differs from LicenseManager's, so the two
                // lists cannot be copied between slots.
                return new TrialManager(DeferredApi.of(BackendApi.class, this.component.backendApi), (LicenseRepository) this.component.licenseRepository.get(), (DeviceIdentity) this.component.deviceIdentity.get(), (DeviceKeyManager) this.component.deviceKeyManager.get(), (EnvironmentChecker) this.component.environmentChecker.get(), (FcmTokenManager) this.component.fcmTokenManager.get());
            case 49:
                return new AppMessageManager();
            case 50:
                ChannelApi channelApi = (ChannelApi) this.component.channelApi.get();
                return new ChannelRepositoryImpl(channelApi);
            case 51:
                Retrofit retrofit2 = (Retrofit) this.component.retrofit2.get();
                NullChecks.checkParameter(retrofit2, "retrofit");
                Object create3 = retrofit2.create(ChannelApi.class);
                NullChecks.checkExpression(create3, "create(...)");
                // ChannelApi and SeriesApi both come from the retrofit2 provider, so they share
                // its base URL, client and converter.
                return (ChannelApi) create3;
            case 52:
                HttpClient httpClient4 = (HttpClient) this.component.httpClient2.get();
                Gson gson2 = (Gson) this.component.gson.get();
                NullChecks.checkParameter(httpClient4, "okHttpClient");
                NullChecks.checkParameter(gson2, "gson");
                Retrofit.Builder builder6 = new Retrofit.Builder();
                // Unlike slot 11, this Retrofit uses the gson provider's instance, so slot 55's
                // date pattern and lenient parsing apply to its responses.
                builder6.baseUrl(backendUrl(this.component.contextHolder.context, "https://api.mediaapp.example/"));
                builder6.client(httpClient4);
                ServiceCallAdapterFactory factory2 = new ServiceCallAdapterFactory(gson2);
                builder6.addConverterFactory(factory2);
                return builder6.build();
            case 53:
                HttpCache cache2 = (HttpCache) this.component.httpCache.get();
                PinningConfig pinningConfig = (PinningConfig) this.component.certificatePinner.get();
                NullChecks.checkParameter(cache2, "cache");
                NullChecks.checkParameter(pinningConfig, "certificatePinner");
                HttpClientBuilder builder7 = new HttpClientBuilder();
                builder7.cache = cache2;
                // The proxy is cleared only when the new pinner differs from the builder's current
                // one. The comparison must run before the assignment below, or it would always see
                // equal values.
                if (!pinningConfig.equals(builder7.certificatePinner)) {
                    builder7.proxy = null;
                }
                builder7.certificatePinner = pinningConfig;
                TimeUnit timeUnit4 = TimeUnit.SECONDS;
                builder7.connectTimeout(15L);
                builder7.readTimeout(30L);
                builder7.applyTimeoutDefaults();
                Map headers2 = CollectionUtils.mapOf(new KeyValuePair("User-Agent", "MediaApp/1.0.0"));
                builder7.interceptors.add(new AuthInterceptor(headers2, 2));
                builder7.interceptors.add(new RetryInterceptor(3));
                builder7.interceptors.add(new RetryInterceptor(2));
                return new HttpClient(builder7);
            case 54:
                // The pin set is built from an empty list, so it holds no entries, and the second
                // argument is null.
                return new PinningConfig(CollectionUtils2.toSet(new ArrayList()), null);
            case 55:
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Validates the pattern before it is stored on the builder
                try {
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                } catch (IllegalArgumentException e) {
                    throw new IllegalArgumentException("The date pattern 'yyyy-MM-dd HH:mm:ss' is not valid", e);
                }
                // With this pattern, dates are written and read as year-month-day, a space, then
                // 24-hour hours, minutes and seconds.
                gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
                // Lenient strictness lets this Gson accept JSON that strict parsing rejects, such
                // as unquoted names or single-quoted strings.
                gsonBuilder.setStrictness(Strictness.LENIENT);
                return gsonBuilder.create();
            case 56:
                Context context15 = this.component.contextHolder.context;
                return new VoiceRecognitionManager(context15);
            case 57:
                SettingsRepository settings2 = (SettingsRepository) this.component.settings.get();
                NullChecks.checkParameter(settings2, "preferencesManager");
                return new OptionsStore(settings2);
            case 58:
                AppComponent component10 = this.component;
                Context context16 = component10.contextHolder.context;
                SourceRepository sourceRepository = (SourceRepository) component10.sourceRepository.get();
                ContentRepositoryApi contentRepositoryApi = (ContentRepositoryApi) this.component.contentRepositoryApi.get();
                ProfileCategoryPermissionRepository profileCategoryPermissionRepository2 = (ProfileCategoryPermissionRepository) this.component.profileCategoryPermissionRepo.get();
                ProfileRepository profileRepository = (ProfileRepository) this.component.profileRepository.get();
                Gson gson3 = (Gson) this.component.gson.get();
                // AdminRoutes receives the gson provider's instance, so JSON handled by the routes
                // follows the same date pattern and leniency.
                return new AdminRoutes(context16, sourceRepository, contentRepositoryApi, profileCategoryPermissionRepository2, profileRepository, gson3);
            case 59:
                ContentSource contentSource4 = (ContentSource) this.component.contentSource.get();
                RemoteApiClient remoteApi5 = AppComponent.getRemoteApiClient(this.component);
                NullChecks.checkParameter(contentSource4, "contentGateway");
                return new CoroutineHolder(contentSource4, remoteApi5);
            case 60:
                CyriTixDatabase database10 = (CyriTixDatabase) this.component.database.get();
                NullChecks.checkParameter(database10, "database");
                ChannelSortOrderDao cacheDao = database10.getCacheDao();
                ProviderChecks.checkNotNull(cacheDao);
                CyriTixDao dao = AppComponent.getCyriTixDao(this.component);
                // The sort order repository pairs the cache DAO from the database with the general
                // DAO from the component getter.
                return new ChannelSortOrderRepositoryImpl(cacheDao, dao);
            case 61:
                SeriesApi seriesApi = (SeriesApi) this.component.seriesApi.get();
                return new SeriesRepository(seriesApi);
            case 62:
                Retrofit retrofit3 = (Retrofit) this.component.retrofit2.get();
                NullChecks.checkParameter(retrofit3, "retrofit");
                Object create4 = retrofit3.create(SeriesApi.class);
                NullChecks.checkExpression(create4, "create(...)");
                return (SeriesApi) create4;
            case 63:
                AppComponent component11 = this.component;
                Context context17 = component11.contextHolder.context;
                CyriTixDatabase database11 = (CyriTixDatabase) component11.database.get();
                NullChecks.checkParameter(database11, "database");
                // BackupManager is the only slot that receives the database object itself rather
                // than one of its DAOs.
                return new BackupManager(context17, database11);
            case 64:
                AppComponent component12 = this.component;
                Context context18 = component12.contextHolder.context;
                RemoteConfigManager remoteConfigManager = (RemoteConfigManager) component12.remoteConfigManager.get();
                LicenseManager licenseManager = (LicenseManager) this.component.licenseManager.get();
                AppMessageManager appMessageManager = (AppMessageManager) this.component.appMessageManager.get();
                // The licence provider's object is cast to LicenseManager here, the same object
                // other slots cast to ContentSettings.
                return new SessionEventHandler(context18, remoteConfigManager, licenseManager, appMessageManager);
            default:
                // The unknown id is the error's detail, so a bad slot number shows up in the stack
                // trace.
                throw new AssertionError(this.id);
        }
    }
}
