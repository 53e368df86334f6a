/*
 * Composes one of three bodies, chosen by the kind each constructor fixes. Kind 0 draws a scrim
 * that fills its area with black at 0.7 alpha and holds a rounded card with a title, a
 * confirmation line and Cancel and Exit buttons. Kind 1 remembers a handler built from a
 * navigation controller, a dismiss callback and a state holder, then passes it with a label to
 * AppHelpers.content. Kind 2 emits a box holding a content lambda followed by a slot. The six
 * fields carry different runtime types per kind, so invoke casts them according to kind, and each
 * branch either skips or opens, fills and closes its own composer groups.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import com.cyritix.player.R;

public final class ExitDialogContent implements Action2, px2 {
    /**
     * Selects the branch of invoke; the constructors set only 0, 1 or 2, and invoke treats any
     * value other than 0 and 1 as kind 2.
     */
    public final int kind;
    /**
     * Colours for kind 0, label text for kind 1, box modifier for kind 2.
     */
    public final Object label;
    /**
     * Cancel focus handle for kind 0, navigation controller for kind 1, anchor bounds holder for
     * kind 2.
     */
    public final Object state;
    /**
     * Cancel action for kind 0, dismiss callback for kind 1, value given to the slot for kind 2;
     * the only field typed as Callback.
     */
    public final Callback onDismiss;
    /**
     * Exit callback for kind 0, second callback for AppHelpers.content in kind 1, the slot for
     * kind 2.
     */
    public final Object onExit;
    /**
     * Exit focus handle for kind 0, state holder for kind 1, content lambda for kind 2.
     */
    public final Object extra;

    /**
     * Builds kind 2; the callback is not run here but handed to the slot each time the box is
     * composed.
     */
    public ExitDialogContent(ComposeModifier modifier, StateHolder anchorBounds, ComposeLambda2 content, ComposableSlot slot, Callback callback) {
        this.kind = 2;
        this.label = modifier;
        this.state = anchorBounds;
        this.extra = content;
        this.onExit = slot;
        this.onDismiss = callback;
    }

    /**
     * Builds kind 1; callback becomes onDismiss and callback2 becomes onExit, so callers must keep
     * this argument order.
     */
    public ExitDialogContent(String str, NavigationController navigationController, Callback callback, Callback callback2, StateHolder stateHolder) {
        this.kind = 1;
        this.label = str;
        this.state = navigationController;
        this.onDismiss = callback;
        this.onExit = callback2;
        this.extra = stateHolder;
    }

    /**
     * Builds kind 0; the two focus handles go into the Cancel and Exit buttons' modifier chains
     * respectively.
     */
    public ExitDialogContent(ActionHandler colors, FocusHandle cancelFocus, Callback onDismiss, FocusHandle exitFocus, Callback onExit) {
        this.kind = 0;
        this.label = colors;
        this.state = cancelFocus;
        this.onDismiss = onDismiss;
        this.extra = exitFocus;
        this.onExit = onExit;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0:
                {
                    SlotComposer composer = (SlotComposer) composerObject;
                    // The whole dialog is skipped only when the low two flag bits equal 2 and the
                    // composer also allows skipping; otherwise every node is emitted again.
                    if ((((Number) flagsObject).intValue() & 3) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                        long scrimColor = Color2.copyWithAlpha(0.7F, Color2.BLACK);
                        Object rectangle = ClickShape.rectangle;
                        ComposeModifier scrimModifier = androidx.compose.foundation.a.b(fillMaxSize, scrimColor, rectangle);
                        BoxAlignment center = Alignments.CENTER;
                        ActionHandler colors = (ActionHandler) this.label;
                        FocusHandle cancelFocus = (FocusHandle) this.state;
                        FocusHandle exitFocus = (FocusHandle) this.extra;
                        Callback onExit = (Callback) this.onExit;
                        BoxLayoutPolicy scrimPolicy = BoxMeasurePolicies.boxPolicy(center, false);
                        // Long.hashCode folds the long key into an int, so 0x0000000100000002
                        // becomes 3.
                        int scrimKeyHash = Long.hashCode(composer.compositeKeyHash);
                        ComposeLayoutNode scrimLocals = composer.currentRecomposeScope();
                        ComposeModifier scrimMaterialized = ModifierOps.materialize(composer, scrimModifier);
                        ComposerCompanion.INSTANCE.getClass();
                        NodeInitializer nodeInit = ComposeNodeFactories.CONSTRUCTOR;
                        // Creates the scrim node on first insertion and reuses it on
                        // recomposition; its group stays open until the last of the closing
                        // endGroup(true) calls.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeInit);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter nodeSetter = ComposeNodeFactories.SET_MEASURE_POLICY;
                        ComposeNodeSetter.set(scrimPolicy, composer, nodeSetter);
                        NodeSetter nodeSetter2 = ComposeNodeFactories.SET_LOCAL_MAP;
                        ComposeNodeSetter.set(scrimLocals, composer, nodeSetter2);
                        NodeSetter nodeSetter3 = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
                        // The key hash is written only when inserting or when the stored slot
                        // differs, so an unchanged reused node is left as it is.
                        if (composer.inserting || !Checks.areEqual(composer.nextSlot(), scrimKeyHash)) {
                            ComposeHelpers2.updateCompositeKeyHash(scrimKeyHash, composer, scrimKeyHash, nodeSetter3);
                        }
                        NodeSetter nodeSetter4 = ComposeNodeFactories.SET_MODIFIER;
                        ComposeNodeSetter.set(scrimMaterialized, composer, nodeSetter4);
                        ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
                        ComposeModifier padded = androidx.compose.foundation.layout.a.l(companion2, 32);
                        // 16 is the card's corner radius and also the value given to
                        // spacerThenString and to spacedBy, so changing it moves all three.
                        float f = 16;
                        ComposeModifier cardClip = ModifierOps.clip(padded, CornerShapes.rounded(f));
                        // Colours are read once here; accent is later reused as the Cancel border
                        // colour.
                        long surface = colors.surface;
                        long danger = colors.danger;
                        long textPrimary = colors.textPrimary;
                        long surfaceVariant = colors.surfaceVariant;
                        long accent = colors.primary;
                        long outline = colors.outline;
                        ComposeModifier cardBackground = androidx.compose.foundation.a.b(cardClip, surface, rectangle);
                        // 1 is the resting border width of the card and both buttons; a button
                        // whose focus flag is true uses 2.
                        float borderWidth = 1;
                        ComposeModifier cardBorder = SilentTraces.border(cardBackground, borderWidth, outline, CornerShapes.rounded(f));
                        // 24 is shared by the card modifier, the spacer before the buttons and the
                        // first size argument of both button modifiers.
                        float f3 = 24;
                        ComposeModifier cardModifier = androidx.compose.foundation.layout.a.l(cardBorder, f3);
                        HorizontalAlignment horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
                        // The card lays out title, message, spacer and buttons from the top,
                        // centred horizontally.
                        RowMeasurePolicy2 cardPolicy = RowMeasurePolicies.measurePolicy(Arrangements.TOP, horizontalAlignment, composer, 48);
                        int cardKeyHash = Long.hashCode(composer.compositeKeyHash);
                        ComposeLayoutNode cardLocals = composer.currentRecomposeScope();
                        ComposeModifier cardMaterialized = ModifierOps.materialize(composer, cardModifier);
                        // This node is nested inside the scrim because the scrim's group is still
                        // open.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeInit);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(cardPolicy, composer, nodeSetter);
                        ComposeNodeSetter.set(cardLocals, composer, nodeSetter2);
                        if (composer.inserting || !Checks.areEqual(composer.nextSlot(), cardKeyHash)) {
                            ComposeHelpers2.updateCompositeKeyHash(cardKeyHash, composer, cardKeyHash, nodeSetter3);
                        }
                        ComposeNodeSetter.set(cardMaterialized, composer, nodeSetter4);
                        // Title: the exit_app_title resource in textPrimary at 24 sp with the
                        // TITLE weight.
                        TextComposable.text(UiHelpers.stringResource(R.string.exit_app_title, composer), null, colors.textPrimary, CoroutineUtils.sp(24), null, ColorPalette.TITLE, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 199680, 0, 131026);
                        // Message: spacerThenString receives 16 and the confirm_exit resource, and
                        // the text is drawn in textSecondary at 16 sp.
                        TextComposable.text(LayoutHelpers.spacerThenString(companion2, f, composer, R.string.confirm_exit, composer), null, colors.textSecondary, CoroutineUtils.sp(16), null, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.f(companion2, f3));
                        // Button container: its children, the Cancel box and then the Exit box,
                        // are spaced by 16 and centred vertically.
                        ColumnMeasurePolicy2 buttonsPolicy = ColumnMeasurePolicies.measurePolicy(Arrangements.spacedBy(f), Alignments.CENTER_VERTICALLY, composer, 6);
                        int buttonsKeyHash = Long.hashCode(composer.compositeKeyHash);
                        ComposeLayoutNode buttonsLocals = composer.currentRecomposeScope();
                        ComposeModifier buttonsMaterialized = ModifierOps.materialize(composer, companion2);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeInit);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(buttonsPolicy, composer, nodeSetter);
                        ComposeNodeSetter.set(buttonsLocals, composer, nodeSetter2);
                        if (composer.inserting || !Checks.areEqual(composer.nextSlot(), buttonsKeyHash)) {
                            ComposeHelpers2.updateCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, nodeSetter3);
                        }
                        ComposeNodeSetter.set(buttonsMaterialized, composer, nodeSetter4);
                        // Remembered Cancel focus flag: it starts false, is created only while the
                        // slot is empty and then persists across recompositions, so the highlight
                        // survives redraws.
                        composer.startReplaceableGroup(-284906775);
                        Object nextSlot = composer.nextSlot();
                        Object arrangementSpec = ComposerCommon.EMPTY;
                        if (nextSlot == arrangementSpec) {
                            nextSlot = ActionFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateValue(nextSlot);
                        }
                        StateHolder stateHolder = (StateHolder) nextSlot;
                        composer.endGroup(false);
                        ComposeModifier cancelFocusTarget = androidx.compose.ui.focus.a.b(companion2, cancelFocus);
                        composer.startReplaceableGroup(-284899929);
                        Object nextSlot2 = composer.nextSlot();
                        if (nextSlot2 == arrangementSpec) {
                            // The focus-change handler is created once and bound to the Cancel
                            // flag, which the colour choices below read.
                            nextSlot2 = new FocusStateUpdater(stateHolder, 5);
                            composer.updateValue(nextSlot2);
                        }
                        ComposeModifier cancelFocusAware = StringFormat.onFocusChanged(composer, false, cancelFocusTarget, (Lambda1) nextSlot2, -284897053);
                        Callback onDismiss = this.onDismiss;
                        boolean changed2 = composer.changed(onDismiss);
                        Object nextSlot3 = composer.nextSlot();
                        // Rebuilt whenever onDismiss changes, so the key handler always wraps the
                        // current callback.
                        if (changed2 || nextSlot3 == arrangementSpec) {
                            nextSlot3 = new KeyActionHandler2(onDismiss, 17);
                            composer.updateValue(nextSlot3);
                        }
                        UnaryFunction cancelKeys = (UnaryFunction) nextSlot3;
                        composer.endGroup(false);
                        ComposeModifier cancelFocusable = androidx.compose.foundation.a.k(androidx.compose.ui.input.key.a.b(cancelFocusAware, cancelKeys), false,
                                3);
                        float f2 = 8;
                        // The Cancel fill is accent while its flag is true and surfaceVariant
                        // otherwise.
                        ComposeModifier cancelBackground = androidx.compose.foundation.a.b(ModifierOps.clip(cancelFocusable, CornerShapes.rounded(f2)),
                                ((Boolean) stateHolder.getValue()).booleanValue() ? accent : surfaceVariant, rectangle);
                        float cancelBorderWidth = ((Boolean) stateHolder.getValue()).booleanValue() ? 2 : borderWidth;
                        // From here on accent holds the Cancel border colour, which is outline
                        // when the flag is false; nothing later reads the original primary value.
                        if (!(Boolean) stateHolder.getValue()) {
                            accent = outline;
                        }
                        ComposeModifier cancelBorder = SilentTraces.border(cancelBackground, cancelBorderWidth, accent, CornerShapes.rounded(f2));
                        composer.startReplaceableGroup(-284865802);
                        boolean changed3 = composer.changed(onDismiss);
                        Object nextSlot4 = composer.nextSlot();
                        // The click handler, like the key handler, is rebuilt only when onDismiss
                        // changes or the slot is empty.
                        if (changed3 || nextSlot4 == arrangementSpec) {
                            nextSlot4 = new ClickCallback(onDismiss, 9);
                            composer.updateValue(nextSlot4);
                        }
                        Callback cancelClick = (Callback) nextSlot4;
                        composer.endGroup(false);
                        ComposeModifier cancelClickable = androidx.compose.foundation.a.g(cancelBorder, null, cancelClick, 15);
                        float f4 = 12;
                        // Both buttons take the same arguments, 24 and 12.
                        ComposeModifier cancelPadded = androidx.compose.foundation.layout.a.m(cancelClickable, f3, f4);
                        BoxLayoutPolicy cancelPolicy = BoxMeasurePolicies.boxPolicy(center, false);
                        int cancelKeyHash = Long.hashCode(composer.compositeKeyHash);
                        ComposeLayoutNode cancelLocals = composer.currentRecomposeScope();
                        ComposeModifier cancelMaterialized = ModifierOps.materialize(composer, cancelPadded);
                        // The Cancel node opens inside the button container.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeInit);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(cancelPolicy, composer, nodeSetter);
                        ComposeNodeSetter.set(cancelLocals, composer, nodeSetter2);
                        if (composer.inserting || !Checks.areEqual(composer.nextSlot(), cancelKeyHash)) {
                            ComposeHelpers2.updateCompositeKeyHash(cancelKeyHash, composer, cancelKeyHash, nodeSetter3);
                        }
                        ComposeNodeSetter.set(cancelMaterialized, composer, nodeSetter4);
                        String a5 = UiHelpers.stringResource(R.string.action_cancel, composer);
                        long cancelTextColor;
                        // The Cancel label is textOnPrimary over the accent fill and textPrimary
                        // over surfaceVariant.
                        if ((Boolean) stateHolder.getValue()) {
                            cancelTextColor = colors.textOnPrimary;
                        } else {
                            cancelTextColor = textPrimary;
                        }
                        long buttonTextSize = CoroutineUtils.sp(16);
                        ColorPalette buttonWeight = ColorPalette.BUTTON;
                        TextComposable.text(a5, null, cancelTextColor, buttonTextSize, null, buttonWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        // The true flag closes the Cancel node: five nodes are opened and this
                        // call plus the four final endGroup(true) calls close them. It also opens
                        // the group that remembers the Exit focus flag.
                        Object f5 = StringFormat.endAndStartGroup(composer, true, -284845303);
                        if (f5 == arrangementSpec) {
                            f5 = ActionFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateValue(f5);
                        }
                        StateHolder stateHolder2 = (StateHolder) f5;
                        composer.endGroup(false);
                        ComposeModifier exitFocusTarget = androidx.compose.ui.focus.a.b(companion2, exitFocus);
                        composer.startReplaceableGroup(-284838523);
                        Object nextSlot5 = composer.nextSlot();
                        if (nextSlot5 == arrangementSpec) {
                            // Exit gets its own flag and handler, so each button highlights on its
                            // own.
                            nextSlot5 = new FocusStateUpdater(stateHolder2, 6);
                            composer.updateValue(nextSlot5);
                        }
                        ComposeModifier exitFocusAware = StringFormat.onFocusChanged(composer, false, exitFocusTarget, (Lambda1) nextSlot5, -284835709);
                        boolean changed4 = composer.changed(onExit);
                        Object nextSlot6 = composer.nextSlot();
                        // The Exit key handler follows onExit the same way the Cancel one follows
                        // onDismiss.
                        if (changed4 || nextSlot6 == arrangementSpec) {
                            nextSlot6 = new KeyActionHandler2(onExit, 18);
                            composer.updateValue(nextSlot6);
                        }
                        UnaryFunction exitKeys = (UnaryFunction) nextSlot6;
                        composer.endGroup(false);
                        // Same modifier order as Cancel, in one expression, but the flagged fill
                        // and border use danger instead of accent.
                        ComposeModifier exitBorder = SilentTraces.border(androidx.compose.foundation.a.b(ModifierOps.clip(androidx.compose.foundation.a.k(androidx.compose.ui.input.key.a.b(exitFocusAware,
                                exitKeys), false, 3), CornerShapes.rounded(f2)), ((Boolean) stateHolder2.getValue()).booleanValue() ? danger : surfaceVariant, rectangle),
                                ((Boolean) stateHolder2.getValue()).booleanValue() ? 2 : borderWidth,
                                ((Boolean) stateHolder2.getValue()).booleanValue() ? danger : outline, CornerShapes.rounded(f2));
                        composer.startReplaceableGroup(-284804778);
                        boolean changed5 = composer.changed(onExit);
                        Object nextSlot7 = composer.nextSlot();
                        // The Exit click handler is rebuilt when onExit changes.
                        if (changed5 || nextSlot7 == arrangementSpec) {
                            nextSlot7 = new ClickCallback(onExit, 10);
                            composer.updateValue(nextSlot7);
                        }
                        Callback exitClick = (Callback) nextSlot7;
                        composer.endGroup(false);
                        ComposeModifier exitPadded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.g(exitBorder, null,
                                exitClick, 15), f3, f4);
                        BoxLayoutPolicy exitPolicy = BoxMeasurePolicies.boxPolicy(center, false);
                        int exitKeyHash = Long.hashCode(composer.compositeKeyHash);
                        ComposeLayoutNode exitLocals = composer.currentRecomposeScope();
                        ComposeModifier exitMaterialized = ModifierOps.materialize(composer, exitPadded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeInit);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(exitPolicy, composer, nodeSetter);
                        ComposeNodeSetter.set(exitLocals, composer, nodeSetter2);
                        if (composer.inserting || !Checks.areEqual(composer.nextSlot(), exitKeyHash)) {
                            ComposeHelpers2.updateCompositeKeyHash(exitKeyHash, composer, exitKeyHash, nodeSetter3);
                        }
                        ComposeNodeSetter.set(exitMaterialized, composer, nodeSetter4);
                        // The Exit label is white while its flag is true and textPrimary
                        // otherwise.
                        TextComposable.text(UiHelpers.stringResource(R.string.action_exit, composer), null,
                                ((Boolean) stateHolder2.getValue()).booleanValue() ? Color2.WHITE : textPrimary, CoroutineUtils.sp(16), null, buttonWeight, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        // Closes, in order, the Exit node, the button container, the card and the
                        // scrim; dropping or reordering any of these leaves the composer's groups
                        // unbalanced.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    SlotComposer composer2 = (SlotComposer) composerObject;
                    int flags = ((Number) flagsObject).intValue();
                    NavigationController state = (NavigationController) this.state;
                    // Kind 1 uses the same skip rule as kind 0.
                    if ((flags & 3) == 2 && composer2.skipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        String label = (String) this.label;
                        composer2.startReplaceableGroup(-1083757649);
                        boolean stateChanged = composer2.changedInstance(state);
                        Callback onDismiss = this.onDismiss;
                        // The non-short-circuit | runs both changed checks on every pass, keeping
                        // the composer's slot reads in a fixed order; a change to extra alone does
                        // not rebuild the handler.
                        boolean changed6 = stateChanged | composer2.changed(onDismiss);
                        StateHolder stateHolder3 = (StateHolder) this.extra;
                        Object nextSlot8 = composer2.nextSlot();
                        if (changed6 || nextSlot8 == ComposerCommon.EMPTY) {
                            nextSlot8 = new AnimationBlock(state, onDismiss, stateHolder3, 11);
                            composer2.updateValue(nextSlot8);
                        }
                        Action1 handler = (Action1) nextSlot8;
                        composer2.endGroup(false);
                        // The label, the remembered handler and onExit go to AppHelpers.content
                        // with a null fourth argument and zero flags.
                        AppHelpers.content(label, handler, (Callback) this.onExit, null, composer2, 0);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    SlotComposer composer3 = (SlotComposer) composerObject;
                    int intValue = ((Number) flagsObject).intValue();
                    // The composer gets the low flag bit and whether the low two bits differ from
                    // 2; if it declines, the branch skips to the group end.
                    if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        ComposeModifier modifier = (ComposeModifier) this.label;
                        StateHolder anchorBounds = (StateHolder) this.state;
                        Object nextSlot9 = composer3.nextSlot();
                        // Created only while the slot is empty, so it stays bound to the first
                        // anchorBounds composed at this position.
                        if (nextSlot9 == ComposerCommon.EMPTY) {
                            nextSlot9 = new PlayerStateSink(anchorBounds, 26);
                            composer3.updateValue(nextSlot9);
                        }
                        ComposeModifier tracked = androidx.compose.ui.layout.a.d(modifier, (Function1) nextSlot9);
                        ComposeLambda2 content = (ComposeLambda2) this.extra;
                        ComposableSlot slot = (ComposableSlot) this.onExit;
                        // The box aligns its children to the top start.
                        BoxLayoutPolicy boxPolicy = BoxMeasurePolicies.boxPolicy(Alignments.TOP_START, true);
                        int keyHash = Long.hashCode(composer3.compositeKeyHash);
                        ComposeLayoutNode locals = composer3.currentRecomposeScope();
                        ComposeModifier materialized = ModifierOps.materialize(composer3, tracked);
                        ComposerCompanion.INSTANCE.getClass();
                        NodeInitializer nodeInit2 = ComposeNodeFactories.CONSTRUCTOR;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeInit2);
                        } else {
                            composer3.useNode();
                        }
                        ComposeNodeSetter.set(boxPolicy, composer3, ComposeNodeFactories.SET_MEASURE_POLICY);
                        ComposeNodeSetter.set(locals, composer3, ComposeNodeFactories.SET_LOCAL_MAP);
                        NodeSetter keyHashSetter = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
                        if (composer3.inserting || !Checks.areEqual(composer3.nextSlot(), keyHash)) {
                            ComposeHelpers2.updateCompositeKeyHash(keyHash, composer3, keyHash, keyHashSetter);
                        }
                        ComposeNodeSetter.set(materialized, composer3, ComposeNodeFactories.SET_MODIFIER);
                        // content runs with flags 0 before the slot is placed, so the slot follows
                        // it inside the box; the slot receives onDismiss and flags 6.
                        content.invoke(composer3, Integer.valueOf(0));
                        slot.place(this.onDismiss, composer3, 6);
                        // Closes the box node opened above.
                        composer3.endGroup(true);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
