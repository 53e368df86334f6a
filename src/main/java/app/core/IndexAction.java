package app.core;

/**
 * The focus callback of one option of EffectSettingsPanel: when focus lands on the item, its row
 * becomes the focused group (0 the effect row, 1 the quality row) and its index goes into that
 * row's index holder.
 */
public final class IndexAction implements Callback, Action0 {
    public final StateHolder focusedGroup;
    public final int index;
    public final int group;
    public final StateHolder focusedIndex;

    public IndexAction(StateHolder focusedGroup, int index, int group, StateHolder focusedIndex) {
        this.focusedGroup = focusedGroup;
        this.index = index;
        this.group = group;
        this.focusedIndex = focusedIndex;
    }

    @Override
    public final Object invoke() {
        this.focusedGroup.setValue(this.group);
        this.focusedIndex.setValue(this.index);
        return UnitValue.instance;
    }
}
