package app.core;

import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function1;

/**
 * The navigation options builder (androidx NavOptionsBuilder) as the project's option blocks write
 * it: launchSingleTop (also b), restoreState, pop-up-to by id or route with inclusive and save
 * state. build() gives the real NavOptions. NavGraphBuilder2 extends this class in one line.
 */
public class o65 {
    public boolean b;
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public String popUpToRoute;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;

    /** popUpTo(id) { block } */
    public final void a(int id, Function1 block) {
        popUpToId = id;
        popUpToRoute = null;
        popUpTo(block);
    }

    /** popUpTo(route) { block } */
    public final void b(String route, Function1 block) {
        popUpToRouteOf(route, block);
    }

    /** popUpTo(id) { block }, under the name NavGraphLambda2 uses. */
    public final void popUpToId(int id, Function1 block) {
        a(id, block);
    }

    public final void popUpToRoute(String route, Function1 block) {
        popUpToRouteOf(route, block);
    }

    private void popUpToRouteOf(String route, Function1 block) {
        popUpToRoute = route;
        popUpToId = -1;
        popUpTo(block);
    }

    private void popUpTo(Function1 block) {
        PopUpToBuilder builder = new PopUpToBuilder();
        if (block != null) {
            block.invoke(builder);
        }
        popUpToInclusive = builder.a || builder.inclusive;
        popUpToSaveState = builder.b || builder.saveState;
    }

    public final NavOptions build() {
        NavOptions.Builder builder = new NavOptions.Builder();
        builder.setLaunchSingleTop(launchSingleTop || b);
        builder.setRestoreState(restoreState);
        if (popUpToRoute != null) {
            builder.setPopUpTo(popUpToRoute, popUpToInclusive, popUpToSaveState);
        } else {
            builder.setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState);
        }
        return builder.build();
    }
}
