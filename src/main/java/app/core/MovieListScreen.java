/*
 * Builds a themed movie-browsing screen by inflating a layout into this FrameLayout: a header, a
 * toolbar of seven action buttons, an optional category rail, and a paged poster grid with an
 * empty state. The host calls applyTheme first. That stores the colours and column count and
 * creates the two adapters, and the category, label, source and listener setters depend on those
 * adapters and values. Buttons, list items and keys report back through integer-kind callbacks
 * into onAction, onItem, onRouterClick and onViewKey. Those methods either change local state
 * (rail visibility, focus, popup menus) or forward to the host's Callback/ArgCallback/Function1
 * fields, which may be null and are then skipped.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.PopupMenu;
import androidx.paging.CombinedLoadStates;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * All views are looked up once in the constructor and kept in final fields. The mutable fields
 * hold theme, layout and callback state that later calls read, so calls that use them must come
 * after the ones that set them.
 */
public final class MovieListScreen extends FrameLayout implements ActionCallback.Target, ClickRouter.Target, ViewKeyListener.Target {

    public final TextView categoryCountHeader;

    public final TextView categoryBadge;
    public final TextView sourceBadge;

    public final FrameLayout sourceFilterButton;
    public final FrameLayout categoriesToggleButton;
    public final FrameLayout posterSizeButton;
    public final FrameLayout searchButton;
    public final FrameLayout voiceSearchButton;
    public final FrameLayout sortButton;
    public final FrameLayout refreshButton;

    public final ImageView sourceFilterIcon;
    public final ImageView categoriesToggleIcon;
    public final ImageView posterSizeIcon;
    public final ImageView searchIcon;
    public final ImageView voiceSearchIcon;
    public final ImageView sortIcon;
    public final ImageView refreshIcon;

    public final View actionSeparator;

    public final LinearLayout categoryRailContainer;
    public final View categorySeparator;
    public final RecyclerView categoryRecyclerView;
    public final RecyclerView contentRecyclerView;
    public final LinearLayout loadingContainer;
    public final LinearLayout emptyStateContainer;
    public final TextView emptyStateTitle;
    public final TextView emptyStateSubtitle;
    public final TextView showingCount;

    public final FrameLayout paginationLoadingContainer;
    public final View headerDivider;
    public final View screenDivider;

    public final ImageView headerIcon;

    public final TextView headerTitle;

    public final ImageView screenIcon;

    public final TextView screenTitle;

    public final ImageView menuButton;

    /**
     * Fixed at construction. It picks the toolbar binder and the header insets, and makes every
     * column count be clamped to 2..3.
     */
    public final boolean isTablet;
    public CategoryColors themeColors;
    /**
     * Mirrored into the toggle button's selected state and icon colour by setCategoryRailVisible
     * and applyTheme. onAction kind 9 reads it to decide where focus goes from the first grid
     * column.
     */
    public boolean categoryRailVisible;
    public CategoryAdapter categoryAdapter;
    public ContentCardAdapter movieAdapter;
    public GridSpacingDecoration spacingDecoration;
    public boolean isRtl;
    /**
     * Starts at 6 before any theme is applied. createAdapters reads it as the grid span count, so
     * it must be set before the adapters are built.
     */
    public int columnCount;
    public ArgCallback onCategorySelect;
    public Function1 onMovieClick;
    public ArgCallback onMovieFocus;
    public Function1 onSourceSelect;
    public ArgCallback onSortOptionChange;
    public ArgCallback onPositionChange;
    /**
     * Kept so that createAdapters can attach it to an adapter created after the listener was set,
     * and so that setPagingLoadStateListener can detach it before replacing it.
     */
    public Function1<CombinedLoadStates, Unit> pagingLoadStateListener;
    public boolean hasPendingState;
    /**
     * Last movie scrolled to or clicked. scrollToMovie returns early when asked for the same id
     * again.
     */
    public String selectedMovieId;
    /**
     * The source list as last passed to setSources. The source popup maps its menu item ids to
     * indexes in this list.
     */
    public List sources = CollectionsKt.emptyList();
    public Callback onSearchClick;
    public Callback onVoiceSearchClick;
    public Callback onRefresh;
    public Callback onNavigateToSidebar;
    public Callback onNavigateToMenu;
    /**
     * English defaults, used until setLabels replaces them. They are applied only on the next
     * updateEmptyState or setShowingCount call, not to text already shown.
     */
    public String noMoviesFound = "No Movies Found";
    public String noMoviesCategory = "Try selecting a different category";
    public String showingFormat = "Showing %d of %d";
    public Object sourceLabels = MapsKt.emptyMap();
    public String allSourcesLabel = "All Sources";
    public Object categoryLabels = MapsKt.emptyMap();

