/*
 * Holds every argument of one `SidebarMenu.SidebarItemRow` call so that call can be run again.
 * `invoke` takes a composer, passes the stored values back in the constructor's order with
 * adjusted change masks, and returns `Unit`.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

public final class ChannelRowContent implements SuspendFunction2, px2 {
    public final boolean $enabled;
    public final boolean $focusable;
    public final Integer $number;
    public final Callback $onClick;
    public final Callback $onDoubleClick;
    public final Callback $onLongClick;
    public final FocusRequester $leadingIcon;
    public final FocusRequester $trailingIcon;
    public final ImageVector $modifier;
    public final String $logoUrl;

    public final boolean $selected;
    public final ImageVector $contentModifier;
    public final LayoutDirection $shape;
    public final long $startColor;
    public final long $endColor;

    /**
     * Both masks are stored exactly as given and only adjusted inside `invoke`.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * The parameter order differs from the field declaration order. `invoke` passes values in this
     * constructor order, so a reorder must change both places.
     */
    public ChannelRowContent(
        ImageVector m, ImageVector cm, Integer number, String logoUrl,
        boolean selected, Callback onClick, FocusRequester leading, FocusRequester trailing,
        boolean enabled, Callback onLongClick, Callback onDoubleClick, boolean focusable,
        long startColor, long endColor, LayoutDirection shape, int changedBits, int defaultBits
    ) {
        $modifier = m;
        $contentModifier = cm;
        $number = number;
        $logoUrl = logoUrl;
        $selected = selected;
        $onClick = onClick;
        $leadingIcon = leading;
        $trailingIcon = trailing;
        $enabled = enabled;
        $onLongClick = onLongClick;
        $onDoubleClick = onDoubleClick;
        $focusable = focusable;
        $startColor = startColor;
        $endColor = endColor;
        $shape = shape;
        $$changed = changedBits;
        $$default = defaultBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // `p0` must be the composer. `p1` is read as a `Number` and its value is discarded.
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // OR-ing in 1 sets the force bit, so the restarted call is not skipped. Both masks go
        // through updateChangedFlags before being passed on.
        int i = CloseableHelper.updateChangedFlags($$changed | 1);
        // The default mask passes through `updateChangedFlags` without the force bit.
        int i2 = CloseableHelper.updateChangedFlags($$default);
        // Each stored value goes back in the position it came from. The casts must hold for the
        // stored objects, or the call throws `ClassCastException`.
        SidebarMenu.SidebarItemRow(
            (be3) $modifier,
            (be3) $contentModifier,
            $number,
            $logoUrl,
            $selected,
            $onClick,
            (js2) $leadingIcon,
            (js2) $trailingIcon,
            $enabled,
            $onLongClick,
            $onDoubleClick,
            $focusable,
            $startColor,
            $endColor,
            $shape,
            composer,
            i,
            i2
        );
        // Returns `Unit` as the result of the two-argument function.
        return Unit.INSTANCE;
    }
}
