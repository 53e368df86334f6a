/*
 * Builds a browsing screen for series: a header, a row of toolbar buttons, an optional category
 * rail and a paged poster grid, all inflated from one layout. applyTheme must come first. It sets
 * colors, direction and column count, and on its first call it creates the category and series
 * adapters through setupAdapters. Until then setPagingData drops pages and setCategories only
 * updates the header and badge. After that, the host pushes data in through setCategories,
 * setSources, setPagingData, updateVisibility and updateShowingCount. User actions go back to the
 * host through the on… callback fields, which are read when an event fires. Category selection
 * lives in the category adapter's selectedCategory, which setCategories, setSelectedCategory and
 * onCategoryChosen keep in step.
 */
package app.core;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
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

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Implements both target interfaces so that the ViewKeyListener on the empty state calls onViewKey
 * and the ClickRouter on the menu button calls onRouterClick; both methods ignore their kind
 * argument.
 */
public final class SeriesListView extends FrameLayout implements ViewKeyListener.Target, ClickRouter.Target {

    /**
     * Set once from CursorUtil.isTelevision; it chooses how the constructor sets up the toolbar
     * buttons and limits columns to 2..3 in applyTheme and setGridColumns.
     */
    public final boolean isTv;

    public final ImageView menuButton;
    public final View headerDivider;
    public final ImageView headerIcon;
    public final TextView headerTitle;
    public final ImageView screenIcon;
    public final View screenDivider;
    public final TextView screenTitle;
    public final TextView sourceBadge;
    public final TextView categoryBadge;
    public final FrameLayout sourceFilterButton;
    public final ImageView sourceFilterIcon;
    public final FrameLayout categoriesToggleButton;
    public final ImageView categoriesToggleIcon;
    public final FrameLayout posterSizeButton;
    public final ImageView posterSizeIcon;
    public final FrameLayout searchButton;
    public final ImageView searchIcon;
    public final FrameLayout voiceSearchButton;
    public final ImageView voiceSearchIcon;
    public final FrameLayout sortButton;
    public final ImageView sortIcon;
    public final FrameLayout refreshButton;
    public final ImageView refreshIcon;
    public final View actionSeparator;
    public final LinearLayout categoryRailContainer;
    public final View categorySeparator;
    public final TextView categoryCountHeader;
    public final RecyclerView categoryRecyclerView;
    public final RecyclerView contentRecyclerView;
    public final LinearLayout loadingContainer;
    public final LinearLayout emptyStateContainer;
    public final TextView emptyStateTitle;
    public final TextView emptyStateSubtitle;
    public final TextView showingCountText;
    public final FrameLayout paginationLoadingContainer;

    public boolean isRightToLeft;
    /**
     * Starts at 6 even on TV; the 2..3 limit applies only once applyTheme or setGridColumns stores
     * a value.
     */
    public int gridColumns;
    /**
     * Mirrored by the toggle button's selected state and icon tint. It starts false, but the
     * rail's own visibility comes from the layout until setCategoryRailVisible runs.
     */
    public boolean categoryRailVisible;
    /**
     * Null until applyTheme runs; setupAdapters does nothing while it is null.
     */
    public ContentThemeColors themeColors;
    public GridSpacingDecoration itemDecoration;

    public ContentCardAdapter seriesAdapter;
    public CategoryAdapter categoryAdapter;
    /**
     * Written only by selectSeries, and only when the id is found in loaded pages; focusing or
     * clicking a card does not change it.
     */
    public String selectedSeriesId;
    public boolean focusRequested;

    /**
     * Host callbacks. Each may be null, and every call site in this class checks for null before
     * invoking.
     */
    public Function1<String, kotlin.Unit> onSeriesClick;
    public kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onSeriesFocus;
    public kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onCategorySelect;
    public Callback onNavigateToMenu;
    public Callback onNavigateToSidebar;
    public Function1<Size, kotlin.Unit> onPosterSizeChange;
    public Function1<SortOrder, kotlin.Unit> onSortOptionChange;
    public Callback onSearchClick;
    public Callback onVoiceSearchClick;
    public Callback onRefresh;
    public Function1<String, kotlin.Unit> onSourceSelect;

    /**
     * Texts read by updateVisibility and updateShowingCount; these defaults stand until setLabels
     * replaces them.
     */
    public String noSeriesFoundText;
    public String noSeriesCategoryText;
    public String showingFormat;
    public Object sourceCounts;
    public Object categoryCounts;
    public String allSourcesLabel;
    public List sources;

    /**
     * Kept so it can be attached to an adapter that is created later, and removed when a new
     * listener replaces it.
     */
    public Function1 pagingLoadStateListener;

