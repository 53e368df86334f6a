/*
 * Re-invokes ScreenContentLayout.Layout with the exact arguments captured when the object was
 * built. The constructor stores fourteen values. invoke reads them back, takes the composer from
 * its first argument, and runs both stored flag masks through CloseableHelper.updateChangedFlags
 * before making the call.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContent2 extends LambdaBase implements Function2<Object, Object, Object> {
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function3 indicator;
    public final Function2 title;
    public final Function2 subtitle;
    public final Function2 action;
    public final Function2 badge;
    public final boolean enabled;
    public final float elevation;
    public final ComposableLambda onClick;
    public final Function2 tint;
    public final PaddingValues2 style;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameters are stored in order, but several land in fields whose names differ: mainContent
     * goes to indicator, subtitle to title, action to subtitle, content to action, smallContent to
     * onClick, color to tint and modifier to style.
     */
    public ScreenContent2(Function2 leadingIcon, Function2 trailingIcon, Function3 mainContent, Function2 subtitle, Function2 action, Function2 content, Function2 badge, boolean enabled, float elevation, ComposableLambda smallContent, Function2 color, PaddingValues2 modifier, int changed, int defaults) {
        super(2);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.indicator = mainContent;
        this.title = subtitle;
        this.subtitle = action;
        this.action = content;
        this.badge = badge;
        this.enabled = enabled;
        this.elevation = elevation;
        this.onClick = smallContent;
        this.tint = color;
        this.style = modifier;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Copies the fields back into locals under the constructor's parameter names, so Layout
        // receives them in the same order the constructor took them.
        ScreenContent2 self = this;
        Function2 leadingIcon = self.leadingIcon;
        Function2 trailingIcon = self.trailingIcon;
        Function3 mainContent = self.indicator;
        Function2 subtitle = self.title;
        Function2 action = self.subtitle;
        Function2 content = self.action;
        Function2 badge = self.badge;
        boolean enabled = self.enabled;
        float elevation = self.elevation;
        ComposableLambda smallContent = self.onClick;
        Function2 color = self.tint;
        PaddingValues2 modifier = self.style;
        // The stored changed mask is ORed with 1 before the update, so bit 0 is always set for
        // this call. For example, a stored mask of 4 becomes 5.
        int updateChangedFlags = CloseableHelper.updateChangedFlags(self.changedFlags | 1);
        int updateChangedFlags2 = CloseableHelper.updateChangedFlags(self.defaultFlags);
        ScreenContentLayout.Layout(leadingIcon, trailingIcon, mainContent, subtitle, action, content, badge, enabled, elevation, smallContent, color, modifier, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
