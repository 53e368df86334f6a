/*
 * Renders one navigation destination's composable content: kind picks the screen, and the captured
 * fields supply its navigation actions, callbacks and state. The four-argument invoke takes an
 * animated-content scope, a back-stack entry, a composer and a change mask. It checks the first
 * two for null, reads any route flags from the entry's arguments, remembers callbacks built from
 * the navigation controller and hands everything to a screen function. A separate two-argument
 * invoke draws the app root from the activity and a scale state, and getArity reports which of the
 * two forms applies.
 */
package app.core;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.navigation.NavBackStackEntry;

import kotlin.Function;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScreenContent implements QuadArgFunction, kotlin.jvm.internal.FunctionBase<Object> {
    // Selects which composable body invoke() renders.
    public final int kind;
    /**
     * The generic slots change meaning with kind: in kinds 1 to 3 first is the
     * NavigationController and second through seventh are navigation actions, in kind 4 and the
     * default they are request runners or commands, and in every screen kind eighth is cast to
     * StateUpdater2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function fifth;
    public final Function sixth;
    public final Callback firstCallback;
    public final Callback secondCallback;
    public final Object seventh;
    public final Object eighth;


    /**
     * Dispatches on kind: kind 0 has no screen and throws IllegalStateException, and any kind
     * outside 0 to 4 falls through to the settings screen. Every other branch returns the Unit
     * instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException();
            case 1: {
                StateUpdater2 stateUpdater = (StateUpdater2) this.eighth;
                NavigationAction seventhAction = (NavigationAction) this.seventh;
                NavigationAction sixthAction = (NavigationAction) this.sixth;
                NavigationAction fifthAction = (NavigationAction) this.fifth;
                NavigationAction fourthAction = (NavigationAction) this.fourth;
                NavigationAction thirdAction = (NavigationAction) this.third;
                NavigationAction secondAction = (NavigationAction) this.second;
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                ComposerScope composer = (ComposerScope) obj3;
                ((Number) obj4).intValue();
                NavigationController navigationController = (NavigationController) this.first;
                // Fails fast, using these parameter names, when the scope or the back-stack entry
                // is null.
                ObjectChecks.checkNotNullParameter(contentScope, "$this$composable");
                ObjectChecks.checkNotNullParameter(backStackEntry, "backStackEntry");
                BaseBundle arguments = backStackEntry.getArguments();
                // Missing arguments or a missing key both give false, and only the non-phone guide
                // screen receives this flag.
                boolean startFullscreen = arguments != null ? arguments.getBoolean("startFullscreen", false) : false;
                Object deviceType = composer.consume(DeviceTypeProviders.deviceTypeLocal);
                DeviceType phone = DeviceType.PHONE;
                Object empty = ComposerValues.EMPTY;
                // The device type comes from a composition local: a phone gets the channels screen
                // and any other type the channel guide. Each branch sits in its own replace group,
                // so their remembered values stay apart when the type changes.
                if (deviceType == phone) {
                    composer.startReplaceGroup(-480292114);
                    composer.startReplaceGroup(-2093701765);
                    // The action is rebuilt only on first composition, when the slot is still
                    // EMPTY, or when a different controller instance arrives, so recompositions
                    // reuse the same callback object.
                    boolean changed = composer.changedInstance(navigationController);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(navigationController, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback onNavigate = (Callback) remembered;
                    // Each startReplaceGroup needs its matching endReplaceGroup in the same
                    // nesting order, or the composer's group structure goes out of balance.
                    composer.endReplaceGroup(false);
                    composer.startReplaceGroup(-2093699475);
                    boolean changed2 = composer.changedInstance(navigationController);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new RouteAction(navigationController, 0);
                        composer.updateRememberedValue(remembered2);
                    }
                    SingleArgCallback onRoute = (SingleArgCallback) remembered2;
                    // This callback does not depend on the controller, so it is created once,
                    // while its slot is still EMPTY, and kept after that.
                    Object remembered3 = StringFormat.rememberCallback(composer, false, -2093694692);
                    if (remembered3 == empty) {
                        remembered3 = new NoOpCallback(10);
                        composer.updateRememberedValue(remembered3);
                    }
                    Callback noOp = (Callback) remembered3;
                    composer.endReplaceGroup(false);
                    RouteScreens.ChannelsScreen(onNavigate, onRoute, noOp, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, this.firstCallback, stateUpdater, this.secondCallback, null, composer, 384);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-479405793);
                    composer.startReplaceGroup(-2093672965);
                    boolean changed = composer.changedInstance(navigationController);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // Variant 1 of the same action and route types, remembered under different
                        // group keys from the phone branch.
                        remembered = new NavigationAction(navigationController, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback onNavigate = (Callback) remembered;
                    composer.endReplaceGroup(false);
                    composer.startReplaceGroup(-2093670675);
                    boolean changed2 = composer.changedInstance(navigationController);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new RouteAction(navigationController, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    SingleArgCallback onRoute = (SingleArgCallback) remembered2;
                    Object remembered3 = StringFormat.rememberCallback(composer, false, -2093665892);
                    if (remembered3 == empty) {
                        remembered3 = new NoOpCallback(10);
                        composer.updateRememberedValue(remembered3);
                    }
                    Callback noOp = (Callback) remembered3;
                    composer.endReplaceGroup(false);
                    // The guide takes startFullscreen where the phone screen takes secondCallback,
                    // and secondCallback is not passed to it at all.
                    RouteScreens.ChannelGuideScreen(onNavigate, onRoute, noOp, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, this.firstCallback, stateUpdater, startFullscreen, null, null, composer, 384);
                    composer.endReplaceGroup(false);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                ComposerScope composer = (ComposerScope) obj3;
                ((Number) obj4).intValue();
                NavigationController navigationController = (NavigationController) this.first;
                ObjectChecks.checkNotNullParameter(contentScope, "$this$composable");
                ObjectChecks.checkNotNullParameter(backStackEntry, "backStackEntry");
                BaseBundle arguments = backStackEntry.getArguments();
                // Defaults to false when the arguments or the key are absent, and goes straight to
                // the movies screen.
                boolean fromMenu = arguments != null ? arguments.getBoolean("fromMenu") : false;
                composer.startReplaceGroup(2085354029);
                boolean changed = composer.changedInstance(navigationController);
                Object remembered = composer.rememberedValue();
                // The route callback is remembered like the channel ones and rebuilt only when the
                // controller instance changes.
                if (changed || remembered == ComposerValues.EMPTY) {
                    remembered = new RouteAction(navigationController, 29);
                    composer.updateRememberedValue(remembered);
                }
                SingleArgCallback onRoute = (SingleArgCallback) remembered;
                composer.endReplaceGroup(false);
                NavigationAction secondAction = (NavigationAction) this.second;
                NavigationAction thirdAction = (NavigationAction) this.third;
                NavigationAction fourthAction = (NavigationAction) this.fourth;
                NavigationAction fifthAction = (NavigationAction) this.fifth;
                NavigationAction sixthAction = (NavigationAction) this.sixth;
                NavigationAction seventhAction = (NavigationAction) this.seventh;
                StateUpdater2 stateUpdater = (StateUpdater2) this.eighth;
                RouteScreens.MoviesScreen(fromMenu, onRoute, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, this.firstCallback, stateUpdater, this.secondCallback, null, composer, 0);
                return UnitValue.INSTANCE;
            }
            case 3: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                ComposerScope composer = (ComposerScope) obj3;
                ((Number) obj4).intValue();
                NavigationController navigationController = (NavigationController) this.first;
                ObjectChecks.checkNotNullParameter(contentScope, "$this$composable");
                ObjectChecks.checkNotNullParameter(backStackEntry, "backStackEntry");
                BaseBundle arguments = backStackEntry.getArguments();
                boolean fromMenu = arguments != null ? arguments.getBoolean("fromMenu") : false;
                composer.startReplaceGroup(-1674404657);
                boolean changed = composer.changedInstance(navigationController);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerValues.EMPTY) {
                    // Built as a RouteCallback rather than a RouteAction, then cast to
                    // SingleArgCallback, so RouteCallback must implement that interface or the
                    // cast throws.
                    remembered = new RouteCallback(navigationController, 3);
                    composer.updateRememberedValue(remembered);
                }
                SingleArgCallback onRoute = (SingleArgCallback) remembered;
                composer.endReplaceGroup(false);
                NavigationAction secondAction = (NavigationAction) this.second;
                NavigationAction thirdAction = (NavigationAction) this.third;
                NavigationAction fourthAction = (NavigationAction) this.fourth;
                NavigationAction fifthAction = (NavigationAction) this.fifth;
                NavigationAction sixthAction = (NavigationAction) this.sixth;
                NavigationAction seventhAction = (NavigationAction) this.seventh;
                StateUpdater2 stateUpdater = (StateUpdater2) this.eighth;
                SeriesUtilKt.SeriesScreen(fromMenu, (ex2) onRoute, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, this.firstCallback, stateUpdater, this.secondCallback, null, composer, 0);
                return UnitValue.INSTANCE;
            }
            case 4: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                ComposerScope composer = (ComposerScope) obj3;
                ((Number) obj4).intValue();
                // Kind 4 and the default read no route arguments; all their inputs come from the
                // captured fields.
                ObjectChecks.checkNotNullParameter(contentScope, "$this$composable");
                ObjectChecks.checkNotNullParameter(backStackEntry, "it");
                // Here every slot from first to seventh holds a request runner, and firstCallback
                // goes second in the screen call, matching the Callback-first constructor.
                NavigationRequestRunner firstRunner = (NavigationRequestRunner) this.first;
                NavigationRequestRunner secondRunner = (NavigationRequestRunner) this.second;
                NavigationRequestRunner thirdRunner = (NavigationRequestRunner) this.third;
                NavigationRequestRunner fourthRunner = (NavigationRequestRunner) this.fourth;
                NavigationRequestRunner fifthRunner = (NavigationRequestRunner) this.fifth;
                NavigationRequestRunner sixthRunner = (NavigationRequestRunner) this.sixth;
                NavigationRequestRunner seventhRunner = (NavigationRequestRunner) this.seventh;
                StateUpdater2 stateUpdater = (StateUpdater2) this.eighth;
                RouteScreens.GroupManagementScreen(firstRunner, this.firstCallback, secondRunner, thirdRunner, fourthRunner, fifthRunner, sixthRunner, seventhRunner, this.secondCallback, stateUpdater, null, composer, 0);
                return UnitValue.INSTANCE;
            }
            default: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                ComposerScope composer = (ComposerScope) obj3;
                ((Number) obj4).intValue();
                ObjectChecks.checkNotNullParameter(contentScope, "$this$composable");
                ObjectChecks.checkNotNullParameter(backStackEntry, "it");
                NavigationRequestRunner firstRunner = (NavigationRequestRunner) this.first;
                NavigationRequestRunner secondRunner = (NavigationRequestRunner) this.second;
                NavigationRequestRunner thirdRunner = (NavigationRequestRunner) this.third;
                NavigationRequestRunner fourthRunner = (NavigationRequestRunner) this.fourth;
                // Settings keeps four runners but takes fifth to seventh as NavigationAction2
                // commands.
                NavigationAction2 fifthCommand = (NavigationAction2) this.fifth;
                NavigationAction2 sixthCommand = (NavigationAction2) this.sixth;
                NavigationAction2 seventhCommand = (NavigationAction2) this.seventh;
                StateUpdater2 stateUpdater = (StateUpdater2) this.eighth;
                RouteScreens.SettingsScreen(firstRunner, this.firstCallback, secondRunner, thirdRunner, fourthRunner, fifthCommand, sixthCommand, seventhCommand, this.secondCallback, stateUpdater, null, composer, 0);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * The activity's root content (kind 4): first is the MainActivity and second the UI scale
     * state; invoke(composer, changed) draws AppRoot.
     */
    /**
     * Kind 4 made with the activity (the three-argument constructor) is the activity's root
     * content, run as (composer, changed); the routes' contents, kind 4 (favourite groups) among
     * them, take four arguments.
     */
    @Override
    public final int getArity() {
        return this.kind == 4 && this.first instanceof com.cyritix.player.MainActivity ? 2 : 4;
    }

    /**
     * Only kind, first and second are set and the other eight slots stay null, so only the
     * two-argument invoke has what it needs.
     */
    public ScreenContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.sixth = null;
        this.firstCallback = null;
        this.secondCallback = null;
        this.seventh = null;
        this.eighth = null;
    }

    /**
     * Draws the app root as a composable called with (composer, changed). With changed = 2, 2 & 3
     * = 2, so the group is skipped whenever the composer is skipping; changed = 0 or 3 gives
     * another low-bit value and always draws, after which refresh is called on the wrapper.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        p21 composer = p21.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // first must be the MainActivity and second the float state, as the three-argument
            // constructor stores them.
            AppRootKt.AppRoot((com.cyritix.player.MainActivity) this.first, (androidx.compose.runtime.MutableFloatState) this.second, p21.realComposer(composer), 0);
            composer.refresh();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Parameter order follows the group-management and settings screens: firstCallback comes right
     * after first, and secondCallback before eighth.
     */
    public ScreenContent(Callback first, Callback firstCallback, Callback second, Callback third, Callback fourth, Callback fifth, Callback sixth, Callback seventh, Callback secondCallback, Callback eighth, int kind) {
        this.kind = kind;
        this.first = first;
        this.firstCallback = firstCallback;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.secondCallback = secondCallback;
        this.eighth = eighth;
    }

    /**
     * Parameter order for the controller-based routes: the controller, six actions, then
     * firstCallback, eighth as the state updater, and secondCallback.
     */
    public ScreenContent(NavigationController navigationController, Callback second, Callback third, Callback fourth, Callback fifth, Callback sixth, Callback seventh, Callback firstCallback, Callback eighth, Callback secondCallback, int kind) {
        this.kind = kind;
        this.first = navigationController;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.firstCallback = firstCallback;
        this.eighth = eighth;
        this.secondCallback = secondCallback;
    }
}
