package app.core;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.cyritix.player.R;

/**
 * The featured movie at the top of the home screen (layout_home_hero): backdrop with its scrims,
 * the movie's facts, the watch progress and the play, watch-list and info buttons.
 */
public final class HeroViewHolder extends ViewHolderBase {
    public final HomeAdapter owner;
    public final ImageView backdrop;
    public final View sideScrim;
    public final View bottomScrim;
    public final ImageView lockIcon;
    public final TextView title;
    public final TextView year;
    public final TextView duration;
    public final TextView genres;
    public final TextView rating;
    public final TextView synopsis;
    public final TextView cast;
    public final View progressContainer;
    public final ProgressBar progressBar;
    public final TextView watchedText;
    public final Button playButton;
    public final ImageButton watchlistButton;
    public final ImageButton infoButton;

    public HeroViewHolder(HomeAdapter owner, View view) {
        super(view);
        this.owner = owner;
        this.backdrop = (ImageView) find(view, R.id.backdrop);
        this.sideScrim = find(view, R.id.sideScrim);
        this.bottomScrim = find(view, R.id.bottomScrim);
        this.lockIcon = (ImageView) find(view, R.id.lockIcon);
        this.title = (TextView) find(view, R.id.title);
        this.year = (TextView) find(view, R.id.year);
        this.duration = (TextView) find(view, R.id.duration);
        this.genres = (TextView) find(view, R.id.genres);
        this.rating = (TextView) find(view, R.id.rating);
        this.synopsis = (TextView) find(view, R.id.synopsis);
        this.cast = (TextView) find(view, R.id.cast);
        this.progressContainer = find(view, R.id.progressContainer);
        this.progressBar = (ProgressBar) find(view, R.id.progressBar);
        this.watchedText = (TextView) find(view, R.id.watchedText);
        this.playButton = (Button) find(view, R.id.playButton);
        this.watchlistButton = (ImageButton) find(view, R.id.watchlistButton);
        this.infoButton = (ImageButton) find(view, R.id.infoButton);
    }

    private static View find(View view, int id) {
        View found = view.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        return found;
    }

    /** The colour with its alpha scaled by fraction, for the scrim gradients and dimmed texts. */
    public static int shade(int color, float fraction) {
        int alpha = Math.max(0, Math.min(255, (int) (Color.alpha(color) * fraction)));
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** Round button background: a faint white disc when focused, nothing otherwise. */
    public final Drawable rippleDrawable(float density) {
        GradientDrawable focused = new GradientDrawable();
        focused.setShape(GradientDrawable.OVAL);
        focused.setColor(shade(-1, 0.25f));
        focused.setStroke((int) (2 * density), -1);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_focused}, focused);
        states.addState(new int[]{}, new ColorDrawable(0));
        return states;
    }
}
