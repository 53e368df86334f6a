package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;

/**
 * Grab-bag of helpers under this name: the navigation host of the Compose graph (render), number
 * rounding, and icons built once and kept. Others add members.
 */
public final class DensityConverter {
    public static final int MARKER = 0;

    /** Icons built once by the screens that draw them. */
    public static VectorIcon buildIcon;
    public static VectorIcon deleteSweepIcon;
    private static VectorIcon kidsModeIcon;

    private DensityConverter() {
    }

    /**
     * NavHost(navController, startDestination = "splash", modifier, contentAlignment, route,
     * enterTransition, exitTransition) { builder }: the builder fills a RouteGraphBuilder of the
     * controller's navigators once per builder (a new builder makes a new graph), and the real
     * NavHost shows the graph. Null arguments take the NavHost defaults.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void render(NavigationController navController, Object modifier, Object contentAlignment, Object route,
            Object enterTransition, Object exitTransition, Object sizeTransform, ex2 builder, Object composer, int changed) {
        p21 c = p21.of(composer);
        c.startReplaceGroup(-1853155925);
        boolean rebuild = c.changed(builder) | c.changed(route) | c.changedInstance(navController);
        Object graph = c.rememberedValue();
        if (rebuild || graph == g21.a) {
            RouteGraphBuilder graphBuilder = new RouteGraphBuilder(new NavigatorRegistry(navController.getNavigatorProvider()), "splash", (String) route);
            builder.invoke(graphBuilder);
            graph = graphBuilder.build();
            c.updateRememberedValue(graph);
        }
        c.end(false);
        int defaults = (modifier == null ? 4 : 0) | (contentAlignment == null ? 8 : 0) | (enterTransition == null ? 16 | 64 : 0)
                | (exitTransition == null ? 32 | 128 : 0) | (sizeTransform == null ? 256 : 0);
        NavHostKt.NavHost(navController, (NavGraph) graph, (Modifier) p21.real(modifier), (Alignment) p21.real(contentAlignment),
                (Function1) enterTransition, (Function1) exitTransition, (Function1) enterTransition, (Function1) exitTransition,
                (Function1) sizeTransform, c.composer, 0, defaults);
        c.refresh();
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static long roundToLong(float value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static long roundToLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    // material3 Card(modifier, shape, colors, elevation) { content }; null elevation = default.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content, Object composer, int changed) {
        p21 c = p21.of(composer);
        int mask = elevation == null ? 8 : 0;
        mask |= 16;
        androidx.compose.material3.CardKt.Card((androidx.compose.ui.Modifier) p21.real(modifier),
                (androidx.compose.ui.graphics.Shape) p21.real(shape), (androidx.compose.material3.CardColors) colors,
                (androidx.compose.material3.CardElevation) elevation, null, (kotlin.jvm.functions.Function3) content, c.composer, 0, mask);
        c.refresh();
    }

    /** The add-profile dialog's kids-mode card icon (placeholder art: a solid triangle). */
    public static VectorIcon kidsModeIcon() {
        if (kidsModeIcon == null) {
            kidsModeIcon = PlaceholderIcons.triangle("Filled.ChildCare");
        }
        return kidsModeIcon;
    }
}
