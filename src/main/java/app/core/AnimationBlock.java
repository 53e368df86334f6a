package app.core;

/**
 * One-argument lambda whose body is chosen by kind; the three captures are cast back to what the
 * kind's constructor call stored. Kind 11 is the app drawer's item handler (ExitDialogContent kind
 * 1): first the navigation controller, then the callback the host runs for "profiles_switch"
 * (the profile picker), then the drawer's open state. Kind 19 is the file browser's root chooser
 * row, cast to ex2 by its caller. Other kinds are added by their callers.
 */
public final class AnimationBlock implements Action1, ex2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public AnimationBlock(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 11: {
                // The chosen item's route: the drawer closes first, then "profiles_switch" runs the
                // host's callback and any other route is navigated to.
                NavigationController navController = (NavigationController) this.first;
                Callback onProfiles = (Callback) this.second;
                StateHolder drawerOpen = (StateHolder) this.third;
                String route = (String) arg;
                drawerOpen.setValue(Boolean.FALSE);
                if ("profiles_switch".equals(route)) {
                    onProfiles.invoke();
                } else {
                    navController.navigate(route);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                // The file browser's root chooser (LazyRow content): one button per root, labelled
                // with its storage label; the root that holds the current directory is drawn as
                // the primary one; a click hands the root to onRootSelected.
                java.util.List roots = (java.util.List) this.first;
                java.io.File currentDir = (java.io.File) this.second;
                ex2 onRootSelected = (ex2) this.third;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> row = (itemScope, index, composer, changed) -> {
                    java.io.File root = (java.io.File) roots.get(((Number) index).intValue());
                    boolean selected = currentDir != null
                            && currentDir.getAbsolutePath().startsWith(root.getAbsolutePath());
                    Callback onClick = () -> onRootSelected.invoke(root);
                    SettingsComposables.GroupSelectionDialog(SettingsComposables.storageLabel(root), onClick, selected,
                            false, true, null, null, null, null, (p21) composer, 0, 0x1F8);
                    return kotlin.Unit.INSTANCE;
                };
                scope.items(roots.size(), null, index -> null,
                        (kotlin.jvm.functions.Function4) new ComposableLambda2(true, 1543876239, row));
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("AnimationBlock kind " + this.kind);
        }
    }
}
