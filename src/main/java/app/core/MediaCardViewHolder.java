/*
 * ViewHolder for one card of ContinueWatchingAdapter. The constructor looks up the card's views in
 * itemView and styles them from the adapter's colour scheme, flags and sizes. It then installs
 * click, focus and key listeners that each receive both this holder and the adapter. All of this
 * runs once, when the holder is created.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cyritix.core.ui.components.CircularProgressView;
import com.cyritix.player.R;

public final class MediaCardViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final ImageView thumbnail;
    public final ImageView thumbnailPlaceholder;
    public final TextView titleView;
    public final CircularProgressView circularProgress;
    public final ContinueWatchingAdapter adapter;

    public MediaCardViewHolder(ContinueWatchingAdapter adapter, View itemView) {
        super(itemView);
        ColorScheme colorScheme = adapter.themeColors;
        this.adapter = adapter;
        View findViewById = itemView.findViewById(R.id.cardContainer);
        gk3.v(findViewById, "findViewById(...)");
        this.cardView = (CardView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.thumbnail);
        gk3.v(findViewById2, "findViewById(...)");
        this.thumbnail = (ImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.thumbnailPlaceholder);
        gk3.v(findViewById3, "findViewById(...)");
        this.thumbnailPlaceholder = (ImageView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.contentTitle);
        gk3.v(findViewById4, "findViewById(...)");
        this.titleView = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.progressBar);
        gk3.v(findViewById5, "findViewById(...)");
        // The linear ProgressBar is only hidden below and is not kept in a field.
        ProgressBar progressBar = (ProgressBar) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.circularProgress);
        gk3.v(findViewById6, "findViewById(...)");
        this.circularProgress = (CircularProgressView) findViewById6;
        // In Android, layout direction 1 is right-to-left and 0 is left-to-right, so showProgress
        // flips the direction of the whole item.
        itemView.setLayoutDirection(adapter.showProgress ? 1 : 0);
        // Takes a fresh drawable from the shared StateListDrawable's constant state and mutates
        // it, so each card gets its own drawable and its state changes do not spill onto other
        // cards. With no constant state, the background is set to null.
        Drawable.ConstantState constantState = ((StateListDrawable) adapter.focusRestorer.getValue()).getConstantState();
        Drawable newDrawable;
        itemView.setBackground((constantState == null || (newDrawable = constantState.newDrawable()) == null) ? null : newDrawable.mutate());
        this.cardView.setCardBackgroundColor(colorScheme.cardBackground);
        // The radius in pixels is density × cardWidth × 16; for example, density 2.0 with
        // cardWidth 1 gives 32.
        this.cardView.setRadius(adapter.context.getResources().getDisplayMetrics().density * adapter.cardWidth * 16);
        this.thumbnailPlaceholder.setColorFilter(colorScheme.placeholderTint);
        progressBar.setVisibility(View.GONE);
        // Each listener is given this holder and the adapter, so its handler can reach both the
        // card's views and the adapter's state.
        itemView.setOnClickListener(new ActionClickListener(15, this, adapter));
        itemView.setOnFocusChangeListener(new FocusDispatcher(9, this, adapter));
        itemView.setOnKeyListener(new KeyEventRouter(12, this, adapter));
    }
}
