/*
 * Feeds a RecyclerView of movie cards. Each card shows the title and a backdrop or poster image
 * loaded asynchronously with Coil, or a placeholder when neither URL has text. The adapter holds
 * the attached RecyclerView and a scroll listener only between attach and detach. Both count and
 * bind read the movies list, so they must see the same list.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.List;

public final class MovieAdapter extends BaseRecyclerAdapter {

    public final Context context;
    public final Function1 onSelect;
    public final Function1 onLongSelect;
    public final Callback onBack;
    public final Callback onHome;
    public final boolean showTitles;
    public final ColorScheme themeColors;
    public final float cardWidth;
    public final Callback onNavigateToSidebar;
    public final kotlin.Lazy lazyDecor;

    public List movies;
    public RecyclerView recyclerView;

    public int selectedPosition;

    private RecyclerView.OnScrollListener scrollListener;

    public MovieAdapter(Context context, Function1 onSelect, Function1 onLongSelect, Callback onBack, Callback onHome, boolean showTitles,
                        ColorScheme themeColors, float cardWidth, HomeIndexHandler onNavigateToSidebar) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(themeColors, "themeColors");
        Intrinsics.checkNotNullParameter(onNavigateToSidebar, "onNavigateToSidebar");

        this.context = context;
        this.onSelect = onSelect;
        this.onLongSelect = onLongSelect;
        this.onBack = onBack;
        this.onHome = onHome;
        this.showTitles = showTitles;
        this.themeColors = themeColors;
        this.cardWidth = cardWidth;
        this.onNavigateToSidebar = onNavigateToSidebar;

        // Starts empty, so the count is 0 until a list is assigned.
        movies = EmptyList.INSTANCE;
        // Starts at -1; this class never changes it.
        selectedPosition = -1;
        // The decoration is built only on first access to the Lazy, not here.
        lazyDecor = LazyFactory.lazy(new DispatchingThunk(this, 14));
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Keeps up to 20 off-screen holders bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);

        // The listener is kept in a field so that detach can remove this same instance.
        scrollListener = new ScrollFocusListener(this, 13);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        MovieViewHolder holder = (MovieViewHolder) viewHolder;
        Movie item = (Movie) movies.get(position);
        ImageView posterPlaceholder = holder.placeholderView;
        ImageView posterView = holder.posterView;
        Intrinsics.checkNotNullParameter(item, "movie");
        TextView titleText = holder.titleView;

        titleText.setText(item.name);
        String bgImageUrl = item.backdropUrl;
        String finalImageUrl = null;
        // Prefer the backdrop, fall back to the poster when it is missing or blank.
        l1: {
            if (bgImageUrl != null) {

                if (!StringUtils.isBlank(bgImageUrl)) {
                    finalImageUrl = bgImageUrl;
                }
                if (finalImageUrl != null) {
                    break l1;
                }
            }
            // Reached when the backdrop is null or blank. The poster is taken only if it has text,
            // so a blank backdrop with poster "p.jpg" yields "p.jpg", and two blank URLs leave it
            // null.
            bgImageUrl = item.posterUrl;
            if (bgImageUrl != null && !StringUtils.isBlank(bgImageUrl)) {
                finalImageUrl = bgImageUrl;
            }
        }
        if (finalImageUrl == null || StringUtils.isBlank(finalImageUrl)) {
            // 8 and 0 are GONE and VISIBLE, so only one of the image and the placeholder takes
            // space.
            posterView.setVisibility(8);
            posterPlaceholder.setVisibility(0);
        } else {
            posterView.setVisibility(0);
            posterPlaceholder.setVisibility(8);
            // The request loads into posterView with a crossfade and fill scaling; enqueue returns
            // at once and the image arrives later.
            coil.ImageLoader imgLoader = coil.Coil.imageLoader(posterView.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(posterView.getContext());
            request.data(finalImageUrl);
            request.target(posterView);
            request.crossfade(true);
            request.scale(coil.size.Scale.FILL);
            imgLoader.enqueue(request.build());
        }
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = this.context;
        int layoutResId = LayoutInflaterUtils.resolveLayout(ctx, R.layout.item_home_movie);

        // Inflated with attachToRoot false because the RecyclerView adds the view itself; the card
        // is then scaled by cardWidth.
        View view = LayoutInflater.from(ctx).inflate(layoutResId, parent, false);
        Intrinsics.checkNotNull(view);
        UiHelpers.scaleView(view, this.cardWidth);

        return new MovieViewHolder(this, view);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView view) {
        // The null check makes a detach without a matching attach harmless, and clearing the field
        // keeps the listener from being removed twice.
        if (scrollListener != null) {
            view.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        recyclerView = null;
    }

}
