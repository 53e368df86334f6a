/*
 * RecyclerView adapter that shows content items as poster cards. onCreateViewHolder inflates the
 * grid item layout and passes it with cornerScale to UiHelpers.scaleView. onBindViewHolder casts
 * the holder to PosterViewHolder and the item to ContentItem, then fills in the title, poster and
 * rating badge, builds a focus-aware rounded background and attaches click and key handlers.
 * isRtl, cornerScale and the mutable themeColors are read on every bind, so a replaced themeColors
 * affects only views bound afterwards.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.GradientDrawable;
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

import java.util.Arrays;

public final class StreamGridAdapter extends BaseItemAdapter<Object, ViewHolderBase> {
    public final LambdaDispatcher3 catalog;
    public final float cornerScale;
    public final boolean isRtl;
    public ThemeColors2 themeColors;

    public StreamGridAdapter(LambdaDispatcher3 catalog, boolean isRtl, ThemeColors2 themeColors, float cornerScale) {
        super(new DiffCallback(5));
        Intrinsics.checkNotNullParameter(themeColors, "themeColors");
        this.catalog = catalog;
        this.isRtl = isRtl;
        this.themeColors = themeColors;
        this.cornerScale = cornerScale;
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Keeps up to 20 detached item views for quick reuse and tells RecyclerView that adapter
        // changes do not alter its own size, so it can skip full relayouts.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int i) {
        PosterViewHolder posterViewHolder = (PosterViewHolder) holder;
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ContentItem contentItem = (ContentItem) item;
        View ratingBadgeView = posterViewHolder.ratingBadgeView;
        View view = posterViewHolder.itemView;
        StreamGridAdapter streamGridAdapter = posterViewHolder.owner;
        // Set on every bind because recycled views keep the direction of their previous item; 1
        // and 0 are the platform RTL and LTR layout directions.
        view.setLayoutDirection(streamGridAdapter.isRtl ? 1 : 0);
        TextView textView = posterViewHolder.titleView;
        textView.setText(contentItem.getTitle());
        ImageView imageView = posterViewHolder.posterView;
        String posterUrl = contentItem.getPosterUrl();
        // The poster loads through Coil's shared loader and is decoded at 300 by 450, scaled to
        // fill and crossfaded in; the URL is passed unchecked.
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(posterUrl);
        imageRequestBuilder.target(imageView);
        imageRequestBuilder.size(300, 450);
        imageRequestBuilder.scale(coil.size.Scale.FILL);
        imageRequestBuilder.crossfade(true);
        imageLoader.enqueue(imageRequestBuilder.build());
        Float rating = contentItem.getRating();
        // Only a positive rating shows the badge, formatted with one decimal in the default
        // locale, so 8.46 becomes "8.5". A null, zero or negative rating hides the badge with
        // GONE, so it takes no space.
        if (rating != null && rating.floatValue() > 0.0f) {
            posterViewHolder.ratingView.setText(String.format("%.1f", Arrays.copyOf(new Object[]{rating}, 1)));
            ratingBadgeView.setVisibility(View.VISIBLE);
        } else {
            ratingBadgeView.setVisibility(View.GONE);
        }
        // The radius is 8 scaled by screen density and cornerScale, so density 2.0 with
        // cornerScale 1.5 gives 8 * 3.0 = 24 px.
        float cornerRadius = 8 * (view.getContext().getResources().getDisplayMetrics().density * streamGridAdapter.cornerScale);
        GradientDrawable createOutlineShape = ShapeFactory.roundedRect(cornerRadius, 0, -1);
        GradientDrawable createFillShape = ShapeFactory.createShape(0);
        ThemeColors2 themeColors2 = streamGridAdapter.themeColors;
        createFillShape.setColor(themeColors2.cardColor);
        createFillShape.setCornerRadius(cornerRadius);
        // A StateListDrawable uses the first entry that matches, so the entry with a state
        // attribute is added before the empty set, which matches every state and would otherwise
        // hide it.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{16842908}, createOutlineShape);
        stateListDrawable.addState(new int[0], createFillShape);
        view.setBackground(stateListDrawable);
        // Listeners are rebuilt on every bind with the current item, so a recycled view's handlers
        // receive the item now bound to it.
        view.setOnClickListener(new ActionClickListener(9, streamGridAdapter, contentItem));
        if (view.isFocused()) {
            textView.setTextColor(themeColors2.focusedTextColor);
        } else {
            textView.setTextColor(themeColors2.textColor);
        }
        view.setOnKeyListener(new KeyEventRouter(6, streamGridAdapter, contentItem));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(ShapeFactory.resolveLayout(viewGroup, "getContext(...)", R.layout.item_content_grid), viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        UiHelpers.scaleView(inflate, this.cornerScale);
        return new PosterViewHolder(this, inflate);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }
}
