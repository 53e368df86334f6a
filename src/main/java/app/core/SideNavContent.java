/*
 * Stores captured arguments for one of four composable bodies and runs the one chosen by kind when
 * invoked with a scope, a composer and change flags. Kind 0 and the default branch run inside
 * AnimatedVisibility. Kind 0 draws a key-handling backdrop with a bordered surface holding profile
 * content; the default branch hands a track list to PlayerDialogs.ActionContainer. Kind 1 fills a
 * drawer sheet with a scrolling column: a two-word title row with a close action, then one button
 * per sidebar item. Kind 2 draws one lazy-list option row. The fields hold different types per
 * kind, and each branch casts them back to what its constructor stored.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SideNavContent implements rx2 {
    /**
     * Chooses the branch in invoke: the second constructor always gives 2 and the third always
     * gives 1. The first stores the caller's value, where 0 picks the backdrop body and any other
     * value falls to the default branch.
     */
    public final int kind;
    /**
     * A Callback for kind 0, kind 1 and the default branch, and the label string for kind 2.
     */
    public final Object payload;
    /**
     * A LazyListState for kind 0 and the default branch, a ScrollState for kind 1, and the
     * description string for kind 2.
     */
    public final Object title;
    /**
     * A Set for kind 0, the ActionHandler palette for kind 1, a selection string that may be null
     * for kind 2, and a String for the default branch.
     */
    public final Object subtitle;
    /**
     * Handed on by every branch: to the profile content, to each drawer item's click action, to
     * the option-row toggle and to the track list.
     */
    public final ex2 onEvent;
    /**
     * A js2 for kind 0, kind 2 and the default branch; for kind 1 it is the current route string
     * that decides which drawer item is selected.
     */
    public final Object onSelect;
    /**
     * Kind 1 iterates these as SidebarItem, kind 2 only checks whether the list is empty, and the
     * other branches pass the list into their content.
     */
    public final List items;

    /**
     * Used for kind 0 and the default branch. value lands in subtitle and must be a Set for kind 0
     * and a String otherwise, or the cast in invoke fails.
     */
    public SideNavContent(Callback callback, List list, LazyListState flowSuspendOwner, Object value, ex2 onEvent, js2 focusRequester, int kind) {
        this.kind = kind;
        payload = callback;
        title = flowSuspendOwner;
        subtitle = value;
        items = list;
        this.onEvent = onEvent;
        onSelect = focusRequester;
    }

    /**
     * Always builds kind 2. selection may be null, which the row receives as true.
     */
    public SideNavContent(String label, String description, String selection, ex2 onEvent, js2 focusRequester, List list) {
        kind = 2;
        payload = label;
        title = description;
        subtitle = selection;
        this.onEvent = onEvent;
        onSelect = focusRequester;
        items = list;
    }

    /**
     * Always builds kind 1. route is kept in onSelect and compared with each item's id.
     */
    public SideNavContent(ScrollState scrollState, List list, Callback callback, ActionHandler actionHandler, String route, ex2 onEvent) {
        kind = 1;
        title = scrollState;
        items = list;
        payload = callback;
        subtitle = actionHandler;
        onSelect = route;
        this.onEvent = onEvent;
    }

    /**
     * Copies every field into a local once, then switches on kind. Each branch casts scope,
     * composerArg and flags to its own types and returns unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        int kind = this.kind;
        Unit unit = zl8.a;
        ex2 function = this.onEvent;
        Object onSelect = this.onSelect;
        // A remembered slot equal to this value counts as empty, so the branches build a new
        // handler and store it with m0.
        fr empty = ComposerCommon.a;
        List items = this.items;
        Object subtitle = this.subtitle;
        Object payload = this.payload;
        Object title = this.title;
        // Base modifier that every size, padding and scroll chain below starts from.
        qv4 modifier = qv4.v;
        switch (kind) {
            case 0: {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
                p21 composer = (p21) composerArg;
                ((Number) flags).intValue();
                gk3.w(visibilityScope, "$this$AnimatedVisibility");
                // Every b0 here is matched by a later p(false), and each node started with f0 ends
                // with p(true); keep these pairs balanced when editing.
                composer.b0(1568299775);
                ActionHandler actionHandler = (ActionHandler) composer.j(ColorPalettes.paletteProvider);
                composer.p(false);
                ComposeModifier dimmed = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c, fx0.b(0.7f, fx0.b), m29.g);
                composer.b0(1107506301);
                Callback callback = (Callback) payload;
                // The key handler is rebuilt only when the callback changed or nothing is
                // remembered yet, so recomposing with the same callback keeps one
                // KeyActionHandler2 instance.
                boolean changed = composer.f(callback);
                Object keyHandler = composer.P();
                if (changed || keyHandler == empty) {
                    keyHandler = new KeyActionHandler2(callback, 7);
                    composer.m0(keyHandler);
                }
                ex2 onKey = (ex2) keyHandler;
                composer.p(false);
                // Key input on the backdrop goes to that remembered handler, which wraps the
                // payload callback.
                ComposeModifier keyModifier = androidx.compose.ui.input.key.a.b(dimmed, onKey);
                ScopeAlignment scopeAlignment = Alignments.A;
                LazyListState flowSuspendOwner = (LazyListState) title;
                Set set = (Set) subtitle;
                js2 focusRequester = (js2) onSelect;
                // Box-style policy from alignment A with false. The f0 to p(true) block emits one
                // node and then sets its policy, locals, hash and modifier in that order.
                ck4 measurePolicy = e60.d(scopeAlignment, false);
                // The compound hash comes straight from composer.T here; kind 1 gets its hashes
                // through DensitySource.E.
                int hashCode = Long.hashCode(composer.T);
                dp5 localMap = composer.l();
                ComposeModifier materialized = cj8.N1(composer, keyModifier);
                ComposerCompanion.c.getClass();
                NodeInitializer nodeInitializer = c21.b;
                composer.f0();
                // When composer.S is set the node is created through the initializer; otherwise p0
                // is called. The setters below run in both cases.
                if (composer.S) {
                    composer.k(nodeInitializer);
                } else {
                    composer.p0();
                }
                ComposeNodeSetter.m(measurePolicy, composer, c21.e);
                ComposeNodeSetter.m(localMap, composer, c21.d);
                NodeSetter nodeSetter = c21.f;
                // The hash setter runs when composer.S is set or the remembered value differs;
                // e.g. an unchanged composer.T on recomposition leaves it untouched.
                if (composer.S || !gk3.e(composer.P(), Integer.valueOf(hashCode))) {
                    ComposeHelpers2.w(hashCode, composer, hashCode, nodeSetter);
                }
                ComposeNodeSetter.m(materialized, composer, c21.c);
                // The TV flag from the composition local is passed into the profile content only.
                boolean isTv = ((Boolean) composer.j(DeviceTypeProviders.tvLocal)).booleanValue();
                float maxHeight = 500;
                // 400 and 500 go into the size modifiers, and maxHeight is reused as the second
                // call's bound.
                ComposeModifier sized = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.p(modifier, 400, maxHeight), 0.0f, maxHeight, 1);
                float radius = 16;
                // The radius 16 shapes the corners and is also passed to the surface as its own
                // argument; palette g fills the background and palette m draws the 1-wide border.
                qu6 shape = ru6.a(radius);
                long background = actionHandler.g;
                p50 border = p50.of(1, actionHandler.m);
                Surfaces.surface(sized, shape, background, 0L, 0.0f, radius, border, ComposableLambdaFactory.K(-607871143, new ProfileScreenContent(actionHandler, items, flowSuspendOwner, set, function, callback, isTv, focusRequester), composer), composer, 12779526, 24);
                // Closes the node that the backdrop box opened with f0.
                composer.p(true);
                return unit;
            }
            case 1: {
                zx0 columnScope = (zx0) scope;
                p21 composer2 = (p21) composerArg;
                int changedFlags = ((Number) flags).intValue();
                gk3.w(columnScope, "$this$ModalDrawerSheet");
                // Skips when bit 0x10 is set, bit 0x01 is clear and composer.E allows skipping.
                // E.g. flags 0x10 or 0x12 give 16 and may skip; 0x11 gives 0x11, so the sheet
                // composes.
                if ((changedFlags & 0x11) == 16 && composer2.E()) {
                    composer2.V();
                } else {
                    // The whole column scrolls with the ScrollState captured in title.
                    ComposeModifier scrolled = ScrollHelpers.verticalScroll(modifier, (ScrollState) title);
                    Callback onClose = (Callback) payload;
                    ActionHandler actionHandler2 = (ActionHandler) subtitle;
                    String currentRoute = (String) onSelect;
                    // Column policy from arrangement c and alignment I. The four setters named
                    // here are reused for the nested title row.
                    yx0 columnPolicy = RowMeasurePolicies.a(Arrangements.c, Alignments.I, composer2, 0);
                    int hashCode2 = DensitySource.E(composer2);
                    dp5 localMap2 = composer2.l();
                    ComposeModifier materialized2 = cj8.N1(composer2, scrolled);
                    ComposerCompanion.c.getClass();
                    NodeInitializer nodeInitializer2 = c21.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeInitializer2);
                    } else {
                        composer2.p0();
                    }
                    NodeSetter setPolicy = c21.e;
                    ComposeNodeSetter.m(columnPolicy, composer2, setPolicy);
                    NodeSetter setLocals = c21.d;
                    ComposeNodeSetter.m(localMap2, composer2, setLocals);
                    NodeSetter setHash = c21.f;
                    if (composer2.S || !gk3.e(composer2.P(), Integer.valueOf(hashCode2))) {
                        ComposeHelpers2.w(hashCode2, composer2, hashCode2, setHash);
                    }
                    NodeSetter setModifier = c21.c;
                    ComposeNodeSetter.m(materialized2, composer2, setModifier);
                    // Vertical gaps: 12 above the title, 8 between the title and the items, and 16
                    // after the last item.
                    SpacerComposable.a(composer2, androidx.compose.foundation.layout.c.f(modifier, 12));
                    float spacing = 8;
                    // The title row is padded with 28, 8, 8 and 4 in the argument order of a.o,
                    // and centered on alignment G.
                    ComposeModifier padded = androidx.compose.foundation.layout.a.o(modifier, 28, spacing, spacing, 4);
                    h30 centerVertically = Alignments.G;
                    ColumnMeasurePolicy2 rowPolicy = ColumnMeasurePolicies.a(Arrangements.a, centerVertically, composer2, 48);
                    int hashCode3 = DensitySource.E(composer2);
                    dp5 localMap3 = composer2.l();
                    ComposeModifier materialized3 = cj8.N1(composer2, padded);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeInitializer2);
                    } else {
                        composer2.p0();
                    }
                    ComposeNodeSetter.m(rowPolicy, composer2, setPolicy);
                    ComposeNodeSetter.m(localMap3, composer2, setLocals);
                    if (composer2.S || !gk3.e(composer2.P(), Integer.valueOf(hashCode3))) {
                        ComposeHelpers2.w(hashCode3, composer2, hashCode3, setHash);
                    }
                    ComposeNodeSetter.m(materialized3, composer2, setModifier);
                    // Builds the two-word title as one annotated string. Both words are size 22;
                    // the first uses text color j with weight B and the second uses accent a with
                    // weight C.
                    rl annotatedStringBuilder = new rl();
                    long textColor = actionHandler2.j;
                    tt2 fontWeight = tt2.B;
                    long fontSize = rx6.u(22);
                    int styleIndex = annotatedStringBuilder.d(new mo7(textColor, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
                    try {
                        annotatedStringBuilder.a("Stream");
                    } finally {
                        annotatedStringBuilder.c(styleIndex);
                    }
                    long accent = actionHandler2.a;
                    tt2 fontWeight2 = tt2.C;
                    long fontSize2 = rx6.u(22);
                    int styleIndex2 = annotatedStringBuilder.d(new mo7(accent, fontSize2, fontWeight2, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
                    try {
                        annotatedStringBuilder.a("Lens");
                    } finally {
                        annotatedStringBuilder.c(styleIndex2);
                    }
                    tl brandTitle = annotatedStringBuilder.e();
                    float weight = 1.0f;
                    if (1.0f <= 0.0f) {
                        yg3.a("invalid weight; must be greater than zero");
                    }
                    // The title takes weight 1 with fill, so it gets the space the close action
                    // leaves in the row.
                    e78.c(brandTitle, new LayoutWeightElement(weight, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composer2, 0, 262140);
                    // The close action runs onClose; its content lambda gets the palette.
                    xu3.e(onClose, null, false, null, ComposableLambdaFactory.K(2016145314, new SideNavItemsAction(actionHandler2, 14), composer2), composer2, 196608, 30);
                    // Ends the title row node. The items below go into the outer column.
                    composer2.p(true);
                    SpacerComposable.a(composer2, androidx.compose.foundation.layout.c.f(modifier, spacing));
                    // Opens a group around the item loop, closed by the p(false) after it.
                    composer2.b0(332804990);
                    for (SidebarItem sidebarItem : (List<SidebarItem>) items) {
                        String route = sidebarItem.id;
                        gk3.w(route, "destinationRoute");
                        boolean selected = false;
                        // The switch on hashCode is confirmed with equals, so a colliding id still
                        // needs the exact string. movies, search, series and watchlist are
                        // selected when StringUtils2.H matches the current route with their own
                        // name; any id not listed stays unselected.
                        switch (route.hashCode()) {
                            case -1068259517:
                                if (route.equals("movies")) {
                                    selected = StringUtils2.H(currentRoute, "movies", false);
                                    break;
                                }
                                break;
                            case -906336856:
                                if (route.equals("search")) {
                                    selected = StringUtils2.H(currentRoute, "search", false);
                                    break;
                                }
                                break;
                            case -905838985:
                                if (route.equals("series")) {
                                    selected = StringUtils2.H(currentRoute, "series", false);
                                    break;
                                }
                                break;
                            case -279939603:
                                if (route.equals("watchlist")) {
                                    selected = StringUtils2.H(currentRoute, "watchlist", false);
                                    break;
                                }
                                break;
                            case 3208415:
                                if (route.equals("home")) {
                                    // home alone needs the current route to equal it exactly.
                                    selected = currentRoute.equals("home");
                                    break;
                                }
                                break;
                            case 381005097:
                                // Selected when H matches the current route with profiles, or when
                                // the route is exactly profile_selection.
                                if (route.equals("profiles_switch") && (StringUtils2.H(currentRoute, "profiles", false) || currentRoute.equals("profile_selection"))) {
                                    selected = true;
                                    break;
                                }
                                break;
                            case 1432626128:
                                // Also selected for player routes, not only channel routes.
                                if (route.equals("channels") && (StringUtils2.H(currentRoute, "channels", false) || StringUtils2.H(currentRoute, "player", false))) {
                                    selected = true;
                                    break;
                                }
                                break;
                            case 1434631203:
                                // Also selected for sources routes, not only settings routes.
                                if (route.equals("settings") && (StringUtils2.H(currentRoute, "settings", false) || StringUtils2.H(currentRoute, "sources", false))) {
                                    selected = true;
                                    break;
                                }
                                break;
                        }
                        // Each item gets the padding from the Material 3 drawer item defaults.
                        ComposeModifier itemModifier = androidx.compose.foundation.layout.a.k(modifier, androidx.compose.material3.NavigationDrawerItemDefaults.INSTANCE.getItemPadding());
                        // The container color is accent a passed through Color2.b with 0.12.
                        long containerColor = Color2.b(0.12f, actionHandler2.a);
                        long accentColor = actionHandler2.a;
                        long mutedColor = actionHandler2.k;
                        long labelColor = actionHandler2.j;
                        // The defaults mask 0xc2 keeps the supplied colors in these branches.
                        if ((0xc2 & 1) != 0) {
                            float token = j75.a;
                            containerColor = ox0.d(32, composer2);
                        }
                        long transparent = fx0.k;
                        long selectedIconColor;
                        if ((0xc2 & 4) != 0) {
                            float token = j75.a;
                            selectedIconColor = ox0.d(15, composer2);
                        } else {
                            selectedIconColor = accentColor;
                        }
                        if ((0xc2 & 8) != 0) {
                            float token = j75.a;
                            mutedColor = ox0.d(19, composer2);
                        }
                        if ((0xc2 & 0x10) != 0) {
                            float token = j75.a;
                            accentColor = ox0.d(15, composer2);
                        }
                        if ((0xc2 & 0x20) != 0) {
                            float token = j75.a;
                            labelColor = ox0.d(19, composer2);
                        }
                        // Because every default branch above is skipped, positions 1, 3 and 7
                        // carry accent a, 2 carries k, 4 and 8 carry j, 5 the tinted container and
                        // 6 fx0.k.
                        NavItemColors colors = new NavItemColors(selectedIconColor, mutedColor, accentColor, labelColor, containerColor, transparent, accentColor, labelColor);
                        k01 label = ComposableLambdaFactory.K(-2117019923, new StringFormat(sidebarItem, 3), composer2);
                        composer2.b0(-1965733374);
                        // Uses | rather than ||, so f is called for both function and the item on
                        // every pass. The NavigateAction is rebuilt when either of them changes.
                        boolean itemChanged = composer2.f(function) | composer2.f(sidebarItem);
                        Object onClick = composer2.P();
                        if (itemChanged || onClick == empty) {
                            onClick = new NavigateAction(23, function, sidebarItem);
                            composer2.m0(onClick);
                        }
                        Callback clickCallback = (Callback) onClick;
                        composer2.p(false);
                        // selected feeds both the button and its SidebarSelection content, so the
                        // two always agree.
                        SidebarItemButton.d(label, selected, clickCallback, itemModifier, ComposableLambdaFactory.K(-1483462039, new SidebarSelection(sidebarItem, selected), composer2), null, colors, composer2, 24582);
                    }
                    // Closes the item-loop group.
                    composer2.p(false);
                    SpacerComposable.a(composer2, androidx.compose.foundation.layout.c.f(modifier, 16));
                    // Ends the outer column node.
                    composer2.p(true);
                }
                return unit;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                p21 composer3 = (p21) composerArg;
                int itemFlags = ((Number) flags).intValue();
                gk3.w(itemScope, "$this$item");
                // The same skip test as kind 1, written as 17 (0x11). Only when it fails and
                // composer.E holds does V skip the row.
                if ((itemFlags & 17) != 16 || !composer3.E()) {
                    be3 icon = SpacerComposable.b;
                    // The 24 by 24 vector is built once and stored in the static
                    // SpacerComposable.b; later rows reuse it while that field is set.
                    if (icon == null) {
                        ae3 builder = new ae3("Outlined.SubtitlesOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int unset = xp8.a;
                        long black = fx0.b;
                        rk7 fill = new rk7(black);
                        u33 pathBuilder = new u33(1, false);
                        pathBuilder.v(20.0f, 4.0f);
                        pathBuilder.r(6.83f);
                        pathBuilder.u(2.0f, 2.0f);
                        pathBuilder.r(20.0f);
                        pathBuilder.C(11.17f);
                        pathBuilder.u(1.76f, 1.76f);
                        pathBuilder.n(21.91f, 18.65f, 22.0f, 18.34f, 22.0f, 18.0f);
                        pathBuilder.B(6.0f);
                        pathBuilder.n(22.0f, 4.9f, 21.1f, 4.0f, 20.0f, 4.0f);
                        pathBuilder.m();
                        ae3.a(builder, pathBuilder.a, fill);
                        rk7 fill2 = new rk7(black);
                        // The second path is given as a ready node list, not through a path
                        // builder.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new ln5(18.0f, 10.0f));
                        arrayList.add(new sn5(-5.17f, 0.0f));
                        arrayList.add(new sn5(2.0f, 2.0f));
                        arrayList.add(new sn5(3.17f, 0.0f));
                        arrayList.add(hn5.c);
                        ae3.a(builder, arrayList, fill2);
                        rk7 fill3 = new rk7(black);
                        u33 pathBuilder2 = new u33(1, false);
                        pathBuilder2.v(1.04f, 3.87f);
                        pathBuilder2.u(1.2f, 1.2f);
                        pathBuilder2.n(2.09f, 5.35f, 2.0f, 5.66f, 2.0f, 6.0f);
                        pathBuilder2.C(12.0f);
                        pathBuilder2.o(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.s(13.17f);
                        pathBuilder2.u(2.96f, 2.96f);
                        pathBuilder2.u(1.41f, -1.41f);
                        j35.v(pathBuilder2, 2.45f, 2.45f, 1.04f, 3.87f);
                        pathBuilder2.v(4.0f, 6.83f);
                        pathBuilder2.t(7.17f, 10.0f);
                        pathBuilder2.r(6.0f);
                        pathBuilder2.C(2.0f);
                        pathBuilder2.s(2.0f);
                        pathBuilder2.C(-1.17f);
                        pathBuilder2.t(11.17f, 14.0f);
                        pathBuilder2.r(6.0f);
                        pathBuilder2.C(2.0f);
                        pathBuilder2.s(7.17f);
                        pathBuilder2.u(2.0f, 2.0f);
                        pathBuilder2.r(4.0f);
                        pathBuilder2.B(6.83f);
                        pathBuilder2.m();
                        ae3.a(builder, pathBuilder2.a, fill3);
                        // b() finishes the vector from the three filled paths added with ae3.a.
                        icon = builder.b();
                        SpacerComposable.b = icon;
                    }
                    String label = (String) payload;
                    String description = (String) title;
                    // True only when no selection string was given.
                    boolean noSelection = ((String) subtitle) == null;
                    composer3.b0(-1370299000);
                    // The toggle action is rebuilt only when function changes or nothing is
                    // remembered yet.
                    boolean changed = composer3.f(function);
                    Object onToggle = composer3.P();
                    if (changed || onToggle == empty) {
                        onToggle = new SideNavContentItem(3, function);
                        composer3.m0(onToggle);
                    }
                    Callback toggleCallback = (Callback) onToggle;
                    composer3.p(false);
                    // Passes onSelect as the focus requester, the fixed true, and whether items is
                    // empty.
                    PlayerDialogs.SelectableOptionRow(icon, label, description, noSelection, toggleCallback, (js2) onSelect, true, items.isEmpty(), null, composer3, 1769472, 256);
                } else {
                    // Skips the row on a recomposition the composer allows it to skip.
                    composer3.V();
                }
                return unit;
            }
            default: {
                AnimatedVisibilityScope visibilityScope2 = (AnimatedVisibilityScope) scope;
                p21 composer4 = (p21) composerArg;
                ((Number) flags).intValue();
                gk3.w(visibilityScope2, "$this$AnimatedVisibility");
                // Same palette group as kind 0, but here the content is handed to
                // PlayerDialogs.ActionContainer.
                composer4.b0(1568299775);
                ActionHandler actionHandler3 = (ActionHandler) composer4.j(ColorPalettes.paletteProvider);
                composer4.p(false);
                // The first constructor's value arrives here as a String selection, where kind 0
                // reads it as a Set.
                Callback onDismiss = (Callback) payload;
                LazyListState owner = (LazyListState) title;
                String selection = (String) subtitle;
                js2 focusRequester2 = (js2) onSelect;
                // onDismiss is given both to the container and to the track list content inside
                // it.
                PlayerDialogs.ActionContainer(onDismiss, ComposableLambdaFactory.K(1094089996, new TrackSelectionLambda(actionHandler3, onDismiss, items, owner, selection, function, focusRequester2, 3), composer4), composer4, 48);
                return unit;
            }
        }
    }
}
