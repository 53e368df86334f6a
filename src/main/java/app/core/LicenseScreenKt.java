/*
 * Draws the license and activation screen. LicenseScreen gets the activation view model, collects
 * its uiState and picks one panel: the active-license summary, the plan list, the code entry card,
 * the login card or the chooser of activation methods. Under that panel it adds animated error and
 * info banners, device details and a loading overlay. The panels share LicenseCard as their frame,
 * and LicenseChooser builds its options from LicenseOptionCard. Every composable follows the same
 * protocol: open a restart group, build a dirty mask from per-parameter change verdicts, skip when
 * nothing changed, otherwise emit nodes between balanced start and end calls, and register a
 * restart block. Touch devices get click handlers with ripples; other devices get focus tracking
 * and key handlers.
 */
package app.core;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cyritix.player.R;

import java.util.List;

/**
 * Holder for the screen's composables and color constants. Every member is static, and the
 * abstract modifier keeps the class from being instantiated.
 */
public abstract class LicenseScreenKt {
    public static final int FlagNone = 0;
    /**
     * ARGB values packed by ColorFactory.fromArgb and shared across the screen. ErrorColor tints
     * SectionHeader. SubscriptionColor tints InfoMessage, the subscribe option, ordinary plans and
     * subscription licenses. OdmColor marks the ODM option and ODM licenses. LoginColor marks the
     * login option, ENIGMA2 licenses and the best plan.
     */
    public static final long ErrorColor = ColorFactory.fromArgb(4294922834L);
    public static final long SubscriptionColor = ColorFactory.fromArgb(4283215696L);
    public static final long OdmColor = ColorFactory.fromArgb(4294948685L);
    public static final long LoginColor = ColorFactory.fromArgb(4286331629L);
    /** The same colours under the names the panels use. */
    public static final long errorColor = ErrorColor;
    public static final long loginColor = LoginColor;
    public static final long accentColor = SubscriptionColor;
    public static final long successColor = SubscriptionColor;
    public static final long highlightColor = LoginColor;
    public static final long warningColor = OdmColor;
    public static final long criticalColor = ErrorColor;
    public static final long d = LoginColor;

