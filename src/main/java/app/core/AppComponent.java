package app.core;

import android.content.Context;

import java.util.function.BiFunction;

import com.cyritix.core.database.CyriTixDatabase;
import com.cyritix.player.license.NativeSecurity;

/**
 * The application's singleton component, written as the component generator would: one provider
 * per binding, each a switching provider with its id, scoped bindings wrapped in LazyScopedProvider.
 * The worker factories (ids 0, 27, 28, 32) are created anew on each get(). The providers are made
 * by the factory the builder hands in (the switching provider's constructor).
 */
public class AppComponent {
    /** Holds the application context that the bindings are built with. */
    public static final class ContextModule {
        public final Context context;

        public ContextModule(Context context) {
            this.context = context;
        }
    }

    public final ContextModule contextHolder;
    public final AppComponent singletonComponent = this;

    public final ModelSource<WorkerAssistedFactory> componentDataSource;
    public final ModelSource contentSource;
    public final ModelSource sourceLoader;
    public final ModelSource httpClient;
    public final ModelSource httpCache;
    public final ModelSource m3uParser;
    public final ModelSource pluginBinder;
    public final ModelSource database;
    public final ModelSource settings;
    public final ModelSource dataStore;
    public final ModelSource translationManager;
    public final ModelSource translationService;
    public final ModelSource okHttpClient;
    public final ModelSource<LicenseManager> licenseManager;
    public final ModelSource backendApi;
    public final ModelSource retrofit;
    public final ModelSource appCheckHttpClient;
    public final ModelSource appCheckInterceptor;
    public final ModelSource appCheckTokens;
    public final ModelSource<NativeSecurity> nativeSecurity;
    public final ModelSource deviceKeyManager;
    public final ModelSource licenseRepository;
    public final ModelSource deviceIdentity;
    public final ModelSource<FcmTokenManager> fcmTokenManager;
    public final ModelSource environmentChecker;
    public final ModelSource offlineLicenseValidator;
    public final ModelSource billingManager;
    public final ModelSource<WorkerAssistedFactory> epgDataSource;
    public final ModelSource<WorkerAssistedFactory> resyncDataSource;
    public final ModelSource sourceRepository;
    public final ModelSource profileCategoryPermissionRepo;
    public final ModelSource workManager;
    public final ModelSource<WorkerAssistedFactory> contentDataSource;
    public final ModelSource<EpgSyncManager> epgSyncManager;
    public final ModelSource<AppCheckInitializer> appCheckInitializer;
    public final ModelSource<RemoteConfigManager> remoteConfigManager;
    public final ModelSource<SharedPlayerManager> sharedPlayerManager;
    public final ModelSource playerFactory;
    public final ModelSource mediaSourceFactory;
    public final ModelSource extractorsFactory;
    public final ModelSource extractorFactory;
    public final ModelSource contentRepositoryApi;
    public final ModelSource epgRepository;
    public final ModelSource favoriteRepository;
    public final ModelSource favoriteGroupRepository;
    public final ModelSource downloadRepository;
    public final ModelSource profileRepository;
    public final ModelSource watchListRepository;
    public final ModelSource trialManager;
    public final ModelSource<AppMessageManager> appMessageManager;
    public final ModelSource channelRepository;
    public final ModelSource channelApi;
    public final ModelSource retrofit2;
    public final ModelSource httpClient2;
    public final ModelSource certificatePinner;
    public final ModelSource gson;
    public final ModelSource voiceRecognitionManager;
    public final ModelSource optionsStore;
    public final ModelSource adminRoutes;
    public final ModelSource coroutineHolder;
    public final ModelSource channelSortOrderRepository;
    public final ModelSource seriesRepository;
    public final ModelSource seriesApi;
    public final ModelSource backupManager;
    public final ModelSource<SessionEventHandler> sessionEventHandler;

    // The same providers under the names the application and the services read them by.
    public final ModelSource<AppCheckInitializer> onAppCheckInitializer;
    public final ModelSource<FcmTokenManager> fcmTokenProvider;
    public final ModelSource<NativeSecurity> securityProvider;
    public final ModelSource<SessionEventHandler> sessionHandlerProvider;
    public final ModelSource<LicenseManager> licenseProvider;
    public final ModelSource<AppMessageManager> appMessageProvider;

