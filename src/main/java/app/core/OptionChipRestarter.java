package app.core;

/** Restart block of ComposeUiUtils.OptionChip, by kind (0 is the only one built). */
public final class OptionChipRestarter implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final String text;
    private final BoxAlignment alignment;
    private final boolean selected;
    private final int changed;
    private final int kind;

    public OptionChipRestarter(String text, BoxAlignment alignment, boolean selected, int changed, int kind) {
        this.text = text;
        this.alignment = alignment;
        this.selected = selected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (this.kind != 0) {
            throw new IllegalStateException("OptionChipRestarter kind " + this.kind);
        }
        ComposeUiUtils.Companion.OptionChip(text, alignment, selected, p21.of(composer),
                CloseableHelper.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
