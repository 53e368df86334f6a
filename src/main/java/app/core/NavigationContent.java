/*
 * Composes a full-size box that hosts app navigation. Inside it are a key-event modifier, built
 * from the search flag, route, enabled set and NavigationController, and a navigation host whose
 * builder captures session, context, scope, callbacks and activity. Two optional parts follow: a
 * syncing indicator at bottom end, and an icon button at top start that is given the repository
 * callback. The key handler and builder are cached in the composer and rebuilt only when their
 * checked inputs change. invoke does no layout work at all when its skip condition holds.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;

import java.util.Set;

public final class NavigationContent implements SuspendFunction2, px2 {
    public final NavigationController appContext;
    public final CoroutineScope dispatcher;
    public final Set enabled;
    public final boolean expanded;
    public final boolean hostActivity;
    public final Activity isLoggedIn;
    public final Context keys;
    public final SessionViewModel onNavigate;
    public final boolean onSearch;
    public final Callback repository;
    public final String route;
    public final StateHolder scope;
    public final String showBanner;
    public final SessionState showFooter;
    public final Callback username;

    public NavigationContent(NavigationController appContext, boolean onSearch, String route, SessionState showFooter, Context keys, SessionViewModel onNavigate, CoroutineScope dispatcher, Callback username, Callback repository, Activity isLoggedIn, boolean hostActivity, String showBanner, boolean expanded, Set enabled, StateHolder scope) {
        this.appContext = appContext;
        this.onSearch = onSearch;
        this.route = route;
        this.showFooter = showFooter;
        this.keys = keys;
        this.onNavigate = onNavigate;
        this.dispatcher = dispatcher;
        this.username = username;
        this.repository = repository;
        this.isLoggedIn = isLoggedIn;
        this.hostActivity = hostActivity;
        this.showBanner = showBanner;
        this.expanded = expanded;
        this.enabled = enabled;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p21 composer = (p21) obj;
        int intValue = ((Number) obj2).intValue();
        // The skip path runs when the low two bits of the second argument equal 2 and composer.E()
        // returns true. For example, 6 (binary 110) can skip, while 7 or 4 always compose.
        if ((intValue & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            FillElement element = androidx.compose.foundation.layout.c.c;
            BoxMeasurePolicy measurePolicy = BoxMeasurePolicies.create(Alignments.topStart, false);
            int hash = Long.hashCode(composer.T);
            ComposeLayoutNode localMap = composer.l();
            ComposeModifier materialized = cj8.N1(composer, element);
            ComposerCompanion.instance.getClass();
            NodeInitializer nodeInitializer = ComposeNodeFactories.factory;
            composer.f0();
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            ComposeNodeSetter.set(measurePolicy, composer, ComposeNodeFactories.setMeasurePolicy);
            ComposeNodeSetter.set(localMap, composer, ComposeNodeFactories.setLocalMap);
            NodeSetter nodeSetter = ComposeNodeFactories.setHash;
            // The hash is written when composer.S is set or when the value read from P() differs
            // from the current hash.
            if (composer.S || !gk3.e(composer.P(), Integer.valueOf(hash))) {
                ComposeHelpers2.updateHash(hash, composer, hash, nodeSetter);
            }
            ComposeNodeSetter.set(materialized, composer, ComposeNodeFactories.setModifier);
            composer.b0(-527773738);
            boolean onSearch = this.onSearch;
            boolean searchChanged = composer.g(onSearch);
            String route = this.route;
            boolean routeChanged = searchChanged | composer.f(route);
            NavigationController navigationController = this.appContext;
            boolean controllerChanged = routeChanged | composer.h(navigationController);
            Object keyHandler = composer.P();
            EmptySlot empty = SlotDefaults.empty;
            // The handler is rebuilt when onSearch, route or the controller changed, or when the
            // slot is empty. The enabled set is not among the checked inputs, so a new set alone
            // reuses the cached handler.
            if (controllerChanged || keyHandler == empty) {
                keyHandler = new KeyEventHandler(onSearch, route, this.enabled, navigationController);
                composer.m0(keyHandler);
            }
            ex2 onKeyEvent = (ex2) keyHandler;
            composer.p(false);
            // The key modifier wraps the full-size element, so key events are handled across the
            // whole box.
            ComposeModifier keyModifier = androidx.compose.ui.input.key.a.b(element, onKeyEvent);
            composer.b0(-527704578);
            // The builder's checked inputs are showFooter, the controller, context, route handler,
            // coroutine scope, both callbacks and the activity; this.scope is captured but not
            // checked.
            boolean sessionChanged = composer.f(this.showFooter) | composer.h(navigationController);
            Context context = this.keys;
            boolean contextChanged = sessionChanged | composer.h(context);
            SessionViewModel routeHandler = this.onNavigate;
            boolean routeHandlerChanged = contextChanged | composer.h(routeHandler);
            CoroutineScope coroutineScope = this.dispatcher;
            boolean scopeChanged = routeHandlerChanged | composer.h(coroutineScope);
            Callback username = this.username;
            boolean usernameChanged = scopeChanged | composer.f(username);
            Callback repository = this.repository;
            boolean repositoryChanged = usernameChanged | composer.f(repository);
            Activity activity = this.isLoggedIn;
            boolean activityChanged = repositoryChanged | composer.h(activity);
            Object builder = composer.P();
            if (activityChanged || builder == empty) {
                Activity currentActivity = activity;
                builder = new NavHostLambda(username, repository, navigationController, this.showFooter, context, routeHandler, coroutineScope, this.scope, currentActivity, 0);
                composer.m0(builder);
            }
            composer.p(false);
            // The navigation host receives the controller, the key modifier and the cached
            // builder; the remaining optional arguments are null.
            DensityConverter.render(navigationController, keyModifier, null, null, null, null, null, (ex2) builder, composer, 48);
            composer.b0(-526960637);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            boolean hostActivity = this.hostActivity;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The syncing indicator is composed only when hostActivity is true, aligned to the
            // box's bottom end.
            if (hostActivity) {
                AppHelpers.SyncingIndicator(androidx.compose.foundation.layout.a.p(boxScope.a(modifierCompanion, Alignments.bottomEnd), 0.0f, 0.0f, 16, 16, 3), composer, 0);
            }
            composer.p(false);
            String currentRoute = this.showBanner;
            // True for the exact routes home, search, settings, watchlist, profiles,
            // settings/favorite_groups and settings/plugins, and for routes starting with
            // movies/list, series/list or sources. For example, "movies/list/42" is a main route,
            // but "settings/about" is not because settings only matches exactly. A null showBanner
            // throws here.
            boolean isMainRoute = currentRoute.equals("home") ? true : currentRoute.equals("search") ? true : StringUtils2.startsWith(currentRoute, "movies/list", false) ? true : StringUtils2.startsWith(currentRoute, "series/list", false) ? true : currentRoute.equals("settings") ? true : currentRoute.equals("watchlist") ? true : StringUtils2.startsWith(currentRoute, "sources", false) ? true : currentRoute.equals("profiles") ? true : currentRoute.equals("settings/favorite_groups") ? true : currentRoute.equals("settings/plugins");
            composer.b0(-526927702);
            // Example: with onSearch and expanded both true, route "details/5" shows the button,
            // while "home" hides it.
            if (onSearch && this.expanded && !isMainRoute) {
                ComposeEffectsKt.iconButton(repository, androidx.compose.foundation.layout.a.p(boxScope.a(modifierCompanion, Alignments.topStart), 4, 8, 0.0f, 0.0f, 12), false, null, ProtoDefaults.DEFAULT_OPTIONS, composer, 196608, 28);
            }
            composer.p(false);
            composer.p(true);
        }
        return zl8.a;
    }
}
