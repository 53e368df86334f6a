/*
 * Builds a two-row header entirely in code, converting each size from dp to pixels with the
 * display density read at construction. The public setters only change text, icons and click
 * handlers on the views made here. applyStyle and updateMenuButton each create a new rounded
 * GradientDrawable from a ProfileTheme on every call. The starting paddings of both rows go to an
 * InsetsPaddingListener, so those paddings must be set before that call.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.cyritix.player.R;

/**
 * Self-contained header widget with two rows:
 *
 * TOP ROW:
 *   menu button + small divider + secondary icon + top title (bold)
 *
 * BACK ROW:
 *   back button + screen icon + screen title (bold)
 */
public final class SectionHeaderView extends LinearLayout {

    // ── Top row views ────────────────────────────────────────────────────
    public final LinearLayout headerRow;
    public final ImageView menuButton;
    public final View divider;
    public final ImageView overflowIcon;
    public final TextView topTitle;

    // ── Back row views ───────────────────────────────────────────────────
    public final LinearLayout backRow;
    public final FrameLayout backContainer;
    public final ImageView backIcon;
    public final ImageView screenIcon;
    public final TextView screenTitle;

    public SectionHeaderView(@NonNull Context context) {
        super(context);
        // Density scales dp to pixels: at 2.0 the 40 dp buttons become 80 px, and each (int) cast
        // truncates, so 7 dp at 1.5 gives 10 px.
        float d = getResources().getDisplayMetrics().density;

        setOrientation(VERTICAL);
        // LayoutParams resolves to LinearLayout.LayoutParams because this class extends
        // LinearLayout; the header fills its parent's width and wraps its height.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // ── Top row: menu + divider + overflow + top title ──
        headerRow = new LinearLayout(context);
        headerRow.setOrientation(HORIZONTAL);
        headerRow.setGravity(Gravity.CENTER_VERTICAL);
        headerRow.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The same 8 dp is the row's left padding and the menu button's inner padding on every
        // side, leaving 24 dp for its icon inside the 40 dp square.
        int pad = (int) (8 * d);
        headerRow.setPadding(pad, (int) (12 * d), (int) (16 * d), (int) (4 * d));

        // Menu button
        menuButton = new ImageView(context);
        int btnSize = (int)(40 * d);
        menuButton.setLayoutParams(new LayoutParams(btnSize, btnSize));
        menuButton.setPadding(pad, pad, pad, pad);
        menuButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        menuButton.setImageResource(android.R.drawable.ic_menu_sort_by_size);
        // Made clickable and focusable so focus navigation can reach the menu button;
        // setOnMenuClick attaches its handler later.
        menuButton.setClickable(true);
        menuButton.setFocusable(true);
        headerRow.addView(menuButton);

        // Vertical divider
        divider = new View(context);
        LinearLayout.LayoutParams divLp = new LinearLayout.LayoutParams((int) (1 * d), (int) (20 * d));
        divLp.setMarginStart((int) (6 * d));
        divLp.setMarginEnd((int) (10 * d));
        divider.setLayoutParams(divLp);
        headerRow.addView(divider);

        // Secondary icon
        overflowIcon = new ImageView(context);
        int iconSize = (int)(20 * d);
        overflowIcon.setLayoutParams(new LayoutParams(iconSize, iconSize));
        overflowIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        overflowIcon.setImageResource(android.R.drawable.ic_menu_manage);
        headerRow.addView(overflowIcon);

        // Top title text
        topTitle = new TextView(context);
        LinearLayout.LayoutParams ttLp = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ttLp.setMarginStart((int) (7 * d));
        topTitle.setLayoutParams(ttLp);
        // setTextSize with a bare float takes sp, so both titles follow the user's font scale: 20
        // sp here and 18 sp for the screen title.
        topTitle.setTextSize(20);
        // Passing the current typeface keeps its family and only adds bold.
        topTitle.setTypeface(topTitle.getTypeface(), Typeface.BOLD);
        headerRow.addView(topTitle);

        addView(headerRow);

        // ── Back row: back arrow + screen icon + title ──
        backRow = new LinearLayout(context);
        backRow.setOrientation(HORIZONTAL);
        backRow.setGravity(Gravity.CENTER_VERTICAL);
        backRow.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        backRow.setPadding((int) (12 * d), 0, (int) (12 * d), (int) (10 * d));

        // Back button
        backContainer = new FrameLayout(context);
        int bSize = (int)(40 * d);
        backContainer.setLayoutParams(new LayoutParams(bSize, bSize));
        // Also focusable in touch mode, so a tap in touch mode can focus the back button; the menu
        // button lacks this setting.
        backContainer.setFocusable(true);
        backContainer.setFocusableInTouchMode(true);

        backIcon = new ImageView(context);
        int backIconSize = (int)(18 * d);
        // Gravity.CENTER in the FrameLayout params centers the 18 dp arrow inside the 40 dp frame.
        backIcon.setLayoutParams(new FrameLayout.LayoutParams(backIconSize, backIconSize, Gravity.CENTER));
        backIcon.setImageResource(R.drawable.ic_arrow_back);
        backContainer.addView(backIcon);
        backRow.addView(backContainer);

        // Screen icon
        screenIcon = new ImageView(context);
        int sSize = (int)(22 * d);
        LinearLayout.LayoutParams sLp = new LinearLayout.LayoutParams(sSize, sSize);
        sLp.setMarginStart((int) (10 * d));
        screenIcon.setLayoutParams(sLp);
        screenIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Starts with the same platform icon as overflowIcon until setScreenIcon replaces it.
        screenIcon.setImageResource(android.R.drawable.ic_menu_manage);
        backRow.addView(screenIcon);

        // Screen title — bold, single line
        screenTitle = new TextView(context);
        // Width 0 with weight 1 lets the title take whatever width the back button and the icon
        // leave, and the one-line limit keeps the row height steady.
        LinearLayout.LayoutParams stLp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        stLp.setMarginStart((int) (8 * d));
        screenTitle.setLayoutParams(stLp);
        screenTitle.setMaxLines(1);
        screenTitle.setTextSize(18);
        screenTitle.setTypeface(screenTitle.getTypeface(), Typeface.BOLD);
        backRow.addView(screenTitle);

        addView(backRow);

        // Insets listener, given the original padding of both rows
        ViewInsetsCompat.setInsetsListener(this,
                new InsetsPaddingListener(this,
                        headerRow.getPaddingLeft(), headerRow.getPaddingTop(),
                        headerRow.getPaddingRight(), headerRow.getPaddingBottom(),
                        backRow.getPaddingLeft(), backRow.getPaddingTop(),
                        backRow.getPaddingRight(), backRow.getPaddingBottom()));
    }