    /**
     * Defaults are set before inflation, so the labels and maps are non-null even if setLabels is
     * never called; categoryCounts starts as the same empty map object as sourceCounts.
     */
    public SeriesListView(final Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.isTv = CursorUtil.isTelevision(context);

        this.gridColumns = 6;
        this.sources = CollectionsKt.emptyList();
        this.noSeriesFoundText = "No Series Found";
        this.noSeriesCategoryText = "Try selecting a different category";
        this.showingFormat = "Showing %d of %d";
        this.sourceCounts = MapsKt.emptyMap();
        this.categoryCounts = this.sourceCounts;
        this.allSourcesLabel = "All Sources";

        // Inflates with attachToRoot true, so the layout's root becomes a child of this
        // FrameLayout and the findViewById calls below search it; the layout id is first passed
        // through LayoutInflaterUtils.resolveLayout.
        LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.series_list_screen), this, true);

        // The header views may be missing from the resolved layout, which is why each one is
        // null-checked wherever it is used.
        LinearLayout headerContainer = (LinearLayout) findViewById(R.id.headerContainer);
        this.menuButton = (ImageView) findViewById(R.id.menuButton);
        this.headerDivider = findViewById(R.id.headerDivider);
        this.headerIcon = (ImageView) findViewById(R.id.headerIcon);
        this.headerTitle = (TextView) findViewById(R.id.headerTitle);
        this.screenIcon = (ImageView) findViewById(R.id.screenIcon);
        this.screenDivider = findViewById(R.id.screenDivider);
        this.screenTitle = (TextView) findViewById(R.id.screenTitle);

        // On TV the header's current padding is captured into EdgeInsets, together with the value
        // 6, and handed to ViewInsetsCompat.setPaddingListener.
        if (isTv && headerContainer != null) {
            int l = headerContainer.getPaddingLeft();
            int t = headerContainer.getPaddingTop();
            int r = headerContainer.getPaddingRight();
            int b = headerContainer.getPaddingBottom();
            EdgeInsets edgeInsets = new EdgeInsets(l, t, r, b, 6);
            ViewInsetsCompat.setPaddingListener(headerContainer, edgeInsets);
        }

        if (menuButton != null) {
            // The router calls onRouterClick, which opens the menu through onNavigateToMenu
            // whatever kind is passed here.
            menuButton.setOnClickListener(new ClickRouter(this, 12));
        }

        // Unlike the header views, the toolbar buttons, their icons and the rail and grid views
        // are dereferenced without null checks here and in applyTheme, so the layout must provide
        // them.
        LinearLayout toolbar = (LinearLayout) findViewById(R.id.toolbar);
        this.sourceBadge = (TextView) findViewById(R.id.sourceBadge);
        this.categoryBadge = (TextView) findViewById(R.id.categoryBadge);
        this.sourceFilterButton = (FrameLayout) findViewById(R.id.sourceFilterButton);
        this.sourceFilterIcon = (ImageView) findViewById(R.id.sourceFilterIcon);
        this.categoriesToggleButton = (FrameLayout) findViewById(R.id.categoriesToggleButton);
        this.categoriesToggleIcon = (ImageView) findViewById(R.id.categoriesToggleIcon);
        this.posterSizeButton = (FrameLayout) findViewById(R.id.posterSizeButton);
        this.posterSizeIcon = (ImageView) findViewById(R.id.posterSizeIcon);
        this.searchButton = (FrameLayout) findViewById(R.id.searchButton);
        this.searchIcon = (ImageView) findViewById(R.id.searchIcon);
        this.voiceSearchButton = (FrameLayout) findViewById(R.id.voiceSearchButton);
        this.voiceSearchIcon = (ImageView) findViewById(R.id.voiceSearchIcon);
        this.sortButton = (FrameLayout) findViewById(R.id.sortButton);
        this.sortIcon = (ImageView) findViewById(R.id.sortIcon);
        this.refreshButton = (FrameLayout) findViewById(R.id.refreshButton);
        this.refreshIcon = (ImageView) findViewById(R.id.refreshIcon);
        this.actionSeparator = findViewById(R.id.actionSeparator);
        LinearLayout actionButtonsPanel = (LinearLayout) findViewById(R.id.actionButtonsPanel);

        // On TV the toolbar buttons are kept out of touch-mode focus; setupToolbarButton repeats
        // this and also makes each button focusable.
        if (CursorUtil.isTelevision(context)) {
            this.sourceFilterButton.setFocusableInTouchMode(false);
            this.categoriesToggleButton.setFocusableInTouchMode(false);
            this.posterSizeButton.setFocusableInTouchMode(false);
            this.searchButton.setFocusableInTouchMode(false);
            this.voiceSearchButton.setFocusableInTouchMode(false);
            this.sortButton.setFocusableInTouchMode(false);
            this.refreshButton.setFocusableInTouchMode(false);
        }

        this.categoryRailContainer = (LinearLayout) findViewById(R.id.categoryRailContainer);
        this.categorySeparator = findViewById(R.id.categorySeparator);
        TextView categoriesHeaderTitle = (TextView) findViewById(R.id.categoriesHeaderTitle);
        this.categoryCountHeader = (TextView) findViewById(R.id.categoryCountHeader);
        this.categoryRecyclerView = (RecyclerView) findViewById(R.id.categoryRecyclerView);
        this.contentRecyclerView = (RecyclerView) findViewById(R.id.contentRecyclerView);
        this.loadingContainer = (LinearLayout) findViewById(R.id.loadingContainer);
        this.emptyStateContainer = (LinearLayout) findViewById(R.id.emptyStateContainer);
        ImageView emptyStateIcon = (ImageView) findViewById(R.id.emptyStateIcon);
        this.emptyStateTitle = (TextView) findViewById(R.id.emptyStateTitle);
        this.emptyStateSubtitle = (TextView) findViewById(R.id.emptyStateSubtitle);
        this.showingCountText = (TextView) findViewById(R.id.showingCount);
        this.paginationLoadingContainer = (FrameLayout) findViewById(R.id.paginationLoadingContainer);

        // TV devices get toolbar-style buttons, other devices action-bar-style ones.
        Function2 setupButton;
        if (isTv) {
            setupButton = (button, action) -> {
                setupToolbarButton((FrameLayout) button, (Function0) action);
                return kotlin.Unit.INSTANCE;
            };
        } else {
            setupButton = (button, action) -> {
                setupActionBarButton((FrameLayout) button, (Function0) action);
                return kotlin.Unit.INSTANCE;
            };
        }

        // Each button gets its own BrowseActionHandler, chosen by its kind number, which is cast
        // to Function0 and invoked when the button is clicked.
        setupButton.invoke(sourceFilterButton, new BrowseActionHandler(this, 1));
        setupButton.invoke(categoriesToggleButton, new BrowseActionHandler(this, 2));
        setupButton.invoke(posterSizeButton, new BrowseActionHandler(this, 3));
        setupButton.invoke(searchButton, new BrowseActionHandler(this, 4));
        setupButton.invoke(voiceSearchButton, new BrowseActionHandler(this, 5));
        setupButton.invoke(sortButton, new BrowseActionHandler(this, 6));
        setupButton.invoke(refreshButton, new BrowseActionHandler(this, 7));

        // Key events on the empty state go to onViewKey, so the start-side key can still leave the
        // screen while the grid is hidden.
        emptyStateContainer.setOnKeyListener(new ViewKeyListener(this, 11));
    }

    /**
     * Scales the color's existing alpha rather than replacing it, and keeps red, green and blue.
     * For an opaque color and 0.3f, the alpha becomes (int)(255 × 0.3) = 76; a fully transparent
     * color stays transparent at any factor.
     */
    public static final int withAlpha(int color, float alpha) {
        return Color.argb((int) (Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Sets the button's single focus-change listener, so each call replaces the one set for the
     * previous theme; the FocusDispatcher receives the icon and the colors.
     */
    public static final void bindFocusHighlight(FrameLayout button, ImageView icon, ContentThemeColors themeColors) {
        button.setOnFocusChangeListener(new FocusDispatcher(26, icon, themeColors));
    }

    /**
     * Stores the theme, direction and column count, and restyles every themed view only when one
     * of them differs from what is stored; the first call also creates the adapters. Example on
     * TV: applyTheme(c, false, 6) stores 3 columns, and a later call with 5 also becomes 3, so
     * with the same colors and direction nothing is restyled.
     */
    public final void applyTheme(ContentThemeColors themeColors, boolean isRightToLeft, int gridColumns) {
        Intrinsics.checkNotNullParameter(themeColors, "themeColors");
        int primary = themeColors.primary;
        // TV layouts are limited to 2 or 3 poster columns.
        if (isTv) {
            gridColumns = RangesKt.coerceIn(gridColumns, 2, 3);
        }
        // Computed before the fields are overwritten. themeColors is compared with equals, so a
        // new colors object that is equal to the old one does not count as a change.
        boolean hasChanged = !Intrinsics.areEqual(this.themeColors, themeColors) || this.isRightToLeft != isRightToLeft || this.gridColumns != gridColumns;
        this.themeColors = themeColors;
        this.isRightToLeft = isRightToLeft;
        this.gridColumns = gridColumns;
        if (hasChanged) {
            // 1 and 0 are View.LAYOUT_DIRECTION_RTL and LAYOUT_DIRECTION_LTR.
            setLayoutDirection(isRightToLeft ? 1 : 0);
            setBackgroundColor(themeColors.background);
            // A vertical line that is transparent at both ends and strongest in the middle, using
            // primary at 30%, 50% and 30% of its own alpha.
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, withAlpha(primary, 0.3f), withAlpha(primary, 0.5f), withAlpha(primary, 0.3f), 0});
            categorySeparator.setBackground(gradient);
            if (actionSeparator != null) {
                actionSeparator.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{0, withAlpha(primary, 0.3f), withAlpha(primary, 0.5f), withAlpha(primary, 0.3f), 0}));
            }
            // Re-reads the field that was just set from the non-null parameter, so this block runs
            // whenever anything changed.
            ContentThemeColors colors = this.themeColors;
            if (colors != null) {
                int textSecondary = colors.textSecondary;
                int primaryColor = colors.primary;
                int textPrimary = colors.textPrimary;
                if (headerTitle != null) {
                    headerTitle.setTextColor(textPrimary);
                }
                if (headerIcon != null) {
                    headerIcon.setColorFilter(primaryColor);
                }
                if (headerDivider != null) {
                    headerDivider.setBackgroundColor(withAlpha(textPrimary, 0.2f));
                }
                if (menuButton != null) {
                    menuButton.setColorFilter(textPrimary);
                }
                if (screenTitle != null) {
                    screenTitle.setTextColor(textPrimary);
                }
                if (screenIcon != null) {
                    screenIcon.setColorFilter(primaryColor);
                }
                if (screenDivider != null) {
                    screenDivider.setBackgroundColor(withAlpha(textPrimary, 0.2f));
                }
                // The header views above may be absent, but the badges and toolbar icons from here
                // on are required. Idle toolbar icons use textSecondary; only the category toggle
                // switches to primary, and only while the rail is shown.
                sourceBadge.setTextColor(colors.secondary);
                categoryBadge.setTextColor(primaryColor);
                sourceFilterIcon.setColorFilter(textSecondary);
                categoriesToggleIcon.setColorFilter(textSecondary);
                posterSizeIcon.setColorFilter(textSecondary);
                searchIcon.setColorFilter(textSecondary);
                voiceSearchIcon.setColorFilter(textSecondary);
                sortIcon.setColorFilter(textSecondary);
                refreshIcon.setColorFilter(textSecondary);
                bindFocusHighlight(sourceFilterButton, sourceFilterIcon, colors);
                bindFocusHighlight(categoriesToggleButton, categoriesToggleIcon, colors);
                bindFocusHighlight(posterSizeButton, posterSizeIcon, colors);
                bindFocusHighlight(searchButton, searchIcon, colors);
                bindFocusHighlight(voiceSearchButton, voiceSearchIcon, colors);
                bindFocusHighlight(sortButton, sortIcon, colors);
                bindFocusHighlight(refreshButton, refreshIcon, colors);
                // Each button gets a fresh StateListDrawable built from the new colors. Sizes
                // scale with density: at density 2.0 the corners are 24 px and the stroke is 4 px;
                // at 1.5 they are 18 px and 3 px, because the stroke is truncated to an int.
                for (FrameLayout frameLayout : CollectionsKt.listOf(new FrameLayout[]{sourceFilterButton, categoriesToggleButton, posterSizeButton, searchButton, voiceSearchButton, sortButton, refreshButton})) {
                    float density = getResources().getDisplayMetrics().density;
                    float cornerRadiusPx = 12.0f * density;
                    GradientDrawable focusedDrawable = ShapeFactory.createShape(0);
                    focusedDrawable.setColor(withAlpha(primaryColor, 0.15f));
                    int strokeWidth = (int) (2.0f * density);
                    focusedDrawable.setStroke(strokeWidth, primaryColor);
                    focusedDrawable.setCornerRadius(cornerRadiusPx);
                    GradientDrawable selectedDrawable = new GradientDrawable();
                    // Shape 0 is GradientDrawable.RECTANGLE, rounded by the corner radius.
                    selectedDrawable.setShape(0);
                    selectedDrawable.setColor(withAlpha(primaryColor, 0.15f));
                    selectedDrawable.setStroke(strokeWidth, primaryColor);
                    selectedDrawable.setCornerRadius(cornerRadiusPx);
                    GradientDrawable defaultDrawable = new GradientDrawable();
                    defaultDrawable.setShape(0);
                    defaultDrawable.setColor(withAlpha(colors.surface, 0.7f));
                    defaultDrawable.setStroke(strokeWidth, withAlpha(textSecondary, 0.4f));
                    defaultDrawable.setCornerRadius(cornerRadiusPx);
                    // States are matched in the order they are added and the first match wins. A
                    // button that is both focused and selected therefore shows focusedDrawable,
                    // and the empty state set has to come last as the fallback.
                    StateListDrawable stateDrawable = new StateListDrawable();
                    stateDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
                    stateDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
                    stateDrawable.addState(new int[0], defaultDrawable);
                    frameLayout.setBackground(stateDrawable);
                }
                // Restores the rail toggle's state from categoryRailVisible, in the same way as
                // setCategoryRailVisible, because its background and icon tint were just rebuilt.
                categoriesToggleButton.setSelected(categoryRailVisible);
                ContentThemeColors colors2 = this.themeColors;
                if (colors2 != null) {
                    categoriesToggleIcon.setColorFilter(categoryRailVisible ? colors2.primary : colors2.textSecondary);
                }
            }
            // The adapters and their RecyclerView settings are built only on the first call. Later
            // calls change only the views styled above, and the grid's span count then follows
            // setGridColumns rather than this method.
            if (seriesAdapter == null) {
                setupAdapters();
                return;
            }
            return;
        }
        // Nothing changed: the adapters are created here only if they do not exist yet.
        if (seriesAdapter == null) {
            setupAdapters();
        }
    }

    /**
     * Scrolls the rail to the selected category and posts a FocusRunnable for that row. Does
     * nothing when the rail is not VISIBLE (0), when there is no category adapter, or when the
     * adapter has no items or no RecyclerView.
     */
    public final void scrollToSelectedCategory() {
        if (categoryRailContainer.getVisibility() == 0) {
            CategoryAdapter adapter = this.categoryAdapter;
            if (adapter != null) {
                Iterator iterator = ((List) adapter.items).iterator();
                // Linear search with areEqual, so a null selectedCategory matches the leading
                // "all" row that setCategories builds with a null id; an id missing from the list
                // falls back to row 0.
                int indexOfFirst = -1;
                int i = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    if (Intrinsics.areEqual(((CategoryItem) iterator.next()).id, adapter.selectedCategory)) {
                        indexOfFirst = i;
                        break;
                    }
                    i++;
                }
                if (indexOfFirst < 0) {
                    indexOfFirst = 0;
                }
                RecyclerView recyclerView = adapter.recyclerView;
                if (recyclerView != null && !((List) adapter.items).isEmpty()) {
                    int position = RangesKt.coerceIn(indexOfFirst, 0, ((List) adapter.items).size() - 1);
                    recyclerView.scrollToPosition(position);
                    // Posting runs the FocusRunnable on a later main-thread turn than the
                    // scrollToPosition request, which only schedules a layout pass.
                    recyclerView.post(new FocusRunnable(recyclerView, position, adapter, 0));
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Asks the adapter for position 0 when the grid is VISIBLE; otherwise it focuses the empty
     * state if that is VISIBLE. If neither is visible, or there is no adapter yet, nothing
     * happens. setupAdapters hands this method to the category adapter as its second callback.
     */
    public final void focusFirstItem() {
        if (contentRecyclerView.getVisibility() == 0) {
            ContentCardAdapter adapter = this.seriesAdapter;
            if (adapter != null) {
                adapter.scrollToPositionSafely(0);
                return;
            }
            return;
        }
        if (emptyStateContainer.getVisibility() == 0) {
            emptyStateContainer.requestFocus();
        }
    }

    /**
     * Same fallbacks as focusFirstItem, but goes to the adapter's focusedPosition instead of
     * position 0.
     */
    public final void focusLastItem() {
        if (contentRecyclerView.getVisibility() == 0) {
            ContentCardAdapter adapter = this.seriesAdapter;
            if (adapter != null) {
                adapter.scrollToPositionSafely(adapter.focusedPosition);
                return;
            }
            return;
        }
        if (emptyStateContainer.getVisibility() == 0) {
            emptyStateContainer.requestFocus();
        }
    }

    /**
     * Scrolls the grid to a series by id, searching only the pages the adapter has loaded.
     * selectedSeriesId changes only when the id is found, so asking again for an id that was not
     * loaded yet repeats the search. Repeating the already-selected id is skipped, even if the
     * grid has scrolled away since.
     */
    public final void selectSeries(String seriesId) {
        int indexOf;
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        if (!seriesId.equals(this.selectedSeriesId)) {
            ContentCardAdapter seriesAdapter = this.seriesAdapter;
            if (seriesAdapter != null) {
                Iterable items = seriesAdapter.snapshot().getItems();
                indexOf = -1;
                int i = 0;
                for (Object obj : (ArrayList) items) {
                    if (Intrinsics.areEqual(((SeriesInfo2) obj).id, seriesId)) {
                        indexOf = i;
                        break;
                    }
                    i++;
                }
            } else {
                indexOf = -1;
            }
            if (indexOf >= 0) {
                this.selectedSeriesId = seriesId;
                ContentCardAdapter adapter = this.seriesAdapter;
                if (adapter != null) {
                    adapter.scrollToPositionSafely(indexOf);
                }
            }
        }
    }

    /**
     * Only stores text; nothing on screen is redrawn. The empty-state strings appear at the next
     * updateVisibility with a zero count, and showingFormat at the next updateShowingCount.
     */
    public final void setLabels(String allSeries, String noSeriesFound, String noSeriesCategory, String showingFormat, Map sourceCounts, Map categoryCounts, String allSources) {
        Intrinsics.checkNotNullParameter(allSeries, "allSeries");
        Intrinsics.checkNotNullParameter(noSeriesFound, "noSeriesFound");
        Intrinsics.checkNotNullParameter(noSeriesCategory, "noSeriesCategory");
        Intrinsics.checkNotNullParameter(showingFormat, "showingFormat");
        Intrinsics.checkNotNullParameter(allSources, "allSources");
        this.noSeriesFoundText = noSeriesFound;
        this.noSeriesCategoryText = noSeriesCategory;
        this.showingFormat = showingFormat;
        this.sourceCounts = sourceCounts;
        this.categoryCounts = categoryCounts;
        this.allSourcesLabel = allSources;
    }

    /**
     * The count the paging adapter reports, or 0 before setupAdapters has run.
     */
    public final int getContentItemCount() {
        ContentCardAdapter adapter = this.seriesAdapter;
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }

    /**
     * Returns only the items of pages loaded so far, as a snapshot, or an empty list before the
     * adapters exist.
     */
    public final List getLoadedSeries() {
        ContentCardAdapter adapter = this.seriesAdapter;
        return adapter != null ? adapter.snapshot().getItems() : CollectionsKt.emptyList();
    }

    /**
     * Accessors for the callback fields. The lambdas in setupAdapters, and onViewKey,
     * onRouterClick, onCategoryChosen and onSeriesFocused, read these fields when an event fires,
     * so a callback assigned at any time applies to the next event.
     */
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> getOnCategorySelect() {
        return this.onCategorySelect;
    }

    public final Callback getOnNavigateToMenu() {
        return this.onNavigateToMenu;
    }

    public final Callback getOnNavigateToSidebar() {
        return this.onNavigateToSidebar;
    }

    public final Function1<Size, kotlin.Unit> getOnPosterSizeChange() {
        return this.onPosterSizeChange;
    }

    public final Callback getOnRefresh() {
        return this.onRefresh;
    }

    public final Callback getOnSearchClick() {
        return this.onSearchClick;
    }

    public final Function1<String, kotlin.Unit> getOnSeriesClick() {
        return this.onSeriesClick;
    }

    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> getOnSeriesFocus() {
        return this.onSeriesFocus;
    }

    public final Function1<SortOrder, kotlin.Unit> getOnSortOptionChange() {
        return this.onSortOptionChange;
    }

    public final Function1<String, kotlin.Unit> getOnSourceSelect() {
        return this.onSourceSelect;
    }

    public final Callback getOnVoiceSearchClick() {
        return this.onVoiceSearchClick;
    }

    /**
     * Creates the rail's and the grid's adapters and attaches them to their RecyclerViews. Does
     * nothing until themeColors is set, which applyTheme does before calling it. Each call makes
     * new adapters and replaces the old ones on the views.
     */
    public final void setupAdapters() {
        ContentThemeColors colors = this.themeColors;
        if (colors != null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Choosing a category goes to onCategoryChosen; the second callback ignores its
            // argument and moves focus into the grid through focusFirstItem.
            this.categoryAdapter = new CategoryAdapter(context,
                    (Function1) id -> { onCategoryChosen((String) id); return kotlin.Unit.INSTANCE; },
                    (Function1) id -> { focusFirstItem(); return kotlin.Unit.INSTANCE; },
                    new BrowseActionHandler(this, 8),
                    new BrowseActionHandler(this, 9),
                    this.isRightToLeft, colors);
            RecyclerView recyclerView = this.categoryRecyclerView;
            // Orientation 1 is vertical, so the rail is a single column.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            recyclerView.setAdapter(this.categoryAdapter);
            recyclerView.setLayoutDirection(this.isRightToLeft ? 1 : 0);
            // With no item animator, rebinds from notifyItemChanged and DiffUtil updates are
            // applied without animation.
            recyclerView.setItemAnimator(null);
            DiffUtil.ItemCallback diffCards = ContentCardAdapter.DIFF_CARDS;
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            // The click lambda reads onSeriesClick at click time, so clicks made before a callback
            // is set are ignored. Focus goes through onSeriesFocused, which looks up the series
            // name.
            this.seriesAdapter = new ContentCardAdapter(context2,
                    (Function1) id -> { if (onSeriesClick != null) onSeriesClick.invoke((String) id); return kotlin.Unit.INSTANCE; },
                    (Function1) id -> { onSeriesFocused((String) id); return kotlin.Unit.INSTANCE; },
                    new BrowseActionHandler(this, 10),
                    new BrowseActionHandler(this, 11),
                    new BrowseActionHandler(this, 0),
                    this.isRightToLeft, colors, this.gridColumns);
            RecyclerView recyclerView2 = this.contentRecyclerView;
            // The grid starts with gridColumns spans, which on TV are already limited to 2 or 3
            // when this is reached from applyTheme.
            recyclerView2.setLayoutManager(new GridLayoutManager(recyclerView2.getContext(), this.gridColumns));
            recyclerView2.setAdapter(this.seriesAdapter);
            recyclerView2.setLayoutDirection(this.isRightToLeft ? 1 : 0);
            recyclerView2.setItemAnimator(null);
            // Attaches a listener that setPagingLoadStateListener stored before the adapter
            // existed.
            if (this.pagingLoadStateListener != null) {
                this.seriesAdapter.addLoadStateListener(this.pagingLoadStateListener);
            }
            // The decoration is added only once, so a repeated setupAdapters does not stack
            // spacing. It is 12 dp, e.g. 31 px at density 2.625 (31.5 truncated).
            if (this.itemDecoration == null) {
                int spacingPx = (int) (12.0f * recyclerView2.getResources().getDisplayMetrics().density);
                this.itemDecoration = new GridSpacingDecoration(spacingPx, 1);
                recyclerView2.addItemDecoration(this.itemDecoration);
            }
        }
    }

    /**
     * Replaces the rail's rows with an "all" row followed by one row per category, then updates
     * the count header and the category badge. Without a category adapter the rows are dropped,
     * but the header and badge still change. Example: categories A and B, counts {A: 12}, allCount
     * 40 and label "All" give rows (All, 40, id null), (A, 12), (B, 0) and a header of 3.
     */
    public final void setCategories(List categories, String selectedCategoryId, Map countsByCategory, int allCount, String allItemsLabel) {
        Intrinsics.checkNotNullParameter(countsByCategory, "countsByCategory");
        Intrinsics.checkNotNullParameter(allItemsLabel, "allItemsLabel");
        ArrayList arrayList = new ArrayList();
        // The leading row has a null id and the flag true; a null selection matches this null id
        // in the rail lookups.
        arrayList.add(new CategoryItem(allCount, null, allItemsLabel, true));
        for (Category2 category : (Iterable<Category2>) categories) {
            // A category without an entry in countsByCategory shows 0.
            Integer num = (Integer) countsByCategory.get(category.categoryId);
            arrayList.add(new CategoryItem(num != null ? num.intValue() : 0, category.categoryId, category.name, false));
        }
        CategoryAdapter categoryAdapter = this.categoryAdapter;
        if (categoryAdapter != null) {
            List oldItems = (List) categoryAdapter.items;
            // Items and selection are set before diffing, so the adapter already holds the new
            // list when the dispatched updates trigger rebinds; the diff callback receives both
            // lists and the selection.
            categoryAdapter.items = arrayList;
            categoryAdapter.selectedCategory = selectedCategoryId;
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new CategoryDiffCallback(oldItems, arrayList, categoryAdapter, selectedCategoryId, 0));
            result.dispatchUpdatesTo(categoryAdapter);
        }
        // Includes the "all" row, so five categories show 6.
        this.categoryCountHeader.setText(String.valueOf(categories.size() + 1));
        // The badge always ends up visible: a matching category shows its name, and a null or
        // unknown id shows allItemsLabel.
        if (selectedCategoryId != null) {
            Iterator it = categories.iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (Intrinsics.areEqual(((Category2) match).categoryId, selectedCategoryId)) {
                    break;
                }
            }
            Category2 found = (Category2) match;
            if (found != null) {
                this.categoryBadge.setText(found.name);
                this.categoryBadge.setVisibility(0);
                return;
            }
            this.categoryBadge.setText(allItemsLabel);
            this.categoryBadge.setVisibility(0);
            return;
        }
        this.categoryBadge.setText(allItemsLabel);
        this.categoryBadge.setVisibility(0);
    }

    /**
     * Shows exactly one of the grid and the empty state. A count above 0 shows the grid (8 is
     * GONE); 0 or a negative count shows the empty state and refreshes its texts from the stored
     * labels.
     */
    public final void updateVisibility(int itemCount) {
        int i = 0;
        boolean hasContent = itemCount > 0;
        this.contentRecyclerView.setVisibility(hasContent ? 0 : 8);
        LinearLayout linearLayout = this.emptyStateContainer;
        if (hasContent) {
            i = 8;
        }
        linearLayout.setVisibility(i);
        if (!hasContent) {
            this.emptyStateTitle.setText(this.noSeriesFoundText);
            this.emptyStateSubtitle.setText(this.noSeriesCategoryText);
        }
    }

    /**
     * Changes the grid's span count live, limited to 2..3 on TV (4 becomes 3, 1 becomes 2). The
     * span count is left alone until setupAdapters has installed a GridLayoutManager, and the
     * adapter's focusIndex receives the same column count. Because the value is stored, a
     * following applyTheme with that count sees no change.
     */
    public final void setGridColumns(int columns) {
        if (isTv) {
            columns = RangesKt.coerceIn(columns, 2, 3);
        }
        this.gridColumns = columns;
        RecyclerView.LayoutManager layoutManager = this.contentRecyclerView.getLayoutManager();
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        if (gridLayoutManager != null) {
            gridLayoutManager.setSpanCount(columns);
        }
        ContentCardAdapter adapter = this.seriesAdapter;
        if (adapter != null) {
            adapter.focusIndex = columns;
        }
    }

    /**
     * Shows the counter only when more items exist than are shown. With the default format, 40 and
     * 120 give "Showing 40 of 120", while 120 and 120 hide it. showingFormat receives shown first,
     * then total.
     */
    public final void updateShowingCount(int shown, int total) {
        if (total > shown) {
            this.showingCountText.setText(String.format(this.showingFormat, Arrays.copyOf(new Object[]{shown, total}, 2)));
            this.showingCountText.setVisibility(0);
        } else {
            this.showingCountText.setVisibility(8);
        }
    }

    /**
     * Stores the sources, shows the filter button only when there are two or more, and puts the
     * selected source's name on the source badge. A null or unknown selectedSourceId hides the
     * badge, whereas the category badge falls back to a label.
     */
    public final void setSources(String selectedSourceId, List sources) {
        Intrinsics.checkNotNullParameter(sources, "sources");
        this.sources = sources;
        this.sourceFilterButton.setVisibility(sources.size() > 1 ? 0 : 8);
        String name = null;
        if (selectedSourceId != null) {
            Iterator iterator = sources.iterator();
            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                if (Intrinsics.areEqual(((Source) match).getId(), selectedSourceId)) {
                    break;
                }
            }
            Source selected = (Source) match;
            if (selected != null) {
                name = selected.getName();
            }
        }
        setSourceBadge(name);
    }

    /**
     * Stores the flag so applyTheme can restore the toggle's state. The toggle icon is tinted only
     * once a theme is known; otherwise applyTheme tints it later.
     */
    public final void setCategoryRailVisible(boolean visible) {
        this.categoryRailVisible = visible;
        this.categoryRailContainer.setVisibility(visible ? 0 : 8);
        this.categorySeparator.setVisibility(visible ? 0 : 8);
        this.categoriesToggleButton.setSelected(this.categoryRailVisible);
        ContentThemeColors colors = this.themeColors;
        if (colors == null) {
            return;
        }
        this.categoriesToggleIcon.setColorFilter(this.categoryRailVisible ? colors.primary : colors.textSecondary);
    }

    public final void setOnCategorySelect(kotlin.jvm.functions.Function2<String, String, kotlin.Unit> function1) {
        this.onCategorySelect = function1;
    }

    public final void setOnNavigateToMenu(Callback callback) {
        this.onNavigateToMenu = callback;
    }

    public final void setOnNavigateToSidebar(Callback callback) {
        this.onNavigateToSidebar = callback;
    }

    public final void setOnPosterSizeChange(Function1<Size, kotlin.Unit> function1) {
        this.onPosterSizeChange = function1;
    }

    public final void setOnRefresh(Callback callback) {
        this.onRefresh = callback;
    }

    public final void setOnSearchClick(Callback callback) {
        this.onSearchClick = callback;
    }

    public final void setOnSeriesClick(Function1<String, kotlin.Unit> function1) {
        this.onSeriesClick = function1;
    }

    public final void setOnSeriesFocus(kotlin.jvm.functions.Function2<String, String, kotlin.Unit> function1) {
        this.onSeriesFocus = function1;
    }

    public final void setOnSortOptionChange(Function1<SortOrder, kotlin.Unit> function1) {
        this.onSortOptionChange = function1;
    }

    public final void setOnSourceSelect(Function1<String, kotlin.Unit> function1) {
        this.onSourceSelect = function1;
    }

    public final void setOnVoiceSearchClick(Callback callback) {
        this.onVoiceSearchClick = callback;
    }

    public final void setPaginationLoading(boolean isLoading) {
        this.paginationLoadingContainer.setVisibility(isLoading ? 0 : 8);
    }

    /**
     * Keeps at most one listener on the adapter by removing the previous one before adding the new
     * one. Before the adapters exist the listener is only stored, and setupAdapters attaches it.
     */
    public final void setPagingLoadStateListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Function1 function1 = this.pagingLoadStateListener;
        if (function1 != null) {
            ContentCardAdapter adapter = this.seriesAdapter;
            if (adapter != null) {
                adapter.removeLoadStateListener(function1);
            }
        }
        this.pagingLoadStateListener = listener;
        ContentCardAdapter adapter2 = this.seriesAdapter;
        if (adapter2 != null) {
            adapter2.addLoadStateListener(listener);
        }
    }

    /**
     * Marks a new selected category and rebinds only the rows whose id equals the old or the new
     * selection. Example: moving from the "all" row (null id) to "c7" rebinds row 0 and the row of
     * c7, while selecting the current id rebinds just that row. Does nothing without a category
     * adapter.
     */
    public final void setSelectedCategory(String categoryId) {
        CategoryAdapter adapter = this.categoryAdapter;
        if (adapter != null) {
            String previousSelected = adapter.selectedCategory;
            adapter.selectedCategory = categoryId;
            int index = 0;
            for (Object obj : (Iterable) adapter.items) {
                int i = index + 1;
                // Kotlin's guard against an index that has wrapped past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                CategoryItem item = (CategoryItem) obj;
                if (Intrinsics.areEqual(item.id, previousSelected) || Intrinsics.areEqual(item.id, categoryId)) {
                    adapter.notifyItemChanged(index);
                }
                index = i;
            }
        }
    }

    /**
     * null hides the badge; any non-null name is shown as it is.
     */
    public final void setSourceBadge(String sourceName) {
        if (sourceName != null) {
            this.sourceBadge.setText(sourceName);
            this.sourceBadge.setVisibility(0);
        } else {
            this.sourceBadge.setVisibility(8);
        }
    }

    /** Kind 11, the empty state: the start side leads to the sidebar. */
    @Override
    public boolean onViewKey(int kind, int keyCode, KeyEvent event) {
        // Handles only the key-down of the key that ViewKeyListener.startKey gives for the current
        // direction. That key is consumed even when no sidebar callback is set, and other keys and
        // key-ups return false so default handling runs.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == ViewKeyListener.startKey(isRightToLeft)) {
            if (onNavigateToSidebar != null) {
                onNavigateToSidebar.invoke();
            }
            return true;
        }
        return false;
    }

    /**
     * Hands a page set of the series to the grid (suspends until the adapter has taken it; a newer
     * page set cancels this one). Before the grid's adapter exists the pages are dropped.
     */
    public final Object setPagingData(androidx.paging.PagingData pagingData, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        ContentCardAdapter adapter = this.seriesAdapter;
        if (adapter == null) {
            return kotlin.Unit.INSTANCE;
        }
        // The pages hold the series table's rows; the grid's cards bind the series they stand for.
        androidx.paging.PagingData series = androidx.paging.PagingDataTransforms.map(pagingData, Runnable::run,
                (kotlin.jvm.functions.Function1<Object, Object>) row -> row instanceof SeriesEntity ? ContentStoreKt.toSeries((SeriesEntity) row) : row);
        // The continuation is passed straight through, so the caller gets submitData's result,
        // which may be the coroutine suspension marker rather than Unit.
        return adapter.submitData(series, continuation);
    }

    /** Kind 12, the menu button: opens the menu. */
    @Override
    public void onRouterClick(int kind, View view) {
        // The kind is ignored; with no callback set, the click does nothing.
        if (onNavigateToMenu != null) {
            onNavigateToMenu.invoke();
        }
    }

    /** A toolbar button on TV: focusable by the D-pad (not by touch); a click runs its action. */
    public final void setupToolbarButton(FrameLayout button, Function0 action) {
        button.setFocusable(true);
        button.setFocusableInTouchMode(false);
        // The view argument is ignored; each button's own handler decides what the click does.
        button.setOnClickListener(v -> action.invoke());
    }

    /** An action-bar button on other devices: a click runs its action. */
    public final void setupActionBarButton(FrameLayout button, Function0 action) {
        button.setOnClickListener(v -> action.invoke());
    }

    /** A category picked in the rail: it becomes the selected row, and its id and name go to onCategorySelect. */
    public final void onCategoryChosen(String categoryId) {
        // The selection is updated first, so the rail's rows rebind before the host is told. A
        // null id matches the "all" row and so reports its label, while an id that is not in the
        // rail reports a null name.
        setSelectedCategory(categoryId);
        String name = null;
        CategoryAdapter adapter = this.categoryAdapter;
        if (adapter != null) {
            for (Object obj : (Iterable) adapter.items) {
                CategoryItem item = (CategoryItem) obj;
                if (Intrinsics.areEqual(item.id, categoryId)) {
                    name = item.name;
                    break;
                }
            }
        }
        if (onCategorySelect != null) {
            onCategorySelect.invoke(categoryId, name);
        }
    }

    /** A focused series card: its id and name go to onSeriesFocus. */
    public final void onSeriesFocused(String seriesId) {
        // Searches only the loaded pages and skips entries that are not SeriesInfo2, so a series
        // not found there reports a null name; each focus change scans the loaded items linearly.
        String name = null;
        for (Object obj : getLoadedSeries()) {
            if (obj instanceof SeriesInfo2 && Intrinsics.areEqual(((SeriesInfo2) obj).id, seriesId)) {
                name = ((SeriesInfo2) obj).name;
                break;
            }
        }
        if (onSeriesFocus != null) {
            onSeriesFocus.invoke(seriesId, name);
        }
    }
}
