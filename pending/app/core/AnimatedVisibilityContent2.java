/*
 * Builds the content of an AnimatedVisibility: a scrim box holding a second box, which holds a
 * fixed-size rounded Surface panel. While visible is true, both boxes get click handling, and the
 * scrim's click and key handling receive enterTransition. All seven constructor values go
 * unchanged into an AsyncStringValueListener that supplies the panel's body. Interaction sources
 * and handlers made on one pass are read back from the composer and reused on later passes.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class AnimatedVisibilityContent2 implements SuspendFunction3 {
    public final boolean visible;
    public final Callback enterTransition;
    public final List content;
    public final FlowSuspendOwner label;
    public final String contentDescription;
    public final Function1 exitTransition;
    public final NavigationAnimations layoutSpec;

    public AnimatedVisibilityContent2(String contentDescription, List content, NavigationAnimations layoutSpec,
                                      Callback enterTransition, Function1 exitTransition,
                                      FlowSuspendOwner label, boolean visible) {
        this.visible = visible;
        this.enterTransition = enterTransition;
        this.content = content;
        this.label = label;
        this.contentDescription = contentDescription;
        this.exitTransition = exitTransition;
        this.layoutSpec = layoutSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Checks.w(scope, "$this$AnimatedVisibility");
        // The scrim modifier joins androidx.compose.foundation.layout.c.c with a background from
        // fx0.b at 0.7F and shape m29.g, and it is built on every pass whatever visible is.
        ComposeModifier scrimModifier = androidx.compose.foundation.a.b(
                androidx.compose.foundation.layout.c.c, fx0.b(0.7F, fx0.b), m29.g);
        composer.b0(-50474526);
        boolean visible = this.visible;
        ModifierCompanion modifierCompanion = ModifierCompanion.v;
        ComposeModifier clickModifier;
        // Click handling is added only while visible is true; otherwise the plain
        // ModifierCompanion is used, so a hidden scrim routes no clicks to enterTransition.
        if (visible) {
            composer.b0(-50471367);
            Object remembered = composer.P();
            // The cached interaction source is reused unless the value read back is
            // ComposerCommon.a, in which case ShapeFactory.rememberSource makes a new one; the
            // inner box repeats this for its own source.
            EventChannel interactionSource = (EventChannel) (remembered == ComposerCommon.a
                    ? ShapeFactory.rememberSource(composer) : remembered);
            composer.p(false);
            clickModifier = androidx.compose.foundation.a.e(modifierCompanion,
                    interactionSource, null, false, null, this.enterTransition, 28);
        } else {
            clickModifier = modifierCompanion;
        }
        composer.p(false);
        ComposeModifier composeModifier = androidx.compose.foundation.a.k(scrimModifier.c(clickModifier), false, 3);
        composer.b0(-50461850);
        Callback callback = this.enterTransition;
        boolean changed = composer.f(callback);
        Object keyHandler = composer.P();
        // A new KeyEventHandlers is made only when f reports that enterTransition changed or the
        // cached value is ComposerCommon.a, and it is handed to m0; otherwise the earlier handler
        // object is reused.
        if (changed || keyHandler == ComposerCommon.a) {
            keyHandler = new KeyEventHandlers(callback, 18);
            composer.m0(keyHandler);
        }
        Function1 onKeyEvent = (Function1) keyHandler;
        composer.p(false);
        ComposeModifier outerModifier = androidx.compose.ui.input.key.a.b(composeModifier, onKeyEvent);

        // Outer box: full-screen scrim
        BoxMeasurePolicy outerPolicy = BoxMeasurePolicies.d(Alignments.A, false);
        // Each box follows one fixed order: read the key hash and locals, materialize the
        // modifier, call f0, branch on S between ComposeNodeFactories.b and p0, then apply policy,
        // locals, key hash and modifier.
        int outerKeyHash = Long.hashCode(composer.T);
        ComposeLayoutNode outerLocals = composer.l();
        ComposeModifier outerMaterialized = cj8.N1(composer, outerModifier);
        composer.f0();
        if (composer.S) {
            composer.k(ComposeNodeFactories.b);
        } else {
            composer.p0();
        }
        ComposeNodeSetter.m(outerPolicy, composer, ComposeNodeFactories.e);
        ComposeNodeSetter.m(outerLocals, composer, ComposeNodeFactories.d);
        // The key hash is written only when S is set or the stored value differs from
        // outerKeyHash, so an unchanged hash is left alone on later passes.
        if (composer.S || !Checks.e(composer.P(), outerKeyHash)) {
            SharedOutlines.applyKeyHash(outerKeyHash, composer, outerKeyHash, ComposeNodeFactories.f);
        }
        ComposeNodeSetter.m(outerMaterialized, composer, ComposeNodeFactories.c);

        // Inner box: holds the panel
        composer.b0(-1067800553);
        boolean innerClickable = this.visible;
        ComposeModifier innerModifier;
        if (innerClickable) {
            composer.b0(-1067797640);
            Object rememberedSource = composer.P();
            EventChannel innerSource = (EventChannel) (rememberedSource == ComposerCommon.a
                    ? ShapeFactory.rememberSource(composer) : rememberedSource);
            // GroupOutlines.restartGroup yields the cached click value for key -1067793880; a
            // ClickCallbacks(10) is built only when that value is ComposerCommon.a.
            Object rememberedClick = GroupOutlines.restartGroup(composer, false, -1067793880);
            if (rememberedClick == ComposerCommon.a) {
                rememberedClick = new ClickCallbacks(10);
                composer.m0(rememberedClick);
            }
            Callback innerClick = (Callback) rememberedClick;
            composer.p(false);
            innerModifier = androidx.compose.foundation.a.e(modifierCompanion,
                    innerSource, null, false, null, innerClick, 28);
        } else {
            innerModifier = modifierCompanion;
        }
        composer.p(false);
        BoxMeasurePolicy innerPolicy = BoxMeasurePolicies.d(Alignments.w, false);
        int innerKeyHash = Long.hashCode(composer.T);
        ComposeLayoutNode innerLocals = composer.l();
        ComposeModifier innerMaterialized = cj8.N1(composer, innerModifier);
        composer.f0();
        if (composer.S) {
            composer.k(ComposeNodeFactories.b);
        } else {
            composer.p0();
        }
        ComposeNodeSetter.m(innerPolicy, composer, ComposeNodeFactories.e);
        ComposeNodeSetter.m(innerLocals, composer, ComposeNodeFactories.d);
        if (composer.S || !Checks.e(composer.P(), innerKeyHash)) {
            SharedOutlines.applyKeyHash(innerKeyHash, composer, innerKeyHash, ComposeNodeFactories.f);
        }
        ComposeNodeSetter.m(innerMaterialized, composer, ComposeNodeFactories.c);

        // The same maxHeight of 500 is passed to layout.c.p together with 400, and again to
        // layout.c.h.
        float maxHeight = 500;
        ComposeModifier panelModifier = androidx.compose.foundation.layout.c.h(
                androidx.compose.foundation.layout.c.p(modifierCompanion, 400, maxHeight), 0.0F, maxHeight, 1);
        // panelDp 16 serves both as the radius given to ru6.a and as a separate size argument to
        // SurfaceComposable.a.
        float panelDp = 16;
        qu6 panelShape = ru6.a(panelDp);
        composer.b0(1568299775);
        // The palette is read twice from ColorPalettes.paletteProvider: once for the surface
        // color, once for the border color passed with 1 to Checks.c.
        ActionHandler palette = (ActionHandler) composer.j(ColorPalettes.paletteProvider);
        composer.p(false);
        long surfaceColor = palette.surfaceColor;
        composer.b0(1568299775);
        ActionHandler borderPalette = (ActionHandler) composer.j(ColorPalettes.paletteProvider);
        composer.p(false);
        AsyncStringValueListener panelContent = new AsyncStringValueListener(
                this.contentDescription, this.content, this.layoutSpec, this.enterTransition, this.exitTransition,
                this.label, innerClickable);
        SurfaceComposable.a(panelModifier, panelShape, surfaceColor, 0L, 0.0F, panelDp,
                Checks.c(1, borderPalette.borderColor), ComposableLambdaFactory.K(-543994504, panelContent, composer),
                composer, 12779526, 24);
        // The two p(true) calls follow the two box setups, inner first, and must stay paired with
        // them.
        composer.p(true);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
