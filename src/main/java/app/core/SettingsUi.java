/*
 * Renders a settings screen with Compose and supplies the data rows it shows. SettingsContent
 * collects the view model's UI state and active profile. It trims the category list by AI
 * availability and profile limits, and hosts the body in an Android view through remembered
 * factory and update lambdas. It then raises one of three confirmation dialogs from remembered
 * boolean flags. The other composables share one pattern: fold parameter changes into a dirty
 * bitmask, skip when nothing changed, and register a restart block that reruns them with the same
 * arguments. buildCategoryItems maps a category id and state to rows, and the icon getters build
 * vector paths once into static fields.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cyritix.player.R;

import java.nio.charset.Charset;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds settings composables and icon getters with static caches (the serialization helpers and
 * the UTF-8 codec stand in SettingsUiCases, outside the build).
 */
public final class SettingsUi {
  /**
   * Cache for getSaveIcon. It is null until the first call builds the path, and that instance is
   * returned from then on. Setting it back to null makes the next call build a new icon.
   */
  public static VectorIcon saveIcon;
  /**
   * Cache for getSubtitlesIcon, filled on the first call and returned unchanged afterwards.
   */
  public static VectorIcon subtitlesIcon;
  /**
   * Cache for getTuneIcon, using the same null-means-not-built-yet rule as the other icon fields.
   */
  public static VectorIcon tuneIcon;
  /**
   * Cache for getVisibilityIcon. Any non-null value here is returned as is without being rebuilt.
   */
  public static VectorIcon visibilityIcon;
  // The clear-history dialog's icon, built on first use.
  public static VectorIcon historyIcon;

