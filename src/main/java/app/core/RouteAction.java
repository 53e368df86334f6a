/*
 * Runs one of many navigation actions chosen by routeKind against a single NavigationController.
 * Most kinds take a String id, check it is non-null, build a route such as "player/<id>/channel"
 * or "movies/detail/<id>" and navigate to it. The other kinds take a NavGraphBuilder2 and only set
 * its pop-up, single-top and restore-state options. Kind 24 ties the two together by pushing
 * "home" with a new RouteAction of kind 9 or 10 as the option block. Every branch returns Unit,
 * and any throwable escapes unchanged through rethrow.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class RouteAction implements SingleArgCallback, ex2 {
    /**
     * Chosen at construction and fixed. Kinds 0 to 28 have their own cases, and any other value
     * runs the default movie-detail route.
     */
    public final int routeKind;
    /**
     * Every kind reads from or navigates through this controller, including the option kinds,
     * which take the pop-up target id from its graph.
     */
    public final NavigationController navigator;

    /**
     * The controller comes first and the kind second, the reverse of the field order, so nested
     * creations such as new RouteAction(navigationController, 9) follow this order.
     */
    public RouteAction(NavigationController navigationController, int i) {
        this.routeKind = i;
        this.navigator = navigationController;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers every branch, so cast failures, null-argument checks and URLEncoder
        // errors all pass through the catch below.
        try {
            int i = this.routeKind;
            // The result of every successful branch, which fits the SingleArgCallback contract of
            // returning a value.
            Unit unit = Unit.INSTANCE;
            NavigationController navigationController = this.navigator;
            String str;
            NavGraphBuilder2 navGraphBuilder2;
            String uri;
            switch (i) {
                case 0:
                    str = (String) obj;
                    // The check names the parameter channelId in its failure; a non-String
                    // argument fails earlier, at the cast.
                    Intrinsics.checkNotNullParameter(str, "channelId");
                    // No encoding here, so the id is inserted verbatim: "42" gives
                    // "player/42/channel". Kind 1 is identical.
                    NavigationController.navigateTo$default(navigationController, "player/" + str + "/channel", null, 6);
                    return unit;
                case 1:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "channelId");
                    NavigationController.navigateTo$default(navigationController, "player/" + str + "/channel", null, 6);
                    return unit;
                case 2:
                    navGraphBuilder2 = (NavGraphBuilder2) obj;
                    Intrinsics.checkNotNullParameter(navGraphBuilder2, "$this$navigate");
                    int i2 = NavDefaults.DEFAULT_GRAPH;
                    // The pop-up target is the id that Checks.resolve returns for the controller's
                    // current graph, so it follows whatever graph is set when the action runs.
                    navGraphBuilder2.popUpToId = Checks.resolve(navigationController.getGraph()).getId();
                    // This false is overwritten two lines down by the builder's inclusive value,
                    // which this branch leaves untouched.
                    navGraphBuilder2.popUpToInclusive = false;
                    PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                    // Only saveState is changed on the fresh builder, so the copied inclusive flag
                    // is whatever PopUpToBuilder starts with.
                    popUpToBuilder.saveState = true;
                    navGraphBuilder2.popUpToInclusive = popUpToBuilder.inclusive;
                    navGraphBuilder2.popUpToSaveState = popUpToBuilder.saveState;
                    // Kinds 2 to 7 set identical options: single-top launch plus restored state,
                    // paired with saved state on pop-up.
                    navGraphBuilder2.launchSingleTop = true;
                    navGraphBuilder2.restoreState = true;
                    return unit;
                case 3:
                    navGraphBuilder2 = (NavGraphBuilder2) obj;
                    Intrinsics.checkNotNullParameter(navGraphBuilder2, "$this$navigate");
                    int i3 = NavDefaults.DEFAULT_GRAPH;
                    navGraphBuilder2.popUpToId = Checks.resolve(navigationController.getGraph()).getId();
                    navGraphBuilder2.popUpToInclusive = false;
                    PopUpToBuilder popUpToBuilder2 = new PopUpToBuilder();
                    popUpToBuilder2.saveState = true;
                    navGraphBuilder2.popUpToInclusive = popUpToBuilder2.inclusive;
                    navGraphBuilder2.popUpToSaveState = popUpToBuilder2.saveState;
                    navGraphBuilder2.launchSingleTop = true;
                    navGraphBuilder2.restoreState = true;
                    return unit;
                case 4:
                    navGraphBuilder2 = (NavGraphBuilder2) obj;
                    Intrinsics.checkNotNullParameter(navGraphBuilder2, "$this$navigate");
                    int i4 = NavDefaults.DEFAULT_GRAPH;
                    navGraphBuilder2.popUpToId = Checks.resolve(navigationController.getGraph()).getId();
                    navGraphBuilder2.popUpToInclusive = false;
                    PopUpToBuilder popUpToBuilder3 = new PopUpToBuilder();
                    popUpToBuilder3.saveState = true;
                    navGraphBuilder2.popUpToInclusive = popUpToBuilder3.inclusive;
                    navGraphBuilder2.popUpToSaveState = popUpToBuilder3.saveState;
                    navGraphBuilder2.launchSingleTop = true;
                    navGraphBuilder2.restoreState = true;
                    return unit;
                case 5:
                    navGraphBuilder2 = (NavGraphBuilder2) obj;
                    Intrinsics.checkNotNullParameter(navGraphBuilder2, "$this$navigate");
                    int i5 = NavDefaults.DEFAULT_GRAPH;
                    navGraphBuilder2.popUpToId = Checks.resolve(navigationController.getGraph()).getId();
                    navGraphBuilder2.popUpToInclusive = false;
                    PopUpToBuilder popUpToBuilder4 = new PopUpToBuilder();
                    popUpToBuilder4.saveState = true;
                    navGraphBuilder2.popUpToInclusive = popUpToBuilder4.inclusive;
                    navGraphBuilder2.popUpToSaveState = popUpToBuilder4.saveState;
                    navGraphBuilder2.launchSingleTop = true;
                    navGraphBuilder2.restoreState = true;
                    return unit;
                case 6:
                    navGraphBuilder2 = (NavGraphBuilder2) obj;
                    Intrinsics.checkNotNullParameter(navGraphBuilder2, "$this$navigate");
                    int i6 = NavDefaults.DEFAULT_GRAPH;
                    navGraphBuilder2.popUpToId = Checks.resolve(navigationController.getGraph()).getId();
                    navGraphBuilder2.popUpToInclusive = false;
                    PopUpToBuilder popUpToBuilder5 = new PopUpToBuilder();
                    popUpToBuilder5.saveState = true;
                    navGraphBuilder2.popUpToInclusive = popUpToBuilder5.inclusive;
                    navGraphBuilder2.popUpToSaveState = popUpToBuilder5.saveState;
                    navGraphBuilder2.launchSingleTop = true;
                    navGraphBuilder2.restoreState = true;
                    return unit;
                case 7:
                    navGraphBuilder2 = (NavGraphBuilder2) obj;
                    Intrinsics.checkNotNullParameter(navGraphBuilder2, "$this$navigate");
                    int i7 = NavDefaults.DEFAULT_GRAPH;
                    navGraphBuilder2.popUpToId = Checks.resolve(navigationController.getGraph()).getId();
                    navGraphBuilder2.popUpToInclusive = false;
                    PopUpToBuilder popUpToBuilder6 = new PopUpToBuilder();
                    popUpToBuilder6.saveState = true;
                    navGraphBuilder2.popUpToInclusive = popUpToBuilder6.inclusive;
                    navGraphBuilder2.popUpToSaveState = popUpToBuilder6.saveState;
                    navGraphBuilder2.launchSingleTop = true;
                    navGraphBuilder2.restoreState = true;
                    return unit;
                // Unencoded like kind 16, so "p1" gives "profile_permissions/p1".
                case 8:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "profileId");
                    NavigationController.navigateTo$default(navigationController, "profile_permissions/".concat(str), null, 6);
                    return unit;
                case 9:
                    navGraphBuilder2 = (NavGraphBuilder2) obj;
                    Intrinsics.checkNotNullParameter(navGraphBuilder2, "$this$navigate");
                    int i8 = NavDefaults.DEFAULT_GRAPH;
                    navGraphBuilder2.popUpToId = Checks.resolve(navigationController.getGraph()).getId();
                    navGraphBuilder2.popUpToInclusive = false;
                    PopUpToBuilder popUpToBuilder7 = new PopUpToBuilder();
                    // Kinds 9 and 10 differ from 2 to 7. Inclusive is set to true, so the target
                    // itself is popped; saveState keeps the builder's starting value, and
                    // restoreState is not touched.
                    popUpToBuilder7.inclusive = true;
                    navGraphBuilder2.popUpToInclusive = popUpToBuilder7.inclusive;
                    navGraphBuilder2.popUpToSaveState = popUpToBuilder7.saveState;
                    navGraphBuilder2.launchSingleTop = true;
                    return unit;
                case 10:
                    navGraphBuilder2 = (NavGraphBuilder2) obj;
                    Intrinsics.checkNotNullParameter(navGraphBuilder2, "$this$navigate");
                    int i9 = NavDefaults.DEFAULT_GRAPH;
                    navGraphBuilder2.popUpToId = Checks.resolve(navigationController.getGraph()).getId();
                    navGraphBuilder2.popUpToInclusive = false;
                    PopUpToBuilder popUpToBuilder8 = new PopUpToBuilder();
                    popUpToBuilder8.inclusive = true;
                    navGraphBuilder2.popUpToInclusive = popUpToBuilder8.inclusive;
                    navGraphBuilder2.popUpToSaveState = popUpToBuilder8.saveState;
                    navGraphBuilder2.launchSingleTop = true;
                    return unit;
                case 11:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "channelId");
                    // URLEncoder form-encodes the id in UTF-8, so "a b/c" becomes "a+b%2Fc" and
                    // cannot add path segments. Kinds 18 and 20 produce the same route.
                    uri = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                    // ShapeFactory.join is given the prefix, encoded id and suffix in that order,
                    // matching the "player/<id>/channel" routes built by concatenation in kinds 0
                    // and 1.
                    NavigationController.navigateTo$default(navigationController, ShapeFactory.join("player/", uri, "/channel"), null, 6);
                    return unit;
                case 12:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "movieId");
                    uri = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                    // Kinds 12, 22 and the default branch build the same encoded movie-detail
                    // route.
                    NavigationController.navigateTo$default(navigationController, "movies/detail/" + uri, null, 6);
                    return unit;
                case 13:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "movieId");
                    uri = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                    // Kind 19 builds this same encoded movie player route.
                    NavigationController.navigateTo$default(navigationController, ShapeFactory.join("player/", uri, "/movie"), null, 6);
                    return unit;
                case 14:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "seriesId");
                    uri = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                    // Kinds 14, 21 and 23 build the same encoded series-detail route.
                    NavigationController.navigateTo$default(navigationController, "series/detail/" + uri, null, 6);
                    return unit;
                case 15:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "episodeId");
                    uri = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                    NavigationController.navigateTo$default(navigationController, ShapeFactory.join("player/", uri, "/episode"), null, 6);
                    return unit;
                case 16:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "profileId");
                    NavigationController.navigateTo$default(navigationController, "profile_permissions/".concat(str), null, 6);
                    return unit;
                case 17:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "categoryId");
                    // The route comes from Alignments.categoryPath with the fixed argument 2 and
                    // the raw category id; nothing is encoded here.
                    NavigationController.navigateTo$default(navigationController, Alignments.categoryPath(2, str), null, 6);
                    return unit;
                case 18:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "channelId");
                    uri = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                    NavigationController.navigateTo$default(navigationController, ShapeFactory.join("player/", uri, "/channel"), null, 6);
                    return unit;
                case 19:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "movieId");
                    uri = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                    NavigationController.navigateTo$default(navigationController, ShapeFactory.join("player/", uri, "/movie"), null, 6);
                    return unit;
                case 20:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "channelId");
                    uri = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                    NavigationController.navigateTo$default(navigationController, ShapeFactory.join("player/", uri, "/channel"), null, 6);
                    return unit;
                case 21:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "seriesId");
                    uri = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                    NavigationController.navigateTo$default(navigationController, "series/detail/" + uri, null, 6);
                    return unit;
                case 22:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "movieId");
                    uri = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                    NavigationController.navigateTo$default(navigationController, "movies/detail/" + uri, null, 6);
                    return unit;
                case 23:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "seriesId");
                    uri = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                    NavigationController.navigateTo$default(navigationController, "series/detail/" + uri, null, 6);
                    return unit;
                case 24:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "contentType");
                    // The hash comparison only narrows the candidates; each branch still confirms
                    // with equals, so another string sharing one of these hashes is not treated as
                    // a media type.
                    int hashCode = str.hashCode();
                    boolean isMediaType;
                    if (hashCode != -1544438277) {
                        if (hashCode != -905838985) {
                            isMediaType = hashCode == 104087344 && str.equals("movie");
                        } else {
                            isMediaType = str.equals("series");
                        }
                    } else {
                        isMediaType = str.equals("episode");
                    }
                    // For "movie", "series" or "episode", home is pushed with kind 9 options only
                    // when no profile is selected; otherwise nothing happens. Any other value,
                    // such as "live", always pushes home with kind 10.
                    if (isMediaType) {
                        if (!navigationController.isProfileSelected()) {
                            navigationController.push("home", new RouteAction(navigationController, 9));
                        }
                    } else {
                        navigationController.push("home", new RouteAction(navigationController, 10));
                    }
                    return unit;
                case 25:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "profileId");
                    // Raw profile id, so "p1" gives "profile_details/p1".
                    NavigationController.navigateTo$default(navigationController, "profile_details/".concat(str), null, 6);
                    return unit;
                case 26:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "channelId");
                    uri = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                    // Unlike the other channel kinds, this one calls push with a NavGraphLambda of
                    // kind 26 as the option block, instead of navigateTo$default.
                    navigationController.push(ShapeFactory.join("player/", uri, "/channel"), new NavGraphLambda(26));
                    return unit;
                case 27:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "movieId");
                    // Kinds 27 and 28 concatenate the raw id, so an id containing "/" ends up as
                    // extra path segments, unlike kinds 12 and 14.
                    NavigationController.navigateTo$default(navigationController, "movies/detail/".concat(str), null, 6);
                    return unit;
                case 28:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "seriesId");
                    NavigationController.navigateTo$default(navigationController, "series/detail/".concat(str), null, 6);
                    return unit;
                default:
                    str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "movieId");
                    uri = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
                    NavigationController.navigateTo$default(navigationController, "movies/detail/" + uri, null, 6);
                    return unit;
            }
        } catch (Throwable th) {
            // rethrow never returns normally; its RuntimeException return type lets this throw
            // statement compile while the original throwable, checked or not, propagates
            // unchanged.
            RuntimeException rethrow = rethrow(th);
            throw rethrow;
        }
    }

    // Rethrows any throwable (including checked ones from URLEncoder) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
