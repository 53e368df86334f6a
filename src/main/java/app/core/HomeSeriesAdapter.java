/*
 * Binds a list of series to RecyclerView cards that each show a title and one image. Cards are
 * inflated from a layout and scaled to the card width, then filled in onBindViewHolder, which
 * loads the backdrop or poster through Coil or shows a placeholder when neither is usable.
 * Attaching to a RecyclerView stores it, enlarges its view cache and registers a scroll listener;
 * detaching removes that same listener and clears both references, so attach must come before
 * detach.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.List;

public final class HomeSeriesAdapter extends BaseRecyclerAdapter {
    public final float cardWidth;
    public final ChannelClickHandler clickHandler;
    public final Context context;
    public final IndexStepper endPadding;
    public final Callback onNavigateToSidebar;
    public final IdentityMapper imageLoader;
    public final boolean isCompact;
    public final kotlin.Lazy lazyPalette;
    public RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Starts empty, so getItemCount returns 0 until a list is assigned; items are cast to
     * SeriesInfo2 when bound.
     */
    public List series = EmptyList.INSTANCE;
    public int selectedIndex = -1;
    public final IndexStepper startPadding;
    public final ColorScheme themeColors;

    public HomeSeriesAdapter(Context context, ChannelClickHandler channelClickHandler, IdentityMapper identityMapper, IndexStepper indexStepper, IndexStepper indexStepper2, boolean isCompact, ColorScheme themeColors, float cardWidth, HomeIndexHandler onNavigateToSidebar) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(themeColors, "themeColors");
        Intrinsics.checkNotNullParameter(onNavigateToSidebar, "onNavigateToSidebar");
        this.context = context;
        this.clickHandler = channelClickHandler;
        this.imageLoader = identityMapper;
        this.startPadding = indexStepper;
        this.endPadding = indexStepper2;
        this.isCompact = isCompact;
        this.themeColors = themeColors;
        this.cardWidth = cardWidth;
        this.onNavigateToSidebar = onNavigateToSidebar;
        // The palette is built on first access, not here in the constructor.
        this.lazyPalette = LazyFactory.lazy(new DispatchingThunk(this, 16));
    }

    @Override
    public final int getItemCount() {
        return this.series.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Keeps up to 20 offscreen item views bound, so scrolling back over them skips a rebind.
        recyclerView.setItemViewCacheSize(20);
        // Stored in a field so onDetachedFromRecyclerView can remove the exact instance added
        // here.
        this.scrollListener = new ScrollFocusListener(this, 14);
        recyclerView.addOnScrollListener(this.scrollListener);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        SeriesViewHolder viewHolder = (SeriesViewHolder) holder;
        SeriesInfo2 seriesInfo = (SeriesInfo2) this.series.get(position);
        ImageView placeholderView = viewHolder.posterPlaceholder;
        ImageView posterView = viewHolder.posterView;
        Intrinsics.checkNotNullParameter(seriesInfo, "series");
        viewHolder.titleView.setText(seriesInfo.name);
        // Prefer the backdrop and fall back to the poster.
        String url = seriesInfo.backdropUrl;
        String imageUrl = null;
        if (url != null && !StringUtils.isBlank(url)) {
            imageUrl = url;
        } else {
            url = seriesInfo.posterUrl;
            if (url != null && !StringUtils.isBlank(url)) {
                imageUrl = url;
            }
        }
        // With no usable URL the poster is hidden with GONE (8), the placeholder is shown with
        // VISIBLE (0) and no image request is made; for example, a blank backdrop and a null
        // poster end here.
        if (imageUrl == null || StringUtils.isBlank(imageUrl)) {
            posterView.setVisibility(8);
            placeholderView.setVisibility(0);
            return;
        }
        posterView.setVisibility(0);
        placeholderView.setVisibility(8);
        // Coil loads into the poster view, fading the image in and scaling it to fill the view
        // bounds.
        coil.ImageLoader forContext = coil.Coil.imageLoader(posterView.getContext());
        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(posterView.getContext());
        request.data(imageUrl);
        request.target(posterView);
        request.crossfade(true);
        request.scale(coil.size.Scale.FILL);
        forContext.enqueue(request.build());
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater from = LayoutInflater.from(this.context);
        int layout = LayoutInflaterUtils.resolve(this.context, R.layout.item_home_series);
        // Inflated without attaching, since RecyclerView adds the view itself.
        View view = from.inflate(layout, viewGroup, false);
        Intrinsics.checkNotNull(view);
        // Size is set once per created view, not on each bind.
        UiHelpers.scaleView(view, this.cardWidth);
        return new SeriesViewHolder(this, view);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(this.scrollListener);
        this.scrollListener = null;
        this.recyclerView = null;
    }
}
