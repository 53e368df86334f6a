/*
 * Home screen view: the constructor inflates a television or mobile layout into this FrameLayout,
 * finds its child views and wires the menu and settings buttons; applyTheme colors those views and
 * installs a new HomeAdapter on the RecyclerView; updateSections then builds the ordered list of
 * section models and hands it to that adapter. Calls must follow that order, since updateSections
 * returns without effect while adapter or theme is still null. The callback fields are slots
 * filled from outside, and each handler object created here is given this view together with a
 * kind number.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class HomeView extends FrameLayout {
    /** The home screen's default layout mode. */
    public static final int DEFAULT_MODE = 0;

    public static final int NO_SECTION = 0;
    /**
     * Null until applyTheme runs; each applyTheme call replaces it with a new instance.
     */
    public HomeAdapter adapter;
    /**
     * backgroundAccent, backgroundFill, headerTitle and menuButton are null-checked at every use
     * because findViewById returns null when the inflated layout lacks that id; menuHint and
     * emptyStateContainer are used without a check, so both layouts must contain them.
     */
    public final View backgroundAccent;
    public final View backgroundFill;
    public final LinearLayout emptyStateContainer;
    public final LinearLayout loadingContainer;
    /**
     * Holds the negation of CursorUtil.isTelevision, the same flag that chose the mobile layout;
     * applyTheme uses it to hide the accent view and the menu hint.
     */
    public final boolean isTablet;
    public final TextView headerTitle;
    /**
     * Null until applyTheme stores the scheme; updateSections checks it alongside adapter.
     */
    public ColorScheme theme;
    public final TextView menuHint;
    public final ImageView menuButton;
    /**
     * Each callback field starts null and is set through its setter or by direct assignment, since
     * the fields are public.
     */
    public Function1 onAddToWatchList;
    public Function1 onCategoryClick;
    public Function1 onChannelClick;
    public Function1 onContinueWatchingClick;
    public Function1 onMovieClick;
    public Function0 onNavigateToLiveTv;
    public Function0 onNavigateToMovies;
    public Function0 onNavigateToSearch;
    public Function0 onNavigateToSeries;
    public Function0 onNavigateToSettings;
    public Function0 onNavigateToSidebar;
    public Function0 onNavigateToWatchList;
    public Function1 onPlayMovie;
    public Function1 onSeriesClick;
    public final RecyclerView recyclerView;

    public HomeView(Context context) {
        super(context, null, 0);
        Checks.w(context, "context");
        boolean useMobileLayout = !CursorUtil.isTelevision(context);
        this.isTablet = useMobileLayout;
        int layoutRes = useMobileLayout ? com.cyritix.player.R.layout.home_screen_mobile : com.cyritix.player.R.layout.home_screen;
        // With attachToRoot true the inflated tree becomes this FrameLayout's child, so the
        // findViewById calls below search it.
        LayoutInflater.from(context).inflate(layoutRes, this, true);
        this.recyclerView = (RecyclerView) findViewById(com.cyritix.player.R.id.homeRecyclerView);
        this.loadingContainer = (LinearLayout) findViewById(com.cyritix.player.R.id.loadingContainer);
        this.emptyStateContainer = (LinearLayout) findViewById(com.cyritix.player.R.id.emptyStateContainer);
        // The settings button is used without a null check, so a layout lacking it throws
        // NullPointerException at setOnClickListener.
        Button goToSettingsButton = (Button) findViewById(com.cyritix.player.R.id.goToSettingsButton);
        this.menuHint = (TextView) findViewById(com.cyritix.player.R.id.menuHint);
        this.menuButton = (ImageView) findViewById(com.cyritix.player.R.id.menuButton);
        LinearLayout headerContainer = (LinearLayout) findViewById(com.cyritix.player.R.id.headerContainer);
        this.headerTitle = (TextView) findViewById(com.cyritix.player.R.id.headerTitle);
        this.backgroundFill = findViewById(com.cyritix.player.R.id.backgroundFill);
        this.backgroundAccent = findViewById(com.cyritix.player.R.id.backgroundAccent);
        // Only the mobile header gets an insets listener, seeded with the padding the header had
        // right after inflation.
        if (useMobileLayout && headerContainer != null) {
            int paddingLeft = headerContainer.getPaddingLeft();
            int paddingTop = headerContainer.getPaddingTop();
            int paddingRight = headerContainer.getPaddingRight();
            int paddingBottom = headerContainer.getPaddingBottom();
            EdgeInsets edgeInsets = new EdgeInsets(paddingLeft, paddingTop, paddingRight, paddingBottom, 2);
            ViewInsetsCompat.setInsetsListener(headerContainer, edgeInsets);
        }
        ImageView imageView = this.menuButton;
        if (imageView != null) {
            // HomeButtonListener kind 0 serves the menu button and kind 1 serves the settings
            // button.
            imageView.setOnClickListener(new HomeButtonListener(this, 0));
        }
        goToSettingsButton.setOnClickListener(new HomeButtonListener(this, 1));
    }

    public final Function1 getOnCategoryClick() {
        return this.onCategoryClick;
    }

    public final void setOnCategoryClick(Function1 function) {
        this.onCategoryClick = function;
    }

    public final Function1 getOnContinueWatchingClick() {
        return this.onContinueWatchingClick;
    }

    public final void setOnContinueWatchingClick(Function1 function) {
        this.onContinueWatchingClick = function;
    }

    public final Function1 getOnChannelClick() {
        return this.onChannelClick;
    }

    public final void setOnChannelClick(Function1 function) {
        this.onChannelClick = function;
    }

    public final Function1 getOnMovieClick() {
        return this.onMovieClick;
    }

    public final void setOnMovieClick(Function1 function) {
        this.onMovieClick = function;
    }

    public final Function1 getOnPlayMovie() {
        return this.onPlayMovie;
    }

    public final void setOnPlayMovie(Function1 function) {
        this.onPlayMovie = function;
    }

    public final Function1 getOnSeriesClick() {
        return this.onSeriesClick;
    }

    public final void setOnSeriesClick(Function1 function) {
        this.onSeriesClick = function;
    }

    public final Function0 getOnNavigateToMovies() {
        return this.onNavigateToMovies;
    }

    public final void setOnNavigateToMovies(Function0 function0) {
        this.onNavigateToMovies = function0;
    }

    public final Function0 getOnNavigateToSeries() {
        return this.onNavigateToSeries;
    }

    public final void setOnNavigateToSeries(Function0 function0) {
        this.onNavigateToSeries = function0;
    }

    public final Function0 getOnNavigateToWatchList() {
        return this.onNavigateToWatchList;
    }

    public final void setOnNavigateToWatchList(Function0 function0) {
        this.onNavigateToWatchList = function0;
    }

    public final Function0 getOnNavigateToSettings() {
        return this.onNavigateToSettings;
    }

    public final void setOnNavigateToSettings(Function0 function0) {
        this.onNavigateToSettings = function0;
    }

    public final Function1 getOnAddToWatchList() {
        return this.onAddToWatchList;
    }

    public final void setOnAddToWatchList(Function1 function) {
        this.onAddToWatchList = function;
    }

    public final Function0 getOnNavigateToSidebar() {
        return this.onNavigateToSidebar;
    }

    public final void setOnNavigateToSidebar(Function0 function0) {
        this.onNavigateToSidebar = function0;
    }

    public final Function0 getOnNavigateToLiveTv() {
        return this.onNavigateToLiveTv;
    }

    public final void setOnNavigateToLiveTv(Function0 function0) {
        this.onNavigateToLiveTv = function0;
    }

    public final Function0 getOnNavigateToSearch() {
        return this.onNavigateToSearch;
    }

    public final void setOnNavigateToSearch(Function0 function0) {
        this.onNavigateToSearch = function0;
    }

    /**
     * Must run before updateSections. Each call stores the scheme, applies the direction and
     * colors, and installs a new HomeAdapter built from the scheme, direction and focusedScale,
     * replacing the previous adapter on the RecyclerView.
     */
    public final void applyTheme(ColorScheme colorScheme, boolean isRtl, float focusedScale) {
        int hintRes;
        Checks.w(colorScheme, "themeColors");
        int textColor = colorScheme.textColor;
        this.theme = colorScheme;
        // 1 is View.LAYOUT_DIRECTION_RTL and 0 is LTR; the RecyclerView is given this view's
        // resolved direction explicitly.
        setLayoutDirection(isRtl ? 1 : 0);
        this.recyclerView.setLayoutDirection(getLayoutDirection());
        setBackgroundColor(colorScheme.backgroundColor);
        View view = this.backgroundFill;
        if (view != null) {
            view.setBackgroundColor(colorScheme.backgroundColor);
        }
        // On non-television devices the accent view is set GONE (8) yet still painted with the
        // background color; otherwise it is VISIBLE (0) with the surface color.
        if (this.isTablet) {
            View view2 = this.backgroundAccent;
            if (view2 != null) {
                view2.setVisibility(8);
            }
            View view3 = this.backgroundAccent;
            if (view3 != null) {
                view3.setBackgroundColor(colorScheme.backgroundColor);
            }
        } else {
            View view4 = this.backgroundAccent;
            if (view4 != null) {
                view4.setVisibility(0);
            }
            View view5 = this.backgroundAccent;
            if (view5 != null) {
                view5.setBackgroundColor(colorScheme.surfaceColor);
            }
        }
        TextView textView2 = this.headerTitle;
        if (textView2 != null) {
            // The part of the title before "Lens" takes the text color, the rest the accent color.
            String string = textView2.getText().toString();
            // The text is read back as a plain String, which drops any earlier spans, so repeated
            // applyTheme calls do not stack colors.
            SpannableString spannableString = new SpannableString(string);
            int lensIndex = StringUtils.indexOf(string, "Lens", 0, false, 6);
            // Only a match after position 0 splits the colors; any other result, including a match
            // at index 0, colors the whole title with textColor. For example the title "ABLens"
            // gives index 2, so "AB" takes textColor and "Lens" the accent. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            if (lensIndex > 0) {
                spannableString.setSpan(new ForegroundColorSpan(textColor), 0, lensIndex, 33);
                spannableString.setSpan(new ForegroundColorSpan(colorScheme.accentColor), lensIndex, string.length(), 33);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(textColor), 0, string.length(), 33);
            }
            textView2.setText(spannableString);
        }
        ImageView imageView = this.menuButton;
        if (imageView != null) {
            imageView.setColorFilter(textColor);
        }
        if (isRtl) {
            hintRes = com.cyritix.player.R.string.hint_open_menu_rtl;
        } else {
            hintRes = com.cyritix.player.R.string.hint_open_menu;
        }
        String string2 = getContext().getString(hintRes);
        TextView textView3 = this.menuHint;
        textView3.setText(string2);
        textView3.setTextColor(colorScheme.hintColor);
        // On non-television devices the hint is hidden, though its text and color are still set.
        if (this.isTablet) {
            textView3.setVisibility(8);
        }
        Context context = getContext();
        Checks.v(context, "getContext(...)");
        // ChannelClickHandler kind 5 and HomeIndexHandler kind 0 are the adapter's two handlers,
        // and both are given this view.
        this.adapter = new HomeAdapter(context, isRtl, colorScheme, focusedScale, new ChannelClickHandler(this, 5), new HomeIndexHandler(this, 0));
        this.recyclerView.getContext();
        // Orientation 1 is vertical, and false keeps the items in normal, unreversed order.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext(), 1, false));
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setHasFixedSize(false);
        this.recyclerView.setNestedScrollingEnabled(false);
        // Up to 10 off-screen section views are kept in the view cache and reused without
        // rebinding.
        this.recyclerView.setItemViewCacheSize(10);
    }

    /**
     * Returns the adapter position of the first visible section, or 0 when the layout manager is
     * not a LinearLayoutManager, as before applyTheme sets one. findFirstVisibleItemPosition
     * returns RecyclerView.NO_POSITION (-1) when no item is laid out, and that value is returned
     * as is.
     */
    public final int getCurrentSectionIndex() {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            return linearLayoutManager.findFirstVisibleItemPosition();
        }
        return 0;
    }

    /**
     * Rebuilds all sections in a fixed order: the featured movie when one is given, quick nav
     * always, then must-watch, continue watching, live channels, watch list, top categories and
     * popular series, each only when its list is non-empty. channels, mustWatch and popularSeries
     * are read through isEmpty, so a null list for any of them throws NullPointerException.
     */
    public final void updateSections(Movie movie, List continueWatching, List channels, List mustWatch, List popularSeries, List categories, List watchListMovies, List watchListSeries, boolean isRtl) {
        Checks.w(continueWatching, "continueWatching");
        Checks.w(categories, "categories");
        Checks.w(watchListMovies, "watchListMovies");
        Checks.w(watchListSeries, "watchListSeries");
        HomeAdapter homeAdapter = this.adapter;
        // Before applyTheme there is no adapter or theme, and the call returns without changing
        // anything; the given data is not kept for later.
        if (homeAdapter == null || this.theme == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        if (movie != null) {
            ChannelClickHandler onItemClick = new ChannelClickHandler(this, 0);
            ChannelClickHandler onMyListClick = new ChannelClickHandler(this, 8);
            ChannelClickHandler onInfoClick = new ChannelClickHandler(this, 9);
            // The featured movie's in-list flag comes from List.contains on watchListMovies, so it
            // relies on Movie's equals.
            arrayList.add(new FeaturedSection(movie, watchListMovies.contains(movie), onItemClick, onMyListClick, onInfoClick));
        }
        String string2 = getContext().getString(com.cyritix.player.R.string.section_quick_nav);
        Checks.v(string2, "getString(...)");
        // Five quick-nav entries, each with a string key, an icon and a localized label, go to
        // SidebarSection with ChannelClickHandler kind 10.
        QuickNavItem[] quickNavItems = new QuickNavItem[5];
        String liveTvLabel = getContext().getString(com.cyritix.player.R.string.home_live_tv);
        Checks.v(liveTvLabel, "getString(...)");
        quickNavItems[0] = new QuickNavItem("live_tv", com.cyritix.player.R.drawable.ic_sidebar_live_outlined, liveTvLabel);
        String moviesLabel = getContext().getString(com.cyritix.player.R.string.sidebar_movies);
        Checks.v(moviesLabel, "getString(...)");
        quickNavItems[1] = new QuickNavItem("movies", com.cyritix.player.R.drawable.ic_sidebar_movies_outlined, moviesLabel);
        String seriesLabel = getContext().getString(com.cyritix.player.R.string.sidebar_series);
        Checks.v(seriesLabel, "getString(...)");
        quickNavItems[2] = new QuickNavItem("series", com.cyritix.player.R.drawable.ic_series, seriesLabel);
        String searchLabel = getContext().getString(com.cyritix.player.R.string.sidebar_search);
        Checks.v(searchLabel, "getString(...)");
        quickNavItems[3] = new QuickNavItem("search", com.cyritix.player.R.drawable.ic_sidebar_search_outlined, searchLabel);
        String settingsLabel = getContext().getString(com.cyritix.player.R.string.sidebar_settings);
        Checks.v(settingsLabel, "getString(...)");
        quickNavItems[4] = new QuickNavItem("settings", com.cyritix.player.R.drawable.ic_sidebar_settings_outlined, settingsLabel);
        List quickNavList = CollectionUtils.listOf(quickNavItems);
        arrayList.add(new SidebarSection(string2, quickNavList, new ChannelClickHandler(this, 10)));
        if (!mustWatch.isEmpty()) {
            String string3 = getContext().getString(com.cyritix.player.R.string.section_must_watch);
            Checks.v(string3, "getString(...)");
            arrayList.add(new MustWatchSection(string3, mustWatch, new ChannelClickHandler(this, 11), new HomeIndexHandler(this, 3)));
        }
        if (!continueWatching.isEmpty()) {
            arrayList.add(new ContinueWatchingSection(continueWatching, new ChannelClickHandler(this, 1)));
        }
        if (!channels.isEmpty()) {
            arrayList.add(new LiveNowState(channels, new ChannelClickHandler(this, 2)));
        }
        // Either non-empty watch list is enough for the section, which then receives both lists.
        if (!watchListMovies.isEmpty() || !watchListSeries.isEmpty()) {
            String string4 = getContext().getString(com.cyritix.player.R.string.section_my_watch_list);
            Checks.v(string4, "getString(...)");
            arrayList.add(new WatchListSection(string4, watchListMovies, watchListSeries, new ChannelClickHandler(this, 3), new ChannelClickHandler(this, 4), new HomeIndexHandler(this, 1)));
        }
        if (!categories.isEmpty()) {
            String string5 = getContext().getString(com.cyritix.player.R.string.section_top_categories);
            Checks.v(string5, "getString(...)");
            arrayList.add(new CategorySection(string5, categories, new ChannelClickHandler(this, 6)));
        }
        if (!popularSeries.isEmpty()) {
            String string6 = getContext().getString(com.cyritix.player.R.string.section_popular_series);
            Checks.v(string6, "getString(...)");
            arrayList.add(new PopularSeriesSection(string6, popularSeries, new ChannelClickHandler(this, 7), new HomeIndexHandler(this, 2)));
        }
        // The whole list is swapped and notifyDataSetChanged rebinds every row, with no per-item
        // diff.
        homeAdapter.items = arrayList;
        homeAdapter.notifyDataSetChanged();
        // The quick nav section is always present, so only it being there means there is no content.
        boolean empty = arrayList.size() <= 1;
        // For example, a featured movie alone gives size 2, so the list shows; with no movie and
        // all lists empty the size is 1 and only the empty state shows.
        this.recyclerView.setVisibility(!empty ? 0 : 8);
        this.emptyStateContainer.setVisibility(empty ? 0 : 8);
    }
}
