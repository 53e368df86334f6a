/*
 * Paging adapter that binds content cards for one of two item types, fixed by which constructor is
 * used. The CategoryColors constructor sets variant 0 with DIFF_CARDS and binds Movie items. The
 * ContentThemeColors constructor sets variant 1 with DIFF_SEASONS and binds SeriesInfo2 items.
 * Every callback switches on variant, and both branches inflate the same item_content_card layout
 * into a ContentViewHolder. Attaching stores the RecyclerView and registers a ScrollFocusListener;
 * detaching removes that listener and clears the reference, so scrollToPositionSafely does nothing
 * while detached.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.core.ui.components.CircularProgressView;
import com.cyritix.player.R;

import java.util.Locale;

public final class ContentCardAdapter extends androidx.paging.PagingDataAdapter<Object, ViewHolderBase> {
    /**
     * These are static, so every adapter of one variant shares the same diff callback instance.
     */
    public static final DiffCallback DIFF_CARDS = new DiffCallback(7);
    public static final DiffCallback DIFF_SEASONS = new DiffCallback(12);
    // 0 binds movie cards, 1 binds series cards
    public final int variant;
    public final Context context;
    public final Function1 itemClick;
    public final Function1 itemFocus;
    public final Callback posterLoader;
    public final Callback badgeLoader;
    public final boolean isRtl;
    public final Object themeColors;
    /**
     * Created on first access, from a DispatchingThunk in the movie constructor and from a
     * DeferredActionTask in the series one.
     */
    public final kotlin.Lazy placeholder;
    /**
     * Non-null only between attach and detach. scrollToPositionSafely checks it before scrolling.
     */
    public RecyclerView recyclerView;
    /**
     * Kept so that detach removes the same listener instance that attach added.
     */
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * focusIndex (the column count) comes from the caller. focusedPosition starts at -1 before any focus is
     * recorded.
     */
    public int focusIndex;
    public int focusedPosition;
    public int scrollOffset;

    /**
     * themeColors must be CategoryColors here because the movie bind branch casts it to read
     * accent for the progress ring.
     */
    public ContentCardAdapter(Context context, Function1 itemClick, Function1 itemFocus, Callback posterLoader, Callback secondaryHandler, Callback badgeLoader, boolean isRtl, CategoryColors themeColors, int selectedPosition) {
        super(DIFF_CARDS);
        this.variant = 0;
        this.context = context;
        this.itemClick = itemClick;
        this.itemFocus = itemFocus;
        this.posterLoader = posterLoader;
        this.badgeLoader = badgeLoader;
        this.isRtl = isRtl;
        this.themeColors = themeColors;
        this.focusIndex = selectedPosition;
        this.focusedPosition = -1;
        this.placeholder = LazyFactory.lazy(new DispatchingThunk(this, 21));
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (variant) {
            case 0:
                this.recyclerView = recyclerView;
                // Keeps up to 30 off-screen card views ready for reuse without rebinding.
                // setHasFixedSize lets RecyclerView skip re-measuring itself when the adapter
                // contents change.
                recyclerView.setItemViewCacheSize(30);
                recyclerView.setHasFixedSize(true);
                // The two variants differ only in the number passed to ScrollFocusListener along
                // with this adapter.
                this.scrollListener = new ScrollFocusListener(this, 15);
                recyclerView.addOnScrollListener(this.scrollListener);
                return;
            default:
                this.recyclerView = recyclerView;
                recyclerView.setItemViewCacheSize(30);
                recyclerView.setHasFixedSize(true);
                this.scrollListener = new ScrollFocusListener(this, 23);
                recyclerView.addOnScrollListener(this.scrollListener);
                return;
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        switch (variant) {
            case 0:
                // Removes the listener saved at attach. Clearing recyclerView afterwards stops
                // later scrollToPositionSafely calls from touching a view that is no longer
                // attached.
                recyclerView.removeOnScrollListener(this.scrollListener);
                this.recyclerView = null;
                return;
            default:
                recyclerView.removeOnScrollListener(this.scrollListener);
                this.recyclerView = null;
                return;
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (variant) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because RecyclerView adds the item view itself.
                // checkNotNull throws if inflation returned null.
                View inflate = inflater.inflate(ShapeFactory.resolveLayout(parent, "getContext(...)", R.layout.item_content_card), parent, false);
                Intrinsics.checkNotNull(inflate);
                // Variant 0 casts holders to ContentViewHolder in onBindViewHolder, so the holder
                // type here must match.
                return new ContentViewHolder(this, inflate);
            }
            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View inflate = inflater.inflate(ShapeFactory.resolveLayout(parent, "getContext(...)", R.layout.item_content_card), parent, false);
                Intrinsics.checkNotNull(inflate);
                return new ContentViewHolder(this, inflate);
            }
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        switch (variant) {
            case 0: {
                ContentViewHolder movieHolder = (ContentViewHolder) holder;
                View cardView = movieHolder.itemView;
                Movie movie = (Movie) getItem(position);
                // getItem returns null for a Paging placeholder that has not loaded yet. Such a
                // card is made INVISIBLE (4) so it keeps its space, instead of collapsing as GONE
                // (8) would.
                if (movie == null) {
                    cardView.setVisibility(4);
                    return;
                }
                ContentCardAdapter adapter = movieHolder.adapter;
                ProgressBar progressBar = movieHolder.progressBar;
                ImageView imageView = movieHolder.posterView;
                TextView textView = movieHolder.infoView;
                CircularProgressView circularProgressView = movieHolder.progressRing;
                TextView ratingView = movieHolder.ratingView;
                // A recycled card that was hidden as a placeholder must be made VISIBLE (0) again.
                cardView.setVisibility(0);
                movieHolder.titleView.setText(movie.name);
                Integer year = movie.year;
                // The year shows only when present and positive; otherwise the info line is GONE.
                if (year != null && year.intValue() > 0) {
                    textView.setText(String.valueOf(year));
                    textView.setVisibility(0);
                } else {
                    textView.setVisibility(8);
                }
                String posterUrl = movie.posterUrl;
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
                coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
                imageRequestBuilder.data(posterUrl);
                imageRequestBuilder.target(imageView);
                int width = imageView.getWidth();
                int height = imageView.getHeight();
                // Before the poster view is laid out, its width and height are 0. In that case no
                // explicit size is set and sizing is left to Coil's default.
                if (width > 0 && height > 0) {
                    imageRequestBuilder.size(width, height);
                }
                // Crossfade is off, and Scale.FILL makes the decoded image cover the requested
                // size.
                imageRequestBuilder.crossfade(false);
                imageRequestBuilder.scale(coil.size.Scale.FILL);
                imageLoader.enqueue(imageRequestBuilder.build());
                Number rating = movie.rating;
                if (rating != null) {
                    // A rating of 0 or below is treated like a missing one and hides the badge.
                    rating = rating.doubleValue() > 0.0d ? rating : null;
                    if (rating != null) {
                        double doubleValue = rating.doubleValue();
                        ratingView.setVisibility(0);
                        // Locale.US forces a dot as the decimal separator, and %.1f rounds to one
                        // place. For example, 7.25 shows as 7.3 and 8.04 as 8.0.
                        ratingView.setText(String.format(Locale.US, "%.1f", new Object[]{Double.valueOf(doubleValue)}));
                        ViewGroup.LayoutParams layoutParams = ratingView.getLayoutParams();
                        // Only FrameLayout params carry a gravity. With any other params the
                        // rating is hidden rather than placed.
                        FrameLayout.LayoutParams params = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
                        if (params != null) {
                            params.gravity = adapter.isRtl ? 8388659 : 8388661;
                            ratingView.setLayoutParams(params);
                        } else {
                            ratingView.setVisibility(8);
                        }
                    } else {
                        ratingView.setVisibility(8);
                    }
                } else {
                    ratingView.setVisibility(8);
                }
                movieHolder.lockIcon.setVisibility(movie.isLocked ? 0 : 8);
                WatchProgress watchProgress = movie.watchProgress;
                // A missing watchProgress counts as 0.
                int progress = watchProgress != null ? watchProgress.percent() : 0;
                // The ring and the bar show the same percent and appear or hide together. A
                // percent of 45 shows both at 45, while 0 or below hides both.
                if (progress <= 0) {
                    circularProgressView.setVisibility(8);
                    progressBar.setVisibility(8);
                } else {
                    circularProgressView.setVisibility(0);
                    circularProgressView.setProgress(progress);
                    // The cast holds because variant 0 is built only by the CategoryColors
                    // constructor.
                    circularProgressView.setProgressColor(((CategoryColors) adapter.themeColors).accent);
                    progressBar.setProgress(progress);
                    progressBar.setVisibility(0);
                }
                return;
            }
            default: {
                // The series branch mirrors the movie one, except that the info line shows the
                // season count and no watch progress is bound.
                ContentViewHolder seriesHolder = (ContentViewHolder) holder;
                View cardView = seriesHolder.itemView;
                SeriesInfo2 seriesInfo = (SeriesInfo2) getItem(position);
                if (seriesInfo == null) {
                    cardView.setVisibility(4);
                    return;
                }
                ImageView imageView = seriesHolder.posterView;
                TextView textView = seriesHolder.infoView;
                TextView ratingView = seriesHolder.ratingView;
                cardView.setVisibility(0);
                seriesHolder.titleView.setText(seriesInfo.name);
                int seasonCount = seriesInfo.totalSeasons;
                if (seasonCount > 0) {
                    // For example, totalSeasons 3 gives "3 seasons"; a count of 0 or less hides
                    // the line.
                    textView.setText(seasonCount + " seasons");
                    textView.setVisibility(0);
                } else {
                    textView.setVisibility(8);
                }
                String posterUrl = seriesInfo.posterUrl;
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
                coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
                imageRequestBuilder.data(posterUrl);
                imageRequestBuilder.target(imageView);
                int width = imageView.getWidth();
                int height = imageView.getHeight();
                if (width > 0 && height > 0) {
                    imageRequestBuilder.size(width, height);
                }
                imageRequestBuilder.crossfade(false);
                imageRequestBuilder.scale(coil.size.Scale.FILL);
                imageLoader.enqueue(imageRequestBuilder.build());
                Number rating = seriesInfo.rating;
                if (rating != null) {
                    rating = rating.doubleValue() > 0.0d ? rating : null;
                    if (rating != null) {
                        ContentCardAdapter adapter = seriesHolder.adapter;
                        double doubleValue = rating.doubleValue();
                        ratingView.setVisibility(0);
                        ratingView.setText(String.format(Locale.US, "%.1f", new Object[]{Double.valueOf(doubleValue)}));
                        ViewGroup.LayoutParams layoutParams = ratingView.getLayoutParams();
                        FrameLayout.LayoutParams params = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
                        if (params != null) {
                            params.gravity = adapter.isRtl ? 8388659 : 8388661;
                            ratingView.setLayoutParams(params);
                        } else {
                            ratingView.setVisibility(8);
                        }
                    } else {
                        ratingView.setVisibility(8);
                    }
                } else {
                    ratingView.setVisibility(8);
                }
                seriesHolder.lockIcon.setVisibility(seriesInfo.isLocked ? 0 : 8);
                return;
            }
        }
    }

    public final void scrollToPositionSafely(int position) {
        switch (variant) {
            case 0: {
                RecyclerView recyclerView = this.recyclerView;
                // The item check also keeps the upper bound getItemCount() - 1 from becoming -1.
                // With 20 items, the bounds passed are 0 and 19.
                if (recyclerView != null && getItemCount() != 0) {
                    int target = ClickShape.clamp(position, 0, getItemCount() - 1);
                    recyclerView.scrollToPosition(target);
                    // PositionRunnable receives the view, the clamped target and this adapter. It
                    // runs from the view's message queue after this call returns, once
                    // scrollToPosition has been requested.
                    recyclerView.post(new PositionRunnable(recyclerView, target, this, 0));
                }
                return;
            }
            default: {
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null && getItemCount() != 0) {
                    int target = ClickShape.clamp(position, 0, getItemCount() - 1);
                    recyclerView.scrollToPosition(target);
                    recyclerView.post(new PositionRunnable(recyclerView, target, this, 0));
                }
                return;
            }
        }
    }

    /**
     * Series constructor. Passing ContentThemeColors here rather than CategoryColors is what
     * selects variant 1 through overload resolution.
     */
    public ContentCardAdapter(Context context, Function1 itemClick, Function1 itemFocus, Callback posterLoader, Callback secondaryHandler, Callback badgeLoader, boolean isRtl, ContentThemeColors themeColors, int selectedPosition) {
        super(DIFF_SEASONS);
        this.variant = 1;
        this.context = context;
        this.itemClick = itemClick;
        this.itemFocus = itemFocus;
        this.posterLoader = posterLoader;
        this.badgeLoader = badgeLoader;
        this.isRtl = isRtl;
        this.themeColors = themeColors;
        this.focusIndex = selectedPosition;
        this.focusedPosition = -1;
        this.placeholder = LazyFactory.lazy(new DeferredActionTask(this, 16));
    }
}
