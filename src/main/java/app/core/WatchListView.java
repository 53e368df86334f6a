/*
 * Builds the watch list screen as a FrameLayout, inflating a phone or a television layout and
 * keeping references to its views. applyTheme must run before any items can appear: it colors the
 * views and creates the horizontal RecyclerView together with its WatchListAdapter. showItems then
 * swaps in a new list and sends a computed diff to that adapter. Returning to the sidebar goes
 * through onNavigateToSidebar, reached from the menu button or, on television, from a start-side
 * key on the empty state.
 */
package app.core;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.List;
import java.util.WeakHashMap;

public final class WatchListView extends FrameLayout implements ViewKeyListener.Target, ClickRouter.Target {
    public static final int STABLE;
    public WatchListAdapter adapter;
    public boolean isRtl;
    public WatchListThemeColors themeColors;
    public Function1 onItemClick;
    public Callback onNavigateToSidebar;
    public float scale;
    /**
     * Header views can be missing from a layout, so findViewById may leave these null, and every
     * use of them is null-checked. Views looked up after them are used without checks, so both
     * layouts must contain them.
     */
    public final ImageView menuButton;
    public final View headerDivider;
    public final ImageView headerIcon;
    public final TextView headerTitle;
    public final FrameLayout rootContainer;
    public final TextView itemsCountBadge;
    public final LinearLayout itemsContainer;
    public final TextView rowLabel;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyContainer;
    public final FrameLayout emptyIconContainer;
    public final ImageView emptyIcon;
    public final TextView emptyTitle;
    public final TextView emptySubtitle;
    public final ProgressBar loadingIndicator;

    static {
        STABLE = 0;
    }

