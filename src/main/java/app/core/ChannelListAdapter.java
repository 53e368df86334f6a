/*
 * Binds Channel items from a diffed list to channel rows and keeps each row's state in sync:
 * selection, the playing channel, a marked channel, tagged ids and subtitles looked up by EPG id.
 * A full bind loads the logo and sets every view, while a bind with a payload refreshes only the
 * state views. setPlayingChannel and updateSelection find the rows of the old and new ids and
 * route each through postItemChanged. That method posts the change to the main thread while the
 * RecyclerView is computing layout or animating, and otherwise notifies at once with a payload.
 */
package app.core;

import kotlin.collections.EmptySet;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView adapter for the channel list.
 */
public final class ChannelListAdapter extends BaseItemAdapter<Object, ViewHolderBase> {

    public final ChannelAction listener;

    /**
     * Tint source for the row icons: textSecondary for the tag icon and accent for the mark icon.
     */
    public ChannelThemeColors colors;

    public ChannelThemeColors palette;

    /**
     * Channel ids that show the tag icon; starts as an empty set.
     */
    public Set taggedKeys = EmptySet.INSTANCE;
    /**
     * Subtitles keyed by a channel's epgChannelId, not its id; a missing or blank entry hides the
     * subtitle view.
     */
    public Map subtitleByKey = kotlin.collections.MapsKt.emptyMap();

    public StateListDrawable focusDrawable;

    /**
     * Each key is compared with channel.id, and a row shows the matching state only on an exact
     * match; null matches no non-null id.
     */
    public String selectedKey;
    public String playingKey;
    public String markedKey;

    /**
     * Bound to the main looper so that deferred row changes run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public int pendingPosition = -1;

    /**
     * Set while attached and null otherwise; postItemChanged reads it to decide whether to defer.
     */
    public RecyclerView recyclerView;

    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        recyclerView.setItemViewCacheSize(20);

        recyclerView.setHasFixedSize(true);

