/*
 * Composable content for the license activation screen, run as a two-argument function of a
 * composer and its change flags. It emits an outer layout node that holds a header node with an
 * icon and a title. Below the header come a hint text, the code field with an optional error line,
 * and a row with Cancel and Activate buttons. Every input comes from the constructor: the code and
 * its callbacks, the error message, a focus requester, the theme colors, and the loading and
 * full-width flags. onCodeChanged is wrapped for the field's callbacks and is also the Activate
 * click.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.cyritix.player.R;

public final class LicenseActivationContent implements SuspendFunction2, px2 {
    /**
     * Theme colors: textPrimary, textSecondary and textDisabled feed the texts, the field colors
     * and both field slots.
     */
    public final ActionHandler colors;
    public final FocusRequester modifier;
    public final String errorMessage;
    public final Callback onCancel;
    /**
     * Wrapped into the text field callbacks and also passed as the Activate button's click
     * handler.
     */
    public final Callback onCodeChanged;
    public final String code;
    /**
     * Receives the field's value changes; the field itself always shows whatever code the caller
     * passes back in.
     */
    public final Function1 onValueChange;
    public final boolean fillWidth;
    /**
     * While true, both buttons are disabled, and the Activate button also receives the flag.
     */
    public final boolean isLoading;

    public LicenseActivationContent(ActionHandler colors, FocusRequester focusRequester, String errorMessage, Callback onCodeChanged, String code, Function1 onValueChange, boolean fillWidth, boolean isLoading, Callback onCancel) {
        this.colors = colors;
        this.modifier = focusRequester;
        this.errorMessage = errorMessage;
        this.onCodeChanged = onCodeChanged;
        this.code = code;
        this.onValueChange = onValueChange;
        this.fillWidth = fillWidth;
        this.isLoading = isLoading;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer $composer = p21.of(p1);
        // When the flag test matches and the composer reports that it can skip, nothing is emitted
        // and the previous output is kept.
        if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ComposeModifier modifier$iv = androidx.compose.foundation.layout.a.l(DefaultModifier.INSTANCE, 20.0f);
            RowMeasurePolicy measurePolicy$iv = RowMeasurePolicies.create(Arrangements.top, Alignments.centerHorizontally, $composer, 48);
            int $changed$iv$iv$iv$iv = Long.hashCode($composer.compositeKeyHash);
            int i = $changed$iv$iv$iv$iv;
            ComposeLayoutNode currentCompositionLocalMap$iv = $composer.currentRecomposeScope();
            ComposeModifier materialized$iv = ResultKt.materialize($composer, modifier$iv);
            NodeInitializer factory$iv$iv$iv$iv$iv$iv = ComposeNodeFactories.factory;
            // Node emission pattern, repeated for all three nodes: start a reusable node, create
            // it when inserting or reuse the existing one, then set the measure policy,
            // composition-local map, composite-key hash and modifier, in that order.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv$iv$iv$iv$iv$iv);
            } else {
                $composer.useNode();
            }
            // The factory is kept so that the header and button-row nodes are created with the
            // same factory as the outer node.
            NodeInitializer factory$iv$iv$iv$iv$iv$iv2 = factory$iv$iv$iv$iv$iv$iv;
            NodeSetter block$iv$iv$iv$iv$iv = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeSetter.set(measurePolicy$iv, $composer, block$iv$iv$iv$iv$iv);
            NodeSetter block$iv$iv$iv$iv$iv2 = ComposeNodeFactories.setCompositionLocalMap;
            ComposeNodeSetter.set(currentCompositionLocalMap$iv, $composer, block$iv$iv$iv$iv$iv2);
            NodeSetter block$iv$iv$iv$iv$iv3 = ComposeNodeFactories.setCompositeKeyHash;
            // The hash setter runs only on insert or when the remembered value differs from the
            // current hash, so an unchanged node skips that write.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), i)) {
                ComposeHelpers2.reconcile(i, $composer, i, block$iv$iv$iv$iv$iv3);
            }
            NodeSetter block$iv$iv$iv$iv$iv4 = ComposeNodeFactories.setModifier;
            ComposeNodeSetter.set(materialized$iv, $composer, block$iv$iv$iv$iv$iv4);
            ColumnMeasurePolicy2 measurePolicy$iv2 = ColumnMeasurePolicies.create(Arrangements.start, Alignments.centerVertically, $composer, 48);
            int $changed$iv$iv$iv$iv2 = Long.hashCode($composer.compositeKeyHash);
            int i2 = $changed$iv$iv$iv$iv2;
            ComposeLayoutNode currentCompositionLocalMap$iv2 = $composer.currentRecomposeScope();
            ComposeModifier materialized$iv2 = ResultKt.materialize($composer, DefaultModifier.INSTANCE);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv$iv$iv$iv$iv$iv2);
            } else {
                $composer.useNode();
            }
            NodeSetter block$iv$iv$iv$iv$iv5 = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeSetter.set(measurePolicy$iv2, $composer, block$iv$iv$iv$iv$iv5);
            NodeSetter block$iv$iv$iv$iv$iv6 = ComposeNodeFactories.setCompositionLocalMap;
            ComposeNodeSetter.set(currentCompositionLocalMap$iv2, $composer, block$iv$iv$iv$iv$iv6);
            NodeSetter block$iv$iv$iv$iv$iv7 = ComposeNodeFactories.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), i2)) {
                ComposeHelpers2.reconcile(i2, $composer, i2, block$iv$iv$iv$iv$iv7);
            }
            NodeSetter block$iv$iv$iv$iv$iv8 = ComposeNodeFactories.setModifier;
            ComposeNodeSetter.set(materialized$iv2, $composer, block$iv$iv$iv$iv$iv8);
            LabelTextKt.labelText(Icons.getLockIcon(), null, androidx.compose.foundation.layout.c.k(DefaultModifier.INSTANCE, 28), LicenseScreenKt.loginColor, $composer, 3504, 0);
            SpacerComposable.Spacer($composer, androidx.compose.foundation.layout.c.o(DefaultModifier.INSTANCE, 8.0f));
            String tmp0_text = UiHelpers.stringResource(R.string.license_enter_code, $composer);
            long tmp4_fontSize = CoroutineUtils.textSize(18);
            ColorPalette tmp6_color = ColorPalette.Default;
            ActionHandler tmp8_fontSize = this.colors;
            // The title uses the theme's primary color with a size from 18; the hint below uses
            // the secondary color with a size from 12.
            TextComposable.Text(tmp0_text, null, tmp8_fontSize.textPrimary, tmp4_fontSize, null, tmp6_color, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            // Closes the header node, so the hint text, code field and buttons below are children
            // of the outer node.
            $composer.endGroup(true);
            String tmp0_text2 = SpacerHelpers.paddedStringResource(DefaultModifier.INSTANCE, 4, $composer, R.string.license_code_from_purchase, $composer);
            long tmp4_fontSize2 = CoroutineUtils.textSize(12);
            ActionHandler actionHandler$iv = tmp8_fontSize;
            TextComposable.Text(tmp0_text2, null, actionHandler$iv.textSecondary, tmp4_fontSize2, null, null, null, 0L, new TextTransformFactory(3), 0L, 0, false, 0, 0, null, $composer, 3072, 0, 130546);
            SpacerComposable.Spacer($composer, androidx.compose.foundation.layout.c.f(DefaultModifier.INSTANCE, 12.0f));
            ComposeModifier modifier$iv2 = androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.c.d(DefaultModifier.INSTANCE, 1.0f), this.modifier);
            String it = this.errorMessage;
            // Any non-null message, even an empty one, marks the field as in error and is shown
            // beneath it.
            boolean isError$iv = it != null;
            TextFieldKeyboardOptions keyboardOptions$iv = new TextFieldKeyboardOptions(0, 7, 118);
            // Remembers the callback wrapper: a new CallbackWrapper is made only when
            // onCodeChanged has changed or nothing is stored yet, so the field receives the same
            // Function1 across recompositions.
            $composer.startReplaceableGroup(-40771399);
            Callback callback$iv = this.onCodeChanged;
            boolean invalid$iv = $composer.changed(callback$iv);
            Object it2 = $composer.rememberedValue();
            if (invalid$iv || it2 == ComposerCommon.EMPTY) {
                it2 = new CallbackWrapper(callback$iv, 1);
                $composer.updateRememberedValue(it2);
            }
            Function1 function1$iv = (Function1) it2;
            $composer.endGroup(false);
            TextFieldCallbacks callbacks$iv = new TextFieldCallbacks(function1$iv, null, 62);
            TextFieldColors colors$iv$iv = TextFieldColors.INSTANCE;
            long cursorColor$iv = Color2.withAlpha(0.3f, Color2.Default);
            long focusedTrailingIconColor$iv = actionHandler$iv.textSecondary;
            long unfocusedTrailingIconColor$iv = actionHandler$iv.textPrimary;
            // This error color is also used for the error message text below the field.
            long errorCursorColor$iv = LicenseScreenKt.errorColor;
            long disabledPlaceholderColor$iv = actionHandler$iv.textDisabled;
            long disabledTrailingIconColor$iv = disabledPlaceholderColor$iv;
            // The field colors use the primary text color twice, the login color three times, the
            // secondary color once and the disabled color twice, in addition to the cursor and
            // error colors.
            TextFieldColorsState colors$iv = TextFieldColors.colors(unfocusedTrailingIconColor$iv, unfocusedTrailingIconColor$iv, LicenseScreenKt.loginColor, LicenseScreenKt.loginColor, cursorColor$iv, errorCursorColor$iv, LicenseScreenKt.loginColor, focusedTrailingIconColor$iv, disabledPlaceholderColor$iv, disabledTrailingIconColor$iv, $composer, 1719641852);
            ActionHandler isRequired$iv = actionHandler$iv;
            // The placeholder and the trailing icon both use CodeFieldSlot with the same colors
            // holder, isRequired$iv; the second argument tells them apart.
            ComposableLambda2 placeholder$iv = ComposableLambdaFactory.composableLambda(-137300184, new CodeFieldSlot(isRequired$iv, 0), $composer);
            ComposableLambda2 trailingIcon$iv = ComposableLambdaFactory.composableLambda(915736583, new CodeFieldSlot(isRequired$iv, 1), $composer);
            String value$iv = this.code;
            Function1 function12 = this.onValueChange;
            ComposeModifier modifier = modifier$iv2;
            OutlinedTextFieldKt.OutlinedTextField(value$iv, function12, modifier, false, false, null, placeholder$iv, trailingIcon$iv, null, isError$iv, null, keyboardOptions$iv, callbacks$iv, true, 0, 0, null, colors$iv, $composer, 14155776, 12779520, 3956536);
            // The group is opened even when there is no error, so the composition keeps the same
            // group structure whether or not the message shows.
            $composer.startReplaceableGroup(-40747253);
            if (it != null) {
                SpacerComposable.Spacer($composer, androidx.compose.foundation.layout.c.f(DefaultModifier.INSTANCE, 8.0f));
                TextComposable.Text(it, null, errorCursorColor$iv, CoroutineUtils.textSize(12), null, null, null, 0L, new TextTransformFactory(3), 0L, 0, false, 0, 0, null, $composer, 3456, 0, 130546);
            }
            $composer.endGroup(false);
            SpacerComposable.Spacer($composer, androidx.compose.foundation.layout.c.f(DefaultModifier.INSTANCE, 12.0f));
            SpacedArrangement verticalArrangement$iv2 = Arrangements.spacedBy(12.0f);
            // fillWidth changes the row's modifier and gives each button weight 1; otherwise the
            // row and both buttons fall back to DefaultModifier.
            ComposeModifier fillModifier = this.fillWidth ? androidx.compose.foundation.layout.c.d(DefaultModifier.INSTANCE, 1.0f) : DefaultModifier.INSTANCE;
            ColumnMeasurePolicy2 measurePolicy$iv3 = ColumnMeasurePolicies.create(verticalArrangement$iv2, Alignments.top, $composer, 6);
            int $changed$iv$iv$iv$iv3 = Long.hashCode($composer.compositeKeyHash);
            int i3 = $changed$iv$iv$iv$iv3;
            ComposeLayoutNode currentCompositionLocalMap$iv3 = $composer.currentRecomposeScope();
            ComposeModifier materialized$iv3 = ResultKt.materialize($composer, fillModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv$iv$iv$iv$iv$iv2);
            } else {
                $composer.useNode();
            }
            NodeSetter block$iv$iv$iv$iv$iv9 = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeSetter.set(measurePolicy$iv3, $composer, block$iv$iv$iv$iv$iv9);
            NodeSetter block$iv$iv$iv$iv$iv10 = ComposeNodeFactories.setCompositionLocalMap;
            ComposeNodeSetter.set(currentCompositionLocalMap$iv3, $composer, block$iv$iv$iv$iv$iv10);
            NodeSetter block$iv$iv$iv$iv$iv11 = ComposeNodeFactories.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), i3)) {
                ComposeHelpers2.reconcile(i3, $composer, i3, block$iv$iv$iv$iv$iv11);
            }
            NodeSetter block$iv$iv$iv$iv$iv12 = ComposeNodeFactories.setModifier;
            ComposeNodeSetter.set(materialized$iv3, $composer, block$iv$iv$iv$iv$iv12);
            Callback onCancel$iv = this.onCancel;
            String text$iv = UiHelpers.stringResource(R.string.cancel, $composer);
            boolean enabled$iv = !this.isLoading;
            ComposeModifier modifier2 = this.fillWidth ? WeightModifiers.weight(1.0f) : DefaultModifier.INSTANCE;
            // Cancel calls onCancel and is enabled only while isLoading is false.
            LicenseScreenKt.LicenseOptionButton(text$iv, onCancel$iv, modifier2, enabled$iv, false, false, null, null, isRequired$iv, $composer, 24576, 224);
            Callback onActivate$iv = this.onCodeChanged;
            String text2$iv = UiHelpers.stringResource(R.string.license_activate, $composer);
            // Activate needs a non-empty code and no load in progress. For example, code "" gives
            // false, "AB12" with isLoading false gives true, and any code with isLoading true
            // gives false.
            boolean enabled2$iv = this.code.length() > 0 && !this.isLoading;
            LicenseScreenKt.LicenseOptionButton(text2$iv, onActivate$iv, this.fillWidth ? WeightModifiers.weight(1.0f) : DefaultModifier.INSTANCE, enabled2$iv, true, this.isLoading, null, new ColorValue(LicenseScreenKt.loginColor), isRequired$iv, $composer, 12607488, 64);
            // Closes the button row and then the outer node, matching the two nodes still open.
            $composer.endGroup(true);
            $composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
