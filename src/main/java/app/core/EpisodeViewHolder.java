/*
 * Holds the views of one episode row and styles them from the adapter's current theme colors. The
 * constructor looks up eleven child views by id, passing each result to gk3.v before casting it to
 * its widget type. bind then sets backgrounds, text colors, tints and bold text according to
 * whether the episode is current. bind changes only colors, backgrounds and the bold flag.
 */
package app.core;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyritix.player.R;

public final class EpisodeViewHolder extends ViewHolderBase {
    public final QuickMenuAdapter adapter;
    public final LinearLayout itemRoot;
    public final FrameLayout episodeBadge;
    public final TextView episodeNumber;
    public final TextView episodeTitle;
    public final TextView episodeDuration;
    public final TextView episodeStatus;
    public final ImageView watchedIcon;
    public final FrameLayout progressContainer;
    public final View progressBackground;
    public final View progressFill;
    public final ImageView playingIndicator;

    /**
     * Each cast assumes the layout gives that id the matching widget type; a mismatch throws
     * ClassCastException here.
     */
    public EpisodeViewHolder(QuickMenuAdapter quickMenuAdapter, View view) {
        super(view);
        this.adapter = quickMenuAdapter;
        View findViewById = view.findViewById(R.id.itemRoot);
        gk3.v(findViewById, "findViewById(...)");
        this.itemRoot = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.episodeBadge);
        gk3.v(findViewById2, "findViewById(...)");
        this.episodeBadge = (FrameLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.episodeNumber);
        gk3.v(findViewById3, "findViewById(...)");
        this.episodeNumber = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.episodeTitle);
        gk3.v(findViewById4, "findViewById(...)");
        this.episodeTitle = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.episodeDuration);
        gk3.v(findViewById5, "findViewById(...)");
        this.episodeDuration = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.episodeStatus);
        gk3.v(findViewById6, "findViewById(...)");
        this.episodeStatus = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.watchedIcon);
        gk3.v(findViewById7, "findViewById(...)");
        this.watchedIcon = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(R.id.progressContainer);
        gk3.v(findViewById8, "findViewById(...)");
        this.progressContainer = (FrameLayout) findViewById8;
        View findViewById9 = view.findViewById(R.id.progressBackground);
        gk3.v(findViewById9, "findViewById(...)");
        this.progressBackground = findViewById9;
        View findViewById10 = view.findViewById(R.id.progressFill);
        gk3.v(findViewById10, "findViewById(...)");
        this.progressFill = findViewById10;
        View findViewById11 = view.findViewById(R.id.playingIndicator);
        gk3.v(findViewById11, "findViewById(...)");
        this.playingIndicator = (ImageView) findViewById11;
    }

    /**
     * The theme is read from the adapter on every call, so rebinding picks up changed colors.
     */
    public final void bind(EpisodeItem2 episodeItem) {
        GradientDrawable drawable;
        QuickMenuThemeColors quickMenuThemeColors = this.adapter.getThemeColors();
        // A current episode gets a primary tint at 0.15 alpha behind the row; otherwise color 0,
        // fully transparent, is used, so a recycled row drops any earlier highlight. Both
        // backgrounds use radius 8.
        if (episodeItem.isCurrent) {
            drawable = QuickMenuAdapter.Companion.roundedBackground(quickMenuThemeColors.primaryWithAlpha(0.15f), 8.0f);
        } else {
            drawable = QuickMenuAdapter.Companion.roundedBackground(0, 8.0f);
        }
        this.itemRoot.setBackground(drawable);
        // Outline color at 50% alpha
        this.episodeBadge.setBackground(QuickMenuAdapter.Companion.roundedBackground(((int) (0.5f * 255.0f) & 0xFF) << 24 | (quickMenuThemeColors.outline & 0xFFFFFF), 6.0f));
        this.episodeNumber.setTextColor(quickMenuThemeColors.textPrimary);
        int i = quickMenuThemeColors.textPrimary;
        TextView textView = this.episodeTitle;
        textView.setTextColor(i);
        // Fake bold is set on both paths, so the title returns to normal weight when a recycled
        // row is no longer current.
        textView.getPaint().setFakeBoldText(episodeItem.isCurrent);
        this.episodeDuration.setTextColor(quickMenuThemeColors.textSecondary);
        this.episodeStatus.setTextColor(quickMenuThemeColors.textSecondary);
        this.watchedIcon.setColorFilter(quickMenuThemeColors.success);
        // Outline color at 30% alpha
        this.progressBackground.setBackgroundColor(((int) (0.3f * 255.0f) & 0xFF) << 24 | (quickMenuThemeColors.outline & 0xFFFFFF));
        this.progressFill.setBackgroundColor(quickMenuThemeColors.primary);
        this.playingIndicator.setColorFilter(quickMenuThemeColors.primary);
    }
}
