/*
 * RecyclerView adapter with four behaviours, chosen by the constructor through `kind`. Kinds 0 and
 * 3 show cast members, kind 1 related movies, and kind 2 related series. onCreateViewHolder
 * inflates the layout for the kind and scales it. onBindViewHolder casts the item at the position
 * to the model for that kind, sets the text, and either loads an image with Coil or shows a
 * placeholder. Attaching sets the view cache size and adds a ScrollFocusListener, and detaching
 * removes that listener again.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.List;

public final class MediaAdapter extends BaseRecyclerAdapter {
    /**
     * Ranges over 0 to 3. Every switch in this class reads it, and its default branch handles 3.
     */
    public final int kind;
    public final Context context;
    public final Function1 attachListener;
    public final Function1 clickListener;
    public final boolean isRtl;
    /**
     * Declared as Object because it holds a ColorHolder for kinds 0 and 1 and a FocusColorSpec for
     * kinds 2 and 3.
     */
    public final Object themeColors;
    /**
     * Factor passed to UiHelpers.scaleView for every inflated item view.
     */
    public final float scale;
    /**
     * Made lazily. The thunk class and its int argument differ per kind: 5, 3, 4 and 15.
     */
    public final kotlin.Lazy lazyHolder;
    /**
     * Must hold CastMember for kinds 0 and 3, Movie for kind 1 and SeriesInfo2 for kind 2, or
     * onBindViewHolder throws ClassCastException. It starts empty, so the count is 0.
     */
    public List items;
    /**
     * -1 means no position is selected.
     */
    public int selectedPosition;
    /**
     * Kept so that detaching removes the same instance that was added. There is only one slot, so
     * attaching to a second RecyclerView overwrites the earlier reference.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Parameter types pick the overload: ColorHolder or FocusColorSpec, with or without a trailing
     * byte.
     */
    public MediaAdapter(Context context, Function1 attachListener, Function1 clickListener, boolean isRtl, ColorHolder themeColors, float scale) {
        this.kind = 0;
        this.context = context;
        this.attachListener = attachListener;
        this.clickListener = clickListener;
        this.isRtl = isRtl;
        this.themeColors = themeColors;
        this.scale = scale;
        this.items = EmptyList.INSTANCE;
        this.selectedPosition = -1;
        this.lazyHolder = LazyFactory.create(new DispatchingThunk(this, 5));
    }

    /**
     * `marker` only tells this overload apart from the first; its value is not stored.
     */
    public MediaAdapter(Context context, Function1 attachListener, Function1 clickListener, boolean isRtl, ColorHolder themeColors, float scale, byte marker) {
        this.kind = 1;
        this.context = context;
        this.attachListener = attachListener;
        this.clickListener = clickListener;
        this.isRtl = isRtl;
        this.themeColors = themeColors;
        this.scale = scale;
        this.items = EmptyList.INSTANCE;
        this.selectedPosition = -1;
        this.lazyHolder = LazyFactory.create(new DeferredActionTask(this, 3));
    }

    public MediaAdapter(Context context, Function1 attachListener, Function1 clickListener, boolean isRtl, FocusColorSpec themeColors, float scale) {
        this.kind = 2;
        this.context = context;
        this.attachListener = attachListener;
        this.clickListener = clickListener;
        this.isRtl = isRtl;
        this.themeColors = themeColors;
        this.scale = scale;
        this.items = EmptyList.INSTANCE;
        this.selectedPosition = -1;
        this.lazyHolder = LazyFactory.create(new DeferredActionTask(this, 4));
    }

    /**
     * `marker` only tells this overload apart from the FocusColorSpec one above; its value is not
     * stored.
     */
    public MediaAdapter(Context context, Function1 attachListener, Function1 clickListener, boolean isRtl, FocusColorSpec themeColors, float scale, byte marker) {
        this.kind = 3;
        this.context = context;
        this.attachListener = attachListener;
        this.clickListener = clickListener;
        this.isRtl = isRtl;
        this.themeColors = themeColors;
        this.scale = scale;
        this.items = EmptyList.INSTANCE;
        this.selectedPosition = -1;
        this.lazyHolder = LazyFactory.create(new DeferredActionTask(this, 15));
    }

    @Override
    public final int getItemCount() {
        // Every kind returns the size of the same list.
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (this.kind) {
            case 0:
                // Keeps up to 20 off-screen item views before they are recycled. The int given to
                // ScrollFocusListener differs per kind: 0, 17, 18 and 22.
                recyclerView.setItemViewCacheSize(20);
                recyclerView.addOnScrollListener(this.scrollListener = new ScrollFocusListener(this, 0));
                return;
            case 1:
                recyclerView.setItemViewCacheSize(20);
                recyclerView.addOnScrollListener(this.scrollListener = new ScrollFocusListener(this, 17));
                return;
            case 2:
                recyclerView.setItemViewCacheSize(20);
                recyclerView.addOnScrollListener(this.scrollListener = new ScrollFocusListener(this, 18));
                return;
            default:
                recyclerView.setItemViewCacheSize(20);
                recyclerView.addOnScrollListener(this.scrollListener = new ScrollFocusListener(this, 22));
                return;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        switch (this.kind) {
            case 0: {
                CastViewHolder2 castViewHolder = (CastViewHolder2) viewHolderBase;
                CastMember castMember = (CastMember) this.items.get(position);
                ImageView placeholderImage = castViewHolder.placeholderImage;
                ImageView profileImage = castViewHolder.profileImage;
                String profileUrl = castMember.profileUrl;
                castViewHolder.nameText.setText(castMember.name);
                TextView roleText = castViewHolder.roleText;
                String roleLabel = castMember.character;
                // The label falls back from character to role to the literal "Cast". For example,
                // character null and role "Director" gives "Director".
                if (roleLabel == null && (roleLabel = castMember.role) == null) {
                    roleLabel = "Cast";
                }
                roleText.setText(roleLabel);
                // 0 is View.VISIBLE and 8 is View.GONE. The photo is shown only for a non-blank
                // URL, and the request fills the view with a crossfade.
                if (profileUrl != null && !StringUtils.isBlank(profileUrl)) {
                    profileImage.setVisibility(0);
                    placeholderImage.setVisibility(8);
                    coil.ImageLoader loader = coil.Coil.imageLoader(profileImage.getContext());
                    coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(profileImage.getContext());
                    builder.data(profileUrl);
                    builder.target(profileImage);
                    builder.crossfade(true);
                    builder.scale(coil.size.Scale.FILL);
                    loader.enqueue(builder.build());
                    return;
                }
                // With no usable URL, the placeholder takes the image's place.
                profileImage.setVisibility(8);
                placeholderImage.setVisibility(0);
                return;
            }
            case 1: {
                RelatedMovieViewHolder holder = (RelatedMovieViewHolder) viewHolderBase;
                Movie movie = (Movie) this.items.get(position);
                ImageView placeholderImage = holder.placeholderImage;
                ImageView posterImage = holder.posterImage;
                holder.titleText.setText(movie.name);
                String backdropUrl = movie.backdropUrl;
                // The backdrop is used first. If it is null or blank, the assignment inside the
                // condition puts the poster URL into the same variable. For example, a blank
                // backdrop and a non-blank poster loads the poster.
                if ((backdropUrl != null && !StringUtils.isBlank(backdropUrl)) || ((backdropUrl = movie.posterUrl) != null && !StringUtils.isBlank(backdropUrl))) {
                    posterImage.setVisibility(0);
                    placeholderImage.setVisibility(8);
                    coil.ImageLoader loader = coil.Coil.imageLoader(posterImage.getContext());
                    coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(posterImage.getContext());
                    builder.data(backdropUrl);
                    builder.target(posterImage);
                    builder.crossfade(true);
                    builder.scale(coil.size.Scale.FILL);
                    loader.enqueue(builder.build());
                    return;
                }
                posterImage.setVisibility(8);
                placeholderImage.setVisibility(0);
                return;
            }
            case 2: {
                RelatedSeriesViewHolder holder = (RelatedSeriesViewHolder) viewHolderBase;
                SeriesInfo2 series = (SeriesInfo2) this.items.get(position);
                ImageView placeholderImage = holder.placeholderImage;
                ImageView posterImage = holder.posterImage;
                holder.titleText.setText(series.name);
                String backdrop = series.backdropUrl;
                // The same backdrop-then-poster fallback as for movies, using the series fields.
                if ((backdrop != null && !StringUtils.isBlank(backdrop)) || ((backdrop = series.posterUrl) != null && !StringUtils.isBlank(backdrop))) {
                    posterImage.setVisibility(0);
                    placeholderImage.setVisibility(8);
                    coil.ImageLoader imageLoader2 = coil.Coil.imageLoader(posterImage.getContext());
                    coil.request.ImageRequest.Builder videoRequestBuilder2 = new coil.request.ImageRequest.Builder(posterImage.getContext());
                    videoRequestBuilder2.data(backdrop);
                    videoRequestBuilder2.target(posterImage);
                    videoRequestBuilder2.crossfade(true);
                    videoRequestBuilder2.scale(coil.size.Scale.FILL);
                    imageLoader2.enqueue(videoRequestBuilder2.build());
                } else {
                    posterImage.setVisibility(8);
                    placeholderImage.setVisibility(0);
                }
                return;
            }
            default: {
                // Kind 3 binds exactly like kind 0 but expects a CastViewHolder instead of a
                // CastViewHolder2.
                CastViewHolder castViewHolder = (CastViewHolder) viewHolderBase;
                CastMember castMember = (CastMember) this.items.get(position);
                ImageView placeholderImage = castViewHolder.placeholderImage;
                ImageView profileImage = castViewHolder.profileImage;
                String profileUrl = castMember.profileUrl;
                castViewHolder.nameText.setText(castMember.name);
                TextView roleText = castViewHolder.roleText;
                String roleLabel = castMember.character;
                if (roleLabel == null && (roleLabel = castMember.role) == null) {
                    roleLabel = "Cast";
                }
                roleText.setText(roleLabel);
                if (profileUrl != null && !StringUtils.isBlank(profileUrl)) {
                    profileImage.setVisibility(0);
                    placeholderImage.setVisibility(8);
                    coil.ImageLoader loader = coil.Coil.imageLoader(profileImage.getContext());
                    coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(profileImage.getContext());
                    builder.data(profileUrl);
                    builder.target(profileImage);
                    builder.crossfade(true);
                    builder.scale(coil.size.Scale.FILL);
                    loader.enqueue(builder.build());
                    return;
                }
                profileImage.setVisibility(8);
                placeholderImage.setVisibility(0);
                return;
            }
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                // The layout id goes through resolveLayout before inflation. attachToRoot is false
                // because the RecyclerView adds the view itself. Kinds 0 and 3 share this layout.
                View view = LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_cast_member), viewGroup, false);
                UiHelpers.scaleView(view, this.scale);
                return new CastViewHolder2(this, view);
            }
            case 1: {
                Context context = this.context;
                View view = LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_related_movie), viewGroup, false);
                UiHelpers.scaleView(view, this.scale);
                return new RelatedMovieViewHolder(this, view);
            }
            case 2: {
                Context context = this.context;
                View view = LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_related_series), viewGroup, false);
                UiHelpers.scaleView(view, this.scale);
                return new RelatedSeriesViewHolder(this, view);
            }
            default: {
                Context context = this.context;
                View view = LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_cast_member), viewGroup, false);
                UiHelpers.scaleView(view, this.scale);
                return new CastViewHolder(this, view);
            }
        }
    }

    private final void attachHelper(RecyclerView recyclerView) {
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        int kind = this.kind;
        // The null check makes detaching without an earlier attach, or detaching twice, do
        // nothing.
        if (this.scrollListener != null) {
            recyclerView.removeOnScrollListener(this.scrollListener);
            this.scrollListener = null;
        }
    }

    private final void detachHelper(RecyclerView recyclerView) {
    }

    private final void layoutHelper(RecyclerView recyclerView) {
    }

    private final void scrollHelper(RecyclerView recyclerView) {
    }
}
