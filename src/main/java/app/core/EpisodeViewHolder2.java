/*
 * Holds the views of one episode row in a RecyclerView list and styles them from the owning
 * EpisodeListAdapter. The constructor looks up the child views and applies the adapter's colours,
 * corner radius, layout direction and a private copy of its background. It then attaches click,
 * focus and key listeners that each receive this holder and the adapter. setFocusedState restyles
 * the card on focus changes, and scrollToItem moves the adapter's RecyclerView to a position and
 * posts a follow-up task.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.core.ui.components.CircularProgressView;
import com.cyritix.player.R;

public final class EpisodeViewHolder2 extends ViewHolderBase {
    /**
     * The adapter that built this holder. Its recyclerView, episodes, colours and background are
     * read on each call, not copied.
     */
    public final EpisodeListAdapter owner;
    public final CardView cardView;
    public final ImageView thumbnail;
    public final FrameLayout thumbnailPlaceholder;
    public final FrameLayout progressContainer;
    public final CircularProgressView circularProgress;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView durationView;
    public final TextView yearView;

    public EpisodeViewHolder2(EpisodeListAdapter episodeListAdapter, View view) {
        super(view);
        FocusColorSpec themeColors3 = episodeListAdapter.themeColors;
        this.owner = episodeListAdapter;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.episodeItemRoot);
        View viewFindViewById = view.findViewById(R.id.episodeCard);
        Checks.v(viewFindViewById, "findViewById(...)");
        this.cardView = (CardView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.episodeThumbnail);
        Checks.v(viewFindViewById2, "findViewById(...)");
        this.thumbnail = (ImageView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.thumbnailPlaceholder);
        Checks.v(viewFindViewById3, "findViewById(...)");
        this.thumbnailPlaceholder = (FrameLayout) viewFindViewById3;
        // placeholderIcon and progressContainer skip the Checks.v call made for the other views,
        // and the icon is null-checked below before use.
        ImageView imageView = (ImageView) view.findViewById(R.id.placeholderIcon);
        this.progressContainer = (FrameLayout) view.findViewById(R.id.progressContainer);
        View viewFindViewById4 = view.findViewById(R.id.circularProgress);
        Checks.v(viewFindViewById4, "findViewById(...)");
        this.circularProgress = (CircularProgressView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.episodeTitle);
        Checks.v(viewFindViewById5, "findViewById(...)");
        this.titleView = (TextView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.episodeDescription);
        Checks.v(viewFindViewById6, "findViewById(...)");
        this.descriptionView = (TextView) viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.episodeDuration);
        Checks.v(viewFindViewById7, "findViewById(...)");
        this.durationView = (TextView) viewFindViewById7;
        View viewFindViewById8 = view.findViewById(R.id.episodeYear);
        Checks.v(viewFindViewById8, "findViewById(...)");
        this.yearView = (TextView) viewFindViewById8;
        // 1 and 0 are View.LAYOUT_DIRECTION_RTL and View.LAYOUT_DIRECTION_LTR, chosen by the
        // adapter's isRtl flag.
        view.setLayoutDirection(episodeListAdapter.isRtl ? 1 : 0);
        // Each item gets its own mutable copy of the shared background
        Drawable.ConstantState constantState = ((GradientDrawable) episodeListAdapter.backgroundDrawable.getValue()).getConstantState();
        // If the shared drawable has no constant state, the row's background is cleared to null.
        Drawable drawable = constantState != null ? constantState.newDrawable() : null;
        view.setBackground(drawable != null ? drawable.mutate() : null);
        this.titleView.setTextColor(themeColors3.textPrimary);
        // The description and card colours are read through getValue() on adapter fields, while
        // the other text colours come from themeColors.
        this.descriptionView.setTextColor(((Number) episodeListAdapter.descriptionColor.getValue()).intValue());
        this.durationView.setTextColor(themeColors3.textSecondary);
        this.yearView.setTextColor(themeColors3.textSecondary);
        this.thumbnailPlaceholder.setBackgroundColor(themeColors3.surface);
        if (imageView != null) {
            imageView.setColorFilter(themeColors3.textSecondary);
        }
        this.cardView.setCardBackgroundColor(((Number) episodeListAdapter.cardColor.getValue()).intValue());
        // The card's corner radius takes the adapter's offsetPx value unchanged.
        this.cardView.setRadius(episodeListAdapter.offsetPx);
        // Each listener is built from a fixed int together with this holder and the adapter.
        view.setOnClickListener(new ActionClickListener(10, this, episodeListAdapter));
        view.setOnFocusChangeListener(new FocusDispatcher(5, this, episodeListAdapter));
        view.setOnKeyListener(new KeyEventRouter(7, this, episodeListAdapter));
    }

    /**
     * Does nothing when the adapter has no RecyclerView or when i lies outside 0 to
     * episodes.size() - 1; for example, i = 5 with 5 episodes is ignored.
     */
    public final void scrollToItem(final int i) {
        final EpisodeListAdapter episodeListAdapter = this.owner;
        RecyclerView recyclerView = episodeListAdapter.recyclerView;
        if (recyclerView == null || i < 0 || i >= episodeListAdapter.episodes.size()) {
            return;
        }
        recyclerView.scrollToPosition(i);
        // The task is posted to the RecyclerView's message queue, so it runs on the UI thread
        // after the current work, once the scroll request has been made.
        recyclerView.post(new DispatchTask2(recyclerView, i, episodeListAdapter, 8));
    }

    public final void setFocusedState(boolean isFocused) {
        EpisodeListAdapter episodeListAdapter = this.owner;
        // The elevation is converted from dp to pixels with the screen density. At a density of
        // 2.0, a focused card gets 14 px and an unfocused one gets 8 px.
        float f = episodeListAdapter.context.getResources().getDisplayMetrics().density;
        // Replaces the row background with a fresh mutable copy on every call, so changes made to
        // the previous copy do not carry over.
        Drawable.ConstantState constantState = ((GradientDrawable) episodeListAdapter.backgroundDrawable.getValue()).getConstantState();
        Drawable drawable = constantState != null ? constantState.newDrawable() : null;
        this.itemView.setBackground(drawable != null ? drawable.mutate() : null);
        this.cardView.setCardElevation((isFocused ? 7.0f : 4.0f) * f);
        // The card colour switches between the adapter's focusedCardColor and cardColor.
        this.cardView.setCardBackgroundColor(isFocused ? ((Number) episodeListAdapter.focusedCardColor.getValue()).intValue() : ((Number) episodeListAdapter.cardColor.getValue()).intValue());
    }
}
