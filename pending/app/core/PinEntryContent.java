/*
 * Draws the content of a PIN dialog as a composable lambda. A gradient header shows a lock icon, a
 * title chosen from the current step and policy, and an optional close button. Below it come a
 * divider and either a no-PIN section or a PIN input field. Every value it reads is captured in
 * the constructor, and its shared state lives in the StateHolder fields. The step holder
 * ($pinState) and the policy ($pinMode) decide the icon, the title, and which body is drawn. Each
 * node is emitted through the same fixed sequence of composer calls, and the start and end calls
 * must stay balanced.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.cyritix.player.R;

public final class PinEntryContent implements SuspendFunction2 {
    public final ColorTokens $c;
    public final Function1 $onCancel;
    public final Function1 $onSubmit;
    public final PinPolicy $pinMode;
    public final boolean $showClose;
    public final Callback $onClose;
    /**
     * Holds the current ControllerVisibility step, which is NONE, ENTER_NEW or CONFIRM. The icon,
     * the title, the hint and the error logic all branch on it.
     */
    public final StateHolder $pinState;
    /**
     * Holds the digits typed so far, as a String. These are shown in the input field and are
     * updated through a StateUpdater2.
     */
    public final StateHolder $pinValue;
    public final StateHolder $confirmState;
    public final boolean $hasError;
    /**
     * A Boolean that is read as the error flag only during the CONFIRM step. In the other steps,
     * $hasError is used instead.
     */
    public final StateHolder $pinError;
    public final FocusRequester $onForgot;
    public final FocusRequester $onConfirmDone;

    public PinEntryContent(ColorTokens colorTokens, PinPolicy policy, boolean hasError, Function1 onSubmit, Function1 onCancel, FocusRequester onForgot, FocusRequester onConfirmDone, boolean showClose, Callback onClose, StateHolder pinState, StateHolder pinValue, StateHolder pinError, StateHolder confirmState) {
        this.$c = colorTokens;
        this.$pinMode = policy;
        this.$hasError = hasError;
        this.$onSubmit = onSubmit;
        this.$onCancel = onCancel;
        this.$onForgot = onForgot;
        this.$onConfirmDone = onConfirmDone;
        this.$showClose = showClose;
        this.$onClose = onClose;
        this.$pinState = pinState;
        this.$pinValue = pinValue;
        this.$pinError = pinError;
        this.$confirmState = confirmState;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        int intValue = ((Number) obj2).intValue();
        // By the usual Compose convention, low bits equal to 2 mean that no argument changed. The
        // whole body is skipped only when that holds and the composer allows skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            ComposeModifier modifierA0 = androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, 1.0f);
            HorizontalAlignment horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            ColorTokens colorTokens = this.$c;
            long j = colorTokens.accent;
            // The outermost node is laid out with a row measure policy. The header, the divider
            // and the body below all end up inside it.
            RowMeasurePolicy rowMeasurePolicyA = RowMeasurePolicies.create(Arrangements.START, horizontalAlignment, composer, 48);
            int iE = DensitySource.currentCompositeKeyHash(composer);
            RecomposeScope recomposeScopeL = composer.getCurrentCompositionLocalMap();
            ComposeModifier modifierN1 = ModifierFunctions.materialize(composer, modifierA0);
            ComposerCompanion.COMPANION.getClass();
            NodeInitializer nodeInitializer = ComposeNodeFactories.CONSTRUCTOR;
            // Every node in this method follows the same order: start a reusable node, create it
            // on first composition or reuse the existing one, then set the measure policy, the
            // locals, the key hash and finally the modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeInitializer);
            } else {
                composer.useNode();
            }
            NodeUpdate composeNodeFactories = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(rowMeasurePolicyA, composer, composeNodeFactories);
            NodeUpdate composeNodeFactories2 = ComposeNodeFactories.SET_LOCALS;
            ComposeNodeSetter.set(recomposeScopeL, composer, composeNodeFactories2);
            NodeUpdate composeNodeFactories3 = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only on insertion or when the remembered value
            // differs, which avoids redundant node updates on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iE))) {
                ComposeHelpers2.applyKeyHash(iE, composer, iE, composeNodeFactories3);
            }
            NodeUpdate composeNodeFactories4 = ComposeNodeFactories.SET_MODIFIER;
            ComposeNodeSetter.set(modifierN1, composer, composeNodeFactories4);
            // The header node gets a vertical gradient from gradientTop to gradientBottom. With
            // SPACE_BETWEEN, the icon and title column and the close button are pushed to opposite
            // sides.
            ComposeModifier modifierL = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, 1.0f), EmptyDisposable.verticalGradient(CollectionUtils4.listOf(new Color2[]{new Color2(colorTokens.gradientTop), new Color2(colorTokens.gradientBottom)}))), 16);
            VerticalArrangement verticalArrangement = Arrangements.SPACE_BETWEEN;
            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
            ColumnMeasurePolicy2 columnMeasurePolicyA = ColumnMeasurePolicies.create(verticalArrangement, alignment, composer, 54);
            int iE2 = DensitySource.currentCompositeKeyHash(composer);
            RecomposeScope recomposeScopeL2 = composer.getCurrentCompositionLocalMap();
            ComposeModifier modifierN12 = ModifierFunctions.materialize(composer, modifierL);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeInitializer);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(columnMeasurePolicyA, composer, composeNodeFactories);
            ComposeNodeSetter.set(recomposeScopeL2, composer, composeNodeFactories2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iE2))) {
                ComposeHelpers2.applyKeyHash(iE2, composer, iE2, composeNodeFactories3);
            }
            ComposeNodeSetter.set(modifierN12, composer, composeNodeFactories4);
            SpacedArrangement spacedArrangement = Arrangements.spacedBy(12);
            if (!(1.0f > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The icon and title column takes weight 1 with fill, so it claims the space left over
            // by the close button. Its children are spaced 12 apart.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            ColumnMeasurePolicy2 columnMeasurePolicyA2 = ColumnMeasurePolicies.create(spacedArrangement, alignment, composer, 54);
            int iE3 = DensitySource.currentCompositeKeyHash(composer);
            RecomposeScope recomposeScopeL3 = composer.getCurrentCompositionLocalMap();
            ComposeModifier modifierN13 = ModifierFunctions.materialize(composer, layoutWeightElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeInitializer);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(columnMeasurePolicyA2, composer, composeNodeFactories);
            ComposeNodeSetter.set(recomposeScopeL3, composer, composeNodeFactories2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iE3))) {
                ComposeHelpers2.applyKeyHash(iE3, composer, iE3, composeNodeFactories3);
            }
            ComposeNodeSetter.set(modifierN13, composer, composeNodeFactories4);
            ControllerVisibility controllerVisibility = ControllerVisibility.NONE;
            // The open-lock icon tinted with the unlocked colour appears only when the policy is
            // NO_PIN and the step is NONE. Every other combination uses PinIcon tinted with the
            // accent colour.
            ImageVector imageVectorP = (this.$pinMode == PinPolicy.NO_PIN && ((ControllerVisibility) this.$pinState.getValue()) == controllerVisibility) ? NoPinIcon.get() : PinIcon.get();
            long j2 = (this.$pinMode == PinPolicy.NO_PIN && ((ControllerVisibility) this.$pinState.getValue()) == controllerVisibility) ? colorTokens.unlocked : j;
            ComposeModifier modifierK = androidx.compose.foundation.layout.c.k(ModifierCompanion.INSTANCE, 24);
            Stream.icon(imageVectorP, null, modifierK, j2, composer, 432, 0);
            String strStringResource;
            // The title is chosen in priority order: the ENTER_NEW step, then the CONFIRM step,
            // then the UNLOCK policy, then the LOCK policy, and otherwise the generic "required"
            // text. Each branch opens its own replace group with a distinct key, so switching
            // branches replaces the group instead of reusing the previous slot.
            if (((ControllerVisibility) this.$pinState.getValue()) == ControllerVisibility.ENTER_NEW) {
                composer.startReplaceGroup(1485436208);
                strStringResource = UiHelpers.stringResource(R.string.pin_create_new, composer);
                composer.end(false);
            } else if (((ControllerVisibility) this.$pinState.getValue()) == ControllerVisibility.CONFIRM) {
                composer.startReplaceGroup(1485439757);
                strStringResource = UiHelpers.stringResource(R.string.pin_confirm, composer);
                composer.end(false);
            } else if (this.$pinMode == PinPolicy.UNLOCK) {
                composer.startReplaceGroup(1485442997);
                strStringResource = UiHelpers.stringResource(R.string.pin_enter_to_unlock, composer);
                composer.end(false);
            } else if (this.$pinMode == PinPolicy.LOCK) {
                composer.startReplaceGroup(1485446419);
                strStringResource = UiHelpers.stringResource(R.string.pin_enter_to_lock, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1485449070);
                strStringResource = UiHelpers.stringResource(R.string.pin_required, composer);
                composer.end(false);
            }
            // Starts from the title style of the local typography and passes ColorPalette.EMPHASIS
            // in the third slot of the copy call.
            TextStyleSpec style = TextStyleSpec.copy(((ThemeTokens) composer.consume(TypographyTokens.LOCAL)).title, 0L, 0L, ColorPalette.EMPHASIS, null, 0L, 0L, null, 16777211);
            TextComposable.text(strStringResource, null, colorTokens.titleText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
            // Closes the weighted icon and title column.
            composer.end(true);
            EmptyMarker composerCommon = ComposerCommon.EMPTY;
            composer.startReplaceGroup(1669291509);
            // The close button is wrapped in a replace group that is opened even when the button
            // is hidden, so the slot structure stays stable whether $showClose is true or false.
            if (this.$showClose) {
                ComposeModifier modifierK2 = androidx.compose.foundation.layout.c.k(ModifierCompanion.INSTANCE, 36);
                // A 36-unit box is clipped to corners of radius 8 and filled with closeBackground.
                // Clicking it invokes $onClose with a ripple in the accent colour.
                ComposeModifier combinedModifier = androidx.compose.foundation.a.b(ModifierFunctions.clip(modifierK2, CornerRadius.rounded(8)), colorTokens.closeBackground, ClickShape.RECTANGLE);
                composer.startReplaceGroup(1669302385);
                Object objP = composer.rememberedValue();
                if (objP == composerCommon) {
                    objP = ShapeFactory.newInteractionSource(composer);
                }
                composer.end(false);
                ComposeModifier combinedClickModifier = androidx.compose.foundation.a.e(combinedModifier, (EventChannel) objP, ClickableDefaults.ripple(2, j), false, null, this.$onClose, 28);
                BoxMeasurePolicy boxMeasurePolicyD = BoxMeasurePolicies.create(Alignments.CENTER, false);
                int iE4 = DensitySource.currentCompositeKeyHash(composer);
                RecomposeScope recomposeScopeL4 = composer.getCurrentCompositionLocalMap();
                ComposeModifier modifierN14 = ModifierFunctions.materialize(composer, combinedClickModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeInitializer);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(boxMeasurePolicyD, composer, composeNodeFactories);
                ComposeNodeSetter.set(recomposeScopeL4, composer, composeNodeFactories2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iE4))) {
                    ComposeHelpers2.applyKeyHash(iE4, composer, iE4, composeNodeFactories3);
                }
                ComposeNodeSetter.set(modifierN14, composer, composeNodeFactories4);
                Stream.icon(ComposeUiUtils.buildCloseIcon(), UiHelpers.stringResource(R.string.common_close, composer), androidx.compose.foundation.layout.c.k(ModifierCompanion.INSTANCE, 20), colorTokens.closeIcon, composer, 384, 0);
                composer.end(true);
            }
            // The first end closes the close-button replace group, and the second closes the
            // gradient header. As a result, the divider and the body below are siblings of the
            // header.
            composer.end(false);
            composer.end(true);
            AppUtils.VerticalSpacer(null, 0.0f, colorTokens.divider, composer, 0, 3);
            // The no-PIN section replaces the input only while the policy is NO_PIN and no entry
            // step has started.
            if (((ControllerVisibility) this.$pinState.getValue()) == ControllerVisibility.NONE && this.$pinMode == PinPolicy.NO_PIN) {
                if (this.$pinMode == PinPolicy.NO_PIN) {
                    composer.startReplaceGroup(-204883070);
                    composer.startReplaceGroup(-699343457);
                    Object objP4 = composer.rememberedValue();
                    if (objP4 == composerCommon) {
                        // The callback over the step and value holders is created once and kept in
                        // the slot table, so the same instance is passed on every recomposition.
                        objP4 = new PairedStateCallback(this.$pinState, this.$pinValue, 6);
                        composer.updateRememberedValue(objP4);
                    }
                    Callback callback2 = (Callback) objP4;
                    composer.end(false);
                    // The second argument tells the section whether a cancel handler was supplied.
                    Checks.noPinSection(callback2, this.$onCancel != null, this.$onConfirmDone, colorTokens, composer, 390);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-204414505);
                    composer.end(false);
                }
            } else {
                // This branch covers every case except NO_PIN with step NONE, so it also handles
                // entering a new PIN and confirming it.
                composer.startReplaceGroup(-207051675);
                String strStringResource2 = UiHelpers.stringResource(R.string.pin_error_mismatch, composer);
                String strStringResource3 = UiHelpers.stringResource(R.string.pin_error_incorrect, composer);
                String strStringResource4 = UiHelpers.stringResource(R.string.pin_enter_4_digit, composer);
                String strStringResource5 = UiHelpers.stringResource(R.string.pin_reenter_confirm, composer);
                String strStringResource6 = UiHelpers.stringResource(R.string.pin_enter_your_pin, composer);
                String str = (String) this.$pinValue.getValue();
                // In the CONFIRM step, the field's error flag follows $pinError. In every other
                // step it follows $hasError.
                boolean z = ((ControllerVisibility) this.$pinState.getValue()) == ControllerVisibility.CONFIRM ? ((Boolean) this.$pinError.getValue()).booleanValue() : this.$hasError;
                // The mismatch text is kept only when the step is CONFIRM and $pinError is set.
                // Otherwise the message becomes the incorrect-PIN text if $hasError is true, or
                // null.
                if (((ControllerVisibility) this.$pinState.getValue()) != ControllerVisibility.CONFIRM || !((Boolean) this.$pinError.getValue()).booleanValue()) {
                    strStringResource2 = this.$hasError ? strStringResource3 : null;
                }
                // The hint follows the step: the 4-digit prompt for ENTER_NEW, the re-enter prompt
                // for CONFIRM, and the plain prompt otherwise.
                String hint = ((ControllerVisibility) this.$pinState.getValue()) == ControllerVisibility.ENTER_NEW ? strStringResource4 : ((ControllerVisibility) this.$pinState.getValue()) == ControllerVisibility.CONFIRM ? strStringResource5 : strStringResource6;
                composer.startReplaceGroup(-699373303);
                // Only the policy and the two handler references are compared, so the submit
                // action is rebuilt when one of them changes. Otherwise the remembered instance is
                // reused.
                boolean zF = composer.changed(this.$pinMode) | composer.changed(this.$onSubmit) | composer.changed(this.$onCancel);
                Object objP2 = composer.rememberedValue();
                if (zF || objP2 == composerCommon) {
                    // The submit action captures the step, value, confirm and error holders, so it
                    // can move between steps and report errors by writing to them.
                    objP2 = new DeferredAction3(this.$pinMode, this.$onSubmit, this.$onCancel, this.$pinState, this.$pinValue, this.$confirmState, this.$pinError, 0);
                    composer.updateRememberedValue(objP2);
                }
                Function1 function13 = (Function1) objP2;
                Object objP3 = GroupHelpers.switchGroup(composer, false, -699361677);
                if (objP3 == composerCommon) {
                    // The text-change callback writes to $pinValue. It is created only when the
                    // slot is empty, so the same instance survives recomposition.
                    objP3 = new StateUpdater2(this.$pinValue, 20);
                    composer.updateRememberedValue(objP3);
                }
                composer.end(false);
                Checks.pinInput(str, z, strStringResource2, hint, function13, (Callback) objP3, this.$onForgot, colorTokens, composer, 14155824);
                composer.end(false);
            }
            composer.end(true);
        } else {
            // Nothing changed, so the composer jumps past this whole group and keeps the previous
            // output.
            composer.skipToGroupEnd();
        }
        // Every path, including the skipped one, returns the unit value.
        return CoroutineUnit.INSTANCE;
    }
}
