/*
 * Renders one of two Compose screens from a single invoke method, choosing the branch by the
 * variant that the constructor set. The constructors fill the shared slots primary, secondary and
 * tertiary with values of different types, and invoke casts them back for its branch, so a slot
 * holding the wrong type throws ClassCastException. Each branch emits its layout nodes by hand in
 * a fixed nesting and balances every startNode and startGroup before it returns. Click, key and
 * focus handlers are cached in composer slots so they survive recomposition.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.cyritix.player.R;

import java.util.List;
import java.util.Set;

// variant 0 draws the "add to favorites" group picker, variant 1 the remove-PIN dialog.
public final class ProfileScreenContent implements Callback2, px2 {
    /**
     * Only the constructors set this field; invoke sends every value other than 0 to the dialog
     * branch.
     */
    public final int variant;
    public final Callback0 onDismiss;
    public final ActionHandler actionHandler;
    public final FocusHandle focusHandle;
    /**
     * In the picker this decides whether the close button is drawn; in the dialog it decides
     * whether the incorrect-PIN text appears under the field.
     */
    public final boolean showExtra;

    /**
     * Dialog constructor: primary holds the PIN text state, secondary the cancel chip's focus
     * handle and tertiary the remove chip's focus handle.
     */
    public ProfileScreenContent(Callback0 onDismiss, ActionHandler actionHandler, FocusHandle focusHandle, boolean showExtra, ValueState pinState, FocusHandle cancelFocus, Callback1 onSubmit, FocusHandle removeFocus) {
        variant = 1;
        this.onDismiss = onDismiss;
        this.actionHandler = actionHandler;
        this.focusHandle = focusHandle;
        this.showExtra = showExtra;
        primary = pinState;
        secondary = cancelFocus;
        this.onSubmit = onSubmit;
        tertiary = removeFocus;
    }

    /**
     * Picker constructor: primary is the group list, secondary the scroll state handed to
     * BottomSheetWrapper, and tertiary the set whose size fills the selected-count text.
     */
    public ProfileScreenContent(ActionHandler actionHandler, List list, LazyListState listState, Set set, Callback1 onSubmit, Callback0 onDismiss, boolean showExtra, FocusHandle focusHandle) {
        variant = 0;
        this.actionHandler = actionHandler;
        this.primary = list;
        this.secondary = listState;
        this.tertiary = set;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.showExtra = showExtra;
        this.focusHandle = focusHandle;
    }

    /** The same variant 0, for callers that hold the submit action as an ex2 and the dismiss as a Callback. */
    public ProfileScreenContent(ActionHandler actionHandler, List list, LazyListState listState, Set set, ex2 onSubmit, Callback onDismiss, boolean showExtra, FocusHandle focusHandle) {
        // Each bound method reference forwards to the given object's invoke. A new wrapper object
        // is made every time this constructor runs, so composer.changed compares a fresh callback
        // on each construction.
        this(actionHandler, list, listState, set, (Callback1) onSubmit::invoke, (Callback0) onDismiss::invoke, showExtra, focusHandle);
    }

    /**
     * Typed Object because the two variants keep different types here; each branch of invoke casts
     * back to the types its constructor stored.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Callback1 onSubmit;

    /**
     * obj must be the composer and flags a Number carrying the change bits; both branches return
     * zl8.a.
     */
    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (variant) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj;
                int changedBits = ((Number) flags).intValue();
                BoxAlignment boxAlignment = Alignments.box;
                // When the low two bits equal 2 and the composer allows skipping, nothing is
                // emitted and the previously composed content stays in place.
                if ((changedBits & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    UiModifier fullWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    List list = (List) this.primary;
                    LazyListState listState = (LazyListState) this.secondary;
                    Set set = (Set) this.tertiary;
                    // Every layout node below is emitted in the same order. First the measure
                    // policy, key hash, current locals and materialized modifier are computed.
                    // Then startNode runs, the node is created when the composer is inserting and
                    // reused otherwise, and the policy, locals and modifier are applied through
                    // their setters. The hash setter runs only when inserting or when the
                    // remembered value differs from the hash.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnStart, Alignments.columnHorizontal, composer, 0);
                    int columnHash = DensitySource.compositeKeyHash(composer);
                    LocalsMap columnLocals = composer.currentLocals();
                    UiModifier columnModifier = ModifierOps.materialize(composer, fullWidth);
                    // getClass only forces a null check on the companion instance before the node
                    // factories are read.
                    ComposerCompanion.instance.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeFactories.nodeConstructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.reuseNode();
                    }
                    NodeSetter setPolicy = ComposeNodeFactories.setMeasurePolicy;
                    NodeUpdater.apply(columnPolicy, composer, setPolicy);
                    NodeSetter setLocals = ComposeNodeFactories.setLocals;
                    NodeUpdater.apply(columnLocals, composer, setLocals);
                    NodeSetter setHash = ComposeNodeFactories.setHash;
                    if (composer.inserting || !gk3.e(composer.rememberedValue(), columnHash)) {
                        ComposeHelpers2.updateHash(columnHash, composer, columnHash, setHash);
                    }
                    NodeSetter setModifier = ComposeNodeFactories.setModifier;
                    NodeUpdater.apply(columnModifier, composer, setModifier);
                    UiModifier headerWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    ColorValue[] gradientColors = new ColorValue[2];
                    ActionHandler actionHandler = this.actionHandler;
                    // The header background is a vertical gradient built from two colors read from
                    // actionHandler: gradientStartColor on top, then surfaceColor.
                    long gradientStart = actionHandler.gradientStartColor;
                    gradientColors[0] = new ColorValue(gradientStart);
                    long surface = actionHandler.surfaceColor;
                    gradientColors[1] = new ColorValue(surface);
                    UiModifier headerBackground = androidx.compose.foundation.a.a(headerWidth, Brushes.verticalGradient(CollectionUtils4.listOf(gradientColors)));
                    // The same value, 20, is passed again later as the argument to c.k for the
                    // close icon.
                    float headerPadding = 20;
                    UiModifier paddedHeader = androidx.compose.foundation.layout.a.l(headerBackground, headerPadding);
                    RowArrangement rowArrangement = Arrangements.rowArrangement;
                    VerticalAlignment rowVertical = Alignments.rowVertical;
                    RowPolicy headerPolicy = RowPolicies.policy(rowArrangement, rowVertical, composer, 54);
                    int headerHash = DensitySource.compositeKeyHash(composer);
                    LocalsMap headerLocals = composer.currentLocals();
                    UiModifier headerModifier = ModifierOps.materialize(composer, paddedHeader);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.apply(headerPolicy, composer, setPolicy);
                    NodeUpdater.apply(headerLocals, composer, setLocals);
                    if (composer.inserting || !gk3.e(composer.rememberedValue(), headerHash)) {
                        ComposeHelpers2.updateHash(headerHash, composer, headerHash, setHash);
                    }
                    NodeUpdater.apply(headerModifier, composer, setModifier);
                    float spacing = 12;
                    SpacedArrangement titleArrangement = Arrangements.spaced(spacing);
                    // weight is the constant 1, so the check passes and the title row receives
                    // LayoutWeightElement(1.0F, true). The count row that follows receives no
                    // weight element.
                    double weight = 1.0F;
                    if (!(weight > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                    RowPolicy titlePolicy = RowPolicies.policy(titleArrangement, rowVertical, composer, 54);
                    int titleHash = DensitySource.compositeKeyHash(composer);
                    LocalsMap titleLocals = composer.currentLocals();
                    UiModifier titleModifier = ModifierOps.materialize(composer, weightElement);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.apply(titlePolicy, composer, setPolicy);
                    NodeUpdater.apply(titleLocals, composer, setLocals);
                    if (composer.inserting || !gk3.e(composer.rememberedValue(), titleHash)) {
                        ComposeHelpers2.updateHash(titleHash, composer, titleHash, setHash);
                    }
                    NodeUpdater.apply(titleModifier, composer, setModifier);
                    VectorIcon favoritesIcon = IconSet.favoritesIcon();
                    long accent = actionHandler.accentColor;
                    Icons.icon(favoritesIcon, null, androidx.compose.foundation.layout.c.k(modifier, 28), accent, composer, 432, 0);
                    String title = UiHelpers.stringResource(R.string.favorites_add_to_favorites, composer);
                    ProvidableCompositionLocal typeScaleKey = TypographyTokens.local;
                    TextStyleSpec titleStyle = TextStyleSpec.copy(((ThemeTokens) composer.readLocal(typeScaleKey)).titleStyle, 0L, 0L, FontWeights.headerWeight, null, 0L, 0L, null, 16777211);
                    TextComposable.render(title, null, actionHandler.textPrimaryColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    // Closes the title row node before the count row opens, so the count row
                    // becomes the title row's sibling inside the header.
                    composer.endBlock(true);
                    RowPolicy countPolicy = RowPolicies.policy(Arrangements.spaced(spacing), rowVertical, composer, 54);
                    int countHash = DensitySource.compositeKeyHash(composer);
                    LocalsMap countLocals = composer.currentLocals();
                    UiModifier countModifier = ModifierOps.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.apply(countPolicy, composer, setPolicy);
                    NodeUpdater.apply(countLocals, composer, setLocals);
                    if (composer.inserting || !gk3.e(composer.rememberedValue(), countHash)) {
                        ComposeHelpers2.updateHash(countHash, composer, countHash, setHash);
                    }
                    NodeUpdater.apply(countModifier, composer, setModifier);
                    // set.size() is formatted into the selected-count string; for example, a set
                    // of 3 entries passes 3.
                    String selectedCount = UiHelpers.stringResourceFormatted(R.string.favorites_selected_count, new Object[]{set.size()}, composer);
                    TextStyleSpec countStyle = ((ThemeTokens) composer.readLocal(typeScaleKey)).captionStyle;
                    TextComposable.render(selectedCount, null, actionHandler.textMutedColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 65530);
                    // This group wraps the optional close button, so the slots used after it stay
                    // in the same positions whether showExtra is true or false.
                    composer.startGroup(-1325085070);
                    Object empty = SlotMarkers.empty;
                    Callback0 onDismiss = this.onDismiss;
                    if (this.showExtra) {
                        UiModifier closeBackground = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.k(modifier, 36),
                                actionHandler.closeBackgroundColor, RoundedShapes.of(8));
                        composer.startGroup(-1325069964);
                        Object remembered = composer.rememberedValue();
                        // Reuses the remembered interaction source unless the slot still holds
                        // SlotMarkers.empty, in which case RememberHelpers supplies one.
                        InteractionTracker interactions = (InteractionTracker) (remembered == empty ? RememberHelpers.rememberInteractionSource(composer) : remembered);
                        composer.endBlock(false);
                        // The close box becomes clickable, with onDismiss as its action and an
                        // accent-colored 2-unit border as the indication.
                        UiModifier closeClickable = androidx.compose.foundation.a.e(closeBackground, interactions, Indications.border(2, actionHandler.accentColor), false, null, onDismiss, 28);
                        BoxPolicy closePolicy = BoxMeasurePolicies.create(boxAlignment, false);
                        int closeHash = DensitySource.compositeKeyHash(composer);
                        LocalsMap closeLocals = composer.currentLocals();
                        UiModifier closeModifier = ModifierOps.materialize(composer, closeClickable);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.apply(closePolicy, composer, setPolicy);
                        NodeUpdater.apply(closeLocals, composer, setLocals);
                        if (composer.inserting || !gk3.e(composer.rememberedValue(), closeHash)) {
                            ComposeHelpers2.updateHash(closeHash, composer, closeHash, setHash);
                        }
                        NodeUpdater.apply(closeModifier, composer, setModifier);
                        VectorIcon closeIcon = ComposeUiUtils.buildCloseIcon();
                        String closeLabel = UiHelpers.stringResource(R.string.common_close, composer);
                        long closeTint = actionHandler.textSecondaryColor;
                        Icons.icon(closeIcon, closeLabel, androidx.compose.foundation.layout.c.k(modifier, headerPadding), closeTint, composer, 384, 0);
                        // Closes the close-button box node.
                        composer.endBlock(true);
                    }
                    // Balances the close-button group and the count and header rows that are still
                    // open, leaving only the outer column open.
                    ComposeHelpers2.endGroups(composer, false, true, true);
                    // A separator in dividerColor sits between the header and the list area.
                    AppUtils.VerticalSpacer(null, 0.0F, actionHandler.dividerColor, composer, 0, 3);
                    // The two branches start groups with different keys, so switching between an
                    // empty and a non-empty list discards the other branch's slots instead of
                    // reusing them.
                    if (list.isEmpty()) {
                        composer.startGroup(2088605542);
                        UiModifier emptyPadding = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.d(modifier,
                                1.0F), 32);
                        BoxPolicy emptyPolicy = BoxMeasurePolicies.create(boxAlignment, false);
                        int emptyHash = DensitySource.compositeKeyHash(composer);
                        LocalsMap emptyLocals = composer.currentLocals();
                        UiModifier emptyModifier = ModifierOps.materialize(composer, emptyPadding);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.apply(emptyPolicy, composer, setPolicy);
                        NodeUpdater.apply(emptyLocals, composer, setLocals);
                        if (composer.inserting || !gk3.e(composer.rememberedValue(), emptyHash)) {
                            ComposeHelpers2.updateHash(emptyHash, composer, emptyHash, setHash);
                        }
                        NodeUpdater.apply(emptyModifier, composer, setModifier);
                        String emptyText = UiHelpers.stringResource(R.string.favorites_no_groups_available, composer);
                        TextStyleSpec emptyStyle = ((ThemeTokens) composer.readLocal(typeScaleKey)).bodyStyle;
                        TextComposable.render(emptyText, null, actionHandler.textMutedColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 65530);
                        // The first endBlock closes the message box node, and the second closes
                        // the group started with key 2088605542.
                        composer.endBlock(true);
                        composer.endBlock(false);
                    } else {
                        composer.startGroup(2089245475);
                        UiModifier listWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                        if (!(weight > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The list gets weight 1 with fill false, while the header title above
                        // uses fill true.
                        UiModifier listModifier = androidx.compose.foundation.layout.a.n(listWidth.then(new LayoutWeightElement(1.0F, false)),
                                0.0F, 8, 1);
                        composer.startGroup(-209689658);
                        // The non-short-circuit | makes every changedInstance and changed call run
                        // on each pass; each call reads its own slot, so skipping one would shift
                        // the slots that follow. The ScreenLambda is rebuilt when the list or set
                        // instance, onSubmit or onDismiss changes. focusHandle is captured but not
                        // compared, so a new focusHandle on its own keeps the stored lambda.
                        boolean instancesChanged = composer.changedInstance(list) | composer.changedInstance(set);
                        Callback1 onSubmit = this.onSubmit;
                        boolean inputsChanged = instancesChanged | composer.changed(onSubmit) | composer.changed(onDismiss);
                        Object content = composer.rememberedValue();
                        if (inputsChanged || content == empty) {
                            ScreenLambda screenLambda = new ScreenLambda(list, set, onSubmit, onDismiss, this.focusHandle, 4);
                            composer.updateRemembered(screenLambda);
                            content = screenLambda;
                        }
                        Callback1 listContent = (Callback1) content;
                        composer.endBlock(false);
                        // The remembered list content is handed to BottomSheetWrapper together
                        // with the scroll state from the constructor.
                        ComposeHelpers.BottomSheetWrapper(listModifier, listState, null, null, null, null, false, listContent, composer, 0, 252);
                        composer.endBlock(false);
                    }
                    // Closes the outer column, the last node this branch still has open.
                    composer.endBlock(true);
                }
                return zl8.a;
            }
            default: {
                // Dialog branch: a scrim box that handles keys and holds a card with an icon,
                // title, verification text, PIN field, optional error text and two chips.
                ComposeContext composer = (ComposeContext) obj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c.c;
                    // The scrim is UiColor.baseColor at 0.7 alpha, drawn with the rectangle shape.
                    long scrim = UiColor.withAlpha(0.7F, UiColor.baseColor);
                    Shape rectangle = ClickShape.rectangle;
                    UiModifier background = androidx.compose.foundation.a.b(fillElement, scrim, rectangle);
                    composer.startGroup(-896319870);
                    Callback0 onDismiss = this.onDismiss;
                    boolean dismissChanged = composer.changed(onDismiss);
                    Object keyHandler = composer.rememberedValue();
                    Object empty = SlotMarkers.empty;
                    // The key handler is rebuilt only when onDismiss changes, so key handling
                    // always uses the dismiss callback from the latest composition.
                    if (dismissChanged || keyHandler == empty) {
                        keyHandler = new KeyActionHandler2(onDismiss, 8);
                        composer.updateRemembered(keyHandler);
                    }
                    Callback1 onKey = (Callback1) keyHandler;
                    composer.endBlock(false);
                    UiModifier keyModifier = androidx.compose.ui.input.key.a.b(background, onKey);
                    BoxAlignment boxAlignment = Alignments.box;
                    ValueState pinState = (ValueState) this.primary;
                    FocusHandle cancelFocus = (FocusHandle) this.secondary;
                    FocusHandle removeFocus = (FocusHandle) this.tertiary;
                    BoxPolicy boxPolicy = BoxMeasurePolicies.create(boxAlignment, false);
                    // This branch hashes composer.compoundKey directly with Long.hashCode, where
                    // the picker branch calls DensitySource.compositeKeyHash.
                    int boxHash = Long.hashCode(composer.compoundKey);
                    LocalsMap boxLocals = composer.currentLocals();
                    UiModifier boxModifier = ModifierOps.materialize(composer, keyModifier);
                    ComposerCompanion.instance.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeFactories.nodeConstructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.reuseNode();
                    }
                    NodeSetter setPolicy = ComposeNodeFactories.setMeasurePolicy;
                    NodeUpdater.apply(boxPolicy, composer, setPolicy);
                    NodeSetter setLocals = ComposeNodeFactories.setLocals;
                    NodeUpdater.apply(boxLocals, composer, setLocals);
                    NodeSetter setHash = ComposeNodeFactories.setHash;
                    if (composer.inserting || !gk3.e(composer.rememberedValue(), boxHash)) {
                        ComposeHelpers2.updateHash(boxHash, composer, boxHash, setHash);
                    }
                    NodeSetter setModifier = ComposeNodeFactories.setModifier;
                    NodeUpdater.apply(boxModifier, composer, setModifier);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The card chain passes 400 to c.o, clips to RoundedShapes.of(16), fills with
                    // surfaceColor and then passes 24 to a.l.
                    UiModifier dialogWidth = androidx.compose.foundation.layout.c.o(modifier, 400);
                    float mediumSpacing = 16;
                    UiModifier clipped = ModifierOps.clip(dialogWidth, RoundedShapes.of(mediumSpacing));
                    ActionHandler actionHandler = this.actionHandler;
                    UiModifier dialogBackground = androidx.compose.foundation.a.b(clipped, actionHandler.surfaceColor, rectangle);
                    float dialogPadding = 24;
                    UiModifier padded = androidx.compose.foundation.layout.a.l(dialogBackground, dialogPadding);
                    HorizontalAlignment centered = Alignments.dialogHorizontal;
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnStart, centered, composer, 48);
                    int columnHash = Long.hashCode(composer.compoundKey);
                    LocalsMap columnLocals = composer.currentLocals();
                    UiModifier columnModifier = ModifierOps.materialize(composer, padded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.apply(columnPolicy, composer, setPolicy);
                    NodeUpdater.apply(columnLocals, composer, setLocals);
                    if (composer.inserting || !gk3.e(composer.rememberedValue(), columnHash)) {
                        ComposeHelpers2.updateHash(columnHash, composer, columnHash, setHash);
                    }
                    NodeUpdater.apply(columnModifier, composer, setModifier);
                    Icons.icon(DialogIcons.removePinIcon(), null, androidx.compose.foundation.layout.c.k(modifier, 48), actionHandler.errorColor, composer, 432, 0);
                    // spaceThenString receives the modifier, a spacing of 16 and the title
                    // resource, and returns the text that is rendered next at 20 sp.
                    String title = LayoutHelpers.spaceThenString(modifier, mediumSpacing, composer, R.string.profiles_remove_pin_title, composer);
                    long titleSize = TextUnits.sp(20);
                    FontWeights titleWeight = FontWeights.dialogTitleWeight;
                    TextComposable.render(title, null, actionHandler.textPrimaryColor, titleSize, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    float smallSpacing = 8;
                    String verify = LayoutHelpers.spaceThenString(modifier, smallSpacing, composer, R.string.profiles_remove_pin_verify, composer);
                    long verifySize = TextUnits.sp(14);
                    TextComposable.render(verify, null, actionHandler.textSecondaryColor, verifySize, null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3072, 0,
                            130546);
                    SpacerComposable.render(composer, androidx.compose.foundation.layout.c.f(modifier, 20));
                    // The field shows pinState's current value. The change handler is remembered
                    // without keys, so it stays bound to the pinState seen on first composition.
                    String value = (String) pinState.getValue();
                    composer.startGroup(-42380019);
                    Object valueHandler = composer.rememberedValue();
                    if (valueHandler == empty) {
                        valueHandler = new StateLambda(pinState, 27);
                        composer.updateRemembered(valueHandler);
                    }
                    Callback1 onValueChange = (Callback1) valueHandler;
                    composer.endBlock(false);
                    String digitsLabel = UiHelpers.stringResource(R.string.profiles_pin_digits, composer);
                    String enterPin = UiHelpers.stringResource(R.string.profiles_enter_pin, composer);
                    composer.startGroup(-42362184);
                    Object doneHandler = composer.rememberedValue();
                    if (doneHandler == empty) {
                        // The done handler is bound to cancelFocus and is also remembered without
                        // keys.
                        doneHandler = new FocusLambda(cancelFocus, 16);
                        composer.updateRemembered(doneHandler);
                    }
                    Callback0 onPinDone = (Callback0) doneHandler;
                    composer.endBlock(false);
                    FocusHandle focusHandle = this.focusHandle;
                    // The PIN field receives focusHandle, the same handle that the chips' handlers
                    // below are bound to.
                    MediaUtils2.SettingsRow(value, onValueChange, digitsLabel, enterPin, true, 8, focusHandle, null, onPinDone, composer, 102457392, 128);
                    composer.startGroup(-42359319);
                    // Group -42359319 is entered whether or not showExtra is set, so the optional
                    // error text never shifts the slots after it.
                    if (this.showExtra) {
                        String error = LayoutHelpers.spaceThenString(modifier, smallSpacing, composer, R.string.pin_error_incorrect, composer);
                        long errorSize = TextUnits.sp(12);
                        TextComposable.render(error, null, actionHandler.errorColor, errorSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                                131058);
                    }
                    composer.endBlock(false);
                    SpacerComposable.render(composer, androidx.compose.foundation.layout.c.f(modifier, dialogPadding));
                    UiModifier buttonRowWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    RowPolicy buttonPolicy = RowPolicies.policy(Arrangements.spaced(mediumSpacing), Alignments.buttonRowVertical, composer, 6);
                    int buttonHash = Long.hashCode(composer.compoundKey);
                    LocalsMap buttonLocals = composer.currentLocals();
                    UiModifier buttonModifier = ModifierOps.materialize(composer, buttonRowWidth);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.apply(buttonPolicy, composer, setPolicy);
                    NodeUpdater.apply(buttonLocals, composer, setLocals);
                    if (composer.inserting || !gk3.e(composer.rememberedValue(), buttonHash)) {
                        ComposeHelpers2.updateHash(buttonHash, composer, buttonHash, setHash);
                    }
                    NodeUpdater.apply(buttonModifier, composer, setModifier);
                    String cancel = UiHelpers.stringResource(R.string.cancel, composer);
                    composer.startGroup(-2007152461);
                    Object cancelFirst = composer.rememberedValue();
                    if (cancelFirst == empty) {
                        cancelFirst = new FocusLambda(focusHandle, 17);
                        composer.updateRemembered(cancelFirst);
                    }
                    Callback0 onCancelFirst = (Callback0) cancelFirst;
                    // j35.f receives the composer, false and the next group key, and its result is
                    // tested against SlotMarkers.empty just like a remembered value.
                    Object cancelSecond = j35.f(composer, false, -2007149737);
                    if (cancelSecond == empty) {
                        cancelSecond = new FocusLambda(removeFocus, 18);
                        composer.updateRemembered(cancelSecond);
                    }
                    Callback0 onCancelSecond = (Callback0) cancelSecond;
                    composer.endBlock(false);
                    UiModifier cancelWeight = WeightModifiers.weighted(1.0F);
                    // The cancel chip runs onDismiss and receives cancelFocus, plus one handler
                    // bound to focusHandle and one bound to removeFocus, placed in different
                    // argument positions.
                    MediaUtils2.FilterChip(cancel, this.onDismiss, false, false, false, cancelFocus, onCancelFirst, null, onCancelSecond, cancelWeight, null, composer, 102433152, 1176);
                    String remove = UiHelpers.stringResource(R.string.profiles_remove_pin, composer);
                    composer.startGroup(-2007140681);
                    Callback1 onSubmit = this.onSubmit;
                    boolean submitChanged = composer.changed(onSubmit);
                    Object removeClick = composer.rememberedValue();
                    if (submitChanged || removeClick == empty) {
                        // The remove handler captures onSubmit and pinState and is rebuilt
                        // whenever onSubmit changes.
                        removeClick = new xj2(onSubmit, pinState, 1);
                        composer.updateRemembered(removeClick);
                    }
                    Callback0 onRemove = (Callback0) removeClick;
                    composer.endBlock(false);
                    // complete is true only for exactly four characters: "123" gives false, "1234"
                    // true and "12345" false. It is passed as the remove chip's fifth argument.
                    boolean complete = ((String) pinState.getValue()).length() == 4;
                    composer.startGroup(-2007127117);
                    Object removeFirst = composer.rememberedValue();
                    if (removeFirst == empty) {
                        removeFirst = new FocusLambda(focusHandle, 19);
                        composer.updateRemembered(removeFirst);
                    }
                    Callback0 onRemoveFirst = (Callback0) removeFirst;
                    Object removeSecond = j35.f(composer, false, -2007124425);
                    if (removeSecond == empty) {
                        removeSecond = new FocusLambda(cancelFocus, 20);
                        composer.updateRemembered(removeSecond);
                    }
                    Callback0 onRemoveSecond = (Callback0) removeSecond;
                    composer.endBlock(false);
                    // The remove chip mirrors the cancel chip: it receives removeFocus, a handler
                    // bound to focusHandle and one bound to cancelFocus, the last in the slot
                    // where the cancel chip passed null.
                    MediaUtils2.FilterChip(remove, onRemove, false, true, complete, removeFocus, onRemoveFirst, onRemoveSecond, null, WeightModifiers.weighted(1.0F), null, composer, 14355840, 1280);
                    // Balances the button row, the card column and the scrim box opened in this
                    // branch.
                    ComposeHelpers2.endGroups(composer, true, true, true);
                }
                return zl8.a;
            }
        }
    }
}
