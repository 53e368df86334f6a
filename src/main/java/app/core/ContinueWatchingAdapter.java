/*
 * Supplies continue-watching cards to a RecyclerView. items holds the rows, onCreateViewHolder
 * inflates a card set to cardWidth, and onBindViewHolder fills in the title, progress ring and
 * thumbnail. The adapter holds its RecyclerView and scroll listener from attach until detach, when
 * both are cleared. focusRestorer is built only when it is first read.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.core.ui.components.CircularProgressView;
import com.cyritix.player.R;

import java.util.List;

public final class ContinueWatchingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ChannelClickHandler repository;
    public final IdentityMapper listener;
    public final IndexStepper primaryColors;
    public final IndexStepper secondaryColors;
    public final boolean showProgress;
    public final ColorScheme themeColors;
    public final float cardWidth;
    public final Callback onNavigateToSidebar;
    /**
     * Starts as the empty list, so getItemCount returns 0 until a list is assigned.
     */
    public List items;
    /**
     * Starts at -1, which lies outside every item index.
     */
    public int selectedIndex;
    public RecyclerView recyclerView;
    /**
     * Built by DispatchingThunk with argument 13 the first time it is read, not during
     * construction.
     */
    public final kotlin.Lazy focusRestorer;
    private RecyclerView.OnScrollListener scrollListener;

    public ContinueWatchingAdapter(Context context, ChannelClickHandler channelClickHandler, IdentityMapper listener, IndexStepper primaryColors, IndexStepper secondaryColors, boolean showProgress, ColorScheme themeColors, float cardWidth, HomeIndexHandler onNavigateToSidebar) {
        super();
        gk3.w(context, "context");
        gk3.w(themeColors, "themeColors");
        gk3.w(onNavigateToSidebar, "onNavigateToSidebar");
        this.context = context;
        this.repository = channelClickHandler;
        this.listener = listener;
        this.primaryColors = primaryColors;
        this.secondaryColors = secondaryColors;
        this.showProgress = showProgress;
        this.themeColors = themeColors;
        this.cardWidth = cardWidth;
        this.onNavigateToSidebar = onNavigateToSidebar;
        this.items = kotlin.collections.EmptyList.INSTANCE;
        this.selectedIndex = -1;
        this.focusRestorer = kotlin.LazyKt.lazy(new DispatchingThunk(this, 13));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Keeps up to 20 off-screen card views ready, so scrolling back to them does not need a
        // new bind.
        recyclerView.setItemViewCacheSize(20);
        // The listener is stored so that onDetachedFromRecyclerView can remove the same instance.
        this.scrollListener = new ScrollFocusListener(this, 12);
        recyclerView.addOnScrollListener(this.scrollListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaCardViewHolder cardHolder = (MediaCardViewHolder) holder;
        RowItem item = (RowItem) this.items.get(position);
        ImageView placeholder = cardHolder.thumbnailPlaceholder;
        ImageView thumbnail = cardHolder.thumbnail;
        CircularProgressView progressView = cardHolder.circularProgress;
        gk3.w(item, "item");
        cardHolder.titleView.setText(item.getTitle());
        // Zero or negative progress hides the ring with GONE; positive values are drawn in the
        // theme's color a.
        if (item.getProgress() > 0) {
            progressView.setVisibility(0);
            progressView.setProgress(item.getProgress());
            progressView.setProgressColor(cardHolder.adapter.themeColors.a);
        } else {
            progressView.setVisibility(8);
        }
        String imageUrl = item.getImageUrl();
        // A URL that is null, or for which cw7.Z is true, shows the placeholder. Otherwise Coil
        // loads the image into the thumbnail with a crossfade, scaled to fill, and the early
        // return skips the placeholder branch.
        if (imageUrl != null && !cw7.Z(imageUrl)) {
            // Both views are set on every bind because holders are recycled, and a reused card
            // must not keep the previous item's visibility.
            thumbnail.setVisibility(0);
            placeholder.setVisibility(8);
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(thumbnail.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(thumbnail.getContext());
            request.data(imageUrl);
            request.target(thumbnail);
            request.crossfade(true);
            request.scale(coil.size.Scale.FILL);
            imageLoader.enqueue(request.build());
            return;
        }
        thumbnail.setVisibility(8);
        placeholder.setVisibility(0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = this.context;
        // The layout id is resolved through LayoutResolver first, and the view is not attached to
        // the parent because RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(LayoutResolver.resolveLayout(context, R.layout.item_home_continue_watching), viewGroup, false);
        gk3.r(view);
        // Applies the configured card width to the new view before the holder wraps it.
        UiHelpers.b(view, this.cardWidth);
        return new MediaCardViewHolder(this, view);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The guard means a second detach, or a detach without a stored listener, leaves the
        // RecyclerView's listeners untouched.
        if (this.scrollListener != null) {
            recyclerView.removeOnScrollListener(this.scrollListener);
            this.scrollListener = null;
        }
        this.recyclerView = null;
    }
}
