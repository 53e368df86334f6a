/*
 * Composes the add-profile dialog as nested layout nodes: a scrim box with a key handler, a card
 * column holding a header row, the name row, the kids-mode and PIN cards, a PIN field and a
 * Cancel/Add button row. Each callback is stored in the composer's remembered slots, so later
 * recompositions reuse it. Each control gets one of the FocusRequester fields, and the same
 * requesters are wrapped into its neighbours' handlers, which links the controls. The state
 * holders are read while composing, and the result decides whether the PIN field appears and what
 * the Add chip receives.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.cyritix.player.R;

/**
 * Content of the add-profile dialog: a name field, kids-mode and PIN toggles, an
 * optional PIN field and Cancel/Add buttons. Add is enabled once a name is entered
 * and, with PIN protection on, the PIN has four characters.
 */
public final class ProfileEditScreen implements px2 {

    public final StateHolder nameValue;
    /**
     * Used both as the Cancel chip's click action and inside the key handler on the scrim, and the
     * key handler is rebuilt whenever this value changes.
     */
    public final Callback onCancel;
    public final StateHolder kidsModeValue;
    public final StateHolder pinEnabledValue;
    public final StateHolder pinValue;

    /**
     * Focus requester of the Add chip; the Cancel chip's last handler also wraps it.
     */
    public final FocusRequester onAddClick;
    /**
     * Captured by AddProfileAction, and the Add handler is rebuilt whenever this object changes.
     */
    public final SuspendFunction3 pinInput;
    /**
     * Supplies cardBackground for the card, accent for the icon circle and icon, and textColor for
     * the title.
     */
    public final ActionHandler colors;
    /**
     * Requester of the name row; the kids-mode card's first handler also wraps it.
     */
    public final FocusRequester onNameChange;
    /**
     * Requester of the PIN card; the kids-mode card, the PIN field and both buttons'
     * PinFocusActions also capture it.
     */
    public final FocusRequester onPinChange;
    /**
     * Requester of the Cancel chip; the PIN field, the PIN card's PinFocusAction and the Add
     * chip's last handler also capture it.
     */
    public final FocusRequester onPinConfirm;

    /**
     * Requester of the PIN field, which exists only while PIN protection is on.
     */
    public final FocusRequester onPinEntered;
    /**
     * Requester of the kids-mode card; the name row and the PIN card also wrap it in handlers.
     */
    public final FocusRequester onKidsModeChange;

