package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

import kotlin.jvm.functions.Function1;

/**
 * The navigation controller of the Compose graph (androidx NavHostController) under the name the
 * screens use, with the navigate forms they call. Options blocks written against the project's
 * option builders (o65, NavGraphBuilder2, iz5, PopUpToBuilder) are run on a NavGraphBuilder2 and
 * turned into real NavOptions.
 */
public class NavigationController extends NavHostController {

    public NavigationController(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
    }

    /** rememberNavController: one controller per composition, its back stack saved and restored. */
    public static NavigationController remember(Object composer) {
        p21 c = p21.of(composer);
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Saver<NavigationController, Bundle> saver = SaverKt.Saver(
                (scope, controller) -> controller.saveState(),
                bundle -> {
                    NavigationController controller = new NavigationController(context);
                    controller.restoreState(bundle);
                    return controller;
                });
        NavigationController controller = RememberSaveableKt.rememberSaveable(new Object[0], saver, null,
                () -> new NavigationController(context), c.composer, 0, 4);
        c.refresh();
        return controller;
    }

    /** navigate(route) with the default options (mask bit 1 set: no options given). */
    public static void navigate$default(NavigationController controller, String route, Object options, int mask) {
        controller.navigate(route, (mask & 2) != 0 ? null : (NavOptions) options, null);
    }

    public static void navigate(NavigationController controller, String route, Object options, int mask) {
        navigate$default(controller, route, options, mask);
    }

    public static void navigateTo$default(NavigationController controller, String route, Object options, int mask) {
        navigate$default(controller, route, options, mask);
    }

    /** navigate(route) { options }, the block written against the project's option builder. */
    public final void navigateTo(String route, Function1 builder) {
        NavGraphBuilder2 options = new NavGraphBuilder2();
        builder.invoke(options);
        navigate(route, options.build(), null);
    }

    public final void push(String route, Function1 builder) {
        navigateTo(route, builder);
    }

    /** Kotlin callers: navigate(route, block) with a block of the project's option builder. */
    public final void navigate(String route, ex2 builder) {
        navigateTo(route, builder);
    }

    /** popBackStack(route, inclusive): false when the route is not on the back stack. */
    public static boolean popBackTo(NavigationController controller, String route, boolean inclusive) {
        return controller.popBackStack(route, inclusive, false);
    }

    /** popBackStack(): false when nothing was popped (the caller then goes home). */
    public final boolean isProfileSelected() {
        return popBackStack();
    }

    public final NavDestination currentDestination() {
        return getCurrentDestination();
    }

    public final Bundle saveNavigationState() {
        return saveState();
    }

    // For NavigationRequestRunner.

    /** Starts over at the splash screen with an empty back stack; the start gate then picks the screen. */
    public final void openStartScreen() {
        kotlin.jvm.functions.Function1<androidx.navigation.NavOptionsBuilder, kotlin.Unit> options = builder -> {
            builder.popUpTo(0, popUpTo -> {
                popUpTo.setInclusive(true);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        };
        navigate("splash", options);
    }

    /** Navigates to route with the given options block (a NavOptionsBuilder function). */
    @SuppressWarnings("unchecked")
    public final void navigateGraph(String route, kotlin.jvm.functions.Function1 options) {
        navigate(route, (kotlin.jvm.functions.Function1<androidx.navigation.NavOptionsBuilder, kotlin.Unit>) options);
    }

    /** Goes back one screen; false when there was nothing to go back to. */
    public final boolean popBack() {
        return popBackStack();
    }

    /** Navigates to route with an options block (a NavOptionsBuilder function; NavGraphLambda's write the project's builder). */
    @SuppressWarnings("unchecked")
    public final void navigateWithOptions(String route, kotlin.jvm.functions.Function1 options) {
        if (options instanceof NavGraphLambda) {
            navigateTo(route, options);
            return;
        }
        navigate(route, (kotlin.jvm.functions.Function1<androidx.navigation.NavOptionsBuilder, kotlin.Unit>) options);
    }
}
