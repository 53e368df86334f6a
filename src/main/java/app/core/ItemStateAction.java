package app.core;

import java.util.List;

/**
 * Left and right within one option row of EffectSettingsPanel (kinds 0 and 1 the effect row, 2
 * and 3 the quality row; even kinds are the back key, odd kinds the forward key). The step goes to
 * the previous or next item; with reversed set (the panel's flag that swaps the two mode labels)
 * the two directions swap. A step past either end does nothing. Otherwise the new index goes into
 * the row's index holder and the item's focus target, when there is one, takes focus.
 */
public final class ItemStateAction implements Callback, Action0 {
    public final boolean reversed;
    public final int index;
    public final List items;
    public final StateHolder focusedIndex;
    public final List focusTargets;
    public final int kind;

    public ItemStateAction(boolean reversed, int index, List items, StateHolder focusedIndex, List focusTargets, int kind) {
        this.reversed = reversed;
        this.index = index;
        this.items = items;
        this.focusedIndex = focusedIndex;
        this.focusTargets = focusTargets;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 2:
                return step(this.reversed ? 1 : -1);
            case 1:
            case 3:
                return step(this.reversed ? -1 : 1);
            default:
                throw new IllegalStateException();
        }
    }

    private Object step(int delta) {
        int target = this.index + delta;
        if (target >= 0 && target < this.items.size()) {
            this.focusedIndex.setValue(target);
            FocusRequester requester = (FocusRequester) CollectionUtils3.getOrNull(target, this.focusTargets);
            if (requester != null) {
                FocusRequester.requestFocus(requester);
            }
        }
        return UnitValue.instance;
    }
}
