/*
 * Builds a sidebar navigation menu with Jetpack Compose. The static block assembles nine
 * SidebarItem entries, each with an id, a label resource and an icon pair. It also sets the
 * widths, shapes and colours that the drawing code reads. Sidebar uses the list from localizeItems
 * unless bit 0 of changed lets the supplied list stand. It puts profileName on the
 * "profiles_switch" entry, paints the panel, draws a header with an optional collapse or expand
 * button, then emits one SidebarItemRow per item with its selection state, focus requesters and
 * callbacks. Each row keeps a focus flag and combines it with selection to pick its icon, tint,
 * indicator and background.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static fields and functions, and is abstract, so it is never instantiated. All fields
 * are final and are assigned once, in the static block, before any function here can read them.
 */
public abstract class SidebarMenu {
    /**
     * Panel width when expanded is true. Sidebar chooses between this and collapsedWidth for
     * totalWidth.
     */
    public static final float expandedWidth;
    /**
     * Panel width when expanded is false, for example 76 instead of 220.
     */
    public static final float collapsedWidth;
    /**
     * The nine default entries in display order. Sidebar draws them top to bottom in this order
     * after localizeItems has replaced each label.
     */
    public static final List items;
    /**
     * Two colour stops for the collapsed panel background. Sidebar passes them through xw0.S0
     * first in right-to-left layouts.
     */
    public static final List gradientColors;
    /**
     * Width of an expanded row's content box. In an expanded row, the 3-wide indicator, the 6-wide
     * spacer and this 180-wide box add up to 189, which is below expandedWidth 220.
     */
    public static final float selectedIndicatorWidth;
    /**
     * Clip shape for the 3-wide, 32-high indicator bar, built from f12 values 0, 3, 3, 0.
     */
    public static final qu6 indicatorShape;
    /**
     * Clip shape for each row's content box, built by ru6.a(12).
     */
    public static final qu6 indicatorInset;
    /**
     * Background of a row's content box while actuallyExpanded is true. It is derived by fx0.b
     * from fx0.d with factor 0.08.
     */
    public static final long selectedIconTint;

