/*
 * Renders the player's info panel as the body of an AnimatedVisibility block. All inputs are
 * captured in constructor fields and read again on every call to invoke. The layout is a
 * full-width column with a gradient background that holds a padded column. That padded column
 * contains a header chosen from the panel state, the playback progress controls, a divider and a
 * row. The row holds a weighted group of info chips describing the stream and, on tablets only, an
 * exit button. Each node and group that is opened on the composer must be closed in reverse order,
 * and the vector icons are built on first use and then cached in static fields.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class PlayerInfoPanel implements SuspendFunction3, rx2 {
    /**
     * Picks the header. A Program or Vod value shows its header, null shows none, and any other
     * subtype makes invoke throw.
     */
    public final PanelState state;
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat timeFormat;
    public final Callback onPlay;
    public final Callback onPause;
    public final long positionMs;
    public final long durationMs;
    public final boolean isLive;
    public final Function1 onSeek;
    public final Callback onRewind;
    public final Callback onForward;
    public final Callback onNext;
    public final FocusHandle primaryColor;
    public final FocusHandle secondaryColor;
    public final FocusHandle accentColor;
    public final Function1 onQualitySelected;
    public final Callback onClose;
    /**
     * Its current value is cast to Date and passed to either header as the reference time.
     */
    public final SessionState currentTime;
    /**
     * Paired with onQualitySelected inside the remembered FocusFlagRelay; on its own it does not
     * cause that relay to be rebuilt.
     */
    public final StateHolder coroutineScope;
    public final Callback onExit;
    public final VideoSizeState streamInfo;
    /**
     * Shown as a chip with the track icon. The exact string "Off" also switches the next chip to
     * the localized off text.
     */
    public final String selectedTrack;
    /**
     * Text of the last chip whenever selectedTrack is not exactly "Off".
     */
    public final String fallbackText;

    public PlayerInfoPanel(PanelState state, SimpleDateFormat dateFormat, SimpleDateFormat timeFormat, Callback onPlay, Callback onPause, long positionMs, long durationMs, boolean isLive, Function1 onSeek, Callback onRewind, Callback onForward, Callback onNext, FocusHandle primaryColor, FocusHandle secondaryColor, FocusHandle accentColor, Function1 onQualitySelected, Callback onClose, StateHolder currentTime, StateHolder coroutineScope, Callback onExit, VideoSizeState streamInfo, String selectedTrack, String fallbackText) {
        this.state = state;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.isLive = isLive;
        this.onSeek = onSeek;
        this.onRewind = onRewind;
        this.onForward = onForward;
        this.onNext = onNext;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.onQualitySelected = onQualitySelected;
        this.onClose = onClose;
        this.currentTime = currentTime;
        this.coroutineScope = coroutineScope;
        this.onExit = onExit;
        this.streamInfo = streamInfo;
        this.selectedTrack = selectedTrack;
        this.fallbackText = fallbackText;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ImageVector imageVector;
        ImageVector imageVector2;
        ImageVector imageVector3;
        ImageVector imageVector4;
        ImageVector imageVector5;
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) scopeArg;
        // The three gradient stops, filled in top-to-bottom order below.
        ColorValue[] gradientColors = new ColorValue[3];
        UiComposer composer = p21.of(composerArg);
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        // The palette is read inside its own group, which is closed again right away.
        composer.startGroup(1568299775);
        ActionHandler colorTokens = (ActionHandler) composer.consume(ColorPalettes.paletteProvider);
        composer.endGroup(false);
        // The tablet flag is passed to both headers and also decides whether the exit button is
        // shown.
        boolean isTablet = (Boolean) composer.consume(DeviceTypeProviders.tabletLocal);
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        ComposeModifier fullWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
        // The gradient fades from transparent, through black at 0.8 alpha, to the palette
        // background at 0.93 alpha, so the panel darkens toward its bottom edge.
        gradientColors[0] = new ColorValue(ColorValue.TRANSPARENT);
        long black = Color2.BLACK;
        gradientColors[1] = new ColorValue(Color2.withAlpha(0.8f, black));
        gradientColors[2] = new ColorValue(Color2.withAlpha(0.93f, colorTokens.background));
        // Puts the vertical gradient behind the full-width modifier, then pads it with 32 at the
        // top.
        ComposeModifier scrimModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.a(fullWidth, Brushes.verticalGradient(CollectionUtils4.listOf(gradientColors))), 0.0f, 32, 0.0f, 0.0f, 13);
        VerticalArrangement top = Arrangements.top;
        HorizontalAlignment start = Alignments.start;
        // The outer column stacks its children from the top, aligned to the start.
        RowLayoutPolicy outerPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, start, composer, 0);
        // Each node below repeats the same steps: measure policy, key hash, locals and
        // materialized modifier, then start the node, create it or reuse it, and set its
        // properties.
        int outerHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocals outerLocals = composer.currentLocals();
        ComposeModifier outerModifier = ResultKt.materializeModifier(composer, scrimModifier);
        NodeInitializer nodeInitializer = ComposeNodeFactories.nodeConstructor;
        composer.startNode();
        // A node is created only while the composer is inserting new content; during recomposition
        // the existing node is reused.
        if (composer.inserting) {
            composer.createNode(nodeInitializer);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
        ComposeNodeSetter.set(outerPolicy, composer, setMeasurePolicy);
        NodeSetter setLocals = ComposeNodeFactories.setLocals;
        ComposeNodeSetter.set(outerLocals, composer, setLocals);
        NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
        // The key hash is written again only on insertion or when it differs from the remembered
        // value, which avoids redundant node updates.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
            ComposeHelpers2.applyKeyHash(outerHash, composer, outerHash, setKeyHash);
        }
        NodeSetter setModifier = ComposeNodeFactories.setModifier;
        ComposeNodeSetter.set(outerModifier, composer, setModifier);
        ComposeModifier innerWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
        // The same two values are used again further down: 24 as the gap between chips and 16 as
        // the spacer sizes.
        float horizontalPadding = 24;
        float verticalPadding = 16;
        // Pads the inner column by 24 horizontally and 16 vertically.
        ComposeModifier paddedModifier = androidx.compose.foundation.layout.a.m(innerWidth, horizontalPadding, verticalPadding);
        RowLayoutPolicy innerPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, start, composer, 0);
        int innerHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocals innerLocals = composer.currentLocals();
        ComposeModifier innerModifier = ResultKt.materializeModifier(composer, paddedModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeInitializer);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter.set(innerPolicy, composer, setMeasurePolicy);
        ComposeNodeSetter.set(innerLocals, composer, setLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
            ComposeHelpers2.applyKeyHash(innerHash, composer, innerHash, setKeyHash);
        }
        ComposeNodeSetter.set(innerModifier, composer, setModifier);
        // Each header branch runs in its own group, so switching between Program, Vod and null
        // keeps the slot table aligned. An unknown subtype closes its group before throwing
        // NoWhenBranchMatchedException.
        PanelState content = this.state;
        if (content instanceof PanelState.Program) {
            composer.startGroup(-1877393315);
            PanelState.Program episode = (PanelState.Program) content;
            PlayerContentKt.ProgramHeader(episode.data, (Date) this.currentTime.getValue(), this.dateFormat, this.timeFormat, isTablet, this.onPlay, this.onPause, composer, 0);
            composer.endGroup(false);
        } else if (content instanceof PanelState.Vod) {
            composer.startGroup(-1877378527);
            PanelState.Vod program = (PanelState.Vod) content;
            PlayerContentKt.VodHeader(program.data, (Date) this.currentTime.getValue(), this.dateFormat, this.timeFormat, isTablet, this.onPlay, this.onPause, composer, 0);
            composer.endGroup(false);
        } else if (content == null) {
            composer.startGroup(1931240259);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1877394660);
            composer.endGroup(false);
            throw new NoWhenBranchMatchedException();
        }
        // A 20-high gap separates the header from the progress controls.
        SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, 20));
        composer.startGroup(-1877341080);
        Function1 qualityCallback = this.onQualitySelected;
        boolean changed = composer.changed(qualityCallback);
        Object remembered = composer.rememberedValue();
        // The FocusFlagRelay is rebuilt only when onQualitySelected changes or the slot is still
        // empty. A new coroutineScope with the same callback keeps the old relay.
        if (changed || remembered == ComposerCommon.emptyValue) {
            remembered = new FocusFlagRelay(qualityCallback, this.coroutineScope, 5);
            composer.updateRememberedValue(remembered);
        }
        Action1 qualityHandler = (Action1) remembered;
        composer.endGroup(false);
        // The remembered relay is passed as the quality handler in place of onQualitySelected
        // itself, together with the playback position and the control callbacks.
        PlayerContentKt.PlaybackProgress(this.positionMs, this.durationMs, this.isLive, this.onSeek, this.onRewind, this.onForward, this.onNext, this.primaryColor, this.secondaryColor, this.accentColor, qualityHandler, this.onClose, composer, 817889280);
        // Two 16-high spacers and a 12-high spacer surround the divider, which is 1 thick and uses
        // the palette divider color.
        SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, verticalPadding));
        AppUtils.VerticalSpacer(null, 1, colorTokens.divider, composer, 48, 1);
        SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, 12));
        ComposeModifier rowWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
        HorizontalArrangement rowArrangement = Arrangements.start;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        // The bottom row lays its children out from the start and centers them vertically.
        RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
        int rowHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocals rowLocals = composer.currentLocals();
        ComposeModifier rowModifier = ResultKt.materializeModifier(composer, rowWidth);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeInitializer);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter.set(rowPolicy, composer, setMeasurePolicy);
        ComposeNodeSetter.set(rowLocals, composer, setLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
            ComposeHelpers2.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
        }
        ComposeNodeSetter.set(rowModifier, composer, setModifier);
        // The weight must be positive; with the constant 1.0f this check passes.
        if (!(1.0f > 0.0)) {
            InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // A weight of 1 with fill set makes the chip row take all the width the exit button
        // leaves, which pushes the button to the row's end on tablets.
        LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
        // The chips are spaced 24 apart.
        RowMeasurePolicy chipsPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.spacedBy(horizontalPadding), centerVertically, composer, 54);
        int chipsHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocals chipsLocals = composer.currentLocals();
        ComposeModifier chipsModifier = ResultKt.materializeModifier(composer, weightElement);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeInitializer);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter.set(chipsPolicy, composer, setMeasurePolicy);
        ComposeNodeSetter.set(chipsLocals, composer, setLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chipsHash)) {
            ComposeHelpers2.applyKeyHash(chipsHash, composer, chipsHash, setKeyHash);
        }
        ComposeNodeSetter.set(chipsModifier, composer, setModifier);
        // Both strings are resolved once before the chips are built; unknownText replaces a
        // missing resolution and offText is used by the last chip.
        String unknownText = UiHelpers.stringResource(com.cyritix.player.R.string.player_unknown, composer);
        String offText = UiHelpers.stringResource(com.cyritix.player.R.string.player_off, composer);
        // This group wraps every stream chip. A null streamInfo leaves it empty, so only the track
        // and tune chips remain.
        composer.startGroup(-1952569817);
        VideoSizeState stats = this.streamInfo;
        if (stats != null) {
            ImageVector cachedQuality = QualityIcons.highQuality;
            // The icon is built only on first use and stored in a static field. Later calls, and
            // any other code that reads that field, reuse the same ImageVector.
            if (cachedQuality != null) {
                imageVector = cachedQuality;
            } else {
                // The icon is built on a 24 by 24 viewport with black fill; the path calls below
                // trace its outline.
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.HighQuality", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                SolidColor solidColor = new SolidColor(black);
                PathBuilder pathBuilder = PathStart.begin(19.0f, 4.0f, 5.0f, 4.0f);
                pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.verticalLineToRelative(12.0f);
                pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                pathBuilder.horizontalLineToRelative(14.0f);
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.lineTo(21.0f, 6.0f);
                pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                GroupHelpers.pathCloseMoveLine(pathBuilder, 19.0f, 18.0f, 5.0f, 18.0f);
                ProtoHelpers.writeFloatQuad(pathBuilder, 5.0f, 6.0f, 14.0f, 12.0f);
                GroupHelpers.pathMoveHorizontalVertical(pathBuilder, 7.5f, 13.0f, 2.0f, 2.0f);
                pathBuilder.lineTo(11.0f, 15.0f);
                pathBuilder.lineTo(11.0f, 9.0f);
                pathBuilder.lineTo(9.5f, 9.0f);
                pathBuilder.verticalLineToRelative(2.5f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.lineTo(7.5f, 9.0f);
                pathBuilder.lineTo(6.0f, 9.0f);
                pathBuilder.verticalLineToRelative(6.0f);
                pathBuilder.horizontalLineToRelative(1.5f);
                pathBuilder.close();
                GroupHelpers.pathMoveHorizontalVertical(pathBuilder, 14.0f, 15.0f, 0.75f, 1.5f);
                pathBuilder.horizontalLineToRelative(1.5f);
                pathBuilder.lineTo(16.25f, 15.0f);
                pathBuilder.lineTo(17.0f, 15.0f);
                pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.verticalLineToRelative(-4.0f);
                pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.horizontalLineToRelative(-3.0f);
                pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                pathBuilder.verticalLineToRelative(4.0f);
                pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                pathBuilder.close();
                pathBuilder.moveTo(14.5f, 10.5f);
                pathBuilder.horizontalLineToRelative(2.0f);
                pathBuilder.verticalLineToRelative(3.0f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.verticalLineToRelative(-3.0f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                ImageVector builtQuality = builder.build();
                QualityIcons.highQuality = builtQuality;
                imageVector = builtQuality;
            }
            String quality = stats.getResolution();
            // A null resolution shows the localized unknown text, so this chip is always present
            // while streamInfo is set.
            PlayerContentKt.InfoChip(imageVector, quality != null ? quality : unknownText, composer, 0);
            String video = stats.getVideoTitle();
            // Each optional chip has its own group, so a title that appears or disappears does not
            // shift the slots of the chips after it.
            composer.startGroup(-1952559037);
            if (video != null) {
                ImageVector cachedVideo = PlayerDialogs.logoIcon;
                if (cachedVideo != null) {
                    imageVector2 = cachedVideo;
                } else {
                    // The video icon is cached in PlayerDialogs.logoIcon; the field name does not
                    // match its content.
                    ImageVectorBuilder builder2 = new ImageVectorBuilder("Outlined.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType2 = PathDefaults.fillType;
                    SolidColor solidColor2 = new SolidColor(black);
                    PathBuilder pathBuilder2 = new PathBuilder(1, false);
                    pathBuilder2.moveTo(15.0f, 8.0f);
                    pathBuilder2.verticalLineToRelative(8.0f);
                    pathBuilder2.horizontalLineTo(5.0f);
                    pathBuilder2.verticalLineTo(8.0f);
                    pathBuilder2.horizontalLineToRelative(10.0f);
                    pathBuilder2.moveToRelative(1.0f, -2.0f);
                    pathBuilder2.horizontalLineTo(4.0f);
                    pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder2.verticalLineToRelative(10.0f);
                    pathBuilder2.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilder2.horizontalLineToRelative(12.0f);
                    pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilder2.verticalLineToRelative(-3.5f);
                    pathBuilder2.lineToRelative(4.0f, 4.0f);
                    pathBuilder2.verticalLineToRelative(-11.0f);
                    pathBuilder2.lineToRelative(-4.0f, 4.0f);
                    pathBuilder2.verticalLineTo(7.0f);
                    pathBuilder2.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder2.close();
                    ImageVectorBuilder.addPath(builder2, pathBuilder2.nodes, solidColor2);
                    ImageVector builtVideo = builder2.build();
                    PlayerDialogs.logoIcon = builtVideo;
                    imageVector2 = builtVideo;
                }
                PlayerContentKt.InfoChip(imageVector2, video, composer, 0);
            }
            composer.endGroup(false);
            String audio = stats.getAudioTitle();
            composer.startGroup(-1952548528);
            if (audio != null) {
                ImageVector cachedAudio = PlayerContentKt.otherIcon;
                if (cachedAudio != null) {
                    imageVector3 = cachedAudio;
                } else {
                    // The audio icon is auto-mirrored, which the true flag in this builder
                    // selects, so it flips in right-to-left layouts.
                    ImageVectorBuilder builder3 = new ImageVectorBuilder("AutoMirrored.Outlined.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int fillType3 = PathDefaults.fillType;
                    SolidColor solidColor3 = new SolidColor(black);
                    PathBuilder pathBuilder3 = new PathBuilder(1, false);
                    pathBuilder3.moveTo(3.0f, 9.0f);
                    pathBuilder3.verticalLineToRelative(6.0f);
                    pathBuilder3.horizontalLineToRelative(4.0f);
                    pathBuilder3.lineToRelative(5.0f, 5.0f);
                    pathBuilder3.lineTo(12.0f, 4.0f);
                    GroupHelpers.pathLinesAndClose(pathBuilder3, 7.0f, 9.0f, 3.0f, 9.0f);
                    pathBuilder3.moveTo(10.0f, 8.83f);
                    pathBuilder3.verticalLineToRelative(6.34f);
                    pathBuilder3.lineTo(7.83f, 13.0f);
                    pathBuilder3.lineTo(5.0f, 13.0f);
                    pathBuilder3.verticalLineToRelative(-2.0f);
                    pathBuilder3.horizontalLineToRelative(2.83f);
                    pathBuilder3.lineTo(10.0f, 8.83f);
                    pathBuilder3.close();
                    pathBuilder3.moveTo(16.5f, 12.0f);
                    pathBuilder3.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
                    pathBuilder3.verticalLineToRelative(8.05f);
                    pathBuilder3.curveToRelative(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
                    pathBuilder3.close();
                    pathBuilder3.moveTo(14.0f, 3.23f);
                    pathBuilder3.verticalLineToRelative(2.06f);
                    pathBuilder3.curveToRelative(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f);
                    pathBuilder3.reflectiveCurveToRelative(-2.11f, 5.85f, -5.0f, 6.71f);
                    pathBuilder3.verticalLineToRelative(2.06f);
                    pathBuilder3.curveToRelative(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f);
                    pathBuilder3.curveToRelative(0.0f, -4.28f, -2.99f, -7.86f, -7.0f, -8.77f);
                    pathBuilder3.close();
                    ImageVectorBuilder.addPath(builder3, pathBuilder3.nodes, solidColor3);
                    ImageVector builtAudio = builder3.build();
                    PlayerContentKt.otherIcon = builtAudio;
                    imageVector3 = builtAudio;
                }
                PlayerContentKt.InfoChip(imageVector3, audio, composer, 0);
            }
            composer.endGroup(false);
            // The value from getVideoBitrate is shown as frames per second, truncated to an int.
            // For example, 29.97 becomes "29fps".
            Number frameRate = stats.getVideoBitrate();
            composer.startGroup(-1952537672);
            if (frameRate != null) {
                float fps = frameRate.floatValue();
                ImageVector cachedSpeed = SeriesScreenKt.emptyIcon;
                if (cachedSpeed != null) {
                    imageVector4 = cachedSpeed;
                } else {
                    // This icon is made from two paths that share one builder: the dial and then
                    // the needle.
                    ImageVectorBuilder builder4 = new ImageVectorBuilder("Outlined.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType4 = PathDefaults.fillType;
                    SolidColor solidColor4 = new SolidColor(black);
                    ArrayList arrayList = new ArrayList<>(32);
                    arrayList.add(new PathMoveTo(20.38f, 8.57f));
                    arrayList.add(new PathRelativeLineTo(-1.23f, 1.85f));
                    arrayList.add(new PathRelativeArcTo(8.0f, 8.0f, 0.0f, false, true, -0.22f, 7.58f));
                    arrayList.add(new PathHorizontalTo(5.07f));
                    arrayList.add(new PathArcTo(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f));
                    arrayList.add(new PathRelativeLineTo(1.85f, -1.23f));
                    arrayList.add(new PathArcTo(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f));
                    arrayList.add(new PathRelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 1.72f, 1.0f));
                    arrayList.add(new PathRelativeHorizontalTo(13.85f));
                    arrayList.add(new PathRelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 1.74f, -1.0f));
                    arrayList.add(new PathRelativeArcTo(10.0f, 10.0f, 0.0f, false, false, -0.27f, -10.44f));
                    arrayList.add(PathClose.INSTANCE);
                    ImageVectorBuilder.addPath(builder4, arrayList, solidColor4);
                    SolidColor needleColor = new SolidColor(black);
                    ArrayList arrayList2 = new ArrayList<>(32);
                    arrayList2.add(new PathMoveTo(10.59f, 15.41f));
                    arrayList2.add(new PathRelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.83f, 0.0f));
                    arrayList2.add(new PathRelativeLineTo(5.66f, -8.49f));
                    arrayList2.add(new PathRelativeLineTo(-8.49f, 5.66f));
                    arrayList2.add(new PathRelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 0.0f, 2.83f));
                    arrayList2.add(PathClose.INSTANCE);
                    ImageVectorBuilder.addPath(builder4, arrayList2, needleColor);
                    ImageVector builtSpeed = builder4.build();
                    SeriesScreenKt.emptyIcon = builtSpeed;
                    imageVector4 = builtSpeed;
                }
                PlayerContentKt.InfoChip(imageVector4, ((int) fps) + "fps", composer, 0);
            }
            composer.endGroup(false);
            Number bitrate = stats.getAudioBitrate();
            // Unlike the chips above, this chip has no group of its own.
            if (bitrate != null) {
                long bitsPerSecond = bitrate.longValue();
                ImageVector cachedNetwork = ComposeHelpers.checkboxIcon;
                if (cachedNetwork != null) {
                    imageVector5 = cachedNetwork;
                } else {
                    ImageVectorBuilder builder5 = new ImageVectorBuilder("Outlined.NetworkCheck", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType5 = PathDefaults.fillType;
                    SolidColor solidColor5 = new SolidColor(black);
                    PathBuilder pathBuilder5 = PathStart.moveTo(15.9f, 5.0f);
                    pathBuilder5.curveToRelative(-0.17f, 0.0f, -0.32f, 0.09f, -0.41f, 0.23f);
                    pathBuilder5.lineToRelative(-0.07f, 0.15f);
                    pathBuilder5.lineToRelative(-5.18f, 11.65f);
                    pathBuilder5.curveToRelative(-0.16f, 0.29f, -0.26f, 0.61f, -0.26f, 0.96f);
                    pathBuilder5.curveToRelative(0.0f, 1.11f, 0.9f, 2.01f, 2.01f, 2.01f);
                    pathBuilder5.curveToRelative(0.96f, 0.0f, 1.77f, -0.68f, 1.96f, -1.59f);
                    pathBuilder5.lineToRelative(0.01f, -0.03f);
                    pathBuilder5.lineTo(16.4f, 5.5f);
                    pathBuilder5.curveToRelative(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
                    pathBuilder5.close();
                    pathBuilder5.moveTo(1.0f, 9.0f);
                    pathBuilder5.lineToRelative(2.0f, 2.0f);
                    pathBuilder5.curveToRelative(2.88f, -2.88f, 6.79f, -4.08f, 10.53f, -3.62f);
                    pathBuilder5.lineToRelative(1.19f, -2.68f);
                    pathBuilder5.curveTo(9.89f, 3.84f, 4.74f, 5.27f, 1.0f, 9.0f);
                    pathBuilder5.close();
                    pathBuilder5.moveTo(21.0f, 11.0f);
                    pathBuilder5.lineToRelative(2.0f, -2.0f);
                    pathBuilder5.curveToRelative(-1.64f, -1.64f, -3.55f, -2.82f, -5.59f, -3.57f);
                    pathBuilder5.lineToRelative(-0.53f, 2.82f);
                    pathBuilder5.curveToRelative(1.5f, 0.62f, 2.9f, 1.53f, 4.12f, 2.75f);
                    pathBuilder5.close();
                    pathBuilder5.moveTo(17.0f, 15.0f);
                    pathBuilder5.lineToRelative(2.0f, -2.0f);
                    pathBuilder5.curveToRelative(-0.8f, -0.8f, -1.7f, -1.42f, -2.66f, -1.89f);
                    pathBuilder5.lineToRelative(-0.55f, 2.92f);
                    pathBuilder5.curveToRelative(0.42f, 0.27f, 0.83f, 0.59f, 1.21f, 0.97f);
                    pathBuilder5.close();
                    pathBuilder5.moveTo(5.0f, 13.0f);
                    pathBuilder5.lineToRelative(2.0f, 2.0f);
                    pathBuilder5.curveToRelative(1.13f, -1.13f, 2.56f, -1.79f, 4.03f, -2.0f);
                    pathBuilder5.lineToRelative(1.28f, -2.88f);
                    pathBuilder5.curveToRelative(-2.63f, -0.08f, -5.3f, 0.87f, -7.31f, 2.88f);
                    pathBuilder5.close();
                    ImageVectorBuilder.addPath(builder5, pathBuilder5.nodes, solidColor5);
                    ImageVector builtNetwork = builder5.build();
                    ComposeHelpers.checkboxIcon = builtNetwork;
                    imageVector5 = builtNetwork;
                }
                String bitrateText;
                // Integer division truncates the value to a whole unit, and the thresholds are
                // decimal. For example, 2,500,000 gives "2Mbps", 999,999 gives "999Kbps" and 512
                // gives "512bps".
                if (bitsPerSecond >= 1000000L) {
                    bitrateText = (bitsPerSecond / 1000000) + "Mbps";
                } else if (bitsPerSecond >= 1000L) {
                    bitrateText = (bitsPerSecond / 1000) + "Kbps";
                } else {
                    bitrateText = bitsPerSecond + "bps";
                }
                PlayerContentKt.InfoChip(imageVector5, bitrateText, composer, 0);
            }
        }
        composer.endGroup(false);
        // The track and tune chips are shown whether or not streamInfo is present.
        ImageVector trackIcon = CursorUtil.trackIcon();
        String track = this.selectedTrack;
        PlayerContentKt.InfoChip(trackIcon, track, composer, 0);
        // The comparison with "Off" is exact and case-sensitive; any other value, including null,
        // shows fallbackText.
        PlayerContentKt.InfoChip(SettingsUi.getTuneIcon(), Intrinsics.areEqual(track, "Off") ? offText : this.fallbackText, composer, 0);
        // Closes the weighted chip row node before the tablet-only content is added to the outer
        // row.
        composer.endGroup(true);
        composer.startGroup(1593569473);
        // On tablets, a 16-wide spacer and the exit button follow the chips in the same row.
        if (isTablet) {
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.o(modifier, verticalPadding));
            PlayerContentKt.ActionButton(UiHelpers.stringResource(com.cyritix.player.R.string.player_exit, composer), this.onExit, composer, 0);
        }
        composer.endGroup(false);
        // Closes the row, the inner column and the outer column in the reverse of their opening
        // order.
        composer.endGroup(true);
        composer.endGroup(true);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