    @SuppressWarnings("unchecked")
    public AppComponent(ContextModule contextModule, BiFunction<AppComponent, Integer, ModelSource> providers) {
        this.contextHolder = contextModule;
        this.providers = providers;
        this.componentDataSource = providers.apply(this, 0);
        this.contentSource = scoped(1);
        this.sourceLoader = scoped(2);
        this.httpClient = scoped(3);
        this.httpCache = scoped(4);
        this.m3uParser = scoped(5);
        this.pluginBinder = scoped(6);
        this.database = scoped(7);
        this.settings = scoped(8);
        this.dataStore = scoped(9);
        this.translationManager = scoped(10);
        this.translationService = scoped(11);
        this.okHttpClient = scoped(12);
        this.licenseManager = scoped(13);
        this.backendApi = scoped(14);
        this.retrofit = scoped(15);
        this.appCheckHttpClient = scoped(16);
        this.appCheckInterceptor = scoped(17);
        this.appCheckTokens = scoped(18);
        this.nativeSecurity = scoped(19);
        this.deviceKeyManager = scoped(20);
        this.licenseRepository = scoped(21);
        this.deviceIdentity = scoped(22);
        this.fcmTokenManager = scoped(23);
        this.environmentChecker = scoped(24);
        this.offlineLicenseValidator = scoped(25);
        this.billingManager = scoped(26);
        this.epgDataSource = providers.apply(this, 27);
        this.resyncDataSource = providers.apply(this, 28);
        this.sourceRepository = scoped(29);
        this.profileCategoryPermissionRepo = scoped(30);
        this.workManager = scoped(31);
        this.contentDataSource = providers.apply(this, 32);
        this.epgSyncManager = scoped(33);
        this.appCheckInitializer = scoped(34);
        this.remoteConfigManager = scoped(35);
        this.sharedPlayerManager = scoped(36);
        this.playerFactory = scoped(37);
        this.mediaSourceFactory = scoped(38);
        this.extractorsFactory = scoped(39);
        this.extractorFactory = scoped(40);
        this.contentRepositoryApi = scoped(41);
        this.epgRepository = scoped(42);
        this.favoriteRepository = scoped(43);
        this.favoriteGroupRepository = scoped(44);
        this.downloadRepository = scoped(45);
        this.profileRepository = scoped(46);
        this.watchListRepository = scoped(47);
        this.trialManager = scoped(48);
        this.appMessageManager = scoped(49);
        this.channelRepository = scoped(50);
        this.channelApi = scoped(51);
        this.retrofit2 = scoped(52);
        this.httpClient2 = scoped(53);
        this.certificatePinner = scoped(54);
        this.gson = scoped(55);
        this.voiceRecognitionManager = scoped(56);
        this.optionsStore = scoped(57);
        this.adminRoutes = scoped(58);
        this.coroutineHolder = scoped(59);
        this.channelSortOrderRepository = scoped(60);
        this.seriesRepository = scoped(61);
        this.seriesApi = scoped(62);
        this.backupManager = scoped(63);
        this.sessionEventHandler = scoped(64);

        this.onAppCheckInitializer = this.appCheckInitializer;
        this.fcmTokenProvider = this.fcmTokenManager;
        this.securityProvider = this.nativeSecurity;
        this.sessionHandlerProvider = this.sessionEventHandler;
        this.licenseProvider = this.licenseManager;
        this.appMessageProvider = this.appMessageManager;
    }

    private final BiFunction<AppComponent, Integer, ModelSource> providers;

    @SuppressWarnings("unchecked")
    private ModelSource scoped(int id) {
        return LazyScopedProvider.of(providers.apply(this, id));
    }

    /** The source DAO, an unscoped binding read from the database on each call. */
    public static RemoteApiClient getRemoteApiClient(AppComponent component) {
        CyriTixDatabase database = (CyriTixDatabase) component.database.get();
        NullChecks.checkParameter(database, "database");
        RemoteApiClient dao = database.getRemoteApiClient();
        ProviderChecks.checkNotNull(dao);
        return dao;
    }

    public static CyriTixDao getCyriTixDao(AppComponent component) {
        CyriTixDatabase database = (CyriTixDatabase) component.database.get();
        NullChecks.checkParameter(database, "database");
        CyriTixDao dao = database.getCyriTixDao();
        ProviderChecks.checkNotNull(dao);
        return dao;
    }

    public static ContextHolder getContextHolder(AppComponent component) {
        CyriTixDatabase database = (CyriTixDatabase) component.database.get();
        NullChecks.checkParameter(database, "database");
        ContextHolder dao = database.getContextHolder();
        ProviderChecks.checkNotNull(dao);
        return dao;
    }
}
