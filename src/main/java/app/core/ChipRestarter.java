package app.core;

/** Restart block of ComposeUiUtils.SelectableChip: runs the chip again with the values it was given. */
public final class ChipRestarter implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final String title;
    private final String subtitle;
    private final boolean selected;
    private final boolean focused;
    private final Action0 onClick;
    private final Action0 onFocused;
    private final Action0 onLeft;
    private final Action0 onRight;
    private final Action0 onUp;
    private final Action0 onDown;
    private final UiModifier modifier;
    private final int changed;
    private final int defaults;

    public ChipRestarter(String title, String subtitle, boolean selected, boolean focused, Action0 onClick, Action0 onFocused,
            Action0 onLeft, Action0 onRight, Action0 onUp, Action0 onDown, UiModifier modifier, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.focused = focused;
        this.onClick = onClick;
        this.onFocused = onFocused;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onUp = onUp;
        this.onDown = onDown;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUiUtils.Companion.SelectableChip(title, subtitle, selected, focused, onClick, onFocused, onLeft, onRight, onUp, onDown,
                modifier, p21.of(composer), CloseableHelper.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
