/*
 * Paging adapter that binds Channel items into overlay rows. For each row it sets the name, theme
 * colours and logo (loaded through Coil), and shows the favourite, lock and playing icons from
 * visibleIds, the lock flag and selectedId. The RecyclerView reference and scroll listener are set
 * in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView. notifyItemChangedSafely
 * and scrollToPositionClamped depend on that reference, and scrollToPositionClamped does nothing
 * while it is null. setSelectedId rebinds only the rows whose id matches the old or the new
 * selection.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ChannelOverlayAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
    public final Context context;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function2 onItemFocus;
    public final Function2 onItemKey;
    public final Function2 onItemMenu;
    public final Function1 onItemSelected;
    public final boolean showOverlays;
    public final OverlayThemeColors themeColors;
    public final float sizeDp;
    public StateListDrawable stateDrawable;
    public String selectedId;
    public int selectedIndex = -1;
    /**
     * Ids whose rows show the favourite icon. Starts as an empty set, so no row shows it until the
     * set is replaced.
     */
    public Set visibleIds;
    /**
     * Shared main-thread handler. onDetachedFromRecyclerView uses it to drop pending
     * scrollRunnable posts.
     */
    public final Handler mainHandler;
    /**
     * Cleared on every detach, so no collected text carries over to the next attach.
     */
    public final StringBuilder textBuffer;
    public final AdapterRunnable scrollRunnable;
    public RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Adapter for the channel list overlay.
     */
    public ChannelOverlayAdapter(Context context, Function1 onItemClick, Function1 onItemLongClick, Function2 onItemFocus,
                                 Function2 onItemKey, Function2 onItemMenu, Function1 onItemSelected, boolean showOverlays,
                                 OverlayThemeColors themeColors, float sizeDp) {
        super(new DiffCallback(4));
        this.context = context;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemFocus = onItemFocus;
        this.onItemKey = onItemKey;
        this.onItemMenu = onItemMenu;
        this.onItemSelected = onItemSelected;
        this.showOverlays = showOverlays;
        this.themeColors = themeColors;
        this.sizeDp = sizeDp;
        visibleIds = kotlin.collections.EmptySet.INSTANCE;
        mainHandler = new Handler(Looper.getMainLooper());
        textBuffer = new StringBuilder();
        scrollRunnable = new AdapterRunnable(this, 11);
    }

    /**
     * Converts sizeDp to pixels. With density 2.0 and sizeDp 1.5 the result is 3.0.
     */
    public final float scaledSize() {
        return context.getResources().getDisplayMetrics().density * sizeDp;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept so later selection and scroll calls can check layout state and post to the view. It
        // is null again after detach.
        this.recyclerView = recyclerView;
        // Keeps up to 20 off-screen rows ready for reuse without rebinding. setHasFixedSize tells
        // RecyclerView that adapter changes do not change its own size.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setHasFixedSize(true);
        // A new listener is made on each attach and removed on detach, so listeners don't pile up
        // when the adapter is reattached.
        scrollListener = new ScrollFocusListener(this, 7);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        // Cancels any scrollRunnable still queued on mainHandler so it cannot run against a
        // detached list.
        mainHandler.removeCallbacks(scrollRunnable);
        textBuffer.setLength(0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        // The layout id passes through LayoutInflaterUtils before inflation, and the inflated row
        // is then scaled by sizeDp.
        View view = LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_channel_overlay), parent, false);
        UiHelpers.scaleView(view, sizeDp);
        return new ChannelViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
        Channel channel = (Channel) getItem(position);
        // Paging returns null for placeholder positions, and the row then keeps whatever it showed
        // before.
        if (channel == null) {
            return;
        }
        ImageView selectedIcon = viewHolder.getPlayingIcon();
        ImageView flagIcon = viewHolder.getLockIcon();
        ImageView listedIcon = viewHolder.getFavoriteIcon();
        ImageView logoView = viewHolder.getChannelLogo();
        boolean flagged = channel.isLocked;
        String id = channel.id;
        TextView nameView = viewHolder.getChannelName();
        nameView.setText(channel.getDisplayName());
        ChannelOverlayAdapter adapter = this;
        OverlayThemeColors colors = adapter.themeColors;
        int textColor = colors.textPrimary;
        int iconColor = colors.primary;
        nameView.setTextColor(textColor);
        nameView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        Drawable background = viewHolder.getChannelLogoContainer().getBackground();
        Drawable drawable;
        if (background != null) {
            // mutate() gives this row its own drawable state, so setting the colour below does not
            // recolour other rows that share the background.
            drawable = background.mutate();
        } else {
            drawable = null;
        }
        GradientDrawable gradient;
        if (drawable instanceof GradientDrawable) {
            gradient = (GradientDrawable) drawable;
        } else {
            gradient = null;
        }
        if (gradient != null) {
            gradient.setColor(colors.surfaceVariant);
        }
        String logoUrl = channel.logoUrl;
        // A URL for which cw7.Z returns true is treated the same as a missing one.
        if (logoUrl == null || cw7.Z(logoUrl)) {
            logoUrl = null;
        }
        if (logoUrl == null) {
            ChannelViewHolder.Companion.applyLiveIconStyle(viewHolder, adapter);
        } else {
            // Resets tint and sets full alpha (255) so a recycled row that was styled without a
            // logo does not tint or fade the loaded image.
            logoView.setImageTintList(null);
            logoView.setImageAlpha(255);
            // Padding is three times scaledSize. With density 2.0 and sizeDp 1.0 this gives 6
            // pixels on each side.
            int padding = (int) (adapter.scaledSize() * 3);
            logoView.setPadding(padding, padding, padding, padding);
            logoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(logoView.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(logoView.getContext());
            request.data(logoUrl);
            request.target(logoView);
            // Decodes at 80 by 80 pixels, fitted inside the bounds without cropping.
            request.size(80, 80);
            request.scale(coil.size.Scale.FIT);
            request.crossfade(false);
            // Overlay thumbnails are cached apart from full-size logos
            request.memoryCacheKey(logoUrl.concat("_overlay"));
            request.diskCacheKey(logoUrl.concat("_overlay"));
            request.allowHardware(false);
            request.listener(new LogoLoadListener(viewHolder, adapter));
            imageLoader.enqueue(request.build());
        }
        // The playing icon appears only when gk3.e reports this id as matching selectedId.
        boolean selected = gk3.e(id, adapter.selectedId);
        boolean listed = adapter.visibleIds.contains(id);
        listedIcon.setVisibility(listed ? View.VISIBLE : View.GONE);
        flagIcon.setVisibility(flagged ? View.VISIBLE : View.GONE);
        selectedIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        // The reorder handle is always hidden in this overlay.
        viewHolder.getReorderIconContainer().setVisibility(View.GONE);
        if (listed) {
            listedIcon.setColorFilter(iconColor);
        }
        if (flagged) {
            flagIcon.setColorFilter(iconColor);
        }
        if (selected) {
            selectedIcon.setColorFilter(colors.primary);
        }
        // Mirrors the selection in the view's selected state so state-based backgrounds can react
        // to it.
        viewHolder.itemView.setSelected(selected);
    }

    /**
     * @param channelId ID of the channel to highlight
     */
    public final void setSelectedId(String channelId) {
        // Does nothing when the id has not changed, which avoids needless rebinds.
        if (!gk3.e(this.selectedId, channelId)) {
            String previousId = this.selectedId;
            this.selectedId = channelId;
            // Rebind only the rows of the old and the new selection
            Iterator iterator = snapshot().getItems().iterator();
            // Adapter positions count leading placeholders. With 10 placeholders before, the first
            // loaded item is position 10.
            int index = snapshot().getPlaceholdersBefore();
            while (iterator.hasNext()) {
                Channel channel = (Channel) iterator.next();
                // Every row matching either id is rebound, so duplicate ids each get a refresh.
                if (gk3.e(channel.id, previousId) || gk3.e(channel.id, channelId)) {
                    notifyItemChangedSafely(index);
                }
                index++;
            }
        }
    }

    public final void notifyItemChangedSafely(int index) {
        RecyclerView recyclerView = this.recyclerView;
        // Post the notification to the main thread when the RecyclerView is busy
        if (recyclerView != null && (recyclerView.isComputingLayout() || recyclerView.isAnimating())) {
            // Uses a new Handler rather than mainHandler, so the detach cleanup does not cancel
            // these posts.
            new Handler(Looper.getMainLooper()).post(new PositionRunnable(index, 5, this));
            return;
        }
        // Notifies at once when the list is idle or not attached.
        notifyItemChanged(index);
    }

    public final void scrollToPositionClamped(int index) {
        RecyclerView recyclerView = this.recyclerView;
        // Without an attached view or with no items there is no valid position, so the call
        // returns early.
        if (recyclerView == null || getItemCount() == 0) {
            return;
        }
        // With 25 items, index 40 becomes 24 and index -3 becomes 0.
        int clamped = kotlin.ranges.RangesKt.coerceIn(index, 0, getItemCount() - 1);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager manager;
        if (layoutManager instanceof LinearLayoutManager) {
            manager = (LinearLayoutManager) layoutManager;
        } else {
            manager = null;
        }
        // Only a LinearLayoutManager is scrolled here. Any other layout manager still gets the
        // posted runnable below.
        if (manager != null) {
            manager.scrollToPosition(clamped);
        }
        // Posting to the view runs the runnable after the layout pass that the scroll request
        // triggers.
        recyclerView.post(new PositionRunnable(recyclerView, clamped, this, 0));
    }
}
