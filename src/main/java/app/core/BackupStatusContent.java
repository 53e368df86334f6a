/*
 * Draws the status shown while a backup or restore runs and after it ends. The dialog variant's
 * invoke draws a rounded, bordered surface carrying a remembered key handler, and composes a
 * second instance in the column variant as that surface's content. The column variant picks one
 * branch from the runtime class of the BackupResult: a progress indicator, a success summary with
 * five counts, a restore confirmation, an error, a password prompt, or, when idle, a direct call
 * to the dismiss callback. Both variants hold the same six captured values, and the dialog variant
 * copies them into the column instance it creates.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Shape;
import android.content.Context;

import com.cyritix.player.R;

public final class BackupStatusContent implements SuspendFunction2, px2 {
    // 0 draws the status column, 1 wraps that column in the dialog surface
    public final int variant;
    /**
     * The result being shown; the column variant branches on its runtime class, and the dialog
     * variant uses it as a remember key for the key handler.
     */
    public final BackupResult state;
    /**
     * Close action: wired to the close button of the success, failure and password branches, given
     * to the key handler, and called directly from composition when the state is idle.
     */
    public final Callback onDismiss;
    /**
     * Supplies every colour used here: progressColor(), text, muted text, accent, error, warning,
     * surface and border colours.
     */
    public final ActionHandler colors;
    /**
     * Only affects the in-progress branch, choosing the restoring text over the creating text.
     */
    public final boolean isRestore;
    /**
     * Passed as the focus requester argument to each close button.
     */
    public final FocusRequester onAction;
    /**
     * Remember key for the effect built in the restore-success branch; a different context
     * rebuilds that effect.
     */
    public final Context context;

    /**
     * Dialog-variant constructor; it differs from the column-variant one only in parameter order,
     * with the Callback second here and fourth there, which is what Java overloading uses to
     * choose between them.
     */
    public BackupStatusContent(BackupResult backupResult, Callback callback, ActionHandler accentColors, boolean restore, FocusRequester focusRequester, Context context) {
        this.variant = 1;
        this.state = backupResult;
        this.onDismiss = callback;
        this.colors = accentColors;
        this.isRestore = restore;
        this.onAction = focusRequester;
        this.context = context;
    }

    /**
     * Dispatches on variant; both branches cast the first argument to Composer and the second to a
     * Number holding the changed flags, and both return Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    // Backgrounds are painted with a rectangle shape; the rounding of each badge
                    // comes from the clip applied before the background.
                    Shape rectangleShape = ClickShape.rectangle;
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) changedObject).intValue();

                    // Centre alignment shared by every status badge box.
                    BoxAlignment boxAlignment = Alignments.CENTER;
                    // Changed flags whose low two bits equal 2 mean nothing this lambda reads has
                    // changed; if the composer is also skipping, the whole group is skipped and
                    // nothing below is emitted.
                    if ((intValue & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // 24 is passed in three places: when building paddedModifier, to the
                        // spacer before the success close button, and with the close label in the
                        // failure and password branches.
                        float spacing = 24;
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        ComposeModifier paddedModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, spacing);
                        // Arranges the children centred along the main axis and horizontally.
                        RowMeasurePolicy measurePolicy = RowMeasurePolicies.measurePolicy(Arrangements.CENTER, Alignments.CENTER_HORIZONTAL, composer, 48);
                        int currentCompositeKeyHash = DensitySource.currentCompositeKeyHash(composer);
                        ComposeLayoutNode currentRecomposeScope = composer.currentRecomposeScope();
                        ComposeModifier materialize = ResultKt.materializeModifier(composer, paddedModifier);
                        ComposerCompanion.INSTANCE.getClass();
                        NodeInitializer nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
                        // Emits the outer layout node in a fixed order: start the reusable node,
                        // create it when inserting or reuse the existing one, then set measure
                        // policy, locals and modifier; every badge box and the info row below
                        // repeat this sequence and close with endGroup(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
                        ComposeNodeSetter.set(measurePolicy, composer, setMeasurePolicy);
                        NodeSetter setRecomposeScope = ComposeNodeFactories.SET_LOCALS;
                        ComposeNodeSetter.set(currentRecomposeScope, composer, setRecomposeScope);

                        NodeSetter setCompositeKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
                        // The composite key hash is written only on first insertion or when it
                        // differs from the value the composer currently holds, so recomposition
                        // with an unchanged hash skips the update.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                            ComposeHelpers2.updateHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        NodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
                        ComposeNodeSetter.set(materialize, composer, setModifier);

                        BackupResult backupResult = state;
                        // Each branch opens a replaceable group with its own integer key and
                        // closes it with endGroup(false), so switching between result types
                        // replaces the previous branch's content rather than reusing it.
                        boolean isBackupInProgress = backupResult instanceof BackupInProgress;
                        ActionHandler actionHandler = colors;
                        if (isBackupInProgress) {
                            composer.startReplaceableGroup(-712833861);
                            // Draws a circular progress indicator in progressColor, built from a
                            // modifier given 56, the same value the status badges use.
                            ProgressIndicators.circular(androidx.compose.foundation.layout.c.k(modifierCompanion, 56), actionHandler.progressColor(), 0.0f, 0L, 0, composer, 6, 28);
                            SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 16));
                            // Within the column, isRestore is read only here; the finished
                            // branches choose their text from the result type instead.
                            String stringResource = UiHelpers.stringResource(isRestore ? R.string.restore_restoring : R.string.backup_creating, composer);
                            ProvidableCompositionLocal typographyHolder = TypographyTokens.LOCAL;
                            // Title styles are read from the composer through
                            // TypographyTokens.LOCAL at each use rather than cached, so each text
                            // gets the current theme's value.
                            TextComposable.Text(stringResource, null, actionHandler.textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer.consume(typographyHolder)).titleStyle, composer, 0, 0, 65530);
                            composer.endGroup(false);
                        } else {
                            boolean isSuccess = backupResult instanceof BackupSuccess;
                            Callback callback = onDismiss;
                            FocusRequester focusRequester = onAction;
                            if (isSuccess) {
                                composer.startReplaceableGroup(-712000054);
                                // Each status badge clips a modifier given 56 to a rounded shape
                                // with radius 28, half of that 56, and paints it with the branch
                                // colour at 0.2 alpha.
                                ComposeModifier modClip = ResultKt.clip(androidx.compose.foundation.layout.c.k(modifierCompanion, 56), CornerRadius.roundedShape(28));
                                ComposeModifier background = androidx.compose.foundation.a.b(modClip, Color2.withAlpha(0.2f, actionHandler.accentColor), rectangleShape);
                                // The box uses centred alignment so the icon, built with a
                                // modifier given 28, sits in the middle of the badge.
                                BoxMeasurePolicy measurePolicy2 = BoxMeasurePolicies.measurePolicy(boxAlignment, false);
                                int currentCompositeKeyHash2 = DensitySource.currentCompositeKeyHash(composer);
                                ComposeLayoutNode currentRecomposeScope2 = composer.currentRecomposeScope();
                                ComposeModifier materialize2 = ResultKt.materializeModifier(composer, background);
                                composer.startReusableNode();
                                if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();
                                ComposeNodeSetter.set(measurePolicy2, composer, setMeasurePolicy);
                                ComposeNodeSetter.set(currentRecomposeScope2, composer, setRecomposeScope);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                                    ComposeHelpers2.updateHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
                                }
                                ComposeNodeSetter.set(materialize2, composer, setModifier);
                                ImageVector checkIcon = SilentTraces.getCheckIcon();
                                long accentColor = actionHandler.accentColor;
                                LabelTextKt.labelText(checkIcon, null, androidx.compose.foundation.layout.c.k(modifierCompanion, 28), accentColor, composer, 432, 0);
                                // Closes the badge box node; the title and info that follow are
                                // siblings of the badge in the outer column.
                                composer.endGroup(true);
                                String stringResource2 = ShapeFactory.k(modifierCompanion, 16, composer, R.string.backup_success, composer);
                                ProvidableCompositionLocal typographyHolder2 = TypographyTokens.LOCAL;
                                TextComposable.Text(stringResource2, null, actionHandler.textColor, 0L, null, ColorPalette.primary, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer.consume(typographyHolder2)).titleStyle, composer, 196608, 0, 65498);
                                float infoPadding = 8;
                                SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, infoPadding));
                                // The cast holds because this branch runs only when isSuccess is
                                // true; metadata supplies the five counts shown below.
                                BackupMetadata metadata = ((BackupSuccess) backupResult).metadata;
                                ComposeModifier horizontalPadding = androidx.compose.foundation.layout.a.n(modifierCompanion, infoPadding, 0.0f, 2);
                                RowMeasurePolicy measurePolicy3 = RowMeasurePolicies.measurePolicy(Arrangements.CENTER, Alignments.CENTER_VERTICAL, composer, 48);
                                int currentCompositeKeyHash3 = DensitySource.currentCompositeKeyHash(composer);
                                ComposeLayoutNode currentRecomposeScope3 = composer.currentRecomposeScope();
                                ComposeModifier materialize3 = ResultKt.materializeModifier(composer, horizontalPadding);
                                composer.startReusableNode();
                                if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();
                                ComposeNodeSetter.set(measurePolicy3, composer, setMeasurePolicy);
                                ComposeNodeSetter.set(currentRecomposeScope3, composer, setRecomposeScope);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash3)) {
                                    ComposeHelpers2.updateHash(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash);
                                }
                                ComposeNodeSetter.set(materialize3, composer, setModifier);
                                // Five info lines follow, one count each, in this order: profiles,
                                // sources, channels, movies, series; each uses infoStyle and
                                // mutedTextColor.
                                String formatResource = UiHelpers.formatResource(R.string.backup_info_profiles, new Object[]{metadata.getProfileCount()}, composer);
                                TextStyleSpec infoStyle = ((ThemeTokens) composer.consume(typographyHolder2)).infoStyle;
                                long mutedTextColor = actionHandler.mutedTextColor;
                                // The argument arrays are allocated together, and each is filled
                                // immediately before the formatResource call that reads it.
                                Object[] seriesArgs = new Object[1];
                                Object[] moviesArgs = new Object[1];
                                Object[] channelsArgs = new Object[1];
                                Object[] sourcesArgs = new Object[1];
                                TextComposable.Text(formatResource, null, mutedTextColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer, 0, 0, 65530);
                                sourcesArgs[0] = metadata.getSourceCount();
                                TextComposable.Text(UiHelpers.formatResource(R.string.backup_info_sources, sourcesArgs, composer), null, actionHandler.mutedTextColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer.consume(typographyHolder2)).infoStyle, composer, 0, 0, 65530);
                                channelsArgs[0] = metadata.getChannelCount();
                                TextComposable.Text(UiHelpers.formatResource(R.string.backup_info_channels, channelsArgs, composer), null, actionHandler.mutedTextColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer.consume(typographyHolder2)).infoStyle, composer, 0, 0, 65530);
                                moviesArgs[0] = metadata.getMovieCount();
                                TextComposable.Text(UiHelpers.formatResource(R.string.backup_info_movies, moviesArgs, composer), null, actionHandler.mutedTextColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer.consume(typographyHolder2)).infoStyle, composer, 0, 0, 65530);
                                seriesArgs[0] = metadata.getSeriesCount();
                                TextComposable.Text(UiHelpers.formatResource(R.string.backup_info_series, seriesArgs, composer), null, actionHandler.mutedTextColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer.consume(typographyHolder2)).infoStyle, composer, 0, 0, 65530);
                                // Closes the info row node before the spacer and close button are
                                // added to the outer column.
                                composer.endGroup(true);
                                SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, spacing));
                                // The close button calls onDismiss and takes the focus requester;
                                // the same call appears in the failure and password branches.
                                SettingsComposables.GroupSelectionDialog(UiHelpers.stringResource(R.string.remote_close, composer), callback, true, false, false, focusRequester, null, null, androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0f), composer, 100860288, 216);
                                composer.endGroup(false);
                            } else if (backupResult instanceof RestoreSuccess) {
                                composer.startReplaceableGroup(-708481089);
                                // The effect lambda is remembered in its own group and rebuilt
                                // only when context changes or nothing is stored yet, so
                                // recompositions reuse one instance.
                                composer.startReplaceableGroup(-299946270);
                                Context context = this.context;
                                boolean changed = composer.changed(context);
                                // A rememberedValue equal to ComposerCommon.EMPTY means nothing
                                // was stored in this slot yet, as on first composition.
                                Object rememberedValue = composer.rememberedValue();
                                if (changed || rememberedValue == ComposerCommon.EMPTY) {
                                    rememberedValue = new ContinuationTask2(16, context, null);
                                    composer.updateRememberedValue(rememberedValue);
                                }
                                Function2 effect = (Function2) rememberedValue;
                                // The group opened for the remember is closed before the effect
                                // launches, keeping it separate from the badge nodes.
                                composer.endGroup(false);
                                // The remembered effect is passed with the constant Unit as its
                                // key; unlike the success and failure branches, this one adds no
                                // close button.
                                CornerTreatment.LaunchedEffect(Unit.INSTANCE, composer, effect);
                                ComposeModifier modClip2 = ResultKt.clip(androidx.compose.foundation.layout.c.k(modifierCompanion, 56), CornerRadius.roundedShape(28));
                                ComposeModifier background2 = androidx.compose.foundation.a.b(modClip2, Color2.withAlpha(0.2f, actionHandler.accentColor), rectangleShape);
                                BoxMeasurePolicy measurePolicy4 = BoxMeasurePolicies.measurePolicy(boxAlignment, false);
                                int currentCompositeKeyHash4 = DensitySource.currentCompositeKeyHash(composer);
                                ComposeLayoutNode currentRecomposeScope4 = composer.currentRecomposeScope();
                                ComposeModifier materialize4 = ResultKt.materializeModifier(composer, background2);
                                composer.startReusableNode();
                                if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();
                                ComposeNodeSetter.set(measurePolicy4, composer, setMeasurePolicy);
                                ComposeNodeSetter.set(currentRecomposeScope4, composer, setRecomposeScope);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash4)) {
                                    ComposeHelpers2.updateHash(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, setCompositeKeyHash);
                                }
                                ComposeNodeSetter.set(materialize4, composer, setModifier);
                                ImageVector checkIcon2 = SilentTraces.getCheckIcon();
                                long accentColor2 = actionHandler.accentColor;
                                LabelTextKt.labelText(checkIcon2, null, androidx.compose.foundation.layout.c.k(modifierCompanion, 28), accentColor2, composer, 432, 0);
                                composer.endGroup(true);
                                String stringResource3 = ShapeFactory.k(modifierCompanion, 16, composer, R.string.restore_success, composer);
                                ProvidableCompositionLocal typographyHolder3 = TypographyTokens.LOCAL;
                                TextComposable.Text(stringResource3, null, actionHandler.textColor, 0L, null, ColorPalette.primary, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer.consume(typographyHolder3)).titleStyle, composer, 196608, 0, 65498);
                                composer.endGroup(false);
                            } else if (backupResult instanceof BackupFailed) {
                                composer.startReplaceableGroup(-706180331);
                                ComposeModifier modClip3 = ResultKt.clip(androidx.compose.foundation.layout.c.k(modifierCompanion, 56), CornerRadius.roundedShape(28));
                                // The failure badge uses errorColor at 0.2 alpha for the
                                // background and full errorColor for the icon.
                                long errorBackground = Color2.withAlpha(0.2f, actionHandler.errorColor);
                                ComposeModifier background3 = androidx.compose.foundation.a.b(modClip3, errorBackground, rectangleShape);
                                BoxMeasurePolicy measurePolicy5 = BoxMeasurePolicies.measurePolicy(boxAlignment, false);
                                int currentCompositeKeyHash5 = DensitySource.currentCompositeKeyHash(composer);
                                ComposeLayoutNode currentRecomposeScope5 = composer.currentRecomposeScope();
                                ComposeModifier materialize5 = ResultKt.materializeModifier(composer, background3);
                                composer.startReusableNode();
                                if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();
                                ComposeNodeSetter.set(measurePolicy5, composer, setMeasurePolicy);
                                ComposeNodeSetter.set(currentRecomposeScope5, composer, setRecomposeScope);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash5)) {
                                    ComposeHelpers2.updateHash(currentCompositeKeyHash5, composer, currentCompositeKeyHash5, setCompositeKeyHash);
                                }
                                ComposeNodeSetter.set(materialize5, composer, setModifier);
                                ImageVector filledErrorIcon = ErrorIcons.errorIcon();
                                long errorColor = actionHandler.errorColor;
                                LabelTextKt.labelText(filledErrorIcon, null, androidx.compose.foundation.layout.c.k(modifierCompanion, 28), errorColor, composer, 432, 0);
                                composer.endGroup(true);
                                SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 16));
                                // The failure text is backup_failed formatted with the result's
                                // reason, shown with no text decoration.
                                String formatResource2 = UiHelpers.formatResource(R.string.backup_failed, new Object[]{((BackupFailed) backupResult).reason}, composer);
                                TextStyleSpec titleStyle = ((ThemeTokens) composer.consume(TypographyTokens.LOCAL)).titleStyle;
                                TextComposable.Text(formatResource2, null, actionHandler.textColor, 0L, null, ColorPalette.primary, null, 0L, TextDecorations.getNone(), 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 64986);
                                SettingsComposables.GroupSelectionDialog(ShapeFactory.k(modifierCompanion, spacing, composer, R.string.remote_close, composer), callback, true, false, false, focusRequester, null, null, androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0f), composer, 100860288, 216);
                                composer.endGroup(false);
                            } else if (backupResult instanceof RestorePasswordRequired) {
                                composer.startReplaceableGroup(-704494334);
                                ComposeModifier modClip4 = ResultKt.clip(androidx.compose.foundation.layout.c.k(modifierCompanion, 56), CornerRadius.roundedShape(28));
                                // The password branch follows the same badge pattern in
                                // warningColor with a lock icon, then a title, a body message and
                                // a close button.
                                long warningBackground = Color2.withAlpha(0.2f, actionHandler.warningColor);
                                ComposeModifier background4 = androidx.compose.foundation.a.b(modClip4, warningBackground, rectangleShape);
                                BoxMeasurePolicy measurePolicy6 = BoxMeasurePolicies.measurePolicy(boxAlignment, false);
                                int currentCompositeKeyHash6 = DensitySource.currentCompositeKeyHash(composer);
                                ComposeLayoutNode currentRecomposeScope6 = composer.currentRecomposeScope();
                                ComposeModifier materialize6 = ResultKt.materializeModifier(composer, background4);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodeSetter.set(measurePolicy6, composer, setMeasurePolicy);
                                ComposeNodeSetter.set(currentRecomposeScope6, composer, setRecomposeScope);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash6)) {
                                    ComposeHelpers2.updateHash(currentCompositeKeyHash6, composer, currentCompositeKeyHash6, setCompositeKeyHash);
                                }
                                ComposeNodeSetter.set(materialize6, composer, setModifier);
                                ImageVector lockIcon = Icons.getLockIcon();
                                long warningColor = actionHandler.warningColor;
                                LabelTextKt.labelText(lockIcon, null, androidx.compose.foundation.layout.c.k(modifierCompanion, 28), warningColor, composer, 432, 0);
                                composer.endGroup(true);
                                String stringResource4 = ShapeFactory.k(modifierCompanion, 16, composer, R.string.restore_password_title, composer);
                                ProvidableCompositionLocal typographyHolder4 = TypographyTokens.LOCAL;
                                // Title in textColor with titleStyle, then the message in
                                // mutedTextColor with bodyStyle.
                                TextComposable.Text(stringResource4, null, actionHandler.textColor, 0L, null, ColorPalette.primary, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer.consume(typographyHolder4)).titleStyle, composer, 196608, 0, 65498);
                                TextComposable.Text(ShapeFactory.k(modifierCompanion, 8, composer, R.string.restore_password_message, composer), null, actionHandler.mutedTextColor, 0L, null, null, null, 0L, TextDecorations.getNone(), 0L, 0, false, 0, 0, ((ThemeTokens) composer.consume(typographyHolder4)).bodyStyle, composer, 0, 0, 65018);
                                SettingsComposables.GroupSelectionDialog(ShapeFactory.k(modifierCompanion, spacing, composer, R.string.remote_close, composer), callback, true, false, false, focusRequester, null, null, androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0f), composer, 100860288, 216);
                                composer.endGroup(false);
                            } else if (backupResult instanceof BackupIdle) {
                                // An idle result emits only an empty group and then calls
                                // onDismiss during composition, so each composition that sees the
                                // idle state calls the callback again.
                                composer.startReplaceableGroup(-702550975);
                                composer.endGroup(false);
                                callback.invoke();
                            } else {
                                // Any other BackupResult subtype still opens and closes its group,
                                // keeping the group structure balanced, before throwing
                                // NoWhenBranchMatchedException.
                                composer.startReplaceableGroup(-300081655);
                                composer.endGroup(false);
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        // Closes the outer column node opened before the branch.
                        composer.endGroup(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The surface's modifier starts from 400 and 480 applied to the empty
                        // modifier, then gains the key handler.
                        ComposeModifier sizedModifier = androidx.compose.foundation.layout.c.p(ModifierCompanion.INSTANCE, 400, 480);
                        composer.startReplaceableGroup(-1782268508);
                        BackupResult backupResult = state;
                        // The key handler is rebuilt when state changes or when a different
                        // callback instance arrives; otherwise the remembered one is reused.
                        boolean changed = composer.changed(backupResult);
                        Callback callback = onDismiss;
                        boolean invalid = changed | composer.changedInstance(callback);
                        Object rememberedValue = composer.rememberedValue();
                        // ComposerCommon.EMPTY in the slot means first composition, which also
                        // forces the handler to be built.
                        if (invalid || rememberedValue == ComposerCommon.EMPTY) {
                            rememberedValue = new CallbackAdapter2(17, backupResult, callback);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 keyHandler = (Function1) rememberedValue;
                        // Closes the remember group before the surface is emitted, so the
                        // surface's own groups are not nested inside it.
                        composer.endGroup(false);
                        ComposeModifier keyModifier = androidx.compose.ui.input.key.a.b(sizedModifier, keyHandler);
                        // 16 sets both the rounded corner radius and another numeric argument of
                        // Surfaces.surface.
                        float cornerRadius = 16;
                        RoundedShape shape = CornerRadius.roundedShape(cornerRadius);
                        ActionHandler actionHandler = colors;
                        long surfaceColor = actionHandler.surfaceColor;
                        // The border is 1 wide in borderColor, and the fill is surfaceColor.
                        androidx.compose.foundation.BorderStroke border = FileBrowserValues.borderStroke(1, actionHandler.borderColor);
                        FocusRequester focusRequester = onAction;
                        Context context = this.context;
                        // The surface content is a composable lambda with a fixed key wrapping a
                        // new column-variant instance that copies this instance's state, colours,
                        // isRestore, callback, focus requester and context.
                        Surfaces.surface(keyModifier, shape, surfaceColor, 0L, 0.0f, cornerRadius, border,
                                ComposableLambdaFactory.composableLambda(516401760, new BackupStatusContent(this.state, this.colors, this.isRestore, this.onDismiss, focusRequester, context), composer),
                                composer, 12779520, 24);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Column-variant constructor, selected when the Callback is the fourth argument.
     */
    public BackupStatusContent(BackupResult backupResult, ActionHandler accentColors, boolean restore, Callback callback, FocusRequester focusRequester, Context context) {
        this.variant = 0;
        this.state = backupResult;
        this.colors = accentColors;
        this.isRestore = restore;
        this.onDismiss = callback;
        this.onAction = focusRequester;
        this.context = context;
    }
}
