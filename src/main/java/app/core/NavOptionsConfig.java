package app.core;

import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Options of a move between the main screens (the kinds the navigation drawer uses): pop back to
 * the graph's start destination without removing it, saving the popped entries' state, restore
 * the target's saved state and keep a single copy of it on top.
 */
public final class NavOptionsConfig implements Function1<NavOptionsBuilder, Unit> {
    public final int kind;
    public NavigationController navigator;

    public NavOptionsConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(NavOptionsBuilder builder) {
        NavGraph graph = navigator != null ? navigator.getGraph() : null;
        builder.popUpTo(graph != null ? graph.getStartDestinationId() : 0, (Function1<PopUpToBuilder, Unit>) popUpTo -> {
            popUpTo.setSaveState(true);
            return Unit.INSTANCE;
        });
        builder.setLaunchSingleTop(true);
        builder.setRestoreState(true);
        return Unit.INSTANCE;
    }
}
