/*
 * Builds and styles an information bar panel. The constructor inflates a layout, caches each child
 * view in a final field and hooks the five quick buttons and the close button to click
 * dispatchers. applyTheme recolors backgrounds, badges, text, the progress bar and the buttons
 * from a theme, then sets button visibility and text sizes. The view fields are public, so content
 * can be set on them from outside, and addStreamChip appends indicator chips. On attach the time
 * and date labels are filled and a clock ticker is posted on a main-thread handler; on detach that
 * ticker is removed.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyritix.player.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Information bar panel with channel identity, clock, programme info,
 * stream indicators and quick action buttons, colored from an {@link InfoBarTheme}.
 */
public final class InfoBarView extends FrameLayout {

    // ── Callbacks ──

    public Callback onShowEventInfo = null;
    public Callback onShowSources = null;
    public Callback onShowChannelList = null;
    public Callback onShowEpg = null;
    public Callback onShowQuickMenu = null;
    public Callback onClose = null;

    // ── Theme state ──

    public InfoBarTheme theme;
    /**
     * Multiplier for the text sizes set in applyTheme: 1.0 keeps the base sizes, and 1.5 turns the
     * 24sp channel name into 36sp.
     */
    public float uiScale = 1.0f;
    /**
     * Only records the showControls flag of the last applyTheme call; applyTheme sets the actual
     * visibility.
     */
    public boolean controlsVisible;

    // ── Views ──

    public final FrameLayout root;

    // Channel identity
    public final FrameLayout channelLogoContainer;
    public final ImageView channelLogo;
    public final TextView channelNumber;
    public final TextView channelName;
    public final TextView sourceCategory;
    public final TextView categoryBadge;
    public final LinearLayout favoriteGroupBadge;
    public final ImageView favoriteGroupIcon;
    public final TextView favoriteGroupName;

    // Time & date
    public final TextView currentTime;
    public final TextView currentDate;

    // Quick action buttons
    public final LinearLayout quickButtonsContainer;
    public final LinearLayout btnInfo;
    public final LinearLayout btnSources;
    public final LinearLayout btnChannels;
    public final LinearLayout btnEpg;
    public final LinearLayout btnSettings;

    // Now playing
    public final TextView nowBadge;
    public final TextView nowTimeRange;
    public final TextView nowTitle;
    public final LinearLayout progressContainer;
    public final ProgressBar nowProgressBar;
    public final TextView nowTimeRemaining;
    public final TextView nowDescription;

    // Next program
    public final TextView nextBadge;
    public final TextView nextTime;
    public final TextView nextTitle;
    public final TextView nextDescription;

    // Stream info
    public final LinearLayout streamInfoContainer;
    public final ImageView subtitleIndicatorIcon;
    public final ImageView audioIndicatorIcon;

    // Close button
    public final LinearLayout btnClose;

    // ── Clock ──

    public final SimpleDateFormat timeFormat =
            new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Both formatters take the default locale when this view is constructed, so a later locale
     * change is not picked up by this instance.
     */
    public final SimpleDateFormat dateFormat =
            new SimpleDateFormat("EEE, dd MMM", Locale.getDefault());
    /**
     * Bound to the main looper, so posted work runs on the UI thread, where the text views may be
     * touched.
     */
    public final Handler handler =
            new Handler(Looper.getMainLooper());
    /**
     * A single instance is reused so that removeCallbacks on detach matches the exact object
     * posted on attach.
     */
    public final ClockTicker clockTicker = new ClockTicker(this,13);

