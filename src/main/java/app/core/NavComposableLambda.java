/*
 * Supplies the Jetpack Compose content for several navigation destinations: the id fixed at
 * construction picks which screen invoke renders for a given animated scope, back stack entry,
 * composer and change mask. The two object fields are cast differently per id and hold session
 * state, a navigation controller, a context or screen callbacks. Each branch null-checks its scope
 * and entry, reads any route argument from the entry's bundle, builds or reuses remembered
 * callbacks keyed on their inputs, then calls the screen composable and returns Unit. A branch
 * that needs a route argument renders nothing when that argument is absent.
 */
package app.core;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;

public final class NavComposableLambda implements QuadArgFunction {
    /**
     * Cast by id to a NavigationController (ids 0, 2 and the default branch), a Context (id 1), a
     * RouteAction (id 3) or a Callback (id 4); an object of the wrong type for its id fails with
     * ClassCastException during composition.
     */
    public final Object componentCallbacks;
    /**
     * Picks the destination branch; ids 0 to 4 have their own cases, and every other value renders
     * the series detail screen.
     */
    public final int id;
    /**
     * Cast by id to a SessionState (ids 0 and 1), a NavigationAction (ids 2, 3 and the default
     * branch) or a NavigationRequestRunner (id 4).
     */
    public final Object owner;

    public NavComposableLambda(int id, Object owner, Object componentCallbacks) {
        this.id = id;
        this.owner = owner;
        this.componentCallbacks = componentCallbacks;
    }

