/*
 * Renders one of five Compose dialog bodies, picked by the kind value that each constructor fixes.
 * Kinds 0 and 1 form a delete-group dialog, kinds 2 and 3 are two delete-profile cards, and kind 4
 * is a source selection sheet. Kind 1 draws a dimmed scrim, attaches a key handler and places a
 * surface on it. The surface's content is a new kind-0 instance built from the same fields, so the
 * outer and inner parts share the palette, name, flag, focus requesters and callbacks. invoke
 * receives the composer and the changed flags, emits layout nodes with matched start and end
 * calls, and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Shape;
import kotlin.Function;

import com.cyritix.player.R;

import java.util.List;

/**
 * Composable bodies for the delete-group, delete-profile and source-selection dialogs;
 * {@link #kind} selects which one {@link #invoke} renders.
 */
public final class DialogComposable implements px2 {

    /**
     * Set by the constructor used: 0 for the delete-group body, 1 for its scrim host, 2 and 3 for
     * the two delete-profile cards, and 4 for the source sheet. In invoke, any value other than 0
     * to 3 falls to the default branch, so kind 4 lands there.
     */
    public final int kind;

    /**
     * Run by every Cancel control and by the source sheet's close button. Kinds 1 and 3 also hand
     * it to the key handler and use it as a remember key, so a new callback object produces a new
     * handler on the next composition.
     */
    public final Callback onDismiss;
    /**
     * Holds the ActionHandler colour set (danger, surface, border, text colours) for kinds 0 to 3,
     * and the source List for kind 4. invoke casts it according to kind, so each branch relies on
     * the matching constructor having filled it.
     */
    public final Object colorsOrItems;
    /**
     * In kinds 0 to 3 this is the FocusRequester of the Delete control. In kind 4 it is the
     * LazyListState handed to the bottom sheet list.
     */
    public final Object focusOrState;

    /**
     * The delete dialogs format it into their confirmation sentence. In kind 4 it is passed to
     * SourceListContent and also serves as one of that lambda's remember keys.
     */
    public final String itemName;
    /**
     * Its effect depends on kind. Kind 0 adds the default-group notice. Kinds 2 and 3 swap the
     * confirmation for a cannot-delete message and drop the Delete button. Kind 4 shows the close
     * button.
     */
    public final boolean isActive;
    /**
     * FocusRequester of the Cancel control. The unkeyed remembered focus callbacks of kinds 0 and
     * 3 capture it, and kind 4 passes it into the list content.
     */
    public final FocusRequester cancelFocus;
    /**
     * In kinds 0 to 3 this is a Callback run by the Delete control. In kind 4 it is a Function1
     * given to the list content and used there as a remember key. It is typed as Function so one
     * field can hold either.
     */
    public final Function onConfirm;

    /**
     * Builds the delete-group scrim host. All five constructors take seven parameters and are told
     * apart only by type order, so a caller must follow the exact order to get the intended kind.
     */
    public DialogComposable(Callback callback, ActionHandler actionHandler, String str, boolean z, FocusRequester focusRequester, FocusRequester focusRequester2, Callback callback2) {
        kind = 1;
        onDismiss = callback;
        colorsOrItems = actionHandler;
        itemName = str;
        isActive = z;
        cancelFocus = focusRequester;
        focusOrState = focusRequester2;
        onConfirm = callback2;
    }

    /**
     * Builds the delete-profile card with key handling and chip buttons. The first FocusRequester
     * goes to Cancel and the second to Delete.
     */
    public DialogComposable(Callback callback, ActionHandler actionHandler, boolean z, String str, FocusRequester focusRequester, Callback callback2, FocusRequester focusRequester2) {
        kind = 3;
        onDismiss = callback;
        colorsOrItems = actionHandler;
        isActive = z;
        itemName = str;
        cancelFocus = focusRequester;
        onConfirm = callback2;
        focusOrState = focusRequester2;
    }

    /**
     * Builds the delete-profile card without key handling. The field mapping matches kind 3, but
     * the palette is the first parameter.
     */
    public DialogComposable(ActionHandler actionHandler, boolean z, String str, Callback callback, FocusRequester focusRequester, Callback callback2, FocusRequester focusRequester2) {
        kind = 2;
        colorsOrItems = actionHandler;
        isActive = z;
        itemName = str;
        onDismiss = callback;
        cancelFocus = focusRequester;
        onConfirm = callback2;
        focusOrState = focusRequester2;
    }

    /**
     * Builds the delete-group body. Case 1 calls this constructor with its own fields, so the
     * inner body renders exactly what its host received.
     */
    public DialogComposable(ActionHandler actionHandler, String str, boolean z, FocusRequester focusRequester, Callback callback, FocusRequester focusRequester2, Callback callback2) {
        kind = 0;
        colorsOrItems = actionHandler;
        itemName = str;
        isActive = z;
        cancelFocus = focusRequester;
        onDismiss = callback;
        focusOrState = focusRequester2;
        onConfirm = callback2;
    }

    /**
     * Builds the source sheet. The list fills the sheet, and its size plus one appears in the
     * count text.
     */
    public DialogComposable(String str, List list, FocusRequester focusRequester, Callback callback, Function1 function1, LazyListState flowSuspendOwner, boolean z) {
        kind = 4;
        colorsOrItems = list;
        focusOrState = flowSuspendOwner;
        itemName = str;
        onConfirm = function1;
        isActive = z;
        onDismiss = callback;
        cancelFocus = focusRequester;
    }

