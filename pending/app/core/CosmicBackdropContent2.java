/*
 * Composable body that lays out a padded node, arranged vertically and centred horizontally, with
 * two animated sections separated by a spacer. The top section appears when topVisible holds true,
 * fading and sliding in. The bottom section appears when bottomVisible holds true, fading in and
 * growing across the full width. The grid fields (column count, radius, shape, items, style,
 * gradient, animated) are only carried through to BackdropGridContent, which draws the bottom
 * section; verticalPadding is used both here and there.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class CosmicBackdropContent2 implements SuspendFunction3 {
    public final SessionState shape;
    public final ViewState2 style;
    public final LaunchAction gradient;
    public final int columnCount;
    public final StateHolder topVisible;
    public final StateHolder bottomVisible;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float spacing;
    public final float radius;
    public final List items;
    public final boolean animated;

    public CosmicBackdropContent2(float horizontalPadding, float verticalPadding, float spacing, StateHolder topVisible, StateHolder bottomVisible, int columnCount, float radius, StateHolder shapeState, List items, ViewState2 style, LaunchAction gradient, boolean animated) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.spacing = spacing;
        this.topVisible = topVisible;
        this.bottomVisible = bottomVisible;
        this.columnCount = columnCount;
        this.radius = radius;
        this.shape = shapeState;
        this.items = items;
        this.style = style;
        this.gradient = gradient;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 m;
        androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        ComposeHelpers2.checkNotNullParameter(scope, "$this$CosmicBackdrop");
        // The body is skipped only when the changed mask has bit 0 clear and bit 4 set and the
        // composer allows skipping: changed 16 gives 16 & 17 = 16 and may skip, while 17 or 0
        // always runs the body.
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            m = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.c, this.horizontalPadding, this.verticalPadding);
            RowMeasurePolicy rowMeasurePolicy = RowMeasurePolicies.create(Arrangements.vertical, Alignments.centerHorizontally, composer, 48);
            int i = ComposerKeys.currentKeyHash(composer);
            Applier applier = composer.getCurrentLocals();
            Modifier2 materialized = ResultKt.materializeModifier(composer, m);
            ComposerCompanion.INSTANCE.getClass();
            // A reusable node is opened, created on first insertion or reused otherwise, and only
            // then given its measure policy, locals, key hash and modifier; endGroup(true) at the
            // end of the body closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(rowMeasurePolicy, composer, ComposeNodeFactories.setMeasurePolicy);
            ComposeNodeSetter.set(applier, composer, ComposeNodeFactories.setLocals);
            NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged recomposition skips the write.
            if (composer.inserting || !ComposeHelpers2.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                ComposeSupport.updateCompositeKeyHash(i, composer, i, setKeyHash);
            }
            ComposeNodeSetter.set(materialized, composer, ComposeNodeFactories.setModifier);
            boolean booleanValue = ((Boolean) this.topVisible.getValue()).booleanValue();
            composer.startReplaceGroup(-1651776861);
            // The slide-offset lambda is built once and cached in the composition, so later
            // recompositions get the same instance back from rememberedValue.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCommon.empty) {
                remembered = new NavGraphLambda2(27);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            // Top section: a fade-in plus a vertical slide, both using tween(600, 0), with the
            // fixed BackdropLambdas.topContent as its content.
            androidx.compose.animation.b.c(booleanValue, null, TransitionDefaults.fadeIn(ConfigMapper.tween(600, 0, null, 6), 2).plus(TransitionDefaults.slideInVertically(ConfigMapper.tween(600, 0, null, 6), (Function1) remembered)), null, null, BackdropLambdas.topContent, composer, 1575942, 26);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, this.spacing));
            boolean bottomShown = ((Boolean) this.bottomVisible.getValue()).booleanValue();
            TransitionSpec fadeIn = TransitionDefaults.fadeIn(ConfigMapper.tween(600, 0, null, 6), 2);
            SizeAnimationSpec sizeSpec = ConfigMapper.tween(600, 0, null, 6);
            // 0xe & 1 is 14 & 1 = 0, so this branch is not taken and sizeSpec stays the tween(600,
            // 0) spec.
            if ((0xe & 1) != 0) {
                long l = 1;
                sizeSpec = ConfigMapper.spring(1, new PackedSize(l & 0xffffffffL | l << 32));
            }
            // Bottom section: full width, fading in and expanding. The anchor chain compares
            // Alignments.bottom with top (no), then with bottom (yes), so the size change is
            // anchored at bottomCenter.
            androidx.compose.animation.b.c(bottomShown, LayoutModifiers.withFraction(modifier, 1.0f), fadeIn.plus(new TransitionSpec(new TransitionData(null, null, new ChangeSizeParams(ComposeHelpers2.areEqual(Alignments.bottom, Alignments.top) ? Alignments.topCenter : ComposeHelpers2.areEqual(Alignments.bottom, Alignments.bottom) ? Alignments.bottomCenter : Alignments.center, new InitialSizeLambda(1, 7), sizeSpec), null, null, 59))), null, null, ComposableLambdaFactory.create(-1191420351, new BackdropGridContent(this.columnCount, this.radius, this.verticalPadding, this.shape, this.items, this.style, this.gradient, this.animated), composer), composer, 1575942, 24);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