    /**
     * Renders one selectable option: a rounded, bordered box holding a row with a tinted icon tile
     * and a column with title and description. changed carries the caller's per-parameter
     * verdicts, and defaults marks arguments to replace. Bit 0x10 swaps modifier for the empty
     * modifier, and bit 0x20 forces selected to false, so a caller that sets those bits may pass
     * null for modifier.
     */
    public static final void LicenseOptionCard(String title, VectorIcon icon, String description, Callback onClick,
            UiModifier modifier, boolean selected, long accentColor, ActionHandler colors, boolean compact,
            UiComposer composer, int changed, int defaults) {
        // The restart group opened here is closed by endRestartGroup at the end, on both the skip
        // path and the full path. Every start below must be matched by an end before that point,
        // or the composer's group stack goes out of step.
        composer.startRestartGroup(167141696);
        int dirty;
        // Each parameter owns a three-bit slot starting at bit 1: title at bits 1-3, icon at 4-6,
        // and so on. The composer is asked only when the caller left that slot empty. Its answer
        // is stored as code 2 when the value differs from the last composition and code 1 when it
        // is the same, so a changed title gives 4 and an unchanged one gives 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // A defaulted modifier or selected flag gets code 3 in its slot (0x6000 and 0x30000).
        // Callers use the same code for fixed literals, so a defaulted argument never forces
        // recomposition on its own.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int selectedDefault = defaults & 0x20;
        if (selectedDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(selected) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedLong(accentColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(colors) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(compact) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 and the lowest bit of each of the nine slots. The target 0x2492492
        // needs every one of those low bits set and bit 0 clear. Codes 1 and 3 pass and code 2
        // fails: if only description changed, its slot holds 256, bit 7 is clear and the card
        // recomposes. Skipping also needs the composer to report that it may skip.
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the full path, after the dirty check, so the check sees
            // the caller's arguments as passed.
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier = emptyModifier;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            // Per-card focus flag, created once as false and kept in the composer's slot table.
            // The background, border and title colors read it, and the focus handler remembered
            // below is given it.
            composer.startReplaceGroup(-391983123);
            Object rememberedFocus = composer.rememberedValue();
            NamedObject empty = ComposerSentinel.EMPTY;
            if (rememberedFocus == empty) {
                rememberedFocus = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableValue focused = (MutableValue) rememberedFocus;
            composer.end(false);
            // isTouch comes from composition locals. It decides between pointer clicks with a
            // ripple and key handling further down.
            boolean isTouch = (Boolean) composer.consume(DeviceLocals.isTouch);
            long backgroundColor;
            // Background precedence is focus, then selection, then the neutral surface. A focused
            // card uses the accent at 15% alpha even when it is also selected. A selected card
            // uses 10%, and an ordinary card uses the surface at 70%.
            if ((Boolean) focused.getValue()) {
                backgroundColor = ColorValue.withAlpha(0.15F, accentColor);
            } else if (selected) {
                backgroundColor = ColorValue.withAlpha(0.1F, accentColor);
            } else {
                backgroundColor = ColorValue.withAlpha(0.7F, colors.surface);
            }
            // The border follows the same precedence: the full accent when focused, the accent at
            // half alpha when selected, otherwise white at 10% alpha.
            long borderColor;
            if ((Boolean) focused.getValue()) {
                borderColor = accentColor;
            } else if (selected) {
                borderColor = ColorValue.withAlpha(0.5F, accentColor);
            } else {
                borderColor = ColorValue.withAlpha(0.1F, ColorValue.WHITE);
            }
            // The fraction is 1.0 in compact layouts and 0.5 otherwise. It is applied to the
            // caller's modifier before the clip, fill and border, so the caller's own modifiers
            // come first in the chain.
            UiModifier widthModifier = androidx.compose.foundation.layout.c.d(modifier, compact ? 1.0F : 0.5F);
            float cornerRadius = 10;
            UiModifier clipped = ModifierExtensions.clip(widthModifier, RoundedShapes.of(cornerRadius));
            RectShape rectangle = GraphicsCache.rectangleShape;
            // The fill uses the rectangle shape but sits inside a clip to a 10-unit rounded shape,
            // so it follows the rounded corners. The 2-unit border then traces the same rounded
            // outline in the state-dependent color.
            UiModifier bordered = BorderHelpers.border(androidx.compose.foundation.a.b(clipped, backgroundColor, rectangle), 2,
                    borderColor, RoundedShapes.of(cornerRadius));
            // The focus handler is created once per card and wraps the focused state. Apart from
            // the nested branch groups, the end(false) after the input handling is the only
            // explicit end that follows this start, so keep that pairing intact when reordering.
            composer.startReplaceGroup(-391959897);
            Object rememberedFocusHandler = composer.rememberedValue();
            if (rememberedFocusHandler == empty) {
                rememberedFocusHandler = new StateLambda(focused, 25);
                composer.updateRememberedValue(rememberedFocusHandler);
            }
            // Focus tracking is layered over the drawn border, so the tracked modifier spans the
            // whole visible card. The helper also receives the composer and the next group key.
            UiModifier focusTracked = FocusHelpers.withFocusTracking(composer, false, bordered,
                    (UnaryFunction) rememberedFocusHandler, -391956024);
            UiModifier clickModifier;
            // On touch devices the card becomes clickable. A remembered interaction source feeds a
            // ripple in the accent color, and onClick is the action.
            if (isTouch) {
                composer.startReplaceGroup(-391953134);
                Object rememberedSource = composer.rememberedValue();
                InteractionTracker interactions = (InteractionTracker) (rememberedSource == empty
                        ? RememberHelpers.newInteractionSource(composer) : rememberedSource);
                composer.end(false);
                RippleIndication ripple = Indications.ripple(2, accentColor);
                clickModifier = androidx.compose.foundation.a.e(emptyModifier, interactions, ripple, false, null, onClick, 28);
            } else {
                clickModifier = emptyModifier;
            }
            // The click modifier, empty on non-touch devices, is appended after focus tracking.
            // endAndThen also receives the composer and the next group key.
            UiModifier withClick = ComposeHelpers.endAndThen(composer, false, focusTracked, clickModifier, -391942897);
            UiModifier keyModifier;
            // Without touch input the card reacts to key events instead of clicks.
            if (!isTouch) {
                composer.startReplaceGroup(-391940976);
                // The key handler captures onClick, so it is rebuilt when onClick's slot (bits
                // 10-12) holds code 2, that is when (dirty & 0x1c00) == 2048. Otherwise the
                // remembered handler is reused.
                boolean onClickChanged = (dirty & 0x1c00) == 2048;
                Object rememberedKeyHandler = composer.rememberedValue();
                if (onClickChanged || rememberedKeyHandler == empty) {
                    rememberedKeyHandler = new KeyActionHandler2(onClick, 10);
                    composer.updateRememberedValue(rememberedKeyHandler);
                }
                UnaryFunction keyHandler = (UnaryFunction) rememberedKeyHandler;
                composer.end(false);
                keyModifier = androidx.compose.ui.input.key.a.b(emptyModifier, keyHandler);
            } else {
                keyModifier = emptyModifier;
            }
            composer.end(false);
            UiModifier cardModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.a.k(withClick.then(keyModifier), false, 3), 14);
            // Every layout node in this file is emitted the same way. First the measure policy,
            // the compound key hash, the current locals and the materialized modifier are
            // computed, then the node is created or reused.
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier boxModifier = ModifierExtensions.materialize(composer, cardModifier);
            NodeFactory constructor = UiNodeOps.constructor;
            // While inserting, which is true on the first composition at this position, a node is
            // created from the shared constructor. Otherwise the node already at this position is
            // reused, and NodeUpdater.set pushes each value into it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.setLocals;
            NodeUpdater.set(locals, composer, setLocals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            // The key hash is pushed only on insertion or when the remembered hash differs, so an
            // unchanged node is not updated on every recomposition.
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(boxModifier, composer, setModifier);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // A full-width row inside the card box. It holds the icon tile, a 12-unit spacer and
            // the text column, all centered vertically.
            UiModifier rowWidth = androidx.compose.foundation.layout.c.d(emptyModifier, 1.0F);
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = ModifierExtensions.materialize(composer, rowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(rowLocals, composer, setLocals);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), rowHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(rowHashCode, composer, rowHashCode, setKeyHash);
            }
            NodeUpdater.set(rowModifier, composer, setModifier);
            // Icon tile: a 36-unit square clipped to radius 8 and filled with the accent at 20%
            // alpha. The 20-unit icon is centered in it.
            UiModifier iconBackground = androidx.compose.foundation.a.b(ModifierExtensions.clip(
                    androidx.compose.foundation.layout.c.k(emptyModifier, 36), RoundedShapes.of(8)),
                    ColorValue.withAlpha(0.2F, accentColor), rectangle);
            BoxPolicy iconBoxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int iconHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap iconLocals = composer.currentLocals();
            UiModifier iconBoxModifier = ModifierExtensions.materialize(composer, iconBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(iconBoxPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(iconLocals, composer, setLocals);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), iconHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(iconHashCode, composer, iconHashCode, setKeyHash);
            }
            NodeUpdater.set(iconBoxModifier, composer, setModifier);
            // The icon's change flags reuse this card's slots. dirty >> 3 & 0xe moves the icon
            // slot (bits 4-6) to the child's slot 0. dirty >> 9 & 0x1c00 moves accentColor (bits
            // 19-21) to the tint slot (bits 10-12). 0x1b0 gives code 3 to the null description and
            // the local modifier.
            Icons.icon(icon, null, androidx.compose.foundation.layout.c.k(emptyModifier, 20), accentColor, composer,
                    dirty >> 3 & 0xe | 0x1b0 | dirty >> 9 & 0x1c00, 0);
            composer.end(true);
            // A 12-unit spacer between the icon tile and the text column.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.o(emptyModifier, 12));
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set to true lets the text column take the row width left after
            // the 36-unit tile and the 12-unit spacer. Long titles therefore stay inside the card
            // instead of widening it.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierExtensions.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(columnLocals, composer, setLocals);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), columnHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(columnHashCode, composer, columnHashCode, setKeyHash);
            }
            NodeUpdater.set(columnModifier, composer, setModifier);
            long titleSize = TextUnits.sp(15);
            FontWeights semiBold = FontWeights.SEMI_BOLD;
            // Title text, 15 sp and semibold, turns the accent color while the card is focused.
            // dirty & 0xe copies the title's verdict, and 0x30c00 gives code 3 to the constant
            // size slot (bits 10-12) and weight slot (bits 16-18).
            TextViews.text(title, null, ((Boolean) focused.getValue()).booleanValue() ? accentColor : colors.textPrimary,
                    titleSize, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x30c00,
                    0, 131026);
            long descriptionSize = TextUnits.sp(11);
            // The description uses the secondary text color at 11 sp, with a further 14 sp value
            // passed later in the call. dirty >> 6 & 0xe moves the description slot (bits 7-9)
            // into the child's slot 0.
            TextViews.text(description, null, colors.textSecondary, descriptionSize, null, null, null, 0L, null,
                    TextUnits.sp(14), 0, false, 0, 0, null, composer, dirty >> 6 & 0xe | 0xc00, 6, 130034);
            // endNodes gets three flags, one for each node still open: the text column, the row
            // and the outer card box. With the icon tile's end above, this balances the four nodes
            // opened in this function.
            ComposeHelpers.endNodes(composer, true, true, true);
        }
        // When a scope comes back, it gets a block holding the arguments plus the caller's changed
        // and defaults, not the computed dirty mask, so a restart works out every verdict again.
        // modifier and selected may already hold their defaulted values, and the defaults bits
        // reapply them anyway.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LicenseOptionCardRestart(title, icon, description, onClick, modifier, selected,
                    accentColor, colors, compact, changed, defaults);
        }
    }

    /**
     * Lists the activation methods in a column centered horizontally, with children 8 units apart.
     * The order is a heading, the trial option (preselected, holding the focus requester), login,
     * store subscription, an ODM option only when the state has a MAC address, and a small
     * check-existing link row with its own focus styling. Each callback is wired to exactly one
     * option.
     */
    public static final void LicenseChooser(LicenseUiState uiState, Callback onCheckExisting, Callback onLogin,
            Callback onOdmActivation, Callback onSubscribe, Callback onStartTrial, ActionHandler colors,
            boolean compact, UiComposer composer, int changed) {
        long accent = colors.accent;
        composer.startRestartGroup(-1862866317);
        // All eight verdicts are asked of the composer and combined with the caller's changed, so
        // every slot is filled. Slot order: uiState, onCheckExisting, onLogin, onOdmActivation,
        // onSubscribe, onStartTrial, colors, compact.
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2)
                | (composer.changedInstance(onCheckExisting) ? 32 : 16) | (composer.changedInstance(onLogin) ? 256 : 128)
                | (composer.changedInstance(onOdmActivation) ? 2048 : 1024)
                | (composer.changedInstance(onSubscribe) ? 16384 : 8192)
                | (composer.changedInstance(onStartTrial) ? 131072 : 65536) | (composer.changed(colors) ? 1048576 : 524288)
                | (composer.changedBoolean(compact) ? 8388608 : 4194304);
        // Same skip rule as the option card, over eight slots: mask 0x492493, target 0x492492.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // One focus requester is remembered for the chooser and attached to the trial card
            // below. The RequestFocusEffect remembered next receives it and is launched under the
            // constant unit key rather than under any argument.
            composer.startReplaceGroup(-1934362563);
            Object rememberedRequester = composer.rememberedValue();
            NamedObject empty = ComposerSentinel.EMPTY;
            FocusHandle focusRequester = (FocusHandle) (rememberedRequester == empty
                    ? RememberHelpers.newFocusRequester(composer) : rememberedRequester);
            composer.end(false);
            composer.startReplaceGroup(-1934360755);
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new RequestFocusEffect(focusRequester, null, 0);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectBlock focusEffect = (EffectBlock) rememberedEffect;
            composer.end(false);
            Effects.launched(UnitValue.INSTANCE, composer, focusEffect);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            float spacing = 8;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(spacing), centerHorizontally,
                    composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier columnModifier = ModifierExtensions.materialize(composer, emptyModifier);
            NodeFactory constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.setLocals;
            NodeUpdater.set(locals, composer, setLocals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(columnModifier, composer, setModifier);
            String title = UiHelpers.stringResource(R.string.license_choose_method, composer);
            long titleSize = TextUnits.sp(16);
            long textSecondary = colors.textSecondary;
            long textMuted = colors.textMuted;
            TextAlignment centerAlign = new TextAlignment(3);
            // clickModifier starts empty and is replaced only on touch devices, where the
            // check-existing row gets its click handler.
            UiModifier clickModifier = emptyModifier;
            TextViews.text(title, null, textSecondary, titleSize, null, null, null, 0L, centerAlign, 0L, 0, false, 0, 0,
                    null, composer, 3072, 0, 130546);
            // The helper is passed the 8-unit spacing and the trial label's resource id. The
            // string it returns becomes the trial card's title.
            String trialTitle = LayoutHelpers.spacerThenString(emptyModifier, spacing, composer,
                    R.string.license_start_trial, composer);
            VectorIcon trialIcon = ScrollHelpers.trialIcon();
            String trialDescription = UiHelpers.stringResource(R.string.license_trial_description, composer);
            // Only the trial card carries the focus requester, so it is the option the remembered
            // focus effect was given.
            UiModifier trialModifier = androidx.compose.ui.focus.a.b(emptyModifier, focusRequester);
            long trialAccent = colors.accent;
            // dirty << 3 moves every chooser slot up by one slot. colors (chooser slot 6) then
            // lines up with the card's colors slot 7, and compact (slot 7) with the card's slot 8.
            // colorsBits and compactBits are shared by all four cards.
            int shifted = dirty << 3;
            int colorsBits = shifted & 0x1c00000;
            int compactBits = shifted & 0xe000000;
            // onStartTrial sits in bits 16-18, and >> 6 moves it onto the card's onClick slot at
            // bits 10-12. 0x30000 gives the literal selected=true code 3. defaults is 0, so the
            // focus modifier and the selected flag are used as given.
            LicenseOptionCard(trialTitle, trialIcon, trialDescription, onStartTrial, trialModifier, true, trialAccent,
                    colors, compact, composer, dirty >> 6 & 0x1c00 | 0x30000 | colorsBits | compactBits, 0);
            // shifted & 0x1c00 moves onLogin from bits 7-9 into the onClick slot, and 0x180000
            // marks the constant LoginColor. defaults 48 sets bits 0x10 and 0x20, so the null
            // modifier becomes the empty modifier and selected becomes false.
            LicenseOptionCard(UiHelpers.stringResource(R.string.license_login, composer), IconSet.loginIcon(),
                    UiHelpers.stringResource(R.string.license_login_description, composer), onLogin, null, false,
                    LicenseScreenKt.LoginColor, colors, compact, composer,
                    shifted & 0x1c00 | 0x180000 | colorsBits | compactBits, 48);
            // onSubscribe sits in bits 13-15, and >> 3 moves it into the onClick slot.
            // SubscriptionColor is marked constant the same way.
            LicenseOptionCard(UiHelpers.stringResource(R.string.license_subscribe_google, composer),
                    ShopIcons.shopIcon(), UiHelpers.stringResource(R.string.license_subscribe_description, composer),
                    onSubscribe, null, false, SubscriptionColor, colors, compact, composer,
                    dirty >> 3 & 0x1c00 | 0x180000 | colorsBits | compactBits, 48);
            composer.startReplaceGroup(-266131854);
            // The ODM option depends on uiState.macAddress, the same field that makes DeviceInfo
            // print a MAC line. onOdmActivation already sits in bits 10-12, so dirty & 0x1c00
            // needs no shift. The replace group keeps slots aligned whether or not this card is
            // emitted.
            if (uiState.macAddress != null) {
                LicenseOptionCard(UiHelpers.stringResource(R.string.license_odm_activation, composer),
                        NavigationHelpers.deviceIcon(), UiHelpers.stringResource(R.string.license_odm_description, composer),
                        onOdmActivation, null, false, OdmColor, colors, compact, composer,
                        dirty & 0x1c00 | 0x180000 | colorsBits | compactBits, 48);
            }
            // Focus flag for the check-existing row. nextRemembered takes the composer and a group
            // key and returns a remembered slot value; when that is the empty sentinel, a new
            // false state is stored.
            Object rememberedFocus = FocusHelpers.nextRemembered(composer, false, -266115231);
            if (rememberedFocus == empty) {
                rememberedFocus = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableValue focused = (MutableValue) rememberedFocus;
            composer.end(false);
            // The row below repeats the option card's input handling, clipped to radius 8 but with
            // no fill or border. Focus therefore shows only in the icon and text color.
            boolean isTouch = (Boolean) composer.consume(DeviceLocals.isTouch);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            UiModifier clipped = ModifierExtensions.clip(emptyModifier, RoundedShapes.of(spacing));
            composer.startReplaceGroup(-266106619);
            Object rememberedFocusHandler = composer.rememberedValue();
            if (rememberedFocusHandler == empty) {
                rememberedFocusHandler = new StateLambda(focused, 28);
                composer.updateRememberedValue(rememberedFocusHandler);
            }
            UiModifier focusTracked = FocusHelpers.withFocusTracking(composer, false, clipped,
                    (UnaryFunction) rememberedFocusHandler, -266102013);
            // Only touch devices assign a click handler with an accent ripple here. Elsewhere
            // clickModifier keeps the empty value set earlier.
            if (isTouch) {
                composer.startReplaceGroup(-266098906);
                Object rememberedSource = composer.rememberedValue();
                InteractionTracker interactions = (InteractionTracker) (rememberedSource == empty
                        ? RememberHelpers.newInteractionSource(composer) : rememberedSource);
                composer.end(false);
                RippleIndication ripple = Indications.ripple(2, accent);
                clickModifier = androidx.compose.foundation.a.e(emptyModifier, interactions, ripple, false, null,
                        onCheckExisting, 28);
            }
            UiModifier withClick = ComposeHelpers.endAndThen(composer, false, focusTracked, clickModifier, -266087114);
            UiModifier keyModifier;
            if (!isTouch) {
                composer.startReplaceGroup(-266085073);
                // onCheckExisting occupies bits 4-6, so code 2 there ((dirty & 0x70) == 32)
                // rebuilds the key handler that captures it.
                boolean onClickChanged = (dirty & 0x70) == 32;
                Object rememberedKeyHandler = composer.rememberedValue();
                if (onClickChanged || rememberedKeyHandler == empty) {
                    rememberedKeyHandler = new KeyActionHandler2(onCheckExisting, 11);
                    composer.updateRememberedValue(rememberedKeyHandler);
                }
                UnaryFunction keyHandler = (UnaryFunction) rememberedKeyHandler;
                composer.end(false);
                keyModifier = androidx.compose.ui.input.key.a.b(emptyModifier, keyHandler);
            } else {
                keyModifier = emptyModifier;
            }
            composer.end(false);
            UiModifier focusable = androidx.compose.foundation.a.k(withClick.then(keyModifier), false, 3);
            float smallGap = 6;
            UiModifier padded = androidx.compose.foundation.layout.a.m(focusable, 12, smallGap);
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = ModifierExtensions.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(rowLocals, composer, setLocals);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), rowHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(rowHashCode, composer, rowHashCode, setKeyHash);
            }
            NodeUpdater.set(rowModifier, composer, setModifier);
            VectorIcon networkCheck = GraphicsCache.networkCheckIcon;
            // The network-check icon is built once and cached.
            if (networkCheck == null) {
                // The icon is built with a 24 by 24 size and viewport and a single solid black
                // path. The color it is drawn in comes from iconColor, passed to Icons.icon below.
                IconBuilder builder = new IconBuilder("Filled.NetworkCheck", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFill = PathDefaults.DEFAULT_FILL;
                SolidFill fill = new SolidFill(ColorValue.BLACK);
                PathBuilder path = PathStart.moveTo(15.9F, 5.0F);
                path.curveToRelative(-0.17F, 0.0F, -0.32F, 0.09F, -0.41F, 0.23F);
                path.lineToRelative(-0.07F, 0.15F);
                path.lineToRelative(-5.18F, 11.65F);
                path.curveToRelative(-0.16F, 0.29F, -0.26F, 0.61F, -0.26F, 0.96F);
                path.curveToRelative(0.0F, 1.11F, 0.9F, 2.01F, 2.01F, 2.01F);
                path.curveToRelative(0.96F, 0.0F, 1.77F, -0.68F, 1.96F, -1.59F);
                path.lineToRelative(0.01F, -0.03F);
                path.lineTo(16.4F, 5.5F);
                path.curveToRelative(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                path.close();
                path.moveTo(1.0F, 9.0F);
                path.lineToRelative(2.0F, 2.0F);
                path.curveToRelative(2.88F, -2.88F, 6.79F, -4.08F, 10.53F, -3.62F);
                path.lineToRelative(1.19F, -2.68F);
                path.curveTo(9.89F, 3.84F, 4.74F, 5.27F, 1.0F, 9.0F);
                path.close();
                path.moveTo(21.0F, 11.0F);
                path.lineToRelative(2.0F, -2.0F);
                path.curveToRelative(-1.64F, -1.64F, -3.55F, -2.82F, -5.59F, -3.57F);
                path.lineToRelative(-0.53F, 2.82F);
                path.curveToRelative(1.5F, 0.62F, 2.9F, 1.53F, 4.12F, 2.75F);
                path.close();
                path.moveTo(17.0F, 15.0F);
                path.lineToRelative(2.0F, -2.0F);
                path.curveToRelative(-0.8F, -0.8F, -1.7F, -1.42F, -2.66F, -1.89F);
                path.lineToRelative(-0.55F, 2.92F);
                path.curveToRelative(0.42F, 0.27F, 0.83F, 0.59F, 1.21F, 0.97F);
                path.close();
                path.moveTo(5.0F, 13.0F);
                path.lineToRelative(2.0F, 2.0F);
                path.curveToRelative(1.13F, -1.13F, 2.56F, -1.79F, 4.03F, -2.0F);
                path.lineToRelative(1.28F, -2.88F);
                path.curveToRelative(-2.63F, -0.08F, -5.3F, 0.87F, -7.31F, 2.88F);
                path.close();
                // All the subpaths go into one path node list, so the icon is a single filled path
                // made of several closed shapes.
                IconBuilder.addPath(builder, path.nodes, fill);
                networkCheck = builder.build();
                // Stored in the shared GraphicsCache field, so later compositions read the built
                // icon instead of building it again.
                GraphicsCache.networkCheckIcon = networkCheck;
            }
            // While the row is focused, both the 16-unit icon and the 12 sp label switch from the
            // muted text color to the accent.
            long iconColor = ((Boolean) focused.getValue()).booleanValue() ? accent : textMuted;
            Icons.icon(networkCheck, null, androidx.compose.foundation.layout.c.k(emptyModifier, 16), iconColor, composer,
                    432, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.o(emptyModifier, smallGap));
            String checkExisting = UiHelpers.stringResource(R.string.license_check_existing, composer);
            long checkTextSize = TextUnits.sp(12);
            TextViews.text(checkExisting, null, ((Boolean) focused.getValue()).booleanValue() ? accent : textMuted,
                    checkTextSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // These two ends close the check-existing row node and then the chooser's outer column
            // node.
            composer.end(true);
            composer.end(true);
        }
        // The restart block keeps the arguments and the caller's changed value. Verdicts are asked
        // again on restart.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LicenseChooserRestart(uiState, onCheckExisting, onLogin, onOdmActivation,
                    onSubscribe, onStartTrial, colors, compact, changed);
        }
    }

    /**
     * Code entry panel inside a LicenseCard. CodeEntryContent captures the code, the callbacks,
     * loading, error, compact and the focus requester and draws the form. This function handles
     * change tracking, the focus requester and the card width.
     */
    public static final void CodeEntryCard(String code, UnaryFunction onCodeChange, Callback onSubmit, Callback onBack,
            boolean loading, String error, ActionHandler colors, boolean compact, UiComposer composer, int changed) {
        composer.startRestartGroup(-999520521);
        int dirty = changed | (composer.changed(code) ? 4 : 2) | (composer.changedInstance(onCodeChange) ? 32 : 16)
                | (composer.changedInstance(onSubmit) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedBoolean(loading) ? 16384 : 8192) | (composer.changed(error) ? 131072 : 65536)
                | (composer.changed(colors) ? 1048576 : 524288) | (composer.changedBoolean(compact) ? 8388608 : 4194304);
        // Slots in order: code, onCodeChange, onSubmit, onBack, loading, error, colors, compact.
        // All eight must read as unchanged to skip.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each panel has its own focus requester and its own RequestFocusEffect, with variant
            // 1 here. The requester is passed into the content lambda, which decides where it is
            // attached.
            composer.startReplaceGroup(-1694153784);
            Object rememberedRequester = composer.rememberedValue();
            NamedObject empty = ComposerSentinel.EMPTY;
            FocusHandle focusRequester = (FocusHandle) (rememberedRequester == empty
                    ? RememberHelpers.newFocusRequester(composer) : rememberedRequester);
            composer.end(false);
            composer.startReplaceGroup(-1694151976);
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new RequestFocusEffect(focusRequester, null, 1);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectBlock focusEffect = (EffectBlock) rememberedEffect;
            composer.end(false);
            Effects.launched(UnitValue.INSTANCE, composer, focusEffect);
            // The card takes the full width in compact mode and 45% otherwise.
            float widthFraction = compact ? 1.0F : 0.45F;
            // colors sits in bits 19-21, and dirty >> 15 & 0x70 moves it to LicenseCard's slot 1
            // (bits 4-6). 0x180 gives the remembered content lambda code 3. The modifier slot is
            // left empty, so LicenseCard asks the composer about it.
            LicenseCard(androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, widthFraction), colors,
                    ComposableLambdas.remember(-794062696, new LicenseActivationContent(colors, focusRequester, error, onSubmit,
                            code, onCodeChange, compact, loading, onBack), composer),
                    composer, dirty >> 15 & 0x70 | 0x180);
        }
        // The restart block captures every argument with the caller's changed.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CodeEntryCardRestart(code, onCodeChange, onSubmit, onBack, loading, error, colors,
                    compact, changed);
        }
    }

    /**
     * Prints device details in small muted text. The first line is the device id as returned by
     * StringUtils.take for 12, followed by an ellipsis. A MAC line follows only when the state
     * carries a MAC address. In compact mode the lines are start-aligned in a full-width column 4
     * units apart; otherwise they are centered 16 units apart.
     */
    public static final void DeviceInfo(LicenseUiState uiState, ActionHandler colors, boolean compact,
            UiComposer composer, int changed) {
        long textMuted = colors.textMuted;
        composer.startRestartGroup(-1898568305);
        // The three slots (uiState, colors, compact) are combined inline. Mask 0x93 with target
        // 0x92 requires all three unchanged and bit 0 clear.
        if (((changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changed(colors) ? 32 : 16)
                | (composer.changedBoolean(compact) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SpacedArrangement arrangement = Arrangements.spacedBy(compact ? (float) 4 : 16);
            HorizontalAlignment alignment = compact ? Alignments.start : Alignments.centerHorizontally;
            UiModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier columnWidth = compact ? androidx.compose.foundation.layout.c.d(emptyModifier, 1.0F) : emptyModifier;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier columnModifier = ModifierExtensions.materialize(composer, columnWidth);
            NodeFactory constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, UiNodeOps.setMeasurePolicy);
            NodeUpdater.set(locals, composer, UiNodeOps.setLocals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeUpdater.set(columnModifier, composer, UiNodeOps.setModifier);
            // The ellipsis is appended unconditionally, whatever length StringUtils.take returns
            // for the id.
            String deviceText = UiHelpers.stringResource(R.string.license_device_prefix, composer) + " "
                    + StringUtils.take(12, uiState.deviceId) + "...";
            long deviceTextSize = TextUnits.sp(10);
            TextViews.text(deviceText, null, ColorValue.withAlpha(0.7F, textMuted), deviceTextSize, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            String macAddress = uiState.macAddress;
            composer.startReplaceGroup(-1090630291);
            // The replace group wraps the conditional MAC line, so the slot layout stays stable
            // when macAddress switches between null and a value. The line uses the muted color at
            // 70% alpha and 10 sp, like the device line.
            if (macAddress != null) {
                String macText = ComposeHelpers.concat(UiHelpers.stringResource(R.string.license_mac_prefix, composer),
                        " ", macAddress);
                long macTextSize = TextUnits.sp(10);
                TextViews.text(macText, null, ColorValue.withAlpha(0.7F, textMuted), macTextSize, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.end(false);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeviceInfoRestart(uiState, colors, compact, changed, 1);
        }
    }

    /**
     * Error banner. A row holds a 20-unit error icon, an 8-unit spacer and the message in
     * ErrorColor. The box is clipped to radius 6, filled with ErrorColor at 15% alpha, bordered by
     * 1 unit at 30% and padded by 12. Only message is tracked.
     */
    public static final void SectionHeader(String message, UiComposer composer, int changed) {
        composer.startRestartGroup(-2040683344);
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        // With one slot the mask is 3. Skipping needs code 1 for message (bit value 2) with bit 0
        // clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            float cornerRadius = 6;
            RoundedShape shape = RoundedShapes.of(cornerRadius);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier clipped = ModifierExtensions.clip(emptyModifier, shape);
            long errorColor = LicenseScreenKt.ErrorColor;
            UiModifier boxModifier = androidx.compose.foundation.layout.a.l(BorderHelpers.border(
                    androidx.compose.foundation.a.b(clipped, ColorValue.withAlpha(0.15F, errorColor),
                            GraphicsCache.rectangleShape),
                    1, ColorValue.withAlpha(0.3F, errorColor), RoundedShapes.of(cornerRadius)), 12);
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier rowModifier = ModifierExtensions.materialize(composer, boxModifier);
            NodeFactory constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, UiNodeOps.setMeasurePolicy);
            NodeUpdater.set(locals, composer, UiNodeOps.setLocals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeUpdater.set(rowModifier, composer, UiNodeOps.setModifier);
            // Flags 3504 (0xdb0) give code 3 to the null description, the modifier and the
            // constant tint. Only the icon slot is left for Icons.icon to check.
            Icons.icon(ErrorIcons.errorIcon(), null, androidx.compose.foundation.layout.c.k(emptyModifier, 20), errorColor,
                    composer, 3504, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.o(emptyModifier, 8));
            // dirty & 0xe forwards message's verdict, and 0xd80 gives the constant color and size
            // slots code 3.
            TextViews.text(message, null, errorColor, TextUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, dirty & 0xe | 0xd80, 0, 131058);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // MessageRestart is shared with InfoMessage. Its last argument is 0 here and 1 there.
            scope.updateBlock = new MessageRestart(message, changed, 0);
        }
    }

    /**
     * An alert dialog whose parts are remembered lambdas. One LicenseDialogBody captures
     * onConfirm, the focus requester and isTouch. Another captures onDismiss, isTouch and colors.
     * Two LicenseDialogBody2 variants, 2 and 3, take colors. onDismiss is also the dialog's first
     * argument, and the container uses colors.surface.
     */
    public static final void LicenseDialog(Callback onConfirm, Callback onDismiss, ActionHandler colors,
            UiComposer composer, int changed) {
        composer.startRestartGroup(220162951);
        // Only onConfirm (slot 0) and colors (slot 2) are asked; onDismiss's slot 1 comes from the
        // caller alone. LicenseScreen passes 48, code 3 there. With both asked values unchanged,
        // 48 | 2 | 128 = 0xB2, masked to 0x92, so the dialog can skip.
        if (((changed | (composer.changedInstance(onConfirm) ? 4 : 2) | (composer.changed(colors) ? 256 : 128))
                & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1751246245);
            Object rememberedRequester = composer.rememberedValue();
            NamedObject empty = ComposerSentinel.EMPTY;
            FocusHandle focusRequester = (FocusHandle) (rememberedRequester == empty
                    ? RememberHelpers.newFocusRequester(composer) : rememberedRequester);
            composer.end(false);
            // isTouch is read once and passed into both button bodies. The focus requester goes
            // only into the onConfirm body and to the launched focus effect.
            boolean isTouch = (Boolean) composer.consume(DeviceLocals.isTouch);
            composer.startReplaceGroup(-1751242990);
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new RequestFocusEffect(focusRequester, null, 2);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectBlock focusEffect = (EffectBlock) rememberedEffect;
            composer.end(false);
            Effects.launched(UnitValue.INSTANCE, composer, focusEffect);
            long surface = colors.surface;
            // Each lambda is wrapped by ComposableLambdas.remember under its own key, so the body
            // objects are kept across recompositions.
            ComposeUtils.alertDialog(onDismiss,
                    ComposableLambdas.remember(-1435174449, new LicenseDialogBody(onConfirm, focusRequester, isTouch),
                            composer),
                    null, ComposableLambdas.remember(-31305263, new LicenseDialogBody(onDismiss, isTouch, colors), composer),
                    DialogSingletons.icon,
                    ComposableLambdas.remember(1372563923, new LicenseDialogBody2(colors, 2), composer),
                    ComposableLambdas.remember(2074498516, new LicenseDialogBody2(colors, 3), composer), null, surface, 0L,
                    0L, 0L, 0.0F, null, composer, 1797174);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LicenseDialogRestart(changed, 5, onConfirm, onDismiss, colors);
        }
    }

    /**
     * Rounded button with radius 8 and a 2-unit border. Its colors come from enabled, primary,
     * loading and focus. A loading primary button shows a spinner; otherwise an optional icon is
     * followed by 13 sp semibold text. Defaults bits: 8 makes enabled true, 0x20 makes loading
     * false, 0x40 makes icon null, and 0x80 makes color null, which means colors.accent.
     */
    public static final void LicenseOptionButton(String text, Callback onClick, UiModifier modifier, boolean enabled,
            boolean primary, boolean loading, VectorIcon icon, ColorValue color, ActionHandler colors,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-963277797);
        // text and onClick are always asked. modifier is asked only when the caller left its slot
        // empty.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int loadingDefault = defaults & 0x20;
        if (loadingDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changedBoolean(loading) ? 131072 : 65536;
        }
        int iconDefault = defaults & 0x40;
        if (iconDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.changed(icon) ? 1048576 : 524288;
        }
        int colorDefault = defaults & 0x80;
        if (colorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(color) ? 8388608 : 4194304;
        }
        dirty |= composer.changed(colors) ? 67108864 : 33554432;
        // Nine slots in order: text, onClick, modifier, enabled, primary, loading, icon, color,
        // colors. The primary slot (bits 13-15) is never filled here, so it holds whatever the
        // caller put in changed.
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied after the skip check. The restart block receives these values
            // together with defaults, which reapply them.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (iconDefault != 0) {
                icon = null;
            }
            if (colorDefault != 0) {
                color = null;
            }
            composer.startReplaceGroup(-1668971029);
            Object rememberedFocus = composer.rememberedValue();
            NamedObject empty = ComposerSentinel.EMPTY;
            if (rememberedFocus == empty) {
                rememberedFocus = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableValue focused = (MutableValue) rememberedFocus;
            composer.end(false);
            boolean isTouch = (Boolean) composer.consume(DeviceLocals.isTouch);
            long accent;
            // An explicit color overrides the theme accent. Every accent-based shade below comes
            // from this value.
            if (color != null) {
                accent = color.value;
            } else {
                accent = colors.accent;
            }
            long backgroundColor;
            // Background, checked from the top: disabled gives gray at 20%, primary and focused
            // gives the full accent, primary alone gives the accent at 80%, and a focused
            // secondary button gives the accent at 15%. Otherwise the fill is transparent and only
            // the border shows.
            if (!enabled) {
                backgroundColor = ColorValue.withAlpha(0.2F, ColorValue.GRAY);
            } else {
                backgroundColor = primary && ((Boolean) focused.getValue()).booleanValue() ? accent
                        : primary ? ColorValue.withAlpha(0.8F, accent)
                                : ((Boolean) focused.getValue()).booleanValue() ? ColorValue.withAlpha(0.15F, accent)
                                        : ColorValue.TRANSPARENT;
            }
            // Content color for the text, icon and spinner. It is muted when disabled. On a
            // primary button it is the theme background when focused, drawn on the full accent,
            // and white otherwise. On a secondary button it is the accent when focused and the
            // primary text color otherwise.
            long contentColor;
            if (!enabled) {
                contentColor = colors.textMuted;
            } else if (primary) {
                if ((Boolean) focused.getValue()) {
                    contentColor = colors.background;
                } else {
                    contentColor = ColorValue.WHITE;
                }
            } else if ((Boolean) focused.getValue()) {
                contentColor = accent;
            } else {
                contentColor = colors.textPrimary;
            }
            // Border: gray at 30% when disabled, the full accent whenever focused, the accent at
            // half alpha on a primary button, and white at 20% on a secondary one.
            long borderColor = !enabled ? ColorValue.withAlpha(0.3F, ColorValue.GRAY)
                    : ((Boolean) focused.getValue()).booleanValue() ? accent
                            : primary ? ColorValue.withAlpha(0.5F, accent) : ColorValue.withAlpha(0.2F, ColorValue.WHITE);
            float cornerRadius = 8;
            UiModifier withBackground = androidx.compose.foundation.a.b(
                    ModifierExtensions.clip(modifier, RoundedShapes.of(cornerRadius)), backgroundColor,
                    GraphicsCache.rectangleShape);
            float borderWidth = 2;
            UiModifier bordered = BorderHelpers.border(withBackground, borderWidth, borderColor,
                    RoundedShapes.of(cornerRadius));
            composer.startReplaceGroup(-1668936443);
            Object rememberedFocusHandler = composer.rememberedValue();
            if (rememberedFocusHandler == empty) {
                rememberedFocusHandler = new StateLambda(focused, 26);
                composer.updateRememberedValue(rememberedFocusHandler);
            }
            UiModifier focusTracked = FocusHelpers.withFocusTracking(composer, false, bordered,
                    (UnaryFunction) rememberedFocusHandler, -1668932544);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier clickModifier;
            // Clicks are wired only when the device is touch, the button is enabled and it is not
            // loading. A disabled or loading button gets no click handler but keeps its focus
            // styling.
            if (isTouch && enabled && !loading) {
                composer.startReplaceGroup(-1668928880);
                Object rememberedSource = composer.rememberedValue();
                InteractionTracker interactions = (InteractionTracker) (rememberedSource == empty
                        ? RememberHelpers.newInteractionSource(composer) : rememberedSource);
                composer.end(false);
                clickModifier = androidx.compose.foundation.a.e(emptyModifier, interactions,
                        Indications.ripple(2, accent), false, null, onClick, 28);
            } else {
                clickModifier = emptyModifier;
            }
            UiModifier withClick = ComposeHelpers.endAndThen(composer, false, focusTracked, clickModifier, -1668918586);
            UiModifier keyModifier;
            if (!isTouch) {
                composer.startReplaceGroup(-1668916665);
                // KeyActionHandler3 captures enabled, loading and onClick. Code 2 in any of their
                // slots (bits 10-12, 16-18 and 4-6) rebuilds it.
                boolean keyChanged = (dirty & 0x1c00) == 2048 | (0x70000 & dirty) == 131072 | (dirty & 0x70) == 32;
                Object rememberedKeyHandler = composer.rememberedValue();
                if (keyChanged || rememberedKeyHandler == empty) {
                    rememberedKeyHandler = new KeyActionHandler3(enabled, loading, onClick);
                    composer.updateRememberedValue(rememberedKeyHandler);
                }
                UnaryFunction keyHandler = (UnaryFunction) rememberedKeyHandler;
                composer.end(false);
                keyModifier = androidx.compose.ui.input.key.a.b(emptyModifier, keyHandler);
            } else {
                keyModifier = emptyModifier;
            }
            composer.end(false);
            // The same enabled && !loading condition that gates clicks is passed with the combined
            // modifier here; the option cards pass false in this position.
            UiModifier focusable = androidx.compose.foundation.a.k(withClick.then(keyModifier), enabled && !loading, 2);
            float contentSize = 16;
            // contentSize 16 is used three times: as the first value given here, as the spinner's
            // size and as the icon's size.
            UiModifier padded = androidx.compose.foundation.layout.a.m(focusable, contentSize, 10);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier boxModifier = ModifierExtensions.materialize(composer, padded);
            NodeFactory constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.setLocals;
            NodeUpdater.set(locals, composer, setLocals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(boxModifier, composer, setModifier);
            // Only a loading primary button swaps its content for a 16-unit spinner in the content
            // color, with borderWidth as its width argument. A loading secondary button keeps its
            // label. The click and key handling above both receive loading.
            if (loading && primary) {
                composer.startReplaceGroup(-60346333);
                ProgressIndicators.circular(androidx.compose.foundation.layout.c.k(emptyModifier, contentSize),
                        contentColor, borderWidth, 0L, 0, composer, 390, 24);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-60144399);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowModifier = ModifierExtensions.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(rowLocals, composer, setLocals);
                if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), rowHashCode)) {
                    ComposeHelpers.applyCompositeKeyHash(rowHashCode, composer, rowHashCode, setKeyHash);
                }
                NodeUpdater.set(rowModifier, composer, setModifier);
                composer.startReplaceGroup(-296533895);
                // The icon is optional. When present it takes the content color and is followed by
                // a 6-unit spacer. The replace group keeps slots aligned when icon switches
                // between null and a value.
                if (icon != null) {
                    // dirty >> 18 & 0xe moves the icon slot (bits 19-21) into Icons.icon's slot 0.
                    Icons.icon(icon, null, androidx.compose.foundation.layout.c.k(emptyModifier, contentSize),
                            contentColor, composer, dirty >> 18 & 0xe | 0x1b0, 0);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.o(emptyModifier, 6));
                }
                composer.end(false);
                FontWeights semiBold = FontWeights.SEMI_BOLD;
                TextViews.text(text, null, contentColor, TextUnits.sp(13), null, semiBold, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, dirty & 0xe | 0x30c00, 0, 131026);
                // These ends close the row node and then the replace group of the non-spinner
                // branch.
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LicenseOptionButtonUpdate(text, onClick, modifier, enabled, primary, loading, icon,
                    color, colors, changed, defaults);
        }
    }

    /**
     * Shared frame for the panels. It clips the caller's modifier to radius 12, fills it with the
     * surface at 90% alpha, draws a 1-unit white border at 10% alpha and runs content inside a
     * top-start box. Callers pass their width fraction through modifier.
     */
    public static final void LicenseCard(UiModifier modifier, ActionHandler colors, ComposableLambda content,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-156681854);
        int dirty;
        // Each slot is asked only when the caller left it empty. The panels pass code 3 for
        // content and forward their own colors verdict, so usually only modifier is asked here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Three slots: mask 0x93, target 0x92.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float cornerRadius = 12;
            UiModifier cardModifier = BorderHelpers.border(androidx.compose.foundation.a.b(
                    ModifierExtensions.clip(modifier, RoundedShapes.of(cornerRadius)),
                    ColorValue.withAlpha(0.9F, colors.surface), GraphicsCache.rectangleShape), 1,
                    ColorValue.withAlpha(0.1F, ColorValue.WHITE), RoundedShapes.of(cornerRadius));
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier boxModifier = ModifierExtensions.materialize(composer, cardModifier);
            NodeFactory constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, composer, UiNodeOps.setMeasurePolicy);
            NodeUpdater.set(locals, composer, UiNodeOps.setLocals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeUpdater.set(boxModifier, composer, UiNodeOps.setModifier);
            // content receives the content slot's verdict, moved from bits 7-9 down to bits 1-3,
            // as its own changed value.
            content.invoke(composer, Integer.valueOf(dirty >> 6 & 0xe));
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LicenseCardRestart(changed, 8, modifier, colors, content);
        }
    }

    /**
     * Top-level screen composable. It resolves the ActivationViewModel, collects its uiState,
     * works out the layout mode and installs back handling, a confirmation dialog driven by
     * showDialog and three launched effects. It then draws a full-screen gradient box holding a
     * padded column and, while a check runs outside code entry and login, a dimmed overlay.
     */
    public static final void LicenseScreen(ActivationViewModel viewModel, Callback onActivated, Callback onBack,
            EffectBlock onNavigate, UiComposer composer, int changed) {
        composer.startRestartGroup(198758336);
        // Slot 0 (viewModel) is forced to 2, which is code 1, so it never triggers recomposition
        // by itself. onActivated, onBack and onNavigate are asked. Mask 0x493 with target 0x492
        // covers these four slots.
        int dirty = changed | 2 | (composer.changedInstance(onActivated) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onNavigate) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket default resolution. If bit 0 of changed is set
            // and the defaults are still valid, this section is skipped and the viewModel argument
            // stands. Otherwise the argument is replaced by the instance obtained from the
            // ViewModelStoreOwner in composition locals.
            composer.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = dirty & ~0xe;
            } else {
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = StoreOwnerLocal.current(composer);
                // Without a ViewModelStoreOwner in composition, the screen fails with
                // IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactories.create(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // An owner that provides default extras passes them to the lookup; any other owner
                // uses EmptyExtras.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                ViewModelBase created = ViewModels.get(ActivationViewModel.class, owner, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                viewModel = (ActivationViewModel) created;
                // Slot 0 is cleared on both branches, so later checks on resolvedDirty never read
                // the viewModel slot. A new viewModel instance is detected with changedInstance
                // instead.
                resolvedDirty = dirty & ~0xe;
            }
            composer.endDefaults();
            // collectAsState turns the view model's uiState into composable state. Every
            // state.getValue() below reads from it, so a new LicenseUiState recomposes this
            // screen.
            MutableValue state = StateFactory.collectAsState(viewModel.uiState, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            boolean compact;
            // Compact layout needs both touch input and a screen narrower than 700 dp. A touch
            // phone at 411 dp is compact; a non-touch device at 600 dp and a touch tablet at 800
            // dp are not.
            if ((Boolean) composer.consume(DeviceLocals.isTouch) && configuration.screenWidthDp < 700) {
                compact = true;
            } else {
                compact = false;
            }
            Activity activity;
            // activity is null when the context is not an Activity, and it is passed to the
            // purchase helpers as it is.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            composer.startReplaceGroup(1568299775);
            ActionHandler colors = (ActionHandler) composer.consume(ThemeLocals.colors);
            composer.end(false);
            boolean scrollable;
            // The column scrolls in compact mode or while a license is active. Only a wide screen
            // with no active license gets a fixed column, centered vertically further down.
            if (!compact && !((LicenseUiState) state.getValue()).licenseState.isValid) {
                scrollable = false;
            } else {
                scrollable = true;
            }
            // showDialog starts false and is remembered across recompositions. BackPressHandler
            // receives it with the view model, onBack and state, and the dialog's dismiss action
            // receives it too.
            composer.startReplaceGroup(-1689887262);
            Object rememberedDialog = composer.rememberedValue();
            NamedObject empty = ComposerSentinel.EMPTY;
            if (rememberedDialog == empty) {
                rememberedDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialog);
            }
            MutableValue showDialog = (MutableValue) rememberedDialog;
            composer.end(false);
            if (!((LicenseUiState) state.getValue()).showSubscriptionOptions && !((LicenseUiState) state.getValue()).showCodeInput
                    && !((LicenseUiState) state.getValue()).showLogin
                    && !((LicenseUiState) state.getValue()).showActivationOptionsWhenLicensed) {
                boolean isActive = ((LicenseUiState) state.getValue()).licenseState.isValid;
            }
            composer.startReplaceGroup(-1689874367);
            // The back callback is rebuilt when onBack's slot (bits 7-9) shows code 2, when the
            // state holder changes, or when viewModel is a new instance.
            boolean backChanged = (resolvedDirty & 0x380) == 256
                    | (composer.changed(state) | composer.changedInstance(viewModel));
            Object rememberedBack = composer.rememberedValue();
            if (backChanged || rememberedBack == empty) {
                BackPressHandler backPressHandler = new BackPressHandler(viewModel, onBack, state, showDialog, 3);
                composer.updateRememberedValue(backPressHandler);
                rememberedBack = backPressHandler;
            }
            Callback backCallback = (Callback) rememberedBack;
            composer.end(false);
            NavigationHelpers.backHandler(false, backCallback, composer, 0, 1);
            composer.startReplaceGroup(-1689853073);
            // The dialog is composed only while showDialog is true. The replace group keeps slots
            // consistent as it appears and disappears.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(-1689850762);
                boolean activityChanged = composer.changedInstance(activity);
                Object rememberedConfirm = composer.rememberedValue();
                if (activityChanged || rememberedConfirm == empty) {
                    // The confirm action depends on activity, so it is recreated when activity
                    // changes. The dismiss action depends only on the remembered showDialog and is
                    // created once.
                    rememberedConfirm = new PurchaseHelper(activity, 0);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Callback onConfirm = (Callback) rememberedConfirm;
                Object rememberedDismiss = FocusHelpers.nextRemembered(composer, false, -1689849222);
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetter(showDialog, 29);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Callback onDismiss = (Callback) rememberedDismiss;
                composer.end(false);
                // 48 puts code 3 in LicenseDialog's onDismiss slot, which that function never asks
                // about itself.
                LicenseDialog(onConfirm, onDismiss, colors, composer, 48);
            }
            composer.end(false);
            composer.startReplaceGroup(-1689845205);
            // The event effect captures viewModel, onActivated (bits 4-6) and onNavigate (bits
            // 10-12). A change in any of them rebuilds the remembered block.
            boolean eventsChanged = composer.changedInstance(viewModel) | (resolvedDirty & 0x70) == 32
                    | (resolvedDirty & 0x1c00) == 2048;
            Object rememberedEvents = composer.rememberedValue();
            if (eventsChanged || rememberedEvents == empty) {
                rememberedEvents = new PurchaseCoroutine(viewModel, onActivated, onNavigate, null, 25);
                composer.updateRememberedValue(rememberedEvents);
            }
            EffectBlock eventsEffect = (EffectBlock) rememberedEvents;
            composer.end(false);
            kotlin.Unit unit = UnitValue.INSTANCE;
            // Launched under the constant unit key, like the start effect below, not under the
            // callbacks it captures.
            Effects.launched(unit, composer, eventsEffect);
            composer.startReplaceGroup(-1689824984);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedStart = composer.rememberedValue();
            if (viewModelChanged || rememberedStart == empty) {
                rememberedStart = new ViewModelEffect(8, viewModel, null);
                composer.updateRememberedValue(rememberedStart);
            }
            EffectBlock startEffect = (EffectBlock) rememberedStart;
            composer.end(false);
            // The start effect is a ViewModelEffect around viewModel, remembered until viewModel
            // changes.
            Effects.launched(unit, composer, startEffect);
            String infoMessage = ((LicenseUiState) state.getValue()).successMessage;
            composer.startReplaceGroup(-1689822180);
            // The message effect is rebuilt when the state holder or viewModel changes. It is
            // launched under infoMessage, so a different message gives a different key.
            boolean messageChanged = composer.changed(state) | composer.changedInstance(viewModel);
            Object rememberedMessage = composer.rememberedValue();
            if (messageChanged || rememberedMessage == empty) {
                rememberedMessage = new ProbeLauncher(viewModel, state, null, 25);
                composer.updateRememberedValue(rememberedMessage);
            }
            EffectBlock messageEffect = (EffectBlock) rememberedMessage;
            composer.end(false);
            // Passing the current infoMessage as the key ties this effect to the message value
            // rather than to the unit constant used above.
            Effects.launched(infoMessage, composer, messageEffect);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            // A vertical gradient over the whole screen, listed as colors.background first and
            // colors.surface second.
            ColorValue[] gradientColors = new ColorValue[2];
            long background = colors.background;
            gradientColors[0] = new ColorValue(background);
            long surface = colors.surface;
            gradientColors[1] = new ColorValue(surface);
            UiModifier rootModifier = androidx.compose.foundation.a.a(fillMaxSize,
                    Brushes.verticalGradient(Lists.listOf(gradientColors)));
            BoxPolicy rootPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier rootBoxModifier = ModifierExtensions.materialize(composer, rootModifier);
            NodeFactory constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(rootPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.setLocals;
            NodeUpdater.set(locals, composer, setLocals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(rootBoxModifier, composer, setModifier);
            // The two padding values are 16 and 12 in compact mode and 32 and 16 otherwise.
            UiModifier paddedColumn = androidx.compose.foundation.layout.a.m(fillMaxSize, compact ? (float) 16 : 32,
                    compact ? (float) 12 : 16);
            composer.startReplaceGroup(-983981293);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The scroll state is remembered only when scrollable. The replace group keeps the
            // slot table consistent if scrollable flips.
            UiModifier scrollModifier = scrollable
                    ? ScrollHelpers.verticalScroll(emptyModifier, ScrollHelpers.rememberScrollState(composer))
                    : emptyModifier;
            composer.end(false);
            UiModifier columnModifier = paddedColumn.then(scrollModifier);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // Scrolling content starts at the top; fixed content uses Arrangements.center to sit
            // in the middle.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(scrollable ? Arrangements.top : Arrangements.center,
                    centerHorizontally, composer, 48);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnNodeModifier = ModifierExtensions.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(columnLocals, composer, setLocals);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), columnHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(columnHashCode, composer, columnHashCode, setKeyHash);
            }
            NodeUpdater.set(columnNodeModifier, composer, setModifier);
            TextBuilder titleBuilder = new TextBuilder();
            long textPrimary = colors.textPrimary;
            FontWeights extraBold = FontWeights.EXTRA_BOLD;
            long streamSize = compact ? TextUnits.sp(30) : TextUnits.sp(36);
            // The title is one annotated string with two spans: "Stream" in the primary text color
            // at extra-bold weight and "Lens" in the accent at black weight. Both are 30 sp in
            // compact mode and 36 sp otherwise.
            int streamStyle = titleBuilder.pushStyle(new TextSpanStyle(textPrimary, streamSize, extraBold, null, null,
                    null, null, 0L, null, null, null, 0L, null, null, 65528));
            // pop runs in finally with the index pushStyle returned, so the builder's style stack
            // stays balanced even if append throws.
            try {
                titleBuilder.append("Stream");
            } finally {
                titleBuilder.pop(streamStyle);
            }
            long accent = colors.accent;
            FontWeights black = FontWeights.BLACK;
            long lensSize = compact ? TextUnits.sp(30) : TextUnits.sp(36);
            int lensStyle = titleBuilder.pushStyle(new TextSpanStyle(accent, lensSize, black, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65528));
            try {
                titleBuilder.append("Lens");
            } finally {
                titleBuilder.pop(lensStyle);
            }
            TextViews.annotatedText(titleBuilder.build(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null,
                    composer, 0, 262142);
            String subtitle = LayoutHelpers.spacerThenString(emptyModifier, 4, composer, R.string.license_activation,
                    composer);
            long subtitleSize = compact ? TextUnits.sp(16) : TextUnits.sp(18);
            TextViews.text(subtitle, null, colors.textSecondary, subtitleSize, null, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131058);
            // A 20-unit spacer between the heading block and the state-dependent panel.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(emptyModifier, 20));
            // Panel choice: an active license shows LicenseTypeView only when no activation and no
            // sub-flow is running. Otherwise the flags are checked in the order showSubscriptions,
            // showCodeEntry, showLogin, so with both showSubscriptions and showCodeEntry set, the
            // plan list wins. With none set, the chooser appears, even when a license is active.
            if (((LicenseUiState) state.getValue()).licenseState.isValid
                    && !((LicenseUiState) state.getValue()).showActivationOptionsWhenLicensed
                    && !((LicenseUiState) state.getValue()).showSubscriptionOptions
                    && !((LicenseUiState) state.getValue()).showCodeInput
                    && !((LicenseUiState) state.getValue()).showLogin) {
                composer.startReplaceGroup(641628108);
                LicenseUiState licenseState = (LicenseUiState) state.getValue();
                composer.startReplaceGroup(1267627006);
                boolean showOptionsChanged = composer.changedInstance(viewModel);
                Object rememberedShowOptions = composer.rememberedValue();
                // Each ViewModelAction binds a view model member and is rebuilt only when
                // viewModel is a new instance. The reference is passed on as a plain Callback.
                if (showOptionsChanged || rememberedShowOptions == empty) {
                    ViewModelFunction action = new ViewModelFunction(0, viewModel, ActivationViewModel.class,
                            "showActivationOptions", "showActivationOptions()V", 0, 4);
                    composer.updateRememberedValue(action);
                    rememberedShowOptions = action;
                }
                FunctionRef showOptionsRef = (FunctionRef) rememberedShowOptions;
                composer.end(false);
                Callback onShowOptions = (Callback) showOptionsRef;
                composer.startReplaceGroup(1267629335);
                boolean refreshChanged = composer.changedInstance(viewModel);
                Object rememberedRefresh = composer.rememberedValue();
                if (refreshChanged || rememberedRefresh == empty) {
                    ViewModelFunction action = new ViewModelFunction(0, viewModel, ActivationViewModel.class,
                            "refreshLicense", "refreshLicense()V", 0, 12);
                    composer.updateRememberedValue(action);
                    rememberedRefresh = action;
                }
                FunctionRef refreshRef = (FunctionRef) rememberedRefresh;
                composer.end(false);
                // changed 0 leaves every slot for LicenseTypeView to ask about itself.
                LicenseTypeView(licenseState, onShowOptions, (Callback) refreshRef, colors, compact, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(642060682);
                if (((LicenseUiState) state.getValue()).showSubscriptionOptions) {
                    composer.startReplaceGroup(642134152);
                    List plans = ((LicenseUiState) state.getValue()).subscriptionProducts;
                    boolean plansLoading = ((LicenseUiState) state.getValue()).billingConnected;
                    boolean purchasing = ((LicenseUiState) state.getValue()).isPurchasing;
                    composer.startReplaceGroup(1267648902);
                    // The purchase callback needs both activity and viewModel, so a change in
                    // either rebuilds it.
                    boolean purchaseChanged = composer.changedInstance(activity) | composer.changedInstance(viewModel);
                    Object rememberedPurchase = composer.rememberedValue();
                    if (purchaseChanged || rememberedPurchase == empty) {
                        rememberedPurchase = new BranchingLambda(20, activity, viewModel);
                        composer.updateRememberedValue(rememberedPurchase);
                    }
                    UnaryFunction onPurchase = (UnaryFunction) rememberedPurchase;
                    composer.end(false);
                    composer.startReplaceGroup(1267654489);
                    boolean restoreChanged = composer.changedInstance(viewModel);
                    Object rememberedRestore = composer.rememberedValue();
                    if (restoreChanged || rememberedRestore == empty) {
                        rememberedRestore = new ViewModelFunction(0, viewModel, ActivationViewModel.class,
                                "restorePurchases", "restorePurchases()V", 0, 13);
                        composer.updateRememberedValue(rememberedRestore);
                    }
                    FunctionRef restoreRef = (FunctionRef) rememberedRestore;
                    composer.end(false);
                    Callback onRestore = (Callback) restoreRef;
                    composer.startReplaceGroup(1267656672);
                    boolean hideChanged = composer.changedInstance(viewModel);
                    Object rememberedHide = composer.rememberedValue();
                    if (hideChanged || rememberedHide == empty) {
                        ViewModelFunction action = new ViewModelFunction(0, viewModel, ActivationViewModel.class,
                                "hideSubscriptionOptions", "hideSubscriptionOptions()V", 0, 14);
                        composer.updateRememberedValue(action);
                        rememberedHide = action;
                    }
                    FunctionRef hideRef = (FunctionRef) rememberedHide;
                    composer.end(false);
                    Callback onHide = (Callback) hideRef;
                    composer.startReplaceGroup(1267659426);
                    boolean formatChanged = composer.changedInstance(viewModel);
                    Object rememberedFormat = composer.rememberedValue();
                    if (formatChanged || rememberedFormat == empty) {
                        // By its descriptor, the bound getFormattedBillingPeriod takes a String
                        // and returns a String. PlanItem invokes it with plan.billingPeriod.
                        ViewModelFunction function = new ViewModelFunction(1, viewModel, ActivationViewModel.class,
                                "getFormattedBillingPeriod",
                                "getFormattedBillingPeriod(Ljava/lang/String;)Ljava/lang/String;", 0, 10);
                        composer.updateRememberedValue(function);
                        rememberedFormat = function;
                    }
                    FunctionRef formatRef = (FunctionRef) rememberedFormat;
                    composer.end(false);
                    // PlanList receives errorMessage directly. The shared error banner below also
                    // appears in this mode, because it is hidden only during code entry and login.
                    PlanList(plans, plansLoading, purchasing, onPurchase, onRestore, onHide, (UnaryFunction) formatRef,
                            ((LicenseUiState) state.getValue()).errorMessage, colors, compact, composer, 0);
                    composer.end(false);
                } else if (((LicenseUiState) state.getValue()).showCodeInput) {
                    composer.startReplaceGroup(643055131);
                    String activationCode = ((LicenseUiState) state.getValue()).activationCode;
                    composer.startReplaceGroup(1267673814);
                    boolean codeChanged = composer.changedInstance(viewModel);
                    Object rememberedCode = composer.rememberedValue();
                    if (codeChanged || rememberedCode == empty) {
                        rememberedCode = new ViewModelFunction(viewModel, 11);
                        composer.updateRememberedValue(rememberedCode);
                    }
                    FunctionRef codeRef = (FunctionRef) rememberedCode;
                    composer.endReplaceGroup();
                    UnaryFunction onCodeChange = (UnaryFunction) codeRef;
                    composer.startReplaceGroup(1267675960);
                    boolean submitChanged = composer.changedInstance(viewModel);
                    Object rememberedSubmit = composer.rememberedValue();
                    if (submitChanged || rememberedSubmit == empty) {
                        rememberedSubmit = new ViewModelFunction(viewModel, 15);
                        composer.updateRememberedValue(rememberedSubmit);
                    }
                    FunctionRef submitRef = (FunctionRef) rememberedSubmit;
                    composer.endReplaceGroup();
                    Callback onSubmit = (Callback) submitRef;
                    composer.startReplaceGroup(1267678102);
                    boolean cancelChanged = composer.changedInstance(viewModel);
                    Object rememberedCancel = composer.rememberedValue();
                    if (cancelChanged || rememberedCancel == empty) {
                        rememberedCancel = new ViewModelFunction(viewModel, 16);
                        composer.updateRememberedValue(rememberedCancel);
                    }
                    FunctionRef cancelRef = (FunctionRef) rememberedCancel;
                    composer.endReplaceGroup();
                    // isLoading and errorMessage go to the card itself. The error banner and the
                    // loading overlay below both exclude showCodeEntry, so in this mode those
                    // appear only inside the card.
                    CodeEntryCard(activationCode, onCodeChange, onSubmit, (Callback) cancelRef,
                            toLicenseState(state).isLoading, toLicenseState(state).errorMessage, colors, compact,
                            composer, 0);
                    composer.endReplaceGroup();
                } else if (toLicenseState(state).showLogin) {
                    composer.startReplaceGroup(643681052);
                    String username = toLicenseState(state).loginEmail;
                    String password = toLicenseState(state).loginPassword;
                    composer.startReplaceGroup(1267695676);
                    boolean usernameChanged = composer.changedInstance(viewModel);
                    Object rememberedUsername = composer.rememberedValue();
                    if (usernameChanged || rememberedUsername == empty) {
                        rememberedUsername = new ViewModelFunction(viewModel, 8);
                        composer.updateRememberedValue(rememberedUsername);
                    }
                    FunctionRef usernameRef = (FunctionRef) rememberedUsername;
                    composer.endReplaceGroup();
                    UnaryFunction onUsernameChange = (UnaryFunction) usernameRef;
                    composer.startReplaceGroup(1267698207);
                    boolean passwordChanged = composer.changedInstance(viewModel);
                    Object rememberedPassword = composer.rememberedValue();
                    if (passwordChanged || rememberedPassword == empty) {
                        rememberedPassword = new ViewModelFunction(viewModel, 9);
                        composer.updateRememberedValue(rememberedPassword);
                    }
                    FunctionRef passwordRef = (FunctionRef) rememberedPassword;
                    composer.endReplaceGroup();
                    UnaryFunction onPasswordChange = (UnaryFunction) passwordRef;
                    composer.startReplaceGroup(1267700526);
                    boolean submitChanged = composer.changedInstance(viewModel);
                    Object rememberedSubmit = composer.rememberedValue();
                    if (submitChanged || rememberedSubmit == empty) {
                        rememberedSubmit = new ViewModelFunction(viewModel, 5);
                        composer.updateRememberedValue(rememberedSubmit);
                    }
                    FunctionRef submitRef = (FunctionRef) rememberedSubmit;
                    composer.endReplaceGroup();
                    Callback onSubmit = (Callback) submitRef;
                    composer.startReplaceGroup(1267702354);
                    boolean cancelChanged = composer.changedInstance(viewModel);
                    Object rememberedCancel = composer.rememberedValue();
                    if (cancelChanged || rememberedCancel == empty) {
                        rememberedCancel = new ViewModelFunction(viewModel, 6);
                        composer.updateRememberedValue(rememberedCancel);
                    }
                    FunctionRef cancelRef = (FunctionRef) rememberedCancel;
                    composer.endReplaceGroup();
                    // As with code entry, loading and error are shown inside this panel, and the
                    // error banner and loading overlay stay hidden while showLogin is set.
                    LicenseLoginContent(username, password, onUsernameChange, onPasswordChange, onSubmit,
                            (Callback) cancelRef, toLicenseState(state).isLoading, toLicenseState(state).errorMessage,
                            colors, compact, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Fallback chooser: five callbacks bound to view model members, plus the full
                    // state, which LicenseChooser needs for macAddress.
                    composer.startReplaceGroup(644413179);
                    LicenseUiState licenseState = toLicenseState(state);
                    composer.startReplaceGroup(1267717525);
                    boolean checkChanged = composer.changedInstance(viewModel);
                    Object rememberedCheck = composer.rememberedValue();
                    if (checkChanged || rememberedCheck == empty) {
                        rememberedCheck = new ViewModelFunction(viewModel, 7);
                        composer.updateRememberedValue(rememberedCheck);
                    }
                    FunctionRef checkRef = (FunctionRef) rememberedCheck;
                    composer.endReplaceGroup();
                    Callback onCheckExisting = (Callback) checkRef;
                    composer.startReplaceGroup(1267719538);
                    boolean loginChanged = composer.changedInstance(viewModel);
                    Object rememberedLogin = composer.rememberedValue();
                    if (loginChanged || rememberedLogin == empty) {
                        rememberedLogin = new ViewModelFunction(viewModel, 8);
                        composer.updateRememberedValue(rememberedLogin);
                    }
                    FunctionRef loginRef = (FunctionRef) rememberedLogin;
                    composer.endReplaceGroup();
                    Callback onLogin = (Callback) loginRef;
                    composer.startReplaceGroup(1267721497);
                    boolean odmChanged = composer.changedInstance(viewModel);
                    Object rememberedOdm = composer.rememberedValue();
                    if (odmChanged || rememberedOdm == empty) {
                        rememberedOdm = new ViewModelFunction(viewModel, 9);
                        composer.updateRememberedValue(rememberedOdm);
                    }
                    FunctionRef odmRef = (FunctionRef) rememberedOdm;
                    composer.endReplaceGroup();
                    Callback onOdmActivation = (Callback) odmRef;
                    composer.startReplaceGroup(1267724032);
                    boolean subscribeChanged = composer.changedInstance(viewModel);
                    Object rememberedSubscribe = composer.rememberedValue();
                    if (subscribeChanged || rememberedSubscribe == empty) {
                        rememberedSubscribe = new ViewModelFunction(viewModel, 10);
                        composer.updateRememberedValue(rememberedSubscribe);
                    }
                    FunctionRef subscribeRef = (FunctionRef) rememberedSubscribe;
                    composer.endReplaceGroup();
                    Callback onSubscribe = (Callback) subscribeRef;
                    composer.startReplaceGroup(1267726553);
                    boolean trialChanged = composer.changedInstance(viewModel);
                    Object rememberedTrial = composer.rememberedValue();
                    if (trialChanged || rememberedTrial == empty) {
                        rememberedTrial = new ViewModelFunction(viewModel, 11);
                        composer.updateRememberedValue(rememberedTrial);
                    }
                    FunctionRef trialRef = (FunctionRef) rememberedTrial;
                    composer.endReplaceGroup();
                    LicenseChooser(licenseState, onCheckExisting, onLogin, onOdmActivation, onSubscribe,
                            (Callback) trialRef, colors, compact, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Error banner: visible when errorMessage is non-null and neither code entry nor login
            // is active. It enters with a fade plus vertical expansion and leaves with a fade plus
            // vertical shrink. LicenseScreenBody variant 0 draws its content.
            androidx.compose.animation.b.c(toLicenseState(state).errorMessage != null
                    && !toLicenseState(state).showCodeInput && !toLicenseState(state).showLogin, null,
                    Transitions.fadeIn(null, 3).plus(Transitions.expandVertically()),
                    Transitions.fadeOut(null, 3).plus(Transitions.shrinkVertically()), null,
                    ComposableLambdas.remember(-1373262740, new LicenseScreenBody(state, 0), composer), composer, 1600518,
                    18);
            // Info banner: shown whenever infoMessage is non-null, in every mode, with the same
            // transitions and body variant 1.
            androidx.compose.animation.b.c(toLicenseState(state).successMessage != null, null,
                    Transitions.fadeIn(null, 3).plus(Transitions.expandVertically()),
                    Transitions.fadeOut(null, 3).plus(Transitions.shrinkVertically()), null,
                    ComposableLambdas.remember(-2083368683, new LicenseScreenBody(state, 1), composer), composer, 1600518,
                    18);
            composer.startReplaceGroup(1267765644);
            // Device details appear below a 16-unit spacer only while no license is active.
            if (!toLicenseState(state).licenseState.isValid) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(emptyModifier, 16));
                DeviceInfo(toLicenseState(state), colors, compact, composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the content column. The overlay that follows is a later child of the root
            // box, placed after the column.
            composer.endNode();
            composer.startReplaceGroup(-983772381);
            // Dimmed overlay with a progress indicator while a license check runs.
            if (toLicenseState(state).isLoading && !toLicenseState(state).showCodeInput
                    && !toLicenseState(state).showLogin) {
                // The overlay uses the scrim color at 50% alpha and centers a column holding a
                // spinner and the checking label.
                UiModifier overlaySize = androidx.compose.foundation.layout.c.c(emptyModifier);
                int colorMarker = ColorValue.MARKER;
                UiModifier overlayModifier = androidx.compose.foundation.a.c(
                        ColorValue.withAlpha(0.5F, IconSet.scrimColor()), overlaySize);
                BoxPolicy overlayPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                int overlayHashCode = Long.hashCode(ComposerAccess.keyHash(composer));
                LocalsMap overlayLocals = composer.localsSnapshot();
                UiModifier overlayBoxModifier = ModifierExtensions.materialize(composer, overlayModifier);
                NodeFactory overlayConstructor = UiNodeOps.getConstructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(overlayConstructor);
                } else {
                    composer.useNode();
                }
                // The box policy and the locals are handed to applyBoxPolicy, and the setter it
                // returns is used for the key hash just below.
                NodeSetter overlayKeyHash = LayoutHelpers.applyBoxPolicy(composer, overlayPolicy, composer, overlayLocals);
                if (composer.isInserting() || !ComposeUtils.areEqual(composer.rememberedValue(), overlayHashCode)) {
                    ComposeHelpers.applyCompositeKeyHash(overlayHashCode, composer, overlayHashCode, overlayKeyHash);
                }
                NodeUpdater.set(overlayBoxModifier, composer, UiNodeOps.getSetModifier());
                ColumnPolicy progressPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composer,
                        48);
                int progressHashCode = Long.hashCode(ComposerAccess.keyHash(composer));
                LocalsMap progressLocals = composer.localsSnapshot();
                UiModifier progressModifier = ModifierExtensions.materialize(composer, emptyModifier);
                NodeFactory progressConstructor = UiNodeOps.getConstructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(progressConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter progressKeyHash = LayoutHelpers.applyColumnPolicy(composer, progressPolicy, composer,
                        progressLocals);
                if (composer.isInserting() || !ComposeUtils.areEqual(composer.rememberedValue(), progressHashCode)) {
                    ComposeHelpers.applyCompositeKeyHash(progressHashCode, composer, progressHashCode, progressKeyHash);
                }
                NodeUpdater.set(progressModifier, composer, UiNodeOps.getSetModifier());
                // The spinner uses colors.progressColor(), and the label below uses
                // colors.overlayTextColor(), both read from the theme colors.
                ProgressIndicators.circular(null, colors.progressColor(), 3, 0L, 0, composer, 384, 25);
                TextViews.text(LayoutHelpers.spacerThenString(emptyModifier, 12, composer, R.string.license_checking,
                        composer), null, colors.overlayTextColor(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131066);
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the root gradient box, the last node opened by this screen.
            composer.endNode();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.setUpdateBlock(new LicenseScreenRestart(viewModel, onActivated, onBack, onNavigate, changed, 1));
        }
    }

    /**
     * Returns the current LicenseUiState from the collected state. Each call is a state read, just
     * like a direct getValue().
     */
    public static final LicenseUiState toLicenseState(MutableValue state) {
        return (LicenseUiState) state.getValue();
    }

    /**
     * Full-width label and value row. The label is on the left in secondary text, and the value on
     * the right in medium weight, spread apart by spaceBetween. The row sits on a radius-6 surface
     * box at 50% alpha with padding 12 and 8. valueColor defaults to null through bit 4, and null
     * means colors.textPrimary.
     */
    public static final void LabeledValue(String label, String value, ColorValue valueColor, ActionHandler colors,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(20740179);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(valueColor) ? 256 : 128;
        }
        // colors (slot 3) is always asked. Mask 0x493 with target 0x492 covers the four slots.
        int fullDirty = dirty | (composer.changed(colors) ? 2048 : 1024);
        if ((fullDirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied after the skip check. The restart block below gets this value
            // together with defaults, which nulls it again.
            valueColor = colorDefault != 0 ? null : valueColor;
            UiModifier rowPadding = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(
                    ModifierExtensions.clip(androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, 1.0F),
                            RoundedShapes.of(6)),
                    ColorValue.withAlpha(0.5F, colors.surface), GraphicsCache.rectangleShape), 12, 8);
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically,
                    composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier rowModifier = ModifierExtensions.materialize(composer, rowPadding);
            NodeFactory constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, UiNodeOps.setMeasurePolicy);
            NodeUpdater.set(locals, composer, UiNodeOps.setLocals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeUpdater.set(rowModifier, composer, UiNodeOps.setModifier);
            long labelSize = TextUnits.sp(13);
            TextViews.text(label, null, colors.textSecondary, labelSize, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, fullDirty & 0xe | 0xc00, 0, 131058);
            long valueSize = TextUnits.sp(13);
            FontWeights medium = FontWeights.MEDIUM;
            // dirty >> 3 & 0xe moves value's verdict from bits 4-6 into the text's slot 0, and
            // 0x30c00 marks the constant size and weight slots.
            TextViews.text(value, null, valueColor != null ? valueColor.value : colors.textPrimary, valueSize, null,
                    medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, fullDirty >> 3 & 0xe | 0x30c00, 0,
                    131026);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledValueUpdate(label, value, valueColor, colors, changed, defaults, 0);
        }
    }

    /**
     * Summary card for an active license. It picks an icon, a color and a label from the license
     * tier and type. It hands them, along with the license info, both callbacks and the full
     * state, to LicenseTypeContent inside a LicenseCard that is 100% wide in compact mode and 55%
     * otherwise.
     */
    public static final void LicenseTypeView(LicenseUiState uiState, Callback onChangeLicense, Callback onRefresh,
            ActionHandler colors, boolean compact, UiComposer composer, int changed) {
        composer.startRestartGroup(-148638523);
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2)
                | (composer.changedInstance(onChangeLicense) ? 32 : 16) | (composer.changedInstance(onRefresh) ? 256 : 128)
                | (composer.changed(colors) ? 2048 : 1024) | (composer.changedBoolean(compact) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ActivationInfo licenseInfo = uiState.licenseState;
            // All six labels are resolved on every composition, though only one is used, so the
            // resource reads do not depend on which branch runs.
            String trialLabel = UiHelpers.stringResource(R.string.license_type_trial, composer);
            String codeLabel = UiHelpers.stringResource(R.string.license_type_code, composer);
            String odmLabel = UiHelpers.stringResource(R.string.license_type_odm, composer);
            String subscriptionLabel = UiHelpers.stringResource(R.string.license_type_subscription, composer);
            String licensedLabel = UiHelpers.stringResource(R.string.license_type_licensed, composer);
            String basicLabel = UiHelpers.stringResource(R.string.license_type_basic, composer);
            Tuple3 typeInfo;
            // The BASIC tier takes precedence over the type. A BASIC license shows the basic icon,
            // colors.highlight and the basic label whatever its type.
            if (licenseInfo.licenseTier == LicenseTier.BASIC) {
                VectorIcon icon = BasicIcons.basicIcon();
                long highlight = colors.highlight;
                ColorValue color = new ColorValue(highlight);
                typeInfo = new Tuple3(icon, color, basicLabel);
            } else {
                LicenseType type = licenseInfo.licenseType;
                // Type mapping: TRIAL uses the trial icon and the accent. ENIGMA2 uses the login
                // icon, LoginColor and the code label. ODM uses the device icon and OdmColor.
                // SUBSCRIPTION uses the subscription icon and SubscriptionColor.
                if (type == LicenseType.TRIAL) {
                    VectorIcon icon = ScrollHelpers.trialIcon();
                    long accent = colors.accent;
                    ColorValue color = new ColorValue(accent);
                    typeInfo = new Tuple3(icon, color, trialLabel);
                } else if (type == LicenseType.ENIGMA2) {
                    VectorIcon icon = IconSet.loginIcon();
                    ColorValue color = new ColorValue(LicenseScreenKt.LoginColor);
                    typeInfo = new Tuple3(icon, color, codeLabel);
                } else if (type == LicenseType.ODM) {
                    VectorIcon icon = NavigationHelpers.deviceIcon();
                    ColorValue color = new ColorValue(OdmColor);
                    typeInfo = new Tuple3(icon, color, odmLabel);
                } else {
                    LicenseType subscription = LicenseType.SUBSCRIPTION;
                    long subscriptionColor = LicenseScreenKt.SubscriptionColor;
                    if (type == subscription) {
                        VectorIcon icon = SubscriptionIcons.subscriptionIcon();
                        ColorValue color = new ColorValue(subscriptionColor);
                        typeInfo = new Tuple3(icon, color, subscriptionLabel);
                    } else {
                        // Any other type falls through to the verified icon, still in
                        // SubscriptionColor, with the licensed label.
                        VectorIcon icon = BorderHelpers.verifiedIcon();
                        ColorValue color = new ColorValue(subscriptionColor);
                        typeInfo = new Tuple3(icon, color, licensedLabel);
                    }
                }
            }
            // Tuple3 is unpacked by position: first the icon, second the color, third the label.
            VectorIcon typeIcon = (VectorIcon) typeInfo.first;
            long typeColor = ((ColorValue) typeInfo.second).value;
            String typeLabel = (String) typeInfo.third;
            float widthFraction = compact ? 1.0F : 0.55F;
            // dirty >> 6 & 0x70 moves colors from bits 10-12 to LicenseCard's slot 1.
            LicenseCard(androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, widthFraction), colors,
                    ComposableLambdas.remember(-2000396186, new LicenseInfoContent(licenseInfo, onChangeLicense, colors,
                            onRefresh, typeColor, typeIcon, typeLabel, uiState), composer),
                    composer, dirty >> 6 & 0x70 | 0x180);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LicenseTypeUpdate(uiState, onChangeLicense, onRefresh, colors, compact, changed);
        }
    }

    /**
     * Login form panel, built like CodeEntryCard but with username and password fields.
     * PlanCardContent captures every value and callback and draws the form. This function handles
     * change tracking, the focus requester and the width of 100% or 45%.
     */
    public static final void LicenseLoginContent(String username, String password, UnaryFunction onUsernameChange,
            UnaryFunction onPasswordChange, Callback onSubmit, Callback onBack, boolean loading, String error,
            ActionHandler colors, boolean compact, UiComposer composer, int changed) {
        composer.startRestartGroup(501696831);
        int dirty = changed | (composer.changed(username) ? 4 : 2) | (composer.changed(password) ? 32 : 16)
                | (composer.changedInstance(onUsernameChange) ? 256 : 128)
                | (composer.changedInstance(onPasswordChange) ? 2048 : 1024)
                | (composer.changedInstance(onSubmit) ? 16384 : 8192) | (composer.changedInstance(onBack) ? 131072 : 65536)
                | (composer.changedBoolean(loading) ? 1048576 : 524288) | (composer.changed(error) ? 8388608 : 4194304)
                | (composer.changed(colors) ? 67108864 : 33554432)
                | (composer.changedBoolean(compact) ? 536870912 : 268435456);
        // Ten slots reach bit 28, so the mask adds 0x10000000 and the target is 0x12492492.
        if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1614394908);
            Object rememberedRequester = composer.rememberedValue();
            NamedObject empty = ComposerSentinel.EMPTY;
            FocusHandle focusRequester = (FocusHandle) (rememberedRequester == empty
                    ? RememberHelpers.newFocusRequester(composer) : rememberedRequester);
            composer.end(false);
            composer.startReplaceGroup(1614396716);
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new RequestFocusEffect(focusRequester, null, 3);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectBlock focusEffect = (EffectBlock) rememberedEffect;
            composer.end(false);
            Effects.launched(UnitValue.INSTANCE, composer, focusEffect);
            // Same width rule as the code entry card: full width when compact, 45% otherwise.
            float widthFraction = compact ? 1.0F : 0.45F;
            // colors is slot 8 (bits 25-27), and >> 21 brings it down to bits 4-6, LicenseCard's
            // colors slot.
            LicenseCard(androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, widthFraction), colors,
                    ComposableLambdas.remember(144354622, new LicenseLoginContent(colors, focusRequester, error, username,
                            onUsernameChange, onSubmit, password, onPasswordChange, compact, loading, onBack), composer),
                    composer, dirty >> 21 & 0x70 | 0x180);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LoginContentRestart(username, password, onUsernameChange, onPasswordChange, onSubmit,
                    onBack, loading, error, colors, compact, changed);
        }
    }

    /**
     * Plans panel, 100% wide in compact mode and 55% otherwise. PlanListContent receives the
     * plans, the loading and purchasing flags, the error, the callbacks and the focus requester,
     * and does the drawing.
     */
    public static final void PlanList(List plans, boolean loading, boolean purchasing, UnaryFunction onPurchase,
            Callback onRestore, Callback onHide, UnaryFunction formatBillingPeriod, String error, ActionHandler colors,
            boolean compact, UiComposer composer, int changed) {
        composer.startRestartGroup(1302032989);
        int dirty = changed | (composer.changedInstance(plans) ? 4 : 2) | (composer.changedBoolean(loading) ? 32 : 16)
                | (composer.changedBoolean(purchasing) ? 256 : 128) | (composer.changedInstance(onPurchase) ? 2048 : 1024)
                | (composer.changedInstance(onRestore) ? 16384 : 8192) | (composer.changedInstance(onHide) ? 131072 : 65536)
                | (composer.changedInstance(formatBillingPeriod) ? 1048576 : 524288)
                | (composer.changed(error) ? 8388608 : 4194304) | (composer.changed(colors) ? 67108864 : 33554432)
                | (composer.changedBoolean(compact) ? 536870912 : 268435456);
        if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The panel's focus requester and its RequestFocusEffect (variant 4) are remembered
            // here, as in the other panels.
            composer.startReplaceGroup(977221604);
            Object rememberedRequester = composer.rememberedValue();
            NamedObject empty = ComposerSentinel.EMPTY;
            FocusHandle focusRequester = (FocusHandle) (rememberedRequester == empty
                    ? RememberHelpers.newFocusRequester(composer) : rememberedRequester);
            composer.end(false);
            composer.startReplaceGroup(977223412);
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new RequestFocusEffect(focusRequester, null, 4);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectBlock focusEffect = (EffectBlock) rememberedEffect;
            composer.end(false);
            Effects.launched(UnitValue.INSTANCE, composer, focusEffect);
            float widthFraction = compact ? 1.0F : 0.55F;
            // The same shift as the login panel moves colors from slot 8 into LicenseCard's slot
            // 1.
            LicenseCard(androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, widthFraction), colors,
                    ComposableLambdas.remember(1588380862, new LicenseScreenContent(loading, colors, plans, error, compact,
                            purchasing, onPurchase, formatBillingPeriod, focusRequester, onHide, onRestore), composer),
                    composer, dirty >> 21 & 0x70 | 0x180);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlanListRestart(plans, loading, purchasing, onPurchase, onRestore, onHide,
                    formatBillingPeriod, error, colors, compact, changed);
        }
    }

    /**
     * One purchasable plan. It shows an icon tile, the title with an optional "best" badge, the
     * description, and an end-aligned column with the price and the formatted billing period. A
     * best plan uses LoginColor and the subscription icon; other plans use SubscriptionColor and
     * the shop icon. While purchasing, taps are not wired and the focused item shows a dark
     * overlay with a spinner.
     */
    public static final void PlanItem(PlanItemData plan, boolean best, boolean purchasing, Callback onClick,
            UnaryFunction formatBillingPeriod, ActionHandler colors, UiModifier modifier, UiComposer composer,
            int changed) {
        long textPrimary = colors.textPrimary;
        composer.startRestartGroup(-1560429830);
        int dirty = changed | (composer.changedInstance(plan) ? 4 : 2) | (composer.changedBoolean(best) ? 32 : 16)
                | (composer.changedBoolean(purchasing) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changedInstance(formatBillingPeriod) ? 16384 : 8192)
                | (composer.changed(colors) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288);
        // Seven slots: plan, best, purchasing, onClick, formatBillingPeriod, colors, modifier.
        // Mask 0x92493, target 0x92492.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-2109042687);
            Object rememberedFocus = composer.rememberedValue();
            NamedObject empty = ComposerSentinel.EMPTY;
            if (rememberedFocus == empty) {
                rememberedFocus = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableValue focused = (MutableValue) rememberedFocus;
            composer.end(false);
            boolean isTouch = (Boolean) composer.consume(DeviceLocals.isTouch);
            // best decides the accent for the fill, border, ripple, icon tile, focused text and
            // badge. A focused best plan, for example, gets LoginColor at 15% alpha inside a solid
            // LoginColor border.
            long accent = best ? LicenseScreenKt.LoginColor : SubscriptionColor;
            long backgroundColor;
            if ((Boolean) focused.getValue()) {
                backgroundColor = ColorValue.withAlpha(0.15F, accent);
            } else if (best) {
                backgroundColor = ColorValue.withAlpha(0.1F, accent);
            } else {
                backgroundColor = ColorValue.withAlpha(0.5F, colors.surface);
            }
            long borderColor;
            if ((Boolean) focused.getValue()) {
                borderColor = accent;
            } else if (best) {
                borderColor = ColorValue.withAlpha(0.5F, accent);
            } else {
                borderColor = ColorValue.withAlpha(0.1F, ColorValue.WHITE);
            }
            // The width fraction is 1.0 on the caller's modifier, followed by the same clip, fill
            // and 2-unit border chain as the option card. The neutral fill is the surface at 50%.
            UiModifier fullWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            float cornerRadius = 10;
            UiModifier clipped = ModifierExtensions.clip(fullWidth, RoundedShapes.of(cornerRadius));
            RectShape rectangle = GraphicsCache.rectangleShape;
            UiModifier withBackground = androidx.compose.foundation.a.b(clipped, backgroundColor, rectangle);
            float borderWidth = 2;
            UiModifier bordered = BorderHelpers.border(withBackground, borderWidth, borderColor,
                    RoundedShapes.of(cornerRadius));
            composer.startReplaceGroup(-2109018085);
            Object rememberedFocusHandler = composer.rememberedValue();
            if (rememberedFocusHandler == empty) {
                rememberedFocusHandler = new StateLambda(focused, 27);
                composer.updateRememberedValue(rememberedFocusHandler);
            }
            UiModifier focusTracked = FocusHelpers.withFocusTracking(composer, false, bordered,
                    (UnaryFunction) rememberedFocusHandler, -2109014195);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier clickModifier;
            // A click handler is attached only on touch devices and only while no purchase is
            // running.
            if (isTouch && !purchasing) {
                composer.startReplaceGroup(-2109010778);
                Object rememberedSource = composer.rememberedValue();
                InteractionTracker interactions = (InteractionTracker) (rememberedSource == empty
                        ? RememberHelpers.newInteractionSource(composer) : rememberedSource);
                composer.end(false);
                RippleIndication ripple = Indications.ripple(2, accent);
                clickModifier = androidx.compose.foundation.a.e(emptyModifier, interactions, ripple, false, null, onClick,
                        28);
            } else {
                clickModifier = emptyModifier;
            }
            UiModifier withClick = ComposeHelpers.endAndThen(composer, false, focusTracked, clickModifier, -2109000524);
            UiModifier keyModifier;
            if (!isTouch) {
                composer.startReplaceGroup(-2108998603);
                // OnKeyAction captures purchasing and onClick, so code 2 in purchasing (bits 7-9)
                // or in onClick (bits 10-12) rebuilds it.
                boolean keyChanged = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
                Object rememberedKeyHandler = composer.rememberedValue();
                if (keyChanged || rememberedKeyHandler == empty) {
                    rememberedKeyHandler = new OnKeyAction(purchasing, onClick, 1);
                    composer.updateRememberedValue(rememberedKeyHandler);
                }
                UnaryFunction keyHandler = (UnaryFunction) rememberedKeyHandler;
                composer.end(false);
                keyModifier = androidx.compose.ui.input.key.a.b(emptyModifier, keyHandler);
            } else {
                keyModifier = emptyModifier;
            }
            composer.end(false);
            UiModifier cardModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.a.k(withClick.then(keyModifier), false, 3), 14);
            BoxAlignment topStart = Alignments.topStart;
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier boxModifier = ModifierExtensions.materialize(composer, cardModifier);
            NodeFactory constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.setLocals;
            NodeUpdater.set(locals, composer, setLocals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(boxModifier, composer, setModifier);
            UiModifier rowWidth = androidx.compose.foundation.layout.c.d(emptyModifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            SpacedArrangement start = Arrangements.start;
            RowPolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = ModifierExtensions.materialize(composer, rowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(rowLocals, composer, setLocals);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), rowHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(rowHashCode, composer, rowHashCode, setKeyHash);
            }
            NodeUpdater.set(rowModifier, composer, setModifier);
            // Icon tile: 36 units, radius 6, the accent at 20%. The 18-unit icon is centered in
            // it.
            UiModifier iconSize = androidx.compose.foundation.layout.c.k(emptyModifier, 36);
            float smallRadius = 6;
            UiModifier iconBackground = androidx.compose.foundation.a.b(
                    ModifierExtensions.clip(iconSize, RoundedShapes.of(smallRadius)), ColorValue.withAlpha(0.2F, accent),
                    rectangle);
            BoxAlignment center = Alignments.center;
            BoxPolicy iconBoxPolicy = BoxLayout.measurePolicy(center, false);
            int iconHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap iconLocals = composer.currentLocals();
            UiModifier iconBoxModifier = ModifierExtensions.materialize(composer, iconBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(iconBoxPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(iconLocals, composer, setLocals);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), iconHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(iconHashCode, composer, iconHashCode, setKeyHash);
            }
            NodeUpdater.set(iconBoxModifier, composer, setModifier);
            // Flags 432 (0x1b0) give code 3 to the description and modifier slots. The icon and
            // tint slots are left for Icons.icon to check.
            Icons.icon(best ? SubscriptionIcons.subscriptionIcon() : ShopIcons.shopIcon(), null,
                    androidx.compose.foundation.layout.c.k(emptyModifier, 18), accent, composer, 432, 0);
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.o(emptyModifier, 12));
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set to true gives the title and description column the width left
            // beside the tile, so the price column stays at the row's end.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, Alignments.start, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierExtensions.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(columnLocals, composer, setLocals);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), columnHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(columnHashCode, composer, columnHashCode, setKeyHash);
            }
            NodeUpdater.set(columnModifier, composer, setModifier);
            // The title row is nested inside the column, so the badge follows the title directly
            // and the description goes under both.
            RowPolicy titleRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int titleRowHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap titleRowLocals = composer.currentLocals();
            UiModifier titleRowModifier = ModifierExtensions.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(titleRowPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(titleRowLocals, composer, setLocals);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), titleRowHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(titleRowHashCode, composer, titleRowHashCode, setKeyHash);
            }
            NodeUpdater.set(titleRowModifier, composer, setModifier);
            String title = plan.title;
            long titleSize = TextUnits.sp(14);
            FontWeights semiBold = FontWeights.SEMI_BOLD;
            TextViews.text(title, null, ((Boolean) focused.getValue()).booleanValue() ? accent : textPrimary, titleSize,
                    null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            composer.startReplaceGroup(2025658279);
            // Badge: a 6-unit spacer, then a box clipped to radius 3, filled with the solid accent
            // and padded by 6 and 1, holding bold 8 sp white text. The replace group keeps slots
            // aligned when best changes.
            if (best) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.o(emptyModifier, smallRadius));
                UiModifier badgeModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(
                        ModifierExtensions.clip(emptyModifier, RoundedShapes.of(3)), accent, rectangle), smallRadius, 1);
                BoxPolicy badgePolicy = BoxLayout.measurePolicy(topStart, false);
                int badgeHashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap badgeLocals = composer.currentLocals();
                UiModifier badgeNodeModifier = ModifierExtensions.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(badgePolicy, composer, setMeasurePolicy);
                NodeUpdater.set(badgeLocals, composer, setLocals);
                if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), badgeHashCode)) {
                    ComposeHelpers.applyCompositeKeyHash(badgeHashCode, composer, badgeHashCode, setKeyHash);
                }
                NodeUpdater.set(badgeNodeModifier, composer, setModifier);
                String bestLabel = UiHelpers.stringResource(R.string.license_best, composer);
                long badgeTextSize = TextUnits.sp(8);
                FontWeights bold = FontWeights.BOLD;
                TextViews.text(bestLabel, null, ColorValue.WHITE, badgeTextSize, null, bold, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 200064, 0, 131026);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            // The description follows the closed title row inside the weighted column, in the
            // secondary color at 11 sp.
            String description = plan.description;
            long descriptionSize = TextUnits.sp(11);
            TextViews.text(description, null, colors.textSecondary, descriptionSize, null, null, null, 0L, null, 0L, 0,
                    false, 1, 0, null, composer, 3072, 3072, 122866);
            composer.end(true);
            // The price column is aligned to the end and placed after the weighted column, so the
            // price and period sit at the row's end edge.
            ColumnPolicy priceColumnPolicy = ColumnLayout.measurePolicy(top, Alignments.end, composer, 48);
            int priceHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap priceLocals = composer.currentLocals();
            UiModifier priceModifier = ModifierExtensions.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(priceColumnPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(priceLocals, composer, setLocals);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), priceHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(priceHashCode, composer, priceHashCode, setKeyHash);
            }
            NodeUpdater.set(priceModifier, composer, setModifier);
            String price = plan.price;
            long priceSize = TextUnits.sp(16);
            FontWeights priceWeight = FontWeights.BOLD;
            TextViews.text(price, null, ((Boolean) focused.getValue()).booleanValue() ? accent : textPrimary, priceSize,
                    null, priceWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // formatBillingPeriod is invoked on every composition of the item, and its result is
            // cast to String.
            String period = (String) formatBillingPeriod.invoke(plan.billingPeriod);
            long periodSize = TextUnits.sp(10);
            TextViews.text(period, null, colors.textSecondary, periodSize, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3072, 0, 131058);
            composer.end(true);
            composer.end(true);
            composer.startReplaceGroup(761768043);
            // The overlay needs both purchasing and focus, so only the focused item shows it. It
            // is added after the row inside the outer box and filled with black at 50% alpha.
            if (purchasing && (Boolean) focused.getValue()) {
                UiModifier overlay = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.b.a.b(),
                        ColorValue.withAlpha(0.5F, ColorValue.BLACK), rectangle);
                BoxPolicy overlayPolicy = BoxLayout.measurePolicy(center, false);
                int overlayHashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap overlayLocals = composer.currentLocals();
                UiModifier overlayModifier = ModifierExtensions.materialize(composer, overlay);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(overlayPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(overlayLocals, composer, setLocals);
                if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), overlayHashCode)) {
                    ComposeHelpers.applyCompositeKeyHash(overlayHashCode, composer, overlayHashCode, setKeyHash);
                }
                NodeUpdater.set(overlayModifier, composer, setModifier);
                // A 20-unit spinner in the accent, with borderWidth, the same 2 units as the
                // item's border, as its width argument.
                ProgressIndicators.circular(androidx.compose.foundation.layout.c.k(emptyModifier, 20), accent,
                        borderWidth, 0L, 0, composer, 390, 24);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        // The restart block keeps the plan, the flags, the callbacks, colors, modifier and the
        // caller's changed.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlanItemRestart(plan, best, purchasing, onClick, formatBillingPeriod, colors,
                    modifier, changed);
        }
    }

    /**
     * Info banner with the same layout and change handling as SectionHeader, but in
     * SubscriptionColor with the verified icon.
     */
    public static final void InfoMessage(String message, UiComposer composer, int changed) {
        composer.startRestartGroup(75595051);
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            float cornerRadius = 6;
            RoundedShape shape = RoundedShapes.of(cornerRadius);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier clipped = ModifierExtensions.clip(emptyModifier, shape);
            // SubscriptionColor drives the fill at 15% alpha, the border at 30%, the icon tint and
            // the message text.
            long infoColor = LicenseScreenKt.SubscriptionColor;
            UiModifier boxModifier = androidx.compose.foundation.layout.a.l(BorderHelpers.border(
                    androidx.compose.foundation.a.b(clipped, ColorValue.withAlpha(0.15F, infoColor),
                            GraphicsCache.rectangleShape),
                    1, ColorValue.withAlpha(0.3F, infoColor), RoundedShapes.of(cornerRadius)), 12);
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier rowModifier = ModifierExtensions.materialize(composer, boxModifier);
            NodeFactory constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, UiNodeOps.setMeasurePolicy);
            NodeUpdater.set(locals, composer, UiNodeOps.setLocals);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeUpdater.set(rowModifier, composer, UiNodeOps.setModifier);
            // The same flags as the error banner: code 3 for the description, the modifier and the
            // constant tint.
            Icons.icon(BorderHelpers.verifiedIcon(), null, androidx.compose.foundation.layout.c.k(emptyModifier, 20),
                    infoColor, composer, 3504, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.o(emptyModifier, 8));
            TextViews.text(message, null, infoColor, TextUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, dirty & 0xe | 0xd80, 0, 131058);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 1 of the shared MessageRestart, where SectionHeader uses 0.
            scope.updateBlock = new MessageRestart(message, changed, 1);
        }
    }

    /** PlanItem under the name the plan list uses. */
    public static final void planItem(PlanItemData plan, boolean best, boolean purchasing, Callback onClick,
            UnaryFunction formatBillingPeriod, ActionHandler colors, UiModifier modifier, UiComposer composer, int changed) {
        PlanItem(plan, best, purchasing, onClick, formatBillingPeriod, colors, modifier, composer, changed);
    }

    /** LicenseOptionButton under the name the panels use. */
    public static final void licenseButton(String text, Callback onClick, UiModifier modifier, boolean enabled,
            boolean primary, boolean loading, VectorIcon icon, ColorValue color, ActionHandler colors,
            UiComposer composer, int changed, int defaults) {
        LicenseOptionButton(text, onClick, modifier, enabled, primary, loading, icon, color, colors, composer, changed, defaults);
    }

    /** LicenseOptionButton under its obfuscated name. */
    public static final void g(String text, Callback onClick, UiModifier modifier, boolean enabled, boolean primary, boolean loading,
            VectorIcon icon, ColorValue color, ActionHandler colors, UiComposer composer, int changed, int defaults) {
        LicenseOptionButton(text, onClick, modifier, enabled, primary, loading, icon, color, colors, composer, changed, defaults);
    }
}
