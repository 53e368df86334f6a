/*
 * Android panel that inflates the event description layout into itself and keeps references to its
 * title, time, date, duration, category, rating, cast and description views. applyTheme colors
 * these views from an InfoBarTheme, sets the layout direction, and sizes text and icons by a scale
 * factor. Until it is called, the layout's own styling applies. Backgrounds are recolored only
 * when they are GradientDrawables. Time and date formatters are built with the default locale
 * captured at construction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyritix.player.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class EventDescriptionPanel extends FrameLayout {
    public float scale;
    public final TextView categoryBadge;
    public InfoBarTheme colors;
    public final FrameLayout root;
    public final TextView title;
    public final LinearLayout metadataContainer;
    public final View divider;
    public final TextView timeText;
    public final ImageView timeIcon;
    public final TextView dateText;
    public final ImageView dateIcon;
    public final TextView durationText;
    public final ImageView durationIcon;
    public final TextView descriptionText;
    public final SimpleDateFormat dateFormat;
    public final ImageView castIcon;
    public final LinearLayout castContainer;
    public final LinearLayout ratingContainer;
    public final TextView ratingText;
    public final ImageView ratingIcon;
    public final SimpleDateFormat timeFormat;
    public final TextView castText;

    public EventDescriptionPanel(Context context) {
        super(context, null, 0);
        this.scale = 1.0F;
        // SimpleDateFormat is not thread-safe, so these per-panel formatters belong on the thread
        // that owns the view.
        this.timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        this.dateFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
        Intrinsics.checkNotNullParameter(context, "context");
        // resolveLayout picks the resource id to inflate. Passing true attaches the inflated tree
        // as this view's child, which the findViewById lookups below depend on.
        LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.event_description_panel), this, true);
        // Each lookup is cast to its expected type; an id bound to another view class fails here
        // with ClassCastException, and a missing id leaves null for later calls to fail on.
        this.root = ((FrameLayout)this.findViewById(R.id.eventPanelRoot));
        this.title = ((TextView)this.findViewById(R.id.programTitle));
        this.timeIcon = ((ImageView)this.findViewById(R.id.iconTime));
        this.timeText = ((TextView)this.findViewById(R.id.timeSlot));
        this.dateIcon = ((ImageView)this.findViewById(R.id.iconDate));
        this.dateText = ((TextView)this.findViewById(R.id.dateText));
        this.durationIcon = ((ImageView)this.findViewById(R.id.iconDuration));
        this.durationText = ((TextView)this.findViewById(R.id.durationText));
        this.categoryBadge = ((TextView)this.findViewById(R.id.categoryBadge));
        this.ratingContainer = ((LinearLayout)this.findViewById(R.id.ratingContainer));
        this.ratingIcon = ((ImageView)this.findViewById(R.id.ratingIcon));
        this.ratingText = ((TextView)this.findViewById(R.id.ratingText));
        this.metadataContainer = ((LinearLayout)this.findViewById(R.id.metadataContainer));
        this.castContainer = ((LinearLayout)this.findViewById(R.id.castContainer));
        this.castIcon = ((ImageView)this.findViewById(R.id.castIcon));
        this.castText = ((TextView)this.findViewById(R.id.castText));
        this.divider = this.findViewById(R.id.descriptionDivider);
        this.descriptionText = ((TextView)this.findViewById(R.id.descriptionText));
    }

    public final void applyTheme(InfoBarTheme themeColors, boolean rtl, float scale) {
        Intrinsics.checkNotNullParameter(themeColors, "themeColors");
        this.colors = themeColors;
        this.scale = scale;
        // Set on the panel itself, so children that inherit the direction mirror their layout for
        // right-to-left text.
        this.setLayoutDirection((rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR));
        if (this.colors != null) {
            int bgColor = this.colors.surfaceColor;
            int accentColor = this.colors.accentColor;
            int textColor = this.colors.textColor;
            int iconTint = this.colors.iconColor;
            Drawable d1 = this.root.getBackground();
            Object v2 = null;
            GradientDrawable gradientDrawableWrapper = d1 instanceof GradientDrawable ? (GradientDrawable)d1 : null;
            // The alpha byte is (int)(255 * 0.93) = 237, or 0xED, and it replaces the alpha of
            // backgroundColor. For example, RGB 0x123456 becomes 0xED123456. Other background
            // types are left unchanged.
            if (gradientDrawableWrapper != null) {
                // panel background at 93% opacity
                gradientDrawableWrapper.setColor((0xff & (int) (255 * 0.93F)) << 24 | this.colors.backgroundColor & 0xffffff);
            }
            this.title.setTextColor(accentColor);
            this.timeIcon.setColorFilter(iconTint);
            this.dateIcon.setColorFilter(iconTint);
            this.durationIcon.setColorFilter(iconTint);
            this.castIcon.setColorFilter(iconTint);
            this.timeText.setTextColor(textColor);
            this.dateText.setTextColor(textColor);
            this.durationText.setTextColor(textColor);
            this.castText.setTextColor(textColor);
            this.descriptionText.setTextColor(textColor);
            // The category badge gets the theme's badge fill and the accent text color, matching
            // the title.
            Drawable d2 = this.categoryBadge.getBackground();
            GradientDrawable gradientDrawableWrapper2 = d2 instanceof GradientDrawable ? (GradientDrawable)d2 : null;
            if (gradientDrawableWrapper2 != null) {
                gradientDrawableWrapper2.setColor(this.colors.badgeColor);
            }
            this.categoryBadge.setTextColor(accentColor);
            // The rating chip and the divider both take surfaceColor, while the rating icon uses
            // the separate ratingColor.
            Drawable d3 = this.ratingContainer.getBackground();
            if (d3 instanceof GradientDrawable) {
                v2 = d3;
            }
            GradientDrawable gradientDrawableWrapper3 = (GradientDrawable)v2;
            if (gradientDrawableWrapper3 != null) {
                gradientDrawableWrapper3.setColor(bgColor);
            }
            this.ratingIcon.setColorFilter(this.colors.ratingColor);
            this.ratingText.setTextColor(textColor);
            this.divider.setBackgroundColor(bgColor);
        }
        // Text sizes are base values in sp multiplied by scale; scale 1.5 gives a 36 sp title, 21
        // sp body text and 18 sp small text.
        this.title.setTextSize(24.0f * this.scale);
        this.timeText.setTextSize(14.0f * this.scale);
        this.dateText.setTextSize(14.0f * this.scale);
        this.durationText.setTextSize(14.0f * this.scale);
        this.categoryBadge.setTextSize(12.0f * this.scale);
        this.ratingText.setTextSize(12.0f * this.scale);
        this.castText.setTextSize(12.0f * this.scale);
        this.descriptionText.setTextSize(14.0f * this.scale);
        // Despite its name, this holds the icon size in dp, truncated to a whole number before
        // conversion: scale 1.5 gives 27 dp, and scale 1.1 gives (int)19.8 = 19 dp.
        int iconTint = (int)(18.0f * this.scale);
        // Width and height are set to the same value, so every icon stays square at the scaled
        // size.
        this.timeIcon.getLayoutParams().width = this.dpToPx(iconTint);
        this.timeIcon.getLayoutParams().height = this.dpToPx(iconTint);
        this.dateIcon.getLayoutParams().width = this.dpToPx(iconTint);
        this.dateIcon.getLayoutParams().height = this.dpToPx(iconTint);
        this.durationIcon.getLayoutParams().width = this.dpToPx(iconTint);
        this.durationIcon.getLayoutParams().height = this.dpToPx(iconTint);
        this.castIcon.getLayoutParams().width = this.dpToPx(iconTint);
        this.castIcon.getLayoutParams().height = this.dpToPx(iconTint);
    }

    /**
     * Multiplies by the display density and truncates the result; 18 dp at density 2.75 is 49.5,
     * which becomes 49 px.
     */
    public final int dpToPx(int dp) {
        return (int)(dp * this.getResources().getDisplayMetrics().density);
    }
}
