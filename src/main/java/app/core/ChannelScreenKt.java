package app.core;

/**
 * Top-level helpers of the channel screen that its callers name: assignBoolean stores a flag in a
 * state holder (the search field's error flag of StateSetterAction kind 0).
 */
public final class ChannelScreenKt {

    private ChannelScreenKt() {
    }

    public static void assignBoolean(StateHolder holder, boolean value) {
        holder.setValue(Boolean.valueOf(value));
    }

    // The favourites chip of the channel list (FavoritesSectionContent kind 0).

    /**
     * A focusable chip that shows label in the theme's colours. The selected chip is filled with
     * the accent colour and takes focusRequester (callers pass null for the others); a focused
     * chip gets an accent border. A click runs onClick.
     */
    public static void CategoryChip(String label, boolean selected, Callback onClick, FocusRequester focusRequester, p21 composer, int changed) {
        composer.startReplaceGroup(-1402557210);
        ActionHandler colors = (ActionHandler) composer.consume(ThemeLocals.colors);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerCommon.EMPTY) {
            remembered = ActionFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        StateHolder focused = (StateHolder) remembered;
        boolean hasFocus = ((Boolean) focused.getValue()).booleanValue();
        long accent = colors.accentColor;
        long background = selected ? accent : hasFocus ? Color2.withAlpha(0.15f, accent) : colors.surfaceVariant;
        long textColor = selected ? colors.onPrimary : hasFocus ? accent : colors.textSecondary;
        long borderColor = hasFocus ? accent : Color2.transparent;
        Object handlerValue = composer.rememberedValue();
        if (handlerValue == ComposerCommon.EMPTY) {
            handlerValue = new FocusStateUpdater(focused, 22);
            composer.updateRememberedValue(handlerValue);
        }
        androidx.compose.ui.Modifier chip = ModifierCompanion.INSTANCE;
        if (focusRequester != null) {
            chip = androidx.compose.ui.focus.a.b(chip, focusRequester);
        }
        chip = androidx.compose.ui.focus.a.c(chip, handlerValue);
        chip = BorderHelpers.border(androidx.compose.foundation.a.b(ModifierOps.clip(chip, CornerRadius.roundedShape(18)), background,
                ClickShape.rectangle), 2, borderColor, CornerRadius.roundedShape(18));
        chip = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.g(chip, null, onClick, 2), 16, 8);
        RowLayoutPolicy policy = BoxMeasurePolicies.boxPolicy(Alignments.center, false);
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        LocalValues locals = composer.currentCompositionLocals();
        ComposeModifier materialized = ModifierOps.materialize(composer, chip);
        ComposerCompanion.instance.getClass();
        NodeInitializer factory = ComposeNodeFactories.constructor;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter.set(policy, composer, ComposeNodeFactories.setMeasurePolicy);
        ComposeNodeSetter.set(locals, composer, ComposeNodeFactories.setLocals);
        NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
        if (composer.inserting || !KtChecks.areEqual(composer.rememberedValue(), hashCode)) {
            ComposeHelpers2.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
        }
        ComposeNodeSetter.set(materialized, composer, ComposeNodeFactories.setModifier);
        TextComposable.text(label, null, textColor, TextUnits.sp(14), null, selected ? FontWeights.emphasized : null, null, 0L, null, 0L,
                0, false, 1, 0, null, composer, 0, 0, 131026);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
