package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of SettingsUi.SettingsContent: runs it again with the captured arguments. */
public final class SettingsContentRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final SettingsViewModel settingsViewModel;
    private final Lambda1 onCategorySelected;
    private final NavigationRequestRunner navigationRequestRunner;
    private final Callback onNavigateToSidebar;
    private final Callback onNavigateToRemoteMapping;
    private final Callback onBackupNow;
    private final Callback onRestoreBackup;
    private final Lambda1 onItemSelectedAction;
    private final Lambda1 onKeyNavigation;
    private final int leftFocusColumn;
    private final ComposeModifier modifier;
    private final int changed;

    public SettingsContentRestart(SettingsViewModel settingsViewModel, Lambda1 onCategorySelected,
            NavigationRequestRunner navigationRequestRunner, Callback onNavigateToSidebar, Callback onNavigateToRemoteMapping,
            Callback onBackupNow, Callback onRestoreBackup, Lambda1 onItemSelectedAction, Lambda1 onKeyNavigation,
            int leftFocusColumn, ComposeModifier modifier, int changed) {
        this.settingsViewModel = settingsViewModel;
        this.onCategorySelected = onCategorySelected;
        this.navigationRequestRunner = navigationRequestRunner;
        this.onNavigateToSidebar = onNavigateToSidebar;
        this.onNavigateToRemoteMapping = onNavigateToRemoteMapping;
        this.onBackupNow = onBackupNow;
        this.onRestoreBackup = onRestoreBackup;
        this.onItemSelectedAction = onItemSelectedAction;
        this.onKeyNavigation = onKeyNavigation;
        this.leftFocusColumn = leftFocusColumn;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsUi.SettingsContent(settingsViewModel, onCategorySelected, navigationRequestRunner, onNavigateToSidebar,
                onNavigateToRemoteMapping, onBackupNow, onRestoreBackup, onItemSelectedAction, onKeyNavigation,
                leftFocusColumn, modifier, p21.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
