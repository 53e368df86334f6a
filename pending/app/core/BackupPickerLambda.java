/*
 * Draws a backup picker dialog and a message overlay with Jetpack Compose, using one class whose
 * invoke method switches on a kind that each constructor fixes. Kind 1 draws a sized, bordered
 * surface that handles keys. For each draw it builds a new kind-0 instance as that surface's
 * content, passing on its own colors, list, onSelect, extra list, onDismiss and focus requester.
 * Kind 2 reads a BackupPickerItem and a second focus requester from the same fields that kinds 0
 * and 1 use for lists. Every node follows one order: start it with f0, create or reuse it, push
 * its policy, locals, key hash and modifier, draw its children, then close it with p(true), and
 * each b0 group is closed by a matching p(false).
 */
package app.core;

import kotlin.Unit;

import com.cyritix.player.R;

import java.util.List;

// Kind 0 draws the backup picker content, kind 1 the dialog surface around it,
// kind 2 a message overlay with an OK button and an optional action button.
public final class BackupPickerLambda implements SuspendFunction2 {
    /**
     * Fixed by the constructor and never changed: the first constructor sets 1, the one taking
     * colors and two lists sets 0, and the one taking a BackupPickerItem sets 2.
     */
    public final int kind;
    public final Callback onDismiss;
    public final ColorTokens colors;
    /**
     * Typed as Object because it holds a List for kinds 0 and 1 and a BackupPickerItem for kind 2;
     * each branch of invoke casts it back to match the kind.
     */
    public final Object items;
    /**
     * Kind 0 hands it to the list content, kind 1 forwards it to the nested kind-0 instance, and
     * kind 2 calls it from the action button's key and click handlers along with the action value.
     */
    public final ex2 onSelect;
    /**
     * A List for kinds 0 and 1, passed beside items to the list content; for kind 2 it is the
     * focus requester attached to the action button, not the OK button.
     */
    public final Object extra;
    /**
     * In kinds 0 and 1 this is the focus requester shared by the list content and the cancel row;
     * in kind 2 it is attached to the OK button.
     */
    public final js2 callback;

