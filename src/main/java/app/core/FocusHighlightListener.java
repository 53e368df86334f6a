/*
 * Reacts to focus changes by restyling borders, fills and icon tints, with mode choosing the
 * target. Modes 0 and 1 edit the stroke of the focused view's GradientDrawable background, using
 * the owning dialog's theme colors and the screen density. The fallback branch rebuilds the
 * dialog's move control border and dims its arrows. Mode 3 swaps a container fill and an icon tint
 * taken from a FocusColorSpec. The first constructor serves the dialog modes and leaves the search
 * fields null, so mode 3 depends on the second constructor.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyritix.player.R;

/**
 * In modes 0 and 1 the focused view's own background is restyled; any other mode restyles the
 * dialog's move control area and arrows. Mode 3 (the second constructor) styles a search screen button.
 */
public final class FocusHighlightListener implements View.OnFocusChangeListener {
    public final ChannelOrderDialog owner;
    public final int mode;

    /**
     * size is stored as mode, so any value other than 0, 1 or 3 selects the move control branch.
     */
    public FocusHighlightListener(ChannelOrderDialog owner, int size) {
        this.mode = size;
        this.owner = owner;
        this.container = null;
        this.icon = null;
        this.colors = null;
        this.cornerRadius = 0.0f;
    }

    /** Mode 3: the search screen's icon buttons (back, go, clear, mic) and their containers. */
    public final FrameLayout container;
    public final ImageView icon;
    public final FocusColorSpec colors;
    public final float cornerRadius;

    /**
     * Mode 3 (SearchScreenView.bindFocusHighlight): a focused button gets a rounded accent fill
     * with cornerRadius and an onPrimary icon; unfocused, no fill and a textPrimary icon.
     */
    public FocusHighlightListener(FrameLayout container, ImageView icon, FocusColorSpec colors, SearchScreenView view, float cornerRadius) {
        // owner stays null here; the mode 3 branch never reads it.
        this.mode = 3;
        this.owner = null;
        this.container = container;
        this.icon = icon;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Modes 0 and 1 share the focused stroke and differ only in how blur is handled.
        switch (mode) {
            case 0: {
                Drawable bg = view.getBackground();
                GradientDrawable gradDrawable;
                // Backgrounds that are absent or are not a GradientDrawable are left untouched.
                if (bg instanceof GradientDrawable) {
                    gradDrawable = (GradientDrawable) bg;
                } else {
                    gradDrawable = null;
                }
                if (gradDrawable != null) {
                    final ChannelOrderDialog dialog = owner;
                    final Context ctx = dialog.getContext();
                    final ChannelThemeColors themeColors = dialog.themeColors;
                    final float dM = ctx.getResources().getDisplayMetrics().density;
                    if (hasFocus) {
                        // Strokes are dp times density, truncated to int: density 2.0 gives 6px,
                        // density 1.5 gives 4px.
                        int strokeW = (int) (3 * dM);
                        gradDrawable.setStroke(strokeW, themeColors.primary);
                    } else {
                        int vId = view.getId();
                        // On blur the confirm button loses its stroke and the two tab views keep
                        // whatever stroke they have. Any other view gets a 1dp surfaceVariant
                        // border.
                        if (vId == R.id.confirmButton) {
                            gradDrawable.setStroke(0, 0);
                        } else {
                            if (vId != R.id.tabNumber && vId != R.id.tabMove) {
                                gradDrawable.setStroke((int) (1 * dM), themeColors.surfaceVariant);
                            }
                        }
                    }
                }
                return;}
            case 1: {
                Drawable bg = view.getBackground();
                GradientDrawable gradDrawable;
                if (bg instanceof GradientDrawable) {
                    gradDrawable = (GradientDrawable) bg;
                } else {
                    gradDrawable = null;
                }
                if (gradDrawable != null) {
                    final ChannelOrderDialog dialog2 = owner;
                    final Context cont = dialog2.getContext();
                    final ChannelThemeColors themeColors = dialog2.themeColors;
                    final float dpi = cont.getResources().getDisplayMetrics().density;
                    if (hasFocus) {
                        int strokeW = (int) (3 * dpi);
                        gradDrawable.setStroke(strokeW, themeColors.primary);
                    } else {
                        // Mode 1 leaves blur styling to the dialog, which redraws its tab styles
                        // as a whole.
                        dialog2.updateTabStyles();
                    }
                }
                return;
            }
            case 3: {
                if (hasFocus) {
                    // A fresh drawable is built each time focus is gained. cornerRadius is in
                    // pixels, as setCornerRadius expects.
                    GradientDrawable fill = new GradientDrawable();
                    fill.setShape(GradientDrawable.RECTANGLE);
                    fill.setCornerRadius(cornerRadius);
                    fill.setColor(colors.accent);
                    container.setBackground(fill);
                    icon.setColorFilter(colors.onPrimary);
                } else {
                    // Losing focus clears the container background entirely rather than restoring
                    // an earlier one.
                    container.setBackground(null);
                    icon.setColorFilter(colors.textPrimary);
                }
                return;
            }
            default: {
                final ChannelOrderDialog dialog = owner;
                final Context context = dialog.getContext();
                final ChannelThemeColors themeColors = dialog.themeColors;
                final float density = context.getResources().getDisplayMetrics().density;
                View moveControl = dialog.moveControlArea;
                // moveControlArea, moveUpArrow and moveDownArrow must be set before focus changes
                // reach this branch. A null one is reported through Checks.throwUninitialized.
                if (moveControl == null) {
                    Checks.throwUninitialized("moveControlArea");
                    throw null;
                }
                Drawable bg = moveControl.getBackground();
                GradientDrawable gradient;
                if (bg instanceof GradientDrawable) {
                    gradient = (GradientDrawable) bg;
                } else {
                    gradient = null;
                }
                // Without a GradientDrawable background, a new shape is made with a 12dp corner
                // radius and a surface fill; at density 2.0 the radius is 24px.
                if (gradient == null) {
                    gradient = ShapeFactory.createShape(0);
                    gradient.setCornerRadius(12 * density);
                    gradient.setColor(themeColors.surface);
                }
                // Focus gives a 3dp primary border and fully opaque arrows. Blur gives a 1dp
                // surfaceVariant border and arrows at half alpha.
                if (hasFocus) {
                    int bWidth = (int) (3 * density);
                    gradient.setStroke(bWidth, themeColors.primary);
                    View upA = dialog.moveUpArrow;
                    if (upA != null) {
                        upA.setAlpha(1.0f);
                        View downA = dialog.moveDownArrow;
                        if (downA != null) {
                            downA.setAlpha(1.0f);
                        } else {
                            Checks.throwUninitialized("moveDownArrow");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("moveUpArrow");
                        throw null;
                    }
                } else {
                    int visCount = 1;
                    int bWidth = (int) (visCount * density);
                    gradient.setStroke(bWidth, themeColors.surfaceVariant);
                    View upA = dialog.moveUpArrow;
                    if (upA != null) {
                        upA.setAlpha(0.5f);
                        View downA = dialog.moveDownArrow;
                        if (downA != null) {
                            downA.setAlpha(0.5f);
                        } else {
                            Checks.throwUninitialized("moveDownArrow");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("moveUpArrow");
                        throw null;
                    }
                }
                // Setting the background again is what installs a newly created shape. For a
                // reused drawable it is the same object.
                View area = dialog.moveControlArea;
                if (area != null) {
                    area.setBackground(gradient);
                } else {
                    Checks.throwUninitialized("moveControlArea");
                    throw null;
                }
            }
        }
    }
}
