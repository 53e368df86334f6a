/*
 * Draws one of three composable pieces, chosen by variant, which each constructor fixes. Variant 0
 * lays out a SettingsItem header, a spacer line and a weighted BottomSheetWrapper whose content
 * lambda is built from the item list. Variant 1 puts a surface with rounded corners and a border
 * around a new variant-0 instance with the same arguments. Variant 2 draws a profile edit dialog
 * on a dark backdrop, with a title, a name text field, a kids-profile toggle and Cancel and Save
 * buttons. Several Object fields are shared: each variant stores its own types in them and casts
 * them back in invoke.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.cyritix.player.R;

import java.util.List;

public final class ProfileEditContent implements SuspendFunction2 {
    /**
     * 0, 1 or 2, set only by the constructor used, and switched on in invoke.
     */
    public final int variant;
    public final Callback onDismiss;
    public final Function1 onSave;
    /**
     * Passed into LazyContentLambda in variant 0 and attached to the name text field in variant 2.
     */
    public final FocusRequester onClose;
    /**
     * items, onSelect, value, name and extra change meaning by variant. In variants 0 and 1 they
     * hold the item list, the selection Callback, the title String, the list's FlowSuspendOwner
     * and the EffectOption. In variant 2 they hold the EditTarget, the kids StateHolder, the name
     * StateHolder, the cancel FocusRequester and the save FocusRequester.
     */
    public final Object items;
    public final Object onSelect;
    public final ActionHandler colors;

    public final Object value;
    public final Object name;
    public final Object extra;

    /**
     * Variant 0 constructor. Variant 1 calls it with the same values it received, so both stay in
     * step.
     */
    public ProfileEditContent(final String s, final Callback onDismiss, final ActionHandler colors, final FlowSuspendOwner value, final List items, final EffectOption extra, final Function1 onSave, final Callback onClose, final FocusRequester extra2) {
        this.variant = 0;
        this.value = s;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.name = value;
        this.items = items;
        this.extra = extra;
        this.onSave = onSave;
        this.onSelect = onClose;
        this.onClose = extra2;
    }

    /**
     * Each branch takes a Composer and an int change mask and returns UnitResult.instance.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        // Sentinel that rememberedValue() returns for a slot that holds nothing yet. Every
        // remember block below compares against it.
        final ArrangementSpec empty = ComposerCommon.empty;
        switch (variant) {
            case 0: {
                final Composer composer = (Composer) o;
                // The body is skipped only when the mask's low two bits equal 2 and the composer
                // allows skipping. The nodes from the last composition then stay unchanged.
                // Example: a mask of 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and always
                // recomposes.
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final ComposeModifier fillWidth = androidx.compose.foundation.layout.c.d(ModifierCompanion.instance, 1.0f);
                    final String title = (String) this.value;
                    final FlowSuspendOwner listState = (FlowSuspendOwner) this.name;
                    final List list = (List) this.items;
                    final EffectOption effectOption = (EffectOption) this.extra;
                    final Callback callback = (Callback) this.onSelect;
                    // Emits a layout node in a fixed order: startNode, then createNode when
                    // inserting or useNode when reusing, then the measure policy, locals, key hash
                    // and modifier. Children follow, and end(true) closes the node. Every branch
                    // and nested node repeats this order.
                    final RowMeasurePolicy rowMeasurePolicy = RowMeasurePolicies.of(Arrangements.top, Alignments.start, composer, 0);
                    final int keyHash = DensitySource.compositeKeyHash(composer);
                    final ComposeLayoutNode locals = composer.currentLocals();
                    final ComposeModifier materialized = ResultKt.materialize(composer, fillWidth);
                    ComposerCompanion.instance.getClass();
                    final NodeInitializer nodeFactory = ComposeNodeFactories.create;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(rowMeasurePolicy, composer, ComposeNodeFactories.setMeasurePolicy);
                    ComposeNodeSetter.set(locals, composer, ComposeNodeFactories.setLocals);
                    final NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids rewriting it on each recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers2.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeNodeSetter.set(materialized, composer, ComposeNodeFactories.setModifier);
                    final String stringResource = UiHelpers.stringResource(R.string.track_video_effects, composer);
                    final String stringResource2 = UiHelpers.stringResource(R.string.track_lens_lite_desc, composer);
                    final String stringResource3 = UiHelpers.stringResource(R.string.track_lens_pro_desc, composer);
                    final ImageVector icon = CursorUtil.icon();
                    String description;
                    // Example: a title equal to the track_video_effects string gets no
                    // description. The literal "LensLite" gets the lite description, and every
                    // other title gets the pro description.
                    if (Intrinsics.areEqual(title, stringResource)) {
                        description = null;
                    }
                    else if (Intrinsics.areEqual(title, "LensLite")) {
                        description = stringResource2;
                    }
                    else {
                        description = stringResource3;
                    }
                    // The header row shows the chosen icon, the title and the description, and
                    // receives onDismiss as its callback.
                    PlayerDialogs.SettingsItem(icon, title, description, null, this.onDismiss, composer, 0, 8);
                    AppUtils.VerticalSpacer(null, 0.0f, this.colors.border, composer, 0, 3);
                    final ComposeModifier fillWidth2 = androidx.compose.foundation.layout.c.d(ModifierCompanion.instance, 1.0f);
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill false, on top of full width, lets the list take the
                    // height left after the header and the spacer.
                    final ComposeModifier listModifier = androidx.compose.foundation.layout.a.n(fillWidth2.then(new LayoutWeightElement(1.0f, false)), 0.0f, 8, 1);
                    // The content lambda is rebuilt only when the list instance, effectOption,
                    // onSave, callback or colors change, or when the slot is empty. Otherwise the
                    // remembered lambda is reused. The replace group is closed with end(false).
                    composer.startReplaceGroup(300851816);
                    final boolean changed = composer.changedInstance(list) | composer.changed(effectOption);
                    final Function1 onSave = this.onSave;
                    final boolean anyChanged = changed | composer.changed(onSave) | composer.changed(callback) | composer.changed(this.colors);
                    Object content = composer.rememberedValue();
                    if (anyChanged || content == empty) {
                        content = new LazyContentLambda(list, callback, effectOption, onSave, this.onClose, this.colors);
                        composer.updateRememberedValue(content);
                    }
                    final Function1 function1 = (Function1) content;
                    composer.end(false);
                    // The list is drawn with listState and the remembered content lambda.
                    ComposeHelpers.BottomSheetWrapper(listModifier, listState, null, null, null, null, false, function1, composer, 0, 252);
                    // Closes the outer node opened by startNode above.
                    composer.end(true);
                }
                return UnitResult.instance;
            }
            // Draws the variant-0 content inside a surface that uses the 16 rounded-corner shape,
            // colors.surface and a 1-wide border in colors.border.
            case 1: {
                final Composer composer2 = (Composer) o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    final float height = 500;
                    // Size constraints are built from a width of 400 and a height of 500.
                    final ComposeModifier size = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.p(ModifierCompanion.instance, 400, height), 0.0f, height, 1);
                    final float cornerSize = 16;
                    final RoundedCornerShape shape = CornerRadius.of(cornerSize);
                    final long background = this.colors.surface;
                    final BorderStroke border = Checks.stroke(1, this.colors.border);
                    final String title = (String) this.value;
                    final FlowSuspendOwner listState = (FlowSuspendOwner) this.name;
                    final List list = (List) this.items;
                    final EffectOption effectOption = (EffectOption) this.extra;
                    final Callback callback = (Callback) this.onSelect;
                    // A new variant-0 instance is created with this instance's values and passed
                    // as the surface's content under a fixed composable-lambda key.
                    SurfaceComposable.surface(size, shape, background, 0L, 0.0f, cornerSize, border, ComposableLambdaFactory.composableLambda(-1478732025, new ProfileEditContent(title, this.onDismiss, this.colors, listState, list, effectOption, this.onSave, callback, this.onClose), composer2), composer2, 12779526, 24);
                }
                return UnitResult.instance;
            }
            // Profile edit dialog. Nodes nest as backdrop box, then a dialog column, then a kids
            // row and later a button row, each emitted in the same order as in variant 0.
            default: {
                final Composer composer3 = (Composer) o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    final FillElement fillMax = androidx.compose.foundation.layout.c.c;
                    // The backdrop modifier combines the fill element with black at alpha 0.7 in a
                    // rectangle shape. The box centers the dialog on it.
                    final long scrimColor = Color2.withAlpha(0.7f, Color2.black);
                    final ShapeVariant rectangle = ClickShape.rectangle;
                    final ComposeModifier scrim = androidx.compose.foundation.a.b(fillMax, scrimColor, rectangle);
                    final AlignmentSpec boxAlignment = Alignments.center;
                    final StateHolder nameState = (StateHolder) this.value;
                    final StateHolder kidsState = (StateHolder) this.onSelect;
                    final FocusRequester cancelFocus = (FocusRequester) this.name;
                    final EditTarget editTarget = (EditTarget) this.items;
                    final FocusRequester saveFocus = (FocusRequester) this.extra;
                    // The box's child is placed at Alignments.center.
                    final BoxMeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.create(boxAlignment, false);
                    final int keyHash = DensitySource.compositeKeyHash(composer3);
                    final ComposeLayoutNode locals = composer3.currentLocals();
                    final ComposeModifier materialized = ResultKt.materialize(composer3, scrim);
                    ComposerCompanion.instance.getClass();
                    final NodeInitializer nodeFactory = ComposeNodeFactories.create;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    }
                    else {
                        composer3.useNode();
                    }
                    final NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                    ComposeNodeSetter.set(boxMeasurePolicy, composer3, setMeasurePolicy);
                    final NodeSetter setLocals = ComposeNodeFactories.setLocals;
                    ComposeNodeSetter.set(locals, composer3, setLocals);
                    final NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash)) {
                        ComposeHelpers2.updateKeyHash(keyHash, composer3, keyHash, setKeyHash);
                    }
                    final NodeSetter setModifier = ComposeNodeFactories.setModifier;
                    ComposeNodeSetter.set(materialized, composer3, setModifier);
                    final ComposeModifier dialogWidth = androidx.compose.foundation.layout.c.o(ModifierCompanion.instance, 400);
                    final float spacing = 16;
                    // The dialog column is clipped to the rounded shape from CornerRadius.of(16)
                    // and filled with colors.surface. Its children are centered horizontally and
                    // spaced by 16.
                    final ComposeModifier dialogModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(ResultKt.clip(dialogWidth, CornerRadius.of(spacing)), this.colors.surface, rectangle), 24);
                    final HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                    final RowMeasurePolicy columnPolicy = RowMeasurePolicies.of(Arrangements.spacedBy(spacing), centerHorizontally, composer3, 54);
                    final int columnKeyHash = DensitySource.compositeKeyHash(composer3);
                    final ComposeLayoutNode columnLocals = composer3.currentLocals();
                    final ComposeModifier columnModifier = ResultKt.materialize(composer3, dialogModifier);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    }
                    else {
                        composer3.useNode();
                    }
                    ComposeNodeSetter.set(columnPolicy, composer3, setMeasurePolicy);
                    ComposeNodeSetter.set(columnLocals, composer3, setLocals);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), columnKeyHash)) {
                        ComposeHelpers2.updateKeyHash(columnKeyHash, composer3, columnKeyHash, setKeyHash);
                    }
                    ComposeNodeSetter.set(columnModifier, composer3, setModifier);
                    TextComposable.text(UiHelpers.stringResource(R.string.profiles_edit, composer3), null, this.colors.textPrimary, CoroutineUtils.sp(20), null, ColorPalette.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 199680, 0, 131026);
                    // The field shows the name holder's current value and has the onClose
                    // FocusRequester attached, so focus can be moved to it.
                    final String currentName = (String) nameState.getValue();
                    final ComposeModifier fieldModifier = androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.c.d(ModifierCompanion.instance, 1.0f), this.onClose);
                    final long accent = this.colors.accent;
                    final long border = this.colors.border;
                    final long textColor = this.colors.textPrimary;
                    final TextFieldColors fieldColors = TextFieldDefaults.colors(textColor, textColor, 0L, accent, border, 0L, accent, this.colors.textSecondary, 0L, 0L, composer3, 2122311676);
                    composer3.startReplaceGroup(-2030808);
                    // The name-change lambda wraps nameState and is created once for this slot;
                    // later recompositions reuse it.
                    Object nameChange = composer3.rememberedValue();
                    if (nameChange == empty) {
                        nameChange = new StateLambda(nameState, 10);
                        composer3.updateRememberedValue(nameChange);
                    }
                    final Function1 onNameChange = (Function1) nameChange;
                    composer3.end(false);
                    TextFieldComposable.textField(currentName, onNameChange, fieldModifier, false, false, null, TextStyleDefaults.label, null, null, false, null, null, null, true, 0, 0, null, fieldColors, composer3, 1572912, 12582912, 4063160);
                    final ComposeModifier rowWidth = androidx.compose.foundation.layout.c.d(ModifierCompanion.instance, 1.0f);
                    // Full-width row that puts the kids label and the toggle at opposite ends,
                    // centered vertically.
                    final ColumnMeasurePolicy2 kidsRowPolicy = ColumnMeasurePolicies.of(Arrangements.spaceBetween, Alignments.centerVertically, composer3, 54);
                    final int kidsRowKeyHash = DensitySource.compositeKeyHash(composer3);
                    final ComposeLayoutNode kidsRowLocals = composer3.currentLocals();
                    final ComposeModifier kidsRowModifier = ResultKt.materialize(composer3, rowWidth);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    }
                    else {
                        composer3.useNode();
                    }
                    ComposeNodeSetter.set(kidsRowPolicy, composer3, setMeasurePolicy);
                    ComposeNodeSetter.set(kidsRowLocals, composer3, setLocals);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), kidsRowKeyHash)) {
                        ComposeHelpers2.updateKeyHash(kidsRowKeyHash, composer3, kidsRowKeyHash, setKeyHash);
                    }
                    ComposeNodeSetter.set(kidsRowModifier, composer3, setModifier);
                    TextComposable.text(UiHelpers.stringResource(R.string.profiles_kids_profile, composer3), null, this.colors.textPrimary, CoroutineUtils.sp(16), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                    // The toggle reads kidsState, and its change lambda wraps kidsState and is
                    // created once like the name one. Its colors combine theme colors with one
                    // fixed color value.
                    final boolean booleanValue = (Boolean) kidsState.getValue();
                    composer3.startReplaceGroup(-485601104);
                    Object kidsChange = composer3.rememberedValue();
                    if (kidsChange == empty) {
                        kidsChange = new StateLambda(kidsState, 11);
                        composer3.updateRememberedValue(kidsChange);
                    }
                    final Function1 onKidsChange = (Function1) kidsChange;
                    composer3.end(false);
                    androidx.compose.material3.a.a(booleanValue, onKidsChange, null, false, SeriesScreenKt.buildDefaultColors(this.colors.highlight, FlowUtils.color(4283215696L), 0L, 0L, this.colors.textSecondary, this.colors.track, 0L, 0L, composer3, 65484), composer3, 48);
                    // Closes the kids row, so the spacer and button row below are placed in the
                    // dialog column.
                    composer3.end(true);
                    SpacerComposable.spacer(composer3, androidx.compose.foundation.layout.c.f(ModifierCompanion.instance, 8));
                    // Row holding the two buttons, spaced by 16.
                    final ColumnMeasurePolicy2 buttonRowPolicy = ColumnMeasurePolicies.of(Arrangements.spacedBy(spacing), Alignments.top, composer3, 6);
                    final int buttonRowKeyHash = DensitySource.compositeKeyHash(composer3);
                    final ComposeLayoutNode buttonRowLocals = composer3.currentLocals();
                    final ComposeModifier buttonRowModifier = ResultKt.materialize(composer3, ModifierCompanion.instance);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    }
                    else {
                        composer3.useNode();
                    }
                    ComposeNodeSetter.set(buttonRowPolicy, composer3, setMeasurePolicy);
                    ComposeNodeSetter.set(buttonRowLocals, composer3, setLocals);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), buttonRowKeyHash)) {
                        ComposeHelpers2.updateKeyHash(buttonRowKeyHash, composer3, buttonRowKeyHash, setKeyHash);
                    }
                    ComposeNodeSetter.set(buttonRowModifier, composer3, setModifier);
                    // Cancel calls onDismiss and uses the cancel FocusRequester.
                    ComposeUtils.button(UiHelpers.stringResource(R.string.cancel, composer3), this.onDismiss, cancelFocus, false, false, false, composer3, 3456, 48);
                    final String stringResource4 = UiHelpers.stringResource(R.string.save, composer3);
                    composer3.startReplaceGroup(-485567860);
                    final Function1 onSave = this.onSave;
                    // The save action is rebuilt when onSave or the editTarget instance changes.
                    // It receives the name and kids holders themselves rather than their current
                    // values.
                    final boolean saveChanged = composer3.changed(onSave) | composer3.changedInstance(editTarget);
                    Object saveAction = composer3.rememberedValue();
                    if (saveChanged || saveAction == empty) {
                        saveAction = new ActionCallback(onSave, editTarget, nameState, kidsState, 5);
                        composer3.updateRememberedValue(saveAction);
                    }
                    final Callback onSaveClick = (Callback) saveAction;
                    composer3.end(false);
                    // Save uses the save FocusRequester and is enabled only while
                    // StringUtils.isBlank returns false for the current name.
                    ComposeUtils.button(stringResource4, onSaveClick, saveFocus, true, false, !StringUtils.isBlank((String) nameState.getValue()), composer3, 3456, 16);
                    // Three nodes remain open here (button row, dialog column and backdrop box),
                    // and this call is passed three true flags to end them. The starts and ends
                    // must stay balanced.
                    ComposeHelpers2.endNodes(composer3, true, true, true);
                }
                return UnitResult.instance;
            }
        }
    }

    /**
     * Variant 1 constructor: it stores the same fields as variant 0 so that invoke can pass them
     * on unchanged.
     */
    public ProfileEditContent(final ActionHandler colors, final String s, final Callback onDismiss, final FlowSuspendOwner value, final List items, final EffectOption extra, final Function1 onSave, final Callback onClose, final FocusRequester extra2) {
        this.variant = 1;
        this.colors = colors;
        this.value = s;
        this.onDismiss = onDismiss;
        this.name = value;
        this.items = items;
        this.extra = extra;
        this.onSave = onSave;
        this.onSelect = onClose;
        this.onClose = extra2;
    }

    /**
     * Variant 2 constructor: the dialog's holders, focus requesters and EditTarget go into the
     * shared Object fields listed above.
     */
    public ProfileEditContent(final ActionHandler colors, final FocusRequester focusRequester, final StateHolder nameState, final StateHolder kidsState, final Callback onDismiss, final FocusRequester cancelFocus, final Function1 onSave, final EditTarget editTarget, final FocusRequester saveFocus) {
        this.variant = 2;
        this.colors = colors;
        this.onClose = focusRequester;
        this.value = nameState;
        this.onSelect = kidsState;
        this.onDismiss = onDismiss;
        this.name = cancelFocus;
        this.onSave = onSave;
        this.items = editTarget;
        this.extra = saveFocus;
    }
}
