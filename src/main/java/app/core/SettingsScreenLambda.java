package app.core;

/**
 * The "settings" route's content: SettingsUi.SettingsContent with the settings view model of the
 * back stack entry. Back (with no category open) is the first runner (kind 0); the categories
 * that open their own screen go to their routes (sources 2, profiles 3, favourite groups 6,
 * plugins 7, licence 8), remote mapping is runner kind 4, the view's start edge opens the drawer;
 * backup writes into the app's files folder (where the restore looks) and restore picks the
 * newest backup; their status shows over the screen (SettingsRoutes.backupStatus). The other runners, onNavigateToProfiles and the state updater belong to the
 * screen's menu, which the first commit does not hold.
 */
public final class SettingsScreenLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final Object[] actions;

    public SettingsScreenLambda(NavigationRequestRunner a, NavigationRequestRunner b, NavigationRequestRunner c, NavigationRequestRunner d,
            NavigationRequestRunner e, NavigationRequestRunner f, NavigationRequestRunner g, NavigationRequestRunner h,
            NavigationRequestRunner i, NavigationRequestRunner j, NavigationRequestRunner k, NavigationRequestRunner l,
            NavigationRequestRunner m, Callback onNavigateToProfiles, StateUpdater2 stateUpdater, Callback onOpenDrawer) {
        this.actions = new Object[] {a, b, c, d, e, f, g, h, i, j, k, l, m, onNavigateToProfiles, stateUpdater, onOpenDrawer};
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        UiComposer c = p21.of(composer);
        androidx.lifecycle.ViewModelStoreOwner owner = StoreOwnerLocal.current(c);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactories.create(owner, c);
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        SettingsViewModel viewModel = ViewModels.get(SettingsViewModel.class, owner, factory, extras, c);
        Object[] a = actions;
        // The category id of a direct category (SettingsCategoryItem.isDirect) opens its screen.
        Lambda1 onCategorySelected = id -> {
            int route = "sources".equals(id) ? 1 : "profiles".equals(id) ? 2 : "favorites".equals(id) ? 4
                    : "plugins".equals(id) ? 5 : "license".equals(id) ? 6 : -1;
            if (route >= 0) {
                ((NavigationRequestRunner) a[route]).invoke();
            }
            return kotlin.Unit.INSTANCE;
        };
        Callback onBackupNow = () -> {
            viewModel.exportBackup(viewModel.getContext().getFilesDir(), null);
            return kotlin.Unit.INSTANCE;
        };
        Callback onRestoreBackup = () -> {
            viewModel.restoreBackup();
            return kotlin.Unit.INSTANCE;
        };
        // The focused category column and the open/closed category reports have no holder here.
        Lambda1 ignored = value -> kotlin.Unit.INSTANCE;
        SettingsUi.SettingsContent(viewModel, onCategorySelected, (NavigationRequestRunner) a[0], (Callback) a[15],
                (NavigationRequestRunner) a[3], onBackupNow, onRestoreBackup, ignored, ignored, 0, ModifierCompanion.instance, c, 0);
        SettingsRoutes.backupStatus(viewModel, c);
        return kotlin.Unit.INSTANCE;
    }
}
