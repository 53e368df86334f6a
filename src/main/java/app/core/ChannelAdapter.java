/*
 * Recycler adapter that shows channels, each row with a name and a logo loaded through Coil, or a
 * placeholder when there is no usable logo URL or the load fails. Attaching to a RecyclerView
 * stores it, tunes caching and registers a scroll listener; detaching removes that listener and
 * drops the reference, so the two calls work as a pair. Rows are inflated from a resolved layout
 * and scaled by cornerDp, and cornerDp, converted to pixels, also sets the logo padding.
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

public final class ChannelAdapter extends BaseRecyclerAdapter {

    public final Context context;
    public final ChannelClickHandler listener;
    public final IdentityMapper callbacks;
    public final IndexStepper selectedColor;
    public final IndexStepper unselectedColor;
    public final boolean showLogos;
    public final ColorScheme themeColors;
    public final float cornerDp;
    public final Callback onNavigateToSidebar;

    public final kotlin.Lazy lazyState;
    /**
     * Starts as an empty list; getItemCount reports its size and binding reads from it by
     * position.
     */
    public List channels;
    public java.util.Map selection;
    /**
     * Starts at RecyclerView.NO_POSITION, so no row counts as selected until it is set.
     */
    public int selectedPosition;
    public RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;

    public ChannelAdapter(Context context, ChannelClickHandler clickListener, IdentityMapper longClickListener, IndexStepper selectedColor, IndexStepper unselectedColor, boolean showLogos, ColorScheme themeColors, float cornerDp, HomeIndexHandler onNavigateToSidebar) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(themeColors, "themeColors");
        Intrinsics.checkNotNullParameter(onNavigateToSidebar, "onNavigateToSidebar");
        this.context = context;
        this.listener = clickListener;
        this.callbacks = longClickListener;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.showLogos = showLogos;
        this.themeColors = themeColors;
        this.cornerDp = cornerDp;
        this.onNavigateToSidebar = onNavigateToSidebar;

        this.channels = EmptyList.INSTANCE;
        this.selection = kotlin.collections.MapsKt.emptyMap();
        this.selectedPosition = RecyclerView.NO_POSITION;

        // Built lazily, only on first access; the thunk holds a reference to this adapter.
        this.lazyState = LazyFactory.lazy(new DispatchingThunk(this, 12));
    }

    @Override
    public final int getItemCount() {
        return this.channels.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Keeps up to 15 off-screen row views cached and tells the list that its own size does not
        // change with adapter content.
        recyclerView.setItemViewCacheSize(15);
        recyclerView.setHasFixedSize(true);
        // Stored in a field so that onDetachedFromRecyclerView can remove this same instance.
        this.scrollListener = new ScrollFocusListener(this, 11);
        recyclerView.addOnScrollListener(this.scrollListener);
    }

    public final float getScaledCornerRadius() {
        // Converts cornerDp to pixels: at density 2.0 and cornerDp 1.5 this returns 3.0.
        return this.context.getResources().getDisplayMetrics().density * this.cornerDp;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolder, int i) {
        ChannelItemViewHolder holder = (ChannelItemViewHolder) viewHolder;
        Channel channel = (Channel) this.channels.get(i);
        View view = holder.container;
        ImageView imageView = holder.logo;
        Intrinsics.checkNotNullParameter(channel, "channel");
        holder.name.setText(channel.getDisplayName());

        ChannelAdapter adapter = holder.adapter;
        // Null check on the selection.
        adapter.selection.getClass();
        // The container is hidden on every bind, before either logo branch runs.
        view.setVisibility(View.GONE);

        String logoUrl = channel.logoUrl;
        // A null URL and a blank URL both become null, so the single check below sends both to the
        // placeholder.
        if (logoUrl == null || StringUtils.isBlank(logoUrl)) {
            logoUrl = null;
        }
        if (logoUrl == null) {
            ChannelItemViewHolder.showPlaceholder(holder, adapter);
            return;
        }
        // Tint and alpha are reset on every logo bind, because recycled views keep whatever an
        // earlier bind set.
        imageView.setImageTintList(null);
        imageView.setImageAlpha(255);
        // Padding is eight times the pixel radius, truncated: at density 2.0 and cornerDp 1.5 it
        // is (int)(3.0 * 8) = 24 px on each side.
        int dpi = (int) (adapter.getScaledCornerRadius() * 8);
        imageView.setPadding(dpi, dpi, dpi, dpi);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
        request.data(logoUrl);
        request.target(imageView);
        // Decodes at 160 by 160 and scales the image to fit inside, in line with the FIT_CENTER
        // view.
        request.size(160, 160);
        request.scale(coil.size.Scale.FIT);
        request.crossfade(true);
        // When loading fails, the row falls back to the same placeholder used for a missing URL.
        request.listener(new coil.request.ImageRequest.Listener() {
            @Override
            public void onError(coil.request.ImageRequest imageRequest, coil.request.ErrorResult errorResult) {
                ChannelItemViewHolder.showPlaceholder(holder, adapter);
            }
        });
        // enqueue loads asynchronously, so this method returns before the image arrives.
        imageLoader.enqueue(request.build());
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = this.context;
        // The layout id goes through resolveLayout before inflating, and attachToRoot is false so
        // RecyclerView can add the row itself.
        View view = LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_home_channel), viewGroup, false);
        Intrinsics.checkNotNull(view);
        // Scaling happens once, when the row is created, and not on each bind.
        UiHelpers.scaleView(view, this.cornerDp);
        return new ChannelItemViewHolder(this, view);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The guard makes a repeated detach, or a detach with no attach before it, leave the
        // listeners alone.
        if (this.scrollListener != null) {
            recyclerView.removeOnScrollListener(this.scrollListener);
            this.scrollListener = null;
        }
        this.recyclerView = null;
    }
}