    public MovieListScreen(Context context) {
        super(context, null, 0);
        final Context context1 = context;
        // Must be read before anything else, because the header insets and the toolbar binder
        // below both branch on it.
        this.isTablet = DeviceUtils.isTablet(context);
        this.columnCount = 6;
        // Inflates with this view as the parent and attaches the result, so every findViewById
        // below searches the inflated tree.
        LayoutInflater.from(getContext()).inflate(LayoutInflaterUtils.resolveLayout(context1, R.layout.movie_list_screen), this, true);
        LinearLayout headerContainer = (LinearLayout) this.findViewById(R.id.headerContainer);
        this.menuButton = (ImageView) this.findViewById(R.id.menuButton);
        this.headerDivider = this.findViewById(R.id.headerDivider);
        this.headerIcon = (ImageView) this.findViewById(R.id.headerIcon);
        this.headerTitle = (TextView) this.findViewById(R.id.headerTitle);
        this.screenIcon = (ImageView) this.findViewById(R.id.screenIcon);
        this.screenDivider = this.findViewById(R.id.screenDivider);
        this.screenTitle = (TextView) this.findViewById(R.id.screenTitle);
        // The header container is optional in the layout, so the insets listener is installed only
        // on tablets and only when the view exists. The listener is built from the container's
        // current padding so it can add insets on top of the padding from the layout.
        if (this.isTablet && headerContainer != null) {
            int paddingLeft = headerContainer.getPaddingLeft();
            int paddingTop = headerContainer.getPaddingTop();
            int paddingRight = headerContainer.getPaddingRight();
            int paddingBottom = headerContainer.getPaddingBottom();
            EdgeInsets insetsListener = new EdgeInsets(paddingLeft, paddingTop, paddingRight, paddingBottom, 3);
            // A map of views (the first commit read the insets helper's static one here; nothing uses it).
            WeakHashMap weakHashMap = new WeakHashMap();
            ViewInsetsCompat.setInsetsListener(headerContainer, insetsListener);
        }

        ImageView menuBtn = this.menuButton;
        if (menuBtn != null) {
            // The menu button is optional as well. When present, its click goes to onRouterClick,
            // which forwards to onNavigateToMenu.
            menuBtn.setOnClickListener(new ClickRouter(this, 5));
        }

        LinearLayout toolbar = (LinearLayout) this.findViewById(R.id.toolbar);
        this.sourceBadge = (TextView) this.findViewById(R.id.sourceBadge);
        this.categoryBadge = (TextView) this.findViewById(R.id.categoryBadge);
        this.sourceFilterButton = (FrameLayout) this.findViewById(R.id.sourceFilterButton);
        this.sourceFilterIcon = (ImageView) this.findViewById(R.id.sourceFilterIcon);
        this.categoriesToggleButton = (FrameLayout) this.findViewById(R.id.categoriesToggleButton);
        this.categoriesToggleIcon = (ImageView) this.findViewById(R.id.categoriesToggleIcon);
        this.posterSizeButton = (FrameLayout) this.findViewById(R.id.posterSizeButton);
        this.posterSizeIcon = (ImageView) this.findViewById(R.id.posterSizeIcon);
        this.searchButton = (FrameLayout) this.findViewById(R.id.searchButton);
        this.searchIcon = (ImageView) this.findViewById(R.id.searchIcon);
        this.voiceSearchButton = (FrameLayout) this.findViewById(R.id.voiceSearchButton);
        this.voiceSearchIcon = (ImageView) this.findViewById(R.id.voiceSearchIcon);
        this.sortButton = (FrameLayout) this.findViewById(R.id.sortButton);
        this.sortIcon = (ImageView) this.findViewById(R.id.sortIcon);
        this.refreshButton = (FrameLayout) this.findViewById(R.id.refreshButton);
        this.refreshIcon = (ImageView) this.findViewById(R.id.refreshIcon);
        this.actionSeparator = this.findViewById(R.id.actionSeparator);
        LinearLayout actionButtonsPanel = (LinearLayout) this.findViewById(R.id.actionButtonsPanel);
        // On TV devices the toolbar buttons are made not focusable in touch mode, so that a touch
        // does not leave them holding focus. D-pad focus is unaffected.
        if (DeviceUtils.isTv(context1)) {
            this.sourceFilterButton.setFocusableInTouchMode(false);
            this.categoriesToggleButton.setFocusableInTouchMode(false);
            this.posterSizeButton.setFocusableInTouchMode(false);
            this.searchButton.setFocusableInTouchMode(false);
            this.voiceSearchButton.setFocusableInTouchMode(false);
            this.sortButton.setFocusableInTouchMode(false);
            this.refreshButton.setFocusableInTouchMode(false);
        }

        this.categoryRailContainer = (LinearLayout) this.findViewById(R.id.categoryRailContainer);
        this.categorySeparator = this.findViewById(R.id.categorySeparator);
        TextView categoriesHeaderTitle = (TextView) this.findViewById(R.id.categoriesHeaderTitle);
        this.categoryCountHeader = (TextView) this.findViewById(R.id.categoryCountHeader);
        this.categoryRecyclerView = (RecyclerView) this.findViewById(R.id.categoryRecyclerView);
        this.contentRecyclerView = (RecyclerView) this.findViewById(R.id.contentRecyclerView);
        this.loadingContainer = (LinearLayout) this.findViewById(R.id.loadingContainer);
        this.emptyStateContainer = (LinearLayout) this.findViewById(R.id.emptyStateContainer);
        ImageView emptyStateIcon = (ImageView) this.findViewById(R.id.emptyStateIcon);
        this.emptyStateTitle = (TextView) this.findViewById(R.id.emptyStateTitle);
        this.emptyStateSubtitle = (TextView) this.findViewById(R.id.emptyStateSubtitle);
        this.showingCount = (TextView) this.findViewById(R.id.showingCount);
        this.paginationLoadingContainer = (FrameLayout) this.findViewById(R.id.paginationLoadingContainer);

        // Selects by isTablet between two binders, named with the method names setupToolbarButton
        // and setupActionBarButton and their signatures. The seven invocations that follow pass
        // each button with an ActionCallback whose kind 0 to 6 matches the toolbar cases of
        // onAction.
        PairCallback binder = this.isTablet ? new ToolbarBinder(2, this, MovieListScreen.class, "setupToolbarButton", "setupToolbarButton(Landroid/widget/FrameLayout;Lkotlin/jvm/functions/Function0;)V", 0, 2) : new ToolbarBinder(2, this, MovieListScreen.class, "setupActionBarButton", "setupActionBarButton(Landroid/widget/FrameLayout;Lkotlin/jvm/functions/Function0;)V", 0, 3);
        binder.invoke(this.sourceFilterButton, new ActionCallback(this, 0));
        binder.invoke(this.categoriesToggleButton, new ActionCallback(this, 1));
        binder.invoke(this.posterSizeButton, new ActionCallback(this, 2));
        binder.invoke(this.searchButton, new ActionCallback(this, 3));
        binder.invoke(this.voiceSearchButton, new ActionCallback(this, 4));
        binder.invoke(this.sortButton, new ActionCallback(this, 5));
        binder.invoke(this.refreshButton, new ActionCallback(this, 6));
        // Without this key listener the empty state would capture D-pad focus with no way out.
        // onViewKey sends Left (Right in RTL) to the sidebar and Up to the sort button.
        this.emptyStateContainer.setOnKeyListener(new ViewKeyListener(this, 4));
    }