    /**
     * Builds the surface variant (kind 1); these fields are later passed to the kind-0 constructor
     * for the content, so the list and extra arguments must be Lists here.
     */
    public BackupPickerLambda(Callback onDismiss, ColorTokens colors, List items, ex2 onSelect, List extra, js2 callback) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.items = items;
        this.onSelect = onSelect;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Callback onDismiss = this.onDismiss;
        Unit unit = zl8.a;
        // Sentinel that composer.P() returns for a slot that has not yet been stored; each cache
        // check below compares against it by identity before building a new object.
        ArrangementSpec emptyMarker = ComposerCommon.empty;
        Object extra = this.extra;
        Object items = this.items;
        ColorTokens colors = this.colors;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (kind) {
            case 0:
                {
                    p21 composer = (p21) composerArg;
                    // Skips the work when the low two bits of the flags equal 2 and composer.E()
                    // is true; for example flags 6 give 6 & 3 = 2 and may skip, while 0 or 3
                    // always draw.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // 24 is used both as the outer column's padding and, in the empty branch,
                        // as the placeholder block's padding argument.
                        float padding = 24;
                        ComposeModifier padded = androidx.compose.foundation.layout.a.l(modifier, padding);
                        g30 centerHorizontally = Alignments.centerHorizontally;
                        List list = (List) items;
                        List extraList = (List) extra;
                        HorizontalArrangement top = Arrangements.top;
                        yx0 columnPolicy = ColumnMeasurePolicies.of(top, centerHorizontally, composer, 48);
                        int keyHash = DensitySource.keyHash(composer);
                        dp5 locals = composer.l();
                        ComposeModifier materialized = ModifierUtils.materialize(composer, padded);
                        NodeInitializer createNode = ComposeNodeFactories.createNode;
                        // Starts the column node: while composer.S is true a new node is created
                        // with createNode, otherwise p0 reuses the existing one; the four setters
                        // then run before any child is drawn.
                        composer.f0();
                        if (composer.S) {
                            composer.k(createNode);
                        } else {
                            composer.p0();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        ComposeNodeSetter.update(columnPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
                        ComposeNodeSetter.update(locals, composer, setLocalMap);
                        NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
                        // The key hash is written only while inserting or when the stored value
                        // differs from the current one, so a redraw with the same hash skips the
                        // write.
                        if (composer.S || !gk3.e(composer.P(), keyHash)) {
                            ComposeHelpers2.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = ComposeNodeFactories.setModifier;
                        ComposeNodeSetter.update(materialized, composer, setModifier);
                        ComposeModifier iconSize = androidx.compose.foundation.layout.c.k(modifier, 56);
                        float iconRadius = 28;
                        // The 56-square box is clipped with corner radius 28, which is half its
                        // side, and filled with the accent color at 0.2 alpha behind the icon.
                        ComposeModifier iconBackground = androidx.compose.foundation.a.b(ModifierUtils.clipTo(iconSize,
                                ru6.a(iconRadius)), Color2.withAlpha(0.2F, colors.accent), BasicShapes.rectangle);
                        ck4 boxPolicy = BoxMeasurePolicies.of(Alignments.center, false);
                        int iconKeyHash = DensitySource.keyHash(composer);
                        dp5 iconLocals = composer.l();
                        ComposeModifier iconMaterialized = ModifierUtils.materialize(composer, iconBackground);
                        composer.f0();
                        if (composer.S) {
                            composer.k(createNode);
                        } else {
                            composer.p0();
                        }
                        ComposeNodeSetter.update(boxPolicy, composer, setMeasurePolicy);
                        ComposeNodeSetter.update(iconLocals, composer, setLocalMap);
                        if (composer.S || !gk3.e(composer.P(), iconKeyHash)) {
                            ComposeHelpers2.applyKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
                        }
                        ComposeNodeSetter.update(iconMaterialized, composer, setModifier);
                        be3 icon = LayoutInflaterUtils.pickerIcon();
                        long accent = colors.accent;
                        // The icon is sized 28, reusing iconRadius as a size, and the box centers
                        // it, which leaves (56 - 28) / 2 = 14 on each side.
                        LabelTextKt.labelText(icon, null, androidx.compose.foundation.layout.c.k(modifier, iconRadius), accent,
                                composer, 432, 0);
                        // Closes only the icon box; the outer column stays open until the cancel
                        // row has been drawn.
                        composer.p(true);
                        float spacing = 16;
                        String title = ShapeFactory.spacedString(modifier, spacing, composer, R.string.backup_picker_title,
                                composer);
                        LocalKey typography = TypographyLocals.typography;
                        TextStyleSpec titleStyle = ((ThemeTokens) composer.j(typography)).titleStyle;
                        TextComposable.render(title, null, colors.textPrimary, 0L, null, ColorPalette.semiBold, null, 0L, null,
                                0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
                        // A 16-high gap separates the title from the list or the empty
                        // placeholder.
                        SpacerComposable.space(composer, androidx.compose.foundation.layout.c.f(modifier, spacing));
                        // An empty list shows a placeholder block in place of the list; the cancel
                        // row after the if/else is drawn in both cases.
                        boolean empty = list.isEmpty();
                        // The same requester goes to the list content and to the cancel row below.
                        js2 focusRequester = callback;
                        if (empty) {
                            // The two branches open groups with different keys, so values
                            // remembered in one branch are not reused by the other when the list
                            // moves between empty and non-empty.
                            composer.b0(-2022833991);
                            ComposeModifier emptyPadding = androidx.compose.foundation.layout.a.n(
                                    androidx.compose.foundation.layout.c.d(modifier, 1.0F), 0.0F, padding, 1);
                            yx0 emptyPolicy = ColumnMeasurePolicies.of(top, centerHorizontally, composer, 48);
                            int emptyKeyHash = DensitySource.keyHash(composer);
                            dp5 emptyLocals = composer.l();
                            ComposeModifier emptyMaterialized = ModifierUtils.materialize(composer, emptyPadding);
                            composer.f0();
                            if (composer.S) {
                                composer.k(createNode);
                            } else {
                                composer.p0();
                            }
                            ComposeNodeSetter.update(emptyPolicy, composer, setMeasurePolicy);
                            ComposeNodeSetter.update(emptyLocals, composer, setLocalMap);
                            if (composer.S || !gk3.e(composer.P(), emptyKeyHash)) {
                                ComposeHelpers2.applyKeyHash(emptyKeyHash, composer, emptyKeyHash, setKeyHash);
                            }
                            ComposeNodeSetter.update(emptyMaterialized, composer, setModifier);
                            // The SearchOff icon is built once and cached.
                            be3 searchOff = SeriesUtilKt.primaryHandler;
                            // Only the first draw that finds the static field null builds the
                            // vector: two black-filled paths go into one 24 by 24 builder, and the
                            // result is stored back for later draws.
                            if (searchOff == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SearchOff", 24.0F, 24.0F, 24.0F,
                                        24.0F, 0L, 0, false, 96);
                                int fillType = FillDefaults.fillType;
                                long black = Color2.black;
                                rk7 fill = new rk7(black);
                                u33 path = new u33(1, false);
                                path.v(15.5F, 14.0F);
                                path.s(-0.79F);
                                path.u(-0.28F, -0.27F);
                                path.n(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                                path.n(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                                path.n(6.08F, 3.0F, 3.28F, 5.64F, 3.03F, 9.0F);
                                path.s(2.02F);
                                path.n(5.3F, 6.75F, 7.18F, 5.0F, 9.5F, 5.0F);
                                path.n(11.99F, 5.0F, 14.0F, 7.01F, 14.0F, 9.5F);
                                path.x(11.99F, 14.0F, 9.5F, 14.0F);
                                path.o(-0.17F, 0.0F, -0.33F, -0.03F, -0.5F, -0.05F);
                                path.C(2.02F);
                                path.n(9.17F, 15.99F, 9.33F, 16.0F, 9.5F, 16.0F);
                                path.o(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                                path.t(14.0F, 14.71F);
                                path.C(0.79F);
                                path.u(5.0F, 4.99F);
                                StringFormat.closeWithLines(path, 20.49F, 19.0F, 15.5F, 14.0F);
                                ImageVectorBuilder.appendPath(builder, path.a, fill);
                                rk7 crossFill = new rk7(black);
                                u33 crossPath = new u33(1, false);
                                crossPath.v(6.47F, 10.82F);
                                crossPath.u(-2.47F, 2.47F);
                                crossPath.u(-2.47F, -2.47F);
                                crossPath.u(-0.71F, 0.71F);
                                crossPath.u(2.47F, 2.47F);
                                crossPath.u(-2.47F, 2.47F);
                                crossPath.u(0.71F, 0.71F);
                                crossPath.u(2.47F, -2.47F);
                                crossPath.u(2.47F, 2.47F);
                                crossPath.u(0.71F, -0.71F);
                                crossPath.u(-2.47F, -2.47F);
                                crossPath.u(2.47F, -2.47F);
                                crossPath.m();
                                ImageVectorBuilder.appendPath(builder, crossPath.a, crossFill);
                                searchOff = builder.build();
                                SeriesUtilKt.primaryHandler = searchOff;
                            }
                            long secondary = colors.textSecondary;
                            // The cached vector is drawn 48 square in textSecondary, above the
                            // empty message and the hint.
                            LabelTextKt.labelText(searchOff, null, androidx.compose.foundation.layout.c.k(modifier, 48),
                                    secondary, composer, 432, 0);
                            String emptyText = ShapeFactory.spacedString(modifier, 12, composer, R.string.backup_picker_empty,
                                    composer);
                            TextStyleSpec emptyStyle = ((ThemeTokens) composer.j(typography)).subtitleStyle;
                            TextComposable.render(emptyText, null, colors.textPrimary, 0L, null, ColorPalette.medium, null, 0L,
                                    null, 0L, 0, false, 0, 0, emptyStyle, composer, 196608, 0, 65498);
                            String hint = ShapeFactory.spacedString(modifier, 8, composer, R.string.backup_picker_hint,
                                    composer);
                            TextStyleSpec hintStyle = ((ThemeTokens) composer.j(typography)).bodyStyle;
                            long hintColor = colors.textSecondary;
                            // Unlike the two lines above, the hint passes its own padded modifier
                            // and a StringFormatter built with 3, and uses bodyStyle in
                            // textSecondary.
                            TextComposable.render(hint, androidx.compose.foundation.layout.a.n(modifier, spacing, 0.0F, 2),
                                    hintColor, 0L, null, null, null, 0L, new StringFormatter(3), 0L, 0, false, 0, 0,
                                    hintStyle, composer, 48, 0, 65016);
                            // Closes the placeholder column and then its b0 group, the reverse of
                            // their opening order.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.b0(-2021328972);
                            ZoomInteractor listHasFocus = FlowOwnerFactory.rememberState(composer);
                            ComposeModifier listSize = androidx.compose.foundation.layout.c.h(
                                    androidx.compose.foundation.layout.c.d(modifier, 1.0F), 0.0F, 300, 1);
                            // List entries are spaced 8 apart, inside a modifier that fills the
                            // full width and passes 300 for its height.
                            SpacedArrangement spacedBy = Arrangements.spaced(8);
                            composer.b0(-1727759578);
                            boolean listChanged = composer.h(list);
                            ex2 onSelect = this.onSelect;
                            // Uses bitwise | so all three change checks run on every draw; with ||
                            // a true first check would skip the later ones and leave them
                            // comparing against stale values the next time.
                            boolean invalid = listChanged | composer.f(onSelect) | composer.h(extraList);
                            Object content = composer.P();
                            if (invalid || content == emptyMarker) {
                                // The content lambda is rebuilt only on the first draw or when the
                                // list, onSelect or extra list has changed; otherwise the cached
                                // instance is passed to BottomSheetWrapper again.
                                content = new SettingsLambda(list, onSelect, extraList, focusRequester, 12);
                                composer.m0(content);
                            }
                            ex2 listContent = (ex2) content;
                            composer.p(false);
                            ComposeHelpers.BottomSheetWrapper(listSize, listHasFocus, null, spacedBy, null, null, false,
                                    listContent, composer, 24582, 236);
                            composer.p(false);
                        }
                        String cancel = ShapeFactory.spacedString(modifier, spacing, composer, R.string.dialog_cancel,
                                composer);
                        ComposeModifier fullWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                        // The cancel row fills the width and receives onDismiss and the shared
                        // focus requester; it comes after the list or placeholder in both cases.
                        SettingsComposables.SettingsRow(cancel, this.onDismiss, false, false, false, focusRequester, null,
                                null, fullWidth, composer, 100860288, 216);
                        // Closes the outer column opened at the start of this branch.
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    p21 composer = (p21) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // 400 and 520 are passed as the two size values that bound the dialog
                        // surface.
                        ComposeModifier dialogSize = androidx.compose.foundation.layout.c.p(modifier, 400, 520);
                        composer.b0(907636588);
                        // The key handler is cached and rebuilt only when onDismiss changes, so a
                        // stable callback keeps the same handler across redraws.
                        boolean dismissChanged = composer.f(onDismiss);
                        Object keyHandler = composer.P();
                        if (dismissChanged || keyHandler == emptyMarker) {
                            keyHandler = new CallbackLambda(onDismiss, 11);
                            composer.m0(keyHandler);
                        }
                        ex2 onKey = (ex2) keyHandler;
                        composer.p(false);
                        // Attaching the handler to the sized modifier sends key events that reach
                        // the surface to CallbackLambda, which holds onDismiss.
                        ComposeModifier keyed = androidx.compose.ui.input.key.a.b(dialogSize, onKey);
                        float radius = 16;
                        qu6 shape = ru6.a(radius);
                        long surface = colors.surface;
                        // The surface has a 1-wide outline-colored border, and its corner radius
                        // and the elevation-position argument are both 16.
                        p50 border = SilentTraces.stroke(1, colors.outline);
                        List list = (List) items;
                        List extraList = (List) extra;
                        Callback dismiss = this.onDismiss;
                        js2 focusRequester = callback;
                        // A new kind-0 instance is built on every draw under key 546104410 and
                        // gets this instance's colors, list, onSelect, extra list, onDismiss and
                        // focus requester, so any of these fields set here shows up in the
                        // content.
                        SurfaceComposable.surface(keyed, shape, surface, 0L, 0.0F, radius, border,
                                ComposableLambdaFactory.create(546104410, new BackupPickerLambda(this.colors, list,
                                        this.onSelect, extraList, dismiss, focusRequester), composer), composer, 12779520, 24);
                    }
                    return unit;
                }
            default:
                {
                    p21 composer = (p21) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                        // A full-size black scrim at 0.7 alpha covers whatever is behind the
                        // centered card.
                        long scrim = Color2.withAlpha(0.7F, Color2.black);
                        ShapeModel rectangle = BasicShapes.rectangle;
                        ComposeModifier background = androidx.compose.foundation.a.b(fillMaxSize, scrim, rectangle);
                        BoxAlignment center = Alignments.center;
                        // For kind 2, items is the message to show and extra is the focus
                        // requester for the optional action button.
                        BackupPickerItem item = (BackupPickerItem) items;
                        js2 actionFocus = (js2) extra;
                        ck4 boxPolicy = BoxMeasurePolicies.of(center, false);
                        // Unlike kinds 0 and 1, the key hash comes from composer.T folded by
                        // Long.hashCode into an int, the high 32 bits XOR the low 32 bits; a T of
                        // 5 gives 5.
                        int keyHash = Long.hashCode(composer.T);
                        dp5 locals = composer.l();
                        ComposeModifier materialized = ModifierUtils.materialize(composer, background);
                        NodeInitializer createNode = ComposeNodeFactories.createNode;
                        composer.f0();
                        if (composer.S) {
                            composer.k(createNode);
                        } else {
                            composer.p0();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        ComposeNodeSetter.update(boxPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
                        ComposeNodeSetter.update(locals, composer, setLocalMap);
                        NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
                        if (composer.S || !gk3.e(composer.P(), keyHash)) {
                            ComposeHelpers2.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = ComposeNodeFactories.setModifier;
                        ComposeNodeSetter.update(materialized, composer, setModifier);
                        // The card is inset 32 from the scrim, clipped to radius 16, filled with
                        // surface, given a 1-wide outline border, and padded 24 inside.
                        ComposeModifier cardPadding = androidx.compose.foundation.layout.a.l(modifier, 32);
                        float radius = 16;
                        ComposeModifier cardClip = ModifierUtils.clipTo(cardPadding, ru6.a(radius));
                        long surface = colors.surface;
                        long textPrimary = colors.textPrimary;
                        long onAccent = colors.onAccent;
                        // These colors are copied to locals because the action-button code below
                        // reassigns idleBackground and accent after the OK button has used them.
                        long idleBackground = colors.idleBackground;
                        long outline = colors.outline;
                        long accent = colors.accent;
                        ComposeModifier cardBackground = androidx.compose.foundation.a.b(cardClip, surface, rectangle);
                        float borderWidth = 1;
                        ComposeModifier cardBorder = BorderModifiers.bordered(cardBackground, borderWidth, outline,
                                ru6.a(radius));
                        float contentPadding = 24;
                        ComposeModifier cardContent = androidx.compose.foundation.layout.a.l(cardBorder, contentPadding);
                        g30 centerHorizontally = Alignments.centerHorizontally;
                        yx0 columnPolicy = ColumnMeasurePolicies.of(Arrangements.top, centerHorizontally, composer, 48);
                        int columnKeyHash = Long.hashCode(composer.T);
                        dp5 columnLocals = composer.l();
                        ComposeModifier columnMaterialized = ModifierUtils.materialize(composer, cardContent);
                        composer.f0();
                        if (composer.S) {
                            composer.k(createNode);
                        } else {
                            composer.p0();
                        }
                        ComposeNodeSetter.update(columnPolicy, composer, setMeasurePolicy);
                        ComposeNodeSetter.update(columnLocals, composer, setLocalMap);
                        if (composer.S || !gk3.e(composer.P(), columnKeyHash)) {
                            ComposeHelpers2.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeNodeSetter.update(columnMaterialized, composer, setModifier);
                        String title = item.title;
                        composer.b0(-1513533870);
                        // A null title skips both the title and its spacer, so the message starts
                        // at the top of the card; the b0 group keeps this optional part's slots
                        // separate.
                        if (title != null) {
                            TextComposable.render(title, null, colors.textPrimary, CoroutineUtils.toSp(24), null,
                                    ColorPalette.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                            // radius (16) is reused as the height of the spacer under the 24sp
                            // title.
                            SpacerComposable.space(composer, androidx.compose.foundation.layout.c.f(modifier, radius));
                        }
                        composer.p(false);
                        TextComposable.render(item.message, null, colors.textSecondary, CoroutineUtils.toSp(16), null, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        // contentPadding (24) is reused as the gap between the message and the
                        // button row.
                        SpacerComposable.space(composer, androidx.compose.foundation.layout.c.f(modifier, contentPadding));
                        // The buttons are spaced 16 apart (radius is reused) and vertically
                        // centered in the row.
                        zu6 rowPolicy = RowMeasurePolicies.of(Arrangements.spaced(radius), Alignments.centerVertically,
                                composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        dp5 rowLocals = composer.l();
                        ComposeModifier rowMaterialized = ModifierUtils.materialize(composer, modifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(createNode);
                        } else {
                            composer.p0();
                        }
                        ComposeNodeSetter.update(rowPolicy, composer, setMeasurePolicy);
                        ComposeNodeSetter.update(rowLocals, composer, setLocalMap);
                        if (composer.S || !gk3.e(composer.P(), rowKeyHash)) {
                            ComposeHelpers2.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeNodeSetter.update(rowMaterialized, composer, setModifier);
                        composer.b0(412415196);
                        // The OK button's focus flag starts false and is kept across redraws; the
                        // FocusLambda built with it is cached once because the state object never
                        // changes.
                        Object okFocusSlot = composer.P();
                        if (okFocusSlot == emptyMarker) {
                            okFocusSlot = x27.n(Boolean.FALSE);
                            composer.m0(okFocusSlot);
                        }
                        MutableValue okFocusState = (MutableValue) okFocusSlot;
                        composer.p(false);
                        // The OK button is tied to the callback field's requester; the action
                        // button below uses extra instead.
                        ComposeModifier okFocus = androidx.compose.ui.focus.a.b(modifier, callback);
                        composer.b0(412421910);
                        Object okFocusHandler = composer.P();
                        if (okFocusHandler == emptyMarker) {
                            okFocusHandler = new FocusLambda(okFocusState, 3);
                            composer.m0(okFocusHandler);
                        }
                        ex2 onOkFocus = (ex2) okFocusHandler;
                        ObservableValue okFocused = okFocusState;
                        ComposeModifier okFocusTracked = StringFormat.focusGroup(composer, false, okFocus, onOkFocus,
                                412424662);
                        boolean dismissKeyChanged = composer.f(onDismiss);
                        Object okKeyHandler = composer.P();
                        if (dismissKeyChanged || okKeyHandler == emptyMarker) {
                            // Key events on the OK button go to KeyEventLambda, which holds
                            // onDismiss; the handler is rebuilt only when onDismiss changes.
                            okKeyHandler = new KeyEventLambda(onDismiss, 14);
                            composer.m0(okKeyHandler);
                        }
                        ex2 onOkKey = (ex2) okKeyHandler;
                        composer.p(false);
                        ComposeModifier okFocusable = androidx.compose.foundation.a.k(
                                androidx.compose.ui.input.key.a.b(okFocusTracked, onOkKey), false, 3);
                        float buttonRadius = 8;
                        ComposeModifier okClip = ModifierUtils.clipTo(okFocusable, ru6.a(buttonRadius));
                        long okBackground;
                        // Focused, the OK button uses the accent background, a 2-wide accent
                        // border and onAccent text; unfocused, it uses idleBackground, a 1-wide
                        // outline border and textPrimary text.
                        if ((Boolean) okFocused.getValue()) {
                            okBackground = accent;
                        } else {
                            okBackground = idleBackground;
                        }
                        ComposeModifier okBorder = BorderModifiers.bordered(
                                androidx.compose.foundation.a.b(okClip, okBackground, rectangle),
                                ((Boolean) okFocused.getValue()).booleanValue() ? 2 : borderWidth,
                                ((Boolean) okFocused.getValue()).booleanValue() ? accent : outline, ru6.a(buttonRadius));
                        composer.b0(412455529);
                        boolean dismissClickChanged = composer.f(onDismiss);
                        Object okClickHandler = composer.P();
                        if (dismissClickChanged || okClickHandler == emptyMarker) {
                            // Clicking OK runs ClickLambda with onDismiss, which is cached the
                            // same way as the key handler.
                            okClickHandler = new ClickLambda(onDismiss, 8);
                            composer.m0(okClickHandler);
                        }
                        Callback onOkClick = (Callback) okClickHandler;
                        composer.p(false);
                        ComposeModifier okClickable = androidx.compose.foundation.a.g(okBorder, null, onOkClick, 15);
                        float verticalPadding = 12;
                        // The button's label is padded 24 and 12 inside its clipped, bordered
                        // area.
                        ComposeModifier okPadded = androidx.compose.foundation.layout.a.m(okClickable, contentPadding,
                                verticalPadding);
                        ck4 okBoxPolicy = BoxMeasurePolicies.of(center, false);
                        int okKeyHash = Long.hashCode(composer.T);
                        dp5 okLocals = composer.l();
                        ComposeModifier okMaterialized = ModifierUtils.materialize(composer, okPadded);
                        composer.f0();
                        if (composer.S) {
                            composer.k(createNode);
                        } else {
                            composer.p0();
                        }
                        ComposeNodeSetter.update(okBoxPolicy, composer, setMeasurePolicy);
                        ComposeNodeSetter.update(okLocals, composer, setLocalMap);
                        if (composer.S || !gk3.e(composer.P(), okKeyHash)) {
                            ComposeHelpers2.applyKeyHash(okKeyHash, composer, okKeyHash, setKeyHash);
                        }
                        ComposeNodeSetter.update(okMaterialized, composer, setModifier);
                        long okTextColor = ((Boolean) okFocused.getValue()).booleanValue() ? onAccent : textPrimary;
                        long buttonTextSize = CoroutineUtils.toSp(16);
                        ColorPalette medium = ColorPalette.medium;
                        TextComposable.render("OK", null, okTextColor, buttonTextSize, null, medium, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 199686, 0, 131026);
                        // Closes the OK box; the row stays open for the optional action button.
                        composer.p(true);
                        String actionValue = item.actionValue;
                        // A null or blank action value hides the action button; for example "  "
                        // is blank, becomes null, and only OK is drawn.
                        if (actionValue == null || StringUtils.isBlank(actionValue)) {
                            actionValue = null;
                        }
                        // The optional button sits in its own group, so showing or hiding it does
                        // not disturb the slots that follow.
                        composer.b0(412478394);
                        if (actionValue != null) {
                            composer.b0(-373832197);
                            Object actionFocusSlot = composer.P();
                            if (actionFocusSlot == emptyMarker) {
                                actionFocusSlot = x27.n(Boolean.FALSE);
                                composer.m0(actionFocusSlot);
                            }
                            MutableValue actionFocusState = (MutableValue) actionFocusSlot;
                            composer.p(false);
                            ComposeModifier actionFocusModifier = androidx.compose.ui.focus.a.b(modifier, actionFocus);
                            composer.b0(-373824839);
                            Object actionFocusHandler = composer.P();
                            if (actionFocusHandler == emptyMarker) {
                                actionFocusHandler = new FocusLambda(actionFocusState, 4);
                                composer.m0(actionFocusHandler);
                            }
                            ex2 onActionFocus = (ex2) actionFocusHandler;
                            ObservableValue actionFocused = actionFocusState;
                            ComposeModifier actionFocusTracked = StringFormat.focusGroup(composer, false, actionFocusModifier,
                                    onActionFocus, -373821809);
                            ex2 onSelect = this.onSelect;
                            // Both change checks run on every draw because of the bitwise |; the
                            // key handler is rebuilt when onSelect or the action value changes.
                            boolean actionKeyChanged = composer.f(onSelect) | composer.f(actionValue);
                            Object actionKeyHandler = composer.P();
                            if (actionKeyChanged || actionKeyHandler == emptyMarker) {
                                actionKeyHandler = new KeyActionLambda(9, onSelect, actionValue);
                                composer.m0(actionKeyHandler);
                            }
                            ex2 onActionKey = (ex2) actionKeyHandler;
                            composer.p(false);
                            ComposeModifier actionClip = ModifierUtils.clipTo(androidx.compose.foundation.a.k(
                                    androidx.compose.ui.input.key.a.b(actionFocusTracked, onActionKey), false, 3),
                                    ru6.a(buttonRadius));
                            // Overwriting idleBackground and accent here is fine only because the
                            // OK button above has already read them; drawing this button first
                            // would change OK's colors.
                            if ((Boolean) actionFocused.getValue()) {
                                idleBackground = accent;
                            }
                            ComposeModifier actionBackground = androidx.compose.foundation.a.b(actionClip, idleBackground,
                                    rectangle);
                            // As with OK, focus gives a 2-wide accent border and no focus gives a
                            // 1-wide outline border.
                            float actionBorderWidth = ((Boolean) actionFocused.getValue()).booleanValue() ? 2 : borderWidth;
                            if (!(Boolean) actionFocused.getValue()) {
                                accent = outline;
                            }
                            ComposeModifier actionBorder = BorderModifiers.bordered(actionBackground, actionBorderWidth,
                                    accent, ru6.a(buttonRadius));
                            composer.b0(-373788214);
                            boolean actionClickChanged = composer.f(onSelect) | composer.f(actionValue);
                            Object actionClickHandler = composer.P();
                            if (actionClickChanged || actionClickHandler == emptyMarker) {
                                // Clicks pass the action value to onSelect through
                                // ClickActionLambda, which is rebuilt under the same change checks
                                // as the key handler.
                                actionClickHandler = new ClickActionLambda(actionValue, 0, onSelect);
                                composer.m0(actionClickHandler);
                            }
                            Callback onActionClick = (Callback) actionClickHandler;
                            composer.p(false);
                            ComposeModifier actionPadded = androidx.compose.foundation.layout.a.m(
                                    androidx.compose.foundation.a.g(actionBorder, null, onActionClick, 15), contentPadding,
                                    verticalPadding);
                            ck4 actionBoxPolicy = BoxMeasurePolicies.of(center, false);
                            int actionKeyHash = Long.hashCode(composer.T);
                            dp5 actionLocals = composer.l();
                            ComposeModifier actionMaterialized = ModifierUtils.materialize(composer, actionPadded);
                            composer.f0();
                            if (composer.S) {
                                composer.k(createNode);
                            } else {
                                composer.p0();
                            }
                            ComposeNodeSetter.update(actionBoxPolicy, composer, setMeasurePolicy);
                            ComposeNodeSetter.update(actionLocals, composer, setLocalMap);
                            if (composer.S || !gk3.e(composer.P(), actionKeyHash)) {
                                ComposeHelpers2.applyKeyHash(actionKeyHash, composer, actionKeyHash, setKeyHash);
                            }
                            ComposeNodeSetter.update(actionMaterialized, composer, setModifier);
                            // A null or blank label falls back to "Open"; for example "" becomes
                            // "Open", while "Retry" is shown unchanged.
                            String actionLabel = item.actionLabel;
                            if (actionLabel != null) {
                                if (StringUtils.isBlank(actionLabel)) {
                                    actionLabel = null;
                                }
                                if (actionLabel == null) {
                                    actionLabel = "Open";
                                }
                            } else {
                                actionLabel = "Open";
                            }
                            TextComposable.render(actionLabel, null,
                                    ((Boolean) actionFocused.getValue()).booleanValue() ? onAccent : textPrimary,
                                    CoroutineUtils.toSp(16), null, medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    199680, 0, 131026);
                            // Closes the action button's box node.
                            composer.p(true);
                        }
                        // Closes the optional-button group, then the row, the card column and the
                        // scrim box, the reverse of their opening order.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the content variant (kind 0); kind 1 calls this for every draw of its surface.
     */
    public BackupPickerLambda(ColorTokens colors, List items, ex2 onSelect, List extra, Callback onDismiss, js2 callback) {
        this.kind = 0;
        this.colors = colors;
        this.items = items;
        this.onSelect = onSelect;
        this.extra = extra;
        this.onDismiss = onDismiss;
        this.callback = callback;
    }

    /**
     * Builds the message overlay (kind 2): items holds the message, callback is the OK focus
     * requester, and extra is the action button's requester.
     */
    public BackupPickerLambda(ColorTokens colors, BackupPickerItem items, js2 callback, Callback onDismiss, js2 extra,
            ex2 onSelect) {
        this.kind = 2;
        this.colors = colors;
        this.items = items;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.extra = extra;
        this.onSelect = onSelect;
    }
}
