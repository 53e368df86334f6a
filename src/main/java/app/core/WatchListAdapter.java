/*
 * Feeds a RecyclerView with one of two row kinds, fixed by which constructor is used: plugin rows
 * in mode 0 and watch list poster cards otherwise. Every RecyclerView callback switches on mode,
 * so the fields are shared but some, notably modeState and modeExtra, hold different things per
 * mode. items is a public list that callers replace before notifying the adapter. Binding reads
 * items by position and attaches click, focus and key listeners that point back at this adapter.
 * Sizes in pixels are the display density times scale.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.List;

// Mode 0 lists plugins, mode 1 lists watch list entries.
public final class WatchListAdapter extends BaseRecyclerAdapter {
    /**
     * Set to 0 or 1 by the constructors. Each switch sends any value other than 0 to the watch
     * list branch.
     */
    public final int mode;
    public final Context context;
    public final Function1 onItemClick;
    public final Function1 onItemAction;
    public final Callback onNavigateOut;
    public final boolean isRtl;
    /**
     * Holds the theme colors in mode 0 and the drag-start task in mode 1.
     */
    public final Object modeExtra;
    public final float scale;
    /**
     * Both constructors start with an empty list, so getItemCount returns 0 until a caller assigns
     * items.
     */
    public List items;
    // Mode 0: the attached RecyclerView; mode 1: the theme colors.
    public Object modeState;
    /**
     * The listener instance is kept so that detach can remove exactly the one added on attach.
     */
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * In mode 0 the row at this position is drawn as selected. The first constructor leaves it at
     * the int default 0, so the first plugin row starts selected. The second constructor sets -1,
     * which matches no row.
     */
    public int selectedIndex;

    /**
     * Builds a mode 0 adapter. themeColors is checked for null and kept in modeExtra. modeState
     * stays null until a RecyclerView attaches.
     */
    public WatchListAdapter(Context context, Function1 onItemClick, Function1 function1, Callback callback, boolean z, ThemeColors themeColors, float f) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(themeColors, "themeColors");
        this.context = context;
        this.onItemClick = onItemClick;
        this.onItemAction = function1;
        this.onNavigateOut = callback;
        this.isRtl = z;
        this.modeExtra = themeColors;
        this.scale = f;
        this.items = EmptyList.INSTANCE;
    }

    public static final float dpToPx(WatchListAdapter adapter) {
        // Converts dp to pixels including the extra scale. With density 2.0 and scale 1.5, a 6 dp
        // radius becomes 18 px.
        return adapter.context.getResources().getDisplayMetrics().density * adapter.scale;
    }

    private final void ignoreRecyclerView(RecyclerView view) {}

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (this.mode) {
            case 0:
                // Remembering the view lets scrollToPosition reach it later.
                this.modeState = recyclerView;
                // Keeps up to 20 off-screen holders, so short scrolls back can reuse them without
                // binding again.
                recyclerView.setItemViewCacheSize(20);
                return;
            default:
                recyclerView.setItemViewCacheSize(20);
                // Only mode 1 tracks scrolling. The listener is stored so that
                // onDetachedFromRecyclerView can remove it.
                this.scrollListener = new ScrollFocusListener(this, 26);
                recyclerView.addOnScrollListener(this.scrollListener);
                return;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int i) {
        switch (this.mode) {
            case 0:
                PluginViewHolder pluginViewHolder = (PluginViewHolder) holder;
                PluginInfo plugin = (PluginInfo) this.items.get(i);
                View view = pluginViewHolder.itemView;
                Intrinsics.checkNotNullParameter(plugin, "plugin");
                WatchListAdapter watchListAdapter = pluginViewHolder.adapter;
                // A row is selected only when its position equals selectedIndex.
                boolean z = i == watchListAdapter.selectedIndex;
                // Layout direction 1 is right-to-left and 0 is left-to-right.
                view.setLayoutDirection(watchListAdapter.isRtl ? 1 : 0);
                pluginViewHolder.nameText.setText(plugin.name);
                // A version of "1.2" shows as "v1.2". String.concat throws on a null argument, so
                // plugin.version must be set.
                pluginViewHolder.versionText.setText("v".concat(plugin.version));
                pluginViewHolder.descriptionText.setText(plugin.description);
                pluginViewHolder.applyState(false, z);
                // Listeners are created on every bind and capture this bind's plugin and position.
                view.setOnClickListener(new ActionClickListener(20, watchListAdapter, plugin));
                view.setOnFocusChangeListener(new FocusChangeAdapter(watchListAdapter, i, pluginViewHolder, 1));
                view.setOnKeyListener(new KeyEventListener(watchListAdapter, plugin, i, 1));
                return;
            default:
                WatchListViewHolder watchListViewHolder = (WatchListViewHolder) holder;
                WatchListItem item = (WatchListItem) this.items.get(i);
                CardView cvCard = watchListViewHolder.card;
                TextView tvPosterType = watchListViewHolder.typeBadge;
                ImageView ivPlaceholderIcon = watchListViewHolder.placeholderIcon;
                View lockOverlay = watchListViewHolder.lockOverlay;
                View fallbackContainer = watchListViewHolder.placeholderContainer;
                ImageView ivPosterImage = watchListViewHolder.posterImage;
                Intrinsics.checkNotNullParameter(item, "item");
                View itemView = watchListViewHolder.itemView;
                WatchListAdapter watchListAdapter2 = watchListViewHolder.parentAdapter;
                int layoutDirection = watchListAdapter2.isRtl ? 1 : 0;
                Context context = watchListAdapter2.context;
                // The second constructor stores the theme colors in modeState, so this cast relies
                // on mode 1 having been built through it.
                WatchListThemeColors watchListThemeColors = (WatchListThemeColors) watchListAdapter2.modeState;
                itemView.setLayoutDirection(layoutDirection);
                watchListViewHolder.titleText.setText(item.getDisplayTitle());
                String posterUrl = item.getImageUrl();
                // A null or blank URL shows the placeholder instead. Visibility 8 is GONE and 0 is
                // VISIBLE.
                if (posterUrl == null || StringUtils.isBlank(posterUrl)) {
                    ivPosterImage.setVisibility(8);
                    fallbackContainer.setVisibility(0);
                    // Top-to-bottom gradient from the accent color with factor 0.2 down to opaque
                    // black with factor 0.4.
                    fallbackContainer.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{WatchListViewHolder.alphaColor(watchListThemeColors.accentColor, 0.2f), WatchListViewHolder.alphaColor(-16777216, 0.4f)}));
                    // Movies get the movie icon and everything else gets the TV icon.
                    ivPlaceholderIcon.setImageResource(item instanceof MovieWatchItem ? R.drawable.ic_movie : R.drawable.ic_tv);
                    ivPlaceholderIcon.setColorFilter(WatchListViewHolder.alphaColor(-1, 0.4f));
                } else {
                    ivPosterImage.setVisibility(0);
                    fallbackContainer.setVisibility(8);
                    // Coil loads the image asynchronously, so the poster appears later, crossfaded
                    // in and scaled to fill the view's bounds.
                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivPosterImage.getContext());
                    coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(ivPosterImage.getContext());
                    imageRequestBuilder.data(posterUrl);
                    imageRequestBuilder.target(ivPosterImage);
                    imageRequestBuilder.crossfade(true);
                    imageRequestBuilder.scale(coil.size.Scale.FILL);
                    imageLoader.enqueue(imageRequestBuilder.build());
                }
                boolean z2 = item instanceof MovieWatchItem;
                boolean locked;
                // The lock flag comes from the wrapped movie or series. Any other WatchListItem
                // subtype throws NoWhenBranchMatchedException.
                if (z2) {
                    locked = ((MovieWatchItem) item).movie.isLocked;
                } else {
                    if (!(item instanceof SeriesWatchItem)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    locked = ((SeriesWatchItem) item).series.isLocked;
                }
                if (locked) {
                    lockOverlay.setVisibility(0);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(0);
                    // The overlay gets 6 dp rounded corners and black with factor 0.7 over a
                    // locked poster.
                    gradientDrawable.setCornerRadius(WatchListAdapter.dpToPx(watchListAdapter2) * 6);
                    gradientDrawable.setColor(WatchListViewHolder.alphaColor(-16777216, 0.7f));
                    lockOverlay.setBackground(gradientDrawable);
                    watchListViewHolder.lockIcon.setColorFilter(watchListThemeColors.highlightColor);
                } else {
                    lockOverlay.setVisibility(8);
                }
                // The badge text and the color below both switch on the same movie check.
                tvPosterType.setText(z2 ? context.getString(R.string.movie_type) : context.getString(R.string.series_type));
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setShape(0);
                gradientDrawable2.setCornerRadius(WatchListAdapter.dpToPx(watchListAdapter2) * 4);
                // Movies use the accent color and series the secondary accent, each with factor
                // 0.9.
                gradientDrawable2.setColor(z2 ? WatchListViewHolder.alphaColor(watchListThemeColors.accentColor, 0.9f) : WatchListViewHolder.alphaColor(watchListThemeColors.secondaryAccentColor, 0.9f));
                tvPosterType.setBackground(gradientDrawable2);
                cvCard.setCardBackgroundColor(watchListThemeColors.cardColor);
                // The card corner radius is 12 dp, scaled like the other radii.
                cvCard.setRadius(WatchListAdapter.dpToPx(watchListAdapter2) * 12);
                // Every bind starts from the unfocused look. Later focus changes go through the
                // FocusChangeAdapter set below.
                watchListViewHolder.renderFocus(false);
                // These listeners capture the item and position of this bind.
                itemView.setOnClickListener(new WatchItemClickListener(15, watchListAdapter2, item));
                itemView.setOnFocusChangeListener(new FocusChangeAdapter(watchListAdapter2, i, watchListViewHolder, 5));
                itemView.setOnKeyListener(new KeyEventListener(watchListAdapter2, item, i, 2));
                return;
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                // attachToRoot is false because RecyclerView adds the row view itself.
                // checkNotNull throws if inflation returned null.
                View inflate = LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_plugin), parent, false);
                Intrinsics.checkNotNull(inflate);
                return new PluginViewHolder(this, inflate);
            default:
                Context context2 = this.context;
                View inflate2 = LayoutInflater.from(context2).inflate(LayoutInflaterUtils.resolveLayout(context2, R.layout.item_watch_list), parent, false);
                Intrinsics.checkNotNull(inflate2);
                return new WatchListViewHolder(this, inflate2);
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        switch (this.mode) {
            case 0:
                // Clearing the reference makes scrollToPosition do nothing once the view is
                // detached.
                this.modeState = null;
                return;
            default:
                // The null check makes a second detach, or one without a prior attach, do nothing.
                if (this.scrollListener != null) {
                    recyclerView.removeOnScrollListener(this.scrollListener);
                    this.scrollListener = null;
                }
                return;
        }
    }

    public void scrollToPosition(int position) {
        // Expects mode 0, where modeState holds the RecyclerView stored on attach. Nothing happens
        // when that view is null or items is empty.
        RecyclerView recyclerView = (RecyclerView) this.modeState;
        if (recyclerView != null && (!this.items.isEmpty())) {
            // Clamps the target to a valid index: 10 with 4 items becomes 3, and -2 becomes 0.
            int target = kotlin.ranges.RangesKt.coerceIn(position, 0, this.items.size() - 1);
            recyclerView.scrollToPosition(target);
            // The PositionRunnable with the same target is queued on the view, so it runs later on
            // the UI thread, after this scroll request.
            recyclerView.post(new PositionRunnable(recyclerView, target, 2));
        }
    }

    /**
     * Builds a mode 1 adapter. The drag-start task goes into modeExtra and the checked theme
     * colors into modeState, where binding reads them.
     */
    public WatchListAdapter(Context context, DispatchLambda2 onItemClick, MappingFunction mappingFunction, IndexedAction indexedAction, DeferredActionTask onStartDrag, boolean z, WatchListThemeColors themeColors, float f) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(themeColors, "themeColors");
        this.context = context;
        this.onItemClick = onItemClick;
        this.onItemAction = mappingFunction;
        this.onNavigateOut = indexedAction;
        this.modeExtra = onStartDrag;
        this.isRtl = z;
        this.modeState = themeColors;
        this.scale = f;
        this.items = EmptyList.INSTANCE;
        this.selectedIndex = -1;
    }
}