    public ProfileEditScreen(
            Callback onCancel,
            ActionHandler colors,
            FocusRequester onNameChange,
            FocusRequester onKidsModeChange,
            FocusRequester onPinChange,
            FocusRequester onPinEntered,
            StateHolder nameValue,
            StateHolder kidsModeValue,
            StateHolder pinEnabledValue,
            FocusRequester onPinConfirm,
            StateHolder pinValue,
            SuspendFunction3 pinInput,
            FocusRequester onAddClick) {
        this.onCancel = onCancel;
        this.colors = colors;
        this.onNameChange = onNameChange;
        this.onKidsModeChange = onKidsModeChange;
        this.onPinChange = onPinChange;
        this.onPinEntered = onPinEntered;
        this.nameValue = nameValue;
        this.kidsModeValue = kidsModeValue;
        this.pinEnabledValue = pinEnabledValue;
        this.onPinConfirm = onPinConfirm;
        this.pinValue = pinValue;
        this.pinInput = pinInput;
        this.onAddClick = onAddClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object i) {
        Composer composer = (Composer) composerObj;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // whole group is skipped and the earlier output stays as it was.
        if (((((Number) i).intValue() & 0x3) == 2) && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // The scrim color is the SCRIM constant at 70% alpha.
        ComposeModifier screen = androidx.compose.foundation.a.b(
                androidx.compose.foundation.layout.c.c,
                Color2.withAlpha(0.7f, Color2.SCRIM),
                ClickShape.DEFAULT);

        composer.startGroup(359610831);
        Callback keyAction = onCancel;
        boolean dirty = composer.changed(keyAction);
        Object cached = composer.rememberedValue();
        // The key handler is rebuilt when onCancel has changed or when the slot still holds EMPTY,
        // which happens on first composition; otherwise the stored instance is reused.
        if (dirty || objectUnchanged(cached)) {
            cached = new KeyActionHandler2(keyAction, 8);
            composer.updateRememberedValue(cached);
        }
        Function1 handler = (Function1) cached;
        composer.end(false);

        ComposeModifier keyed = androidx.compose.ui.input.key.a.b(screen, handler);

        BoxMeasurePolicy root = BoxMeasurePolicies.boxPolicy(Alignments.BOX_ALIGN, false);

        // Every node below repeats the same steps in order: read the key hash and locals,
        // materialize the modifier, start a reusable node, create it when inserting or else reuse
        // it, and then set the measure policy, locals, key hash and modifier.
        int rootKey = Long.hashCode(composer.compoundKeyHash);
        ComposeLayoutNode rootNode = composer.currentLocals();
        ComposeModifier rootMd = ResultKt.materialize(composer, keyed);
        NodeInitializer rootCtor = ComposeNodeFactories.constructor;
        composer.startReusableNode();
        if (composer.inserting) composer.createNode(rootCtor);
        else composer.useNode();
        ComposeNodeSetter.set(root, composer, ComposeNodeFactories.setMeasurePolicy);
        ComposeNodeSetter.set(rootNode, composer, ComposeNodeFactories.setLocals);
        NodeSetter keySetter = ComposeNodeFactories.setCompositeKeyHash;
        // The key hash setter runs only when the node is new or when the stored value differs from
        // the current hash, which avoids redundant updates.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootKey)) {
            ComposeHelpers2.updateKeyHash(rootKey, composer, rootKey, keySetter);
        }
        NodeSetter mdSetter = ComposeNodeFactories.setModifier;
        ComposeNodeSetter.set(rootMd, composer, mdSetter);

        ComposeModifier card = androidx.compose.foundation.layout.c.o(ModifierCompanion.INSTANCE, 400);
        // The card is clipped to a 16 rounded corner and filled with colors.cardBackground.
        card = ResultKt.clip(card, CornerRadius.rounded(16));
        card = androidx.compose.foundation.a.b(card, colors.cardBackground, ClickShape.DEFAULT);

        ComposeModifier pad = androidx.compose.foundation.layout.a.l(
                card, 24);

        RowMeasurePolicy fill = RowMeasurePolicies.create(
                Arrangements.TOP,
                Alignments.COLUMN_ALIGN,
                composer,
                0);

        int fillKey = Long.hashCode(composer.compoundKeyHash);
        ComposeLayoutNode fillNode = composer.currentLocals();
        // This node reuses the constructor and setters taken for the root node.
        ComposeModifier fillMd = ResultKt.materialize(composer, pad);
        composer.startReusableNode();
        if (composer.inserting) composer.createNode(rootCtor);
        else composer.useNode();
        ComposeNodeSetter.set(fill, composer, ComposeNodeFactories.setMeasurePolicy);
        ComposeNodeSetter.set(fillNode, composer, ComposeNodeFactories.setLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), fillKey)) {
            ComposeHelpers2.updateKeyHash(fillKey, composer, fillKey, keySetter);
        }
        ComposeNodeSetter.set(fillMd, composer, mdSetter);

        ColumnMeasurePolicy2 leftCol = ColumnMeasurePolicies.create(
                Arrangements.spacedBy(12),
                Alignments.ROW_ALIGN,
                composer,
                54);
        int leftKey = Long.hashCode(composer.compoundKeyHash);
        ComposeLayoutNode leftNode = composer.currentLocals();
        ComposeModifier leftMd = ResultKt.materialize(composer, ModifierCompanion.INSTANCE);
        composer.startReusableNode();
        if (composer.inserting) composer.createNode(rootCtor);
        else composer.useNode();
        ComposeNodeSetter.set(leftCol, composer, ComposeNodeFactories.setMeasurePolicy);
        ComposeNodeSetter.set(leftNode, composer, ComposeNodeFactories.setLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), leftKey)) {
            ComposeHelpers2.updateKeyHash(leftKey, composer, leftKey, keySetter);
        }
        ComposeNodeSetter.set(leftMd, composer, mdSetter);

        ComposeModifier heroWrap = androidx.compose.foundation.layout.c.k(ModifierCompanion.INSTANCE, 48);
        // The icon backdrop is clipped with CornerRadius.FULL and tinted with the accent color at
        // 20% alpha.
        heroWrap = ResultKt.clip(heroWrap, CornerRadius.FULL);
        heroWrap = androidx.compose.foundation.a.b(heroWrap, Color2.withAlpha(0.2f, colors.accent), ClickShape.DEFAULT);
        BoxMeasurePolicy heroBox = BoxMeasurePolicies.boxPolicy(Alignments.BOX_ALIGN, false);

        int heroKey = Long.hashCode(composer.compoundKeyHash);
        ComposeLayoutNode heroNode = composer.currentLocals();
        ComposeModifier heroMd = ResultKt.materialize(composer, heroWrap);
        composer.startReusableNode();
        if (composer.inserting) composer.createNode(rootCtor);
        else composer.useNode();
        ComposeNodeSetter.set(heroBox, composer, ComposeNodeFactories.setMeasurePolicy);
        ComposeNodeSetter.set(heroNode, composer, ComposeNodeFactories.setLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), heroKey)) {
            ComposeHelpers2.updateKeyHash(heroKey, composer, heroKey, keySetter);
        }
        ComposeNodeSetter.set(heroMd, composer, mdSetter);

        ImageVector heroIcon = ProfileIcons.addIcon();

        long heroColorVal = colors.accent;
        ComposeModifier heroIconMd = androidx.compose.foundation.layout.c.k(
                ModifierCompanion.INSTANCE, 24);
        LabelTextKt.labelText(
                heroIcon,
                null,
                heroIconMd,
                heroColorVal,
                composer,
                432,
                0);
        // Closes the icon box node; the icon was emitted inside it.
        composer.end(true);

        // The title uses the same profiles_add string as the Add button, at 20 sp in textColor
        // with TITLE_WEIGHT.
        String title = UiHelpers.stringResource(R.string.profiles_add, composer);
        long titleSize = CoroutineUtils.sp(20);
        ColorPalette titleWeight = ColorPalette.TITLE_WEIGHT;
        TextComposable.text(title, null, colors.textColor, titleSize, null, titleWeight, null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
        // Closes the row node that holds the icon box and the title.
        composer.end(true);

        ComposeModifier spacer16 = androidx.compose.foundation.layout.c.f(
                ModifierCompanion.INSTANCE, 24);
        SpacerComposable.spacer(composer, spacer16);

        String nameLabel;
        String name = (String) nameValue.getValue();
        composer.startGroup(-1824617755);
        Object nameCached = composer.rememberedValue();
        // Remembered without a changed() key, so the instance built on first composition stays in
        // this slot and is not rebuilt for a different nameValue.
        if (objectUnchanged(nameCached)) {
            nameCached = new StateLambda(nameValue, 23);
            composer.updateRememberedValue(nameCached);
        }
        Function1 nameHandler = (Function1) nameCached;
        composer.end(false);

        nameLabel = UiHelpers.stringResource(R.string.profiles_name, composer);
        String nameHint = UiHelpers.stringResource(R.string.profiles_enter_name, composer);
        composer.startGroup(-1824608953);
        Object focusCached = composer.rememberedValue();
        if (objectUnchanged(focusCached)) {
            // Wraps the same requester that the kids-mode card receives below.
            focusCached = new FocusLambda(onKidsModeChange, 5);
            composer.updateRememberedValue(focusCached);
        }
        Callback focusHandler = (Callback) focusCached;
        composer.end(false);
        // The name row gets its own requester, onNameChange, and the kids-mode focus handler built
        // above.
        MediaUtils2.SettingsRow(
                name,
                nameHandler,
                nameLabel,
                nameHint,
                false,
                0,
                onNameChange,
                null,
                focusHandler,
                composer,
                102236208,
                176);

        String kidsTitle = ProtoHelpers.renderPadded(ModifierCompanion.INSTANCE, 16, composer, R.string.profiles_kids_mode, composer);
        String kidsSub = UiHelpers.stringResource(R.string.profiles_kids_mode_desc, composer);
        ImageVector kidsIcon = DensityConverter.kidsModeIcon();

        StateHolder kidsVal = kidsModeValue;
        boolean kidsBool = ((Boolean) kidsVal.getValue()).booleanValue();
        composer.startGroup(-1824594444);
        Object kidsToggleCached = composer.rememberedValue();
        if (objectUnchanged(kidsToggleCached)) {
            kidsToggleCached = new StateToggler(kidsVal, 12);
            composer.updateRememberedValue(kidsToggleCached);
        }
        Callback kidsToggleHandler = (Callback) kidsToggleCached;
        // Each further remembered slot is read through StringFormat.nextGroupValue under its own
        // group key and is filled only when it still holds EMPTY.
        Object kidsFocusA = StringFormat.nextGroupValue(composer, false, -1824590206);
        FocusRequester kidsFocusReqA = onNameChange;
        if (objectUnchanged(kidsFocusA)) {
            // The kids-mode card's first handler wraps the name row's requester, and its second
            // wraps the PIN card's requester.
            kidsFocusA = new FocusLambda(kidsFocusReqA, 6);
            composer.updateRememberedValue(kidsFocusA);
        }
        Callback kidsFocusAHandler = (Callback) kidsFocusA;
        Object kidsFocusB = StringFormat.nextGroupValue(composer, false, -1824587614);
        FocusRequester kidsFocusReqB = onPinChange;
        if (objectUnchanged(kidsFocusB)) {
            kidsFocusB = new FocusLambda(kidsFocusReqB, 29);
            composer.updateRememberedValue(kidsFocusB);
        }
        Callback kidsFocusBHandler = (Callback) kidsFocusB;
        FocusRequester kidsRequester = onKidsModeChange;
        composer.end(false);
        MediaUtils2.InfoCard(
                kidsTitle,
                kidsSub,
                kidsIcon,
                kidsBool,
                kidsToggleHandler,
                kidsRequester,
                kidsFocusAHandler,
                kidsFocusBHandler,
                composer,
                14376960);

        String pinTitle = ProtoHelpers.renderPadded(ModifierCompanion.INSTANCE, 12, composer, R.string.profiles_pin_protection, composer);
        String pinSub = UiHelpers.stringResource(R.string.profiles_pin_protection_desc, composer);

        ImageVector pinIcon = Icons.getLockIcon();

        StateHolder pinEnabledVal = pinEnabledValue;
        boolean pinEnabled = MediaUtils2.isEnabled(pinEnabledVal);
        composer.startGroup(-1824572896);
        Object pinToggleCached = composer.rememberedValue();
        if (objectUnchanged(pinToggleCached)) {
            pinToggleCached = new StateToggler(pinEnabledVal, 11);
            composer.updateRememberedValue(pinToggleCached);
        }
        Callback pinToggleHandler = (Callback) pinToggleCached;
        Object pinFocusA = StringFormat.nextGroupValue(composer, false, -1824568441);
        FocusRequester pinFocusReqA = onKidsModeChange;
        if (objectUnchanged(pinFocusA)) {
            // The PIN card's first handler wraps the kids-mode card's requester.
            pinFocusA = new FocusLambda(pinFocusReqA, 0);
            composer.updateRememberedValue(pinFocusA);
        }
        Callback pinFocusAHandler = (Callback) pinFocusA;
        Object pinFocusB = StringFormat.nextGroupValue(composer, false, -1824565558);
        FocusRequester pinFocusReqB1 = onPinEntered;
        FocusRequester pinFocusReqB2 = onPinConfirm;
        if (objectUnchanged(pinFocusB)) {
            // Combines the PIN field's requester, the Cancel chip's requester and the PIN-enabled
            // state in one handler.
            pinFocusB = new PinFocusAction(pinFocusReqB1, pinFocusReqB2, pinEnabledVal, 1);
            composer.updateRememberedValue(pinFocusB);
        }
        Callback pinFocusBHandler = (Callback) pinFocusB;
        composer.end(false);
        MediaUtils2.InfoCard(
                pinTitle,
                pinSub,
                pinIcon,
                pinEnabled,
                pinToggleHandler,
                onPinChange,
                pinFocusAHandler,
                pinFocusBHandler,
                composer,
                14376960);

        StateHolder pinEnabledVal2 = pinEnabledValue;
        // This group is started and ended whether or not the PIN field is shown, so the remembered
        // slots after it keep their positions when the field appears or goes away.
        composer.startGroup(-1824558063);
        boolean pinEnabled2 = ((Boolean) pinEnabledVal2.getValue()).booleanValue();
        StateHolder pinVal = pinValue;
        // Reads the PIN-enabled state again here, so the field is emitted only while protection is
        // on.
        if (pinEnabled2) {
            ComposeModifier spacer16b = androidx.compose.foundation.layout.c.f(ModifierCompanion.INSTANCE, 16);
            SpacerComposable.spacer(composer, spacer16b);

            String pinField = (String) pinVal.getValue();
            composer.startGroup(-1824552361);
            Object pinFieldCached = composer.rememberedValue();
            if (objectUnchanged(pinFieldCached)) {
                pinFieldCached = new StateLambda(pinVal, 24);
                composer.updateRememberedValue(pinFieldCached);
            }
            Function1 pinFieldHandler = (Function1) pinFieldCached;
            composer.end(false);
            String pinLabel = UiHelpers.stringResource(R.string.profiles_pin_digits, composer);
            String pinHint = UiHelpers.stringResource(R.string.profiles_enter_pin, composer);
            composer.startGroup(-1824537886);
            Object pinFieldCachedA = composer.rememberedValue();
            FocusRequester pinKeyA = onPinChange;
            if (objectUnchanged(pinFieldCachedA)) {
                // The PIN field's handlers wrap the PIN card's requester and the Cancel chip's
                // requester.
                pinFieldCachedA = new FocusLambda(pinKeyA, 1);
                composer.updateRememberedValue(pinFieldCachedA);
            }
            Callback pinFieldHandlerA = (Callback) pinFieldCachedA;
            Object pinFieldCachedB = StringFormat.nextGroupValue(composer, false, -1824535163);
            FocusRequester pinKeyB = onPinConfirm;
            if (objectUnchanged(pinFieldCachedB)) {
                pinFieldCachedB = new FocusLambda(pinKeyB, 2);
                composer.updateRememberedValue(pinFieldCachedB);
            }
            Callback pinFieldHandlerB = (Callback) pinFieldCachedB;
            FocusRequester pinLabelKey = onPinEntered;
            composer.end(false);
            MediaUtils2.SettingsRow(
                    pinField,
                    pinFieldHandler,
                    pinLabel,
                    pinHint,
                    true,
                    8,
                    pinLabelKey,
                    pinFieldHandlerA,
                    pinFieldHandlerB,
                    composer,
                    115040304,
                    0);
        }
        composer.end(false);
        ComposeModifier spacer24 = androidx.compose.foundation.layout.c.f(ModifierCompanion.INSTANCE, 24);
        SpacerComposable.spacer(composer, spacer24);

        ComposeModifier fillRow = androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, 1.0F);
        ColumnMeasurePolicy2 btnRow = ColumnMeasurePolicies.create(
                Arrangements.spacedBy(16),
                Alignments.BUTTON_ALIGN,
                composer,
                6);
        int btnRowKey = Long.hashCode(composer.compoundKeyHash);
        ComposeLayoutNode btnRowNode = composer.currentLocals();
        ComposeModifier btnRowMd = ResultKt.materialize(composer, fillRow);
        composer.startReusableNode();
        if (composer.inserting) composer.createNode(rootCtor);
        else composer.useNode();
        ComposeNodeSetter.set(btnRow, composer, ComposeNodeFactories.setMeasurePolicy);
        ComposeNodeSetter.set(btnRowNode, composer, ComposeNodeFactories.setLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), btnRowKey)) {
            ComposeHelpers2.updateKeyHash(btnRowKey, composer, btnRowKey, keySetter);
        }
        ComposeNodeSetter.set(btnRowMd, composer, mdSetter);

        String cancelLabel = UiHelpers.stringResource(R.string.cancel, composer);
        composer.startGroup(1996998994);
        Object cachedA = composer.rememberedValue();
        FocusRequester focusReqC = onPinEntered;
        FocusRequester focusReqD = onPinChange;
        StateHolder validB = pinEnabledValue;
        if (objectUnchanged(cachedA)) {
            // Same requesters and state as the Add chip's PinFocusAction below, with a different
            // trailing number.
            cachedA = new PinFocusAction(focusReqC, focusReqD, validB, 2);
            composer.updateRememberedValue(cachedA);
        }
        Callback cogNavHandler = (Callback) cachedA;
        Object cachedB = StringFormat.nextGroupValue(composer, false, 1997006245);
        FocusRequester focusReqE = onAddClick;
        if (objectUnchanged(cachedB)) {
            // Wraps the Add chip's requester as the Cancel chip's last handler.
            cachedB = new FocusLambda(focusReqE, 3);
            composer.updateRememberedValue(cachedB);
        }
        Callback settingsNavHandler = (Callback) cachedB;

        composer.end(false);
        ComposeModifier row1 = WeightModifiers.weight(1);
        // Cancel is given keyAction, which is onCancel, as its click action, the same action the
        // scrim's key handler wraps.
        MediaUtils2.FilterChip(
                cancelLabel,
                keyAction,
                false,
                false,
                false,
                onPinConfirm,
                cogNavHandler,
                null,
                settingsNavHandler,
                row1,
                null,
                composer,
                102433152,
                1176);

        String addLabel = UiHelpers.stringResource(R.string.profiles_add, composer);
        composer.startGroup(1997015152);
        SuspendFunction3 pinFn = pinInput;
        boolean pinChanged = composer.changed(pinFn);
        Object pinCached = composer.rememberedValue();
        if (pinChanged || objectUnchanged(pinCached)) {
            // Captures the name, PIN-enabled, PIN and kids-mode holders, and is rebuilt only when
            // pinInput changes.
            pinCached = new AddProfileAction(pinFn, nameValue, validB, pinVal, kidsModeValue, 1);
            composer.updateRememberedValue(pinCached);
        }
        Callback pinHandler = (Callback) pinCached;
        composer.end(false);
        // True when the name is not blank and either PIN protection is off or the PIN has exactly
        // four characters. With name "Sam", protection on and PIN "123", the length is 3, so the
        // result is false; with "1234" it is true. A blank name always gives false.
        boolean validBool =
                !StringUtils.isBlank((String) nameValue.getValue())
                        && (!((Boolean) validB.getValue()).booleanValue()
                        || ((String) pinVal.getValue()).length() == 4);
        composer.startGroup(1997030994);
        Object cachedC = composer.rememberedValue();
        if (objectUnchanged(cachedC)) {
            cachedC = new PinFocusAction(focusReqC, focusReqD, validB, 3);
            composer.updateRememberedValue(cachedC);
        }
        Callback authNavHandler = (Callback) cachedC;
        Object cachedD = StringFormat.nextGroupValue(composer, false, 1997038212);
        FocusRequester focusReqF = onPinConfirm;
        if (objectUnchanged(cachedD)) {
            // The Add chip's last handler wraps the Cancel chip's requester.
            cachedD = new FocusLambda(focusReqF, 4);
            composer.updateRememberedValue(cachedD);
        }
        Callback categoryNavHandler = (Callback) cachedD;
        composer.end(false);
        ComposeModifier row2 = WeightModifiers.weight(1);
        MediaUtils2.FilterChip(
                addLabel,
                pinHandler,
                true,
                false,
                validBool,
                focusReqE,
                authNavHandler,
                categoryNavHandler,
                null,
                row2,
                null,
                composer,
                14352768,
                1288);

        // Closes the three nodes still open at this point: the button row, the card column and the
        // root box.
        ComposeHelpers2.endNodes(composer, true, true, true);
        return Unit.INSTANCE;
    }

    /**
     * True when the slot holds ComposerCommon.EMPTY, meaning nothing has been remembered there
     * yet.
     */
    private static boolean objectUnchanged(Object cached) {
        return ComposerCommon.EMPTY == cached;
    }
}