    // ── Public API ───────────────────────────────────────────────────────

    public void setTopTitle(@NonNull String title) {
        // Only the text changes; size and bold style stay as set in the constructor.
        gk3.w(title, "title");
        topTitle.setText(title);
    }

    public void setScreenTitle(@NonNull String title) {
        gk3.w(title, "title");
        screenTitle.setText(title);
    }

    public void setScreenIcon(@DrawableRes int iconRes) {
        screenIcon.setImageResource(iconRes);
    }

    public void setOnMenuClick(@NonNull Callback listener) {
        // Both click views wrap the Callback in a CallbackClickListener, with 6 here and 5 for
        // back. Unlike setOnBackClick, no gk3.w call comes first.
        menuButton.setOnClickListener(new CallbackClickListener(listener, 6));
    }

    public void setOnBackClick(@NonNull Callback listener) {
        gk3.w(listener, "onBackClick");
        backContainer.setOnClickListener(new CallbackClickListener(listener, 5));
    }

    /**
     * hasScreen picks the active back-button look: an accent fill at 15% of the accent's alpha, a
     * 2 dp accent stroke and an accent tint. Otherwise it uses the surface color at 70%, the
     * border at 40% and the theme icon color.
     */
    public void applyStyle(boolean hasScreen, @NonNull ProfileTheme theme) {
        int c = theme.accentColor;
        float d = getResources().getDisplayMetrics().density;

        // ── Back button ──
        GradientDrawable bg = ShapeFactory.createShape(GradientDrawable.RECTANGLE);
        // Corner radius and stroke also scale with density: at 3.0 they are 36 px corners and a 6
        // px stroke.
        bg.setCornerRadius(12 * d);
        bg.setColor(hasScreen ? withAlpha(c, 0.15f) : withAlpha(theme.surfaceColor, 0.7f));
        bg.setStroke((int) (2 * d), hasScreen ? c : withAlpha(theme.borderColor, 0.4f));
        backContainer.setBackground(bg);
        backIcon.setColorFilter(hasScreen ? c : theme.iconColor);
    }

    /**
     * The menu button's look (ViewFocusListener 27 on focus changes): focused, an accent fill at
     * 15% with an accent stroke and tint; otherwise as the unfocused back button.
     */
    public void updateMenuButton(boolean focused, @NonNull ProfileTheme theme) {
        int c = theme.accentColor;
        float d = getResources().getDisplayMetrics().density;
        GradientDrawable bg = ShapeFactory.createShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(12 * d);
        // Example: an opaque accent gives alpha (int)(255 × 0.15) = 38 when focused.
        bg.setColor(focused ? withAlpha(c, 0.15f) : withAlpha(theme.surfaceColor, 0.7f));
        bg.setStroke((int) (2 * d), focused ? c : withAlpha(theme.borderColor, 0.4f));
        menuButton.setBackground(bg);
        menuButton.setColorFilter(focused ? c : theme.iconColor);
    }

    // ── Helpers ──────────────────────────────────────────────────────────

    public static int withAlpha(int color, float alpha) {
        // Scales the color's own alpha instead of replacing it, then passes it to ClickShape.clamp
        // with bounds 0 and 255. Alpha 200 × 0.7 gives 140, and 200 × 1.5 gives 300 before
        // clamping; red, green and blue are kept.
        return Color.argb(
                ClickShape.clamp((int)(Color.alpha(color) * alpha), 0, 255),
                Color.red(color), Color.green(color), Color.blue(color));
    }
}
