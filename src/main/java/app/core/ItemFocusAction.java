package app.core;

import java.util.List;

/**
 * Up and down between the two option rows of EffectSettingsPanel. Kind 0 (effect items, down)
 * moves to the quality row, group 1; kind 1 (quality items, up) moves to the effect row, group 0.
 * The other row's remembered index is used, or its first item when the index is out of range
 * (the holders start at -1). An empty row takes no focus.
 */
public final class ItemFocusAction implements Callback, Action0 {
    public final List items;
    public final StateHolder focusedGroup;
    public final StateHolder focusedIndex;
    public final List focusTargets;
    public final int kind;

    public ItemFocusAction(List items, StateHolder focusedGroup, StateHolder focusedIndex, List focusTargets, int kind) {
        this.items = items;
        this.focusedGroup = focusedGroup;
        this.focusedIndex = focusedIndex;
        this.focusTargets = focusTargets;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int group;
        switch (this.kind) {
            case 0:
                group = 1;
                break;
            case 1:
                group = 0;
                break;
            default:
                throw new IllegalStateException();
        }
        if (this.items.isEmpty()) {
            return UnitValue.instance;
        }
        int target = ((Number) this.focusedIndex.getValue()).intValue();
        if (target < 0 || target >= this.items.size()) {
            target = 0;
        }
        this.focusedGroup.setValue(group);
        this.focusedIndex.setValue(target);
        FocusRequester requester = (FocusRequester) CollectionUtils3.getOrNull(target, this.focusTargets);
        if (requester != null) {
            FocusRequester.requestFocus(requester);
        }
        return UnitValue.instance;
    }
}