    public InfoBarView(Context context) {
        super(context, null, 0);
        // The layout is inflated straight into this FrameLayout before any lookup, because every
        // final view field below is found in it; the id returned by resolveLayout is the one
        // inflated.
        LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.info_bar_panel), this, true);

        // Each lookup assumes the inflated layout has that id; a missing id leaves the field null,
        // and later calls on it throw.
        root = findViewById(R.id.infoBarRoot);

        // Channel identity
        channelLogoContainer = findViewById(R.id.channelLogoContainer);
        channelLogo = findViewById(R.id.channelLogo);
        channelNumber = findViewById(R.id.channelNumber);
        channelName = findViewById(R.id.channelName);
        sourceCategory = findViewById(R.id.sourceCategory);
        categoryBadge = findViewById(R.id.categoryBadge);
        favoriteGroupBadge = findViewById(R.id.favoriteGroupBadge);
        favoriteGroupIcon = findViewById(R.id.favoriteGroupIcon);
        favoriteGroupName = findViewById(R.id.favoriteGroupName);

        // Time & date
        currentTime = findViewById(R.id.currentTime);
        currentDate = findViewById(R.id.currentDate);

        // Quick action buttons
        quickButtonsContainer = findViewById(R.id.quickButtonsContainer);
        btnInfo = findViewById(R.id.btnInfo);
        btnSources = findViewById(R.id.btnSources);
        btnChannels = findViewById(R.id.btnChannels);
        btnEpg = findViewById(R.id.btnEpg);
        btnSettings = findViewById(R.id.btnSettings);

        // Now playing
        nowBadge = findViewById(R.id.nowBadge);
        nowTimeRange = findViewById(R.id.nowTimeRange);
        nowTitle = findViewById(R.id.nowTitle);
        progressContainer = findViewById(R.id.progressContainer);
        nowProgressBar = findViewById(R.id.nowProgressBar);
        nowTimeRemaining = findViewById(R.id.nowTimeRemaining);
        nowDescription = findViewById(R.id.nowDescription);

        // Next
        nextBadge = findViewById(R.id.nextBadge);
        nextTime = findViewById(R.id.nextTime);
        nextTitle = findViewById(R.id.nextTitle);
        nextDescription = findViewById(R.id.nextDescription);

        // Stream info
        streamInfoContainer = findViewById(R.id.streamInfoContainer);
        subtitleIndicatorIcon = findViewById(R.id.subtitleIndicatorIcon);
        audioIndicatorIcon = findViewById(R.id.audioIndicatorIcon);

        // Close button
        btnClose = findViewById(R.id.btnClose);

        // Wire clicks
        btnInfo.setOnClickListener(new ClickDispatcher(this,0));
        btnSources.setOnClickListener(new ClickDispatcher(this,1));
        btnChannels.setOnClickListener(new ClickDispatcher(this,2));
        btnEpg.setOnClickListener(new ClickDispatcher(this,3));
        btnSettings.setOnClickListener(new ClickDispatcher(this,4));
        btnClose.setOnClickListener(new ClickDispatcher(this,5));
    }

    // ── Public API ──

    public final void applyTheme(InfoBarTheme newTheme,boolean rtlMode,boolean showControls,float scaleFactor){
        theme = newTheme;
        controlsVisible = showControls;
        uiScale = scaleFactor;
        setLayoutDirection(rtlMode ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

        InfoBarTheme t = theme;
        if (t != null) {
            // ── Background gradient ──
            float alphaScale = 255;
            // Keeps the scrim's RGB and forces the alpha: 0.93f * 255 = 237.15, which truncates to
            // 237 (0xED), so a scrim of 0x00112233 becomes 0xED112233.
            int gradientStart = ((int) (0.93f * alphaScale) & 0xFF) << 24 | t.scrimColor & 0x00FFFFFF;
            // BOTTOM_TOP places the first color at the bottom, so the panel fades from the
            // near-opaque scrim through 0xCC000000 to fully transparent at the top.
            GradientDrawable bg = new GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP, new int[]{gradientStart, 0xCC000000, 0}
            );
            root.setBackground(bg);

            // ── Channel identity ──
            int txtPri = t.textPrimary;
            int accent = t.accent;
            int onAccent = t.onAccent;

            // Channel number badge
            channelNumber.setTextColor(onAccent);
            // Badge backgrounds are recolored only when the layout gave them a GradientDrawable;
            // any other drawable type keeps its own look.
            Drawable badgeBg =channelNumber.getBackground();
            GradientDrawable gradientDrawable = badgeBg instanceof GradientDrawable ? (GradientDrawable) badgeBg : null;
            if (gradientDrawable != null) gradientDrawable.setColor(accent);

            channelName.setTextColor(txtPri);
            sourceCategory.setTextColor(txtPri);
            categoryBadge.setTextColor(txtPri);

            // Badge backgrounds
            Drawable sourceBg = sourceCategory.getBackground();
            GradientDrawable gradientDrawable0 = sourceBg instanceof GradientDrawable ? (GradientDrawable) sourceBg : null;
            // The source, category and favorite-group badges all get the same withAlpha(0.85f)
            // color.
            if (gradientDrawable0 != null) gradientDrawable0.setColor(t.withAlpha(0.85f));

            Drawable catBg = categoryBadge.getBackground();
            GradientDrawable gradientDrawable1 = catBg instanceof GradientDrawable ? (GradientDrawable) catBg : null;
            if (gradientDrawable1 != null) gradientDrawable1.setColor(t.withAlpha(0.85f));

            Drawable favBg = favoriteGroupBadge.getBackground();
            GradientDrawable gradientDrawable2 = favBg instanceof GradientDrawable ? (GradientDrawable) favBg : null;
            if (gradientDrawable2 != null) gradientDrawable2.setColor(t.withAlpha(0.85f));

            // ── Time & date ──
            int secondaryText = t.textSecondary;
            currentTime.setTextColor(accent);
            currentDate.setTextColor(secondaryText);

            // ── Now playing ──
            int mutedText = t.textMuted;
            Drawable nowBg = nowBadge.getBackground();
            GradientDrawable gradientDrawable3 = nowBg instanceof GradientDrawable ? (GradientDrawable) nowBg : null;
            // The now badge takes the live badge color and the next badge takes the secondary
            // color, so the two rows look different.
            if (gradientDrawable3 != null) gradientDrawable3.setColor(t.liveBadgeColor);
            nowBadge.setTextColor(txtPri);
            nowTimeRange.setTextColor(secondaryText);
            nowTitle.setTextColor(txtPri);
            nowTimeRemaining.setTextColor(accent);
            nowDescription.setTextColor(mutedText);

            // ── Next program ──
            Drawable nxtBg = nextBadge.getBackground();
            GradientDrawable gradientDrawable4 = nxtBg instanceof GradientDrawable ? (GradientDrawable) nxtBg : null;
            if (gradientDrawable4 != null) gradientDrawable4.setColor(t.secondary);
            nextBadge.setTextColor(txtPri);
            nextTime.setTextColor(secondaryText);
            nextTitle.setTextColor(secondaryText);
            nextDescription.setTextColor(mutedText);

            // ── Progress bar colors ──
            int trackColor = t.trackColor;
            ProgressBar pBar = nowProgressBar;
            Drawable d = pBar.getProgressDrawable();
            // mutate() gives this bar its own drawable state before recoloring, so other bars
            // built from the same resource keep their colors; a null drawable skips straight to
            // the tint calls.
            Drawable drawable3 = d != null ? d.mutate() : null;
            if (drawable3 instanceof LayerDrawable) {
                LayerDrawable layered = (LayerDrawable) drawable3;
                // Layers are found by the standard background and progress ids; a layer that is
                // missing or of another type is left unchanged.
                Drawable bg2 = layered.findDrawableByLayerId(android.R.id.background);
                GradientDrawable g = bg2 instanceof GradientDrawable ? (GradientDrawable) bg2 : null;
                if (g != null) g.setColor(trackColor);
                Drawable prog = layered.findDrawableByLayerId(android.R.id.progress);
                // The progress layer is recolored only when it is a plain shape or a ClipDrawable
                // wrapping a shape.
                if (prog instanceof GradientDrawable) {
                    GradientDrawable pg = (GradientDrawable) prog;
                    pg.setColor(accent);
                } else if (prog instanceof ClipDrawable) {
                    Drawable inner = ((ClipDrawable) prog).getDrawable();
                    if (inner instanceof GradientDrawable) {
                        GradientDrawable g2 = (GradientDrawable) inner;
                        // Horizontal fade from the full accent to the accent at alpha 0xB3 (179 of
                        // 255, about 70%); for example, 0xFF2196F3 fades to 0xB32196F3.
                        g2.setColors(new int[]{accent, accent & 0x00FFFFFF | 0xB3000000});
                        g2.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                    }
                }
                // The mutated LayerDrawable is set back as the bar's progress drawable.
                pBar.setProgressDrawable(layered);
            }
            // These tints are applied whether or not the drawable was a LayerDrawable, so the
            // track and fill still take the theme colors in either case.
            pBar.setProgressBackgroundTintList(ColorStateList.valueOf(trackColor));
            pBar.setProgressTintList(ColorStateList.valueOf(accent));

            // ── Logo container bg ──
            Drawable logoBg = channelLogoContainer.getBackground();
            GradientDrawable g3 = logoBg instanceof GradientDrawable ? (GradientDrawable) logoBg : null;
            if (g3 != null) g3.setColor(t.logoBackground);

            // ── Buttons ──
            float cr = 10 * getContext().getResources().getDisplayMetrics().density;
            List<LinearLayout> buttons = CollectionUtils4.asList(
                    new LinearLayout[]{btnInfo, btnSources, btnChannels, btnEpg, btnSettings});
            // Each button gets its own new shape and ripple, so no drawable is shared between
            // buttons.
            for (LinearLayout btn : buttons) {
                GradientDrawable bgShape = new GradientDrawable();
                bgShape.setShape(GradientDrawable.RECTANGLE);
                bgShape.setCornerRadius(cr);
                bgShape.setColor(t.withAlpha(0.80f));
                // The ripple uses the accent RGB with alpha 0.3f * 255 = 76.5, which truncates to
                // 76 (0x4C).
                ColorStateList rippleColor = ColorStateList.valueOf(
                        (accent & 0x00FFFFFF) | (((int) (0.3f * alphaScale) & 0xFF) << 24)
                );
                // With a null mask, the ripple is clipped to the content shape, so it stays inside
                // the rounded corners.
                btn.setBackground(new RippleDrawable(rippleColor, bgShape, null));
                // Icons take the accent color and labels the primary text color.
                applyChildColors(btn, accent, txtPri);
            }

            // ── Close button ──
            GradientDrawable closeShape = new GradientDrawable();
            closeShape.setShape(GradientDrawable.RECTANGLE);
            closeShape.setCornerRadius(cr);
            closeShape.setColor(t.closeButtonColor);
            // The close ripple is a fixed white at alpha 0x4D (77) and does not follow the theme.
            ColorStateList closeRipple = ColorStateList.valueOf(0x4DFFFFFF);
            btnClose.setBackground(new RippleDrawable(closeRipple, closeShape, null));
            applyChildColors(btnClose, onAccent, onAccent);
        }

        // ── Visibility ──
        quickButtonsContainer.setVisibility(showControls ? VISIBLE : GONE);
        btnClose.setVisibility(showControls ? VISIBLE : GONE);

        // ── Text sizes ──
        channelName.setTextSize(24 * uiScale);
        channelNumber.setTextSize(18 * uiScale);
        sourceCategory.setTextSize(12 * uiScale);
        categoryBadge.setTextSize(12 * uiScale);
        currentTime.setTextSize(28 * uiScale);
        currentDate.setTextSize(14 * uiScale);
        nowBadge.setTextSize(11 * uiScale);
        nowTimeRange.setTextSize(12 * uiScale);
        nowTitle.setTextSize(16 * uiScale);
        nowTimeRemaining.setTextSize(12 * uiScale);
        nowDescription.setTextSize(12 * uiScale);
        nextBadge.setTextSize(11 * uiScale);
        nextTime.setTextSize(12 * uiScale);
        nextTitle.setTextSize(16 * uiScale);
        nextDescription.setTextSize(12 * uiScale);
    }

    // ── Stream chip factory ──

    public final void addStreamChip(int iconRes, String text, InfoBarTheme t) {
        // Inflated with attachToRoot false so the container supplies the layout params, then added
        // explicitly below; t must be non-null because its colors are read.
        View chip = LayoutInflater.from(getContext()).inflate(
                LayoutInflaterUtils.resolveLayout(getContext(), R.layout.item_info_bar_stream_chip),
                streamInfoContainer,
                false
        );
        ImageView icon = chip.findViewById(R.id.chipIcon);
        TextView label = chip.findViewById(R.id.chipLabel);

        icon.setImageResource(iconRes);
        icon.setColorFilter(t.secondary);
        label.setText(text);
        label.setTextColor(t.textSecondary);

        // Each call appends one more chip, and nothing here removes earlier ones, so repeated
        // calls accumulate chips.
        streamInfoContainer.addView(chip);
    }

    /**
     * The setters and getters only store and return the public callback fields, and a null
     * callback is accepted.
     */
    public final void setOnShowEventInfo(Callback callback) {
        onShowEventInfo =callback;
    }

    public final void setOnShowSources(Callback callback) {
        onShowSources=callback;
    }

    public final void setOnShowChannelList(Callback callback) {
        onShowChannelList=callback;
    }

    public final void setOnShowEpg(Callback callback) {
        onShowEpg=callback;
    }

    public final void setOnShowQuickMenu(Callback callback) {
        onShowQuickMenu= callback;
    }

    public final void setOnClose(Callback callback) {
        onClose=callback;
    }

    public final Callback getOnShowEventInfo() {
        return onShowEventInfo;
    }

    public final Callback getOnShowSources() {
        return onShowSources;
    }

    public final Callback getOnShowChannelList() {
        return onShowChannelList;
    }

    public final Callback getOnShowEpg() {
        return onShowEpg;
    }

    public final Callback getOnShowQuickMenu() {
        return onShowQuickMenu;
    }

    public final Callback getOnClose() {
        return onClose;
    }

    // ── Helpers ──

    public final int iconPaddingPx() {
        // 18dp converted to pixels and truncated: density 2.75 gives 49.5, which becomes 49.
        return (int) (18 * getResources().getDisplayMetrics().density);
    }

    // Tints icons and colors labels among the direct children of a button.
    public static void applyChildColors(LinearLayout layout, int iconColor, int labelColor) {
        // Only direct children are visited; views nested inside a child layout keep their colors.
        int childCount=layout.getChildCount();
        for (int i=0;i<childCount;i++) {
            View v = layout.getChildAt(i);
            // ImageViews get a color filter and TextViews a text color; any other child is
            // skipped.
            if (v instanceof ImageView) {
                ((ImageView) v).setColorFilter(iconColor);
            } else if (v instanceof TextView) {
                ((TextView) v).setTextColor(labelColor);
            }
        }
    }

    // Shows a faint live icon in the logo slot in place of a channel logo.
    public static final void applyLiveBadge(InfoBarView v, InfoBarTheme theme) {
        // Makes the container visible in case it was hidden, and reuses the existing logo view.
        v.channelLogoContainer.setVisibility(VISIBLE);
        v.channelLogo.setImageResource(R.drawable.ic_sidebar_live_outlined);
        v.channelLogo.setImageTintList(ColorStateList.valueOf(theme.accent));
        // Image alpha 41 out of 255, about 16% opacity.
        v.channelLogo.setImageAlpha(41);
        // The same 18dp padding goes on all four sides; CENTER_INSIDE scales the icon down only if
        // it is larger than the padded area.
        v.channelLogo.setPadding(v.iconPaddingPx(),v.iconPaddingPx(),v.iconPaddingPx(),v.iconPaddingPx());
        v.channelLogo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    @Override
    public final void onAttachedToWindow(){
        super.onAttachedToWindow();
        // One Date feeds both labels so that time and date agree, and they show at once rather
        // than after the one-second delay.
        Date now = new Date();
        String formattedTime = timeFormat.format(now);
        this.currentTime.setText(formattedTime);

        String formattedDate = dateFormat.format(now);
        this.currentDate.setText(formattedDate);

        ClockTicker clockTicker = this.clockTicker;
        handler.postDelayed(clockTicker, 1000L);
    }

    @Override
    public final void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        // Removing the pending ticker stops the handler from running it once the view is off the
        // window.
        handler.removeCallbacks(this.clockTicker);
    }
}