  /**
   * Shows a confirmation dialog with icon, title, message and two buttons, where the confirm
   * button receives the remembered focus handle. Each parameter owns a 3-bit slot in the dirty
   * mask: icon at 2 or 4, iconTint at 16 or 32, title at 128 or 256, and so on. The higher value
   * means the composer saw a change. If every checked slot reads unchanged and the composer is
   * skipping, the previous output is reused. Otherwise the content is rebuilt and handed to
   * ComposeUtils.alertDialog.
   */
  public static final void showConfirmDialog(VectorIcon icon, long iconTint, String title, String message, String confirmText,
      String dismissText, Callback onConfirm, Callback onDismiss, ActionHandler colors, UiComposer composer, int changed) {
    // Opens the restart group that endRestartGroup closes at the end. Both the skip branch and the
    // full branch fall through to that close, so an early return between them would leave the
    // group open.
    composer.startRestartGroup(-108851234);
    // The mask 0x2492493 keeps bit 0 plus the lower "unchanged" bit of each checked slot (2, 16,
    // 128, ...). 38347922 is 0x2492492, which is that same set of bits without bit 0. So the test
    // passes only when every checked slot carries its unchanged bit. Example: a new title adds 256
    // instead of 128, so bit 7 is missing and the dialog recomposes.
    if (((changed | (composer.changed(icon) ? 4 : 2) | (composer.changedLong(iconTint) ? 32 : 16)
        | (composer.changed(title) ? 256 : 128) | (composer.changed(message) ? 2048 : 1024)
        | (composer.changed(confirmText) ? 16384 : 8192) | (composer.changed(dismissText) ? 131072 : 65536)
        | (composer.changedInstance(onConfirm) ? 1048576 : 524288)
        | (composer.changed(colors) ? 67108864 : 33554432)) & 0x2492493) == 38347922 && composer.getSkipping()) {
      // Leaves this group's slots untouched, so the dialog from the last composition stays as it
      // was.
      composer.skipToGroupEnd();
    } else {
      // A replace group wraps each remembered value so its slot position stays stable. Every
      // startReplaceGroup here is matched by an endGroup(false) before the next group opens.
      composer.startReplaceGroup(840185526);
      Object remembered = composer.rememberedValue();
      ComposerEmptyKey empty = ComposerDefaults.EMPTY;
      // On first composition the stored value is the empty marker, so a new focus handle is made;
      // later compositions get the same handle back. The confirm button and the focus effect must
      // share this one handle.
      FocusHandle focusHandle = (FocusHandle) (remembered == empty ? RememberHelpers.rememberFocusRequester(composer) : remembered);
      composer.endGroup(false);
      // Read once per composition and passed to both button lambdas.
      boolean isTablet = (Boolean) composer.consume(DeviceTypeProviders.tabletLocal);
      composer.startReplaceGroup(840188781);
      Object effectValue = composer.rememberedValue();
      // The effect lambda captures only the remembered handle, which never changes for this
      // dialog, so it is built once and kept.
      if (effectValue == empty) {
        effectValue = new FocusEffectLambda(focusHandle, null, 9);
        composer.updateRememberedValue(effectValue);
      }
      kotlin.jvm.functions.Function2 focusEffect = (kotlin.jvm.functions.Function2) effectValue;
      composer.endGroup(false);
      // Keyed on a constant, so the effect starts when the dialog enters composition and is not
      // restarted by later recompositions.
      CornerTreatment.launchedEffect(UnitValue.INSTANCE, composer, focusEffect);
      // The container colour comes from the theme's surface token rather than from a parameter.
      long containerColor = colors.surface;
      // Content slots in order: confirm button (focus handle, tint, colours, tablet flag), a null
      // slot, the dismiss button, the icon, the title and the message. Title and message reuse
      // DialogTextContent and differ only in the trailing 4 or 5. The remaining nulls and zeros
      // leave the other dialog options at their defaults. onDismiss goes both to the dialog itself
      // and to the dismiss button.
      ComposeUtils.alertDialog(onDismiss,
          ComposableLambdaFactory.composableLambda(1297058342,
              new ConfirmButtonContent(focusHandle, confirmText, onConfirm, iconTint, colors, isTablet), composer),
          null,
          ComposableLambdaFactory.composableLambda(1542866216,
              new DismissButtonContent(dismissText, onDismiss, colors, isTablet), composer),
          ComposableLambdaFactory.composableLambda(1665770153, new DialogIconContent(icon, iconTint), composer),
          ComposableLambdaFactory.composableLambda(1788674090, new DialogTextContent(title, colors, 4), composer),
          ComposableLambdaFactory.composableLambda(1911578027, new DialogTextContent(message, colors, 5), composer),
          null, containerColor, 0L, 0L, 0L, 0.0f, null, composer, 1797174);
    }
    // The runtime returns null when it keeps no scope. Otherwise the block stored here reruns
    // showConfirmDialog with the same arguments and the caller's original changed bits, not the
    // locally computed mask.
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new ConfirmDialogRestart(icon, iconTint, title, message, confirmText, dismissText, onConfirm,
          onDismiss, colors, changed);
    }
  }

  /**
   * Draws one selectable row as a rounded, bordered box with centered text. Its colours depend on
   * two flags: selected, from the caller, and focused, a remembered state updated by focus events.
   * On tablets the row gets a clickable with a ripple. On other devices it has no click modifier,
   * and a key handler calls onClick instead. The defaults bits let callers omit modifier and
   * accentColor.
   */
  public static final void buildSettingsRow(String text, Callback onClick, ComposeModifier modifier, boolean selected,
      ColorValue accentColor, ActionHandler colors, boolean isTablet, UiComposer composer, int changed, int defaults) {
    composer.startRestartGroup(1190311755);
    // Slot 0 is text (2 or 4) and slot 1 is onClick (16 or 32); the caller's changed bits are
    // OR-ed in as well.
    int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
    // Bit 4 of defaults means the caller omitted modifier. Its slot is then forced to 0x180
    // instead of asking the composer, and the real default is substituted only in the recomposing
    // branch.
    int modifierDefault = defaults & 4;
    int dirtyWithModifier;
    ComposeModifier rowModifier;
    if (modifierDefault != 0) {
      dirtyWithModifier = dirty | 0x180;
      rowModifier = modifier;
    } else {
      rowModifier = modifier;
      dirtyWithModifier = dirty | (composer.changed(modifier) ? 256 : 128);
    }
    // Bit 0x10 of defaults means accentColor was omitted. It gets the same treatment, with 0x6000
    // forced into slot 4.
    int colorDefault = defaults & 0x10;
    int dirtyWithColor;
    ColorValue rowColor;
    if (colorDefault != 0) {
      dirtyWithColor = dirtyWithModifier | 0x6000;
      rowColor = accentColor;
    } else {
      rowColor = accentColor;
      dirtyWithColor = dirtyWithModifier | (composer.changed(accentColor) ? 16384 : 8192);
    }
    // Slot 5 is colors and slot 6 is isTablet. selected, in slot 3, is never compared here, so its
    // bits come only from the caller's changed argument.
    int dirtyWithColors = dirtyWithColor | (composer.changed(colors) ? 131072 : 65536);
    int dirtyAll = (composer.changedBoolean(isTablet) ? 1048576 : 524288) | dirtyWithColors;
    // 0x92493 keeps bit 0 and the unchanged bit of slots 0 to 6, and 599186 is 0x92492. Skipping
    // therefore needs all seven slots to read unchanged, including the caller-supplied bits for
    // selected.
    if ((0x92493 & dirtyAll) == 599186 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ComposeModifier base = ModifierCompanion.instance;
      // Defaults are applied only after the skip test. An omitted modifier becomes the empty
      // modifier. An omitted colour becomes null, which the accent lookup below replaces with
      // colors.primary.
      if (modifierDefault != 0) {
        rowModifier = base;
      }
      if (colorDefault != 0) {
        rowColor = null;
      }
      composer.startReplaceGroup(1677550538);
      Object remembered = composer.rememberedValue();
      ComposerEmptyKey empty = ComposerDefaults.EMPTY;
      if (remembered == empty) {
        // Starts unfocused. The FocusStateUpdater attached below writes focus changes into this
        // holder, and that recomposes the row with new colours.
        remembered = ActionFactory.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(remembered);
      }
      StateHolder focused = (StateHolder) remembered;
      composer.endGroup(false);
      long accent;
      // Example: with rowColor null and a primary token P, accent is P; a caller-supplied colour C
      // overrides it with C.value.
      if (rowColor != null) {
        accent = rowColor.value;
      } else {
        accent = colors.primary;
      }
      // Four cases, checked in order. Selected and focused gives the full accent. Selected only
      // gives the accent at 0.8 alpha. Focused only gives it at 0.15 alpha. Neither gives
      // transparent. Example: a focused but unselected row shows a faint wash of the accent.
      long background = selected && ((Boolean) focused.getValue()).booleanValue() ? accent
          : selected ? UiColor.withAlpha(0.8f, accent)
          : ((Boolean) focused.getValue()).booleanValue() ? UiColor.withAlpha(0.15f, accent) : UiColor.TRANSPARENT;
      // Selected rows use onPrimary when focused and white otherwise. Unselected rows use the
      // accent when focused and textSecondary when not.
      long textColor = selected ? ((Boolean) focused.getValue()).booleanValue() ? colors.onPrimary : UiColor.WHITE
          : ((Boolean) focused.getValue()).booleanValue() ? accent : colors.textSecondary;
      long borderColor;
      // Here focus wins over selection. A focused row always gets the full-accent border, a
      // selected but unfocused one gets half alpha, and any other row gets white at 0.2 alpha.
      if ((Boolean) focused.getValue()) {
        borderColor = accent;
      } else if (selected) {
        borderColor = UiColor.withAlpha(0.5f, accent);
      } else {
        borderColor = UiColor.withAlpha(0.2f, UiColor.WHITE);
      }
      // One radius of 8 feeds both the clip and the border shape, so the 2-wide border follows the
      // clipped corners. The background is applied after the clip, so it stays inside them.
      float radius = 8;
      ComposeModifier bordered = BorderHelpers.border(androidx.compose.foundation.a.b(
          ModifierOps.clip(rowModifier, CornerRadius.roundedShape(radius)), background, ClickShape.rectangle), 2,
          borderColor, CornerRadius.roundedShape(radius));
      composer.startReplaceGroup(1677579044);
      // The focus handler captures only the remembered state holder, so one instance is created
      // and reused; withFocusTracking attaches it to the bordered modifier.
      Object handlerValue = composer.rememberedValue();
      if (handlerValue == empty) {
        handlerValue = new FocusStateUpdater(focused, 12);
        composer.updateRememberedValue(handlerValue);
      }
      ComposeModifier focusAware = FocusHelpers.withFocusTracking(composer, false, bordered, (Lambda1) handlerValue, 1677581382);
      ComposeModifier plain;
      ComposeModifier clickModifier;
      // Tablet rows get a clickable with a remembered interaction source and a ripple in the
      // accent colour. The source is remembered so that pressed state survives recomposition.
      if (isTablet) {
        composer.startReplaceGroup(1677584271);
        Object sourceValue = composer.rememberedValue();
        InteractionTracker interactionSource = (InteractionTracker) (sourceValue == empty
            ? RememberHelpers.rememberInteractionSource(composer) : sourceValue);
        composer.endGroup(false);
        RippleIndication ripple = Indications.ripple(2, accent);
        plain = base;
        clickModifier = androidx.compose.foundation.a.e(plain, interactionSource, ripple, false, null, onClick, 28);
      } else {
        // On non-tablet devices clickModifier stays the empty modifier, so clicks reach onClick
        // only through the key handler added below.
        plain = base;
        clickModifier = plain;
      }
      ComposeModifier withClick = ComposeHelpers.endAndThen(composer, false, focusAware, clickModifier, 1677593324);
      if (!isTablet) {
        composer.startReplaceGroup(1677595245);
        // Slot 1 equal to 32 means onClick changed. The key handler is then rebuilt so it calls
        // the current callback.
        boolean clickChanged = (dirtyAll & 0x70) == 32;
        Object keyValue = composer.rememberedValue();
        if (clickChanged || keyValue == empty) {
          keyValue = new KeyClickHandler(onClick, 15);
          composer.updateRememberedValue(keyValue);
        }
        Lambda1 onKey = (Lambda1) keyValue;
        composer.endGroup(false);
        // The key handler goes on the separate plain chain, which is appended after the focus,
        // border and click chain.
        plain = androidx.compose.ui.input.key.a.b(plain, onKey);
      }
      composer.endGroup(false);
      // Padding of 16 and 10 is applied last, so it sits inside the border and background set
      // earlier in the chain.
      ComposeModifier padded = androidx.compose.foundation.layout.a.m(
          androidx.compose.foundation.a.k(withClick.then(plain), false, 3), 16, 10);
      // Emits a box layout node by hand: open the node, create it when inserting or reuse the
      // existing one, then set measure policy, composition locals, key hash and modifier in that
      // order before the child text.
      RowLayoutPolicy policy = BoxMeasurePolicies.boxPolicy(Alignments.center, false);
      int hashCode = Long.hashCode(composer.compoundKeyHash);
      LocalValues locals = composer.currentCompositionLocals();
      ComposeModifier materialized = ModifierOps.materialize(composer, padded);
      ComposerCompanion.instance.getClass();
      NodeInitializer factory = ComposeNodeFactories.constructor;
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposeNodeSetter.set(policy, composer, ComposeNodeFactories.setMeasurePolicy);
      ComposeNodeSetter.set(locals, composer, ComposeNodeFactories.setLocals);
      NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
      // The key hash is written only when inserting or when the stored value differs, so an
      // unchanged node gets no redundant update.
      if (composer.inserting || !KtChecks.areEqual(composer.rememberedValue(), hashCode)) {
        ComposeHelpers2.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
      }
      ComposeNodeSetter.set(materialized, composer, ComposeNodeFactories.setModifier);
      FontWeights weight = FontWeights.emphasized;
      // Text at 13 sp with the emphasised weight. dirtyAll & 0xe forwards the text slot's bits so
      // the child can skip when the text is unchanged.
      TextComposable.text(text, null, textColor, TextUnits.sp(13), null, weight, null, 0L, null, 0L, 0, false, 0, 0,
          null, composer, dirtyAll & 0xe | 0x30c00, 0, 131026);
      // Closes the node opened by startNode; true marks it as a node group.
      composer.endGroup(true);
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      // Stores rowModifier and rowColor as they stood when the restart scope was taken, together
      // with the original changed and defaults bits. A restart therefore runs the default handling
      // again.
      scope.updateBlock = new SettingsRowRestart(text, onClick, rowModifier, selected, rowColor, colors, isTablet, changed,
          defaults);
    }
  }

  /**
   * The top-level settings screen. It collects the view model's state and profile, builds and
   * filters the category list, and keeps nine remembered state holders that the hosted view's
   * lambdas capture. After the view it shows whichever confirmation dialogs have their flag set.
   * Ten parameters sit in dirty slots 0 to 9, and composeModifier sits in a separate word. The
   * screen body lives inside a movable group keyed by the UI scale.
   */
  public static final void SettingsContent(SettingsViewModel settingsViewModel, Lambda1 onCategorySelected,
      NavigationRequestRunner navigationRequestRunner, Callback onNavigateToSidebar, Callback onNavigateToRemoteMapping,
      Callback onBackupNow, Callback onRestoreBackup, Lambda1 onItemSelectedAction, Lambda1 onKeyNavigation,
      int leftFocusColumn, ComposeModifier composeModifier, UiComposer composer, int changed) {
    KtChecks.checkNotNullParameter(onCategorySelected, "onCategorySelected");
    KtChecks.checkNotNullParameter(onNavigateToSidebar, "onNavigateToSidebar");
    KtChecks.checkNotNullParameter(onNavigateToRemoteMapping, "onNavigateToRemoteMapping");
    KtChecks.checkNotNullParameter(onBackupNow, "onBackupNow");
    KtChecks.checkNotNullParameter(onRestoreBackup, "onRestoreBackup");
    composer.startRestartGroup(-675429637);
    int dirty;
    // A slot is asked of the composer only when the caller left it zero, meaning its state is
    // uncertain. Otherwise the caller's bits are kept. Example: if changed already holds 2 in slot
    // 0, changedInstance(settingsViewModel) is not called.
    if ((changed & 6) == 0) {
      dirty = (composer.changedInstance(settingsViewModel) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(onCategorySelected) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(navigationRequestRunner) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changedInstance(onNavigateToSidebar) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changedInstance(onNavigateToRemoteMapping) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= composer.changedInstance(onBackupNow) ? 131072 : 65536;
    }
    if ((0x180000 & changed) == 0) {
      dirty |= composer.changedInstance(onRestoreBackup) ? 1048576 : 524288;
    }
    if ((0xc00000 & changed) == 0) {
      dirty |= composer.changedInstance(onItemSelectedAction) ? 8388608 : 4194304;
    }
    if ((changed & 0x6000000) == 0) {
      dirty |= composer.changedInstance(onKeyNavigation) ? 67108864 : 33554432;
    }
    if ((changed & 0x30000000) == 0) {
      dirty |= composer.changedInstance(leftFocusColumn) ? 536870912 : 268435456;
    }
    // composeModifier has no room left in the first word, so its state goes into modifierDirty,
    // where 2 means unchanged.
    int modifierDirty = composer.changed(composeModifier) ? 4 : 2;
    // 0x12492493 keeps bit 0 and the unchanged bit of slots 0 to 9, and 306783378 is 0x12492492.
    // Skipping needs all ten slots unchanged, the modifier unchanged and the composer skipping.
    if ((dirty & 0x12492493) == 306783378 && (modifierDirty & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      boolean isRtl;
      // The RTL flag comes from the layout direction local and is later handed to both the view
      // factory and the update lambda.
      if ((androidx.compose.ui.unit.LayoutDirection) composer.consume(LayoutDirectionLocals.getLocalLayoutDirection()) == androidx.compose.ui.unit.LayoutDirection.Rtl) {
        isRtl = true;
      } else {
        isRtl = false;
      }
      composer.startReplaceGroup(-464881429);
      Object scaleValue = composer.rememberedValue();
      ComposerEmptyKey empty = ComposerDefaults.EMPTY;
      // SharedPreferences are read only on first composition; later compositions reuse the stored
      // UiScale. A missing ui_scale key yields 1.0. SettingsListenerEffect receives that same
      // UiScale object.
      if (scaleValue == empty) {
        float scale = context.getSharedPreferences("settings_prefs", 0).getFloat("ui_scale", 1.0f);
        scaleValue = new UiScale(scale);
        composer.updateRememberedValue(scaleValue);
      }
      UiScale uiScale = (UiScale) scaleValue;
      composer.endGroup(false);
      composer.startReplaceGroup(-464871899);
      boolean contextChanged = composer.changedInstance(context);
      Object listenerValue = composer.rememberedValue();
      // The listener lambda is rebuilt when the Context instance changes. The disposable effect
      // that runs it is keyed on a constant.
      if (contextChanged || listenerValue == empty) {
        listenerValue = new SettingsListenerEffect(context, uiScale, 11);
        composer.updateRememberedValue(listenerValue);
      }
      Lambda1 scaleListener = (Lambda1) listenerValue;
      composer.endGroup(false);
      CornerTreatment.disposableEffect(UnitValue.INSTANCE, scaleListener, composer);
      // Collected as state, so any new UI state from the view model recomposes this function.
      StateHolder uiState = ActionFactory.collectAsState(settingsViewModel.getUiState(), composer);
      composer.startReplaceGroup(1568299775);
      ActionHandler colorTokens = (ActionHandler) composer.consume(ThemeLocals.colors);
      composer.endGroup(false);
      composer.startReplaceGroup(-464847931);
      boolean colorsChanged = composer.changed(colorTokens);
      Object themeValue = composer.rememberedValue();
      // Recomputed only when the theme colour tokens change. Each long token goes through e80.e0
      // to an int. surface is converted twice, as surfaceArgb and as containerArgb, so ThemeColors
      // receives sixteen ints in its constructor order.
      if (colorsChanged || themeValue == empty) {
        long primary = colorTokens.primary;
        long surface = colorTokens.surface;
        int primaryArgb = e80.e0(primary);
        int secondaryArgb = e80.e0(colorTokens.secondary);
        int tertiaryArgb = e80.e0(colorTokens.tertiary);
        int onPrimaryArgb = e80.e0(colorTokens.onPrimary);
        int surfaceArgb = e80.e0(surface);
        int surfaceVariantArgb = e80.e0(colorTokens.surfaceVariant);
        int containerArgb = e80.e0(surface);
        int textSecondaryArgb = e80.e0(colorTokens.textSecondary);
        int textTertiaryArgb = e80.e0(colorTokens.textTertiary);
        int outlineArgb = e80.e0(colorTokens.outline);
        int focusedContentArgb = e80.e0(colorTokens.focusedContent);
        int dividerArgb = e80.e0(colorTokens.divider);
        int warningArgb = e80.e0(colorTokens.warning);
        int errorArgb = e80.e0(colorTokens.error);
        int accentArgb = e80.e0(colorTokens.accent);
        int successArgb = e80.e0(colorTokens.success);
        themeValue = new ThemeColors(primaryArgb, secondaryArgb, tertiaryArgb, onPrimaryArgb, surfaceArgb,
            surfaceVariantArgb, containerArgb, textSecondaryArgb, textTertiaryArgb, outlineArgb, focusedContentArgb,
            dividerArgb, warningArgb, errorArgb, accentArgb, successArgb);
        composer.updateRememberedValue(themeValue);
      }
      ThemeColors themeColors = (ThemeColors) themeValue;
      composer.endGroup(false);
      // The active profile drives which categories are hidden further down.
      StateHolder profileState = ActionFactory.collectAsState(settingsViewModel.getActiveProfile(), composer);
      composer.startReplaceGroup(937264193);
      // Sixteen categories in display order, rebuilt on every composition with localized titles
      // and descriptions. The id strings are the keys that buildCategoryItems switches on and that
      // the profile filter compares. remote_mapping and guide share the TV drawable, and parental
      // uses the show-adult string as its description.
      List categories = Lists.listOf(new SettingsCategoryItem[]{
          new SettingsCategoryItem("sources", UiHelpers.stringResource(R.string.settings_cat_sources, composer), UiHelpers.stringResource(R.string.settings_cat_sources_desc, composer), R.drawable.ic_source_material, true),
          new SettingsCategoryItem("profiles", UiHelpers.stringResource(R.string.settings_cat_profiles, composer), UiHelpers.stringResource(R.string.settings_cat_profiles_desc, composer), R.drawable.ic_account, true),
          new SettingsCategoryItem("favorites", UiHelpers.stringResource(R.string.settings_cat_favorites, composer), UiHelpers.stringResource(R.string.settings_cat_favorites_desc, composer), R.drawable.ic_favorite, true),
          new SettingsCategoryItem("plugins", UiHelpers.stringResource(R.string.settings_cat_plugins, composer), UiHelpers.stringResource(R.string.settings_cat_plugins_desc, composer), R.drawable.ic_extension, true),
          new SettingsCategoryItem("player", UiHelpers.stringResource(R.string.settings_cat_player, composer), UiHelpers.stringResource(R.string.settings_cat_player_desc, composer), R.drawable.ic_play_arrow, false),
          new SettingsCategoryItem("subtitles", UiHelpers.stringResource(R.string.settings_cat_subtitles, composer), UiHelpers.stringResource(R.string.settings_cat_subtitles_desc, composer), R.drawable.ic_subtitles, false),
          new SettingsCategoryItem("ai_translation", UiHelpers.stringResource(R.string.settings_cat_ai_translation, composer), UiHelpers.stringResource(R.string.settings_cat_ai_translation_desc, composer), R.drawable.ic_auto_awesome, false),
          new SettingsCategoryItem("interface", UiHelpers.stringResource(R.string.settings_cat_interface, composer), UiHelpers.stringResource(R.string.settings_cat_interface_desc, composer), R.drawable.ic_palette, false),
          new SettingsCategoryItem("guide", UiHelpers.stringResource(R.string.settings_cat_guide, composer), UiHelpers.stringResource(R.string.settings_cat_guide_desc, composer), R.drawable.ic_tv, false),
          new SettingsCategoryItem("storage", UiHelpers.stringResource(R.string.settings_cat_storage, composer), UiHelpers.stringResource(R.string.settings_cat_storage_desc, composer), R.drawable.ic_storage, false),
          new SettingsCategoryItem("backup", UiHelpers.stringResource(R.string.settings_cat_backup, composer), UiHelpers.stringResource(R.string.settings_cat_backup_desc, composer), R.drawable.ic_cloud_upload, false),
          new SettingsCategoryItem("language", UiHelpers.stringResource(R.string.settings_cat_language, composer), UiHelpers.stringResource(R.string.settings_cat_language_desc, composer), R.drawable.ic_language, false),
          new SettingsCategoryItem("license", UiHelpers.stringResource(R.string.settings_cat_license, composer), UiHelpers.stringResource(R.string.settings_cat_license_desc, composer), R.drawable.ic_key, true),
          new SettingsCategoryItem("about", UiHelpers.stringResource(R.string.settings_cat_about, composer), UiHelpers.stringResource(R.string.settings_cat_about_desc, composer), R.drawable.ic_info, false),
          new SettingsCategoryItem("remote_mapping", UiHelpers.stringResource(R.string.remote_mapping_title, composer), UiHelpers.stringResource(R.string.settings_cat_remote_mapping_desc, composer), R.drawable.ic_tv, true),
          new SettingsCategoryItem("parental", UiHelpers.stringResource(R.string.setting_parental_control, composer), UiHelpers.stringResource(R.string.settings_show_adult, composer), R.drawable.ic_lock, false)});
      composer.endGroup(false);
      ProfileData profile = (ProfileData) profileState.getValue();
      boolean aiAvailable = ((SettingsUiState) uiState.getValue()).aiTranslationAvailable;
      composer.startReplaceGroup(-464809812);
      // The visible list is recomputed when the category list, the active profile or AI
      // availability changes. Otherwise the remembered filtered list is reused. The | operators
      // call every changed check, so each one keeps its slot.
      boolean listChanged = composer.changed(categories);
      boolean profileChanged = composer.changed(profile) | listChanged;
      boolean inputsChanged = composer.changedBoolean(aiAvailable) | profileChanged;
      Object visibleValue = composer.rememberedValue();
      if (inputsChanged || visibleValue == empty) {
        ProfileData currentProfile = (ProfileData) profileState.getValue();
        // Drops the ai_translation entry when AI translation is unavailable and keeps the order of
        // the rest.
        if (!((SettingsUiState) uiState.getValue()).aiTranslationAvailable) {
          Iterable iterable = (Iterable) categories;
          ArrayList filtered = new ArrayList<>();
          for (Object item : iterable) {
            if (!KtChecks.areEqual(((SettingsCategoryItem) item).id, "ai_translation")) {
              filtered.add(item);
            }
          }
          categories = filtered;
        }
        // A null profile, or the profile with id default, sees every category. Any other profile
        // hides the ids in settingsSections, plus those in helpSections when the profile is
        // limited. Both go into one ordered set, so an id present in both counts once.
        if (currentProfile != null && !KtChecks.areEqual(currentProfile.id, "default")) {
          OrderedSet hidden = new OrderedSet();
          hidden.addAll((Collection) SettingsViewModel.settingsSections);
          if (currentProfile.getLimited()) {
            hidden.addAll((Collection) SettingsViewModel.helpSections);
          }
          OrderedSet hiddenIds = UiHelpers.nonEmptyOrDefault(hidden);
          Iterable iterable = (Iterable) categories;
          ArrayList allowed = new ArrayList<>();
          visibleValue = allowed;
          // Keeps the categories whose id is not in the hidden set, preserving their order.
          for (Object item : iterable) {
            String id = ((SettingsCategoryItem) item).id;
            if (!hiddenIds.contains(id)) {
              allowed.add(item);
            }
          }
        } else {
          visibleValue = categories;
        }
        composer.updateRememberedValue(visibleValue);
      }
      List visibleCategories = (List) visibleValue;
      // Nine state holders are remembered in a fixed sequence: three dialog flags, the selected
      // item, an option dialog, a content-focus flag, the focus column, a refresh flag and a
      // pending focus request. Their order must stay the same across compositions because the
      // composer matches each stored value to its position.
      Object clearCacheValue = FocusHelpers.nextRemembered(composer, false, -464786355);
      if (clearCacheValue == empty) {
        clearCacheValue = ActionFactory.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(clearCacheValue);
      }
      StateHolder showClearCache = (StateHolder) clearCacheValue;
      Object clearHistoryValue = FocusHelpers.nextRemembered(composer, false, -464784147);
      if (clearHistoryValue == empty) {
        clearHistoryValue = ActionFactory.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(clearHistoryValue);
      }
      StateHolder showClearHistory = (StateHolder) clearHistoryValue;
      Object resyncValue = FocusHelpers.nextRemembered(composer, false, -464782131);
      if (resyncValue == empty) {
        resyncValue = ActionFactory.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(resyncValue);
      }
      StateHolder showResync = (StateHolder) resyncValue;
      Object selectedItemValue = FocusHelpers.nextRemembered(composer, false, -464779261);
      if (selectedItemValue == empty) {
        selectedItemValue = ActionFactory.mutableStateOf(null);
        composer.updateRememberedValue(selectedItemValue);
      }
      StateHolder selectedItemState = (StateHolder) selectedItemValue;
      Object optionDialogValue = FocusHelpers.nextRemembered(composer, false, -464776651);
      if (optionDialogValue == empty) {
        optionDialogValue = ActionFactory.mutableStateOf(null);
        composer.updateRememberedValue(optionDialogValue);
      }
      StateHolder optionDialogState = (StateHolder) optionDialogValue;
      Object contentFocusedValue = FocusHelpers.nextRemembered(composer, false, -464771795);
      if (contentFocusedValue == empty) {
        contentFocusedValue = ActionFactory.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(contentFocusedValue);
      }
      StateHolder contentFocusedState = (StateHolder) contentFocusedValue;
      Object focusColumnValue = FocusHelpers.nextRemembered(composer, false, -464766884);
      if (focusColumnValue == empty) {
        // Seeded with leftFocusColumn only on first composition; later column values reach this
        // holder through the effect that follows.
        focusColumnValue = ActionFactory.mutableStateOf(leftFocusColumn);
        composer.updateRememberedValue(focusColumnValue);
      }
      StateHolder focusColumnState = (StateHolder) focusColumnValue;
      Object refreshValue = FocusHelpers.nextRemembered(composer, false, -464761811);
      if (refreshValue == empty) {
        refreshValue = ActionFactory.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(refreshValue);
      }
      StateHolder refreshState = (StateHolder) refreshValue;
      Object focusRequestValue = FocusHelpers.nextRemembered(composer, false, -464758431);
      if (focusRequestValue == empty) {
        focusRequestValue = ActionFactory.mutableStateOf(null);
        composer.updateRememberedValue(focusRequestValue);
      }
      StateHolder focusRequestState = (StateHolder) focusRequestValue;
      composer.endGroup(false);
      Integer focusColumnKey = leftFocusColumn;
      composer.startReplaceGroup(-464752245);
      int focusColumnDirty = 0x70000000 & dirty;
      // 0x70000000 isolates slot 9, and 536870912 (0x20000000) is its changed bit. So a new
      // leftFocusColumn rebuilds the effect lambda.
      boolean focusColumnChanged = focusColumnDirty == 536870912;
      Object focusEffectValue = composer.rememberedValue();
      if (focusColumnChanged || focusEffectValue == empty) {
        focusEffectValue = new FocusColumnEffect(leftFocusColumn, null, focusColumnState);
        composer.updateRememberedValue(focusEffectValue);
      }
      kotlin.jvm.functions.Function2 focusEffect = (kotlin.jvm.functions.Function2) focusEffectValue;
      composer.endGroup(false);
      // Keyed on leftFocusColumn, so the effect restarts with the new column each time the caller
      // passes a different one.
      CornerTreatment.launchedEffect(focusColumnKey, composer, focusEffect);
      androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
      composer.startReplaceGroup(-464744270);
      boolean ownerChanged = composer.changedInstance(lifecycleOwner);
      Object lifecycleValue = composer.rememberedValue();
      // Rebuilt when the lifecycle owner instance changes. It captures the selected item,
      // content-focus and refresh holders.
      if (ownerChanged || lifecycleValue == empty) {
        lifecycleValue = new SettingsLambda(lifecycleOwner, selectedItemState, contentFocusedState, refreshState, 14);
        composer.updateRememberedValue(lifecycleValue);
      }
      Lambda1 lifecycleEffect = (Lambda1) lifecycleValue;
      composer.endGroup(false);
      // Keyed on the owner, so a new owner disposes the old effect before the new one starts.
      CornerTreatment.disposableEffect(lifecycleOwner, lifecycleEffect, composer);
      // The movable group's key is the current UI scale. A scale change gives the group a new
      // identity, so the hosted view is created afresh instead of updated.
      composer.startMovableGroup(-464717376, uiScale.current());
      ComposeModifier filled = composeModifier.then(androidx.compose.foundation.layout.c.c);
      composer.startReplaceGroup(-464718359);
      int runnerDirty = dirty & 0x380;
      int keyNavigationDirty = dirty & 0xe000000;
      // Slot 8 equal to 67108864 means onKeyNavigation changed, and slot 2 equal to 256 means
      // navigationRequestRunner changed. Either one rebuilds the key handler.
      boolean keyHandlerChanged = keyNavigationDirty == 67108864 | runnerDirty == 256;
      Object keyValue = composer.rememberedValue();
      if (keyHandlerChanged || keyValue == empty) {
        keyValue = new KeyActionHandler(selectedItemState, navigationRequestRunner, onKeyNavigation, focusRequestState,
            focusColumnState, 1);
        composer.updateRememberedValue(keyValue);
      }
      Lambda1 onKey = (Lambda1) keyValue;
      composer.endGroup(false);
      ComposeModifier keyModifier = androidx.compose.ui.input.key.a.b(filled, onKey);
      composer.startReplaceGroup(-464685538);
      // The factory is rebuilt only when the colours, RTL or the visible list change. The other
      // values it captures are remembered holders whose identity does not change.
      boolean factoryChanged = composer.changed(themeColors) | composer.changedBoolean(isRtl)
          | composer.changedInstance(visibleCategories);
      Object factoryValue = composer.rememberedValue();
      if (factoryChanged || factoryValue == empty) {
        factoryValue = new SettingsViewFactory(contentFocusedState, focusRequestState, themeColors, isRtl, uiScale,
            visibleCategories);
        composer.updateRememberedValue(factoryValue);
      }
      Lambda1 viewFactory = (Lambda1) factoryValue;
      composer.endGroup(false);
      composer.startReplaceGroup(-464668257);
      // The update lambda depends on much more: every callback slot from 1 to 8 compared against
      // its changed bit, the focus column in slot 9, the view model instance, the collected
      // uiState holder, colours, RTL and the visible list. Non-short-circuit | evaluates every
      // changed call.
      boolean updateChanged = keyNavigationDirty == 67108864 | (composer.changed(themeColors) | composer.changedBoolean(isRtl)
          | composer.changedInstance(visibleCategories) | focusColumnDirty == 536870912 | (dirty & 0x70) == 32)
          | composer.changed(uiState) | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072
          | (0x380000 & dirty) == 1048576 | composer.changedInstance(settingsViewModel) | runnerDirty == 256
          | (dirty & 0x1c00) == 2048 | (dirty & 0x1c00000) == 8388608;
      Object updateValue = composer.rememberedValue();
      if (updateChanged || updateValue == empty) {
        // Captures all callbacks and holders, including the three dialog flags, so code run
        // through this lambda can set a flag and bring up the matching dialog below.
        ScreenBinder setWidth = new ScreenBinder(themeColors, isRtl, uiScale, visibleCategories, contentFocusedState,
            selectedItemState, refreshState, onNavigateToSidebar, leftFocusColumn, onCategorySelected, onKeyNavigation,
            onNavigateToRemoteMapping, onBackupNow, onRestoreBackup, uiState, settingsViewModel, showClearCache,
            showClearHistory, showResync, optionDialogState, navigationRequestRunner, focusColumnState,
            onItemSelectedAction);
        composer.updateRememberedValue(setWidth);
        updateValue = setWidth;
      }
      Lambda1 viewUpdate = (Lambda1) updateValue;
      composer.endGroup(false);
      // Hosts the Android view. The factory lambda creates it, the key modifier handles keys
      // around it, and the update lambda applies the current state to it.
      androidx.compose.ui.viewinterop.a.a(viewFactory, keyModifier, viewUpdate, composer, 0);
      // Closes the movable group keyed by the UI scale.
      composer.endGroup(false);
      composer.startReplaceGroup(-464508602);
      // The dialogs are composed after the hosted view. Each one shows while its flag is true.
      if ((Boolean) showClearCache.getValue()) {
        VectorIcon deleteIcon = DensityConverter.deleteSweepIcon;
        // Built once and kept in DensityConverter.deleteSweepIcon, a static field on another
        // class; later openings reuse whatever that field holds.
        if (deleteIcon == null) {
          // The icon uses a 24 by 24 viewport. moveTo and lineTo take absolute points, the By
          // variants take offsets from the current point, and close ends a subpath.
          VectorIconBuilder builder = new VectorIconBuilder("Filled.DeleteSweep", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
          int fillType = PathDefaults.defaultFillType;
          long black = UiColor.BLACK;
          SolidFill fill = new SolidFill(black);
          IconPathBuilder path = new IconPathBuilder(1, false);
          path.moveTo(15.0f, 16.0f);
          path.horizontalLineBy(4.0f);
          path.verticalLineBy(2.0f);
          path.horizontalLineBy(-4.0f);
          path.close();
          GroupHelpers.pathMoveHorizontalVertical(path, 15.0f, 8.0f, 7.0f, 2.0f);
          path.horizontalLineBy(-7.0f);
          path.close();
          path.moveTo(15.0f, 12.0f);
          path.horizontalLineBy(6.0f);
          path.verticalLineBy(2.0f);
          path.horizontalLineBy(-6.0f);
          path.close();
          path.moveTo(3.0f, 18.0f);
          path.curveBy(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
          path.horizontalLineBy(6.0f);
          path.curveBy(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
          path.lineTo(13.0f, 8.0f);
          GroupHelpers.pathLineVerticalClose(path, 3.0f, 8.0f, 10.0f);
          path.moveTo(14.0f, 5.0f);
          path.horizontalLineBy(-3.0f);
          path.lineBy(-1.0f, -1.0f);
          path.lineTo(6.0f, 4.0f);
          path.lineTo(5.0f, 5.0f);
          path.lineTo(2.0f, 5.0f);
          path.verticalLineBy(2.0f);
          path.horizontalLineBy(12.0f);
          path.close();
          VectorIconBuilder.addPath(builder, path.nodes, fill);
          deleteIcon = builder.build();
          DensityConverter.deleteSweepIcon = deleteIcon;
        }
        // The clear dialogs tint their icon with the error colour, while the resync dialog uses
        // primary.
        long iconTint = colorTokens.error;
        String title = UiHelpers.stringResource(R.string.dialog_clear_cache_title, composer);
        String message = UiHelpers.stringResource(R.string.dialog_clear_cache_message, composer);
        String confirmText = UiHelpers.stringResource(R.string.dialog_clear, composer);
        String dismissText = UiHelpers.stringResource(R.string.dialog_cancel, composer);
        composer.startReplaceGroup(-464494610);
        boolean viewModelChanged = composer.changedInstance(settingsViewModel);
        Object confirmValue = composer.rememberedValue();
        // The confirm action captures the view model and the flag, so it is rebuilt when the view
        // model instance changes.
        if (viewModelChanged || confirmValue == empty) {
          confirmValue = new ConfirmAction(settingsViewModel, showClearCache, 4);
          composer.updateRememberedValue(confirmValue);
        }
        Callback onConfirm = (Callback) confirmValue;
        Object dismissValue = FocusHelpers.nextRemembered(composer, false, -464490677);
        if (dismissValue == empty) {
          // Dismiss captures only the flag holder, so one instance is kept.
          dismissValue = new DismissAction(showClearCache, 5);
          composer.updateRememberedValue(dismissValue);
        }
        Callback onDismiss = (Callback) dismissValue;
        composer.endGroup(false);
        showConfirmDialog(deleteIcon, iconTint, title, message, confirmText, dismissText, onConfirm, onDismiss,
            colorTokens, composer, 12582912);
      }
      composer.endGroup(false);
      composer.startReplaceGroup(-464487053);
      if ((Boolean) showClearHistory.getValue()) {
        // Same pattern as the clear-cache dialog, with this class's own historyIcon field as the
        // cache.
        VectorIcon historyIcon = SettingsUi.historyIcon;
        if (historyIcon == null) {
          VectorIconBuilder builder = new VectorIconBuilder("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
          int fillType = PathDefaults.defaultFillType;
          long black = UiColor.BLACK;
          SolidFill fill = new SolidFill(black);
          IconPathBuilder path = GroupHelpers.pathStart(13.0f, 3.0f);
          path.curveBy(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
          path.lineTo(1.0f, 12.0f);
          path.lineBy(3.89f, 3.89f);
          path.lineBy(0.07f, 0.14f);
          path.lineTo(9.0f, 12.0f);
          path.lineTo(6.0f, 12.0f);
          path.curveBy(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
          path.reflectiveCurveBy(7.0f, 3.13f, 7.0f, 7.0f);
          path.reflectiveCurveBy(-3.13f, 7.0f, -7.0f, 7.0f);
          path.curveBy(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
          path.lineBy(-1.42f, 1.42f);
          path.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
          path.curveBy(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
          path.reflectiveCurveBy(-4.03f, -9.0f, -9.0f, -9.0f);
          path.close();
          path.moveTo(12.0f, 8.0f);
          path.verticalLineBy(5.0f);
          path.lineBy(4.28f, 2.54f);
          path.lineBy(0.72f, -1.21f);
          path.lineBy(-3.5f, -2.08f);
          GroupHelpers.pathLinesAndClose(path, 13.5f, 8.0f, 12.0f, 8.0f);
          VectorIconBuilder.addPath(builder, path.nodes, fill);
          historyIcon = builder.build();
          SettingsUi.historyIcon = historyIcon;
        }
        long iconTint = colorTokens.error;
        String title = UiHelpers.stringResource(R.string.dialog_clear_history_title, composer);
        String message = UiHelpers.stringResource(R.string.dialog_clear_history_message, composer);
        String confirmText = UiHelpers.stringResource(R.string.dialog_clear, composer);
        String dismissText = UiHelpers.stringResource(R.string.dialog_cancel, composer);
        composer.startReplaceGroup(-464473001);
        boolean viewModelChanged = composer.changedInstance(settingsViewModel);
        Object confirmValue = composer.rememberedValue();
        if (viewModelChanged || confirmValue == empty) {
          // Receives the history flag instead of the cache flag, so this dialog's confirm works on
          // its own state.
          confirmValue = new ConfirmAction(settingsViewModel, showClearHistory, 2);
          composer.updateRememberedValue(confirmValue);
        }
        Callback onConfirm = (Callback) confirmValue;
        Object dismissValue = FocusHelpers.nextRemembered(composer, false, -464468787);
        if (dismissValue == empty) {
          dismissValue = new DismissAction(showClearHistory, 3);
          composer.updateRememberedValue(dismissValue);
        }
        Callback onDismiss = (Callback) dismissValue;
        composer.endGroup(false);
        showConfirmDialog(historyIcon, iconTint, title, message, confirmText, dismissText, onConfirm, onDismiss,
            colorTokens, composer, 12582912);
      }
      composer.endGroup(false);
      if ((Boolean) showResync.getValue()) {
        // Cached in IconsAndUrls.homeIconCache; a non-null value already in that field is shown as
        // is.
        VectorIcon syncIcon = IconsAndUrls.homeIconCache;
        if (syncIcon == null) {
          VectorIconBuilder builder = new VectorIconBuilder("Filled.Sync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
          int fillType = PathDefaults.defaultFillType;
          long black = UiColor.BLACK;
          SolidFill fill = new SolidFill(black);
          IconPathBuilder path = PathStart.begin(12.0f, 4.0f, 12.0f, 1.0f);
          path.lineTo(8.0f, 5.0f);
          path.lineBy(4.0f, 4.0f);
          path.lineTo(12.0f, 6.0f);
          path.curveBy(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
          path.curveBy(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f);
          path.lineBy(1.46f, 1.46f);
          path.curveTo(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f);
          path.curveBy(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
          path.close();
          path.moveTo(12.0f, 18.0f);
          path.curveBy(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
          path.curveBy(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f);
          path.lineTo(5.24f, 7.74f);
          path.curveTo(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f);
          path.curveBy(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
          path.verticalLineBy(3.0f);
          path.lineBy(4.0f, -4.0f);
          path.lineBy(-4.0f, -4.0f);
          path.verticalLineBy(3.0f);
          path.close();
          VectorIconBuilder.addPath(builder, path.nodes, fill);
          syncIcon = builder.build();
          IconsAndUrls.homeIconCache = syncIcon;
        }
        // Resync uses the primary colour for its icon instead of error.
        long iconTint = colorTokens.primary;
        String title = UiHelpers.stringResource(R.string.dialog_resync_title, composer);
        String message = UiHelpers.stringResource(R.string.dialog_resync_message, composer);
        String confirmText = UiHelpers.stringResource(R.string.dialog_resync_confirm, composer);
        String dismissText = UiHelpers.stringResource(R.string.dialog_cancel, composer);
        composer.startReplaceGroup(-464451504);
        boolean viewModelChanged = composer.changedInstance(settingsViewModel);
        Object confirmValue = composer.rememberedValue();
        if (viewModelChanged || confirmValue == empty) {
          // Captures the resync flag, following the pattern of the two dialogs above.
          confirmValue = new ConfirmAction(settingsViewModel, showResync, 3);
          composer.updateRememberedValue(confirmValue);
        }
        Callback onConfirm = (Callback) confirmValue;
        Object dismissValue = FocusHelpers.nextRemembered(composer, false, -464447513);
        if (dismissValue == empty) {
          dismissValue = new DismissAction(showResync, 4);
          composer.updateRememberedValue(dismissValue);
        }
        Callback onDismiss = (Callback) dismissValue;
        composer.endGroup(false);
        showConfirmDialog(syncIcon, iconTint, title, message, confirmText, dismissText, onConfirm, onDismiss,
            colorTokens, composer, 12582912);
      }
    }
    RestartScope scope = composer.endRestartGroup();
    // The restart block receives the caller's changed bits and every original argument, including
    // composeModifier.
    if (scope != null) {
      scope.updateBlock = new SettingsContentRestart(settingsViewModel, onCategorySelected, navigationRequestRunner,
          onNavigateToSidebar, onNavigateToRemoteMapping, onBackupNow, onRestoreBackup, onItemSelectedAction,
          onKeyNavigation, leftFocusColumn, composeModifier, changed);
    }
  }

  /**
   * A full-width row with a leading placeholder icon, the title, and a check icon when selected.
   * Background and content colour follow focus first, then selection. When defaults bit 8 is set,
   * focusRequester is treated as absent and no focus-requester modifier is attached. As in
   * buildSettingsRow, tablets click through a ripple clickable, and other devices use a key
   * handler built with isFirst and isLast.
   */
  public static final void SelectableItem(String title, boolean selected, Callback onClick, FocusHandle focusRequester,
      boolean isFirst, boolean isLast, ComposeModifier modifier, UiComposer composer, int changed, int defaults) {
    composer.startRestartGroup(1286976653);
    int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changedBoolean(selected) ? 32 : 16)
        | (composer.changedInstance(onClick) ? 256 : 128);
    // defaults & 8 marks focusRequester as omitted. Otherwise its slot is computed only when the
    // caller left slot 3 zero.
    int focusDefault = defaults & 8;
    FocusHandle focusHandle;
    if (focusDefault != 0) {
      dirty |= 0xc00;
      focusHandle = focusRequester;
    } else if ((changed & 0xc00) == 0) {
      focusHandle = focusRequester;
      dirty |= composer.changed(focusRequester) ? 2048 : 1024;
    } else {
      focusHandle = focusRequester;
    }
    // isLast takes slot 5. 0x180000 fills slot 6, the modifier, so the composer is not asked about
    // it.
    int dirtyAll = dirty | (composer.changedBoolean(isLast) ? 131072 : 65536) | 0x180000;
    ComposeModifier resultModifier;
    // Same skip test as buildSettingsRow: slots 0 to 6 must all carry their unchanged bit, against
    // 599186, which is 0x92492.
    if ((0x92493 & dirtyAll) == 599186 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      // When skipping, the caller's modifier goes into the restart block; when composing, the
      // empty modifier does.
      resultModifier = modifier;
    } else {
      // An omitted requester becomes null, so the width modifier below leaves out the
      // focus-requester part.
      if (focusDefault != 0) {
        focusHandle = null;
      }
      composer.startReplaceGroup(1692404916);
      Object remembered = composer.rememberedValue();
      ComposerEmptyKey empty = ComposerDefaults.EMPTY;
      if (remembered == empty) {
        remembered = ActionFactory.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(remembered);
      }
      StateHolder focused = (StateHolder) remembered;
      composer.endGroup(false);
      boolean isTablet = (Boolean) composer.consume(DeviceTypeProviders.tabletLocal);
      composer.startReplaceGroup(1568299775);
      ActionHandler colors = (ActionHandler) composer.consume(ThemeLocals.colors);
      composer.endGroup(false);
      // Focus beats selection. Focused rows use a primary background with focusedContent. Selected
      // but unfocused rows use selectedBackground with primary content. Other rows are transparent
      // with white content.
      long background = ((Boolean) focused.getValue()).booleanValue() ? colors.primary
          : selected ? colors.selectedBackground : UiColor.TRANSPARENT;
      long contentColor = ((Boolean) focused.getValue()).booleanValue() ? colors.focusedContent
          : selected ? colors.primary : UiColor.WHITE;
      ComposeModifier base = ModifierCompanion.instance;
      // c.d(base, 1.0f) first, then the focus-requester modifier only when a requester exists.
      ComposeModifier widthModifier = androidx.compose.foundation.layout.c.d(base, 1.0f)
          .then(focusHandle != null ? androidx.compose.ui.focus.a.b(base, focusHandle) : base);
      composer.startReplaceGroup(1692427086);
      Object handlerValue = composer.rememberedValue();
      if (handlerValue == empty) {
        // Created once, because it captures only the remembered focus holder.
        handlerValue = new FocusStateUpdater(focused, 22);
        composer.updateRememberedValue(handlerValue);
      }
      ComposeModifier focusAware = FocusHelpers.withFocusTracking(composer, false, widthModifier, (Lambda1) handlerValue,
          1692430967);
      StateHolder focusedState;
      ComposeModifier clickModifier;
      if (isTablet) {
        composer.startReplaceGroup(1692433849);
        Object sourceValue = composer.rememberedValue();
        InteractionTracker interactionSource = (InteractionTracker) (sourceValue == empty
            ? RememberHelpers.rememberInteractionSource(composer) : sourceValue);
        composer.endGroup(false);
        // The tablet ripple uses the primary colour, since this row has no accent parameter.
        RippleIndication ripple = Indications.ripple(2, colors.primary);
        focusedState = focused;
        clickModifier = androidx.compose.foundation.a.e(base, interactionSource, ripple, false, null, onClick, 28);
      } else {
        focusedState = focused;
        clickModifier = base;
      }
      composer.endGroup(false);
      ComposeModifier focusable = androidx.compose.foundation.a.k(focusAware.then(clickModifier), false, 3);
      composer.startReplaceGroup(1692445405);
      ComposeModifier keyModifier;
      if (!isTablet) {
        composer.startReplaceGroup(1692447326);
        // Rebuilt when slot 5 (isLast) reads 131072 or slot 2 (onClick) reads 256. The handler
        // captures onClick, isFirst and isLast.
        boolean handlerChanged = ((0x70000 & dirtyAll) == 131072) | ((dirtyAll & 0x380) == 256);
        Object keyValue = composer.rememberedValue();
        if (handlerChanged || keyValue == empty) {
          keyValue = new ItemKeyHandler(onClick, isFirst, isLast, 1);
          composer.updateRememberedValue(keyValue);
        }
        Lambda1 onKey = (Lambda1) keyValue;
        composer.endGroup(false);
        keyModifier = androidx.compose.ui.input.key.a.b(base, onKey);
      } else {
        keyModifier = base;
      }
      composer.endGroup(false);
      ComposeModifier padded = androidx.compose.foundation.layout.a.m(
          androidx.compose.foundation.a.b(focusable.then(keyModifier), background, ClickShape.rectangle), 20, 14);
      RowAlignment verticalAlignment = Alignments.centerVertically;
      // The outer row spreads its two children, the icon-and-title group and the check mark, with
      // space between them and centers them vertically.
      RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, verticalAlignment, composer, 54);
      int hashCode = Long.hashCode(composer.compoundKeyHash);
      LocalValues locals = composer.currentCompositionLocals();
      ComposeModifier materialized = ModifierOps.materialize(composer, padded);
      ComposerCompanion.instance.getClass();
      NodeInitializer factory = ComposeNodeFactories.constructor;
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
      ComposeNodeSetter.set(rowPolicy, composer, setMeasurePolicy);
      NodeSetter setLocals = ComposeNodeFactories.setLocals;
      ComposeNodeSetter.set(locals, composer, setLocals);
      NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
      if (composer.inserting || !KtChecks.areEqual(composer.rememberedValue(), hashCode)) {
        ComposeHelpers2.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
      }
      NodeSetter setModifier = ComposeNodeFactories.setModifier;
      ComposeNodeSetter.set(materialized, composer, setModifier);
      SpacedArrangement spacing = Arrangements.spacedBy(16);
      // The constant weight 1.0 always passes this check.
      if (!(1.0f > 0.0)) {
        Preconditions.illegalArgument("invalid weight; must be greater than zero");
      }
      // Weight 1.0 with fill true lets the inner row take the space the check mark leaves.
      LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
      // The inner row spaces icon and title 16 apart. It is its own layout node inside the outer
      // one and is closed by the first endGroup(true).
      RowLayoutPolicy innerPolicy = RowPolicies.rowPolicy(spacing, verticalAlignment, composer, 54);
      int innerHashCode = Long.hashCode(composer.compoundKeyHash);
      LocalValues innerLocals = composer.currentCompositionLocals();
      ComposeModifier innerMaterialized = ModifierOps.materialize(composer, weight);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposeNodeSetter.set(innerPolicy, composer, setMeasurePolicy);
      ComposeNodeSetter.set(innerLocals, composer, setLocals);
      if (composer.inserting || !KtChecks.areEqual(composer.rememberedValue(), innerHashCode)) {
        ComposeHelpers2.updateKeyHash(innerHashCode, composer, innerHashCode, setKeyHash);
      }
      ComposeNodeSetter.set(innerMaterialized, composer, setModifier);
      VectorIcon leadingIcon = IconCache.placeholder("SelectableItem.Leading", false);
      float iconSize = 24;
      IconComposable.icon(leadingIcon, null, androidx.compose.foundation.layout.c.k(base, iconSize), contentColor, composer, 432, 0);
      // The title uses bodyLarge with the emphasised weight when selected and the regular weight
      // otherwise. dirtyAll & 0xe forwards the title slot's bits.
      TextComposable.text(title, null, contentColor, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
          TextStyleSpec.copy(((Typography) composer.consume(TypographyTokens.localTypography)).bodyLarge, 0L, 0L,
              selected ? FontWeights.emphasized : FontWeights.regular, null, 0L, 0L, null, 16777211),
          composer, dirtyAll & 0xe, 3120, 55290);
      composer.endGroup(true);
      // Content description for the check icon.
      String selectedLabel = UiHelpers.stringResource(R.string.label_selected, composer);
      composer.startReplaceGroup(1314985373);
      if (selected) {
        // The check tint follows focus: focusedContent when focused, accent otherwise.
        IconComposable.icon(IconCache.placeholder("Filled.Check", true), selectedLabel, androidx.compose.foundation.layout.c.k(base, iconSize),
            ((Boolean) focusedState.getValue()).booleanValue() ? colors.focusedContent : colors.accent, composer, 384, 0);
      }
      composer.endGroup(false);
      // Closes the outer row node.
      composer.endGroup(true);
      resultModifier = base;
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new SelectableItemRestart(title, selected, onClick, focusHandle, isFirst, isLast, resultModifier,
          changed, defaults);
    }
  }

  /**
   * An animated source picker. While visible it fades in over 200 ms and slides in over 300 ms,
   * and exit does the reverse with matching timings. A remembered focus handle is shared between
   * the content and an effect keyed on visible. The content lambda receives the sources, the
   * selected id, both callbacks, the current composition locals and the tablet flag.
   */
  public static final void SourceSelectionDialog(boolean visible, List sources, String selectedSourceId,
      Lambda1 onSourceSelected, Callback onDismiss, ComposeModifier modifier, UiComposer composer, int changed) {
    KtChecks.checkNotNullParameter(sources, "sources");
    KtChecks.checkNotNullParameter(onSourceSelected, "onSourceSelected");
    KtChecks.checkNotNullParameter(onDismiss, "onDismiss");
    composer.startRestartGroup(1453494807);
    // 0x30000 fills slot 5, the modifier, so the composer is not asked about it.
    int dirty = changed | (composer.changedBoolean(visible) ? 4 : 2) | (composer.changedInstance(sources) ? 32 : 16)
        | (composer.changed(selectedSourceId) ? 256 : 128) | (composer.changedInstance(onSourceSelected) ? 2048 : 1024)
        | (composer.changedInstance(onDismiss) ? 16384 : 8192) | 0x30000;
    ComposeModifier resultModifier;
    // 0x12493 keeps bit 0 and the unchanged bit of slots 0 to 4, and 74898 is 0x12492. All five
    // tracked parameters must read unchanged for a skip.
    if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      resultModifier = modifier;
    } else {
      // Composition locals are captured here and handed to the content lambda, which can then use
      // this environment.
      LocalValues environment = composer.currentCompositionLocals();
      composer.startReplaceGroup(-2068461296);
      Object remembered = composer.rememberedValue();
      ComposerEmptyKey empty = ComposerDefaults.EMPTY;
      FocusHandle focusHandle = (FocusHandle) (remembered == empty ? RememberHelpers.rememberFocusRequester(composer) : remembered);
      composer.endGroup(false);
      Boolean visibleKey = visible;
      composer.startReplaceGroup(-2068457129);
      int visibleDirty = dirty & 0xe;
      // Slot 0 equal to 4 means visible changed, and the effect lambda is then rebuilt with the
      // new value.
      boolean visibleChanged = visibleDirty == 4;
      Object effectValue = composer.rememberedValue();
      if (visibleChanged || effectValue == empty) {
        effectValue = new FocusOnShowEffect(visible, focusHandle, null, 3);
        composer.updateRememberedValue(effectValue);
      }
      kotlin.jvm.functions.Function2 focusEffect = (kotlin.jvm.functions.Function2) effectValue;
      composer.endGroup(false);
      // Keyed on visible, so the effect restarts on every open and every close.
      CornerTreatment.launchedEffect(visibleKey, composer, focusEffect);
      boolean isTablet = (Boolean) composer.consume(DeviceTypeProviders.tabletLocal);
      androidx.compose.animation.EnterTransition fadeIn = Animations.fadeIn(UiDefaults.tween(200, 0, null, 6), 2);
      androidx.compose.animation.core.FiniteAnimationSpec slideInSpec = UiDefaults.tween(300, 0, null, 6);
      composer.startReplaceGroup(-2068447075);
      Object enterOffsetValue = composer.rememberedValue();
      if (enterOffsetValue == empty) {
        // SlideOffset captures nothing from composition, so each instance is created once; the two
        // instances differ only in their constructor argument.
        enterOffsetValue = new SlideOffset(25);
        composer.updateRememberedValue(enterOffsetValue);
      }
      kotlin.jvm.functions.Function1 enterOffset = (kotlin.jvm.functions.Function1) enterOffsetValue;
      composer.endGroup(false);
      androidx.compose.animation.EnterTransition enter = fadeIn.plus(Animations.slideInVertically(slideInSpec, enterOffset));
      androidx.compose.animation.ExitTransition fadeOut = Animations.fadeOut(UiDefaults.tween(200, 0, null, 6), 2);
      androidx.compose.animation.core.FiniteAnimationSpec slideOutSpec = UiDefaults.tween(300, 0, null, 6);
      composer.startReplaceGroup(-2068442371);
      Object exitOffsetValue = composer.rememberedValue();
      if (exitOffsetValue == empty) {
        exitOffsetValue = new SlideOffset(26);
        composer.updateRememberedValue(exitOffsetValue);
      }
      kotlin.jvm.functions.Function1 exitOffset = (kotlin.jvm.functions.Function1) exitOffsetValue;
      composer.endGroup(false);
      androidx.compose.animation.ExitTransition exit = fadeOut.plus(Animations.slideOutVertically(slideOutSpec, exitOffset));
      ComposedLambda content = ComposableLambdaFactory.composableLambda(-1076621249,
          new SourceDialogContent(selectedSourceId, sources, focusHandle, onDismiss, onSourceSelected, environment, isTablet),
          composer);
      ComposeModifier base = ModifierCompanion.instance;
      // visibleDirty forwards visible's slot bits, so the animation call can skip when visibility
      // is unchanged.
      androidx.compose.animation.b.b(visible, base, enter, exit, null, content, composer, visibleDirty | 0x30030, 16);
      resultModifier = base;
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The trailing 0 is passed as the defaults mask for the restart.
      scope.updateBlock = new SourceDialogRestart(visible, sources, selectedSourceId, onSourceSelected, onDismiss,
          resultModifier, changed, 0);
    }
  }

  /**
   * Returns the rows for one settings category, reading current values from state and labels from
   * string resources. The switch tests hashCode first and then equals, so a different string with
   * the same hash falls through to break. Any id without a case, such as sources, profiles or
   * favorites, returns the empty list. Each row carries its id, title, drawable, type, options,
   * summary and current value.
   */
  public static final List buildCategoryItems(Context context, String categoryId, SettingsUiState state) {
    int hashCode = categoryId.hashCode();
    ItemType action = ItemType.ACTION;
    // Default build number, kept in the about rows when reading the package info fails.
    String buildNumber = "1";
    ItemType toggle = ItemType.TOGGLE;
    ItemType selection = ItemType.SELECTION;
    switch (hashCode) {
      case -1884274053:
        {
          if (!categoryId.equals("storage")) {
            break;
          }
          String clearCacheTitle = context.getString(R.string.settings_clear_cache);
          KtChecks.checkNotNullExpressionValue(clearCacheTitle, "getString(...)");
          SettingItem clearCache = new SettingItem("clear_cache", clearCacheTitle, R.drawable.ic_delete, action, null, null,
              null, false, 240);
          SettingItem[] items = new SettingItem[3];
          String clearHistoryTitle = context.getString(R.string.settings_clear_history);
          KtChecks.checkNotNullExpressionValue(clearHistoryTitle, "getString(...)");
          SettingItem clearHistory = new SettingItem("clear_history", clearHistoryTitle, R.drawable.ic_history, action, null,
              null, null, false, 240);
          String syncTitle = context.getString(R.string.settings_sync_interval);
          KtChecks.checkNotNullExpressionValue(syncTitle, "getString(...)");
          SettingOption[] options = new SettingOption[3];
          String daily = context.getString(R.string.settings_interval_daily);
          KtChecks.checkNotNullExpressionValue(daily, "getString(...)");
          options[0] = new SettingOption("1", daily, "");
          String threeDays = context.getString(R.string.settings_interval_3days);
          KtChecks.checkNotNullExpressionValue(threeDays, "getString(...)");
          options[1] = new SettingOption("3", threeDays, "");
          String weekly = context.getString(R.string.settings_interval_weekly);
          KtChecks.checkNotNullExpressionValue(weekly, "getString(...)");
          options[2] = new SettingOption("7", weekly, "");
          List intervalOptions = Lists.listOf(options);
          // The summary is the formatted day count. The value is the bare number, so it has the
          // same form as the option ids 1, 3 and 7. A stored interval of 2 still shows its summary
          // but equals no option id.
          String intervalText = context.getString(R.string.settings_interval_format, Integer.valueOf(state.syncIntervalDays));
          KtChecks.checkNotNullExpressionValue(intervalText, "getString(...)");
          String intervalValue = String.valueOf(state.syncIntervalDays);
          SettingItem syncInterval = new SettingItem("sync_interval", syncTitle, R.drawable.ic_refresh, selection,
              intervalOptions, intervalText, intervalValue, false, 128);
          items[0] = clearCache;
          items[1] = clearHistory;
          items[2] = syncInterval;
          return Lists.listOf(items);
        }
      case -1613589672:
        {
          if (!categoryId.equals("language")) {
            break;
          }
          EnumEntryList languages = AppLanguage2.entries;
          // One options list is built from every AppLanguage2 entry and shared by all four
          // language rows.
          int capacity = IterableSizes.sizeOrDefault(languages, 10);
          ArrayList languageOptions = new ArrayList<>(capacity);
          for (AppLanguage2 language : (Iterable<AppLanguage2>) languages) {
            String code = language.code;
            String name = language.displayName;
            languageOptions.add(new SettingOption(code, name, ""));
          }
          SettingItem[] items = new SettingItem[4];
          String appLanguageTitle = context.getString(R.string.settings_app_language);
          KtChecks.checkNotNullExpressionValue(appLanguageTitle, "getString(...)");
          // Each language row shows the chosen language's display name as its summary and stores
          // its code as its value.
          AppLanguage2 appLanguage = state.appLanguage;
          String appLanguageName = appLanguage.displayName;
          String appLanguageCode = appLanguage.code;
          items[0] = new SettingItem("app_language", appLanguageTitle, R.drawable.ic_language, selection, languageOptions,
              appLanguageName, appLanguageCode, false, 128);
          String subtitleLanguageTitle = context.getString(R.string.settings_subtitle_language);
          KtChecks.checkNotNullExpressionValue(subtitleLanguageTitle, "getString(...)");
          AppLanguage2 subtitleLanguage = state.subtitleLanguage;
          String subtitleLanguageName = subtitleLanguage.displayName;
          String subtitleLanguageCode = subtitleLanguage.code;
          items[1] = new SettingItem("subtitle_language", subtitleLanguageTitle, R.drawable.ic_subtitles, selection,
              languageOptions, subtitleLanguageName, subtitleLanguageCode, false, 128);
          String epgLanguageTitle = context.getString(R.string.settings_epg_language);
          KtChecks.checkNotNullExpressionValue(epgLanguageTitle, "getString(...)");
          AppLanguage2 epgLanguage = state.epgLanguage;
          String epgLanguageName = epgLanguage.displayName;
          String epgLanguageCode = epgLanguage.code;
          items[2] = new SettingItem("epg_language", epgLanguageTitle, R.drawable.ic_tv, selection, languageOptions,
              epgLanguageName, epgLanguageCode, false, 128);
          String voiceLanguageTitle = context.getString(R.string.settings_voice_language);
          KtChecks.checkNotNullExpressionValue(voiceLanguageTitle, "getString(...)");
          AppLanguage2 voiceLanguage = state.voiceLanguage;
          String voiceLanguageName = voiceLanguage.displayName;
          String voiceLanguageCode = voiceLanguage.code;
          items[3] = new SettingItem("voice_language", voiceLanguageTitle, R.drawable.ic_translate, selection,
              languageOptions, voiceLanguageName, voiceLanguageCode, false, 128);
          return Lists.listOf(items);
        }
      case -1396673086:
        {
          if (!categoryId.equals("backup")) {
            break;
          }
          SettingItem[] items = new SettingItem[2];
          String backupTitle = context.getString(R.string.settings_backup_now);
          KtChecks.checkNotNullExpressionValue(backupTitle, "getString(...)");
          items[0] = new SettingItem("backup_now", backupTitle, R.drawable.ic_cloud_upload, action, null, null, null, false, 240);
          String restoreTitle = context.getString(R.string.settings_restore_backup);
          KtChecks.checkNotNullExpressionValue(restoreTitle, "getString(...)");
          items[1] = new SettingItem("restore_backup", restoreTitle, R.drawable.ic_cloud_download, action, null, null, null,
              false, 240);
          return Lists.listOf(items);
        }
      case -985752863:
        // Unlike the other cases, this one returns inside the if and breaks after it; a
        // non-matching id still ends in the empty list.
        if (categoryId.equals("player")) {
          String qualityTitle = context.getString(R.string.settings_video_quality);
          KtChecks.checkNotNullExpressionValue(qualityTitle, "getString(...)");
          SettingOption[] qualityArray = new SettingOption[5];
          String autoLabel = context.getString(R.string.settings_quality_auto);
          KtChecks.checkNotNullExpressionValue(autoLabel, "getString(...)");
          String autoDesc = context.getString(R.string.settings_quality_auto_desc);
          KtChecks.checkNotNullExpressionValue(autoDesc, "getString(...)");
          qualityArray[0] = new SettingOption("AUTO", autoLabel, autoDesc);
          String lowLabel = context.getString(R.string.settings_quality_low);
          KtChecks.checkNotNullExpressionValue(lowLabel, "getString(...)");
          String lowDesc = context.getString(R.string.settings_quality_low_desc);
          KtChecks.checkNotNullExpressionValue(lowDesc, "getString(...)");
          qualityArray[1] = new SettingOption("LOW", lowLabel, lowDesc);
          String mediumLabel = context.getString(R.string.settings_quality_medium);
          KtChecks.checkNotNullExpressionValue(mediumLabel, "getString(...)");
          String mediumDesc = context.getString(R.string.settings_quality_medium_desc);
          KtChecks.checkNotNullExpressionValue(mediumDesc, "getString(...)");
          qualityArray[2] = new SettingOption("MEDIUM", mediumLabel, mediumDesc);
          String highLabel = context.getString(R.string.settings_quality_high);
          KtChecks.checkNotNullExpressionValue(highLabel, "getString(...)");
          String highDesc = context.getString(R.string.settings_quality_high_desc);
          KtChecks.checkNotNullExpressionValue(highDesc, "getString(...)");
          qualityArray[3] = new SettingOption("HIGH", highLabel, highDesc);
          String ultraLabel = context.getString(R.string.settings_quality_ultra);
          KtChecks.checkNotNullExpressionValue(ultraLabel, "getString(...)");
          String ultraDesc = context.getString(R.string.settings_quality_ultra_desc);
          KtChecks.checkNotNullExpressionValue(ultraDesc, "getString(...)");
          qualityArray[4] = new SettingOption("ULTRA", ultraLabel, ultraDesc);
          List qualityOptions = Lists.listOf(qualityArray);
          VideoQuality quality = state.videoQuality;
          int maxRetries = state.maxRetries;
          // The summary is the raw enum name, not a localized label, and the option ids AUTO to
          // ULTRA use the same names.
          String qualitySummary = quality.name();
          String qualityValue = state.videoQuality.name();
          SettingItem qualityItem = new SettingItem("quality", qualityTitle, R.drawable.ic_high_quality, selection,
              qualityOptions, qualitySummary, qualityValue, false, 128);
          String bufferTitle = context.getString(R.string.settings_buffer_size);
          KtChecks.checkNotNullExpressionValue(bufferTitle, "getString(...)");
          SettingOption[] bufferArray = new SettingOption[4];
          String bufferAutoLabel = context.getString(R.string.settings_buffer_auto);
          KtChecks.checkNotNullExpressionValue(bufferAutoLabel, "getString(...)");
          String bufferAutoDesc = context.getString(R.string.settings_buffer_auto_desc);
          KtChecks.checkNotNullExpressionValue(bufferAutoDesc, "getString(...)");
          bufferArray[0] = new SettingOption("AUTO", bufferAutoLabel, bufferAutoDesc);
          String bufferSmallLabel = context.getString(R.string.settings_buffer_small);
          KtChecks.checkNotNullExpressionValue(bufferSmallLabel, "getString(...)");
          String bufferSmallDesc = context.getString(R.string.settings_buffer_small_desc);
          KtChecks.checkNotNullExpressionValue(bufferSmallDesc, "getString(...)");
          bufferArray[1] = new SettingOption("SMALL", bufferSmallLabel, bufferSmallDesc);
          String bufferMediumLabel = context.getString(R.string.settings_buffer_medium);
          KtChecks.checkNotNullExpressionValue(bufferMediumLabel, "getString(...)");
          String bufferMediumDesc = context.getString(R.string.settings_buffer_medium_desc);
          KtChecks.checkNotNullExpressionValue(bufferMediumDesc, "getString(...)");
          bufferArray[2] = new SettingOption("MEDIUM", bufferMediumLabel, bufferMediumDesc);
          String bufferLargeLabel = context.getString(R.string.settings_buffer_large);
          KtChecks.checkNotNullExpressionValue(bufferLargeLabel, "getString(...)");
          String bufferLargeDesc = context.getString(R.string.settings_buffer_large_desc);
          KtChecks.checkNotNullExpressionValue(bufferLargeDesc, "getString(...)");
          bufferArray[3] = new SettingOption("LARGE", bufferLargeLabel, bufferLargeDesc);
          List bufferOptions = Lists.listOf(bufferArray);
          BufferSize buffer = state.bufferSize;
          // The buffer row also uses the enum name for both summary and value, matching the ids
          // AUTO, SMALL, MEDIUM and LARGE.
          String bufferSummary = buffer.name();
          String bufferValue = buffer.name();
          SettingItem bufferItem = new SettingItem("buffer", bufferTitle, R.drawable.ic_buffer, selection, bufferOptions,
              bufferSummary, bufferValue, false, 128);
          String aspectTitle = context.getString(R.string.settings_aspect_ratio);
          KtChecks.checkNotNullExpressionValue(aspectTitle, "getString(...)");
          SettingOption[] aspectArray = new SettingOption[5];
          String fitLabel = context.getString(R.string.settings_aspect_fit);
          KtChecks.checkNotNullExpressionValue(fitLabel, "getString(...)");
          aspectArray[0] = new SettingOption("FIT", fitLabel, "");
          String fillLabel = context.getString(R.string.settings_aspect_fill);
          KtChecks.checkNotNullExpressionValue(fillLabel, "getString(...)");
          aspectArray[1] = new SettingOption("FILL", fillLabel, "");
          String zoomLabel = context.getString(R.string.settings_aspect_zoom);
          KtChecks.checkNotNullExpressionValue(zoomLabel, "getString(...)");
          aspectArray[2] = new SettingOption("ZOOM", zoomLabel, "");
          String wideLabel = context.getString(R.string.settings_aspect_16_9);
          KtChecks.checkNotNullExpressionValue(wideLabel, "getString(...)");
          aspectArray[3] = new SettingOption("RATIO_16_9", wideLabel, "");
          String classicLabel = context.getString(R.string.settings_aspect_4_3);
          KtChecks.checkNotNullExpressionValue(classicLabel, "getString(...)");
          aspectArray[4] = new SettingOption("RATIO_4_3", classicLabel, "");
          List aspectOptions = Lists.listOf(aspectArray);
          AspectRatio aspect = state.aspectRatio;
          // The aspect summary uses the enum's label field, while the value uses its name, which
          // has the same form as FIT, FILL, ZOOM, RATIO_16_9 and RATIO_4_3.
          String aspectSummary = aspect.label;
          String aspectValue = aspect.name();
          SettingItem aspectItem = new SettingItem("aspect", aspectTitle, R.drawable.ic_aspect_ratio, selection,
              aspectOptions, aspectSummary, aspectValue, false, 128);
          String autoplayTitle = context.getString(R.string.settings_autoplay_next);
          KtChecks.checkNotNullExpressionValue(autoplayTitle, "getString(...)");
          // Toggle rows carry no options, summary or value; the boolean goes in the eighth
          // argument.
          boolean autoplay = state.autoplayNext;
          SettingItem autoplayItem = new SettingItem("autoplay", autoplayTitle, R.drawable.ic_skip_next, toggle, null, null,
              null, autoplay, 112);
          String retriesTitle = context.getString(R.string.setting_max_retries);
          KtChecks.checkNotNullExpressionValue(retriesTitle, "getString(...)");
          // IntRange(1, 10) is inclusive, giving ten options from 1 to 10. Each uses the
          // two-argument SettingOption with the number as both id and label.
          kotlin.ranges.IntRange retryRange = new kotlin.ranges.IntRange(1, 10);
          int retryCapacity = IterableSizes.sizeOrDefault(retryRange, 10);
          ArrayList retryOptions = new ArrayList<>(retryCapacity);
          Iterator iterator = retryRange.iterator();
          while (iterator.hasNext()) {
            int count = ((kotlin.collections.IntIterator) iterator).nextInt();
            String optionValue = String.valueOf(count);
            String optionLabel = String.valueOf(count);
            retryOptions.add(new SettingOption(optionValue, optionLabel));
          }
          SettingItem[] items = new SettingItem[5];
          items[0] = qualityItem;
          items[1] = bufferItem;
          items[2] = aspectItem;
          items[3] = autoplayItem;
          // A stored maxRetries outside 1 to 10 still shows as the summary but equals no option
          // id.
          String retriesSummary = String.valueOf(maxRetries);
          String retriesValue = String.valueOf(maxRetries);
          items[4] = new SettingItem("max_retries", retriesTitle, R.drawable.ic_sync, selection, retryOptions,
              retriesSummary, retriesValue, false, 128);
          return Lists.listOf(items);
        }
        break;
      case -704814822:
        {
          if (!categoryId.equals("ai_translation")) {
            break;
          }
          int size = state.excludedLanguages.size();
          String excludedSummary;
          // With no exclusions the summary is the literal None. Otherwise it is a localized count,
          // for example the formatted string for 3 when three languages are excluded.
          if (size == 0) {
            excludedSummary = "None";
          } else {
            excludedSummary = context.getString(R.string.settings_languages_excluded, Integer.valueOf(size));
            KtChecks.checkNotNull(excludedSummary);
          }
          Iterable excluded = (Iterable) state.excludedLanguages;
          int excludedCapacity = IterableSizes.sizeOrDefault(excluded, 10);
          ArrayList excludedCodes = new ArrayList<>(excludedCapacity);
          for (AiLanguage language : (Iterable<AiLanguage>) excluded) {
            excludedCodes.add(language.code);
          }
          // Codes are joined with commas and no prefix or suffix. Two excluded languages with
          // codes a and b give a,b.
          String excludedValue = CollectionHelpers.joinToString(excludedCodes, ",", null, null, null, 62);
          String enableTitle = context.getString(R.string.settings_enable_ai_translation);
          KtChecks.checkNotNullExpressionValue(enableTitle, "getString(...)");
          boolean aiEnabled = state.aiTranslationEnabled;
          SettingItem enableItem = new SettingItem("ai_enabled", enableTitle, R.drawable.ic_auto_awesome, toggle, null, null,
              null, aiEnabled, 112);
          String targetTitle = context.getString(R.string.settings_translation_language);
          KtChecks.checkNotNullExpressionValue(targetTitle, "getString(...)");
          EnumEntryList aiLanguages = AiLanguage.entries;
          int targetCapacity = IterableSizes.sizeOrDefault(aiLanguages, 10);
          ArrayList targetOptions = new ArrayList<>(targetCapacity);
          // The target row and the excluded row each get their own option list, both built from
          // the same AiLanguage entries.
          for (AiLanguage language : (Iterable<AiLanguage>) aiLanguages) {
            String code = language.code;
            String name = language.displayName;
            targetOptions.add(new SettingOption(code, name, ""));
          }
          AiLanguage target = state.translationLanguage;
          String targetName = target.displayName;
          String targetCode = target.code;
          SettingItem targetItem = new SettingItem("ai_target_language", targetTitle, R.drawable.ic_translate, selection,
              targetOptions, targetName, targetCode, false, 128);
          String excludedTitle = context.getString(R.string.settings_excluded_languages);
          KtChecks.checkNotNullExpressionValue(excludedTitle, "getString(...)");
          int excludedOptionsCapacity = IterableSizes.sizeOrDefault(aiLanguages, 10);
          ArrayList excludedOptions = new ArrayList<>(excludedOptionsCapacity);
          for (AiLanguage language : (Iterable<AiLanguage>) aiLanguages) {
            String code = language.code;
            String name = language.displayName;
            excludedOptions.add(new SettingOption(code, name, ""));
          }
          SettingItem[] items = new SettingItem[3];
          items[0] = enableItem;
          items[1] = targetItem;
          // The excluded-languages row is the only MULTI_SELECT row built here, and its value is
          // the comma list above.
          ItemType multiSelect = ItemType.MULTI_SELECT;
          items[2] = new SettingItem("ai_excluded_languages", excludedTitle, R.drawable.ic_cancel, multiSelect,
              excludedOptions, excludedSummary, excludedValue, false, 128);
          return Lists.listOf(items);
        }
      case 92611469:
        {
          if (!categoryId.equals("about")) {
            break;
          }
          String versionTitle = context.getString(R.string.settings_version);
          KtChecks.checkNotNullExpressionValue(versionTitle, "getString(...)");
          String versionName;
          try {
            // Looks up this package's info. A null versionName or any exception falls back to the
            // literal 1.0.0.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (versionName == null) {
              versionName = "1.0.0";
            }
          } catch (Exception e) {
            versionName = "1.0.0";
          }
          ItemType info = ItemType.INFO;
          SettingItem versionItem = new SettingItem("version", versionTitle, R.drawable.ic_info, info, null, versionName,
              null, false, 208);
          String buildTitle = context.getString(R.string.settings_build);
          KtChecks.checkNotNullExpressionValue(buildTitle, "getString(...)");
          try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // API 28 and later read getLongVersionCode; older releases read the int versionCode
            // field. On failure the default of 1 stays.
            buildNumber = Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode())
                : String.valueOf(packageInfo.versionCode);
          } catch (Exception e) {
            // keeps the default build number
          }
          // Six info rows: version and build, then four with fixed display values.
          SettingItem[] items = new SettingItem[6];
          SettingItem buildItem = new SettingItem("build", buildTitle, R.drawable.ic_code, info, null, buildNumber, null,
              false, 208);
          String websiteTitle = context.getString(R.string.settings_website);
          KtChecks.checkNotNullExpressionValue(websiteTitle, "getString(...)");
          SettingItem websiteItem = new SettingItem("website", websiteTitle, R.drawable.ic_help, info, null,
              "player.example", null, false, 208);
          String emailTitle = context.getString(R.string.settings_support_email);
          KtChecks.checkNotNullExpressionValue(emailTitle, "getString(...)");
          SettingItem emailItem = new SettingItem("support_email", emailTitle, R.drawable.ic_info, info, null,
              "support@player.example", null, false, 208);
          String channelTitle = context.getString(R.string.settings_telegram_channel);
          KtChecks.checkNotNullExpressionValue(channelTitle, "getString(...)");
          SettingItem channelItem = new SettingItem("telegram_channel", channelTitle, R.drawable.ic_language, info, null,
              "@player_channel", null, false, 208);
          String supportTitle = context.getString(R.string.settings_telegram_support);
          KtChecks.checkNotNullExpressionValue(supportTitle, "getString(...)");
          SettingItem supportItem = new SettingItem("telegram_support", supportTitle, R.drawable.ic_help, info, null,
              "@player_help", null, false, 208);
          items[0] = versionItem;
          items[1] = buildItem;
          items[2] = websiteItem;
          items[3] = emailItem;
          items[4] = channelItem;
          items[5] = supportItem;
          return Lists.listOf(items);
        }
      case 98712316:
        {
          if (!categoryId.equals("guide")) {
            break;
          }
          SettingItem[] items = new SettingItem[2];
          String daysTitle = context.getString(R.string.settings_epg_days);
          KtChecks.checkNotNullExpressionValue(daysTitle, "getString(...)");
          SettingOption[] daysArray = new SettingOption[4];
          String oneDay = context.getString(R.string.settings_days_1);
          KtChecks.checkNotNullExpressionValue(oneDay, "getString(...)");
          daysArray[0] = new SettingOption("1", oneDay, "");
          String threeDays = context.getString(R.string.settings_days_3);
          KtChecks.checkNotNullExpressionValue(threeDays, "getString(...)");
          daysArray[1] = new SettingOption("3", threeDays, "");
          String sevenDays = context.getString(R.string.settings_days_7);
          KtChecks.checkNotNullExpressionValue(sevenDays, "getString(...)");
          daysArray[2] = new SettingOption("7", sevenDays, "");
          String fourteenDays = context.getString(R.string.settings_days_14);
          KtChecks.checkNotNullExpressionValue(fourteenDays, "getString(...)");
          daysArray[3] = new SettingOption("14", fourteenDays, "");
          List daysOptions = Lists.listOf(daysArray);
          String daysText = context.getString(R.string.settings_days_format, Integer.valueOf(state.epgDays));
          KtChecks.checkNotNullExpressionValue(daysText, "getString(...)");
          String daysValue = String.valueOf(state.epgDays);
          items[0] = new SettingItem("epg_days", daysTitle, R.drawable.ic_calendar, selection, daysOptions, daysText,
              daysValue, false, 128);
          String fontSizeTitle = context.getString(R.string.settings_epg_font_size);
          KtChecks.checkNotNullExpressionValue(fontSizeTitle, "getString(...)");
          SettingOption[] sizeArray = new SettingOption[3];
          String smallLabel = context.getString(R.string.settings_size_small);
          KtChecks.checkNotNullExpressionValue(smallLabel, "getString(...)");
          sizeArray[0] = new SettingOption("SMALL", smallLabel, "");
          String mediumLabel = context.getString(R.string.settings_size_medium);
          KtChecks.checkNotNullExpressionValue(mediumLabel, "getString(...)");
          sizeArray[1] = new SettingOption("MEDIUM", mediumLabel, "");
          String largeLabel = context.getString(R.string.settings_size_large);
          KtChecks.checkNotNullExpressionValue(largeLabel, "getString(...)");
          sizeArray[2] = new SettingOption("LARGE", largeLabel, "");
          List sizeOptions = Lists.listOf(sizeArray);
          EpgFontSize fontSize = state.epgFontSize;
          String fontSizeSummary = fontSize.name();
          String fontSizeValue = fontSize.name();
          items[1] = new SettingItem("epg_font_size", fontSizeTitle, R.drawable.ic_text_size, selection, sizeOptions,
              fontSizeSummary, fontSizeValue, false, 128);
          return Lists.listOf(items);
        }
      case 502623545:
        {
          if (!categoryId.equals("interface")) {
            break;
          }
          String startupTitle = context.getString(R.string.setting_startup_screen);
          KtChecks.checkNotNullExpressionValue(startupTitle, "getString(...)");
          EnumEntryList screens = StartupScreen.entries;
          int screenCapacity = IterableSizes.sizeOrDefault(screens, 10);
          ArrayList startupOptions = new ArrayList<>(screenCapacity);
          // Each StartupScreen entry becomes an option with its enum name as id and a label chosen
          // by ordinal: 0 is home and 1 is live TV. Any further ordinal throws
          // NoWhenBranchMatchedException, so a new constant needs a label here and in the summary
          // branch below.
          for (StartupScreen screen : (Iterable<StartupScreen>) screens) {
            int ordinal = screen.ordinal();
            String screenLabel;
            if (ordinal != 0) {
              if (ordinal != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
              }
              screenLabel = context.getString(R.string.settings_startup_livetv);
            } else {
              screenLabel = context.getString(R.string.settings_startup_home);
            }
            KtChecks.checkNotNull(screenLabel);
            String screenName = screen.name();
            startupOptions.add(new SettingOption(screenName, screenLabel));
          }
          StartupScreen startupScreen = state.startupScreen;
          float uiScale = state.uiScale;
          CategorySort categorySort = state.categorySort;
          // Same ordinal mapping, used for the current screen's summary.
          int ordinal = startupScreen.ordinal();
          String startupSummary;
          if (ordinal != 0) {
            if (ordinal != 1) {
              throw new kotlin.NoWhenBranchMatchedException();
            }
            startupSummary = context.getString(R.string.settings_startup_livetv);
          } else {
            startupSummary = context.getString(R.string.settings_startup_home);
          }
          KtChecks.checkNotNull(startupSummary);
          String startupValue = state.startupScreen.name();
          SettingItem startupItem = new SettingItem("startup_screen", startupTitle, R.drawable.ic_play_arrow, selection,
              startupOptions, startupSummary, startupValue, false, 128);
          String sortTitle = context.getString(R.string.setting_category_sort);
          KtChecks.checkNotNullExpressionValue(sortTitle, "getString(...)");
          SettingOption[] sortArray = new SettingOption[3];
          String sortDefault = context.getString(R.string.settings_category_sort_default);
          KtChecks.checkNotNullExpressionValue(sortDefault, "getString(...)");
          sortArray[0] = new SettingOption("DEFAULT", sortDefault, "");
          String sortAsc = context.getString(R.string.settings_category_sort_name_asc);
          KtChecks.checkNotNullExpressionValue(sortAsc, "getString(...)");
          sortArray[1] = new SettingOption("NAME_ASC", sortAsc, "");
          String sortDesc = context.getString(R.string.settings_category_sort_name_desc);
          KtChecks.checkNotNullExpressionValue(sortDesc, "getString(...)");
          sortArray[2] = new SettingOption("NAME_DESC", sortDesc, "");
          List sortOptions = Lists.listOf(sortArray);
          // Ordinals 0, 1 and 2 map to default, name ascending and name descending; any other
          // ordinal throws.
          int sortOrdinal = categorySort.ordinal();
          String sortSummary;
          if (sortOrdinal != 0) {
            if (sortOrdinal != 1) {
              if (sortOrdinal != 2) {
                throw new kotlin.NoWhenBranchMatchedException();
              }
              sortSummary = context.getString(R.string.settings_category_sort_name_desc);
            } else {
              sortSummary = context.getString(R.string.settings_category_sort_name_asc);
            }
          } else {
            sortSummary = context.getString(R.string.settings_category_sort_default);
          }
          KtChecks.checkNotNull(sortSummary);
          String sortValue = categorySort.name();
          SettingItem sortItem = new SettingItem("category_sort", sortTitle, R.drawable.ic_sort, selection, sortOptions,
              sortSummary, sortValue, false, 128);
          String themeTitle = context.getString(R.string.settings_theme);
          KtChecks.checkNotNullExpressionValue(themeTitle, "getString(...)");
          EnumEntryList themes = ThemeMode.entries;
          int themeCapacity = IterableSizes.sizeOrDefault(themes, 10);
          ArrayList themeOptions = new ArrayList<>(themeCapacity);
          // Theme options use the enum name as id and the label field as text, without any string
          // resource.
          for (ThemeMode themeMode : (Iterable<ThemeMode>) themes) {
            String themeName = themeMode.name();
            String themeLabel = themeMode.label;
            themeOptions.add(new SettingOption(themeName, themeLabel));
          }
          SettingItem[] items = new SettingItem[4];
          items[0] = startupItem;
          items[1] = sortItem;
          ThemeMode theme = state.theme;
          String themeSummary = theme.label;
          String themeValue = theme.name();
          items[2] = new SettingItem("theme", themeTitle, R.drawable.ic_dark_mode, selection, themeOptions, themeSummary,
              themeValue, false, 128);
          String scaleTitle = context.getString(R.string.settings_ui_scale);
          KtChecks.checkNotNullExpressionValue(scaleTitle, "getString(...)");
          // Fixed scale steps from 0.8 to 1.5 in tenths, with the x-suffixed form as label.
          SettingOption[] scaleArray = new SettingOption[8];
          scaleArray[0] = new SettingOption("0.8", "0.8x", "");
          scaleArray[1] = new SettingOption("0.9", "0.9x", "");
          scaleArray[2] = new SettingOption("1.0", "1.0x", "");
          SettingOption scale11 = new SettingOption("1.1", "1.1x", "");
          SettingOption scale12 = new SettingOption("1.2", "1.2x", "");
          SettingOption scale13 = new SettingOption("1.3", "1.3x", "");
          SettingOption scale14 = new SettingOption("1.4", "1.4x", "");
          SettingOption scale15 = new SettingOption("1.5", "1.5x", "");
          scaleArray[3] = scale11;
          scaleArray[4] = scale12;
          scaleArray[5] = scale13;
          scaleArray[6] = scale14;
          scaleArray[7] = scale15;
          List scaleOptions = Lists.listOf(scaleArray);
          // Summary and value come from the float's string form. 1.0f gives 1.0x and 1.0, which
          // matches the 1.0 option. A stored 1.25 gives 1.25 and matches no option.
          String scaleSummary = uiScale + "x";
          String scaleValue = String.valueOf(uiScale);
          items[3] = new SettingItem("ui_scale", scaleTitle, R.drawable.ic_zoom_in, selection, scaleOptions, scaleSummary,
              scaleValue, false, 128);
          return Lists.listOf(items);
        }
      case 549074779:
        {
          if (!categoryId.equals("subtitles")) {
            break;
          }
          SettingItem[] items = new SettingItem[5];
          String sizeTitle = context.getString(R.string.settings_subtitle_size);
          KtChecks.checkNotNullExpressionValue(sizeTitle, "getString(...)");
          SettingOption[] sizeArray = new SettingOption[4];
          String smallLabel = context.getString(R.string.settings_size_small);
          KtChecks.checkNotNullExpressionValue(smallLabel, "getString(...)");
          sizeArray[0] = new SettingOption("SMALL", smallLabel, "");
          String mediumLabel = context.getString(R.string.settings_size_medium);
          KtChecks.checkNotNullExpressionValue(mediumLabel, "getString(...)");
          sizeArray[1] = new SettingOption("MEDIUM", mediumLabel, "");
          String largeLabel = context.getString(R.string.settings_size_large);
          KtChecks.checkNotNullExpressionValue(largeLabel, "getString(...)");
          sizeArray[2] = new SettingOption("LARGE", largeLabel, "");
          String extraLargeLabel = context.getString(R.string.settings_size_extra_large);
          KtChecks.checkNotNullExpressionValue(extraLargeLabel, "getString(...)");
          sizeArray[3] = new SettingOption("EXTRA_LARGE", extraLargeLabel, "");
          List sizeOptions = Lists.listOf(sizeArray);
          // Size, font, colour and background rows all use the raw enum name as both summary and
          // value, in the same form as the option ids listed with them.
          String sizeSummary = state.subtitleSize.name();
          String sizeValue = state.subtitleSize.name();
          items[0] = new SettingItem("subtitle_size", sizeTitle, R.drawable.ic_text_size, selection, sizeOptions,
              sizeSummary, sizeValue, false, 128);
          String fontTitle = context.getString(R.string.settings_subtitle_font);
          KtChecks.checkNotNullExpressionValue(fontTitle, "getString(...)");
          SettingOption[] fontArray = new SettingOption[4];
          String fontDefault = context.getString(R.string.settings_font_default);
          KtChecks.checkNotNullExpressionValue(fontDefault, "getString(...)");
          fontArray[0] = new SettingOption("DEFAULT", fontDefault, "");
          String fontSerif = context.getString(R.string.settings_font_serif);
          KtChecks.checkNotNullExpressionValue(fontSerif, "getString(...)");
          fontArray[1] = new SettingOption("SERIF", fontSerif, "");
          String fontSansSerif = context.getString(R.string.settings_font_sans_serif);
          KtChecks.checkNotNullExpressionValue(fontSansSerif, "getString(...)");
          fontArray[2] = new SettingOption("SANS_SERIF", fontSansSerif, "");
          String fontMonospace = context.getString(R.string.settings_font_monospace);
          KtChecks.checkNotNullExpressionValue(fontMonospace, "getString(...)");
          fontArray[3] = new SettingOption("MONOSPACE", fontMonospace, "");
          List fontOptions = Lists.listOf(fontArray);
          SubtitleFont font = state.subtitleFont;
          String fontSummary = font.name();
          String fontValue = font.name();
          items[1] = new SettingItem("subtitle_font", fontTitle, R.drawable.ic_font, selection, fontOptions, fontSummary,
              fontValue, false, 128);
          String colorTitle = context.getString(R.string.settings_subtitle_color);
          KtChecks.checkNotNullExpressionValue(colorTitle, "getString(...)");
          SettingOption[] colorArray = new SettingOption[4];
          String whiteLabel = context.getString(R.string.settings_color_white);
          KtChecks.checkNotNullExpressionValue(whiteLabel, "getString(...)");
          colorArray[0] = new SettingOption("WHITE", whiteLabel, "");
          String yellowLabel = context.getString(R.string.settings_color_yellow);
          KtChecks.checkNotNullExpressionValue(yellowLabel, "getString(...)");
          colorArray[1] = new SettingOption("YELLOW", yellowLabel, "");
          String cyanLabel = context.getString(R.string.settings_color_cyan);
          KtChecks.checkNotNullExpressionValue(cyanLabel, "getString(...)");
          colorArray[2] = new SettingOption("CYAN", cyanLabel, "");
          String greenLabel = context.getString(R.string.settings_color_green);
          KtChecks.checkNotNullExpressionValue(greenLabel, "getString(...)");
          colorArray[3] = new SettingOption("GREEN", greenLabel, "");
          List colorOptions = Lists.listOf(colorArray);
          SubtitleColor color = state.subtitleColor;
          String colorSummary = color.name();
          String colorValue = color.name();
          items[2] = new SettingItem("subtitle_color", colorTitle, R.drawable.ic_color_lens, selection, colorOptions,
              colorSummary, colorValue, false, 128);
          String backgroundTitle = context.getString(R.string.settings_subtitle_background);
          KtChecks.checkNotNullExpressionValue(backgroundTitle, "getString(...)");
          SettingOption[] backgroundArray = new SettingOption[4];
          String noneLabel = context.getString(R.string.settings_bg_none);
          KtChecks.checkNotNullExpressionValue(noneLabel, "getString(...)");
          backgroundArray[0] = new SettingOption("NONE", noneLabel, "");
          String semiLabel = context.getString(R.string.settings_bg_semi);
          KtChecks.checkNotNullExpressionValue(semiLabel, "getString(...)");
          backgroundArray[1] = new SettingOption("SEMI_TRANSPARENT", semiLabel, "");
          String darkGrayLabel = context.getString(R.string.settings_bg_dark_gray);
          KtChecks.checkNotNullExpressionValue(darkGrayLabel, "getString(...)");
          backgroundArray[2] = new SettingOption("DARK_GRAY", darkGrayLabel, "");
          String blackLabel = context.getString(R.string.settings_bg_black);
          KtChecks.checkNotNullExpressionValue(blackLabel, "getString(...)");
          backgroundArray[3] = new SettingOption("BLACK", blackLabel, "");
          List backgroundOptions = Lists.listOf(backgroundArray);
          SubtitleBackground subtitleBackground = state.subtitleBackground;
          String backgroundSummary = subtitleBackground.name();
          String backgroundValue = subtitleBackground.name();
          items[3] = new SettingItem("subtitle_background", backgroundTitle, R.drawable.ic_background, selection,
              backgroundOptions, backgroundSummary, backgroundValue, false, 128);
          String captionTitle = context.getString(R.string.settings_closed_caption);
          KtChecks.checkNotNullExpressionValue(captionTitle, "getString(...)");
          boolean closedCaptions = state.closedCaptions;
          // Closed captions is the only toggle in this category.
          items[4] = new SettingItem("closed_caption", captionTitle, R.drawable.ic_subtitles, toggle, null, null, null,
              closedCaptions, 112);
          return Lists.listOf(items);
        }
      case 1175163477:
        {
          if (!categoryId.equals("parental")) {
            break;
          }
          SettingItem[] items = new SettingItem[2];
          String parentalTitle = context.getString(R.string.settings_parental_enabled);
          KtChecks.checkNotNullExpressionValue(parentalTitle, "getString(...)");
          boolean parentalEnabled = state.parentalEnabled;
          // Both parental rows are toggles that read straight from state.
          items[0] = new SettingItem("parental_enabled", parentalTitle, R.drawable.ic_lock, toggle, null, null, null,
              parentalEnabled, 112);
          String adultTitle = context.getString(R.string.settings_show_adult);
          KtChecks.checkNotNullExpressionValue(adultTitle, "getString(...)");
          boolean showAdult = state.showAdult;
          items[1] = new SettingItem("show_adult", adultTitle, R.drawable.ic_adult, toggle, null, null, null, showAdult, 112);
          return Lists.listOf(items);
        }
      default:
        break;
    }
    // Reached by every id that matches no case, whether by hash or by equals.
    return kotlin.collections.EmptyList.INSTANCE;
  }

  /**
   * Returns the element at index (i - i2) * 2 + 1 of an interleaved float array. Example: i 5 and
   * i2 3 give (5 - 3) * 2 + 1 = 5. An i below i2, or an index past the end, throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final float getPairSecond(int i, int i2, float[] fArr) {
    return fArr[(i - i2) * 2 + 1];
  }

  /**
   * Returns the cached Outlined.Save icon, building it on the first call. The icon is a 24 by 24
   * vector with a solid black fill.
   */
  public static final VectorIcon getSaveIcon() {
    VectorIcon icon = saveIcon;
    if (icon != null) {
      return icon;
    }
    VectorIconBuilder builder = new VectorIconBuilder("Outlined.Save", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
    int fillType = PathDefaults.defaultFillType;
    SolidFill fill = new SolidFill(UiColor.BLACK);
    IconPathBuilder path = PathStart.begin(17.0f, 3.0f, 5.0f, 3.0f);
    // The path has four subpaths, each ended by close or by the helper that draws final lines and
    // closes. Absolute and relative commands follow the same rule as the dialog icons.
    path.curveBy(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
    path.verticalLineBy(14.0f);
    path.curveBy(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
    path.horizontalLineBy(14.0f);
    path.curveBy(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
    path.lineTo(21.0f, 7.0f);
    path.lineBy(-4.0f, -4.0f);
    path.close();
    path.moveTo(19.0f, 19.0f);
    path.lineTo(5.0f, 19.0f);
    path.lineTo(5.0f, 5.0f);
    path.horizontalLineBy(11.17f);
    GroupHelpers.pathLinesAndClose(path, 19.0f, 7.83f, 19.0f, 19.0f);
    path.moveTo(12.0f, 12.0f);
    path.curveBy(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
    path.reflectiveCurveBy(1.34f, 3.0f, 3.0f, 3.0f);
    path.reflectiveCurveBy(3.0f, -1.34f, 3.0f, -3.0f);
    path.reflectiveCurveBy(-1.34f, -3.0f, -3.0f, -3.0f);
    path.close();
    path.moveTo(6.0f, 6.0f);
    path.horizontalLineBy(9.0f);
    path.verticalLineBy(4.0f);
    path.lineTo(6.0f, 10.0f);
    path.close();
    VectorIconBuilder.addPath(builder, path.nodes, fill);
    VectorIcon built = builder.build();
    saveIcon = built;
    return built;
  }

  /**
   * Returns the cached Filled.Subtitles icon, building its outline and text-bar subpaths on the
   * first call.
   */
  public static final VectorIcon getSubtitlesIcon() {
    VectorIcon icon = subtitlesIcon;
    if (icon != null) {
      return icon;
    }
    VectorIconBuilder builder = new VectorIconBuilder("Filled.Subtitles", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
    int fillType = PathDefaults.defaultFillType;
    SolidFill fill = new SolidFill(UiColor.BLACK);
    IconPathBuilder path = PathStart.begin(20.0f, 4.0f, 4.0f, 4.0f);
    path.curveBy(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
    path.verticalLineBy(12.0f);
    path.curveBy(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
    path.horizontalLineBy(16.0f);
    path.curveBy(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
    path.lineTo(22.0f, 6.0f);
    path.curveBy(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
    path.close();
    path.moveTo(4.0f, 12.0f);
    path.horizontalLineBy(4.0f);
    path.verticalLineBy(2.0f);
    // The helper draws a vertical line and closes the subpath; every subpath must end before the
    // next moveTo.
    GroupHelpers.pathLineVerticalClose(path, 4.0f, 14.0f, -2.0f);
    path.moveTo(14.0f, 18.0f);
    path.lineTo(4.0f, 18.0f);
    path.verticalLineBy(-2.0f);
    path.horizontalLineBy(10.0f);
    path.verticalLineBy(2.0f);
    path.close();
    path.moveTo(20.0f, 18.0f);
    path.horizontalLineBy(-4.0f);
    path.verticalLineBy(-2.0f);
    path.horizontalLineBy(4.0f);
    path.verticalLineBy(2.0f);
    path.close();
    path.moveTo(20.0f, 14.0f);
    path.lineTo(10.0f, 14.0f);
    path.verticalLineBy(-2.0f);
    path.horizontalLineBy(10.0f);
    path.verticalLineBy(2.0f);
    path.close();
    VectorIconBuilder.addPath(builder, path.nodes, fill);
    VectorIcon built = builder.build();
    subtitlesIcon = built;
    return built;
  }

  /**
   * Returns the cached Filled.Tune icon, building its slider-bar subpaths on the first call and
   * storing them in tuneIcon.
   */
  public static final VectorIcon getTuneIcon() {
    VectorIcon icon = tuneIcon;
    if (icon != null) {
      return icon;
    }
    VectorIconBuilder builder = new VectorIconBuilder("Filled.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
    int fillType = PathDefaults.defaultFillType;
    SolidFill fill = new SolidFill(UiColor.BLACK);
    IconPathBuilder path = new IconPathBuilder(1, false);
    path.moveTo(3.0f, 17.0f);
    path.verticalLineBy(2.0f);
    path.horizontalLineBy(6.0f);
    path.verticalLineBy(-2.0f);
    path.lineTo(3.0f, 17.0f);
    path.close();
    path.moveTo(3.0f, 5.0f);
    path.verticalLineBy(2.0f);
    path.horizontalLineBy(10.0f);
    path.lineTo(13.0f, 5.0f);
    path.lineTo(3.0f, 5.0f);
    path.close();
    path.moveTo(13.0f, 21.0f);
    path.verticalLineBy(-2.0f);
    path.horizontalLineBy(8.0f);
    path.verticalLineBy(-2.0f);
    path.horizontalLineBy(-8.0f);
    path.verticalLineBy(-2.0f);
    path.horizontalLineBy(-2.0f);
    path.verticalLineBy(6.0f);
    path.horizontalLineBy(2.0f);
    path.close();
    path.moveTo(7.0f, 9.0f);
    path.verticalLineBy(2.0f);
    path.lineTo(3.0f, 11.0f);
    path.verticalLineBy(2.0f);
    path.horizontalLineBy(4.0f);
    path.verticalLineBy(2.0f);
    path.horizontalLineBy(2.0f);
    GroupHelpers.pathLinesAndClose(path, 9.0f, 9.0f, 7.0f, 9.0f);
    path.moveTo(21.0f, 13.0f);
    path.verticalLineBy(-2.0f);
    path.lineTo(11.0f, 11.0f);
    path.verticalLineBy(2.0f);
    path.horizontalLineBy(10.0f);
    path.close();
    path.moveTo(15.0f, 9.0f);
    path.horizontalLineBy(2.0f);
    path.lineTo(17.0f, 7.0f);
    path.horizontalLineBy(4.0f);
    path.lineTo(21.0f, 5.0f);
    path.horizontalLineBy(-4.0f);
    // boxSegments finishes the last subpath. No close call follows it here, so the helper takes
    // care of ending the subpath.
    GroupHelpers.boxSegments(path, 17.0f, 3.0f, -2.0f, 6.0f);
    VectorIconBuilder.addPath(builder, path.nodes, fill);
    VectorIcon built = builder.build();
    tuneIcon = built;
    return built;
  }

  /**
   * Returns the cached Filled.Visibility icon, made of three closed subpaths built with absolute
   * and reflective curves.
   */
  public static final VectorIcon getVisibilityIcon() {
    VectorIcon icon = visibilityIcon;
    if (icon != null) {
      return icon;
    }
    VectorIconBuilder builder = new VectorIconBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
    int fillType = PathDefaults.defaultFillType;
    SolidFill fill = new SolidFill(UiColor.BLACK);
    IconPathBuilder path = GroupHelpers.pathStart(12.0f, 4.5f);
    path.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
    path.curveBy(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
    path.reflectiveCurveBy(9.27f, -3.11f, 11.0f, -7.5f);
    path.curveBy(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
    path.close();
    path.moveTo(12.0f, 17.0f);
    path.curveBy(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
    path.reflectiveCurveBy(2.24f, -5.0f, 5.0f, -5.0f);
    path.reflectiveCurveBy(5.0f, 2.24f, 5.0f, 5.0f);
    path.reflectiveCurveBy(-2.24f, 5.0f, -5.0f, 5.0f);
    path.close();
    path.moveTo(12.0f, 9.0f);
    path.curveBy(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
    path.reflectiveCurveBy(1.34f, 3.0f, 3.0f, 3.0f);
    path.reflectiveCurveBy(3.0f, -1.34f, 3.0f, -3.0f);
    path.reflectiveCurveBy(-1.34f, -3.0f, -3.0f, -3.0f);
    path.close();
    VectorIconBuilder.addPath(builder, path.nodes, fill);
    VectorIcon built = builder.build();
    visibilityIcon = built;
    return built;
  }

  /**
   * Signed bytes -128 to -65 are 0x80 to 0xBF, the UTF-8 continuation range, so the result is true
   * for any other byte. Example: 0xC3 is -61 and gives true; 0xA9 is -87 and gives false.
   */
  public static boolean isNotTrailingByte(byte value) {
    return value > -65;
  }
}