    /**
     * Scales the existing alpha rather than replacing it and keeps the RGB channels. An opaque
     * colour (alpha 255) times 0.3 gives 76.5, truncated to 76, while a colour already at alpha
     * 128 times 0.5 gives 64.
     */
    public static int withAlpha(int argb, float alpha) {
        return Color.argb((int) (Color.alpha(argb) * alpha), Color.red(argb), Color.green(argb), Color.blue(argb));
    }

    public static void bindFocusHighlight(FrameLayout button, ImageView icon, CategoryColors c) {
        // setOnFocusChangeListener replaces any earlier listener, so calling this again on every
        // theme change rebinds the button with the new colours instead of stacking listeners.
        button.setOnFocusChangeListener(new FocusDispatcher(15, icon, c));
    }

    /**
     * Restyles the whole screen only when the colours, the direction or the column count differ
     * from the last call; otherwise it only makes sure the adapters exist. The adapters are
     * created only when none exist yet. A later change recolours the views here but does not
     * rebuild the adapters.
     */
    public final void applyTheme(CategoryColors themeColors, boolean isRtl, int screenWidth) {
        Checks.requireParam(themeColors, "themeColors");
        final int accent = themeColors.accent;
        boolean changed = false;
        // screenWidth is used directly as the column count on phones. On tablets it is clamped, so
        // 6 becomes 3 and 1 becomes 2.
        int cols = this.isTablet ? ClickShape.clamp(screenWidth, 2, 3) : screenWidth;
        // Checks.areEqual compares with the stored colours, which are null on the first call, so
        // the first call always counts as a change and styles every view.
        if (!Checks.areEqual(this.themeColors, themeColors) || this.isRtl != isRtl || this.columnCount != cols) {
            changed = true;
        }

        this.themeColors = themeColors;
        this.isRtl = isRtl;
        this.columnCount = cols;
        if (!changed) {
            if (this.movieAdapter == null) {
                this.createAdapters();
            }
        } else {
            // Passes 1 for right-to-left or 0 for left-to-right, which are
            // View.LAYOUT_DIRECTION_RTL and LTR.
            this.setLayoutDirection(isRtl ? 1 : 0);
            this.setBackgroundColor(themeColors.background);
            // A vertical fade: transparent at both ends, rising through 30% of the accent's alpha
            // to 50% in the middle. This draws the thin separator beside the category rail.
            GradientDrawable variableFade = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, withAlpha(accent, 0.3f), withAlpha(accent, 0.5f), withAlpha(accent, 0.3f), 0});
            this.categorySeparator.setBackground(variableFade);
            if (this.actionSeparator != null) {
                GradientDrawable actionVariableFade = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, withAlpha(accent, 0.3f), withAlpha(accent, 0.5f), withAlpha(accent, 0.3f), 0});
                this.actionSeparator.setBackground(actionVariableFade);
            }

            CategoryColors c = this.themeColors;
            if (c != null) {
                int iconColor = c.iconColor;
                int textPrimary = c.textPrimary;
                // The header views may be missing from the layout, so each is null-checked. The
                // badges and toolbar views below come from views present in the layout and are
                // used directly.
                if (this.headerTitle != null) {
                    this.headerTitle.setTextColor(textPrimary);
                }
                if (this.headerIcon != null) {
                    this.headerIcon.setColorFilter(accent);
                }
                if (this.headerDivider != null) {
                    this.headerDivider.setBackgroundColor(withAlpha(textPrimary, 0.2f));
                }
                if (this.menuButton != null) {
                    this.menuButton.setColorFilter(textPrimary);
                }
                if (this.screenTitle != null) {
                    this.screenTitle.setTextColor(textPrimary);
                }
                if (this.screenIcon != null) {
                    this.screenIcon.setColorFilter(accent);
                }
                if (this.screenDivider != null) {
                    this.screenDivider.setBackgroundColor(withAlpha(textPrimary, 0.2f));
                }
                this.sourceBadge.setTextColor(c.secondary);
                this.categoryBadge.setTextColor(accent);
                this.sourceFilterIcon.setColorFilter(iconColor);
                this.categoriesToggleIcon.setColorFilter(iconColor);
                this.posterSizeIcon.setColorFilter(iconColor);
                this.searchIcon.setColorFilter(iconColor);
                this.voiceSearchIcon.setColorFilter(iconColor);
                this.sortIcon.setColorFilter(iconColor);
                this.refreshIcon.setColorFilter(iconColor);
                bindFocusHighlight(this.sourceFilterButton, this.sourceFilterIcon, c);
                bindFocusHighlight(this.categoriesToggleButton, this.categoriesToggleIcon, c);
                bindFocusHighlight(this.posterSizeButton, this.posterSizeIcon, c);
                bindFocusHighlight(this.searchButton, this.searchIcon, c);
                bindFocusHighlight(this.voiceSearchButton, this.voiceSearchIcon, c);
                bindFocusHighlight(this.sortButton, this.sortIcon, c);
                bindFocusHighlight(this.refreshButton, this.refreshIcon, c);

                // Each pass builds fresh drawables for one button, because a single Drawable
                // instance shared between views would share its state and bounds.
                for (Object element : CollectionUtils4.listOf(this.sourceFilterButton, this.categoriesToggleButton, this.posterSizeButton, this.searchButton, this.voiceSearchButton, this.sortButton, this.refreshButton)) {
                    FrameLayout button = (FrameLayout) element;
                    float density = this.getResources().getDisplayMetrics().density;
                    // Converts dp to pixels: a 12dp corner and a 2dp stroke. At density 2.0 this
                    // is a 24px radius and a 4px stroke, with the int cast truncating any
                    // fraction.
                    float cornerRadius = 12.0f * density;
                    int strokeWidth = (int) (2.0f * density);

                    GradientDrawable normalDrawable = new GradientDrawable();
                    normalDrawable.setShape(GradientDrawable.RECTANGLE);
                    normalDrawable.setColor(withAlpha(accent, 0.15f));
                    normalDrawable.setStroke(strokeWidth, accent);
                    normalDrawable.setCornerRadius(cornerRadius);

                    GradientDrawable focusDrawable = ShapeFactory.newShape(0);
                    focusDrawable.setColor(withAlpha(accent, 0.15f));
                    focusDrawable.setStroke(strokeWidth, accent);
                    focusDrawable.setCornerRadius(cornerRadius);

                    GradientDrawable inactiveDrawable = new GradientDrawable();
                    inactiveDrawable.setShape(GradientDrawable.RECTANGLE);
                    inactiveDrawable.setColor(withAlpha(c.surface, 0.7f));
                    inactiveDrawable.setStroke(strokeWidth, withAlpha(iconColor, 0.4f));
                    inactiveDrawable.setCornerRadius(cornerRadius);

                    StateListDrawable stateListDrawable = new StateListDrawable();
                    // A StateListDrawable uses the first state set that matches, so focused wins
                    // over selected. The empty array added last is the fallback for a button that
                    // is neither focused nor selected.
                    stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focusDrawable);
                    stateListDrawable.addState(new int[]{android.R.attr.state_selected}, normalDrawable);
                    stateListDrawable.addState(new int[0], inactiveDrawable);
                    button.setBackground(stateListDrawable);
                }

                // Reapplies the toggle's selected look, because the new background's selected
                // drawable would otherwise appear only after the next setCategoryRailVisible.
                this.categoriesToggleButton.setSelected(this.categoryRailVisible);
                CategoryColors colors = this.themeColors;
                if (colors != null) {
                    this.categoriesToggleIcon.setColorFilter(this.categoryRailVisible ? colors.accent : colors.iconColor);
                }
            }

            if (this.movieAdapter == null) {
                this.createAdapters();
            }
        }
    }

    /**
     * Scrolls the category list to the selected category, or to the first row when no row matches.
     * It does nothing while the rail is hidden (visibility is not VISIBLE) or before
     * createAdapters has run.
     */
    public final void scrollToSelectedCategory() {
        if (this.categoryRailContainer.getVisibility() != 0 || this.categoryAdapter == null) {
            return;
        }

        CategoryAdapter catAdapter = this.categoryAdapter;
        // A linear search for the selected id. For items [All, A, B] with B selected the index is
        // 2. The "All" row has a null id, so a null selection matches index 0.
        Iterator iterator = ((List) catAdapter.items).iterator();
        int foundIndex = 0;
        while (true) {
            if (iterator.hasNext()) {
                if (Checks.areEqual(((CategoryItem) iterator.next()).id, catAdapter.selectedCategory)) {
                    break;
                }
                foundIndex++;
                continue;
            }
            foundIndex = -1;
            break;
        }

        // A missing selection gives -1, which is clamped to 0 so that the list still scrolls to
        // the "All" row.
        if (foundIndex < 0) {
            foundIndex = 0;
        }

        RecyclerView recyclerView = catAdapter.recyclerView;
        if (recyclerView != null) {
            if (((List) catAdapter.items).isEmpty()) {
                return;
            }

            // The clamp keeps the index within 0..size-1. The empty-list check before it keeps
            // size-1 from being -1.
            int targetPos = ClickShape.clamp(foundIndex, 0, ((List) catAdapter.items).size() - 1);
            recyclerView.scrollToPosition(targetPos);
            // scrollToPosition brings the row into the layout. The posted runnable gets the same
            // position and adapter and runs on a later pass of the UI thread's queue, after that
            // scroll has been laid out.
            recyclerView.post(new CategoryScrollRunnable(recyclerView, targetPos, catAdapter, 0));
        }
    }

    /**
     * Targets the first grid item when the grid is visible, otherwise the empty state when that is
     * visible. When neither is visible nothing changes.
     */
    public final void focusFirstItem() {
        if (this.contentRecyclerView.getVisibility() == 0) {
            if (this.movieAdapter != null) {
                this.movieAdapter.scrollToPositionSafely(0);
            }
        } else if (this.emptyStateContainer.getVisibility() == 0) {
            this.emptyStateContainer.requestFocus();
        }
    }

    public final void focusLastItem() {
        if (this.contentRecyclerView.getVisibility() == 0) {
            if (this.movieAdapter != null) {
                ContentCardAdapter adapter = this.movieAdapter;
                // With 40 loaded items this scrolls to index 39.
                adapter.scrollToPositionSafely(adapter.getItemCount() - 1);
            }
        } else if (this.emptyStateContainer.getVisibility() == 0) {
            this.emptyStateContainer.requestFocus();
        }
    }

    /**
     * Looks only among items already loaded in the paging snapshot. An id on a page not yet loaded
     * leaves both the scroll position and selectedMovieId unchanged.
     */
    public final void scrollToMovie(String movieId) {
        Checks.requireParam(movieId, "movieId");
        if (!Checks.areEqual(movieId, this.selectedMovieId)) {
            ContentCardAdapter pagingAdapter = this.movieAdapter;
            int movieIndex = -1;
            if (pagingAdapter != null) {
                Object items = pagingAdapter.snapshot().getItems();

                int position = 0;
                for (Movie movie : (List<Movie>) items) {
                    if (Checks.areEqual(movie.id, movieId)) {
                        movieIndex = position;
                        break;
                    }
                    position++;
                }
            }

            // selectedMovieId changes only on a successful lookup, so a later call with the same
            // id still returns early only when that movie was actually found before.
            if (movieIndex >= 0) {
                this.selectedMovieId = movieId;
                if (this.movieAdapter != null) {
                    this.movieAdapter.scrollToPositionSafely(movieIndex);
                }
            }
        }
    }

    /**
     * Only stores the strings and maps; views already showing text keep it until the methods that
     * read these fields run again. categoryNamesMap feeds the poster-size popup and sourceNamesMap
     * feeds the sort popup.
     */
    public final void setLabels(String allMovies, String noMoviesFound, String noMoviesCategory, String showingFormat, Map sourceNamesMap, Map categoryNamesMap, String allSourcesLabel) {
        Checks.requireParam(allMovies, "allMovies");
        Checks.requireParam(noMoviesFound, "noMoviesFound");
        Checks.requireParam(noMoviesCategory, "noMoviesCategory");
        Checks.requireParam(showingFormat, "showingFormat");
        Checks.requireParam(allSourcesLabel, "allSources");
        this.noMoviesFound = noMoviesFound;
        this.noMoviesCategory = noMoviesCategory;
        this.showingFormat = showingFormat;
        this.sourceLabels = sourceNamesMap;
        this.categoryLabels = categoryNamesMap;
        this.allSourcesLabel = allSourcesLabel;
    }

    public final int getContentItemCount() {
        ContentCardAdapter adapter = this.movieAdapter;
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }

    public final void setShowingCount(int count, int total) {
        // The text is shown only when some items are not yet displayed. For count 48 and total 120
        // it reads "Showing 48 of 120". Equal counts, or a count above the total, hide the text
        // (GONE).
        if (total > count) {
            this.showingCount.setText(String.format(this.showingFormat, Arrays.copyOf(new Object[]{Integer.valueOf(count), Integer.valueOf(total)}, 2)));
            this.showingCount.setVisibility(0);
        } else {
            this.showingCount.setVisibility(8);
        }

    }

    /**
     * Does nothing until applyTheme has stored a theme, so calls before that leave both adapters
     * null. Each call builds new adapters and replaces those on both lists.
     */
    public final void createAdapters() {
        CategoryColors themeColors = this.themeColors;
        if (themeColors != null) {
            final MovieListScreen screen = this;
            Context context = this.getContext();
            Checks.requireValue(context, "getContext(...)");
            // Kinds 0 and 1 route to onItem: a category pick and a move into the grid.
            // ActionCallback kinds 7 and 8 route to onAction: the sidebar and focusing the first
            // grid item.
            ItemCallback topCategoryCallback = new ItemCallback(screen, 0);
            ItemCallback categoryCallback = new ItemCallback(screen, 1);
            ActionCallback rightCallback = new ActionCallback(screen, 7);
            ActionCallback downCallback = new ActionCallback(screen, 8);
            this.categoryAdapter = new CategoryAdapter(context, topCategoryCallback, categoryCallback, rightCallback, downCallback, screen.isRtl, themeColors);
            RecyclerView recyclerView = screen.categoryRecyclerView;
            recyclerView.getContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not
            // laid out in reverse.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            recyclerView.setAdapter(screen.categoryAdapter);
            recyclerView.setLayoutDirection(screen.isRtl ? 1 : 0);
            // With no item animator, selection changes redraw rows in place without change
            // animations.
            recyclerView.setItemAnimator(null);
            // Reading the static field makes sure the adapter class is initialised first.
            Object diffCallback = ContentCardAdapter.DIFF_CARDS;
            Context context2 = screen.getContext();
            Checks.requireValue(context2, "getContext(...)");
            ItemCallback clickCallback = new ItemCallback(screen, 2);
            ItemCallback favoriteCallback = new ItemCallback(screen, 3);
            // Kinds 9, 10 and 11 go to onAction. Only kind 9 has a case there; 10 and 11 reach the
            // default and return.
            ActionCallback adultCallback = new ActionCallback(screen, 9);
            ActionCallback watchedCallback = new ActionCallback(screen, 10);
            ActionCallback progressCallback = new ActionCallback(screen, 11);
            boolean rtl = this.isRtl;
            int columns = this.columnCount;
            screen.movieAdapter = new ContentCardAdapter(context2, clickCallback, favoriteCallback, adultCallback, watchedCallback, progressCallback, rtl, themeColors, columns);
            // Attaches a listener that was set before the adapter existed. A listener set
            // afterwards is attached by setPagingLoadStateListener instead.
            if (screen.pagingLoadStateListener != null) {
                screen.movieAdapter.addLoadStateListener(screen.pagingLoadStateListener);
            }
            RecyclerView contentList = screen.contentRecyclerView;
            contentList.getContext();
            int spanCount = screen.columnCount;
            contentList.setLayoutManager(new GridLayoutManager(contentList.getContext(), spanCount));
            contentList.setAdapter(screen.movieAdapter);
            contentList.setLayoutDirection(screen.isRtl ? 1 : 0);
            contentList.setItemAnimator(null);
            // The decoration is added only once, because every addItemDecoration call adds one
            // more and the spacing would add up. The gap is 12dp, so 24px at density 2.0.
            if (screen.spacingDecoration == null) {
                GridSpacingDecoration decoration = new GridSpacingDecoration((int) (12.0F * contentList.getResources().getDisplayMetrics().density), 0);
                contentList.addItemDecoration(decoration);
                screen.spacingDecoration = decoration;
            }

        }
    }

    /**
     * Row 0 is always a synthetic "All" row with a null id and totalCount. Each category follows
     * in list order, with its count from the map or 0 when the map has no entry.
     */
    public final void setCategories(List categories, String selectedCategoryId, Map countsByCategory, int totalCount, String allItemsLabel) {
        Checks.requireParam(countsByCategory, "countsByCategory");
        Checks.requireParam(allItemsLabel, "allItemsLabel");
        ArrayList categoryItems = new ArrayList();
        categoryItems.add(0, new CategoryItem(totalCount, null, allItemsLabel, true));

        Category2 category;
        for (Object element : (Iterable) categories) {
            category = (Category2) element;
            Integer countValue = (Integer) countsByCategory.get(category.categoryId);
            int count = countValue != null ? countValue : 0;
            categoryItems.add(new CategoryItem(count, category.categoryId, category.name, false));
        }

        // The new rows go only to an existing adapter, so calls before createAdapters update just
        // the header count and badge. The diff is computed against the old rows, and only the
        // changed rows are sent to the list.
        if (this.categoryAdapter != null) {
            CategoryAdapter adapter = this.categoryAdapter;
            Object oldItems = adapter.items;
            adapter.items = categoryItems;
            adapter.selectedCategory = selectedCategoryId;
            MediaUtils2.computeDiff(new CategoryDiffCallback((List) oldItems, categoryItems, adapter, selectedCategoryId, 1)).dispatchUpdatesTo(adapter);
        }

        // Counts the "All" row too, so three categories show 4.
        this.categoryCountHeader.setText(String.valueOf(((List) categories).size() + 1));
        TextView badge;
        // The badge always ends up visible. It shows the selected category's name, or the "All"
        // label when the id is null or not in the list.
        if (selectedCategoryId != null) {
            Iterator iterator = ((Iterable) categories).iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    category = null;
                    break;
                }

                category = (Category2) iterator.next();
                if (Checks.areEqual(category.categoryId, selectedCategoryId)) {
                    break;
                }
            }

            badge = this.categoryBadge;
            if (category != null) {
                badge.setText(category.name);
                badge.setVisibility(0);
            } else {
                badge.setText(allItemsLabel);
                badge.setVisibility(0);
            }
        } else {
            badge = this.categoryBadge;
            badge.setText(allItemsLabel);
            badge.setVisibility(0);
        }

    }

    /**
     * Zero or a negative total hides the grid (GONE) and shows the empty state with the current
     * label strings. A positive total does the reverse and leaves the labels untouched.
     */
    public final void updateEmptyState(int totalMovies) {
        boolean hasMovies = totalMovies > 0;
        this.contentRecyclerView.setVisibility(hasMovies ? 0 : 8);
        this.emptyStateContainer.setVisibility(hasMovies ? 8 : 0);
        if (!hasMovies) {
            this.emptyStateTitle.setText(this.noMoviesFound);

            this.emptyStateSubtitle.setText(this.noMoviesCategory);
        }
    }

    /**
     * Hides the rail and its separator together with GONE, so the grid can take the freed width.
     * The toggle's selected state and icon colour are kept in step with the flag.
     */
    public final void setCategoryRailVisible(boolean visible) {
        this.categoryRailVisible = visible;
        this.categoryRailContainer.setVisibility(visible ? 0 : 8);
        this.categorySeparator.setVisibility(visible ? 0 : 8);
        this.categoriesToggleButton.setSelected(this.categoryRailVisible);
        CategoryColors colors = this.themeColors;
        if (colors != null) {
            this.categoriesToggleIcon.setColorFilter(this.categoryRailVisible ? colors.accent : colors.iconColor);
        }

    }

    public final Callback getOnSearchClick() {
        return this.onSearchClick;
    }

    public final void setOnSearchClick(Callback callback) {
        this.onSearchClick = callback;
    }

    public final ArgCallback getOnCategorySelect() {
        return this.onCategorySelect;
    }

    public final void setOnCategorySelect(ArgCallback listener) {
        this.onCategorySelect = listener;
    }

    public final Function1 getOnMovieClick() {
        return this.onMovieClick;
    }

    public final void setOnMovieClick(Function1<? super Movie, Unit> listener) {
        this.onMovieClick = listener;
    }

    public final ArgCallback getOnMovieFocus() {
        return this.onMovieFocus;
    }

    public final void setOnMovieFocus(ArgCallback listener) {
        this.onMovieFocus = listener;
    }

    public final Function1 getOnSourceSelect() {
        return this.onSourceSelect;
    }

    public final void setOnSourceSelect(Function1<? super String, Unit> listener) {
        this.onSourceSelect = listener;
    }

    public final ArgCallback getOnSortOptionChange() {
        return this.onSortOptionChange;
    }

    public final void setOnSortOptionChange(ArgCallback listener) {
        this.onSortOptionChange = listener;
    }

    public final Callback getOnVoiceSearchClick() {
        return this.onVoiceSearchClick;
    }

    public final void setOnVoiceSearchClick(Callback callback) {
        this.onVoiceSearchClick = callback;
    }

    public final Callback getOnRefresh() {
        return this.onRefresh;
    }

    public final void setOnRefresh(Callback callback) {
        this.onRefresh = callback;
    }

    public final Callback getOnNavigateToSidebar() {
        return this.onNavigateToSidebar;
    }

    public final void setOnNavigateToSidebar(Callback callback) {
        this.onNavigateToSidebar = callback;
    }

    public final Callback getOnNavigateToMenu() {
        return this.onNavigateToMenu;
    }

    public final void setOnNavigateToMenu(Callback callback) {
        this.onNavigateToMenu = callback;
    }

    /**
     * The poster-size listener is stored in onPositionChange. onAction kind 2 passes that field to
     * the option popup.
     */
    public final ArgCallback getOnPosterSizeChange() {
        return this.onPositionChange;
    }

    public final void setOnPosterSizeChange(ArgCallback listener) {
        this.onPositionChange = listener;
    }

    /**
     * The filter button is shown only when there are at least two sources to choose between. An
     * empty list or a single source hides it.
     */
    public final void setSources(String selectedSourceId, List sources) {
        Checks.requireParam(sources, "sources");
        this.sources = sources;
        this.sourceFilterButton.setVisibility(sources.size() > 1 ? 0 : 8);
        String badgeText = null;
        String sourceName;
        // The badge shows the matching source's name. A null id, or an id that matches no source,
        // passes null, which hides the badge.
        if (selectedSourceId != null) {
            Iterator iterator = sources.iterator();

            Source source;
            while (true) {
                if (!iterator.hasNext()) {
                    source = null;
                    break;
                }

                source = (Source) iterator.next();
                if (Checks.areEqual(source.getId(), selectedSourceId)) {
                    break;
                }
            }

            if (source != null) {
                sourceName = source.getName();
                badgeText = sourceName;
            }
        }

        this.setSourceBadge(badgeText);
    }

    public final void setSourceBadge(String sourceName) {
        TextView badge = this.sourceBadge;
        if (sourceName != null) {
            badge.setText(sourceName);
            badge.setVisibility(0);
        } else {
            badge.setVisibility(8);
        }

    }

    public final void setColumnCount(int columnCount) {
        // Uses the same normalisation as applyTheme. On tablets 5 becomes 3, while phones keep the
        // value as given.
        int normalized = this.isTablet ? ClickShape.clamp(columnCount, 2, 3) : columnCount;
        this.columnCount = normalized;
        RecyclerView.LayoutManager layoutManager = this.contentRecyclerView.getLayoutManager();

        GridLayoutManager gridManager;
        // Before createAdapters the grid has no layout manager, so the span count is not changed.
        // The stored columnCount is still used when the adapters are built.
        if (layoutManager instanceof GridLayoutManager) {
            gridManager = (GridLayoutManager) layoutManager;
        } else {
            gridManager = null;
        }

        if (gridManager != null) {
            gridManager.setSpanCount(normalized);
        }

        if (this.movieAdapter != null) {
            this.movieAdapter.focusIndex = normalized;
        }

    }

    public final void setPaginationLoading(boolean show) {
        this.paginationLoadingContainer.setVisibility(show ? 0 : 8);
    }

    public final List<Movie> getLoadedMovies() {
        ContentCardAdapter adapter = this.movieAdapter;
        if (adapter != null) {
            Object items = adapter.snapshot().getItems();
            return (List) items;
        } else {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Redraws only the rows whose id equals the old or the new selection, and no others. Because
     * the "All" row's id is null, selecting null redraws that row.
     */
    public final void setSelectedCategory(String categoryId) {
        CategoryAdapter adapter = this.categoryAdapter;
        if (adapter != null) {
            String oldCategory = adapter.selectedCategory;
            adapter.selectedCategory = categoryId;
            int itemPosition = 0;
            for (Object element : (Iterable) adapter.items) {
                // A guard for the index going negative after int overflow. It cannot happen for
                // lists of realistic size.
                if (itemPosition < 0) {
                    CollectionUtils4.throwIndexOverflow();
                    throw null;
                }
                CategoryItem item = (CategoryItem) element;
                if (Checks.areEqual(item.id, oldCategory) || Checks.areEqual(item.id, categoryId)) {
                    adapter.notifyItemChanged(itemPosition);
                }
                itemPosition++;
            }

        }
    }

    /**
     * Detaches the previous listener first, so the adapter never ends up with both the old and the
     * new listener attached.
     */
    public final void setPagingLoadStateListener(Function1<CombinedLoadStates, Unit> listener) {
        Checks.requireParam(listener, "listener");
        Function1<CombinedLoadStates, Unit> previousListener = this.pagingLoadStateListener;
        if (previousListener != null && this.movieAdapter != null) {
            this.movieAdapter.removeLoadStateListener(previousListener);
        }

        this.pagingLoadStateListener = listener;
        if (this.movieAdapter != null) {
            this.movieAdapter.addLoadStateListener(listener);
        }

    }


    // ---- the toolbar, the lists' callbacks and keys ----

    /** A toolbar button of the tablet layout: a click runs its action. */
    public final void setupToolbarButton(FrameLayout button, Function0 action) {
        // The tablet variant only sets a click listener and leaves focusability as the layout
        // defines it.
        button.setOnClickListener(view -> action.invoke());
    }

    /** A button of the action bar (phones and TVs): a click, or Enter while it has the focus, runs its action. */
    public final void setupActionBarButton(FrameLayout button, Function0 action) {
        // Makes the button focusable so that D-pad navigation can reach it. A click listener also
        // makes a view clickable.
        button.setFocusable(true);
        button.setOnClickListener(view -> action.invoke());
    }

    /**
     * The actions handed out as ActionCallbacks: 0 source filter, 1 categories toggle, 2 poster size,
     * 3 search, 4 voice search, 5 sort, 6 refresh (the toolbar); 7 the category list's edge towards
     * the menu, 8 the category list's other action; 9 the grid's row start, 10 and 11 the grid's other
     * handlers.
     */
    @Override
    public final void onAction(int kind) {
        switch (kind) {
            case 0:
                // Each case either changes local state or forwards to a host callback. A callback
                // left null is skipped by invoke.
                showSourceMenu();
                return;
            case 1:
                // Toggling flips the rail and restyles the toggle button in one call through
                // setCategoryRailVisible.
                setCategoryRailVisible(!this.categoryRailVisible);
                return;
            case 2:
                showOptionMenu(this.posterSizeButton, (Map) this.categoryLabels, this.onPositionChange);
                return;
            case 3:
                invoke(this.onSearchClick);
                return;
            case 4:
                invoke(this.onVoiceSearchClick);
                return;
            case 5:
                showOptionMenu(this.sortButton, (Map) this.sourceLabels, this.onSortOptionChange);
                return;
            case 6:
                invoke(this.onRefresh);
                return;
            case 7:
                invoke(this.onNavigateToSidebar);
                return;
            case 8:
                focusFirstItem();
                return;
            // Kind 9 is routed here from the grid adapter's first callback, built in
            // createAdapters.
            case 9:
                // From the first column: the category list when it shows, else the menu.
                if (this.categoryRailVisible) {
                    // Scrolls before requesting focus, so that the selected category's row is laid
                    // out when the list takes focus.
                    scrollToSelectedCategory();
                    this.categoryRecyclerView.requestFocus();
                } else {
                    invoke(this.onNavigateToSidebar);
                }
                return;
            default:
                return;
        }
    }

    /**
     * The one null guard that all the no-argument host callbacks go through.
     */
    private static void invoke(Function0 callback) {
        if (callback != null) {
            callback.invoke();
        }
    }

    /** The menu button (ClickRouter kind 5). */
    @Override
    public final void onRouterClick(int kind, View view) {
        invoke(this.onNavigateToMenu);
    }

    /** The empty state (ViewKeyListener kind 4): Left goes to the menu, Up to the toolbar. */
    @Override
    public final boolean onViewKey(int kind, int keyCode, KeyEvent event) {
        // Key-up and repeat-free handling: only ACTION_DOWN is acted on, and the matching up
        // events are left unconsumed.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // Left or Right is picked by direction, so in RTL the Right key leads towards the sidebar.
        if (keyCode == (this.isRtl ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT)) {
            invoke(this.onNavigateToSidebar);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // Returns whether the sort button took focus, so the key counts as handled only when
            // focus actually moved.
            return this.sortButton.requestFocus();
        }
        return false;
    }

    /**
     * The lists' item callbacks (ItemCallback): 0 a category picked, 1 the category list's move into
     * the grid, 2 a movie clicked, 3 a movie focused (by id).
     */
    @SuppressWarnings("unchecked")
    public final void onItem(int kind, Object item) {
        // Kinds 0 and 1 come from the category adapter, and 2 and 3 from the grid adapter. Any
        // other kind throws IllegalStateException.
        switch (kind) {
            case 0:
                if (this.onCategorySelect != null) {
                    this.onCategorySelect.invoke(item);
                }
                return;
            case 1:
                focusFirstItem();
                return;
            case 2:
            case 3:
                // Accepts either a Movie or a movie id. An id is resolved against the loaded
                // items, and an id that is not loaded ends the call silently.
                Movie movie = item instanceof Movie ? (Movie) item : findMovie((String) item);
                if (movie == null) {
                    return;
                }
                if (kind == 2) {
                    // Recording the clicked id lets a later scrollToMovie for the same movie
                    // return without searching again.
                    this.selectedMovieId = movie.id;
                    if (this.onMovieClick != null) {
                        this.onMovieClick.invoke(movie);
                    }
                } else if (this.onMovieFocus != null) {
                    this.onMovieFocus.invoke(movie);
                }
                return;
            default:
                throw new IllegalStateException();
        }
    }

    private Movie findMovie(String movieId) {
        for (Movie movie : getLoadedMovies()) {
            // Paging snapshots may hold null placeholders for items not yet loaded, so null
            // entries are skipped.
            if (movie != null && Checks.areEqual(movie.id, movieId)) {
                return movie;
            }
        }
        return null;
    }

    /** The sources to filter by: all sources first, then each source by name. */
    @SuppressWarnings("unchecked")
    private void showSourceMenu() {
        PopupMenu popup = new PopupMenu(getContext(), this.sourceFilterButton);
        Menu menu = popup.getMenu();
        // Item id 0 is the "All" entry. Each source i gets item id and order i + 1, so the menu
        // follows the list order.
        menu.add(0, 0, 0, this.allSourcesLabel);
        List sourceList = this.sources;
        for (int i = 0; i < sourceList.size(); i++) {
            menu.add(0, i + 1, i + 1, ((Source) sourceList.get(i)).getName());
        }
        // The lambda keeps the list as it was when the menu opened, so the ids still match even if
        // setSources swaps the list meanwhile. With sources [A, B], item id 2 sends B's id and
        // item id 0 sends null.
        popup.setOnMenuItemClickListener(menuItem -> {
            int id = menuItem.getItemId();
            if (this.onSourceSelect != null) {
                this.onSourceSelect.invoke(id == 0 ? null : ((Source) sourceList.get(id - 1)).getId());
            }
            return true;
        });
        popup.show();
    }

    /** The options of a map (option to its label, in the map's order); the one picked goes to the callback. */
    private void showOptionMenu(View anchor, Map labels, ArgCallback callback) {
        PopupMenu popup = new PopupMenu(getContext(), anchor);
        // Copies the keys so that a menu item id is a stable index into this copy. With keys
        // [small, large], item id 1 sends "large" to the callback.
        List options = new ArrayList(labels.keySet());
        for (int i = 0; i < options.size(); i++) {
            // String.valueOf turns a missing or null label into the text "null" instead of
            // failing.
            popup.getMenu().add(0, i, i, String.valueOf(labels.get(options.get(i))));
        }
        popup.setOnMenuItemClickListener(menuItem -> {
            if (callback != null) {
                // Returning true marks the click handled. The menu then closes whether or not a
                // callback is set.
                callback.invoke(options.get(menuItem.getItemId()));
            }
            return true;
        });
        popup.show();
    }
}
