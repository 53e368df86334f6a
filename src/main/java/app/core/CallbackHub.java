/*
 * Holds two delegates, an AppComponent and a FlagRegistry, and declares many injector and marker
 * interfaces. It defines no methods of its own.
 */
package app.core;

public final class CallbackHub implements Marker7, ActivityInjector, FragmentInjector, ViewInjector, ServiceInjector, ReceiverInjector, WorkerInjector, DialogInjector, OverlayInjector, PlayerInjector, SettingsInjector, SearchInjector, SyncMarker, GuideInjector, FavoritesInjector, SourcesInjector, ChannelsInjector, MainInjector, SplashInjector, PreferencesInjector {
    public final AppComponent mainDelegate;
    /**
     * Both delegates are set once in the constructor and stay public and final.
     */
    public final FlagRegistry auxiliaryDelegate;

    public CallbackHub(final AppComponent mainDelegate, final FlagRegistry auxiliaryDelegate) {
        this.mainDelegate = mainDelegate;
        this.auxiliaryDelegate = auxiliaryDelegate;
    }

}
