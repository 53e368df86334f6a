/*
 * Renders the body of an animated overlay where the user picks an effect option and a quality
 * profile, as one Compose call that emits a full-screen box. The box sends key events to a
 * remembered handler built around onDismiss. It may show a close button in its top-end corner and
 * lays out two mode labels near the top. Pinned to the bottom over a dark gradient is a column
 * with an effect row, a quality row and, when there is no close button, an exit hint. Three
 * StateHolders share focus: a group index picks the row and one item index per row picks the item;
 * invoke reads them while drawing and hands them to the per-item actions.
 */
package app.core;

import androidx.compose.animation.AnimatedVisibilityScope;

import com.cyritix.player.R;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the panel's inputs as final fields and draws them in invoke; each invocation reads the
 * same fields, so changing an input needs a new instance.
 */
public final class EffectSettingsPanel implements Callback3, rx2 {
    public final Callback onDismiss;
    public final boolean showCloseButton;
    /**
     * Decides which mode text goes on the start label, and is passed to every per-item back and
     * forward action.
     */
    public final boolean enhancedEffect;
    public final List<EffectOption> effectOptions;
    /**
     * Matched against each option by reference, not by equals.
     */
    public final EffectOption selectedEffect;
    public final Callback1 onEffectSelected;
    /**
     * Read by the same index as effectOptions; an option past the end of this list gets a
     * throwaway FocusTarget instead.
     */
    public final List<FocusTarget> effectFocusRequesters;
    public final List<ProfileConfig> qualityOptions;
    public final List<FocusTarget> qualityFocusRequesters;
    /**
     * Which row holds focus: effect items count as focused only when it reads 0, and quality items
     * only when it reads 1.
     */
    public final StateHolder effectGroupIndex;
    /**
     * Position of the focused item within the effect row, compared with each option's index.
     */
    public final StateHolder effectItemIndex;
    /**
     * Position of the focused item within the quality row, compared with each profile's index.
     */
    public final StateHolder qualityItemIndex;
    public final ProfileConfig selectedQuality;
    public final Callback1 onQualitySelected;

    /**
     * Stores every argument as given; the lists are kept by reference, so later changes to them
     * show on the next invoke.
     */
    public EffectSettingsPanel(Callback onDismiss, boolean showCloseButton, boolean enhancedEffect, List effectOptions, EffectOption selectedEffect, Callback1 onEffectSelected, List effectFocusRequesters, List qualityOptions, List qualityFocusRequesters, StateHolder effectGroupIndex, StateHolder effectItemIndex, StateHolder qualityItemIndex, ProfileConfig selectedQuality, Callback1 onQualitySelected) {
        this.onDismiss = onDismiss;
        this.showCloseButton = showCloseButton;
        this.enhancedEffect = enhancedEffect;
        this.effectOptions = effectOptions;
        this.selectedEffect = selectedEffect;
        this.onEffectSelected = onEffectSelected;
        this.effectFocusRequesters = effectFocusRequesters;
        this.qualityOptions = qualityOptions;
        this.qualityFocusRequesters = qualityFocusRequesters;
        this.effectGroupIndex = effectGroupIndex;
        this.effectItemIndex = effectItemIndex;
        this.qualityItemIndex = qualityItemIndex;
        this.selectedQuality = selectedQuality;
        this.onQualitySelected = onQualitySelected;
    }

