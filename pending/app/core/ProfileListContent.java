/*
 * Builds the item content for one row of a lazy profile list, called with an item scope, the row
 * index, the composer and change flags. Compose-style dirty bits decide whether the whole row can
 * be skipped. If it can't be skipped, the row looks up the profile at the index and checks whether
 * it is selected. It takes a focus requester from the supplied list, or a remembered one when none
 * is supplied. It then builds five callbacks, each stored in its own remembered slot and rebuilt
 * only when its inputs change. ItemRenderer.render receives all of them.
 */
package app.core;

import java.util.List;

/**
 * Renders one entry of the indexed profile list and remembers its callbacks.
 */
public final class ProfileListContent extends LambdaBase
        implements QuadArgFunction {
    /**
     * Indexed by the row index to find the profile shown; the separate items list is what the
     * adjacent-item actions read.
     */
    public final List<PluginConfig> profiles;
    public final PluginConfig selectedItem;
    public final List<FocusTarget> focusRequesters;
    public final SuspendFunction2 onPinEntered;
    public final Callback onBackPressed;
    public final List<PluginConfig> items;
    public final Callback onDismiss;

    public ProfileListContent(List<PluginConfig> profiles,
                         PluginConfig selectedItem,
                         List<FocusTarget> focusRequesters,
                         SuspendFunction2 onPinEntered,
                         Callback onBackPressed,
                         List<PluginConfig> items,
                         Callback onDismiss) {
        // Arity 4 matches the four arguments of the bridge invoke below.
        super(4);
        this.profiles = profiles;
        this.selectedItem = selectedItem;
        this.focusRequesters = focusRequesters;
        this.onPinEntered = onPinEntered;
        this.onBackPressed = onBackPressed;
        this.items = items;
        this.onDismiss = onDismiss;
    }

    /**
     * Generic entry point: unboxes the index and flags, runs the typed invoke and returns the unit
     * result.
     */
    @Override
    public Object invoke(Object var1, Object var2, Object var3, Object var4) {
        this.invoke((ItemScope) var1, ((Number) var2).intValue(), (UiComposer) var3, ((Number) var4)
                .intValue());
        return VoidResult.INSTANCE;
    }

    public final void invoke(ItemScope itemScope,
                             int index,
                             UiComposer composer,
                             int changed) {
        int dirty;
        // Bits under mask 6 describe itemScope; when the caller left them at 0 the composer is
        // asked, giving 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Bits under mask 0x30 describe the index in the same way: 32 means changed, 16 means
        // unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }

        // 0x93 keeps bits 1, 2, 16 and 128; the row is skipped only when the result is 146 (scope
        // unchanged, index unchanged, bit 128 set, bit 1 clear) and the composer allows skipping.
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // get throws if index is outside profiles, so profiles must cover every index the list
            // asks for.
            PluginConfig profile = this.profiles.get(index);
            composer.startReplaceGroup(-1007075457);
            boolean isSelected = RuntimeChecks.areEqual(profile, this.selectedItem);
            List<FocusTarget> focusRequesters = this.focusRequesters;
            FocusTarget focusRequester = (FocusTarget) CollectionUtils3.getOrNull(index, focusRequesters);
            composer.startReplaceGroup(1214443268);
            ArrangementSpec empty = ComposerCommon.empty;
            // A null here means focusRequesters has no entry for this index.
            if (focusRequester == null) {
                // No requester supplied for this index: use a remembered one
                composer.startReplaceGroup(1214444384);
                Object remembered = composer.rememberedValue();
                // The empty sentinel marks a slot that holds nothing yet; only then is a new focus
                // target created.
                focusRequester = (FocusTarget) (remembered == empty ? ShapeFactory.createFocusTarget(composer) : remembered);
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(false);

            composer.startReplaceGroup(1214446619);
            SuspendFunction2 onPinEntered = this.onPinEntered;
            boolean invalid = composer.changed(onPinEntered) | composer.changedInstance(profile);
            // Worked value: index bits 16 give (16 ^ 0x30) = 32, which is not above 32, so
            // composer.changed(index) is not asked again; bits of 64 give 112, which triggers the
            // recheck. Bits of exactly 32 count as changed through the second test.
            int indexBits = dirty & 0x70 ^ 0x30;
            boolean invalid1 = invalid | (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32);
            Callback onBackPressed = this.onBackPressed;
            boolean invalid2 = invalid1 | composer.changed(onBackPressed);
            Object selectValue = composer.rememberedValue();
            // The select action is rebuilt on first use or when onPinEntered, the profile, the
            // index or onBackPressed change; otherwise the stored instance is reused.
            if (invalid2 || selectValue == empty) {
                selectValue = new SelectAction(onPinEntered, profile, index, onBackPressed);
                composer.updateRememberedValue(selectValue);
            }
            Callback selectAction = (Callback) selectValue;
            composer.endReplaceGroup(false);

            composer.startReplaceGroup(1214452901);
            // The focus action depends only on the index and the focusRequesters list instance.
            boolean focusInvalid = (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32)
                    | composer.changedInstance(focusRequesters);
            Object focusValue = composer.rememberedValue();
            if (focusInvalid || focusValue == empty) {
                focusValue = new FocusAction(index, 0, focusRequesters);
                composer.updateRememberedValue(focusValue);
            }
            Callback focusAction = (Callback) focusValue;
            composer.endReplaceGroup(false);

            composer.startReplaceGroup(1214462543);
            // The first adjacent action (mode 0) is invalidated by the index, the items list or
            // the requester list.
            boolean indexInvalid = indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32;
            List<PluginConfig> items = this.items;
            boolean adjacentInvalid = indexInvalid | composer.changedInstance(items)
                    | composer.changedInstance(focusRequesters);
            Object adjacentValue = composer.rememberedValue();
            if (adjacentInvalid || adjacentValue == empty) {
                adjacentValue = new AdjacentItemAction(index, items, focusRequesters, 0);
                composer.updateRememberedValue(adjacentValue);
            }
            Callback adjacentAction = (Callback) adjacentValue;
            composer.endReplaceGroup(false);

            composer.startReplaceGroup(1214472400);
            // The back action also depends on onDismiss, so a new dismiss callback produces a new
            // action.
            boolean backInvalid = (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32)
                    | composer.changedInstance(focusRequesters);
            Callback onDismiss = this.onDismiss;
            boolean backInvalid1 = backInvalid | composer.changed(onDismiss);
            Object backValue = composer.rememberedValue();
            if (backInvalid1 || backValue == empty) {
                backValue = new BackAction(index, focusRequesters, onDismiss, 0);
                composer.updateRememberedValue(backValue);
            }
            Callback backAction = (Callback) backValue;
            composer.endReplaceGroup(false);

            composer.startReplaceGroup(1214479373);
            // Same inputs as the first adjacent action but a separate slot and mode 1; the two
            // slots must stay in this order because remembered values are read positionally.
            boolean otherAdjacentInvalid = (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32)
                    | composer.changedInstance(items) | composer.changedInstance(focusRequesters);
            Object otherAdjacentValue = composer.rememberedValue();
            if (otherAdjacentInvalid || otherAdjacentValue == empty) {
                otherAdjacentValue = new AdjacentItemAction(index, items, focusRequesters, 1);
                composer.updateRememberedValue(otherAdjacentValue);
            }
            Callback otherAdjacentAction = (Callback) otherAdjacentValue;
            composer.endReplaceGroup(false);

            // The trailing 0 passes no known-stable flags, so the renderer checks its own inputs.
            ItemRenderer.render(profile,
                    isSelected,
                    focusRequester,
                    selectAction,
                    focusAction,
                    adjacentAction,
                    backAction,
                    otherAdjacentAction,
                    composer,
                    0);
            // Closes the group opened before the profile lookup, so skipped and rendered paths
            // leave the composer balanced.
            composer.endReplaceGroup(false);
        }
    }
}
