package app.core;

/**
 * One-argument lambda whose body is chosen by kind; the three captures are cast back to what the
 * kind's constructor call stored. Kind 11 is the app drawer's item handler (ExitDialogContent kind
 * 1): first the navigation controller, then the callback the host runs for "profiles_switch"
 * (the profile picker), then the drawer's open state. Other kinds are added by their callers.
 */
public final class AnimationBlock implements Action1 {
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
            default:
                throw new IllegalStateException("AnimationBlock kind " + this.kind);
        }
    }
}