        // A new listener is made on every attach, so the detach step must remove it or the old
        // RecyclerView keeps calling into this adapter.
        scrollListener = new ScrollFocusListener(this, 5);
        recyclerView.addOnScrollListener(scrollListener);

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        this.recyclerView = null;
    }

    public ChannelListAdapter(ChannelAction listener, ChannelThemeColors initialColors) {
        super(new DiffCallback(2));
        this.listener = listener;
        this.colors = initialColors;
    }

    public static void postItemChanged(ChannelListAdapter adapter, int position) {
        RecyclerView recyclerView = adapter.recyclerView;
        // Defer the change while the RecyclerView is busy.
        if (recyclerView != null && (recyclerView.isComputingLayout() || recyclerView.isAnimating())) {
            adapter.mainHandler.post(new PositionRunnable(position, 4, adapter));
            return;
        }
        // The payload sends the three-argument bind down its partial path, so only the state views
        // are refreshed and the logo is not reloaded.
        adapter.notifyItemRangeChanged(position, 1, "state_change");
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_channel_list, parent, false);
        return new ChannelViewHolder3(this, view);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        Integer transparent = android.R.color.transparent;
        ChannelViewHolder3 holder = (ChannelViewHolder3) viewHolder;
        Channel channel = (Channel) getItem(position);
        ImageView markIcon = holder.getReorderCheckIcon();
        ImageView tagIcon = holder.getFavoriteIcon();
        View itemView = holder.itemView;
        TextView subtitleView = holder.getCurrentProgram();
        String channelId = channel.id;
        holder.getChannelName().setText(channel.getDisplayName());
        ChannelListAdapter adapter = holder.getAdapter();
        // The subtitle comes from the adapter the holder belongs to and is keyed by the EPG id.
        String subtitle = (String) adapter.subtitleByKey.get(channel.epgChannelId);
        if (subtitle != null && !kotlin.text.StringsKt.isBlank(subtitle)) {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        ImageView logoView = holder.getChannelLogo();
        String logoUrl = channel.logoUrl;
        coil.ImageLoader imageFetcher = coil.Coil.imageLoader(logoView.getContext());
        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(logoView.getContext());
        request.data(logoUrl);
        request.target(logoView);
        request.size(80, 80);
        request.scale(coil.size.Scale.FIT);
        request.crossfade(false);
        // Transparent placeholder and error images blank a recycled row's previous logo while the
        // new one loads, or when loading fails.
        request.placeholder(transparent);
        request.error(transparent);
        imageFetcher.enqueue(request.build());
        boolean selected = Intrinsics.areEqual(channelId, adapter.selectedKey);
        itemView.setActivated(selected);
        boolean playing = Intrinsics.areEqual(channelId, adapter.playingKey);
        holder.getPlayingBorder().setVisibility(playing ? View.VISIBLE : View.GONE);
        boolean tagged = adapter.taggedKeys.contains(channelId);
        tagIcon.setVisibility(tagged ? View.VISIBLE : View.GONE);
        if (tagged) {
            tagIcon.setColorFilter(adapter.colors.textSecondary);
        }
        boolean marked = Intrinsics.areEqual(channelId, adapter.markedKey);
        markIcon.setVisibility(marked ? View.VISIBLE : View.GONE);
        if (marked) {
            markIcon.setColorFilter(adapter.colors.accent);
        }
        holder.getLockIcon().setVisibility(channel.isLocked ? View.VISIBLE : View.GONE);
        // Text colors are set last, from the view's current focus and the selection computed
        // above.
        holder.updateTextColors(itemView.isFocused(), selected);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolder, int position, List payloads) {
        ChannelViewHolder3 holder = (ChannelViewHolder3) viewHolder;
        // An empty payload list means a plain rebind, handled by the full bind below. A non-empty
        // list updates the selection, playing border, icons and subtitle, but not the name, logo
        // or lock icon.
        if (!payloads.isEmpty()) {
            Channel channel = (Channel) getItem(position);
            ImageView markIcon = holder.getReorderCheckIcon();
            ImageView tagIcon = holder.getFavoriteIcon();
            TextView subtitleView = holder.getCurrentProgram();
            String channelId = channel.id;
            ChannelListAdapter adapter = holder.getAdapter();
            boolean selected = Intrinsics.areEqual(channelId, adapter.selectedKey);
            View itemView = holder.itemView;
            itemView.setActivated(selected);
            boolean playing = Intrinsics.areEqual(channelId, adapter.playingKey);
            holder.getPlayingBorder().setVisibility(playing ? View.VISIBLE : View.GONE);
            boolean tagged = adapter.taggedKeys.contains(channelId);
            tagIcon.setVisibility(tagged ? View.VISIBLE : View.GONE);
            if (tagged) {
                tagIcon.setColorFilter(adapter.colors.textSecondary);
            }
            boolean marked = Intrinsics.areEqual(channelId, adapter.markedKey);
            markIcon.setVisibility(marked ? View.VISIBLE : View.GONE);
            if (marked) {
                markIcon.setColorFilter(adapter.colors.accent);
            }
            String subtitle = (String) adapter.subtitleByKey.get(channel.epgChannelId);
            if (subtitle != null && !kotlin.text.StringsKt.isBlank(subtitle)) {
                subtitleView.setText(subtitle);
                subtitleView.setVisibility(View.VISIBLE);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
            holder.updateTextColors(itemView.isFocused(), selected);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    /** The row's item; public so that the row's holder reads it on a click. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    /** The channel click that the rows report (the listener handed in). */
    public final ChannelAction getOnChannelClick() {
        return listener;
    }

    /**
     * Returns the index of the first row whose id equals playingKey (not selectedKey), or -1 when
     * none matches or the list is empty.
     */
    public final int findSelectedPosition() {
        List<Channel> list = (List) getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        int i = 0;
        for (Channel channel : list) {
            if (Intrinsics.areEqual(channel.id, this.playingKey)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /** Marks the channel that plays; only its old and new rows are redrawn. */
    public final void setPlayingChannel(String channelId) {
        String previousPlayingId = this.playingKey;
        // Setting the same id again changes nothing and posts no row updates.
        if (Intrinsics.areEqual(previousPlayingId, channelId)) {
            return;
        }
        this.playingKey = channelId;
        List<Channel> list = (List) getCurrentList();
        int i = 0;
        for (Channel channel : list) {
            // Both the old and the new rows are refreshed; if several rows share an id, each of
            // them is refreshed.
            if (Intrinsics.areEqual(channel.id, previousPlayingId) || Intrinsics.areEqual(channel.id, channelId)) {
                postItemChanged(this, i);
            }
            i++;
        }
    }

    /**
     * Unlike setPlayingChannel there is no early return, so passing the current id again still
     * refreshes its row.
     */
    public final void updateSelection(String channelId) {
        String previousSelectedId = this.selectedKey;
        this.selectedKey = channelId;
        List<Channel> list = (List) getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        int i = 0;
        for (Object item : list) {
            int next = i + 1;
            // i goes negative only after an int overflow past Integer.MAX_VALUE rows, and in that
            // case throwIndexOverflow throws.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Channel channel = (Channel) item;
            if (Intrinsics.areEqual(channel.id, previousSelectedId)
                    || Intrinsics.areEqual(channel.id, channelId)) {
                postItemChanged(this, i);
            }
            i = next;
        }
    }
}