    /**
     * Called with the AnimatedVisibility scope, the composer and the change flags, and always
     * returns the unit instance once all groups and nodes it opened are closed.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        ((Number) changedArg).intValue();
        VerticalAlignment rowAlignment = Alignments.top;
        Checks.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
        // The replace group keeps the key handler's remembered slot at a fixed position; the
        // handler is rebuilt only when onDismiss changes, or on first composition when the slot
        // still holds the empty marker.
        composer.startReplaceGroup(-2109846780);
        Callback dismiss = onDismiss;
        boolean dismissChanged = composer.changed(dismiss);
        Object keyHandler = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.empty;
        if (dismissChanged || keyHandler == empty) {
            keyHandler = new KeyActionHandler2(dismiss, 6);
            composer.updateRememberedValue(keyHandler);
        }
        Callback1 onKeyEvent = (Callback1) keyHandler;
        composer.end(false);
        // Attaches the remembered handler to the root modifier, so key events reaching the root
        // box go to the handler built around onDismiss.
        UiModifier rootModifier = androidx.compose.ui.input.key.a.b(fillMaxSize, onKeyEvent);
        RowLayoutPolicy rootPolicy = BoxMeasurePolicies.boxPolicy(Alignments.topStart, false);
        int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap rootLocals = composer.currentCompositionLocalMap();
        UiModifier rootMaterialized = ModifierOps.materialize(composer, rootModifier);
        NodeFactory nodeFactory = NodeSetters.constructor;
        // Node emission: on first composition (inserting) a new layout node is created, afterwards
        // the existing one is reused; the setters below run between startReusableNode and the
        // matching end(true), and the same sequence repeats for every box, row and column in this
        // method.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeProperty setMeasurePolicy = NodeSetters.setMeasurePolicy;
        ComposeNodeSetter.set(rootPolicy, composer, setMeasurePolicy);
        NodeProperty setLocalMap = NodeSetters.setLocalMap;
        ComposeNodeSetter.set(rootLocals, composer, setLocalMap);
        NodeProperty setKeyHash = NodeSetters.setCompositeKeyHash;
        // The compound key hash is written only on insertion or when the slot value differs, so a
        // recomposition with an unchanged hash skips the update.
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rootKeyHash)) {
            ComposeHelpers.applyCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
        }
        NodeProperty setModifier = NodeSetters.setModifier;
        ComposeNodeSetter.set(rootMaterialized, composer, setModifier);
        // The close-button branch has its own replace group, so toggling showCloseButton swaps its
        // slots instead of shifting those of the labels and panel that follow.
        composer.startReplaceGroup(-729619168);
        EmptyModifier modifier = EmptyModifier.instance;
        boolean withCloseButton = this.showCloseButton;
        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
        if (withCloseButton) {
            UiModifier aligned = boxScope.a(modifier, Alignments.topEnd);
            float closeDp = 24;
            // Built from the top-end aligned modifier using 24 and 48 as dimensions, clipped by a
            // rounded shape of 24 and filled with black at 60% alpha.
            UiModifier closeModifier = androidx.compose.foundation.a.b(ModifierOps.clip(androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.p(aligned,
                    0.0F, closeDp, closeDp, 0.0F, 9), 48), CornerShapes.rounded(closeDp)), UiColor.withAlpha(0.6F, UiColor.black), Shapes.rectangle);
            composer.startReplaceGroup(-729606405);
            Object remembered = composer.rememberedValue();
            // Keeping the interaction source in the slot table lets its state survive
            // recomposition; a new one is made only when the slot holds the empty marker.
            InteractionTracker interactionSource = (InteractionTracker) (remembered == empty ? RememberHelpers.newInteractionSource(composer) : remembered);
            composer.end(false);
            long white = UiColor.white;
            // A click calls onDismiss, with a white border of width 2 as the indication, so the
            // button and the key handler reach the same callback.
            UiModifier clickable = androidx.compose.foundation.a.e(closeModifier, interactionSource, Indications.border(2, white), false, null, onDismiss, 28);
            RowLayoutPolicy closePolicy = BoxMeasurePolicies.boxPolicy(Alignments.center, false);
            int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap closeLocals = composer.currentCompositionLocalMap();
            UiModifier closeMaterialized = ModifierOps.materialize(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(closePolicy, composer, setMeasurePolicy);
            ComposeNodeSetter.set(closeLocals, composer, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), closeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(closeKeyHash, composer, closeKeyHash, setKeyHash);
            }
            ComposeNodeSetter.set(closeMaterialized, composer, setModifier);
            // The icon is tinted white, and the common_close string is its content description.
            IconComposable.icon(PlayerDialogs.closeIcon(), UiHelpers.stringResource(R.string.common_close, composer), androidx.compose.foundation.layout.c.k(modifier, closeDp), white, composer, 3456,
                    0);
            composer.end(true);
        }
        composer.end(false);
        UiModifier fullWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
        float horizontalPadding = 48;
        UiModifier labelsModifier = androidx.compose.foundation.layout.a.p(fullWidth, horizontalPadding, 80, horizontalPadding, 0.0F, 8);
        // SpaceBetween pushes the two mode labels to opposite ends of the full-width row.
        RowPolicy labelsPolicy = RowMeasurePolicies.create(Arrangements.spaceBetween, rowAlignment, composer, 6);
        int labelsKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap labelsLocals = composer.currentCompositionLocalMap();
        UiModifier labelsMaterialized = ModifierOps.materialize(composer, labelsModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter.set(labelsPolicy, composer, setMeasurePolicy);
        ComposeNodeSetter.set(labelsLocals, composer, setLocalMap);
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), labelsKeyHash)) {
            ComposeHelpers.applyCompositeKeyHash(labelsKeyHash, composer, labelsKeyHash, setKeyHash);
        }
        ComposeNodeSetter.set(labelsMaterialized, composer, setModifier);
        boolean enhanced = this.enhancedEffect;
        // The label whose flag is true always carries the enhanced text: with enhanced true the
        // start label reads enhanced (flag true) and the end reads original (flag false); with
        // false the start reads original (flag false) and the end reads enhanced (flag true).
        PlayerDialogs.modeLabel(enhanced ? ql0.j(composer, 1141979873, R.string.effect_enhanced, composer, false)
                : ql0.j(composer, 1141981537, R.string.effect_original, composer, false), Alignments.start, enhanced, composer, 48);
        PlayerDialogs.modeLabel(enhanced ? ql0.j(composer, 1141991169, R.string.effect_original, composer, false)
                : ql0.j(composer, 1141992833, R.string.effect_enhanced, composer, false), Alignments.end, !enhanced, composer, 48);
        composer.end(true);
        // The option panel is anchored at bottom-center across the full width.
        UiModifier panelModifier = androidx.compose.foundation.layout.c.d(boxScope.a(modifier, Alignments.bottomCenter), 1.0F);
        // Gradient backdrop from transparent to mostly black behind the option rows
        ColorValue[] gradientColors = new ColorValue[3];
        // Stops run top to bottom as transparent, black at 0.7 alpha and black at 0.85 alpha, so
        // the upper edge of the panel stays see-through.
        long transparent = UiColor.transparent;
        gradientColors[0] = new ColorValue(transparent);
        long black = UiColor.black;
        long black70 = UiColor.withAlpha(0.7F, black);
        gradientColors[1] = new ColorValue(black70);
        long black85 = UiColor.withAlpha(0.85F, black);
        gradientColors[2] = new ColorValue(black85);
        UiModifier panelBackground = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.a(panelModifier, Brushes.verticalGradient(CollectionUtils.listOf(gradientColors))), 0.0F,
                horizontalPadding, 0.0F, 32, 5);
        HorizontalAlignment columnAlignment = Alignments.centerHorizontally;
        float sectionSpacing = 16;
        // The column spaces its sections 16 apart and centres them; sectionSpacing is reused for
        // the spacer between the rows and for the hint icon.
        RowLayoutPolicy panelPolicy = ColumnMeasurePolicies.create(Arrangements.spacedBy(sectionSpacing), columnAlignment, composer, 54);
        int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap panelLocals = composer.currentCompositionLocalMap();
        UiModifier panelMaterialized = ModifierOps.materialize(composer, panelBackground);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter.set(panelPolicy, composer, setMeasurePolicy);
        ComposeNodeSetter.set(panelLocals, composer, setLocalMap);
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), panelKeyHash)) {
            ComposeHelpers.applyCompositeKeyHash(panelKeyHash, composer, panelKeyHash, setKeyHash);
        }
        ComposeNodeSetter.set(panelMaterialized, composer, setModifier);
        String effectTitle = UiHelpers.stringResource(R.string.effect_label, composer);
        TextStyleSpec effectTitleStyle = ((Typography) composer.consume(TypographyTokens.localTypography)).labelStyle;
        // Section title in semi-bold at 60% white, styled with labelStyle from the typography
        // composition local.
        TextComposable.text(effectTitle, null, UiColor.withAlpha(0.6F, UiColor.white), 0L, null, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, effectTitleStyle, composer, 196992, 0, 65498);
        float itemSpacing = 12;
        SpacedArrangement effectSpacing = Arrangements.spacedBy(itemSpacing);
        float rowPadding = 24;
        // The effect row uses rowPadding 24 and spaces its items 12 apart; the quality row below
        // is built the same way.
        UiModifier effectRowModifier = androidx.compose.foundation.layout.a.n(modifier, rowPadding, 0.0F, 2);
        RowPolicy effectRowPolicy = RowMeasurePolicies.create(effectSpacing, rowAlignment, composer, 6);
        int effectRowKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap effectRowLocals = composer.currentCompositionLocalMap();
        UiModifier effectRowMaterialized = ModifierOps.materialize(composer, effectRowModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter.set(effectRowPolicy, composer, setMeasurePolicy);
        ComposeNodeSetter.set(effectRowLocals, composer, setLocalMap);
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), effectRowKeyHash)) {
            ComposeHelpers.applyCompositeKeyHash(effectRowKeyHash, composer, effectRowKeyHash, setKeyHash);
        }
        ComposeNodeSetter.set(effectRowMaterialized, composer, setModifier);
        // Loop group: each option adds the same fixed sequence of keyed replace groups, so
        // remembered actions line up by position as long as the list keeps its order.
        composer.startReplaceGroup(-1721842876);
        List options = this.effectOptions;
        Iterator iterator = ((Iterable) options).iterator();
        int effectIndex = 0;
        // Local copies of the fields that the remembered actions capture.
        List effectFocus = effectFocusRequesters;
        List qualities = qualityOptions;
        List qualityFocus = qualityFocusRequesters;
        StateHolder focusedGroup = effectGroupIndex;
        StateHolder focusedEffect = effectItemIndex;
        StateHolder focusedQuality = qualityItemIndex;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = effectIndex + 1;
            // Only a counter that wrapped past Integer.MAX_VALUE can be negative, and such a
            // position is rejected before it is used.
            if (effectIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            EffectOption option = (EffectOption) next;
            String optionLabel = PlayerDialogs.effectLabel(option, composer);
            // Selection is by reference: an option equal to selectedEffect but a different
            // instance is not marked selected.
            boolean selected = option == this.selectedEffect;
            // Focus needs both the row and the position: with group 0 and effect index 2, only the
            // third option is focused and no quality item is, whatever qualityItemIndex holds.
            boolean focused = ((Number) focusedGroup.getValue()).intValue() == 0 && effectIndex == ((Number) focusedEffect.getValue()).intValue();
            composer.startReplaceGroup(-633327571);
            Callback1 onSelect = onEffectSelected;
            // The non-short-circuit | makes every changed call run, and each one records its
            // argument in the slot table; short-circuiting would skip a record and misalign later
            // slots. The click action is rebuilt when the callback or the option instance changes.
            boolean selectChanged = composer.changed(onSelect) | composer.changed(option);
            Object selectAction = composer.rememberedValue();
            if (selectChanged || selectAction == empty) {
                // Captures onEffectSelected and this option; the quality row builds the same type
                // with 12 and its own callback and profile.
                selectAction = new DispatchingLambda(11, onSelect, option);
                composer.updateRememberedValue(selectAction);
            }
            Callback onClick = (Callback) selectAction;
            composer.end(false);
            composer.startReplaceGroup(-633325222);
            boolean indexChanged = composer.changed(effectIndex);
            Object focusAction = composer.rememberedValue();
            if (indexChanged || focusAction == empty) {
                // Captures the group state with row number 0, this position and the effect index
                // state; only a change of position rebuilds it.
                focusAction = new IndexAction(focusedGroup, effectIndex, 0, focusedEffect);
                composer.updateRememberedValue(focusAction);
            }
            Callback onFocused = (Callback) focusAction;
            composer.end(false);
            composer.startReplaceGroup(-633318971);
            // The back and forward actions capture enhanced, the position, the option list, the
            // item-index state and the focus list, and differ only in their last argument (0 and 1
            // here, 2 and 3 in the quality row). A change to enhanced, the index or either list
            // instance rebuilds them.
            boolean backChanged = composer.changed(enhanced) | composer.changed(effectIndex) | composer.changedInstance(options) | composer.changedInstance(effectFocus);
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new ItemStateAction(enhanced, effectIndex, options, focusedEffect, effectFocus, 0);
                composer.updateRememberedValue(backAction);
            }
            Callback onMoveBack = (Callback) backAction;
            composer.end(false);
            composer.startReplaceGroup(-633301433);
            boolean forwardChanged = composer.changed(enhanced) | composer.changed(effectIndex) | composer.changedInstance(options) | composer.changedInstance(effectFocus);
            Object forwardAction = composer.rememberedValue();
            if (forwardChanged || forwardAction == empty) {
                forwardAction = new ItemStateAction(enhanced, effectIndex, options, focusedEffect, effectFocus, 1);
                composer.updateRememberedValue(forwardAction);
            }
            Callback onMoveForward = (Callback) forwardAction;
            composer.end(false);
            composer.startReplaceGroup(-633283943);
            // The row-switch action for effect items is built from the other row's inputs: the
            // quality list, the group state, the quality index state and the quality focus list,
            // with last argument 0; only new quality lists rebuild it.
            boolean switchChanged = composer.changedInstance(qualities) | composer.changedInstance(qualityFocus);
            Object switchAction = composer.rememberedValue();
            if (switchChanged || switchAction == empty) {
                switchAction = new ItemFocusAction(qualities, focusedGroup, focusedQuality, qualityFocus, 0);
                composer.updateRememberedValue(switchAction);
            }
            Callback onSwitchRow = (Callback) switchAction;
            composer.end(false);
            // A position past the end of effectFocusRequesters gets a new FocusTarget on every
            // composition, one that none of the list-based actions hold.
            FocusTarget focusTarget = (FocusTarget) CollectionUtils3.getOrNull(effectIndex, effectFocus);
            if (focusTarget == null) {
                focusTarget = new FocusTarget();
            }
            // No description is passed, and the row-switch action goes into the later of the two
            // action slots with the earlier one null; the quality row fills them the other way
            // round.
            PlayerDialogs.optionItem(optionLabel, null, selected, focused, onClick, onFocused, onMoveBack, onMoveForward, null, onSwitchRow, androidx.compose.ui.focus.a.b(modifier, focusTarget), composer, 0, 258);
            effectIndex = nextIndex;
        }
        // Closes the loop group, then the effect row node.
        composer.end(false);
        composer.end(true);
        // Separates the effect row from the quality title, on top of the column's own spacing of
        // 16.
        Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, sectionSpacing));
        String qualityTitle = UiHelpers.stringResource(R.string.track_quality_level, composer);
        TextStyleSpec qualityTitleStyle = ((Typography) composer.consume(TypographyTokens.localTypography)).labelStyle;
        TextComposable.text(qualityTitle, null, UiColor.withAlpha(0.6F, UiColor.white), 0L, null, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, qualityTitleStyle, composer, 196992, 0,
                65498);
        SpacedArrangement qualitySpacing = Arrangements.spacedBy(itemSpacing);
        UiModifier qualityRowModifier = androidx.compose.foundation.layout.a.n(modifier, rowPadding, 0.0F, 2);
        RowPolicy qualityRowPolicy = RowMeasurePolicies.create(qualitySpacing, rowAlignment, composer, 6);
        int qualityRowKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap qualityRowLocals = composer.currentCompositionLocalMap();
        UiModifier qualityRowMaterialized = ModifierOps.materialize(composer, qualityRowModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter.set(qualityRowPolicy, composer, setMeasurePolicy);
        ComposeNodeSetter.set(qualityRowLocals, composer, setLocalMap);
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), qualityRowKeyHash)) {
            ComposeHelpers.applyCompositeKeyHash(qualityRowKeyHash, composer, qualityRowKeyHash, setKeyHash);
        }
        ComposeNodeSetter.set(qualityRowMaterialized, composer, setModifier);
        // Mirrors the effect loop, with row number 1, action arguments 2 and 3, and a description
        // for each profile.
        composer.startReplaceGroup(-1721744808);
        int qualityIndex = 0;
        for (Object next : qualities) {
            int nextIndex = qualityIndex + 1;
            if (qualityIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            ProfileConfig quality = (ProfileConfig) next;
            String qualityName = PlayerDialogs.qualityLabel(quality, composer);
            String qualityDescription = PlayerDialogs.qualityDescription(quality, composer);
            // Compared by reference, like selectedEffect.
            boolean selected = quality == selectedQuality;
            // For example, group 1 with quality index 0 focuses only the first profile, and no
            // effect item is focused.
            boolean focused = ((Number) focusedGroup.getValue()).intValue() == 1 && qualityIndex == ((Number) focusedQuality.getValue()).intValue();
            composer.startReplaceGroup(-633225169);
            Callback1 onSelect = onQualitySelected;
            boolean selectChanged = composer.changed(onSelect) | composer.changed(quality);
            Object selectAction = composer.rememberedValue();
            if (selectChanged || selectAction == empty) {
                selectAction = new DispatchingLambda(12, onSelect, quality);
                composer.updateRememberedValue(selectAction);
            }
            Callback onClick = (Callback) selectAction;
            composer.end(false);
            composer.startReplaceGroup(-633222757);
            boolean indexChanged = composer.changed(qualityIndex);
            Object focusAction = composer.rememberedValue();
            if (indexChanged || focusAction == empty) {
                focusAction = new IndexAction(focusedGroup, qualityIndex, 1, focusedQuality);
                composer.updateRememberedValue(focusAction);
            }
            Callback onFocused = (Callback) focusAction;
            composer.end(false);
            composer.startReplaceGroup(-633216467);
            boolean backChanged = composer.changed(enhanced) | composer.changed(qualityIndex) | composer.changedInstance(qualities) | composer.changedInstance(qualityFocus);
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new ItemStateAction(enhanced, qualityIndex, qualities, focusedQuality, qualityFocus, 2);
                composer.updateRememberedValue(backAction);
            }
            Callback onMoveBack = (Callback) backAction;
            composer.end(false);
            composer.startReplaceGroup(-633198673);
            boolean forwardChanged = composer.changed(enhanced) | composer.changed(qualityIndex) | composer.changedInstance(qualities) | composer.changedInstance(qualityFocus);
            Object forwardAction = composer.rememberedValue();
            if (forwardChanged || forwardAction == empty) {
                forwardAction = new ItemStateAction(enhanced, qualityIndex, qualities, focusedQuality, qualityFocus, 3);
                composer.updateRememberedValue(forwardAction);
            }
            Callback onMoveForward = (Callback) forwardAction;
            composer.end(false);
            composer.startReplaceGroup(-633181009);
            // Switching from a quality item targets the effect row: the action gets the option
            // list, the effect index state and the effect focus list, with last argument 1.
            boolean switchChanged = composer.changedInstance(options) | composer.changedInstance(effectFocus);
            Object switchAction = composer.rememberedValue();
            if (switchChanged || switchAction == empty) {
                switchAction = new ItemFocusAction(options, focusedGroup, focusedEffect, effectFocus, 1);
                composer.updateRememberedValue(switchAction);
            }
            Callback onSwitchRow = (Callback) switchAction;
            composer.end(false);
            // Same fallback as in the effect row when qualityFocusRequesters is shorter than
            // qualityOptions.
            FocusTarget focusTarget = (FocusTarget) CollectionUtils3.getOrNull(qualityIndex, qualityFocus);
            if (focusTarget == null) {
                focusTarget = new FocusTarget();
            }
            // Here the row-switch action fills the earlier slot and the later one is null.
            PlayerDialogs.optionItem(qualityName, qualityDescription, selected, focused, onClick, onFocused, onMoveBack, onMoveForward, onSwitchRow, null, androidx.compose.ui.focus.a.b(modifier, focusTarget), composer, 0, 512);
            qualityIndex = nextIndex;
        }
        composer.end(false);
        composer.end(true);
        // The hint shows only without a close button, so exactly one of the two is present; its
        // replace group keeps the toggle from shifting slots.
        composer.startReplaceGroup(1142225569);
        if (!withCloseButton) {
            VerticalAlignment hintAlignment = Alignments.centerVertically;
            float hintSpacing = 8;
            SpacedArrangement hintArrangement = Arrangements.spacedBy(hintSpacing);
            UiModifier hintModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0F, hintSpacing, 0.0F, 0.0F, 13);
            RowPolicy hintPolicy = RowMeasurePolicies.create(hintArrangement, hintAlignment, composer, 54);
            int hintKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap hintLocals = composer.currentCompositionLocalMap();
            UiModifier hintMaterialized = ModifierOps.materialize(composer, hintModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(hintPolicy, composer, setMeasurePolicy);
            ComposeNodeSetter.set(hintLocals, composer, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hintKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(hintKeyHash, composer, hintKeyHash, setKeyHash);
            }
            ComposeNodeSetter.set(hintMaterialized, composer, setModifier);
            VectorIcon hintIcon = PlayerDialogs.closeIcon();
            long white = UiColor.white;
            long hintColor = UiColor.withAlpha(0.6F, white);
            // Reuses the close icon sized from sectionSpacing, tinted 60% white and with no
            // content description, beside the press-back hint text.
            IconComposable.icon(hintIcon, null, androidx.compose.foundation.layout.c.k(modifier, sectionSpacing), hintColor, composer, 3504, 0);
            String hint = UiHelpers.stringResource(R.string.player_press_back_to_exit_demo, composer);
            TextStyleSpec hintStyle = ((Typography) composer.consume(TypographyTokens.localTypography)).bodyStyle;
            TextComposable.text(hint, null, UiColor.withAlpha(0.6F, white), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 65530);
            composer.end(true);
        }
        // Closes the three still open: the hint replace group, then the panel column node, then
        // the root box node.
        ComposeHelpers.endGroups(composer, false, true, true);
        return UnitValue.instance;
    }
}
