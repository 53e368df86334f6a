package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// The first commit's ContentLambda body, moved here word for word: the restart lambda of
// ContentViews.content, which no caller builds (the only `new ContentLambda(...)` is
// PlayerHelpers.PlayerSettingsScreen's, the search view's factory, which ContentLambda.java now
// holds). It reads ContentTheme/ContentShape/ContentOptions/ContentViews/ChangedFlags, which the
// first commit does not hold, so this file stays out of the build (pending/).
final class ContentLambdaCases extends LambdaBase implements Function2<Object, Object, Object> {
    public final ContentTheme theme;
    public final String title;
    public final Function2 leadingContent;
    public final ContentShape shape;
    public final Function2 supportingContent;
    public final Function2 trailingContent;
    public final Function2 overlayContent;
    public final boolean enabled;
    public final boolean focused;
    public final boolean selected;
    public final EventChannel events;
    public final ContentOptions options;
    public final ContentColors colors;
    public final Function2 bottomContent;
    public final int changed;
    public final int defaults;

    ContentLambdaCases(ContentTheme contentTheme, String str, Function2 leadingContent, ContentShape contentShape, Function2 supportingContent, Function2 trailingContent, Function2 overlayContent, boolean z, boolean z2, boolean z3, EventChannel eventChannel, ContentOptions contentOptions, ContentColors contentColors, Function2 bottomContent, int i, int i2) {
        super(2);
        this.theme = contentTheme;
        this.title = str;
        this.leadingContent = leadingContent;
        this.shape = contentShape;
        this.supportingContent = supportingContent;
        this.trailingContent = trailingContent;
        this.overlayContent = overlayContent;
        this.enabled = z;
        this.focused = z2;
        this.selected = z3;
        this.events = eventChannel;
        this.options = contentOptions;
        this.colors = contentColors;
        this.bottomContent = bottomContent;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number, but its value is ignored.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set in the captured changed mask before updating. The default mask is updated
        // as captured.
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        int defaultFlags = ChangedFlags.updateChangedFlags(this.defaults);
        ContentViews.content(this.theme, this.title, this.leadingContent, this.shape, this.supportingContent, this.trailingContent, this.overlayContent, this.enabled, this.focused, this.selected, this.events, this.options, this.colors, this.bottomContent, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
