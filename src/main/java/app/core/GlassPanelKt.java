/*
 * Compose helpers for a glass-style panel. GlassPanel emits a box layout node that fills its
 * space, paints the current palette's background and places the given content top-start.
 * glassPanelModifier clips a modifier to rounded corners, fills it with a translucent surface
 * color and draws a thin highlight border of the same radius.
 */
package app.core;

public abstract class GlassPanelKt {

    static {
        CollectionUtils4.listOf(new ColorValue[]{new ColorValue(ColorPalettes.paletteA.gradientStart), new ColorValue(ColorPalettes.paletteA.gradientEnd)});
    }

    public static final void GlassPanel(ComposeModifier composeModifier, ComposableLambda2 composableLambda2, UiComposer composer, int changed, int defaults) {
        int dirty;
        composer.startRestartGroup(1640490615);
        // Bit 1 of defaults means no modifier was passed: the flag bits under 6 are set so the
        // modifier is not compared, and the empty modifier is used below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(composeModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the flag bits under mask 19 equal 18 and the composer
        // allows skipping. For example, dirty 18 skips, while dirty 20 gives 16 and runs.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            if ((defaults & 1) != 0) {
                composeModifier = ModifierCompanion.EMPTY;
            }
            ComposeModifier filledModifier = composeModifier.then(androidx.compose.foundation.layout.c.c);
            composer.startReplaceGroup(923349699);
            composer.startReplaceGroup(1568299775);
            // The palette is read from a composition local, so the panel follows whichever palette
            // provider encloses it.
            ActionHandler palette = (ActionHandler) composer.consume(ColorPalettes.paletteProvider);
            composer.end(false);
            long background = palette.background;
            composer.end(false);
            ComposeModifier backgroundModifier = androidx.compose.foundation.a.b(filledModifier, background, ClickShape.DEFAULT);
            BoxMeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.policyFor(Alignments.topStart, false);
            // The compound key hash is folded to an int and written to the node only when
            // inserting or when it differs from the remembered value.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeLayoutNode locals = composer.currentLocals();
            ComposeModifier materializedModifier = ModifierOps.materialize(composer, backgroundModifier);
            ComposerCompanion.INSTANCE.getClass();
            NodeInitializer nodeInitializer = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            // A node is created on first composition; later compositions reuse it and only reapply
            // the setters below.
            if (composer.inserting) {
                composer.createNode(nodeInitializer);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(boxMeasurePolicy, composer, ComposeNodeFactories.setMeasurePolicy);
            ComposeNodeSetter.set(locals, composer, ComposeNodeFactories.setLocals);
            NodeSetter nodeSetter = ComposeNodeFactories.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers2.applyKeyHash(keyHash, composer, keyHash, nodeSetter);
            }
            ComposeNodeSetter.set(materializedModifier, composer, ComposeNodeFactories.setModifier);
            // The content runs in the box scope with flags 54.
            composableLambda2.invoke(androidx.compose.foundation.layout.b.a, composer, 54);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RetainedContent(composeModifier, composableLambda2, changed, defaults);
        }
    }

    public static final ComposeModifier glassPanelModifier(ComposeModifier composeModifier, float radius, float alpha) {
        Checks.checkParameter(composeModifier, "$this$glassPanel");
        // The surface color first gets alpha 0.85, and that color goes through withAlpha again
        // with the caller's alpha. The border is 1 unit wide in the highlight color at alpha 0.12,
        // with the same corner radius as the clip.
        return SilentTraces.border(androidx.compose.foundation.a.b(ModifierOps.clip(composeModifier, CornerRadius.of(radius)), Color2.withAlpha(alpha, Color2.withAlpha(0.85f, ColorPalettes.paletteA.surface)), ClickShape.DEFAULT), 1, Color2.withAlpha(0.12f, Color2.HIGHLIGHT), CornerRadius.of(radius));
    }
}
