package app.core;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function4;

/** The graph builder's composable(route, arguments) { content } of navigation-compose. */
public final class NavGraphDsl {
    private NavGraphDsl() {
    }

    /**
     * mask: the default bits of the real composable (2 arguments, 4 deep links, 8..64 the
     * transitions, 128 the size transform); the defaults are no deep links and the NavHost's
     * transitions. content gets (AnimatedContentScope, NavBackStackEntry, composer, changed).
     */
    public static void composable(NavGraphBuilder builder, String route, List arguments, Function4 content, int mask) {
        List<NamedNavArgument> real = new ArrayList<>();
        if (arguments != null) {
            for (Object argument : arguments) {
                real.add(argument instanceof NamedArgument ? ((NamedArgument) argument).real() : (NamedNavArgument) argument);
            }
        }
        NavGraphBuilderKt.composable(builder, route, real, java.util.Collections.emptyList(), null, null, null, null, null, content);
    }
}
