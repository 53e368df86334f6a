/*
 * Draws a series browsing screen with Compose and adds several static helpers that are not tied to
 * it. SeriesScreen resolves a SeriesCastQuery view model and collects its uiState. Inside a
 * background box and column it composes the SeriesContent header, then one body picked by the
 * state type: LoadingContent, NoSeriesFoundContent, ErrorContent, or SeriesList, which hands the
 * items to a lazy grid. The screen makes two focus requesters, one for the header's back button
 * and one for the body, and gives each callee a flags word whose three-bit slots say which
 * arguments changed. Each composable wraps its work in a restart group and, when a scope is
 * returned, stores a lambda holding its arguments. The other helpers keep one or several values
 * per key in a MutableScatterMap, build FieldColors defaults, format debug text and check index
 * bounds.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared abstract and holds only static members, so every function here is called through the
 * class name.
 */
public abstract class SeriesScreenKt {
    public static VectorIcon iconCache;
    public static VectorIcon altIconCache;
    // The player info chips' frame-rate icon (Outlined.Speed), built once by PlayerInfoPanel.
    public static ImageVector emptyIcon;

    // 依參數索引組出 @NotNull 參數為 null 的錯誤訊息並擲出
    public static void reportNullArgument(int index) {
        // Slot 0 gets the parameter name, slot 1 the fixed class path and slot 2 the method name,
        // matching the three %s in the format below. Index 0, 3 and any index not listed take the
        // default parameter name "a". So index 0 gives 'a' of assertEqualTypes and index 3 gives
        // 'a' of assertEqualTypeConstructors.
        Object[] args = new Object[3];
        switch (index) {
            case 1:
            case 4:
                args[0] = "b";
                break;
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
            default:
                args[0] = "a";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        // Indexes are grouped by method independently of the first switch. For example, 5 maps to
        // 'subtype' of assertSubtype, 7 to 'typeCheckingProcedure' of assertSubtype, and 9 to
        // 'typeProjection' of capture.
        switch (index) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        // The method throws for every index and never returns normally.
        throw new IllegalArgumentException(message);
    }

    // 搜尋無結果時的提示畫面，並處理焦點與按鍵事件
    public static final void NoSeriesFoundContent(String localVideoFilePath, Callback localizedBasePath, FocusRequester remoteDictionary, Composer composer, int proxyClass) {
        composer.startRestartGroup(468879800);
        int dirty;
        // Each parameter owns a three-bit slot in the flags word: 0x6 for the first, 0x30 for the
        // second and 0x180 for the third. A slot the caller left at zero is filled by asking the
        // composer: 4, 32 or 256 when the argument changed, and 2, 16 or 128 when it did not. A
        // non-zero slot is taken as given.
        if ((proxyClass & 6) == 0) {
            dirty = (composer.changed(localVideoFilePath) ? 4 : 2) | proxyClass;
        } else {
            dirty = proxyClass;
        }
        if ((proxyClass & 0x30) == 0) {
            dirty |= composer.changedInstance(localizedBasePath) ? 32 : 16;
        }
        if ((proxyClass & 0x180) == 0) {
            dirty |= composer.changed(remoteDictionary) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the low bit of each slot. A result of 146 (0x92) means all three
        // arguments read unchanged and bit 0 is clear, and only then, with the composer allowing
        // it, is the whole body skipped.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(944662403);
            // The focus lambda is rebuilt only on first composition or when the focus requester's
            // slot reads 256 (changed), so it holds the current requester.
            int focusChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCommon.empty;
            if (focusChanged != 0 || remembered == empty) {
                remembered = new FocusRequestLambda(remoteDictionary, null, 8);
                composer.updateRememberedValue(remembered);
            }
            Function2 effect = (Function2) remembered;
            composer.end(false);
            // The key is Unit.INSTANCE, which is equal on every recomposition, unlike the state
            // value that keys the effect in SeriesScreen.
            CornerTreatment.launchedEffect(Unit.INSTANCE, composer, effect);
            Modifier focusModifier = androidx.compose.foundation.a.k(androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.c.c,
                    remoteDictionary), false, 3);
            composer.startReplaceGroup(944669348);
            // Same rule for the key handler: it is rebuilt only when the back callback's slot
            // (0x70) reads 32.
            int backChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered2 = composer.rememberedValue();
            if (backChanged != 0 || remembered2 == empty) {
                remembered2 = new KeyCallbackLambda(localizedBasePath, 8);
                composer.updateRememberedValue(remembered2);
            }
            Function1 keyHandler = (Function1) remembered2;
            composer.end(false);
            Modifier keyModifier = androidx.compose.ui.input.key.a.b(focusModifier, keyHandler);
            BoxAlignment center = Alignments.center;
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(center, false);
            // Each layout node below follows the same steps: read the key hash and locals, start a
            // reusable node, create it while inserting or reuse the existing one, then set the
            // measure policy, the locals, the key hash and the modifier. The key hash is written
            // only while inserting or when it differs from the remembered value.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, keyModifier);
            ComposerCompanion.instance.getClass();
            NodeInitializer constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeSetter.set(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
            ComposeNodeSetter.set(locals, composer, setLocalMap);
            NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
            if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers2.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeNodeSetter.set(materialized, composer, setModifier);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // The column is the second of three nested nodes: outer box, column, and the round box
            // that holds the icon.
            RowLayoutPolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.getCurrentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier columnModifier = ModifierOps.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(columnPolicy, composer, setMeasurePolicy);
            ComposeNodeSetter.set(columnLocals, composer, setLocalMap);
            if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers2.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeNodeSetter.set(columnModifier, composer, setModifier);
            // The corner size 60 is half of the 120 passed to c.k.
            Modifier circle = ModifierOps.clip(androidx.compose.foundation.layout.c.k(modifierCompanion, 120), RoundedShapes.rounded(60));
            long white = Color2.white;
            Modifier circleBackground = androidx.compose.foundation.a.b(circle, Color2.withAlpha(0.05F, white), ClickShape.rectangle);
            BoxMeasurePolicy circlePolicy = BoxMeasurePolicies.boxMeasurePolicy(center, false);
            int circleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap circleLocals = composer.getCurrentCompositionLocalMap();
            Modifier circleModifier = ModifierOps.materialize(composer, circleBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(circlePolicy, composer, setMeasurePolicy);
            ComposeNodeSetter.set(circleLocals, composer, setLocalMap);
            if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), circleKeyHash)) {
                ComposeHelpers2.applyKeyHash(circleKeyHash, composer, circleKeyHash, setKeyHash);
            }
            ComposeNodeSetter.set(circleModifier, composer, setModifier);
            IconComposable.icon(IconSet.emptyIcon(), null, androidx.compose.foundation.layout.c.k(modifierCompanion, 64), Color2.withAlpha(0.3F, white), composer, 3504, 0);
            // Closes the icon box. The two end(true) calls at the bottom close the column and then
            // the outer box, the reverse of the order they were opened.
            composer.end(true);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 24));
            Object typographyLocal = TypographyTokens.local;
            TextStyleSpec titleStyle = ((ThemeTokens) composer.consume(typographyLocal)).titleStyle;
            TextComposable.text("No Series Found", null, white, 0L, null, ColorPalette.semiBold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196998, 0,
                    65498);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 8));
            // The first argument is placed inside the sentence, so "Drama" gives "No series
            // available with Drama". Java string concatenation would write a null argument as
            // "null".
            String message = "No series available with " + localVideoFilePath;
            TextStyleSpec bodyStyle = ((ThemeTokens) composer.consume(typographyLocal)).bodyStyle;
            TextComposable.text(message, null, Color2.withAlpha(0.6F, white), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 65530);
            composer.end(true);
            composer.end(true);
        }
        // When a scope is returned, its update block gets a HeaderRestartLambda built from this
        // call's arguments and the caller's flags, not the computed dirty bits.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HeaderRestartLambda(localVideoFilePath, localizedBasePath, remoteDictionary, proxyClass, 3);
        }
    }

    // 顯示錯誤狀態的標題與訊息
    public static final void ErrorContent(String localizedBasePath, Callback onBack, Composer composer, int proxyProperties) {
        composer.startRestartGroup(-639379167);
        int dirty;
        // Only the message has a slot (0x6). onBack is never compared through the composer and is
        // not used in the body.
        if ((proxyProperties & 6) == 0) {
            dirty = proxyProperties | (composer.changed(localizedBasePath) ? 4 : 2);
        } else {
            dirty = proxyProperties;
        }
        // (dirty & 3) == 2 means the message read unchanged and bit 0 is clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fill = androidx.compose.foundation.layout.c.c;
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, fill);
            ComposerCompanion.instance.getClass();
            NodeInitializer constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeSetter.set(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
            ComposeNodeSetter.set(locals, composer, setLocalMap);
            NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
            if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers2.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeNodeSetter.set(materialized, composer, setModifier);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            RowLayoutPolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.getCurrentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier columnModifier = ModifierOps.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(columnPolicy, composer, setMeasurePolicy);
            ComposeNodeSetter.set(columnLocals, composer, setLocalMap);
            if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers2.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeNodeSetter.set(columnModifier, composer, setModifier);
            Object typographyLocal = TypographyTokens.local;
            TextStyleSpec titleStyle = ((ThemeTokens) composer.consume(typographyLocal)).titleStyle;
            // Each colour lookup is wrapped in its own replace group with the same key, here and
            // again for the message colour below.
            composer.startReplaceGroup(1568299775);
            ProvidedLocalKey colorsLocal = LocalSettingsColors.local;
            ActionHandler colors = (ActionHandler) composer.consume(colorsLocal);
            composer.end(false);
            TextComposable.text("Error", null, colors.error, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 8));
            TextStyleSpec bodyStyle = ((ThemeTokens) composer.consume(typographyLocal)).bodyStyle;
            composer.startReplaceGroup(1568299775);
            ActionHandler messageColors = (ActionHandler) composer.consume(colorsLocal);
            composer.end(false);
            // dirty & 0xe hands the message's change bits to the text call as its first-parameter
            // slot.
            TextComposable.text(localizedBasePath, null, messageColors.onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, dirty & 0xe, 0, 65530);
            // Closes the column, then the outer box.
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets both arguments, including onBack, and the caller's original
            // flags.
            restartScope.updateBlock = new ErrorRestartLambda(localizedBasePath, onBack, proxyProperties, 1);
        }
    }

    // 頁首列：返回按鈕（聚焦時改變背景與邊框）、圖示、標題與 "Series" 副標
    public static final void SeriesContent(String localVideoFilePath, Callback localizedBasePath, FocusRequester focusRequester, Composer composer, int companionString) {
        composer.startRestartGroup(-882214015);
        int dirty;
        if ((companionString & 6) == 0) {
            dirty = (composer.changed(localVideoFilePath) ? 4 : 2) | companionString;
        } else {
            dirty = companionString;
        }
        if ((companionString & 0x30) == 0) {
            dirty |= composer.changedInstance(localizedBasePath) ? 32 : 16;
        }
        // The focus requester's slot is filled by the same rule as the first two, folded into one
        // expression.
        int flags = (companionString & 0x180) == 0 ? dirty | (composer.changed(focusRequester) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The focused flag is remembered once, with no key, and starts false. It lasts across
            // recompositions and decides the background, border and icon colours below.
            composer.startReplaceGroup(109157515);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCommon.empty;
            if (remembered == empty) {
                remembered = ActionFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateHolder focused = (StateHolder) remembered;
            composer.end(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier fullWidth = androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F);
            // These constants serve more than the row padding: 48 also goes to c.k for the back
            // button, and 24 to the spacer after the button. Changing one changes more than one
            // measurement.
            float horizontalPadding = 48;
            float verticalPadding = 24;
            Modifier padded = androidx.compose.foundation.layout.a.m(fullWidth, horizontalPadding, verticalPadding);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, padded);
            ComposerCompanion.instance.getClass();
            NodeInitializer constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeSetter.set(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
            ComposeNodeSetter.set(locals, composer, setLocalMap);
            NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
            if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers2.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeNodeSetter.set(materialized, composer, setModifier);
            Modifier backFocus = androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.c.k(modifierCompanion, horizontalPadding), focusRequester);
            composer.startReplaceGroup(-2051452408);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // Remembered with no key, so the focus lambda always writes into the same focused
                // state.
                remembered2 = new FocusStateLambda(focused, 2);
                composer.updateRememberedValue(remembered2);
            }
            Function1 onFocusChanged = (Function1) remembered2;
            ValueState focusState = focused;
            Modifier focusTracked = StringFormat.onFocusChangedInGroup(composer, false, backFocus, onFocusChanged, -2051449935);
            // Unlike the focus lambda, the key handler is rebuilt when the back callback's slot
            // (0x70) reads 32.
            int backChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object remembered3 = composer.rememberedValue();
            if (backChanged != 0 || remembered3 == empty) {
                remembered3 = new KeyCallbackLambda(localizedBasePath, 9);
                composer.updateRememberedValue(remembered3);
            }
            Function1 keyHandler = (Function1) remembered3;
            composer.end(false);
            Modifier focusable = androidx.compose.foundation.a.k(androidx.compose.ui.input.key.a.b(focusTracked, keyHandler), false, 3);
            long backgroundColor;
            // Focused gives primary at alpha 0.15; unfocused gives surface at alpha 0.7.
            if ((Boolean) focusState.getValue()) {
                composer.startReplaceGroup(-2051435173);
                composer.startReplaceGroup(1568299775);
                ActionHandler focusedColors = (ActionHandler) composer.consume(LocalSettingsColors.local);
                composer.end(false);
                backgroundColor = Color2.withAlpha(0.15F, focusedColors.primary);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2051432326);
                composer.startReplaceGroup(1568299775);
                ActionHandler idleColors = (ActionHandler) composer.consume(LocalSettingsColors.local);
                composer.end(false);
                backgroundColor = Color2.withAlpha(0.7F, idleColors.surface);
                composer.end(false);
            }
            // 12 is also used as the width of the spacer after the header icon.
            float cornerRadius = 12;
            Modifier withBackground = androidx.compose.foundation.a.b(focusable, backgroundColor, RoundedShapes.rounded(cornerRadius));
            float borderWidth = 2;
            long borderColor;
            // Border colour is primary when focused and outline at alpha 0.3 otherwise. These two
            // branches leave their outer group open, and the end call after the if/else closes
            // whichever was taken. The background and icon branches close their groups inside the
            // branch instead.
            if ((Boolean) focusState.getValue()) {
                composer.startReplaceGroup(-2051426929);
                composer.startReplaceGroup(1568299775);
                ActionHandler focusedColors = (ActionHandler) composer.consume(LocalSettingsColors.local);
                composer.end(false);
                borderColor = focusedColors.primary;
            } else {
                composer.startReplaceGroup(-2051425350);
                composer.startReplaceGroup(1568299775);
                ActionHandler idleColors = (ActionHandler) composer.consume(LocalSettingsColors.local);
                composer.end(false);
                borderColor = Color2.withAlpha(0.3F, idleColors.outline);
            }
            composer.end(false);
            Modifier bordered = SilentTraces.border(withBackground, borderWidth, borderColor, RoundedShapes.rounded(cornerRadius));
            long iconColor;
            if ((Boolean) focusState.getValue()) {
                composer.startReplaceGroup(-2051419473);
                composer.startReplaceGroup(1568299775);
                ActionHandler focusedColors = (ActionHandler) composer.consume(LocalSettingsColors.local);
                composer.end(false);
                iconColor = focusedColors.primary;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2051417163);
                composer.startReplaceGroup(1568299775);
                ActionHandler idleColors = (ActionHandler) composer.consume(LocalSettingsColors.local);
                composer.end(false);
                iconColor = idleColors.onSurfaceVariant;
                composer.end(false);
            }
            // flags >> 3 & 0xe moves the back callback's slot (0x70) into the first slot, because
            // iconButton takes the callback as its first argument. For example, 0x20 becomes 0x4.
            CornerTreatment.iconButton(localizedBasePath, bordered, false, KotlinChecks.iconButtonColors(iconColor, composer), SeriesScreenSingletons.backIconContent, composer, flags >> 3 & 0xe | 0x30000, 20);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.o(modifierCompanion, verticalPadding));
            VectorIcon headerIcon = AppIcons.seriesIcon();
            composer.startReplaceGroup(1568299775);
            ProvidedLocalKey colorsLocal = LocalSettingsColors.local;
            ActionHandler colors = (ActionHandler) composer.consume(colorsLocal);
            composer.end(false);
            long primary = colors.primary;
            IconComposable.icon(headerIcon, null, androidx.compose.foundation.layout.c.k(modifierCompanion, 32), primary, composer, 432, 0);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.o(modifierCompanion, cornerRadius));
            RowLayoutPolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierOps.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(columnPolicy, composer, setMeasurePolicy);
            ComposeNodeSetter.set(columnLocals, composer, setLocalMap);
            if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers2.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeNodeSetter.set(columnModifier, composer, setModifier);
            Object typographyLocal = TypographyTokens.local;
            TextStyleSpec headlineStyle = ((ThemeTokens) composer.consume(typographyLocal)).headlineStyle;
            composer.startReplaceGroup(1568299775);
            ActionHandler titleColors = (ActionHandler) composer.consume(colorsLocal);
            composer.end(false);
            // flags & 0xe passes the title's own slot to the text call.
            TextComposable.text(localVideoFilePath, null, titleColors.onSurface, 0L, null, ColorPalette.bold, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, flags & 0xe | 0x30000, 0,
                    65498);
            TextStyleSpec bodyStyle = ((ThemeTokens) composer.consume(typographyLocal)).bodyStyle;
            composer.startReplaceGroup(1568299775);
            ActionHandler subtitleColors = (ActionHandler) composer.consume(colorsLocal);
            composer.end(false);
            TextComposable.text("Series", null, subtitleColors.onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
            // Closes the text column, then the row.
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores the three arguments and the caller's flags for reruns, through the same
            // lambda class NoSeriesFoundContent uses.
            restartScope.updateBlock = new HeaderRestartLambda(localVideoFilePath, localizedBasePath, focusRequester, companionString, 2);
        }
    }

    // 載入中的進度指示
    public static final void LoadingContent(int proxyExceptionFields, Composer composer) {
        composer.startRestartGroup(1578968498);
        // There are no parameters to compare, so a flags value of 0 is enough to allow skipping.
        if (proxyExceptionFields == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fill = androidx.compose.foundation.layout.c.c;
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, fill);
            ComposerCompanion.instance.getClass();
            NodeInitializer constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(boxPolicy, composer, ComposeNodeFactories.setMeasurePolicy);
            ComposeNodeSetter.set(locals, composer, ComposeNodeFactories.setLocalMap);
            NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
            if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers2.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeSetter.set(materialized, composer, ComposeNodeFactories.setModifier);
            composer.startReplaceGroup(1568299775);
            ActionHandler colors = (ActionHandler) composer.consume(LocalSettingsColors.local);
            composer.end(false);
            // The indicator is drawn in the theme's primary colour and centred by the box policy.
            ProgressIndicator.circular(null, colors.primary, 0.0F, 0L, 0, composer, 0, 29);
            composer.end(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart reuses the ErrorRestartLambda class with null arguments and this call's
            // flags.
            restartScope.updateBlock = new ErrorRestartLambda(null, null, proxyExceptionFields, 0);
        }
    }

    // SeriesScreen 的進入點：取得 ViewModel，顯示頁首並依狀態渲染載入、無結果、錯誤或列表
    public static final void SeriesScreen(Callback onNavigateBack, Function1 onSeriesClick, SeriesCastQuery seriesCastQuery, Composer composer, int hashBitsNoRehash) {
        // Both callbacks are checked before any composer group is opened.
        KotlinChecks.checkNotNullParameter(onNavigateBack, "onNavigateBack");
        KotlinChecks.checkNotNullParameter(onSeriesClick, "onSeriesClick");
        composer.startRestartGroup(-2091821160);
        // Unlike the other composables here, the slots are always filled from the composer. 0x80
        // is always set in the view model's slot, marking it unchanged.
        int dirty = hashBitsNoRehash | (composer.changedInstance(onNavigateBack) ? 4 : 2) | (composer.changedInstance(onSeriesClick) ? 32 : 16) | 0x80;
        SeriesCastQuery viewModel;
        // When skipping, the passed view model is kept as is, even if it is null.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = seriesCastQuery;
        } else {
            composer.startDefaults();
            int dirtyNoDefault;
            // If the caller's lowest flag bit (1) is set and defaults are still valid, the passed
            // view model is kept. Otherwise a SeriesCastQuery is resolved from the current
            // ViewModelStoreOwner.
            if ((hashBitsNoRehash & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyNoDefault = dirty & ~0x380;
                viewModel = seriesCastQuery;
            } else {
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = StoreOwnerLocal.current(composer);
                // Without an owner no view model can be resolved, so composition stops with
                // IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactories.create(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // An owner that implements HasDefaultViewModelProviderFactory supplies its own
                // creation extras; any other owner gets CreationExtras.Empty.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                ViewModelBase resolved = ViewModels.get(SeriesCastQuery.class, owner, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                viewModel = (SeriesCastQuery) resolved;
                // Clearing 0x380 drops the view model's slot, leaving only the two callbacks' bits
                // for the flags passed down.
                dirtyNoDefault = dirty & ~0x380;
            }
            composer.endDefaults();
            StateHolder uiState = ActionFactory.collectAsState(viewModel.uiState, composer);
            // The label comes from the view model, not from the state, and is shown in the header
            // and the no-results body.
            String label = viewModel.label;
            LoggerHolderType gridState = LoggerHolder.rememberGridState(composer);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCommon.empty;
            // The coroutine scope is created once, with no key, and kept for later passes.
            if (remembered == empty) {
                remembered = Effects.createCompositionScope(p21.of(composer));
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            composer.startReplaceGroup(1261682098);
            Object rememberedHeader = composer.rememberedValue();
            // There are two separate requesters: headerFocus goes to the back button in
            // SeriesContent, and contentFocus goes to the no-results body or the grid.
            FocusRequester headerFocus = (FocusRequester) (rememberedHeader == empty ? ShapeFactory.newFocusRequester(composer) : rememberedHeader);
            Object rememberedContent = StringFormat.nextGroupValue(composer, false, 1261683986);
            FocusRequester contentFocus = (FocusRequester) (rememberedContent == empty ? ShapeFactory.newFocusRequester(composer) : rememberedContent);
            composer.end(false);
            SeriesListState state = (SeriesListState) uiState.getValue();
            composer.startReplaceGroup(1261687406);
            // The effect lambda is rebuilt only when the state holder object changes. The effect
            // is keyed on the state value read just above, so a new value gives a new key.
            boolean stateChanged = composer.changed(uiState);
            Object remembered2 = composer.rememberedValue();
            if (stateChanged || remembered2 == empty) {
                remembered2 = new FocusOnStateLambda(contentFocus, uiState, null, 1);
                composer.updateRememberedValue(remembered2);
            }
            Function2 effect = (Function2) remembered2;
            composer.end(false);
            CornerTreatment.launchedEffect(state, composer, effect);
            FillElement fill = androidx.compose.foundation.layout.c.c;
            composer.startReplaceGroup(1568299775);
            ActionHandler colors = (ActionHandler) composer.consume(LocalSettingsColors.local);
            composer.end(false);
            Modifier background = androidx.compose.foundation.a.b(fill, colors.background, ClickShape.rectangle);
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, background);
            ComposerCompanion.instance.getClass();
            NodeInitializer constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeSetter.set(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
            ComposeNodeSetter.set(locals, composer, setLocalMap);
            NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
            ValueState stateValue;
            // Same key-hash rule as the other nodes, written as two branches. Both branches set
            // stateValue to uiState.
            if (!composer.inserting) {
                Object previousHash = composer.rememberedValue();
                stateValue = uiState;
                if (!KotlinChecks.areEqual(previousHash, keyHash)) {
                    ComposeHelpers2.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
            } else {
                stateValue = uiState;
                ComposeHelpers2.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeNodeSetter.set(materialized, composer, setModifier);
            RowLayoutPolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierOps.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(columnPolicy, composer, setMeasurePolicy);
            ComposeNodeSetter.set(columnLocals, composer, setLocalMap);
            if (composer.inserting || !KotlinChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers2.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeNodeSetter.set(columnModifier, composer, setModifier);
            // backFlags shifts onNavigateBack's slot (0xe) into the second slot (0x70), where the
            // back callback sits in SeriesContent, NoSeriesFoundContent and ErrorContent. For
            // example, 0x4 << 3 = 0x20. headerFlags also sets 0x180, so the receiver takes the
            // focus requester's slot as given and does not call composer.changed on it.
            int backFlags = dirtyNoDefault << 3 & 0x70;
            int headerFlags = backFlags | 0x180;
            SeriesContent(label, onNavigateBack, headerFocus, composer, headerFlags);
            SeriesListState current = (SeriesListState) stateValue.getValue();
            // One body is composed per pass, each in its own replace group with a distinct key, so
            // a change of state type swaps the body's group.
            if (current instanceof LoadingSeriesList) {
                composer.startReplaceGroup(1998860730);
                LoadingContent(0, composer);
                composer.end(false);
            } else if (current instanceof EmptyContentBlock) {
                composer.startReplaceGroup(1998968517);
                // The no-results body shows the view model's label and gets contentFocus, so its
                // launched focus lambda works on the content requester.
                NoSeriesFoundContent(label, onNavigateBack, contentFocus, composer, headerFlags);
                composer.end(false);
            } else if (current instanceof FailedSeriesList) {
                composer.startReplaceGroup(1999248478);
                // ErrorContent gets only backFlags, whose message slot is zero, so it asks the
                // composer whether the failure message changed.
                ErrorContent(((FailedSeriesList) current).message, onNavigateBack, composer, backFlags);
                composer.end(false);
            } else {
                // Any other state type opens and closes an empty group, so groups stay balanced,
                // and then throws NoWhenBranchMatchedException.
                if (!(current instanceof LoadedSeriesList)) {
                    composer.startReplaceGroup(1865593047);
                    composer.end(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1999480916);
                // dirtyNoDefault & 0x70 keeps onSeriesClick in the second slot. 0xc00 fills the
                // focus requester's slot so SeriesList does not query it. << 12 & 0xe000 moves
                // onNavigateBack's slot to the fifth position, so 0x4 becomes 0x4000.
                SeriesList((List) ((LoadedSeriesList) current).items, onSeriesClick, gridState, contentFocus, onNavigateBack, composer,
                        dirtyNoDefault & 0x70 | 0xc00 | dirtyNoDefault << 12 & 0xe000);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the resolved view model rather than the parameter, along
            // with both callbacks and the caller's flags.
            restartScope.updateBlock = new ScreenRestartLambda(hashBitsNoRehash, 14, onNavigateBack, onSeriesClick, viewModel);
        }
    }

    // 單一系列卡片：聚焦時顯示邊框，支援按鍵與點擊
    public static final void SeriesItemCard(SeriesInfo2 seriesInfo2, Callback localizedBasePath, FocusRequester asJava, Callback kt26AndCoils, Composer composer, int hashBitsNoRehash) {
        composer.startRestartGroup(1032944257);
        // All four slots are filled from the composer without first looking at the caller's bits.
        // An all-unchanged call gives 2 | 16 | 128 | 1024 = 1170.
        int dirty = hashBitsNoRehash | (composer.changedInstance(seriesInfo2) ? 4 : 2) | (composer.changedInstance(localizedBasePath) ? 32 : 16) | (composer.changed(asJava) ? 256 : 128) | (composer.changedInstance(kt26AndCoils) ? 2048 : 1024);
        // 0x493 keeps bit 0 and each slot's low bit. The body is skipped only when all four
        // arguments read unchanged and bit 0 is clear.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1095453819);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCommon.empty;
            if (remembered == empty) {
                remembered = ActionFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateHolder focused = (StateHolder) remembered;
            composer.end(false);
            composer.startReplaceGroup(1568299775);
            ProvidedLocalKey colorsLocal = LocalSettingsColors.local;
            ActionHandler colors = (ActionHandler) composer.consume(colorsLocal);
            composer.end(false);
            long primary = colors.primary;
            Modifier cardModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.o(ModifierCompanion.instance, 160), 240);
            // With a null requester, the focus step is left out of the modifier chain and the card
            // is built the same way otherwise.
            if (asJava != null) {
                cardModifier = androidx.compose.ui.focus.a.b(cardModifier, asJava);
            }
            composer.startReplaceGroup(-1095444197);
            // The focus lambda captures kt26AndCoils and the focused state. It is rebuilt when
            // that callback's slot (0x1c00) reads 2048.
            int focusCallbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered2 = composer.rememberedValue();
            if (focusCallbackChanged != 0 || remembered2 == empty) {
                remembered2 = new FocusTrackingLambda(kt26AndCoils, focused, 5);
                composer.updateRememberedValue(remembered2);
            }
            Modifier focusTracked = StringFormat.onFocusChangedInGroup(composer, false, cardModifier, (Function1) remembered2, -1095439323);
            // The key handler and the click lambda both wrap localizedBasePath and are rebuilt
            // when its slot (0x70) reads 32. clickChangedAgain tests the same condition with the
            // comparison written the other way round.
            int clickBits = dirty & 0x70;
            int clickChanged = clickBits == 32 ? 1 : 0;
            Object remembered3 = composer.rememberedValue();
            if (clickChanged != 0 || remembered3 == empty) {
                remembered3 = new KeyCallbackLambda(localizedBasePath, 10);
                composer.updateRememberedValue(remembered3);
            }
            Function1 keyHandler = (Function1) remembered3;
            composer.end(false);
            Modifier focusable = androidx.compose.foundation.a.k(androidx.compose.ui.input.key.a.b(focusTracked, keyHandler), false, 3);
            composer.startReplaceGroup(-1095430000);
            int clickChangedAgain = clickBits != 32 ? 0 : 1;
            Object remembered4 = composer.rememberedValue();
            if (clickChangedAgain != 0 || remembered4 == empty) {
                remembered4 = new ClickLambda(localizedBasePath, 20);
                composer.updateRememberedValue(remembered4);
            }
            Callback onClick = (Callback) remembered4;
            composer.end(false);
            Modifier clickable = androidx.compose.foundation.a.f(focusable, onClick);
            // Focused gives a width-3 border in primary; unfocused gives width 0 and transparent.
            // Both values read the state written by the focus lambda.
            float borderWidth = ((Boolean) focused.getValue()).booleanValue() ? (float) 3 : 0;
            long borderColor = !((Boolean) focused.getValue()).booleanValue() ? Color2.transparent : primary;
            float cornerRadius = 8;
            // The border and the card use separate shape objects with the same corner size 8.
            Modifier bordered = SilentTraces.border(clickable, borderWidth, borderColor, RoundedShapes.rounded(cornerRadius));
            RoundedShape shape = RoundedShapes.rounded(cornerRadius);
            composer.startReplaceGroup(1568299775);
            ActionHandler cardColors = (ActionHandler) composer.consume(colorsLocal);
            composer.end(false);
            // The card's content lambda receives seriesInfo2, and the card colour is the theme's
            // surfaceVariant.
            DensityConverter.card(bordered, shape, CornerTreatment.cardColors(cardColors.surfaceVariant, composer), null, ComposableLambdaFactory.composableLambda(868873203, new ComposeContentLambda(seriesInfo2, 4), composer), composer, 196608);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRestartLambda(seriesInfo2, localizedBasePath, asJava, kt26AndCoils, hashBitsNoRehash, 8);
        }
    }

    // 建立系列格狀列表，並為每個項目準備一個 FocusRequester
    public static final void SeriesList(List list, Function1 proxyMethodsTyped, LoggerHolderType kt_recordHolder, FocusRequester traceNodesRaw, Callback testRelationBitIndex, Composer composer, int hashBitsNoRehash) {
        composer.startRestartGroup(-48647298);
        int dirty;
        // Slots are filled for the first four parameters only. testRelationBitIndex is never
        // compared and is only passed on to the restart lambda.
        if ((hashBitsNoRehash & 6) == 0) {
            dirty = (composer.changedInstance(list) ? 4 : 2) | hashBitsNoRehash;
        } else {
            dirty = hashBitsNoRehash;
        }
        if ((hashBitsNoRehash & 0x30) == 0) {
            dirty |= composer.changedInstance(proxyMethodsTyped) ? 32 : 16;
        }
        if ((hashBitsNoRehash & 0x180) == 0) {
            dirty |= composer.changed(kt_recordHolder) ? 256 : 128;
        }
        if ((hashBitsNoRehash & 0xc00) == 0) {
            dirty |= composer.changed(traceNodesRaw) ? 2048 : 1024;
        }
        // Same skip rule as SeriesItemCard: all four compared arguments must read unchanged and
        // bit 0 must be clear.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCommon.empty;
            if (remembered == empty) {
                remembered = Effects.createCompositionScope(p21.of(composer));
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            PathArcs pathArcs = AppUtilsKt.rememberPathArcs(composer);
            int size = list.size();
            composer.startReplaceGroup(-965540927);
            // Requesters are remembered against the list size, not the list: one new
            // FocusRequester per item on first composition or when the size changes. A different
            // list of the same size keeps the old requesters; going from 12 to 13 items builds 13
            // fresh ones.
            boolean sizeChanged = composer.changed(size);
            Object remembered2 = composer.rememberedValue();
            if (sizeChanged || remembered2 == empty) {
                int count = list.size();
                ArrayList requesters = new ArrayList<>(count);
                remembered2 = requesters;
                for (int index = 0; index < count; index++) {
                    requesters.add(new FocusRequester());
                }
                composer.updateRememberedValue(remembered2);
            }
            List focusRequesters = (List) remembered2;
            composer.end(false);
            // 160 matches the value given to c.o for the card in SeriesItemCard.
            AdaptiveCells cells = new AdaptiveCells(160);
            Modifier gridModifier = androidx.compose.ui.focus.a.b(androidx.compose.foundation.a.i(androidx.compose.foundation.layout.c.c),
                    traceNodesRaw);
            float horizontalPadding = 48;
            float spacing = 16;
            androidx.compose.foundation.layout.PaddingValues padding = androidx.compose.foundation.layout.a.a(horizontalPadding, spacing, 0);
            // Two arrangements with the same 16 spacing are built as separate objects. They go to
            // lazyGrid as its fifth and sixth arguments, in the reverse of their variable names.
            SpacedArrangement firstSpacing = Arrangements.spacedBy(spacing);
            SpacedArrangement secondSpacing = Arrangements.spacedBy(spacing);
            composer.startReplaceGroup(-965524313);
            // The single | operators make every changedInstance call run on every pass, so the
            // composer sees the same sequence of checks each time; || would stop at the first
            // change.
            boolean changed = composer.changedInstance(list) | (dirty & 0x70) == 32 | composer.changedInstance(focusRequesters) | composer.changedInstance(pathArcs) | composer.changedInstance(coroutineScope);
            int gridStateBits = dirty & 0x380;
            // A grid-state slot reading 256 also forces a new content lambda, since the lambda
            // captures kt_recordHolder.
            boolean anyChanged = changed | gridStateBits == 256;
            Object remembered3 = composer.rememberedValue();
            if (anyChanged || remembered3 == empty) {
                GridContentLambda content = new GridContentLambda(list, proxyMethodsTyped, focusRequesters, pathArcs, coroutineScope, kt_recordHolder, 1);
                composer.updateRememberedValue(content);
                remembered3 = content;
            }
            Function1 gridContent = (Function1) remembered3;
            composer.end(false);
            // gridStateBits passes the grid state's slot (0x380) through as is, matching its third
            // position in lazyGrid.
            ClickShape.lazyGrid(cells, gridModifier, kt_recordHolder, padding, secondSpacing, firstSpacing, null, false, gridContent, composer, 0x1b0c00 | gridStateBits, 400);
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda stores all five arguments and the caller's flags.
            restartScope.updateBlock = new GridRestartLambda(list, proxyMethodsTyped, kt_recordHolder, traceNodesRaw, testRelationBitIndex, hashBitsNoRehash, 1);
        }
    }

    // 將值加入 key；key 已有其他值時改存為 androidx.collection.MutableScatterSet
    public static final void putMultiValue(androidx.collection.MutableScatterMap proxyMethodsNotify, Object propertyCacheKey, Object savePropertyToCache) {
        // A negative index means the key is absent; a non-negative one is the key's existing slot.
        int index = proxyMethodsNotify.findInsertIndex(propertyCacheKey);
        int isNew;
        if (index < 0) {
            isNew = 1;
        } else {
            isNew = 0;
        }
        Object existing;
        if (isNew != 0) {
            existing = null;
        } else {
            existing = proxyMethodsNotify.values[index];
        }
        // For an existing key, a set absorbs the new value and stays the stored value. A different
        // single object (compared with !=, not equals) turns the pair into a new set. The same
        // object leaves the entry as it was.
        if (existing != null) {
            if (existing instanceof androidx.collection.MutableScatterSet) {
                ((androidx.collection.MutableScatterSet) existing).add(savePropertyToCache);
                savePropertyToCache = existing;
            } else if (existing != savePropertyToCache) {
                androidx.collection.MutableScatterSet set = new androidx.collection.MutableScatterSet();
                set.add(existing);
                set.add(savePropertyToCache);
                savePropertyToCache = set;
            } else {
                savePropertyToCache = existing;
            }
        }
        if (isNew != 0) {
            // 負的索引取反即為插入位置
            int slot = ~index;
            // The key and value are written straight into the arrays at the slot from ~index,
            // without another lookup. For example, index -4 gives slot 3.
            proxyMethodsNotify.keys[slot] = propertyCacheKey;
            proxyMethodsNotify.values[slot] = savePropertyToCache;
            return;
        }
        // Existing keys only have their value replaced, with a set or the unchanged single object.
        proxyMethodsNotify.values[index] = savePropertyToCache;
    }

    // 依遮罩位元補上預設顏色並建立 FieldColors
    public static FieldColors buildDefaultColors(long presentDotParamSixDebugKey, long transactionCount, long detailMethodStatement, long maybeInternRawDebugFqName, long requireDepFqNames, long provideDefinitionsContentMcId, long statementArgument, long errorHandlingZoneLocalVarSeverity, Composer composer, int serverPropertyName) {
        // Bits of the last argument select defaults. 4 replaces the third colour with transparent;
        // 8, 0x40 and 0x80 replace the fourth, seventh and eighth with colour tokens 11, 24 and
        // 39. For example, a mask of 0xC makes the third transparent and reads the fourth from
        // token 11, keeping the other passed colours.
        long thirdColor = (serverPropertyName & 4) != 0 ? Color2.transparent : detailMethodStatement;
        if ((serverPropertyName & 8) != 0) {
            float defaultSize = ColorFactory.defaultSize;
            maybeInternRawDebugFqName = ColorTokens.fromToken(11, composer);
        }
        if ((serverPropertyName & 0x40) != 0) {
            float defaultSize = ColorFactory.defaultSize;
            statementArgument = ColorTokens.fromToken(24, composer);
        }
        if ((serverPropertyName & 0x80) != 0) {
            float defaultSize = ColorFactory.defaultSize;
            errorHandlingZoneLocalVarSeverity = ColorTokens.fromToken(39, composer);
        }
        float defaultSize = ColorFactory.defaultSize;
        // The remaining eight colours are derived, never passed in: a token colour at alpha 1.0,
        // 0.12 or 0.38 composited over the scheme's surface. The only exception is the plain
        // transparent one.
        long opaqueToken35 = Color2.withAlpha(1.0F, ColorTokens.fromToken(35, composer));
        Object schemeLocal = ColorTokens.localScheme;
        long compositedToken35 = FlowUtils.compositeOver(opaqueToken35, ((ColorTokens2) composer.consume(schemeLocal)).surface);
        long faintToken18 = FlowUtils.compositeOver(Color2.withAlpha(0.12F, ColorTokens.fromToken(18, composer)), ((ColorTokens2) composer.consume(schemeLocal)).surface);
        long transparent = Color2.transparent;
        long dimToken18 = FlowUtils.compositeOver(Color2.withAlpha(0.38F, ColorTokens.fromToken(18, composer)), ((ColorTokens2) composer.consume(schemeLocal)).surface);
        long dimToken18Copy = FlowUtils.compositeOver(Color2.withAlpha(0.38F, ColorTokens.fromToken(18, composer)), ((ColorTokens2) composer.consume(schemeLocal)).surface);
        long faintToken39 = FlowUtils.compositeOver(Color2.withAlpha(0.12F, ColorTokens.fromToken(39, composer)), ((ColorTokens2) composer.consume(schemeLocal)).surface);
        long faintToken18Copy = FlowUtils.compositeOver(Color2.withAlpha(0.12F, ColorTokens.fromToken(18, composer)), ((ColorTokens2) composer.consume(schemeLocal)).surface);
        long dimToken39 = FlowUtils.compositeOver(Color2.withAlpha(0.38F, ColorTokens.fromToken(39, composer)), ((ColorTokens2) composer.consume(schemeLocal)).surface);
        // FieldColors gets 16 longs in this order: the eight passed or defaulted colours first,
        // then the eight derived ones.
        return new FieldColors(presentDotParamSixDebugKey, transactionCount, thirdColor, maybeInternRawDebugFqName, requireDepFqNames, provideDefinitionsContentMcId, statementArgument, errorHandlingZoneLocalVarSeverity, compositedToken35, faintToken18, transparent, dimToken18, dimToken18Copy, faintToken39, faintToken18Copy, dimToken39);
    }

    // 建立空的 TransitionState
    public static androidx.collection.MutableScatterMap newEmptyIntObjectMap() {
        long[] emptyGroup = androidx.collection.ScatterMapKt.EmptyGroup;
        // Returns a new, empty MutableScatterMap on each call.
        return new androidx.collection.MutableScatterMap();
    }

    // 回傳當前執行緒的 id
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    // 列出型別與其各層宣告的 fqName 與類別，供除錯用
    public static final String requireTopTimeAdditivelyWithIsTopMat(TypeConstructorRef type) {
        // Output starts with three lines for the type itself: its text, hash code and class name.
        StringBuilder builder = new StringBuilder();
        appendLine("type: " + type, builder);
        appendLine("hashCode: " + type.hashCode(), builder);
        appendLine("javaClass: " + type.getClass().getCanonicalName(), builder);
        // Walks from the type's declaration outward through containingDeclaration until null,
        // adding two lines per level. A type with no declaration gives only the first three lines.
        for (DeclarationNode node = type.declaration(); node != null; node = node.containingDeclaration()) {
            appendLine("fqName: ".concat(DeclarationRenderer.fqNames.render(node)), builder);
            appendLine("javaClass: " + node.getClass().getCanonicalName(), builder);
        }
        String result = builder.toString();
        // Every line, the last included, ends with '\n'.
        KotlinChecks.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    // 附加字串並換行
    public static final void appendLine(String reportReceiver_symbolExp, StringBuilder pb) {
        KotlinChecks.checkNotNullParameter(reportReceiver_symbolExp, "<this>");
        pb.append(reportReceiver_symbolExp);
        // Each call adds exactly one '\n' after the text, so a series of calls gives one entry per
        // line.
        pb.append('\n');
    }

    // 從 key 的值中移除指定值；多值集合變空或單值相等時刪除該 key
    public static final boolean removeValue(androidx.collection.MutableScatterMap proxyMethodsNotify, Object input, Object outputProxyCache) {
        // A missing key and a key stored with null both return false without changing the map.
        Object existing = proxyMethodsNotify.get(input);
        if (existing == null) {
            return false;
        }
        // For a set, the result is whether the value was in it. The key is dropped only when this
        // removal empties the set; for example, removing B from {B} removes the key.
        if (existing instanceof androidx.collection.MutableScatterSet) {
            androidx.collection.MutableScatterSet set = (androidx.collection.MutableScatterSet) existing;
            boolean removed = set.remove(outputProxyCache);
            if (removed && set.isEmpty()) {
                proxyMethodsNotify.remove(input);
            }
            return removed;
        }
        // A single value is matched with equals, unlike putMultiValue's identity test, and a match
        // removes the key.
        if (existing.equals(outputProxyCache)) {
            proxyMethodsNotify.remove(input);
            return true;
        }
        return false;
    }

    // 移除值為指定物件的項目；多值集合只移除該值，集合變空時才移除項目
    public static final void removeByValueIdentity(androidx.collection.MutableScatterMap proxyMethods, Object nodeListTyped2) {
        long[] metadata = proxyMethods.metadata;
        // Metadata holds eight one-byte slot marks per long. lastGroup is length - 2, the last
        // group to scan.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // 該組內至少有一個已使用的槽位
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before lastGroup and 7 for lastGroup. For group <
                    // lastGroup, ~(negative) is non-negative and >>> 31 gives 0; for group ==
                    // lastGroup, ~0 is -1 and >>> 31 gives 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A slot counts as used when its byte is below 128 (high bit clear); the
                        // word shifts right by 8 after each slot.
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = proxyMethods.keys[index];
                            Object value = proxyMethods.values[index];
                            boolean shouldRemove;
                            if (value instanceof androidx.collection.MutableScatterSet) {
                                androidx.collection.MutableScatterSet set = (androidx.collection.MutableScatterSet) value;
                                set.remove(nodeListTyped2);
                                shouldRemove = set.isEmpty();
                            } else {
                                // A single value matches only by identity. Inside a set, only that
                                // value is removed, and the entry goes only once the set is empty.
                                shouldRemove = value == nodeListTyped2;
                            }
                            if (shouldRemove) {
                                // Removing at the index while scanning is allowed because the loop
                                // reads from its own copy of the metadata word.
                                proxyMethods.removeValueAt(index);
                            }
                        }
                        word >>= 8;
                    }
                    // Only the last group gives a count other than 8, so this ends the scan after
                    // it.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    // 以傳入的函式建立 Flow 並套用緩衝設定
    public static final Flow installCleanerDataTransformer(Function2 extractCleanerWeakValue) {
        // The passed function is wrapped, not called here. The flow passes through
        // FlowUtils.buffer with -2.
        LoadFunctionLambda loader = new LoadFunctionLambda(extractCleanerWeakValue, null, 2);
        return FlowUtils.buffer(new LambdaFlow(loader), -2);
    }

    // 找出減一後等於參數的值，找不到時回傳 1
    public static int findMatchingIndex(int digitsDigitDigatTokensTokens) {
        // Each table value v matches the argument v - 1: 0 gives 1, 3 gives 4, and 5 gives 6.
        int[] constantPoolEntries = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = constantPoolEntries[index];
            int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (ordinal == digitsDigitDigatTokensTokens) {
                return value;
            }
        }
        // Any argument outside 0..5, negative ones included, also gives 1, the same result as 0.
        return 1;
    }

    // 檢查索引非負數且小於指定尺寸。
    public static void checkElementIndex(int serverReportActionKey, int localizedGeneratesEof) {
        // The valid range is 0 <= index < size, so size 5 accepts 0 through 4.
        if (serverReportActionKey >= 0 && serverReportActionKey < localizedGeneratesEof) {
            return;
        }
        String message;
        // The negative-index check comes first: index -1 reports "must not be negative" even when
        // the size is also negative. A non-negative index with a negative size throws
        // IllegalArgumentException instead.
        if (serverReportActionKey >= 0) {
            if (localizedGeneratesEof < 0) {
                String sizeMessage = HashUtil.withPrefix(localizedGeneratesEof, "negative size: ");
                throw new IllegalArgumentException(sizeMessage);
            }
            // For example, index 5 with size 5 gives "index (5) must be less than size (5)".
            message = IconsAndUrls.lenientFormat("%s (%s) must be less than size (%s)", "index", serverReportActionKey, localizedGeneratesEof);
        } else {
            message = IconsAndUrls.lenientFormat("%s (%s) must not be negative", "index", serverReportActionKey);
        }
        throw new IndexOutOfBoundsException(message);
    }

    // 檢查位置索引非負數且不大於尺寸。如有誤，丟擲 IndexOutOfBoundsException。
    public static void checkPositionIndex(int localizedSpan, int reportSupplierList) {
        // Unlike checkElementIndex, index == size is allowed, so size 3 accepts 0 through 3. A
        // non-negative index with a negative size always exceeds it, and badPositionIndex then
        // throws IllegalArgumentException.
        if (localizedSpan < 0 || localizedSpan > reportSupplierList) {
            throw new IndexOutOfBoundsException(badPositionIndex("index", localizedSpan, reportSupplierList));
        }
    }

    // 驗證索引邊界並拋出對應例外。
    public static void checkPositionIndexes(int localizedSpanDotParamTwo, int localizedSpanDotParamThreeDotParamTwoDotParamZero, int localizedSpanDotParamThreeDotParamTwoDotParamMinusOne) {
        // Valid only when 0 <= start <= end <= size; the arguments are start, end and size in that
        // order.
        if (localizedSpanDotParamTwo < 0 || localizedSpanDotParamThreeDotParamTwoDotParamZero < localizedSpanDotParamTwo || localizedSpanDotParamThreeDotParamTwoDotParamZero > localizedSpanDotParamThreeDotParamTwoDotParamMinusOne) {
            // The message is chosen in order: a start outside 0..size blames the start, an end
            // outside 0..size blames the end, and otherwise end < start. For example, start 4, end
            // 2, size 5 gives "end index (2) must not be less than start index (4)".
            throw new IndexOutOfBoundsException(localizedSpanDotParamTwo >= 0 && localizedSpanDotParamTwo <= localizedSpanDotParamThreeDotParamTwoDotParamMinusOne
                    ? localizedSpanDotParamThreeDotParamTwoDotParamZero >= 0 && localizedSpanDotParamThreeDotParamTwoDotParamZero <= localizedSpanDotParamThreeDotParamTwoDotParamMinusOne
                    ? IconsAndUrls.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(localizedSpanDotParamThreeDotParamTwoDotParamZero),
                    Integer.valueOf(localizedSpanDotParamTwo)) : badPositionIndex("end index", localizedSpanDotParamThreeDotParamTwoDotParamZero, localizedSpanDotParamThreeDotParamTwoDotParamMinusOne) : badPositionIndex("start index", localizedSpanDotParamTwo, localizedSpanDotParamThreeDotParamTwoDotParamMinusOne));
        }
    }

    // 建立錯誤訊息描述位置索引無效。
    public static String badPositionIndex(String proxyNumber, int localizedBranchReasonOrElse, int localizedSpanDotParamThreeDotParamTwoDotParamMinusOne) {
        // Returns a message rather than throwing, except for a negative size; a negative index is
        // reported before the size is looked at.
        if (localizedBranchReasonOrElse < 0) {
            return IconsAndUrls.lenientFormat("%s (%s) must not be negative", proxyNumber, localizedBranchReasonOrElse);
        }
        // A negative size with a non-negative index throws IllegalArgumentException here instead
        // of returning a message.
        if (localizedSpanDotParamThreeDotParamTwoDotParamMinusOne < 0) {
            throw new IllegalArgumentException(HashUtil.withPrefix(localizedSpanDotParamThreeDotParamTwoDotParamMinusOne, "negative size: "));
        }
        return IconsAndUrls.lenientFormat("%s (%s) must not be greater than size (%s)", proxyNumber, localizedBranchReasonOrElse, localizedSpanDotParamThreeDotParamTwoDotParamMinusOne);
    }
}