    /**
     * Called by the composition with a ComposerImpl and the changed flags. Each branch emits nodes
     * with the same recipe: startReusableNode, then createNode when inserting or useNode when
     * reusing, then the measure policy, composition locals, key hash and modifier are set. Each
     * node must be closed with end(true) and each replace group with end(false), in reverse order
     * of opening. A missing or extra end call would leave the slot table unbalanced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Delete favorites group: body content
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Number) obj2).intValue();
                // Skipping works on the low two bits of the flags. Flags of 6 give 6 & 3 = 2, so
                // if the composer is skipping it jumps to the group end and keeps the earlier
                // output. Flags of 5 give 1, so the body is rebuilt.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    float f = 24;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The outer layout is padded by 24; its children start at the top and are
                    // centered horizontally.
                    ComposeModifier padding = androidx.compose.foundation.layout.a.l(companion, f);
                    HorizontalAlignment horizontal = Alignments.CenterHorizontally;
                    ActionHandler actionHandler = (ActionHandler) colorsOrItems;
                    FocusRequester focusRequester = (FocusRequester) focusOrState;
                    Callback callback = (Callback) onConfirm;
                    RowMeasurePolicy measurePolicy = RowMeasurePolicies.measurePolicy(Arrangements.Top, horizontal, composer, 48);
                    int key = DensitySource.currentCompositeKeyHash(composer);
                    PersistentCompositionLocalMap l = composer.getCurrentCompositionLocalMap();
                    ComposeModifier modifier = ResultKt.materializeModifier(composer, padding);
                    ComposerCompanion.Companion.getClass();
                    NodeInitializer nodeInitializer = ComposeNodeFactories.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeInitializer);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter nodeSetter = ComposeNodeFactories.SetMeasurePolicy;
                    ComposeNodeSetter.set(measurePolicy, composer, nodeSetter);
                    NodeSetter nodeSetter2 = ComposeNodeFactories.SetResolvedCompositionLocals;
                    ComposeNodeSetter.set(l, composer, nodeSetter2);
                    NodeSetter nodeSetter3 = ComposeNodeFactories.SetCompositeKeyHash;
                    // The key hash is written only when inserting a node or when the stored value
                    // differs from the current key. An unchanged key on recomposition therefore
                    // causes no node update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                        ComposeHelpers2.updateCompositeKeyHash(key, composer, key, nodeSetter3);
                    }
                    NodeSetter nodeSetter4 = ComposeNodeFactories.SetModifier;
                    ComposeNodeSetter.set(modifier, composer, nodeSetter4);
                    // Icon badge: a box sized 56 and clipped to a radius of 28. Since 28 is half
                    // of 56, the clip is a circle, filled with the danger colour at 20% alpha.
                    ComposeModifier size = androidx.compose.foundation.layout.c.k(companion, 56);
                    float radius = 28;
                    ComposeModifier fillingBackground = androidx.compose.foundation.a.b(ResultKt.clip(size, RoundedShapes.roundedShape(radius)), Color2.withAlpha(0.2F, actionHandler.danger), ClickShape.rectangle);
                    BoxMeasurePolicy measurePolicy2 = BoxMeasurePolicies.boxMeasurePolicy(Alignments.Center, false);
                    int key2 = DensitySource.currentCompositeKeyHash(composer);
                    PersistentCompositionLocalMap l2 = composer.getCurrentCompositionLocalMap();
                    ComposeModifier modifier2 = ResultKt.materializeModifier(composer, fillingBackground);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeInitializer);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(measurePolicy2, composer, nodeSetter);
                    ComposeNodeSetter.set(l2, composer, nodeSetter2);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key2)) {
                        ComposeHelpers2.updateCompositeKeyHash(key2, composer, key2, nodeSetter3);
                    }
                    ComposeNodeSetter.set(modifier2, composer, nodeSetter4);
                    ImageVector deleteIcon = GroupIcons.deleteIcon();
                    long color = actionHandler.danger;
                    // The delete icon is sized 28 and tinted with danger. The end(true) that
                    // follows closes the badge box opened above.
                    LabelTextKt.labelText(deleteIcon, null, androidx.compose.foundation.layout.c.k(companion, radius), color, composer, 432, 0);
                    composer.end(true);
                    // The string returned from renderPaddedText, called with padding 16, is drawn
                    // as the title in the primary text colour with the theme title style and title
                    // weight.
                    String stringResource = ShapeFactory.renderPaddedText(companion, 16, composer, R.string.favorites_delete_group_question, composer);
                    ProvidableCompositionLocal typographyLocal = TypographyTokens.LocalTypography;
                    TextStyleSpec titleStyle = ((ThemeTokens) composer.consume(typographyLocal)).titleStyle;
                    ColorPalette titleWeight = ColorPalette.titleWeight;
                    TextComposable.text(stringResource, null, actionHandler.textPrimary, 0L, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
                    float f3 = 8;
                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.f(companion, f3));
                    // itemName fills the format argument, so a group named Movies appears inside
                    // the confirmation sentence. This text uses the body style and the secondary
                    // text colour.
                    String stringResourceFormatted = UiHelpers.stringResourceFormatted(R.string.favorites_delete_group_confirm, new Object[]{itemName}, composer);
                    TextStyleSpec bodyStyle = ((ThemeTokens) composer.consume(typographyLocal)).bodyStyle;
                    TextComposable.text(stringResourceFormatted, null, actionHandler.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                    // This replace group wraps the optional notice, and end(false) after the if
                    // block closes it on both paths. The slot table therefore keeps the same shape
                    // whether or not isActive is set.
                    composer.startReplaceGroup(2087274001);
                    if (isActive) {
                        float f2 = 12;
                        SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.f(companion, f2));
                        // Notice box: full width, with danger at 10% alpha behind a shape rounded
                        // by 8, then padding 12. Its children are spaced 8 and centered
                        // vertically: an 18-sized warning icon and the caption-styled
                        // default-group text, both in danger.
                        ComposeModifier m = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(companion, 1.0F), Color2.withAlpha(0.1F, actionHandler.danger), RoundedShapes.roundedShape(f3)), f2);
                        ColumnMeasurePolicy2 measurePolicy3 = ColumnMeasurePolicies.measurePolicy(Arrangements.spacedBy(f3), Alignments.CenterVertically, composer, 54);
                        int key3 = DensitySource.currentCompositeKeyHash(composer);
                        PersistentCompositionLocalMap l3 = composer.getCurrentCompositionLocalMap();
                        ComposeModifier modifier3 = ResultKt.materializeModifier(composer, m);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeInitializer);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(measurePolicy3, composer, nodeSetter);
                        ComposeNodeSetter.set(l3, composer, nodeSetter2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key3)) {
                            ComposeHelpers2.updateCompositeKeyHash(key3, composer, key3, nodeSetter3);
                        }
                        ComposeNodeSetter.set(modifier3, composer, nodeSetter4);
                        ImageVector noticeIcon = ComposeEffects.warningIcon();
                        LabelTextKt.labelText(noticeIcon, null, androidx.compose.foundation.layout.c.k(companion, 18), actionHandler.danger, composer, 432, 0);
                        String defaultGroupText = UiHelpers.stringResource(R.string.favorites_is_default_group, composer);
                        TextStyleSpec captionStyle = ((ThemeTokens) composer.consume(typographyLocal)).captionStyle;
                        TextComposable.text(defaultGroupText, null, actionHandler.danger, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                        composer.end(true);
                    }
                    composer.end(false);
                    // A spacer of 24 separates the text from the buttons. The button layout is
                    // full width with children spaced 12, and each button is given weight 1.
                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.f(companion, f));
                    ComposeModifier fillMaxWidth = androidx.compose.foundation.layout.c.d(companion, 1.0F);
                    ColumnMeasurePolicy2 measurePolicy4 = ColumnMeasurePolicies.measurePolicy(Arrangements.spacedBy(12), Alignments.Top, composer, 6);
                    int key4 = DensitySource.currentCompositeKeyHash(composer);
                    PersistentCompositionLocalMap l4 = composer.getCurrentCompositionLocalMap();
                    ComposeModifier modifier4 = ResultKt.materializeModifier(composer, fillMaxWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeInitializer);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(measurePolicy4, composer, nodeSetter);
                    ComposeNodeSetter.set(l4, composer, nodeSetter2);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key4)) {
                        ComposeHelpers2.updateCompositeKeyHash(key4, composer, key4, nodeSetter3);
                    }
                    ComposeNodeSetter.set(modifier4, composer, nodeSetter4);
                    String stringResource2 = UiHelpers.stringResource(R.string.cancel, composer);
                    composer.startReplaceGroup(-232000453);
                    // Remembered without a key. On first composition the slot is EMPTY, so a
                    // FocusLambda capturing the Delete requester is created and stored. Every
                    // later pass reuses that same instance.
                    Object P = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerCommon.EMPTY;
                    if (P == emptyMarker) {
                        P = new FocusLambda(focusRequester, 18);
                        composer.updateRememberedValue(P);
                    }
                    Callback callback2 = (Callback) P;
                    composer.end(false);
                    ComposeModifier weight = WeightModifiers.weight(1.0F);
                    FocusRequester focusRequester2 = cancelFocus;
                    Callback callback4 = onDismiss;
                    // Cancel card: focused through cancelFocus. onDismiss is passed both as its
                    // click action and in a later slot, with the remembered FocusLambda between
                    // them.
                    ComposeUiUtils.SelectableCard(stringResource2, false, false, false, focusRequester2, callback4, null, null, callback2, callback4, weight, composer, 100687920, 204);
                    String stringResource3 = UiHelpers.stringResource(R.string.delete, composer);
                    composer.startReplaceGroup(-231983974);
                    Object P2 = composer.rememberedValue();
                    if (P2 == emptyMarker) {
                        P2 = new FocusLambda(focusRequester2, 19);
                        composer.updateRememberedValue(P2);
                    }
                    Callback callback5 = (Callback) P2;
                    composer.end(false);
                    // Delete card: its boolean arguments differ from Cancel's, its requester is
                    // focusOrState, and its click runs onConfirm. Its remembered FocusLambda
                    // captures cancelFocus, and onDismiss is passed again. The two end(true) calls
                    // close the button layout and then the outer layout.
                    ComposeUiUtils.SelectableCard(stringResource3, true, true, false, focusRequester, callback, null, callback5, null, callback4, WeightModifiers.weight(1.0F), composer, 12607920, 328);
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Delete favorites group: scrim, key handling and surface
                ComposerImpl composer2 = (ComposerImpl) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    // Full-size scrim, black at 70% alpha over a rectangle. The key handler is
                    // attached to this same modifier below.
                    ComposeModifier fillingBackground2 = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c, Color2.withAlpha(0.7F, Color2.Black), ClickShape.rectangle);
                    composer2.startReplaceGroup(-871174196);
                    Callback dismiss2 = onDismiss;
                    // changed(onDismiss) keys the remembered KeyActionHandler2. A different
                    // dismiss callback forces a new handler, while the same callback reuses the
                    // stored one.
                    boolean changed2 = composer2.changed(dismiss2);
                    Object P3 = composer2.rememberedValue();
                    if (changed2 || P3 == ComposerCommon.EMPTY) {
                        P3 = new KeyActionHandler2(dismiss2, 8);
                        composer2.updateRememberedValue(P3);
                    }
                    Function1 keyHandler2 = (Function1) P3;
                    composer2.end(false);
                    ComposeModifier modifier5 = androidx.compose.ui.input.key.a.b(fillingBackground2, keyHandler2);
                    BoxAlignment center2 = Alignments.Center;
                    ActionHandler actionHandler2 = (ActionHandler) colorsOrItems;
                    FocusRequester focusRequester3 = (FocusRequester) focusOrState;
                    Callback callback6 = (Callback) onConfirm;
                    BoxMeasurePolicy measurePolicy5 = BoxMeasurePolicies.boxMeasurePolicy(center2, false);
                    // The key here is taken directly from compoundKeyHash; most other nodes get it
                    // from DensitySource.
                    int key5 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentCompositionLocalMap l5 = composer2.getCurrentCompositionLocalMap();
                    ComposeModifier modifier6 = ResultKt.materializeModifier(composer2, modifier5);
                    ComposerCompanion.Companion.getClass();
                    NodeInitializer nodeInitializer2 = ComposeNodeFactories.Constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeInitializer2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter.set(measurePolicy5, composer2, ComposeNodeFactories.SetMeasurePolicy);
                    ComposeNodeSetter.set(l5, composer2, ComposeNodeFactories.SetResolvedCompositionLocals);
                    NodeSetter nodeSetter5 = ComposeNodeFactories.SetCompositeKeyHash;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), key5)) {
                        ComposeHelpers2.updateCompositeKeyHash(key5, composer2, key5, nodeSetter5);
                    }
                    ComposeNodeSetter.set(modifier6, composer2, ComposeNodeFactories.SetModifier);
                    // The card is a surface sized from 400 and 480 and rounded by 16, using the
                    // surface colour and a border of width 1 in the border colour. The value 16 is
                    // also passed as another surface argument.
                    ComposeModifier sizeIn = androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 400, 480);
                    float f4 = 16;
                    // Its content is a remembered lambda that wraps a new kind-0 instance built
                    // from this instance's fields. That instance draws the icon, texts and buttons
                    // inside the surface.
                    Surfaces.surface(sizeIn, RoundedShapes.roundedShape(f4), actionHandler2.surface, 0L, 0.0F, f4, FileBrowserValues.borderStroke(1, actionHandler2.border),
                            ComposableLambdaFactory.rememberLambda(1194185354, new DialogComposable(actionHandler2, itemName, isActive, cancelFocus, onDismiss, focusRequester3, callback6), composer2), composer2, 12779526, 24);
                    // Closes the scrim box, the only node this branch opens itself.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Delete profile dialog without key handling
                ComposerImpl composer3 = (ComposerImpl) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    FillElement fillElement3 = androidx.compose.foundation.layout.c.c;
                    long scrim3 = Color2.withAlpha(0.7F, Color2.Black);
                    Shape rectangle3 = ClickShape.rectangle;
                    // Kind 2 builds the same 70% black scrim as kind 1 but attaches no key
                    // handler.
                    ComposeModifier fillingBackground3 = androidx.compose.foundation.a.b(fillElement3, scrim3, rectangle3);
                    BoxAlignment center3 = Alignments.Center;
                    ActionHandler actionHandler3 = (ActionHandler) colorsOrItems;
                    Callback callback7 = (Callback) onConfirm;
                    FocusRequester focusRequester4 = (FocusRequester) focusOrState;
                    BoxMeasurePolicy measurePolicy6 = BoxMeasurePolicies.boxMeasurePolicy(center3, false);
                    int key6 = DensitySource.currentCompositeKeyHash(composer3);
                    PersistentCompositionLocalMap l6 = composer3.getCurrentCompositionLocalMap();
                    ComposeModifier modifier7 = ResultKt.materializeModifier(composer3, fillingBackground3);
                    ComposerCompanion.Companion.getClass();
                    NodeInitializer nodeInitializer3 = ComposeNodeFactories.Constructor;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeInitializer3);
                    } else {
                        composer3.useNode();
                    }
                    NodeSetter nodeSetter6 = ComposeNodeFactories.SetMeasurePolicy;
                    ComposeNodeSetter.set(measurePolicy6, composer3, nodeSetter6);
                    NodeSetter nodeSetter7 = ComposeNodeFactories.SetResolvedCompositionLocals;
                    ComposeNodeSetter.set(l6, composer3, nodeSetter7);
                    NodeSetter nodeSetter8 = ComposeNodeFactories.SetCompositeKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), key6)) {
                        ComposeHelpers2.updateCompositeKeyHash(key6, composer3, key6, nodeSetter8);
                    }
                    NodeSetter nodeSetter9 = ComposeNodeFactories.SetModifier;
                    ComposeNodeSetter.set(modifier7, composer3, nodeSetter9);
                    ModifierCompanion companion3 = ModifierCompanion.INSTANCE;
                    ComposeModifier widthIn = androidx.compose.foundation.layout.c.o(companion3, 400);
                    float f5 = 16;
                    // Card: width limited by 400, clipped to corners rounded by 16, filled with
                    // the surface colour, then padded 24. Its children are spaced 16 and centered
                    // horizontally.
                    ComposeModifier margin = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(ResultKt.clip(widthIn,
                            RoundedShapes.roundedShape(f5)), actionHandler3.surface, rectangle3), 24);
                    HorizontalAlignment horizontal3 = Alignments.CenterHorizontally;
                    RowMeasurePolicy measurePolicy7 = RowMeasurePolicies.measurePolicy(Arrangements.spacedBy(f5), horizontal3, composer3, 54);
                    int key7 = DensitySource.currentCompositeKeyHash(composer3);
                    PersistentCompositionLocalMap l7 = composer3.getCurrentCompositionLocalMap();
                    ComposeModifier modifier8 = ResultKt.materializeModifier(composer3, margin);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeInitializer3);
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodeSetter.set(measurePolicy7, composer3, nodeSetter6);
                    ComposeNodeSetter.set(l7, composer3, nodeSetter7);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), key7)) {
                        ComposeHelpers2.updateCompositeKeyHash(key7, composer3, key7, nodeSetter8);
                    }
                    ComposeNodeSetter.set(modifier8, composer3, nodeSetter9);
                    // A 48-sized warning icon in danger, followed by the question at 20 sp with
                    // heading weight.
                    LabelTextKt.labelText(ComposeEffects.warningIcon(), null, androidx.compose.foundation.layout.c.k(companion3, 48), actionHandler3.danger, composer3, 432, 0);
                    String stringResource4 = UiHelpers.stringResource(R.string.profiles_delete_question, composer3);
                    long titleSize3 = CoroutineUtils.sp(20);
                    ColorPalette headingWeight3 = ColorPalette.headingWeight;
                    TextComposable.text(stringResource4, null, actionHandler3.textPrimary, titleSize3, null, headingWeight3, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 199680, 0, 131026);
                    // isActive selects one of two replace groups with different keys, so toggling
                    // it swaps the message group rather than updating it in place. An active
                    // profile gets the cannot-delete text in danger; any other gets the
                    // confirmation with itemName in secondary text. Both are 14 sp with padding
                    // built from 16.
                    boolean z2 = isActive;
                    if (z2) {
                        composer3.startReplaceGroup(-332277533);
                        String cannotDeleteText = UiHelpers.stringResource(R.string.profiles_cannot_delete_active, composer3);
                        long messageSize = CoroutineUtils.sp(14);
                        long dangerColor = actionHandler3.danger;
                        TextComposable.text(cannotDeleteText, androidx.compose.foundation.layout.a.n(companion3, f5, 0.0F, 2), dangerColor, messageSize, null, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer3, 3120, 0, 131056);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-331948716);
                        String confirmText = UiHelpers.stringResourceFormatted(R.string.profiles_confirm_delete, new Object[]{itemName}, composer3);
                        long messageSize = CoroutineUtils.sp(14);
                        long secondaryColor = actionHandler3.textSecondary;
                        TextComposable.text(confirmText, androidx.compose.foundation.layout.a.n(companion3, f5, 0.0F, 2), secondaryColor, messageSize, null, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer3, 3120, 0, 131056);
                        composer3.end(false);
                    }
                    // After a spacer of 8, the button layout is spaced 16 and aligned to the top.
                    SpacerComposable.spacer(composer3, androidx.compose.foundation.layout.c.f(companion3, 8));
                    ColumnMeasurePolicy2 measurePolicy8 = ColumnMeasurePolicies.measurePolicy(Arrangements.spacedBy(f5), Alignments.Top, composer3, 6);
                    int key8 = DensitySource.currentCompositeKeyHash(composer3);
                    PersistentCompositionLocalMap l8 = composer3.getCurrentCompositionLocalMap();
                    ComposeModifier modifier9 = ResultKt.materializeModifier(composer3, companion3);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeInitializer3);
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodeSetter.set(measurePolicy8, composer3, nodeSetter6);
                    ComposeNodeSetter.set(l8, composer3, nodeSetter7);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), key8)) {
                        ComposeHelpers2.updateCompositeKeyHash(key8, composer3, key8, nodeSetter8);
                    }
                    ComposeNodeSetter.set(modifier9, composer3, nodeSetter9);
                    // Cancel is always shown, wired to onDismiss and cancelFocus.
                    ComposeUtils.ActionButton(UiHelpers.stringResource(R.string.cancel, composer3), onDismiss, cancelFocus, true, false, false, composer3, 3456, 48);
                    // Delete is emitted only when the profile is not active. It sits inside its
                    // own replace group so the slots stay stable when the button appears or
                    // disappears. It runs onConfirm and is focused through focusOrState.
                    composer3.startReplaceGroup(1930014909);
                    if (!z2) {
                        ComposeUtils.ActionButton(UiHelpers.stringResource(R.string.delete, composer3), callback7, focusRequester4, false, true, false, composer3, 28032, 32);
                    }
                    composer3.end(false);
                    // These three end(true) calls close the button layout, then the card, then the
                    // scrim box.
                    composer3.end(true);
                    composer3.end(true);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Delete profile dialog with key handling
                ComposerImpl composer4 = (ComposerImpl) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
                    FillElement fillElement4 = androidx.compose.foundation.layout.c.c;
                    long scrim4 = Color2.withAlpha(0.7F, Color2.Black);
                    Shape rectangle4 = ClickShape.rectangle;
                    ComposeModifier fillingBackground4 = androidx.compose.foundation.a.b(fillElement4, scrim4, rectangle4);
                    // Same scrim as kind 1, with a KeyActionHandler2 built with 2 instead of 8. It
                    // is still keyed on onDismiss, so the handler follows the current callback.
                    composer4.startReplaceGroup(793897007);
                    Callback dismiss4 = onDismiss;
                    boolean changed4 = composer4.changed(dismiss4);
                    Object P4 = composer4.rememberedValue();
                    EmptyMarker emptyMarker4 = ComposerCommon.EMPTY;
                    if (changed4 || P4 == emptyMarker4) {
                        P4 = new KeyActionHandler2(dismiss4, 2);
                        composer4.updateRememberedValue(P4);
                    }
                    Function1 keyHandler4 = (Function1) P4;
                    composer4.end(false);
                    ComposeModifier modifier10 = androidx.compose.ui.input.key.a.b(fillingBackground4, keyHandler4);
                    BoxAlignment center4 = Alignments.Center;
                    ActionHandler actionHandler4 = (ActionHandler) colorsOrItems;
                    Callback callback8 = (Callback) onConfirm;
                    FocusRequester focusRequester5 = (FocusRequester) focusOrState;
                    BoxMeasurePolicy measurePolicy9 = BoxMeasurePolicies.boxMeasurePolicy(center4, false);
                    int key9 = Long.hashCode(composer4.compoundKeyHash);
                    PersistentCompositionLocalMap l9 = composer4.getCurrentCompositionLocalMap();
                    ComposeModifier modifier11 = ResultKt.materializeModifier(composer4, modifier10);
                    ComposerCompanion.Companion.getClass();
                    NodeInitializer nodeInitializer4 = ComposeNodeFactories.Constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeInitializer4);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetter nodeSetter10 = ComposeNodeFactories.SetMeasurePolicy;
                    ComposeNodeSetter.set(measurePolicy9, composer4, nodeSetter10);
                    NodeSetter nodeSetter11 = ComposeNodeFactories.SetResolvedCompositionLocals;
                    ComposeNodeSetter.set(l9, composer4, nodeSetter11);
                    NodeSetter nodeSetter12 = ComposeNodeFactories.SetCompositeKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), key9)) {
                        ComposeHelpers2.updateCompositeKeyHash(key9, composer4, key9, nodeSetter12);
                    }
                    NodeSetter nodeSetter13 = ComposeNodeFactories.SetModifier;
                    ComposeNodeSetter.set(modifier11, composer4, nodeSetter13);
                    ModifierCompanion companion4 = ModifierCompanion.INSTANCE;
                    ComposeModifier widthIn2 = androidx.compose.foundation.layout.c.o(companion4, 400);
                    float f6 = 16;
                    // This card mirrors kind 2: width limited by 400, rounded by 16, surface
                    // colour, padded 24. Its children start at the top, are centered horizontally,
                    // and are separated by explicit spacers rather than arrangement spacing.
                    ComposeModifier cardBackground = androidx.compose.foundation.a.b(ResultKt.clip(widthIn2, RoundedShapes.roundedShape(f6)), actionHandler4.surface, rectangle4);
                    float f7 = 24;
                    ComposeModifier cardPadding = androidx.compose.foundation.layout.a.l(cardBackground, f7);
                    HorizontalAlignment horizontal4 = Alignments.CenterHorizontally;
                    RowMeasurePolicy measurePolicy10 = RowMeasurePolicies.measurePolicy(Arrangements.Top, horizontal4, composer4, 48);
                    int key10 = Long.hashCode(composer4.compoundKeyHash);
                    PersistentCompositionLocalMap l10 = composer4.getCurrentCompositionLocalMap();
                    ComposeModifier modifier12 = ResultKt.materializeModifier(composer4, cardPadding);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeInitializer4);
                    } else {
                        composer4.useNode();
                    }
                    ComposeNodeSetter.set(measurePolicy10, composer4, nodeSetter10);
                    ComposeNodeSetter.set(l10, composer4, nodeSetter11);
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), key10)) {
                        ComposeHelpers2.updateCompositeKeyHash(key10, composer4, key10, nodeSetter12);
                    }
                    ComposeNodeSetter.set(modifier12, composer4, nodeSetter13);
                    LabelTextKt.labelText(ComposeEffects.warningIcon(), null, androidx.compose.foundation.layout.c.k(companion4, 48), actionHandler4.danger, composer4, 432, 0);
                    // renderPadded, called with padding 16, returns the title string, which is
                    // drawn at 20 sp with heading weight. A spacer of 12 follows.
                    String stringResource5 = ProtoHelpers.renderPadded(companion4, f6, composer4, R.string.profiles_delete_question, composer4);
                    long titleSize4 = CoroutineUtils.sp(20);
                    ColorPalette headingWeight4 = ColorPalette.headingWeight;
                    TextComposable.text(stringResource5, null, actionHandler4.textPrimary, titleSize4, null, headingWeight4, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 199680, 0, 131026);
                    SpacerComposable.spacer(composer4, androidx.compose.foundation.layout.c.f(companion4, 12));
                    boolean z3 = isActive;
                    // As in kind 2, the message depends on isActive through two keyed replace
                    // groups. Here both texts are 14 sp, carry a TextAlignment built from 3, and
                    // have no extra padding.
                    if (z3) {
                        composer4.startReplaceGroup(-1902972904);
                        String cannotDeleteText4 = UiHelpers.stringResource(R.string.profiles_cannot_delete_active, composer4);
                        long messageSize4 = CoroutineUtils.sp(14);
                        TextComposable.text(cannotDeleteText4, null, actionHandler4.danger, messageSize4, null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer4,
                                3072, 0, 130546);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceGroup(-1902662935);
                        String confirmText4 = UiHelpers.stringResourceFormatted(R.string.profiles_confirm_delete, new Object[]{itemName}, composer4);
                        long messageSize4 = CoroutineUtils.sp(14);
                        TextComposable.text(confirmText4, null, actionHandler4.textSecondary, messageSize4, null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer4,
                                3072, 0, 130546);
                        composer4.end(false);
                    }
                    // A spacer of 24, then the chip layout, spaced 16 and aligned to the top.
                    SpacerComposable.spacer(composer4, androidx.compose.foundation.layout.c.f(companion4, f7));
                    ColumnMeasurePolicy2 columnMeasurePolicy = ColumnMeasurePolicies.measurePolicy(Arrangements.spacedBy(f6), Alignments.Top, composer4, 6);
                    int key11 = Long.hashCode(composer4.compoundKeyHash);
                    PersistentCompositionLocalMap l11 = composer4.getCurrentCompositionLocalMap();
                    ComposeModifier modifier13 = ResultKt.materializeModifier(composer4, companion4);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeInitializer4);
                    } else {
                        composer4.useNode();
                    }
                    ComposeNodeSetter.set(columnMeasurePolicy, composer4, nodeSetter10);
                    ComposeNodeSetter.set(l11, composer4, nodeSetter11);
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), key11)) {
                        ComposeHelpers2.updateCompositeKeyHash(key11, composer4, key11, nodeSetter12);
                    }
                    ComposeNodeSetter.set(modifier13, composer4, nodeSetter13);
                    String stringResource6 = UiHelpers.stringResource(R.string.cancel, composer4);
                    composer4.startReplaceGroup(1031097651);
                    // The Cancel chip's extra callback is keyed on isActive. When the flag
                    // changes, a new HelperHolder is built from the current flag and the Delete
                    // requester; otherwise the stored one is reused.
                    boolean changedActive = composer4.changed(z3);
                    Object P5 = composer4.rememberedValue();
                    FocusRequester deleteFocus = focusRequester5;
                    if (changedActive || P5 == emptyMarker4) {
                        P5 = new HelperHolder(z3, 3, deleteFocus);
                        composer4.updateRememberedValue(P5);
                    }
                    Callback callback9 = (Callback) P5;
                    composer4.end(false);
                    ComposeModifier weight2 = WeightModifiers.weight(1.0F);
                    Callback dismiss4b = onDismiss;
                    FocusRequester cancelFocus4 = cancelFocus;
                    // Cancel chip: runs onDismiss, is focused through cancelFocus, and is given
                    // weight 1.
                    MediaUtils2.FilterChip(stringResource6, dismiss4b, true, false, false, cancelFocus4, null, null, callback9, weight2, null, composer4, 196992, 1240);
                    composer4.startReplaceGroup(1031103260);
                    // A Delete chip appears only for a profile that is not active. It runs
                    // onConfirm, is focused through the Delete requester, and is also given weight
                    // 1.
                    if (!z3) {
                        String stringResource7 = UiHelpers.stringResource(R.string.delete, composer4);
                        composer4.startReplaceGroup(1031115428);
                        // This FocusLambda captures cancelFocus and is remembered without a key,
                        // so the instance created on first composition stays in this slot.
                        Object P6 = composer4.rememberedValue();
                        if (P6 == emptyMarker4) {
                            P6 = new FocusLambda(cancelFocus4, 7);
                            composer4.updateRememberedValue(P6);
                        }
                        Callback callback10 = (Callback) P6;
                        composer4.end(false);
                        MediaUtils2.FilterChip(stringResource7, callback8, false, true, false, deleteFocus, null, callback10, null, WeightModifiers.weight(1.0F), null, composer4, 12782976, 1360);
                    }
                    // end(false) closes the Delete replace group; the three end(true) calls then
                    // close the chip layout, the card and the scrim.
                    composer4.end(false);
                    composer4.end(true);
                    composer4.end(true);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Source selection sheet: header and source list
                ComposerImpl composer5 = (ComposerImpl) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer5.getSkipping()) {
                    // Kind 4 builds a full-width layout whose children start at the top and left:
                    // a header, a divider and the weighted list area.
                    ModifierCompanion companion5 = ModifierCompanion.INSTANCE;
                    ComposeModifier fillMaxWidth5 = androidx.compose.foundation.layout.c.d(companion5, 1.0F);
                    List list = (List) colorsOrItems;
                    LazyListState flowSuspendOwner = (LazyListState) focusOrState;
                    Function1 function1 = (Function1) onConfirm;
                    RowMeasurePolicy measurePolicy11 = RowMeasurePolicies.measurePolicy(Arrangements.Top, Alignments.Start, composer5, 0);
                    int key12 = DensitySource.currentCompositeKeyHash(composer5);
                    PersistentCompositionLocalMap l12 = composer5.getCurrentCompositionLocalMap();
                    ComposeModifier modifier14 = ResultKt.materializeModifier(composer5, fillMaxWidth5);
                    ComposerCompanion.Companion.getClass();
                    NodeInitializer nodeInitializer5 = ComposeNodeFactories.Constructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeInitializer5);
                    } else {
                        composer5.useNode();
                    }
                    NodeSetter nodeSetter14 = ComposeNodeFactories.SetMeasurePolicy;
                    ComposeNodeSetter.set(measurePolicy11, composer5, nodeSetter14);
                    NodeSetter nodeSetter15 = ComposeNodeFactories.SetResolvedCompositionLocals;
                    ComposeNodeSetter.set(l12, composer5, nodeSetter15);
                    NodeSetter nodeSetter16 = ComposeNodeFactories.SetCompositeKeyHash;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), key12)) {
                        ComposeHelpers2.updateCompositeKeyHash(key12, composer5, key12, nodeSetter16);
                    }
                    NodeSetter nodeSetter17 = ComposeNodeFactories.SetModifier;
                    ComposeNodeSetter.set(modifier14, composer5, nodeSetter17);
                    composer5.startReplaceGroup(1568299775);
                    ColorValue[] gradientColors = new ColorValue[2];
                    // The palette is read from the ColorPalettes composition local, not from a
                    // field, inside its own replace group.
                    ActionHandler actionHandler5 = (ActionHandler) composer5.consume(ColorPalettes.paletteProvider);
                    composer5.end(false);
                    ComposeModifier fillMaxWidth6 = androidx.compose.foundation.layout.c.d(companion5, 1.0F);
                    long headerStart = actionHandler5.headerStart;
                    gradientColors[0] = new ColorValue(headerStart);
                    long surfaceColor = actionHandler5.surface;
                    gradientColors[1] = new ColorValue(surfaceColor);
                    // The header background is a vertical gradient running from headerStart to the
                    // surface colour, with padding 20 inside it.
                    ComposeModifier gradientBackground = androidx.compose.foundation.a.a(fillMaxWidth6, Brushes.verticalGradient(CollectionUtils4.listOf(gradientColors)));
                    float padding = 20;
                    ComposeModifier padding2 = androidx.compose.foundation.layout.a.l(gradientBackground, padding);
                    HorizontalArrangement spaceBetween = Arrangements.SpaceBetween;
                    VerticalAlignment centerVertically = Alignments.CenterVertically;
                    // Header children are spread with SpaceBetween and centered vertically,
                    // placing the title group at one end and the count and close controls at the
                    // other.
                    ColumnMeasurePolicy2 measurePolicy12 = ColumnMeasurePolicies.measurePolicy(spaceBetween, centerVertically, composer5, 54);
                    int key13 = DensitySource.currentCompositeKeyHash(composer5);
                    PersistentCompositionLocalMap l13 = composer5.getCurrentCompositionLocalMap();
                    ComposeModifier modifier15 = ResultKt.materializeModifier(composer5, padding2);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeInitializer5);
                    } else {
                        composer5.useNode();
                    }
                    ComposeNodeSetter.set(measurePolicy12, composer5, nodeSetter14);
                    ComposeNodeSetter.set(l13, composer5, nodeSetter15);
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), key13)) {
                        ComposeHelpers2.updateCompositeKeyHash(key13, composer5, key13, nodeSetter16);
                    }
                    ComposeNodeSetter.set(modifier15, composer5, nodeSetter17);
                    float f8 = 12;
                    SpacedAligned spacedByWithAlignment = Arrangements.spacedBy(f8);
                    double weightValue = 1.0F;
                    // weightValue is 1.0, so this guard passes. The LayoutWeightElement with
                    // weight 1 and fill true then lets the title group take the width left over by
                    // the right-hand group.
                    if (!(weightValue > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                    ColumnMeasurePolicy2 measurePolicy13 = ColumnMeasurePolicies.measurePolicy(spacedByWithAlignment, centerVertically, composer5, 54);
                    int key14 = DensitySource.currentCompositeKeyHash(composer5);
                    PersistentCompositionLocalMap l14 = composer5.getCurrentCompositionLocalMap();
                    ComposeModifier modifier16 = ResultKt.materializeModifier(composer5, layoutWeightElement);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeInitializer5);
                    } else {
                        composer5.useNode();
                    }
                    ComposeNodeSetter.set(measurePolicy13, composer5, nodeSetter14);
                    ComposeNodeSetter.set(l14, composer5, nodeSetter15);
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), key14)) {
                        ComposeHelpers2.updateCompositeKeyHash(key14, composer5, key14, nodeSetter16);
                    }
                    ComposeNodeSetter.set(modifier16, composer5, nodeSetter17);
                    ImageVector sourceIcon = ComposeUtils.getFilledCloudIcon();
                    long primaryColor = actionHandler5.primary;
                    LabelTextKt.labelText(sourceIcon, null, androidx.compose.foundation.layout.c.k(companion5, 28), primaryColor, composer5, 432, 0);
                    String stringResource8 = UiHelpers.stringResource(R.string.player_select_source, composer5);
                    ProvidableCompositionLocal typographyLocal5 = TypographyTokens.LocalTypography;
                    // The title style is the theme title style copied with title weight. The text
                    // is drawn in white over the gradient, after a 28-sized cloud icon tinted
                    // primary.
                    TextStyleSpec textStyleSpec = TextStyleSpec.copy(((ThemeTokens) composer5.consume(typographyLocal5)).titleStyle, 0L, 0L, ColorPalette.titleWeight, null, 0L, 0L, null, 16777211);
                    TextComposable.text(stringResource8, null, Color2.White, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleSpec, composer5, 384, 0, 65530);
                    composer5.end(true);
                    ColumnMeasurePolicy2 measurePolicy14 = ColumnMeasurePolicies.measurePolicy(Arrangements.spacedBy(f8), centerVertically, composer5, 54);
                    int key15 = DensitySource.currentCompositeKeyHash(composer5);
                    PersistentCompositionLocalMap l15 = composer5.getCurrentCompositionLocalMap();
                    ComposeModifier modifier17 = ResultKt.materializeModifier(composer5, companion5);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeInitializer5);
                    } else {
                        composer5.useNode();
                    }
                    ComposeNodeSetter.set(measurePolicy14, composer5, nodeSetter14);
                    ComposeNodeSetter.set(l15, composer5, nodeSetter15);
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), key15)) {
                        ComposeHelpers2.updateCompositeKeyHash(key15, composer5, key15, nodeSetter16);
                    }
                    ComposeNodeSetter.set(modifier17, composer5, nodeSetter17);
                    // The count format receives list.size() + 1, so a list holding 3 sources shows
                    // 4.
                    String stringResource9 = UiHelpers.stringResourceFormatted(R.string.source_options_count, new Object[]{list.size() + 1}, composer5);
                    TextStyleSpec bodyStyle5 = ((ThemeTokens) composer5.consume(typographyLocal5)).bodyStyle;
                    TextComposable.text(stringResource9, null, actionHandler5.textSecondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle5, composer5, 0, 0, 65530);
                    composer5.startReplaceGroup(-338046127);
                    EmptyMarker emptyMarker5 = ComposerCommon.EMPTY;
                    // A close button is shown only when isActive is set: a box of 36 in
                    // buttonBackground, rounded by 8, clickable with a ripple tinted primary that
                    // runs onDismiss.
                    if (isActive) {
                        ComposeModifier closeBackground = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.k(companion5, 36),
                                actionHandler5.buttonBackground, RoundedShapes.roundedShape(8));
                        composer5.startReplaceGroup(-338031021);
                        Object P7 = composer5.rememberedValue();
                        // If the slot holds an interaction source it is reused; when the slot is
                        // EMPTY, RememberHelpers supplies one.
                        InteractionTracker mutableInteractionSource = (InteractionTracker) (P7 == emptyMarker5 ? RememberHelpers.rememberInteractionSource(composer5) : P7);
                        composer5.end(false);
                        ComposeModifier clickable = androidx.compose.foundation.a.e(closeBackground, mutableInteractionSource, Indications.ripple(2, actionHandler5.primary), false, null, onDismiss, 28);
                        BoxMeasurePolicy measurePolicy15 = BoxMeasurePolicies.boxMeasurePolicy(Alignments.Center, false);
                        int key16 = DensitySource.currentCompositeKeyHash(composer5);
                        PersistentCompositionLocalMap l16 = composer5.getCurrentCompositionLocalMap();
                        ComposeModifier modifier18 = ResultKt.materializeModifier(composer5, clickable);
                        composer5.startReusableNode();
                        if (composer5.inserting) {
                            composer5.createNode(nodeInitializer5);
                        } else {
                            composer5.useNode();
                        }
                        ComposeNodeSetter.set(measurePolicy15, composer5, nodeSetter14);
                        ComposeNodeSetter.set(l16, composer5, nodeSetter15);
                        if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), key16)) {
                            ComposeHelpers2.updateCompositeKeyHash(key16, composer5, key16, nodeSetter16);
                        }
                        ComposeNodeSetter.set(modifier18, composer5, nodeSetter17);
                        ImageVector closeIcon = ComposeUiUtils.buildCloseIcon();
                        String closeLabel = UiHelpers.stringResource(R.string.common_close, composer5);
                        long closeTint = actionHandler5.textSecondary;
                        // The close icon is sized 20, the same value as the header padding. It is
                        // tinted with the secondary text colour and labelled with the close
                        // string.
                        LabelTextKt.labelText(closeIcon, closeLabel, androidx.compose.foundation.layout.c.k(companion5, padding), closeTint, composer5, 384, 0);
                        composer5.end(true);
                    }
                    // This call is reached while the close replace group, the right-hand group and
                    // the header node are still open. The three flags follow that order.
                    ComposeHelpers2.endGroups(composer5, false, true, true);
                    // A divider in the border colour separates the header from the list.
                    AppUtils.VerticalSpacer(null, 0.0F, actionHandler5.border, composer5, 0, 3);
                    list.size();
                    String strStringResource = UiHelpers.stringResource(R.string.source_all_sources, composer5);
                    ComposeModifier fillMaxWidth7 = androidx.compose.foundation.layout.c.d(companion5, 1.0F);
                    if (!(weightValue > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // List area: full width, weight 1 without fill, and padding built from 0 and
                    // 8. weightValue is still 1.0 here, so the guard passes again.
                    ComposeModifier modifierPadding2 = androidx.compose.foundation.layout.a.n(fillMaxWidth7.then(new LayoutWeightElement(1.0F, false)),
                            0.0F, 8, 1);
                    composer5.startReplaceGroup(-806881807);
                    // The list content lambda is rebuilt when the all-sources label, itemName, the
                    // selection callback or the list instance changes. cancelFocus is captured but
                    // is not a key, so a new requester alone keeps the old lambda.
                    boolean changedLabel = composer5.changed(strStringResource);
                    String str = itemName;
                    boolean changed5 = changedLabel | composer5.changed(str) | composer5.changed(function1) | composer5.changedInstance(list);
                    Object P8 = composer5.rememberedValue();
                    if (changed5 || P8 == emptyMarker5) {
                        P8 = new SourceListContent(strStringResource, str, list, cancelFocus, function1);
                        composer5.updateRememberedValue(P8);
                    }
                    Function1 function12 = (Function1) P8;
                    composer5.end(false);
                    // BottomSheetWrapper receives the LazyListState from focusOrState. The list's
                    // scroll state therefore belongs to the caller that built this instance.
                    ComposeHelpers.BottomSheetWrapper(modifierPadding2, flowSuspendOwner, null, null, null, null, false, function12, composer5, 0, 252);
                    // Closes the outer full-width layout opened at the start of this branch.
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