    public WatchListView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The television check picks the layout and decides whether the empty state handles keys.
        boolean isMobile = !CursorUtil.isTelevision(context);
        this.scale = 1.0f;
        int layout = isMobile ? R.layout.watch_list_screen_mobile : R.layout.watch_list_screen;
        LayoutInflater.from(context).inflate(layout, this, true);
        View headerContainer = (LinearLayout) findViewById(R.id.headerContainer);
        this.menuButton = (ImageView) findViewById(R.id.menuButton);
        this.headerDivider = findViewById(R.id.headerDivider);
        this.headerIcon = (ImageView) findViewById(R.id.headerIcon);
        this.headerTitle = (TextView) findViewById(R.id.headerTitle);
        // EdgeInsets is given the header's own paddings, read before the insets listener is
        // installed.
        if (isMobile && headerContainer != null) {
            int paddingLeft = headerContainer.getPaddingLeft();
            int paddingTop = headerContainer.getPaddingTop();
            int paddingRight = headerContainer.getPaddingRight();
            int paddingBottom = headerContainer.getPaddingBottom();
            EdgeInsets edgeInsets = new EdgeInsets(paddingLeft, paddingTop, paddingRight, paddingBottom, 9);
            ViewInsetsCompat.setInsetsListener(headerContainer, edgeInsets);
        }
        if (this.menuButton != null) {
            // The click is routed with kind 13 to onRouterClick.
            this.menuButton.setOnClickListener(new ClickRouter(this, 13));
        }
        this.rootContainer = (FrameLayout) findViewById(R.id.rootContainer);
        LinearLayout mainContent = (LinearLayout) findViewById(R.id.mainContent);
        this.itemsCountBadge = (TextView) findViewById(R.id.itemsCountBadge);
        FrameLayout contentContainer = (FrameLayout) findViewById(R.id.contentContainer);
        this.itemsContainer = (LinearLayout) findViewById(R.id.itemsContainer);
        this.rowLabel = (TextView) findViewById(R.id.rowLabel);
        this.recyclerView = (RecyclerView) findViewById(R.id.watchListRecyclerView);
        this.emptyContainer = (LinearLayout) findViewById(R.id.emptyContainer);
        this.emptyIconContainer = (FrameLayout) findViewById(R.id.emptyIconContainer);
        this.emptyIcon = (ImageView) findViewById(R.id.emptyIcon);
        this.emptyTitle = (TextView) findViewById(R.id.emptyTitle);
        this.emptySubtitle = (TextView) findViewById(R.id.emptySubtitle);
        this.loadingIndicator = (ProgressBar) findViewById(R.id.loadingIndicator);
        if (!isMobile) {
            // Only the television layout gets key handling, routed with kind 14 to onViewKey.
            this.emptyContainer.setOnKeyListener(new ViewKeyListener(this, 14));
        }
    }

    public static int applyAlpha(int i, float f) {
        // Scales only the alpha channel and clamps it to 0..255, keeping the RGB channels. Opaque
        // white with 0.05 gives alpha 255 × 0.05 = 12.75, truncated to 12. A factor above 1 clamps
        // at 255.
        return Color.argb(kotlin.ranges.RangesKt.coerceIn((int) (((float) Color.alpha(i)) * f), 0, 255), Color.red(i), Color.green(i), Color.blue(i));
    }

    private final float getScaledDensity() {
        // Same conversion as WatchListAdapter.dpToPx: display density times the current scale.
        return getContext().getResources().getDisplayMetrics().density * this.scale;
    }

    public final void applyTheme(WatchListThemeColors themeColors, boolean z, float f) {
        Intrinsics.checkNotNullParameter(themeColors, "themeColors");
        this.themeColors = themeColors;
        this.isRtl = z;
        this.scale = f;
        // The scale is applied to this view tree before colors and sizes are set.
        UiHelpers.scaleView(this, f);
        setLayoutDirection(z ? 1 : 0);
        this.rootContainer.setBackgroundColor(themeColors.backgroundColor);
        WatchListThemeColors colors = this.themeColors;
        if (colors != null) {
            int accent = colors.accentColor;
            int textColor = colors.textColor;
            TextView title = this.headerTitle;
            if (title != null) {
                title.setTextColor(textColor);
            }
            ImageView icon = this.headerIcon;
            if (icon != null) {
                icon.setColorFilter(accent);
            }
            View divider = this.headerDivider;
            if (divider != null) {
                // The divider is the text color at a fifth of its alpha.
                divider.setBackgroundColor(applyAlpha(textColor, 0.2F));
            }
            ImageView menu = this.menuButton;
            if (menu != null) {
                menu.setColorFilter(textColor);
            }
            GradientDrawable drawable = ShapeFactory.createShape(0);
            // The count badge gets 16 dp corners and the accent color at factor 0.2, with
            // accent-colored text.
            drawable.setCornerRadius(16 * getScaledDensity());
            drawable.setColor(applyAlpha(accent, 0.2F));
            TextView badge = this.itemsCountBadge;
            badge.setBackground(drawable);
            badge.setTextColor(accent);
            int labelColor = applyAlpha(textColor, 0.6F);
            this.rowLabel.setTextColor(labelColor);
            GradientDrawable circle = new GradientDrawable();
            // Shape 1 is an oval, so the empty icon sits on a faint white circle.
            circle.setShape(1);
            circle.setColor(applyAlpha(-1, 0.05F));
            this.emptyIconContainer.setBackground(circle);
            int emptyIconColor = applyAlpha(textColor, 0.3F);
            this.emptyIcon.setColorFilter(emptyIconColor);
            this.emptyTitle.setTextColor(textColor);
            this.emptySubtitle.setTextColor(colors.secondaryTextColor);
        }
        // Each call builds a fresh adapter with empty items, so a list shown before disappears
        // until showItems runs again.
        WatchListThemeColors currentColors = this.themeColors;
        if (currentColors == null) {
            return;
        }
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        DispatchLambda2 itemClick = new DispatchLambda2(this, 1);
        MappingFunction mappingFunction = new MappingFunction(17);
        IndexedAction indexedAction = new IndexedAction(18);
        // The drag-start task is handed to the adapter, which keeps it in modeExtra.
        DeferredActionTask deferredActionTask = new DeferredActionTask(this, 28);
        boolean rtl = this.isRtl;
        float currentScale = this.scale;
        this.adapter = new WatchListAdapter(context, itemClick, mappingFunction, indexedAction, deferredActionTask, rtl, currentColors, currentScale);
        int direction = this.isRtl ? 1 : 0;
        RecyclerView list = this.recyclerView;
        list.setLayoutDirection(direction);
        getContext();
        // Orientation 0 is horizontal and the layout is not reversed. Right-to-left order comes
        // from the layout direction set above.
        list.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        list.setAdapter(this.adapter);
        // Item sizes may vary, so the RecyclerView re-measures when the content changes.
        list.setHasFixedSize(false);
    }

    public final void showItems(int count, List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The loading and empty views are hidden whenever a list is shown, even if the list is
        // empty.
        this.loadingIndicator.setVisibility(View.GONE);
        this.emptyContainer.setVisibility(View.GONE);
        this.itemsContainer.setVisibility(View.VISIBLE);
        TextView textView = this.itemsCountBadge;
        // count is independent of items.size(). Any count of 0 or less hides the badge instead of
        // showing zero.
        if (count > 0) {
            textView.setText(getContext().getString(R.string.items_count, Integer.valueOf(count)));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        WatchListAdapter watchListAdapter = this.adapter;
        // Before applyTheme has run there is no adapter, so the containers switch over but the
        // list is dropped.
        if (watchListAdapter != null) {
            // The diff compares the adapter's current list with the new one through
            // ListDiffCallback kind 12.
            androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = MediaUtils2.calculateDiff(new ListDiffCallback(12, watchListAdapter.items, items));
            // items must be replaced before dispatching, because the update notifications make
            // RecyclerView read counts and rows from the new list.
            watchListAdapter.items = items;
            diffResult.dispatchUpdatesTo(watchListAdapter);
        }
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final Callback getOnNavigateToSidebar() {
        return this.onNavigateToSidebar;
    }

    public final void setOnItemClick(Function1 function1) {
        this.onItemClick = function1;
    }

    public final void setOnNavigateToSidebar(Callback callback) {
        this.onNavigateToSidebar = callback;
    }

    /** Kind 14, the empty state: the start side leads to the sidebar. */
    @Override
    public boolean onViewKey(int kind, int keyCode, KeyEvent event) {
        // Reacts only to key-down of the start-side key for the current direction, which
        // ViewKeyListener.startKey chooses from isRtl.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == ViewKeyListener.startKey(isRtl)) {
            if (onNavigateToSidebar != null) {
                onNavigateToSidebar.invoke();
            }
            // The key is consumed even when no sidebar callback is set, so focus does not move on
            // its own.
            return true;
        }
        // Any other key returns false so that default key handling continues.
        return false;
    }

    /** Kind 13, the menu button: opens the sidebar. */
    @Override
    public void onRouterClick(int kind, View view) {
        // kind and view are ignored. Any routed click opens the sidebar when a callback is set.
        if (onNavigateToSidebar != null) {
            onNavigateToSidebar.invoke();
        }
    }
}
