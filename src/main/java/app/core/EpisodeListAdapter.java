/*
 * Shows a list of episodes in a RecyclerView, binding each row's title, description, duration, air
 * year, thumbnail and watch-progress ring from an Episode. The list starts empty and is replaced
 * through the episodes field, and the item count follows its size. While attached, the adapter
 * keeps the RecyclerView and a scroll listener, and drops both on detach. Four lazy values are
 * built on first use through EpisodeAdapterInit.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.core.ui.components.CircularProgressView;
import com.cyritix.player.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeListAdapter extends BaseRecyclerAdapter {

    public final Context context;
    public final Function1 imageLoader;
    public final Function1 navigator;
    public final boolean isRtl;
    public final FocusColorSpec themeColors;
    public final float scale;
    public List episodes;
    /**
     * Starts at -1, which no valid row position takes.
     */
    public int selectedPosition;
    public RecyclerView recyclerView;
    /**
     * Kept so that onDetachedFromRecyclerView can remove this same listener instance.
     */
    private RecyclerView.OnScrollListener scrollFocusListener;
    public final float offsetPx;
    public final kotlin.Lazy backgroundDrawable;
    public final kotlin.Lazy descriptionColor;
    public final kotlin.Lazy cardColor;
    public final kotlin.Lazy focusedCardColor;

    public EpisodeListAdapter(Context context, Function1 imageLoader, Function1 navigator,
                              boolean isRtl, FocusColorSpec themeColors, float scale) {
        Intrinsics.checkNotNullParameter(themeColors, "themeColors");
        this.context = context;
        this.imageLoader = imageLoader;
        this.navigator = navigator;
        this.isRtl = isRtl;
        this.themeColors = themeColors;
        this.scale = scale;
        this.episodes = kotlin.collections.EmptyList.INSTANCE;
        this.selectedPosition = -1;
        // Twelve density-independent units scaled by scale: density 2.0 and scale 1.5 give 2.0 *
        // 1.5 * 12 = 36 px.
        this.offsetPx = (context.getResources().getDisplayMetrics().density * scale) * 12;
        // Each lazy runs its EpisodeAdapterInit case the first time its value is read, not during
        // construction.
        this.backgroundDrawable = LazyFactory.create(new EpisodeAdapterInit(this, 0));
        this.descriptionColor = LazyFactory.create(new EpisodeAdapterInit(this, 1));
        this.cardColor = LazyFactory.create(new EpisodeAdapterInit(this, 2));
        this.focusedCardColor = LazyFactory.create(new EpisodeAdapterInit(this, 3));
    }

    /**
     * Scales only the alpha channel: the product is truncated and clamped to 0..255, so alpha 200
     * with ratio 0.5 gives 100 and ratio 2 gives 255, while red, green and blue are kept.
     */
    public static int scaleColorAlpha(int color, float alphaRatio) {
        int newAlpha = kotlin.ranges.RangesKt.coerceIn((int) (alphaRatio * Color.alpha(color)), 0, 255);
        return Color.argb(newAlpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public int getItemCount() {
        return this.episodes.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Keeps up to 20 off-screen item views that can be reattached without rebinding.
        recyclerView.setItemViewCacheSize(20);
        this.scrollFocusListener = new ScrollFocusListener(this, 8);
        recyclerView.addOnScrollListener(this.scrollFocusListener);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        EpisodeViewHolder2 holder = (EpisodeViewHolder2) viewHolder;
        Object[] formatArgs = new Object[1];
        Episode episode = (Episode) this.episodes.get(position);
        View thumbnailPlaceholder = holder.thumbnailPlaceholder;
        View container = holder.progressContainer;
        ImageView thumbnail = holder.thumbnail;
        TextView yearView = holder.yearView;
        TextView durationView = holder.durationView;
        CircularProgressView circularProgress = holder.circularProgress;
        Intrinsics.checkNotNullParameter(episode, "episode");
        String url = episode.thumbnailUrl;
        // Context and theme colours are read through the holder's owner adapter.
        EpisodeListAdapter owner = holder.owner;
        Context context = owner.context;
        FocusColorSpec themeColors = owner.themeColors;

        // Title
        formatArgs[0] = episode.episodeNumber;
        // The episode number fills the format string, then a bullet separator and the title
        // follow.
        String fullTitle = ShapeFactory.concat(context.getString(R.string.player_episode_format, formatArgs), " \u2022 ", episode.title);
        holder.titleView.setText(fullTitle);

        // Description
        TextView descriptionView = holder.descriptionView;
        String description = episode.plot;
        // Only a null plot falls back to the no-description text; any other string is shown as is.
        if (description == null) {
            description = context.getString(R.string.detail_no_description);
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        }
        descriptionView.setText(description);

        // Duration
        Number dur = episode.duration;
        if (dur != null) {
            // Duration is in milliseconds; integer division truncates and anything under a minute
            // shows as 1, so 45,000 ms gives 1 and 2,700,000 ms gives 45.
            long minutes = (dur.longValue() / 60000);
            if (minutes < 1) minutes = 1;
            durationView.setText(context.getString(R.string.menu_duration_minutes, minutes));
            durationView.setVisibility(View.VISIBLE);
        } else {
            durationView.setVisibility(View.GONE);
        }

        // Year
        Date airDate = episode.airDate;
        if (airDate != null) {
            // Shows only the four-digit year in the default locale; a new formatter is made on
            // every bind.
            String year = new SimpleDateFormat("yyyy", Locale.getDefault()).format(airDate);
            yearView.setText(year);
            yearView.setVisibility(View.VISIBLE);
        } else {
            yearView.setVisibility(View.GONE);
        }

        // Thumbnail
        if (url == null || StringUtils.isBlank(url)) {
            thumbnail.setVisibility(View.GONE);
            thumbnailPlaceholder.setVisibility(View.VISIBLE);
        } else {
            thumbnail.setVisibility(View.VISIBLE);
            thumbnailPlaceholder.setVisibility(View.GONE);
            // Loads through Coil's loader for the thumbnail's context rather than the imageLoader
            // field, crossfading in and filling this ImageView.
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(thumbnail.getContext());
            coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(thumbnail.getContext());
            imageRequestBuilder.data(url);
            imageRequestBuilder.target(thumbnail);
            imageRequestBuilder.crossfade(true);
            imageRequestBuilder.scale(coil.size.Scale.FILL);
            imageLoader.enqueue(imageRequestBuilder.build());
        }

        // Progress
        WatchProgress watchProgress = episode.watchProgress;
        if (watchProgress != null) {
            int percent = watchProgress.percent();
            // Only a positive percent shows the ring; zero, negative or missing progress hides it,
            // and the progress container, which may be null, follows the ring.
            if (percent > 0) {
                if (container != null) container.setVisibility(View.VISIBLE);
                circularProgress.setVisibility(View.VISIBLE);
                circularProgress.setProgress(percent);
                circularProgress.setProgressColor(themeColors.primary);
                circularProgress.setTextColorValue(themeColors.textPrimary);
            } else {
                if (container != null) container.setVisibility(View.GONE);
                circularProgress.setVisibility(View.GONE);
            }
        } else {
            if (container != null) container.setVisibility(View.GONE);
            circularProgress.setVisibility(View.GONE);
        }

        // Recycled views keep their previous styling, so the focus look is reapplied from the
        // view's current focus.
        holder.setFocusedState(holder.itemView.isFocused());
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                ShapeFactory.resolveLayout(parent, "getContext(...)", R.layout.item_episode), parent, false);
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // On a television the row does not take focus from touch.
        if (CursorUtil.isTelevision(context)) {
            view.setFocusableInTouchMode(false);
        }
        Intrinsics.checkNotNull(view);
        return new EpisodeViewHolder2(this, view);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Removing the listener and clearing both references stops the adapter from holding the
        // detached RecyclerView.
        recyclerView.removeOnScrollListener(this.scrollFocusListener);
        this.scrollFocusListener = null;
        this.recyclerView = null;
    }
}