    /**
     * Its first argument lands in componentCallbacks and its second in owner, the reverse of the
     * positions used by the three-argument constructor.
     */
    public NavComposableLambda(NavigationController navigationController, Callback callback, int id) {
        this.id = id;
        this.componentCallbacks = navigationController;
        this.owner = callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int id = this.id;
        Object callbacksValue = this.componentCallbacks;
        // Sentinel that rememberedValue is compared with; a match, like a changed key, makes a
        // remember block build and store a fresh value, so each block creates its value on first
        // composition and reuses it after that until a key changes.
        Object arrangementSpec = ComposerCommon.EMPTY;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object ownerValue = this.owner;
        switch (id) {
            case 0:
                AnimatedContentScope contentState2 = (AnimatedContentScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                NullChecks.checkParameterNotNull(contentState2, "$this$composable");
                NullChecks.checkParameterNotNull((NavBackStackEntry) entryArg, "it");
                // The current launch destination is read here and handed to collectState below.
                LaunchDestination sessionValue = (LaunchDestination) ((SessionState) ownerValue).getValue();
                // Each startReplaceGroup must be closed by end(false) on the same path, or the
                // composer's group structure goes out of step with the previous composition; every
                // branch below keeps that pairing.
                composer.startReplaceGroup(55712920);
                // The remembered SuspendWork is rebuilt when the state object or the controller
                // instance changes; with neither changed, the stored instance is reused across
                // recompositions.
                boolean changed = composer.changed((SessionState) ownerValue) | composer.changedInstance((NavigationController) callbacksValue);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == arrangementSpec) {
                    remembered = new SuspendWork((NavigationController) callbacksValue, (SessionState) ownerValue, null, 0);
                    composer.updateRememberedValue(remembered);
                }
                composer.end(false);
                // The splash screen is drawn on every composition of this branch, after the
                // collector is set up with the current destination.
                CornerTreatment.collectState(sessionValue, composer, (SuspendFunction2) remembered);
                UiHelpers2.SplashScreen(null, 0, "1.3.5", composer, 384);
                return unit;
            case 1:
                AnimatedContentScope contentState22 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry lifecycleOwnerRef = (NavBackStackEntry) entryArg;
                UiComposer composer2 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                NullChecks.checkParameterNotNull(contentState22, "$this$composable");
                NullChecks.checkParameterNotNull(lifecycleOwnerRef, "it");
                LaunchDestination sessionValue2 = (LaunchDestination) ((SessionState) ownerValue).getValue();
                // Only a ForceUpdateDestination supplies the title, required version and link; any
                // other destination leaves updateInfo null and falls back to the generic message
                // with no version line and no action.
                ForceUpdateDestination updateInfo = sessionValue2 instanceof ForceUpdateDestination ? (ForceUpdateDestination) sessionValue2 : null;
                VectorIcon updateIcon = IconCache.systemUpdate;
                // Builds the system-update icon once and caches it.
                if (updateIcon == null) {
                    IconBuilder iconBuilder = new IconBuilder("Filled.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidFill solidFill = new SolidFill(ColorValues.defaultColor);
                    IconPathBuilder path = PathStart.begin(17.0F, 1.01F, 7.0F, 1.0F);
                    path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.relativeVerticalLineTo(18.0F);
                    path.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.relativeHorizontalLineTo(10.0F);
                    path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(19.0F, 3.0F);
                    path.relativeCurveTo(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                    PathSteps.closeMoveAndLine(path, 17.0F, 19.0F, 7.0F, 19.0F);
                    PathRuns.lineAndBox(path, 7.0F, 5.0F, 10.0F, 14.0F);
                    path.moveTo(16.0F, 13.0F);
                    path.relativeHorizontalLineTo(-3.0F);
                    path.lineTo(13.0F, 8.0F);
                    path.relativeHorizontalLineTo(-2.0F);
                    path.relativeVerticalLineTo(5.0F);
                    path.lineTo(8.0F, 13.0F);
                    path.relativeLineTo(4.0F, 4.0F);
                    path.relativeLineTo(4.0F, -4.0F);
                    path.close();
                    IconBuilder.addPath(iconBuilder, path.nodes, solidFill);
                    updateIcon = iconBuilder.build();
                    IconCache.systemUpdate = updateIcon;
                }
                // For example, a null updateInfo gives the fixed message, a null version line and
                // a null link, so the dialog shows only the generic text.
                String message = updateInfo != null ? updateInfo.title : "Please update to continue.";
                // concat puts the required version directly after the fixed prefix; a null
                // requiredVersion would throw NullPointerException here, because String.concat
                // does not accept null.
                String versionLine = updateInfo != null ? "Current: 1.3.5 → Required: ".concat(updateInfo.requiredVersion) : null;
                String updateUrl = updateInfo != null ? updateInfo.url : null;
                // Stays null when there is no link, so the dialog receives no update action.
                Callback updateAction = null;
                // The outer group wraps the optional inner group, so the group structure stays
                // consistent whether or not a link is present between compositions.
                composer2.startReplaceGroup(55791770);
                if (updateUrl != null) {
                    Context context = (Context) callbacksValue;
                    composer2.startReplaceGroup(1620691070);
                    boolean changed2 = composer2.changed(updateUrl) | composer2.changedInstance(context);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == arrangementSpec) {
                        // Rebuilt when the link string or the context instance changes, so the
                        // action always holds the current pair.
                        remembered2 = new ContextAction(22, updateUrl, context);
                        composer2.updateRememberedValue(remembered2);
                    }
                    updateAction = (Callback) remembered2;
                    composer2.end(false);
                }
                composer2.end(false);
                // The icon, title and button label are the same in every case; only the message,
                // version line and action vary with the destination.
                AppHelpers.ErrorDialog(updateIcon, "Update Required", message, versionLine, "Update Now", updateAction, false, null, composer2, 24624, 192);
                return unit;
            case 2:
                AnimatedContentScope contentState23 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry lifecycleOwnerRef2 = (NavBackStackEntry) entryArg;
                UiComposer composer3 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                NavigationController navigationController = (NavigationController) callbacksValue;
                NullChecks.checkParameterNotNull(contentState23, "$this$composable");
                NullChecks.checkParameterNotNull(lifecycleOwnerRef2, "backStackEntry");
                // getArguments is null when the entry carries no arguments; that case and a
                // missing movieId key both leave this branch drawing nothing.
                BaseBundle arguments = lifecycleOwnerRef2.getArguments();
                String movieId = arguments != null ? arguments.getString("movieId") : null;
                if (movieId != null) {
                    // Five remembered callbacks are built in a fixed order, each in its own group.
                    // Every one is keyed on the controller instance, and only the second is also
                    // keyed on movieId, because that one captures the id and must not keep a
                    // previous movie's value.
                    composer3.startReplaceGroup(2085386267);
                    boolean changed3 = composer3.changedInstance(navigationController);
                    Object remembered3 = composer3.rememberedValue();
                    if (changed3 || remembered3 == arrangementSpec) {
                        remembered3 = new NavigationAction2(navigationController, 27);
                        composer3.updateRememberedValue(remembered3);
                    }
                    composer3.end(false);
                    composer3.startReplaceGroup(2085388295);
                    boolean changed4 = composer3.changedInstance(navigationController) | composer3.changed(movieId);
                    Object remembered4 = composer3.rememberedValue();
                    if (changed4 || remembered4 == arrangementSpec) {
                        remembered4 = new BranchingLambda(28, navigationController, movieId);
                        composer3.updateRememberedValue(remembered4);
                    }
                    composer3.end(false);
                    composer3.startReplaceGroup(2085391711);
                    boolean changed5 = composer3.changedInstance(navigationController);
                    Object remembered5 = composer3.rememberedValue();
                    if (changed5 || remembered5 == arrangementSpec) {
                        remembered5 = new NavigateLambda(navigationController, 0);
                        composer3.updateRememberedValue(remembered5);
                    }
                    composer3.end(false);
                    composer3.startReplaceGroup(2085394859);
                    boolean changed6 = composer3.changedInstance(navigationController);
                    Object remembered6 = composer3.rememberedValue();
                    if (changed6 || remembered6 == arrangementSpec) {
                        remembered6 = new NavigateLambda(navigationController, 1);
                        composer3.updateRememberedValue(remembered6);
                    }
                    composer3.end(false);
                    composer3.startReplaceGroup(2085400340);
                    boolean changed7 = composer3.changedInstance(navigationController);
                    Object remembered7 = composer3.rememberedValue();
                    if (changed7 || remembered7 == arrangementSpec) {
                        remembered7 = new NavigationAction2(navigationController, 28);
                        composer3.updateRememberedValue(remembered7);
                    }
                    composer3.end(false);
                    // The remembered values are cast to the parameter types the movie screen
                    // takes, and owner supplies its NavigationAction.
                    MovieScreens.MovieRoute((Callback) remembered3, (ArgCallback) remembered4, (ArgCallback) remembered5, (ArgCallback) remembered6, (NavigationAction) ownerValue, (Callback) remembered7, null, composer3, 0);
                }
                return unit;
            case 3:
                AnimatedContentScope contentState24 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry lifecycleOwnerRef3 = (NavBackStackEntry) entryArg;
                UiComposer composer4 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                NullChecks.checkParameterNotNull(contentState24, "$this$composable");
                NullChecks.checkParameterNotNull(lifecycleOwnerRef3, "backStackEntry");
                BaseBundle arguments2 = lifecycleOwnerRef3.getArguments();
                // Unlike the movie and series branches, this branch builds no remembered
                // callbacks: owner and componentCallbacks go straight to the screen along with the
                // id.
                String profileId = arguments2 != null ? arguments2.getString("profileId") : null;
                if (profileId != null) {
                    RouteScreens.ProfilesScreen(profileId, (NavigationAction) ownerValue, (RouteAction) callbacksValue, null, composer4, 0);
                }
                return unit;
            case 4:
                AnimatedContentScope contentState25 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry lifecycleOwnerRef4 = (NavBackStackEntry) entryArg;
                UiComposer composer5 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                NullChecks.checkParameterNotNull(contentState25, "$this$composable");
                NullChecks.checkParameterNotNull(lifecycleOwnerRef4, "backStackEntry");
                BaseBundle arguments3 = lifecycleOwnerRef4.getArguments();
                // The same argument rule as id 3: a missing bundle or profileId key skips the
                // screen entirely.
                String profileId2 = arguments3 != null ? arguments3.getString("profileId") : null;
                if (profileId2 != null) {
                    RouteScreens.ProfileScreen(profileId2, (NavigationRequestRunner) ownerValue, (Callback) callbacksValue, null, composer5, 0);
                }
                return unit;
            // Every id that is not 0 to 4, including negative ones, renders the series detail
            // screen.
            default:
                AnimatedContentScope contentState26 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry lifecycleOwnerRef5 = (NavBackStackEntry) entryArg;
                UiComposer composer6 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                NavigationController navigationController2 = (NavigationController) callbacksValue;
                NullChecks.checkParameterNotNull(contentState26, "$this$composable");
                // The failed-check message names the entry "it" here and "backStackEntry" in the
                // movie and profile branches; the check itself is the same.
                NullChecks.checkParameterNotNull(lifecycleOwnerRef5, "it");
                BaseBundle arguments4 = lifecycleOwnerRef5.getArguments();
                // For example, an entry whose bundle holds seriesId "42" renders that series,
                // while an entry with no bundle renders nothing.
                String seriesId = arguments4 != null ? arguments4.getString("seriesId") : null;
                if (seriesId != null) {
                    // Six remembered callbacks follow in a fixed order; the group keys must stay
                    // distinct and in this sequence so that each slot matches the same value on
                    // every recomposition.
                    composer6.startReplaceGroup(-1674373157);
                    boolean changed8 = composer6.changedInstance(navigationController2);
                    Object remembered8 = composer6.rememberedValue();
                    if (changed8 || remembered8 == arrangementSpec) {
                        remembered8 = new SeriesAction(navigationController2, 0);
                        composer6.updateRememberedValue(remembered8);
                    }
                    composer6.end(false);
                    composer6.startReplaceGroup(-1674371048);
                    boolean changed9 = composer6.changedInstance(navigationController2);
                    Object remembered9 = composer6.rememberedValue();
                    if (changed9 || remembered9 == arrangementSpec) {
                        remembered9 = new NavigateLambda(navigationController2, 4);
                        composer6.updateRememberedValue(remembered9);
                    }
                    composer6.end(false);
                    composer6.startReplaceGroup(-1674367007);
                    // Only the third callback is keyed on seriesId as well as on the controller,
                    // since it is the one built with the id.
                    boolean changed10 = composer6.changedInstance(navigationController2) | composer6.changed(seriesId);
                    Object remembered10 = composer6.rememberedValue();
                    if (changed10 || remembered10 == arrangementSpec) {
                        remembered10 = new SeriesIdAction(6, navigationController2, seriesId);
                        composer6.updateRememberedValue(remembered10);
                    }
                    composer6.end(false);
                    composer6.startReplaceGroup(-1674363471);
                    boolean changed11 = composer6.changedInstance(navigationController2);
                    Object remembered11 = composer6.rememberedValue();
                    if (changed11 || remembered11 == arrangementSpec) {
                        remembered11 = new NavigateLambda(navigationController2, 5);
                        composer6.updateRememberedValue(remembered11);
                    }
                    composer6.end(false);
                    composer6.startReplaceGroup(-1674358773);
                    boolean changed12 = composer6.changedInstance(navigationController2);
                    Object remembered12 = composer6.rememberedValue();
                    if (changed12 || remembered12 == arrangementSpec) {
                        remembered12 = new NavigateLambda(navigationController2, 6);
                        composer6.updateRememberedValue(remembered12);
                    }
                    composer6.end(false);
                    composer6.startReplaceGroup(-1674353292);
                    boolean changed13 = composer6.changedInstance(navigationController2);
                    Object remembered13 = composer6.rememberedValue();
                    if (changed13 || remembered13 == arrangementSpec) {
                        remembered13 = new SeriesAction(navigationController2, 1);
                        composer6.updateRememberedValue(remembered13);
                    }
                    composer6.end(false);
                    // The remembered values are cast to the screen's parameter types, and owner
                    // supplies the NavigationAction, as in the movie branch.
                    PlayerContentKt.SeriesDetailScreen((Callback) remembered8, (ArgCallback) remembered9, (Callback) remembered10, (ArgCallback) remembered11, (ArgCallback) remembered12, (NavigationAction) ownerValue, (Callback) remembered13, null, composer6, 0);
                }
                return unit;
        }
    }
}
