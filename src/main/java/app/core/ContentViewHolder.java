/*
 * Binds one content card. The constructor resolves the card's child views and applies theme
 * colours and per-card backgrounds. It hides both progress indicators and installs click, focus
 * and key listeners that route back to this holder and its adapter. A click resolves the holder's
 * current adapter position to an item and passes that item's id to the adapter's itemClick
 * callback. scrollToIndex lets listeners move the adapter's RecyclerView to a given position.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.core.ui.components.CircularProgressView;
import com.cyritix.player.R;

public final class ContentViewHolder extends ViewHolderBase implements ClickRouter.Target
{
    public final ImageView lockView;
    public final ImageView posterView;
    public final ContentCardAdapter adapter;
    public final TextView ratingView;
    public final TextView infoView;
    public final TextView titleView;
    public final ImageView lockIcon;
    public final ProgressBar progressBar;
    public final CircularProgressView progressRing;

    public ContentViewHolder(final ContentCardAdapter adapter, final View view) {
        super(view);
        // The movie grid's cards come with the movie screen's colours.
        final ContentThemeColors themeColors = adapter.themeColors instanceof CategoryColors
                ? ((CategoryColors) adapter.themeColors).toContentThemeColors() : (ContentThemeColors) adapter.themeColors;
        this.adapter = adapter;
        final View viewById = view.findViewById(R.id.posterImage);
        // Each lookup is checked before its cast, so a layout lacking any of the seven ids fails
        // here when the holder is created, not later during binding.
        NullChecks.checkExpressionNotNull(viewById, "findViewById(...)");
        this.posterView = (ImageView)viewById;
        final View viewById2 = view.findViewById(R.id.contentTitle);
        NullChecks.checkExpressionNotNull(viewById2, "findViewById(...)");
        this.titleView = (TextView)viewById2;
        final View viewById3 = view.findViewById(R.id.contentInfo);
        NullChecks.checkExpressionNotNull(viewById3, "findViewById(...)");
        this.infoView = (TextView)viewById3;
        final View viewById4 = view.findViewById(R.id.ratingBadge);
        NullChecks.checkExpressionNotNull(viewById4, "findViewById(...)");
        this.ratingView = (TextView)viewById4;
        final View viewById5 = view.findViewById(R.id.lockIcon);
        NullChecks.checkExpressionNotNull(viewById5, "findViewById(...)");
        this.lockView = (ImageView)viewById5;
        // lockIcon and lockView are the same ImageView under two names.
        this.lockIcon = this.lockView;
        final View viewById6 = view.findViewById(R.id.watchProgress);
        NullChecks.checkExpressionNotNull(viewById6, "findViewById(...)");
        final ProgressBar progressBar = (ProgressBar)viewById6;
        this.progressBar = progressBar;
        final View viewById7 = view.findViewById(R.id.circularProgress);
        NullChecks.checkExpressionNotNull(viewById7, "findViewById(...)");
        final CircularProgressView circularProgressView = (CircularProgressView)viewById7;
        this.progressRing = circularProgressView;
        // 1 is View.LAYOUT_DIRECTION_RTL and 0 is LAYOUT_DIRECTION_LTR.
        view.setLayoutDirection(adapter.isRtl ? 1 : 0);
        // A fresh drawable from the placeholder's constant state, then mutated, gives each card
        // its own copy. State changes on one card therefore do not bleed into cards sharing the
        // placeholder. With no constant state the card gets no background.
        final Drawable.ConstantState constantState = ((StateListDrawable)adapter.placeholder.getValue()).getConstantState();
        Drawable background;
        if (constantState != null) {
            final Drawable drawable = constantState.newDrawable();
            if (drawable != null) {
                background = drawable.mutate();
            }
            else {
                background = null;
            }
        }
        else {
            background = null;
        }
        view.setBackground(background);
        this.titleView.setTextColor(themeColors.textPrimary);
        this.titleView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        this.infoView.setTextColor(themeColors.textSecondary);
        this.infoView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        this.lockView.setColorFilter(themeColors.warning);
        this.ratingView.setTextColor(themeColors.textOnPrimary);
        // The badge background is mutated before tinting so the colour change stays on this badge.
        // Only a GradientDrawable is recoloured; other drawable types keep their own colour.
        final Drawable ratingBackground = this.ratingView.getBackground();
        Drawable mutatedBackground;
        if (ratingBackground != null) {
            mutatedBackground = ratingBackground.mutate();
        }
        else {
            mutatedBackground = null;
        }
        GradientDrawable gradientDrawable = null;
        if (mutatedBackground instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable)mutatedBackground;
        }
        if (gradientDrawable != null) {
            gradientDrawable.setColor(themeColors.warning);
        }
        // Every new holder starts with both progress views GONE.
        progressBar.setVisibility(View.GONE);
        circularProgressView.setVisibility(View.GONE);
        view.setOnClickListener(new ClickRouter(this, 7));
        view.setOnFocusChangeListener(new FocusDispatcher(25, this, adapter));
        view.setOnKeyListener(new KeyEventRouter(28, this, adapter));
    }

    /**
     * Does nothing when the adapter is not attached to a RecyclerView or the index is outside
     * 0..itemCount-1; with 10 items, i = 10 is ignored. After the scroll request, a
     * PositionRunnable is posted to the view's queue so it runs later, not immediately.
     */
    public final void scrollToIndex(final int i) {
        final ContentCardAdapter adapter = this.adapter;
        final RecyclerView recyclerView = adapter.recyclerView;
        if (recyclerView != null && i >= 0 && i < adapter.getItemCount()) {
            recyclerView.scrollToPosition(i);
            recyclerView.post(new PositionRunnable(recyclerView, i, adapter, 1));
        }
    }

    /** Kind 7, the card: hands the item's id to the adapter's click callback (focus hands it to itemFocus the same way). */
    @Override
    public void onRouterClick(int kind, View view) {
        // -1 is RecyclerView.NO_POSITION, reported when the holder is no longer bound to a
        // position; such clicks are dropped. Neither kind nor view is consulted.
        int position = getAdapterPosition();
        if (position != -1) {
            // Items that are neither Movie nor SeriesInfo2 produce no callback.
            Object item = this.adapter.peek(position);
            // Movie cards (variant 0) hand on the movie id, series cards the series id.
            if (item instanceof Movie) {
                this.adapter.itemClick.invoke(((Movie) item).id);
            } else if (item instanceof SeriesInfo2) {
                this.adapter.itemClick.invoke(((SeriesInfo2) item).id);
            }
        }
    }
}