    static {
        // Entries take the id, the label resource, the unselected icon, the selected icon and an
        // int. Here both icons come from getters on other classes.
        SidebarItem home = new SidebarItem("home", R.string.sidebar_home, ok9.P(), rk9.t(), 48);

        // Each icon is built once and cached in its holder field.
        be3 searchIcon = ki7.b;
        // A null holder means this vector has not been built yet. The block builds it once and
        // writes it back to ki7.b, so any later reader of ki7.b gets this same be3 instead of a
        // second build.
        if (searchIcon == null) {
            // The constructor takes the icon name string and four 24.0f dimensions. The same
            // argument pattern is repeated for every vector built in this file.
            ae3 builder = new ae3("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultFillType = xp8.a;
            rk7 solidColor = new rk7(fx0.b);
            u33 pathBuilder = new u33(1, false);
            pathBuilder.v(15.5f, 14.0f);
            pathBuilder.s(-0.79f);
            pathBuilder.u(-0.28f, -0.27f);
            pathBuilder.n(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
            pathBuilder.n(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
            pathBuilder.x(3.0f, 5.91f, 3.0f, 9.5f);
            pathBuilder.x(5.91f, 16.0f, 9.5f, 16.0f);
            pathBuilder.o(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
            pathBuilder.u(0.27f, 0.28f);
            pathBuilder.C(0.79f);
            pathBuilder.u(5.0f, 4.99f);
            pathBuilder.t(20.49f, 19.0f);
            pathBuilder.u(-4.99f, -5.0f);
            pathBuilder.m();
            pathBuilder.v(9.5f, 14.0f);
            pathBuilder.n(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
            pathBuilder.x(7.01f, 5.0f, 9.5f, 5.0f);
            pathBuilder.x(14.0f, 7.01f, 14.0f, 9.5f);
            pathBuilder.x(11.99f, 14.0f, 9.5f, 14.0f);
            pathBuilder.m();
            // ae3.a attaches the point list accumulated in pathBuilder.a with solidColor.
            // builder.b() then returns the be3 that is cached and used.
            ae3.a(builder, pathBuilder.a, solidColor);
            searchIcon = builder.b();
            ki7.b = searchIcon;
        }
        // The search entry pairs the cached outline vector with a selected icon from r07.m().
        SidebarItem search = new SidebarItem("search", R.string.sidebar_search, searchIcon, r07.m(), 48);

        // Cached in v69.x with the same null check, then used as the watchlist's unselected icon.
        be3 watchlistIcon = v69.x;
        if (watchlistIcon == null) {
            ae3 builder = new ae3("Outlined.PlaylistAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultFillType = xp8.a;
            rk7 solidColor = new rk7(fx0.b);
            u33 pathBuilder = new u33(1, false);
            pathBuilder.v(14.0f, 10.0f);
            pathBuilder.r(3.0f);
            pathBuilder.C(2.0f);
            pathBuilder.s(11.0f);
            pathBuilder.B(10.0f);
            pathBuilder.m();
            pathBuilder.v(14.0f, 6.0f);
            pathBuilder.r(3.0f);
            pathBuilder.C(2.0f);
            pathBuilder.s(11.0f);
            pathBuilder.B(6.0f);
            pathBuilder.m();
            pathBuilder.v(18.0f, 14.0f);
            pathBuilder.C(-4.0f);
            pathBuilder.s(-2.0f);
            pathBuilder.C(4.0f);
            pathBuilder.s(-4.0f);
            pathBuilder.C(2.0f);
            pathBuilder.s(4.0f);
            pathBuilder.C(4.0f);
            pathBuilder.s(2.0f);
            pathBuilder.C(-4.0f);
            pathBuilder.s(4.0f);
            pathBuilder.C(-2.0f);
            pathBuilder.r(18.0f);
            pathBuilder.m();
            pathBuilder.v(3.0f, 16.0f);
            pathBuilder.s(7.0f);
            pathBuilder.C(-2.0f);
            pathBuilder.r(3.0f);
            pathBuilder.B(16.0f);
            pathBuilder.m();
            ae3.a(builder, pathBuilder.a, solidColor);
            watchlistIcon = builder.b();
            v69.x = watchlistIcon;
        }
        // The selected watchlist vector is assembled differently from the others. Four separate
        // node lists, each with its own rk7 colour, are each added by their own ae3.a call, so the
        // result holds four path entries instead of one. The 32 passed to each ArrayList is only
        // its initial capacity.
        be3 watchlistSelectedIcon = t59.F;
        if (watchlistSelectedIcon == null) {
            ae3 builder = new ae3("Filled.PlaylistAddCheck", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultFillType = xp8.a;
            rk7 solidColor = new rk7(fx0.b);
            ArrayList nodes = new ArrayList(32);
            nodes.add(new ln5(3.0f, 10.0f));
            nodes.add(new rn5(11.0f));
            nodes.add(new xn5(2.0f));
            nodes.add(new rn5(-11.0f));
            nodes.add(hn5.c);
            ae3.a(builder, nodes, solidColor);
            rk7 solidColor2 = new rk7(fx0.b);
            ArrayList nodes2 = new ArrayList(32);
            nodes2.add(new ln5(3.0f, 6.0f));
            nodes2.add(new rn5(11.0f));
            nodes2.add(new xn5(2.0f));
            nodes2.add(new rn5(-11.0f));
            nodes2.add(hn5.c);
            ae3.a(builder, nodes2, solidColor2);
            rk7 solidColor3 = new rk7(fx0.b);
            ArrayList nodes3 = new ArrayList(32);
            nodes3.add(new ln5(3.0f, 14.0f));
            nodes3.add(new rn5(7.0f));
            nodes3.add(new xn5(2.0f));
            nodes3.add(new rn5(-7.0f));
            nodes3.add(hn5.c);
            ae3.a(builder, nodes3, solidColor3);
            rk7 solidColor4 = new rk7(fx0.b);
            ArrayList nodes4 = new ArrayList(32);
            nodes4.add(new ln5(20.59f, 11.93f));
            nodes4.add(new sn5(-4.25f, 4.24f));
            nodes4.add(new sn5(-2.12f, -2.12f));
            nodes4.add(new sn5(-1.41f, 1.41f));
            nodes4.add(new sn5(3.53f, 3.54f));
            nodes4.add(new sn5(5.66f, -5.66f));
            nodes4.add(hn5.c);
            ae3.a(builder, nodes4, solidColor4);
            watchlistSelectedIcon = builder.b();
            t59.F = watchlistSelectedIcon;
        }
        // Pairs the outline vector from v69.x with the filled vector from t59.F, so a row switches
        // between them when it is focused or selected.
        SidebarItem watchlist = new SidebarItem("watchlist", R.string.sidebar_watchlist, watchlistIcon, watchlistSelectedIcon, 48);
        SidebarItem channels = new SidebarItem("channels", R.string.sidebar_live, nj9.o(), uj9.D(), 48);
        SidebarItem movies = new SidebarItem("movies", R.string.sidebar_movies, v69.s(), ga9.w(), 48);
        // Series passes null for both icons and 44 instead of 48. Its row therefore shows an icon
        // only if item.iconRes is non-null; otherwise SidebarItemRow draws none.
        SidebarItem series = new SidebarItem("series", R.string.sidebar_series, null, null, 44);
        SidebarItem settings = new SidebarItem("settings", R.string.sidebar_settings, kv6.h(), ov6.y(), 48);

        // Holder d34.c_2 caches the outline vector for the profile-switch entry.
        be3 profilesIcon = d34.c_2;
        if (profilesIcon == null) {
            ae3 builder = new ae3("Outlined.SwitchAccount", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultFillType = xp8.a;
            rk7 solidColor = new rk7(fx0.b);
            u33 pathBuilder = new u33(1, false);
            pathBuilder.v(4.0f, 6.0f);
            pathBuilder.r(2.0f);
            pathBuilder.C(14.0f);
            pathBuilder.o(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.s(14.0f);
            pathBuilder.C(-2.0f);
            pathBuilder.r(4.0f);
            pathBuilder.B(6.0f);
            pathBuilder.m();
            pathBuilder.v(14.0f, 11.0f);
            pathBuilder.o(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
            pathBuilder.o(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
            pathBuilder.y(-3.0f, 1.34f, -3.0f, 3.0f);
            pathBuilder.n(11.0f, 9.66f, 12.34f, 11.0f, 14.0f, 11.0f);
            pathBuilder.m();
            pathBuilder.v(14.0f, 7.0f);
            pathBuilder.o(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
            pathBuilder.y(-0.45f, 1.0f, -1.0f, 1.0f);
            pathBuilder.y(-1.0f, -0.45f, -1.0f, -1.0f);
            pathBuilder.x(13.45f, 7.0f, 14.0f, 7.0f);
            pathBuilder.m();
            pathBuilder.v(20.0f, 2.0f);
            pathBuilder.r(8.0f);
            pathBuilder.n(6.9f, 2.0f, 6.0f, 2.9f, 6.0f, 4.0f);
            pathBuilder.C(12.0f);
            pathBuilder.o(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.s(12.0f);
            pathBuilder.o(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.B(4.0f);
            pathBuilder.n(22.0f, 2.9f, 21.1f, 2.0f, 20.0f, 2.0f);
            pathBuilder.m();
            pathBuilder.v(10.69f, 16.0f);
            pathBuilder.o(0.95f, -0.63f, 2.09f, -1.0f, 3.31f, -1.0f);
            pathBuilder.y(2.36f, 0.37f, 3.31f, 1.0f);
            pathBuilder.r(10.69f);
            pathBuilder.m();
            pathBuilder.v(20.0f, 15.73f);
            pathBuilder.n(18.53f, 14.06f, 16.4f, 13.0f, 14.0f, 13.0f);
            pathBuilder.y(-4.53f, 1.06f, -6.0f, 2.73f);
            pathBuilder.B(4.0f);
            pathBuilder.s(12.0f);
            pathBuilder.B(15.73f);
            pathBuilder.m();
            ae3.a(builder, pathBuilder.a, solidColor);
            profilesIcon = builder.b();
            d34.c_2 = profilesIcon;
        }
        // Holder xx6.c_2 caches the filled counterpart, built with the same 24-unit arguments.
        be3 profilesSelectedIcon = xx6.c_2;
        if (profilesSelectedIcon == null) {
            ae3 builder = new ae3("Filled.SwitchAccount", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultFillType = xp8.a;
            rk7 solidColor = new rk7(fx0.b);
            u33 pathBuilder = new u33(1, false);
            pathBuilder.v(4.0f, 6.0f);
            pathBuilder.t(2.0f, 6.0f);
            pathBuilder.C(14.0f);
            pathBuilder.o(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.s(14.0f);
            pathBuilder.C(-2.0f);
            pathBuilder.t(4.0f, 20.0f);
            pathBuilder.t(4.0f, 6.0f);
            pathBuilder.m();
            pathBuilder.v(20.0f, 2.0f);
            pathBuilder.t(8.0f, 2.0f);
            pathBuilder.o(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.C(12.0f);
            pathBuilder.o(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.s(12.0f);
            pathBuilder.o(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.t(22.0f, 4.0f);
            pathBuilder.o(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.m();
            pathBuilder.v(14.0f, 4.0f);
            pathBuilder.o(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
            pathBuilder.y(-1.34f, 3.0f, -3.0f, 3.0f);
            pathBuilder.y(-3.0f, -1.34f, -3.0f, -3.0f);
            pathBuilder.y(1.34f, -3.0f, 3.0f, -3.0f);
            qh1.y(pathBuilder, 20.0f, 16.0f, 8.0f, 16.0f);
            pathBuilder.C(-1.5f);
            pathBuilder.o(0.0f, -1.99f, 4.0f, -3.0f, 6.0f, -3.0f);
            pathBuilder.y(6.0f, 1.01f, 6.0f, 3.0f);
            pathBuilder.t(20.0f, 16.0f);
            pathBuilder.m();
            ae3.a(builder, pathBuilder.a, solidColor);
            profilesSelectedIcon = builder.b();
            xx6.c_2 = profilesSelectedIcon;
        }
        // Sidebar matches the id "profiles_switch" literally and replaces this entry's label with
        // profileName when one is given, so the id string must not change on one side only.
        SidebarItem profilesSwitch = new SidebarItem("profiles_switch", R.string.sidebar_profiles, profilesIcon, profilesSelectedIcon, 48);

        // Holder fk3.f caches the exit vector. Here the path starts from ql0.n, seeded with four
        // coordinates, instead of a new u33.
        be3 exitIcon = fk3.f;
        if (exitIcon == null) {
            ae3 builder = new ae3("Outlined.ExitToApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultFillType = xp8.a;
            rk7 solidColor = new rk7(fx0.b);
            u33 pathBuilder = ql0.n(10.09f, 15.59f, 11.5f, 17.0f);
            pathBuilder.u(5.0f, -5.0f);
            pathBuilder.u(-5.0f, -5.0f);
            pathBuilder.u(-1.41f, 1.41f);
            pathBuilder.t(12.67f, 11.0f);
            pathBuilder.r(3.0f);
            pathBuilder.C(2.0f);
            pathBuilder.s(9.67f);
            pathBuilder.u(-2.58f, 2.59f);
            pathBuilder.m();
            pathBuilder.v(19.0f, 3.0f);
            pathBuilder.r(5.0f);
            pathBuilder.o(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.C(4.0f);
            pathBuilder.s(2.0f);
            pathBuilder.B(5.0f);
            pathBuilder.s(14.0f);
            pathBuilder.C(14.0f);
            pathBuilder.r(5.0f);
            pathBuilder.C(-4.0f);
            pathBuilder.r(3.0f);
            pathBuilder.C(4.0f);
            pathBuilder.o(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
            pathBuilder.s(14.0f);
            pathBuilder.o(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.B(5.0f);
            pathBuilder.o(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.m();
            ae3.a(builder, pathBuilder.a, solidColor);
            exitIcon = builder.b();
            fk3.f = exitIcon;
        }
        // Uses the id "exit_app". The selected icon comes from gk3.P().
        SidebarItem exit = new SidebarItem("exit_app", R.string.sidebar_exit, exitIcon, gk3.P(), 48);

        // Order in this array is the on-screen order. Inserting an entry here moves every entry
        // after it down one row.
        items = yw0.d0(new SidebarItem[]{home, search, watchlist, channels, movies, series, settings, profilesSwitch, exit});
        // Holds two colour stops: a faded form of fx0.b from factor 0.7, then fx0.k.
        fx0[] quaternion = new fx0[2];
        long fadedBlack = fx0.b(0.7f, fx0.b);
        quaternion[0] = new fx0(fadedBlack);
        quaternion[1] = new fx0(fx0.k);
        gradientColors = yw0.d0(quaternion);
        // These int constants widen to float fields; for example 220 becomes 220.0f.
        expandedWidth = 220;
        collapsedWidth = 76;
        selectedIndicatorWidth = 180;
        indicatorShape = new qu6(new f12(0), new f12(3), new f12(3), new f12(0));
        indicatorInset = ru6.a(12);
        selectedIconTint = fx0.b(0.08f, fx0.d);
    }

    /**
     * Must run inside composition because each label is resolved through fb7.n with the composer.
     * The result is a new list of the same length and order as items. Each element is what
     * SidebarItem.withLabel returns for the item and its resolved label. The items list itself is
     * only read.
     */
    public static final ArrayList localizeItems(p21 composer) {
        // Paired with composer.p(false) before return. Keep the two calls balanced if the loop
        // gains an early exit.
        composer.b0(1839449572);
        Iterable localized = (Iterable) SidebarMenu.items;
        ArrayList result = new ArrayList<>(zw0.j0(localized, 10));
        for (SidebarItem item : (Iterable<SidebarItem>) localized) {
            result.add(SidebarItem.withLabel(item, fb7.n(item.labelRes, composer)));
        }
        composer.p(false);
        return result;
    }

    public static final void Sidebar(boolean expanded, String selectedId, ex2 onNavigate, Callback onRequestClose, Callback onRequestOpen, js2 sidebarFocusRequester, js2 contentFocusRequester, boolean focusable, tv4 modifier, String profileName, List items, p21 composer, int changed) {
        i30 alignment = x33.A;
        r93 rectShape = m29.g;
        gk3.w(onNavigate, "onNavigate");
        gk3.w(onRequestClose, "onRequestClose");
        gk3.w(onRequestOpen, "onRequestOpen");
        gk3.w(sidebarFocusRequester, "sidebarFocusRequester");
        gk3.w(contentFocusRequester, "contentFocusRequester");
        composer.d0(-1854134602);
        // Each parameter owns a bit group in flags. For example, expanded adds 4 when
        // composer.g(expanded) is true and 2 otherwise, and onNavigate adds 256 or 128.
        int flags = changed | (composer.g(expanded) ? 4 : 2) | (composer.h(onNavigate) ? 256 : 128);
        // The contentFocusRequester group is filled only when the caller left bits 0x180000 clear.
        // 100663296 sets bits 25 and 26 unconditionally, which always satisfies that group in the
        // bypass test below.
        flags = ((changed & 0x180000) == 0 ? flags | (composer.f(contentFocusRequester) ? 1048576 : 524288) : flags) | (composer.g(focusable) ? 8388608 : 4194304) | 100663296;
        if ((changed & 0x30000000) == 0) {
            flags |= composer.f(profileName) ? 536870912 : 268435456;
        }

        tv4 currentModifier;
        List currentItems;

        // 306783378 is 0x12492492, so every masked group must hold value 2. If
        // composer.g(expanded) returned true, the low group holds 4, the masked bits become 0
        // instead of 2, and the body runs. Only when every test matches and composer.E() is true
        // is the body bypassed: the passed items and modifier are then kept as they are.
        if ((0x12492493 & flags) == 306783378 && composer.E()) {
            composer.V();
            currentItems = items;
            currentModifier = modifier;
        } else {
            composer.X();
            tv4 baseModifier = qv4.v;
            // Unless bit 0 of changed is set and composer.B() is false, the caller's items and
            // modifier are replaced by localizeItems(composer) and qv4.v.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                currentModifier = modifier;
                currentItems = items;
            } else {
                currentItems = localizeItems(composer);
                currentModifier = baseModifier;
            }
            composer.q();

            LayoutDirection layoutDirection = (LayoutDirection) composer.j(n31.n);
            boolean isTablet = ((Boolean) composer.j(DeviceTypeProviders.tabletLocal)).booleanValue();
            // isPermanent is 1 only when the RetentionState read from DrawerDimens.defaultTint has
            // policy PERMANENT. Together with isTablet it decides whether the header shows a
            // collapse or expand button.
            int isPermanent = ((RetentionState) composer.j(DrawerDimens.defaultTint)).policy == RetentionPolicy2.PERMANENT ? 1 : 0;

            composer.b0(1684463408);
            // The list is rebuilt when profileName's bit group equals 536870912, or when
            // composer.f reports that currentItems differs. Otherwise the value from composer.P()
            // is reused, unless it is still the g21.a sentinel.
            boolean rebuild = (flags & 0x70000000) == 536870912 | composer.f(currentItems);
            Object cachedList = composer.P();
            Object emptyState = g21.a;
            if (rebuild || cachedList == emptyState) {
                // With profileName "Ana", every entry whose id is "profiles_switch" is replaced by
                // withLabel(item, "Ana"), and the others are added unchanged. With a null
                // profileName, currentItems is used directly.
                if (profileName != null) {
                    Iterable source = (Iterable) currentItems;
                    ArrayList target = new ArrayList<>(zw0.j0(source, 10));
                    for (SidebarItem item : (Iterable<SidebarItem>) source) {
                        if (gk3.e(item.id, "profiles_switch")) {
                            item = SidebarItem.withLabel(item, profileName);
                        }
                        target.add(item);
                    }
                    cachedList = target;
                } else {
                    cachedList = currentItems;
                }
                composer.m0(cachedList);
            }
            List displayItems = (List) cachedList;
            composer.p(false);

            composer.b0(1568299775);
            ActionHandler colors = (ActionHandler) composer.j(xu7.k);
            composer.p(false);

            // For example, expanded false gives 76.
            float totalWidth = expanded ? SidebarMenu.expandedWidth : SidebarMenu.collapsedWidth;
            boolean rtl = layoutDirection == LayoutDirection.Rtl;

            // All four stops are colors.d, so the expanded background shows no colour change.
            androidx.compose.ui.graphics.Brush gradientStart = gn.o(yw0.d0(new fx0[]{
                    new fx0(colors.d),
                    new fx0(colors.d),
                    new fx0(colors.d),
                    new fx0(colors.d)
            }));

            List baseGradient = SidebarMenu.gradientColors;
            // Only right-to-left layouts run the stops through xw0.S0. Left-to-right layouts use
            // gradientColors as it is.
            List reversedGradient = rtl ? xw0.S0((Iterable) baseGradient) : baseGradient;
            androidx.compose.ui.graphics.Brush gradientEnd = gn.o(reversedGradient);

            // Five stops that rise from fx0.k to colors.a at factor 0.5 in the middle and fall
            // back. The panel's final 1-wide strip is painted with this brush.
            androidx.compose.ui.graphics.Brush fadeGradient = gn.v(yw0.d0(new fx0[]{
                    new fx0(fx0.k),
                    new fx0(fx0.b(0.3f, colors.a)),
                    new fx0(fx0.b(0.5f, colors.a)),
                    new fx0(fx0.b(0.3f, colors.a)),
                    new fx0(fx0.k)
            }));

            // Expanded panels get the four-stop colors.d brush; collapsed panels get the
            // gradientColors brush.
            androidx.compose.ui.graphics.Brush finalGradient = expanded ? gradientStart : gradientEnd;

            composer.b0(1684513639);
            // A new SuspendCloseAction is made when expanded's group is 4 or focusable's group is
            // 8388608, or when the stored value is still the sentinel. xu3.g then receives
            // expanded, focusable and that object.
            boolean effectDep = ((flags & 14) == 4) | ((flags & 0x1C00000) == 8388608);
            Object cachedEffect = composer.P();
            if (effectDep || cachedEffect == emptyState) {
                cachedEffect = new SuspendCloseAction(expanded, focusable, sidebarFocusRequester, null);
                composer.m0(cachedEffect);
            }
            composer.p(false);
            xu3.g(expanded, focusable, (px2) cachedEffect, composer);

            rl brandBuilder = new rl();
            // The index returned by d is passed to c in a finally block, so each span start stays
            // paired with its end even if a throws. The two spans differ in colour (colors.j, then
            // colors.a) and in tt2.B versus tt2.C, and both use rx6.u(20).
            int brandStart1 = brandBuilder.d(new mo7(colors.j, rx6.u(20), tt2.B, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
            try {
                brandBuilder.a("Nova");
            } finally {
                brandBuilder.c(brandStart1);
            }
            int brandStart2 = brandBuilder.d(new mo7(colors.a, rx6.u(20), tt2.C, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
            try {
                brandBuilder.a("View");
            } finally {
                brandBuilder.c(brandStart2);
            }
            tl brandHandle = brandBuilder.e();

            FillElement fillElement = androidx.compose.foundation.layout.c.b;
            tv4 sidebarModifier = currentModifier.c(fillElement);
            zu6 columnPolicy = yu6.a(mr.a, x33.F, composer, 0);
            // Recomputed from composer.T for each node. It is written through qh1.w only on
            // insertion or when the stored key differs.
            int compositeKey = Long.hashCode(composer.T);
            dp5 layoutNode = composer.l();
            tv4 composedModifier = cj8.N1(composer, sidebarModifier);
            d21.c.getClass();
            m31 nodeInitializer = c21.b;
            // The same node sequence repeats for every container below: f0, then k with
            // nodeInitializer when composer.S is true or p0 otherwise, then kv6.m for policy, node
            // and modifier. Each such node is later closed by composer.p(true).
            composer.f0();
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            kv6.m(columnPolicy, composer, c21.e);
            kv6.m(layoutNode, composer, c21.d);
            v keySetter = c21.f;
            if (composer.S || !gk3.e(composer.P(), compositeKey)) {
                qh1.w(compositeKey, composer, compositeKey, keySetter);
            }
            kv6.m(composedModifier, composer, c21.c);

            // The menu column takes totalWidth, is filled through fillElement, and gets
            // finalGradient as its brush.
            tv4 menuModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.o(baseModifier, totalWidth).c(fillElement), finalGradient);
            composer.b0(1093578612);
            // The key handler is rebuilt when layoutDirection changes or contentFocusRequester's
            // bit group equals 1048576. It captures onRequestClose and contentFocusRequester.
            boolean keyHandlerDep = composer.f(layoutDirection) | ((flags & 0x380000) == 1048576);
            Object keyEventLambda = composer.P();
            if (keyHandlerDep || keyEventLambda == emptyState) {
                keyEventLambda = new KeyEventHandler6(layoutDirection, onRequestClose, contentFocusRequester);
                composer.m0(keyEventLambda);
            }
            composer.p(false);

            tv4 finalMenuModifier = androidx.compose.foundation.a.i(androidx.compose.ui.input.key.a.b(menuModifier, (ex2) keyEventLambda));
            yx0 rowPolicy = wx0.a(mr.c, x33.J, composer, 48);
            int compositeKey2 = Long.hashCode(composer.T);
            dp5 layoutNode2 = composer.l();
            tv4 composedModifier2 = cj8.N1(composer, finalMenuModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            kv6.m(rowPolicy, composer, c21.e);
            kv6.m(layoutNode2, composer, c21.d);
            if (composer.S || !gk3.e(composer.P(), compositeKey2)) {
                qh1.w(compositeKey2, composer, compositeKey2, keySetter);
            }
            kv6.m(composedModifier2, composer, c21.c);

            // A fixed 20-unit spacer above the header, present in both states.
            nw6.a(composer, androidx.compose.foundation.layout.c.f(baseModifier, 20));

            // The expanded header places the brand text and, on tablets with PERMANENT policy
            // only, a 36-unit button that calls onRequestClose. An 8-unit spacer follows the
            // header.
            if (expanded) {
                composer.b0(625827566);
                tv4 headerModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.d(baseModifier, 1.0f), 16, 16);
                zu6 headerPolicy = yu6.a(mr.f, x33.G, composer, 54);
                int headerKey = Long.hashCode(composer.T);
                dp5 headerNode = composer.l();
                tv4 headerComposed = cj8.N1(composer, headerModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeInitializer);
                } else {
                    composer.p0();
                }
                kv6.m(headerPolicy, composer, c21.e);
                kv6.m(headerNode, composer, c21.d);
                if (composer.S || !gk3.e(composer.P(), headerKey)) {
                    qh1.w(headerKey, composer, headerKey, keySetter);
                }
                kv6.m(headerComposed, composer, c21.c);

                e78.c(brandHandle, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 0, 262142);

                composer.b0(1240504449);
                // Group 1240504449 is opened in every expanded case and closed by the p(false)
                // after the button block, whether or not the button is drawn.
                if (isTablet && isPermanent != 0) {
                    tv4 closeModifier = androidx.compose.foundation.a.b(cj8.s1(androidx.compose.foundation.layout.c.k(baseModifier, 36), ru6.a(8)), fx0.b(0.5f, colors.e), rectShape);
                    composer.b0(1240516394);
                    Object closeInteraction = composer.P();
                    // The value from composer.P() is reused after the first composition.
                    // ql0.o(composer) is called only while that value is the g21.a sentinel.
                    c35 interactionSource = (c35) (closeInteraction == emptyState ? ql0.o(composer) : closeInteraction);
                    composer.p(false);
                    tv4 clickableModifier = androidx.compose.foundation.a.e(closeModifier, interactionSource, nt6.b(2, colors.a), false, null, onRequestClose, 28);
                    ck4 closePolicy = e60.d(alignment, false);
                    int closeKey = Long.hashCode(composer.T);
                    dp5 closeNode = composer.l();
                    tv4 closeComposed = cj8.N1(composer, clickableModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeInitializer);
                    } else {
                        composer.p0();
                    }
                    kv6.m(closePolicy, composer, c21.e);
                    kv6.m(closeNode, composer, c21.d);
                    if (composer.S || !gk3.e(composer.P(), closeKey)) {
                        qh1.w(closeKey, composer, closeKey, keySetter);
                    }
                    kv6.m(closeComposed, composer, c21.c);

                    // Unlike the icons in the static block, this holder is filled on the first
                    // composition that reaches here, that is, the first expanded tablet layout
                    // with PERMANENT policy.
                    be3 closeIcon = e80.k;
                    if (closeIcon == null) {
                        ae3 builder = new ae3("Filled.MenuOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = xp8.a;
                        rk7 solidColor = new rk7(fx0.b);
                        u33 pathBuilder = new u33(1, false);
                        pathBuilder.v(3.0f, 18.0f);
                        pathBuilder.s(13.0f);
                        pathBuilder.C(-2.0f);
                        j35.u(pathBuilder, 3.0f, 16.0f, 2.0f);
                        j35.x(pathBuilder, 3.0f, 13.0f, 10.0f, -2.0f);
                        j35.u(pathBuilder, 3.0f, 11.0f, 2.0f);
                        pathBuilder.v(3.0f, 6.0f);
                        pathBuilder.C(2.0f);
                        pathBuilder.s(13.0f);
                        j35.v(pathBuilder, 16.0f, 6.0f, 3.0f, 6.0f);
                        pathBuilder.v(21.0f, 15.59f);
                        pathBuilder.t(17.42f, 12.0f);
                        pathBuilder.t(21.0f, 8.41f);
                        pathBuilder.t(19.59f, 7.0f);
                        pathBuilder.u(-5.0f, 5.0f);
                        pathBuilder.u(5.0f, 5.0f);
                        pathBuilder.t(21.0f, 15.59f);
                        pathBuilder.m();
                        ae3.a(builder, pathBuilder.a, solidColor);
                        closeIcon = builder.b();
                        e80.k = closeIcon;
                    }
                    wc3.a(closeIcon, "Collapse menu", androidx.compose.foundation.layout.c.k(baseModifier, 20), colors.k, composer, 432, 0);
                    // The closing calls unwind in order: p(true) ends the button node, p(false)
                    // ends group 1240504449, p(true) ends the header row, and the p(false) after
                    // the spacer ends group 625827566.
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
                nw6.a(composer, androidx.compose.foundation.layout.c.f(baseModifier, 8));
                composer.p(false);
            } else {
                // Collapsed tablets with PERMANENT policy get a 44-unit button, padded 16, that
                // calls onRequestOpen. Any other collapsed layout gets a 20-unit spacer instead.
                composer.b0(627487492);
                if (isTablet && isPermanent != 0) {
                    composer.b0(627606408);
                    tv4 expandModifier = androidx.compose.foundation.layout.a.n(baseModifier, 0.0f, 16, 1);
                    tv4 expandBg = androidx.compose.foundation.a.b(cj8.s1(androidx.compose.foundation.layout.c.k(expandModifier, 44), ru6.a(10)), fx0.b(0.5f, colors.e), rectShape);
                    composer.b0(-2057952821);
                    Object expandInteraction = composer.P();
                    c35 interactionSource = (c35) (expandInteraction == emptyState ? ql0.o(composer) : expandInteraction);
                    composer.p(false);
                    tv4 expandClickable = androidx.compose.foundation.a.e(expandBg, interactionSource, nt6.b(2, colors.a), false, null, onRequestOpen, 28);
                    ck4 expandPolicy = e60.d(alignment, false);
                    int expandKey = Long.hashCode(composer.T);
                    dp5 expandNode = composer.l();
                    tv4 expandComposed = cj8.N1(composer, expandClickable);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeInitializer);
                    } else {
                        composer.p0();
                    }
                    kv6.m(expandPolicy, composer, c21.e);
                    kv6.m(expandNode, composer, c21.d);
                    if (composer.S || !gk3.e(composer.P(), expandKey)) {
                        qh1.w(expandKey, composer, expandKey, keySetter);
                    }
                    kv6.m(expandComposed, composer, c21.c);

                    // The expand icon comes from x50.D() and is tinted with colors.a, while the
                    // collapse icon uses colors.k.
                    be3 expandIcon = x50.D();
                    wc3.a(expandIcon, "Expand menu", androidx.compose.foundation.layout.c.k(baseModifier, 24), colors.a, composer, 432, 0);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.b0(628620077);
                    nw6.a(composer, androidx.compose.foundation.layout.c.f(baseModifier, 20));
                    composer.p(false);
                }
                composer.p(false);
            }

            composer.b0(-2057925574);
            for (SidebarItem item : (List<SidebarItem>) displayItems) {
                // selectedId is the receiver of equals, so a null selectedId throws
                // NullPointerException as soon as the list has one entry. Only a row whose id
                // matches receives sidebarFocusRequester; every other row gets null and no
                // focus-requester modifier. Two entries with the same id would both match.
                boolean isSelected = selectedId.equals(item.id);
                js2 itemFocusRequester = isSelected ? sidebarFocusRequester : null;
                composer.b0(1240599366);
                // The click handler is rebuilt when isSelected changes, when onNavigate's group
                // equals 256, or when composer.f reports that the item differs. It captures
                // isSelected, onNavigate, the item and onRequestClose.
                boolean navDep = composer.g(isSelected) | ((flags & 0x380) == 256) | composer.f(item);
                Object navLambda = composer.P();
                if (navDep || navLambda == emptyState) {
                    navLambda = new SidebarItemClick(isSelected, onNavigate, item, onRequestClose);
                    composer.m0(navLambda);
                }
                composer.p(false);

                // The last two arguments move Sidebar's bit groups into the row's layout. flags<<3
                // shifts contentFocusRequester from bits 19-21 to 22-24, and flags<<24 shifts
                // expanded from bits 0-2 to 24-26. 0x30000000 fills the onRequestClose group. In
                // the second mask, 6 fills onRequestOpen, and flags>>18 moves focusable from
                // 8388608 to 32.
                SidebarItemRow(item.selectedIcon, item.icon, item.iconRes, item.label, isSelected, (Callback) navLambda, itemFocusRequester, contentFocusRequester, expanded, onRequestClose, onRequestOpen, focusable, colors.a, colors.j, layoutDirection, composer, (flags << 3 & 0x1C00000) | (flags << 24 & 0xE000000) | 0x30000000, 6 | ((flags >> 18) & 0x70));
            }
            composer.p(false);
            // Weight must be positive
            if (!(1.0F > 0.0)) {
                yg3.a("invalid weight; must be greater than zero");
            }
            // The weight filler takes the remaining height, so the 16-unit spacer after it sits at
            // the bottom of the column.
            nw6.a(composer, new LayoutWeightElement(1.0f, true));
            nw6.a(composer, androidx.compose.foundation.layout.c.f(baseModifier, 16));
            // Ends the menu column, so the 1-wide fadeGradient box is added next to it inside the
            // outer container, which the final p(true) closes.
            composer.p(true);

            e60.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.o(androidx.compose.foundation.layout.c.b, 1), fadeGradient), composer, 0);
            composer.p(true);
        }

        // When composer.u() returns non-null, its d field receives a SidebarRestart built from the
        // arguments. It is given currentModifier and currentItems rather than the original
        // modifier and items.
        jj6 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SidebarRestart(expanded, selectedId, onNavigate, onRequestClose, onRequestOpen, sidebarFocusRequester, contentFocusRequester, focusable, currentModifier, profileName, currentItems, changed);
        }
    }

    /**
     * Each of the seventeen parameters before composer gets a bit group, split across changed and
     * changed1. A group is filled from composer.f, g, h or e only when the caller left it clear.
     */
    public static final void SidebarItemRow(be3 selectedIcon, be3 icon, Integer iconResId, String label, boolean selected, Callback onClick, js2 focusRequester, js2 contentFocusRequester, boolean expanded, Callback onRequestClose, Callback onRequestOpen, boolean focusable, long highlightColor, long contentColor, LayoutDirection layoutDirection, p21 composer, int changed, int changed1) {
        r93 rectShape = m29.g;
        composer.d0(415461034);
        int flags = (changed & 6) == 0 ? changed | (composer.f(selectedIcon) ? 4 : 2) : changed;
        if ((changed & 0x30) == 0) {
            flags |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.f(iconResId) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            flags |= composer.f(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.g(selected) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= composer.h(onClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            flags |= composer.f(focusRequester) ? 1048576 : 524288;
        }
        if ((changed & 0xC00000) == 0) {
            flags |= composer.f(contentFocusRequester) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            flags |= composer.g(expanded) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            flags |= composer.h(onRequestClose) ? 536870912 : 268435456;
        }
        int flags1 = (changed1 & 6) == 0 ? changed1 | (composer.h(onRequestOpen) ? 4 : 2) : changed1;
        if ((changed1 & 0x30) == 0) {
            flags1 |= composer.g(focusable) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            flags1 |= composer.e(highlightColor) ? 256 : 128;
        }
        if ((changed1 & 0xC00) == 0) {
            flags1 |= composer.e(contentColor) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            flags1 |= composer.f(layoutDirection) ? 16384 : 8192;
        }

        // Bypassed only when both masked flag words equal their all-2 patterns (0x12492492 and
        // 0x2492) and composer.E() is true.
        if ((flags & 0x12492493) == 306783378 && (flags1 & 0x2493) == 9362 && composer.E()) {
            composer.V();
        } else {
            composer.b0(764228135);
            Object focusState = composer.P();
            if (focusState == g21.a) {
                // The row's only local state. It is created as false once, reused through
                // composer.P() afterwards, and given to SidebarFocusLambda, which can change it.
                focusState = x27.n(Boolean.FALSE);
                composer.m0(focusState);
            }
            c45 isFocused = (c45) focusState;
            composer.p(false);

            boolean isTablet = ((Boolean) composer.j(DeviceTypeProviders.tabletLocal)).booleanValue();
            long unselectedTint = fx0.b(0.7f, contentColor);
            // When expanded, this follows the focus flag; when collapsed, it follows selected. For
            // example, a collapsed selected row gets the tinted background, while an expanded
            // selected row without focus does not.
            boolean actuallyExpanded = expanded ? (Boolean) isFocused.getValue() : selected;
            // True when focused or selected, in which case selectedIcon is drawn instead of icon.
            boolean someFocused = ((Boolean) isFocused.getValue()).booleanValue() || selected;
            // The tint is highlightColor when focused, or when collapsed and selected. Otherwise
            // it is contentColor through fx0.b with factor 0.7. For example, an expanded,
            // selected, unfocused row uses that fainter tint.
            long highlight = ((Boolean) isFocused.getValue()).booleanValue() || (!expanded && selected) ? highlightColor : unselectedTint;

            qv4 itemBase = qv4.v;
            tv4 rowModifier = androidx.compose.foundation.layout.c.d(itemBase, 1.0f);
            rowModifier = androidx.compose.foundation.layout.a.m(rowModifier, 8, 6);

            tv4 interactionModifier;
            composer.b0(764248706);
            // Only tablets get a click modifier that calls onClick. On other devices onClick
            // reaches the row only through SidebarKeyHandler.
            if (isTablet) {
                composer.b0(764251596);
                Object interaction = composer.P();
                c35 interactionSource = (c35) (interaction == g21.a ? ql0.o(composer) : interaction);
                composer.p(false);
                interactionModifier = androidx.compose.foundation.a.e(itemBase, interactionSource, nt6.b(2, highlightColor), false, null, onClick, 28);
            } else {
                interactionModifier = itemBase;
            }
            composer.p(false);

            tv4 focusModifier;
            // Non-null only for the selected row, so that is the one row the sidebar focus
            // requester can target.
            if (focusRequester != null) {
                focusModifier = androidx.compose.ui.focus.a.b(itemBase, focusRequester);
            } else {
                focusModifier = itemBase;
            }
            tv4 focusWrapped = rowModifier.c(interactionModifier).c(focusModifier);

            composer.b0(764265954);
            // The first SidebarFocusLambda is rebuilt when focusable's group is 32 or
            // onRequestOpen's group is 4. The second is rebuilt when focusable,
            // contentFocusRequester or layoutDirection report a change. Both use the same class
            // with a different first argument, 2 or 3.
            boolean focusDep = ((flags1 & 112) == 32) | ((flags1 & 14) == 4);
            Object onFocusDown = composer.P();
            if (focusDep || onFocusDown == g21.a) {
                onFocusDown = new SidebarFocusLambda(2, onRequestOpen, isFocused, focusable);
                composer.m0(onFocusDown);
            }
            focusModifier = j35.r(composer, false, focusWrapped, (ex2) onFocusDown, 764275185);
            boolean rightDep = ((flags1 & 112) == 32) | ((flags & 0x1C00000) == 8388608) | ((flags1 & 0xE000) == 16384);
            Object onFocusUp = composer.P();
            if (rightDep || onFocusUp == g21.a) {
                onFocusUp = new SidebarFocusLambda(3, contentFocusRequester, layoutDirection, focusable);
                composer.m0(onFocusUp);
            }
            composer.p(false);

            tv4 itemModifier = androidx.compose.foundation.a.k(androidx.compose.ui.focus.a.a(focusModifier, (ex2) onFocusUp), focusable, 2);

            tv4 keyModifier;
            composer.b0(764293197);
            // Non-tablet rows get a key handler. It is rebuilt when layoutDirection,
            // onRequestClose, contentFocusRequester or onClick report a change through their bit
            // groups.
            if (!isTablet) {
                composer.b0(764295118);
                boolean keyDep = ((flags1 & 0xE000) == 16384) | ((flags & 0x70000000) == 536870912) | ((flags & 0x1C00000) == 8388608) | ((flags & 0x70000) == 131072);
                Object onKeyEvent = composer.P();
                if (keyDep || onKeyEvent == g21.a) {
                    onKeyEvent = new SidebarKeyHandler(layoutDirection, onRequestClose, contentFocusRequester, onClick);
                    composer.m0(onKeyEvent);
                }
                composer.p(false);
                keyModifier = androidx.compose.ui.input.key.a.b(itemBase, (ex2) onKeyEvent);
            } else {
                keyModifier = itemBase;
            }
            composer.p(false);

            tv4 interactiveModifier = itemModifier.c(keyModifier);
            zu6 colPolicy = yu6.a(mr.a, x33.G, composer, 48);
            int colKey = Long.hashCode(composer.T);
            dp5 colNode = composer.l();
            tv4 colComposed = cj8.N1(composer, interactiveModifier);
            d21.c.getClass();
            m31 colInit = c21.b;
            composer.f0();
            if (composer.S) {
                composer.k(colInit);
            } else {
                composer.p0();
            }
            kv6.m(colPolicy, composer, c21.e);
            v colMeasure = c21.d;
            kv6.m(colNode, composer, colMeasure);
            v colCompose = c21.f;
            if (composer.S || !gk3.e(composer.P(), colKey)) {
                qh1.w(colKey, composer, colKey, colCompose);
            }
            kv6.m(colComposed, composer, c21.c);

            composer.b0(-228842912);
            // Only expanded rows draw the 3-by-32 indicator bar and its 6-unit spacer. The bar
            // uses highlightColor while actuallyExpanded is true and fx0.k otherwise.
            if (expanded) {
                tv4 indicatorSize = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.o(itemBase, 3), 32);
                tv4 indicatorClip = cj8.s1(indicatorSize, SidebarMenu.indicatorShape);
                long indicatorColor = actuallyExpanded ? highlightColor : fx0.k;
                tv4 indicatorModifier = androidx.compose.foundation.a.b(indicatorClip, indicatorColor, rectShape);
                e60.a(indicatorModifier, composer, 0);
                nw6.a(composer, androidx.compose.foundation.layout.c.o(itemBase, 6));
            }
            composer.p(false);

            // Expanded rows fix the content box at selectedIndicatorWidth. Collapsed rows leave it
            // unsized and use larger padding values, 12 and 10 instead of 10 and 8.
            tv4 contentModifier = expanded ? androidx.compose.foundation.layout.c.o(itemBase, SidebarMenu.selectedIndicatorWidth) : itemBase;
            tv4 clipped = cj8.s1(contentModifier, SidebarMenu.indicatorInset);
            tv4 bgModifier = androidx.compose.foundation.a.b(clipped, actuallyExpanded ? SidebarMenu.selectedIconTint : fx0.k, rectShape);
            tv4 paddedContent = androidx.compose.foundation.layout.a.m(bgModifier, expanded ? 10 : 12, expanded ? 8 : 10);

            // Expanded rows use arrangement mr.a and collapsed rows use mr.e. Both use alignment
            // x33.G.
            zu6 rowPolicy = yu6.a(expanded ? mr.a : mr.e, x33.G, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            dp5 rowNode = composer.l();
            tv4 rowComposed = cj8.N1(composer, paddedContent);
            composer.f0();
            if (composer.S) {
                composer.k(colInit);
            } else {
                composer.p0();
            }
            kv6.m(rowPolicy, composer, c21.e);
            kv6.m(rowNode, composer, colMeasure);
            if (composer.S || !gk3.e(composer.P(), rowKey)) {
                qh1.w(rowKey, composer, rowKey, colCompose);
            }
            kv6.m(rowComposed, composer, c21.c);

            // Icon precedence: a non-null iconResId always wins. The vector pair is used only when
            // both icons are non-null. Otherwise the row draws no icon. (flags>>6)&14 moves
            // iconResId's group from bits 7-9 down to 1-3, and (flags>>6)&112 moves label's group
            // from bits 10-12 to 4-6.
            if (iconResId != null) {
                composer.b0(1515978360);
                int resId = iconResId;
                int iconMask = (flags >> 6) & 14;
                wc3.b(yc9.J(resId, composer, iconMask), label, androidx.compose.foundation.layout.c.k(itemBase, 22), highlight, composer, 384 | ((flags >> 6) & 112), 0);
                composer.p(false);
            } else if (selectedIcon != null && icon != null) {
                composer.b0(1516293196);
                be3 activeIcon = someFocused ? selectedIcon : icon;
                wc3.a(activeIcon, label, androidx.compose.foundation.layout.c.k(itemBase, 22), highlight, composer, 384 | ((flags >> 6) & 112), 0);
                composer.p(false);
            } else {
                composer.b0(1516557471);
                composer.p(false);
            }

            composer.b0(-1752191428);
            // The text label appears only when expanded. (flags>>9)&14 moves label's group to bits
            // 1-3, and (flags1>>3)&896 moves contentColor's group from bits 10-12 to 7-9.
            if (expanded) {
                long labelSize = rx6.u(12);
                e78.b(label, androidx.compose.foundation.layout.a.p(itemBase, 12, 0.0f, 0.0f, 0.0f, 14), contentColor, labelSize, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, ((flags >> 9) & 14) | 0xC30 | ((flags1 >> 3) & 896), 3072, 122864);
            }

            qh1.x(composer, false, true, true);
        }

        // When composer.u() returns non-null, its d field receives a ChannelRowContent holding
        // every argument plus both original masks, changed and changed1.
        jj6 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ChannelRowContent(selectedIcon, icon, iconResId, label, selected, onClick, focusRequester, contentFocusRequester, expanded, onRequestClose, onRequestOpen, focusable, highlightColor, contentColor, layoutDirection, changed, changed1);
        }
    }
}
