package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.cyritix.player.R;

// Variants of ComposeContentLambda4 that no caller builds (ComposeContentLambda4 is made with
// variant 0 only, by StyledComponents; the two-argument constructor of variant 3 was built only by a
// ComposeContentLambda kind that is itself in ComposeContentLambdaCases), moved here word for word
// with that constructor. This file stays out of the build (pending/).
final class ComposeContentLambda4Cases {
    public final int variant;
    public final Object callback;
    public final Object content;
    private static ImageVector cachedCompareIcon;

    /**
     * This constructor always builds variant 3. Its parameters come in the opposite order to the
     * fields: content is the Callback read by the derived position state, and callback turns the
     * animated-state check into a Modifier.
     */
    ComposeContentLambda4Cases(Callback content, Function1 callback) {
        this.variant = 3;
        this.content = content;
        this.callback = callback;
    }

    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.variant;
        final ModifierCompanion important = ModifierCompanion.instance;
        switch (i) {
            case 1:
                Modifier2 modifier2 = (Modifier2) p0;
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                // Every startGroup here must be matched by endGroup before returning, or later
                // slots in the composition are read at the wrong positions.
                composer3.startGroup(-353972293);
                SourceState sourceState = ((Factory) this.callback).create((EventChannel) this.content, composer3);
                // A new adapter item is remembered whenever sourceState differs from the previous
                // composition; otherwise the cached one is returned.
                boolean changed = composer3.changed(sourceState);
                Object remembered2 = composer3.rememberedValue();
                Object important3 = ComposerCommon.empty;
                if (changed || remembered2 == important3) {
                    remembered2 = new SearchResultsAdapterItem(sourceState);
                    composer3.updateRememberedValue(remembered2);
                }
                SearchResultsAdapterItem searchResultsAdapterItem = (SearchResultsAdapterItem) remembered2;
                composer3.endGroup(false);
                return searchResultsAdapterItem;
            case 2:
                LazyItemScope item = (LazyItemScope) p0;
                Composer composer4 = (Composer) p1;
                int i4 = ((Number) p2).intValue();
                String str = (String) this.content;
                Function1 function1 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                int dirtyBits = i4 & 17;
                // Same skip rule as variant 0: the body runs unless nothing changed and the
                // composer is skipping.
                if (dirtyBits != 16 || !composer4.isSkipping()) {
                    composer4.startGroup(-1986188336);
                    // The non-short-circuit OR makes both changed() calls run every time, which
                    // keeps the slot positions stable. The action is rebuilt if either the
                    // callback or the string changes.
                    boolean changed2 = composer4.changed(function1) | composer4.changed(str);
                    Object remembered3 = composer4.rememberedValue();
                    Object important4 = ComposerCommon.empty;
                    if (changed2 || remembered3 == important4) {
                        remembered3 = new StringAction(str, 2, (Function1) function1);
                        composer4.updateRememberedValue(remembered3);
                    }
                    Callback action = (Callback) remembered3;
                    composer4.endGroup(false);
                    ItemLabelFrame.render(action, composer4, 0);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            case 3:
                Modifier2 modifier22 = (Modifier2) p0;
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                composer5.startGroup(759876635);
                Callback callback = (Callback) this.content;
                Object value = composer5.rememberedValue();
                Object important5 = ComposerCommon.empty;
                // Remembered without a key, so the derived state built from the first content
                // callback is kept for as long as this slot lives.
                if (value == important5) {
                    value = SnapshotStateKt.derivedState(callback);
                    composer5.updateRememberedValue(value);
                }
                ComposeState positionState = (ComposeState) value;
                Object value2 = composer5.rememberedValue();
                // The animator starts at the current position, so its first frame begins there and
                // not at zero.
                if (value2 == important5) {
                    long j = ((Offset) positionState.getValue()).packed;
                    Offset offset = new Offset(j);
                    VectorConverter converter = TextUnitFactory.converter;
                    long j2 = TextUnitFactory.threshold;
                    Offset offset2 = new Offset(j2);
                    value2 = new PositionAnimator(offset, converter, offset2, 8);
                    composer5.updateRememberedValue(value2);
                }
                PositionAnimator animator = (PositionAnimator) value2;
                // The effect body is rebuilt only if a different animator instance is remembered.
                boolean changedInstance = composer5.changedInstance(animator);
                Object value3 = composer5.rememberedValue();
                if (changedInstance || value3 == important5) {
                    value3 = new CoroutineBody(positionState, animator, null, 26);
                    composer5.updateRememberedValue(value3);
                }
                // Keyed on Unit, so the effect is launched when this group enters the composition
                // and is not restarted by recomposition.
                ComposeEffects.launchEffect(Unit.INSTANCE, composer5, (SuspendFunction2) value3);
                AnimatedValueState animatorState = animator.state;
                Function1 fn = (Function1) this.callback;
                // The check is rebuilt whenever the animator's state object changes. Its Modifier
                // comes from the caller-supplied function below.
                boolean changed3 = composer5.changed(animatorState);
                Object value4 = composer5.rememberedValue();
                if (changed3 || value4 == important5) {
                    value4 = new StateSelectionCheck(animatorState, 5);
                    composer5.updateRememberedValue(value4);
                }
                Modifier2 modifier23 = (Modifier2) fn.invoke((Callback) value4);
                composer5.endGroup(false);
                return modifier23;
            case 4:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) p0;
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                String str2 = (String) ((StateHolder) this.callback).getValue();
                // While the message is null, nothing is emitted, and the AnimatedVisibility
                // content is empty.
                if (str2 != null) {
                    ColorTokens colors2 = (ColorTokens) this.content;
                    Modifier2 clipped = ShapeFactory.clip(important, CornerRadius.rounded(12.0f));
                    long j3 = colors2.panelColor;
                    // Clip comes first so the 0.95-alpha panel background and the 0.5-alpha accent
                    // border both follow the 12-unit rounded shape.
                    Modifier2 boxModifier = androidx.compose.foundation.layout.a.m(BorderModifiers.border(androidx.compose.foundation.a.b(clipped, Color2.withAlpha(0.95f, j3), ClickShape.defaultShape), 1, Color2.withAlpha(0.5f, colors2.accentColor), CornerRadius.rounded(12.0f)), 16, 12.0f);
                    ColumnMeasurePolicy2 measurePolicy = BoxMeasurePolicies.boxPolicy(AlignmentDefaults.boxAlignment, false);
                    int keyHash = CompositionKeys.currentKeyHash(composer6);
                    ComposeLayoutNode locals = composer6.currentLocals();
                    Modifier2 modifier24 = ShapeFactory.materialize(composer6, boxModifier);
                    ComposerCompanion.instance.getClass();
                    NodeInitializer nodeFactory = ComposeNodeFactories.constructor;
                    // Node emission protocol: create a node only while inserting, otherwise reuse
                    // the existing one, then apply the measure policy, locals, key hash and
                    // modifier.
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    LayoutNodeKt layoutNodeKt = ComposeNodeFactories.setMeasurePolicy;
                    ComposeNodeSetter.set(measurePolicy, composer6, layoutNodeKt);
                    LayoutNodeKt layoutNodeKt2 = ComposeNodeFactories.setLocals;
                    ComposeNodeSetter.set(locals, composer6, layoutNodeKt2);
                    LayoutNodeKt keyHashSetter = ComposeNodeFactories.setKeyHash;
                    // The key hash is written only on insert or when it differs from the stored
                    // value.
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), keyHash)) {
                        ComposeNodeUpdaterKt.updateKeyHash(keyHash, composer6, keyHash, keyHashSetter);
                    }
                    LayoutNodeKt layoutNodeKt3 = ComposeNodeFactories.setModifier;
                    ComposeNodeSetter.set(modifier24, composer6, layoutNodeKt3);
                    Alignment rowAlignment = AlignmentDefaults.rowAlignment;
                    Unit rowPolicy = ColumnMeasurePolicies.rowPolicy(ArrangementSpec.spacedBy(12.0f), rowAlignment, composer6, 54);
                    int keyHash2 = CompositionKeys.currentKeyHash(composer6);
                    ComposeLayoutNode locals2 = composer6.currentLocals();
                    Modifier2 modifier25 = ShapeFactory.materialize(composer6, important);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    ComposeNodeSetter.set(rowPolicy, composer6, layoutNodeKt);
                    ComposeNodeSetter.set(locals2, composer6, layoutNodeKt2);
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), keyHash2)) {
                        ComposeNodeUpdaterKt.updateKeyHash(keyHash2, composer6, keyHash2, keyHashSetter);
                    }
                    ComposeNodeSetter.set(modifier25, composer6, layoutNodeKt3);
                    ImageVector labelIcon = UiHelpers2.labelIcon();
                    long j4 = colors2.accentColor;
                    LabelTextKt.drawIcon(labelIcon, null, androidx.compose.foundation.layout.c.k(important, 20), j4, composer6, 432, 0);
                    long textSize = CoroutineUtils.sp(14);
                    TextComposable.text(str2, null, colors2.textColor, textSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 3072, 0, 131058);
                    // The two endGroup(true) calls close the row node and then the box node,
                    // matching the two startNode calls above.
                    composer6.endGroup(true);
                    composer6.endGroup(true);
                    break;
                }
                break;
            case 5:
                Modifier2 modifier26 = (Modifier2) p0;
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                EventChannel channel = (EventChannel) this.content;
                composer7.startGroup(-102778667);
                Object value5 = composer7.rememberedValue();
                Object important8 = ComposerCommon.empty;
                if (value5 == important8) {
                    // The scope is remembered once, so coroutines launched from the pointer
                    // handler survive recomposition.
                    value5 = ComposeEffects.rememberScope(composer7);
                    composer7.updateRememberedValue(value5);
                }
                CoroutineScope scope = (CoroutineScope) value5;
                Object value6 = composer7.rememberedValue();
                if (value6 == important8) {
                    // This holder starts as null and is shared by the disposable effect and the
                    // pointer handler.
                    value6 = SnapshotStateKt.mutableState(null);
                    composer7.updateRememberedValue(value6);
                }
                StateHolder targetState = (StateHolder) value6;
                // latestCallback is the same holder on every recomposition. Its changed() check
                // therefore does not rebuild the handler when only the callback changes.
                StateHolder latestCallback = SnapshotStateKt.rememberUpdated((Function1) this.callback, composer7);
                boolean changed4 = composer7.changed(channel);
                Object value7 = composer7.rememberedValue();
                if (changed4 || value7 == important8) {
                    value7 = new LambdaAdapter(17, targetState, channel);
                    composer7.updateRememberedValue(value7);
                }
                // Keyed on channel: the effect is disposed and run again with the new channel when
                // the channel changes.
                ComposeEffects.disposableEffect(channel, (Function1) value7, composer7);
                boolean changed5 = composer7.changedInstance(scope) | composer7.changed(channel) | composer7.changed(latestCallback);
                Object value8 = composer7.rememberedValue();
                if (changed5 || value8 == important8) {
                    value8 = new LambdaBase(scope, targetState, channel, latestCallback);
                    composer7.updateRememberedValue(value8);
                }
                Modifier2 modifier27 = ZonesKt.pointerHandler(important, channel, (PointerInputEventHandler) value8);
                composer7.endGroup(false);
                return modifier27;
            case 6:
                LazyItemScope item2 = (LazyItemScope) p0;
                Composer composer8 = (Composer) p1;
                int i5 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                int dirtyBits2 = i5 & 17;
                if (dirtyBits2 != 16 || !composer8.isSkipping()) {
                    String title = UiHelpers.string(R.string.track_compare_mode, composer8);
                    String description = UiHelpers.string(R.string.track_compare_desc, composer8);
                    long j5 = ((ColorTokens) this.callback).dividerColor;
                    AppUtils.divider(androidx.compose.foundation.layout.a.n(important, 0.0f, 4, 1), 0.0f, j5, composer8, 6, 2);
                    ImageVector compareIcon = cachedCompareIcon;
                    // Build the compare icon once and cache it.
                    if (compareIcon == null) {
                        // The path coordinates below use this 24 by 24 viewport.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Compare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i6 = Unset.defaultFillType;
                        long j6 = Color2.defaultFill;
                        SolidColor solidColor = new SolidColor(j6);
                        PathBuilder path = IconPaths.startPath(10.0f, 3.0f, 5.0f, 3.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(2.0f);
                        PathSteps.lineStepAndClose(path, 12.0f, 1.0f, -2.0f, 2.0f);
                        path.moveTo(10.0f, 18.0f);
                        path.lineTo(5.0f, 18.0f);
                        path.lineToRelative(5.0f, -6.0f);
                        path.verticalLineToRelative(6.0f);
                        path.close();
                        StringFormat.moveAndStep(path, 19.0f, 3.0f, -5.0f, 2.0f);
                        path.horizontalLineToRelative(5.0f);
                        path.verticalLineToRelative(13.0f);
                        path.lineToRelative(-5.0f, -6.0f);
                        path.verticalLineToRelative(9.0f);
                        path.horizontalLineToRelative(5.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 5.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, solidColor);
                        compareIcon = builder.build();
                        // Stored in a static field, so later items and recompositions reuse the
                        // same ImageVector.
                        cachedCompareIcon = compareIcon;
                    }
                    ListItemRow.row(compareIcon, title, description, false, (Callback) this.content, null, false, true, null, composer8, 14158848, 288);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            default:
                // Handles every variant not matched above.
                AnimatedVisibilityScope animatedVisibilityScope2 = (AnimatedVisibilityScope) p0;
                Composer composer9 = (Composer) p1;
                ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope2, "$this$AnimatedVisibility");
                long j7 = ((ColorTokens) this.callback).overlayColor;
                Modifier2 overlayModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(important, 1.0f), Color2.withAlpha(0.93f, j7), ClickShape.defaultShape), 24, 20);
                AnimatorCallback animatorCallback = (AnimatorCallback) this.content;
                ColumnMeasurePolicy2 measurePolicy2 = BoxMeasurePolicies.boxPolicy(AlignmentDefaults.boxAlignment, false);
                int keyHash3 = CompositionKeys.currentKeyHash(composer9);
                ComposeLayoutNode locals3 = composer9.currentLocals();
                Modifier2 modifier28 = ShapeFactory.materialize(composer9, overlayModifier);
                ComposerCompanion.instance.getClass();
                NodeInitializer nodeFactory2 = ComposeNodeFactories.constructor;
                composer9.startNode();
                if (composer9.inserting) {
                    composer9.createNode(nodeFactory2);
                } else {
                    composer9.useNode();
                }
                ComposeNodeSetter.set(measurePolicy2, composer9, ComposeNodeFactories.setMeasurePolicy);
                ComposeNodeSetter.set(locals3, composer9, ComposeNodeFactories.setLocals);
                LayoutNodeKt keyHashSetter2 = ComposeNodeFactories.setKeyHash;
                if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), keyHash3)) {
                    ComposeNodeUpdaterKt.updateKeyHash(keyHash3, composer9, keyHash3, keyHashSetter2);
                }
                ComposeNodeSetter.set(modifier28, composer9, ComposeNodeFactories.setModifier);
                // Each callback kind gets its own group, so switching kinds replaces the slots
                // rather than reusing them.
                if (animatorCallback instanceof AnimatorCallbackPrimary) {
                    composer9.startGroup(-594176072);
                    PlayerContentKt.primaryContent(((AnimatorCallbackPrimary) animatorCallback).value, composer9, 0);
                    composer9.endGroup(false);
                } else if (animatorCallback instanceof AnimatorCallbackSecondary) {
                    composer9.startGroup(-594173284);
                    PlayerContentKt.secondaryContent(((AnimatorCallbackSecondary) animatorCallback).value, composer9, 0);
                    composer9.endGroup(false);
                } else {
                    // A non-null callback of any other type throws. A null callback leaves the
                    // overlay box empty.
                    if (animatorCallback != null) {
                        composer9.startGroup(-594177676);
                        composer9.endGroup(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer9.startGroup(-1239430667);
                    composer9.endGroup(false);
                }
                // Closes the box node opened by startNode above.
                composer9.endGroup(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
