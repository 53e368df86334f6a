/*
 * Draws a label icon as a composable. labelText records which arguments changed in its restart
 * group, fills in the default modifier and tint, and calls labelTextImpl with a painter remembered
 * for the image. labelTextImpl remembers a tint filter and description semantics, switches to
 * DefaultLabelModifier when the painter has no usable intrinsic size, and lays the result out in a
 * box. Both functions register a LabelTextRecompose block so the composer can rerun them with the
 * same arguments.
 */
package app.core;

public abstract class LabelTextKt {
    public static final ComposeModifier DefaultLabelModifier;

    static {
        DefaultLabelModifier = androidx.compose.foundation.layout.c.k(ModifierCompanion.INSTANCE, IconTokens.SIZE);
    }

    public static final void labelText(final VectorImage image, final String description, ComposeModifier modifier, long tint, UiComposer composer, final int changed, final int defaults) {
        composer.startRestartGroup(-126890956);
        int dirty;
        // Each parameter has its own bit slot in changed: mask 6 for the image, 0x30 for the
        // description, 0x180 for the modifier and 0xC00 for the tint. The composer is asked about
        // a value only when the caller left its slot empty. The results are 4, 32, 0x100 and 0x800
        // for changed, and 2, 16, 128 and 0x400 for unchanged.
        if((changed & 6) == 0) {
            dirty = (composer.changed(image) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }

        int modifierDefault = defaults & 4;
        if(modifierDefault != 0) {
            // A modifier left to its default gets all of its slot bits, so the caller's modifier
            // argument is never compared.
            dirty |= 0x180;
        }
        else if((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 0x100 : 128;
        }

        if((changed & 0xC00) == 0) {
            dirty |= (defaults & 8) == 0 && composer.changedLong(tint) ? 0x800 : 0x400;
        }

        ComposeModifier usedModifier;
        // Skips the body only when the masked bits equal 1170, that is 2 + 16 + 128 + 1024,
        // meaning every slot reports unchanged and bit 0 is clear, and the composer allows
        // skipping.
        if((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        else {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults means the defaults were resolved on an earlier
            // pass, so they are not recomputed.
            if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if((defaults & 8) != 0) {
                    // The tint slot is cleared when the tint comes from its default, because the
                    // caller's change bits do not describe that value.
                    dirty &= ~0x1C00;
                }
            }
            else {
                if(modifierDefault != 0) {
                    modifier = ModifierCompanion.INSTANCE;
                }

                // The tint defaults to the current content color.
                if((defaults & 8) != 0) {
                    tint = ContentColors.current(composer);
                    dirty &= ~0x1C00;
                }
            }

            usedModifier = modifier;
            composer.endDefaults();
            // The description, modifier and tint bits are forwarded unchanged, and the painter
            // slot gets the fixed value 8. Defaults are passed as 0 because the modifier and tint
            // are already resolved here.
            LabelTextKt.labelTextImpl(ShaderCompiler.rememberPainter(image, composer), description, usedModifier, tint, composer, dirty & 0x70 | 8 | dirty & 0x380 | dirty & 0x1C00, 0);
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if(scope != null) {
            // The block keeps the caller's original changed and defaults bits, so a rerun resolves
            // defaults again.
            scope.block = new LabelTextRecompose(image, description, usedModifier, tint, changed, defaults, 0);
        }
    }

    public static final void labelTextImpl(final ImagePainter painter, final String description, final ComposeModifier modifier, long tint, UiComposer composer, final int changed, final int defaults) {
        composer.startRestartGroup(-2142239481);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }

        if((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 0x100 : 128;
        }

        if((changed & 0xC00) == 0) {
            dirty |= (defaults & 8) == 0 && composer.changedLong(tint) ? 0x800 : 0x400;
        }

        if((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            composer.startDefaults();
            if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if((defaults & 8) != 0) {
                    dirty &= ~0x1C00;
                }
            }
            else if((defaults & 8) != 0) {
                tint = ContentColors.current(composer);
                dirty &= ~0x1C00;
            }

            composer.endDefaults();
            // Rebuilds the filter when the tint slot is 0x800, or when the slot is not known to be
            // unchanged and the composer reports a new tint value.
            boolean tintChanged = (dirty & 0x1C00 ^ 0xC00) > 2048 && composer.changedLong(tint) || (dirty & 0xC00) == 2048;
            Object filter = composer.rememberedValue();
            EmptyMarker empty = ComposerCommon.EMPTY;
            // An unspecified tint draws the painter without a color filter.
            if(tintChanged || filter == empty) {
                filter = Color2.same(tint, Color2.UNSPECIFIED) ? null : new TintFilter(5, tint);
                composer.updateRememberedValue(filter);
            }

            TintFilter colorFilter = (TintFilter)filter;
            composer.startReplaceGroup(-2144891392);
            ComposeModifier base = ModifierCompanion.INSTANCE;
            ComposeModifier semantics;
            if(description != null) {
                // A change in the description is read from its slot bits alone. A value of 32
                // means it changed.
                boolean descriptionChanged = (dirty & 0x70) == 32;
                Object properties = composer.rememberedValue();
                if(descriptionChanged || properties == empty) {
                    // Reusing the remembered semantics keeps the same properties object across
                    // recompositions until the description changes.
                    properties = new DescriptionSemantics(description, 2);
                    composer.updateRememberedValue(properties);
                }

                semantics = Semantics.semantics(base, false, (UnaryFunction)properties);
            }
            else {
                semantics = base;
            }

            composer.endGroup(false);
            long size = painter.getIntrinsicSize();
            ComposeModifier sizeModifier;
            // Painters without a usable intrinsic size get the default label size.
            if(!PackedVec2Alt.same(size, 9205357640488583168L)) {
                long intrinsicSize = painter.getIntrinsicSize();
                // The painter is drawn at its own size when at least one dimension is finite.
                // DefaultLabelModifier is used only when both dimensions are infinite, or when the
                // size equals the packed value tested above.
                if(!Float.isInfinite(PackedVec2Alt.width(intrinsicSize)) || !Float.isInfinite(PackedVec2Alt.height(intrinsicSize))) {
                    sizeModifier = base;
                }
                else {
                    sizeModifier = DefaultLabelModifier;
                }
            }
            else {
                sizeModifier = DefaultLabelModifier;
            }

            // The caller's modifier is followed by the size modifier, then painter drawing with
            // the remembered filter, then the semantics.
            BoxMeasurePolicies.layout(androidx.compose.ui.draw.a.d(modifier.then(sizeModifier), painter, null, ContentScales.STANDARD, 0.0F, colorFilter, 22).then(semantics), composer, 0);
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if(scope != null) {
            scope.block = new LabelTextRecompose(painter, description, modifier, tint, changed, defaults, 1);
        }
    }

    // The same for an icon of any vector name and any composer name (FavoritesSectionContent).
    public static final void labelText(final ImageVector image, final String description, ComposeModifier modifier, long tint, p21 composer, final int changed, final int defaults) {
        // A plain ImageVector is wrapped in a new VectorImage from its vector, while null or an
        // existing VectorImage is passed through unchanged.
        VectorImage vectorImage = image == null || image instanceof VectorImage ? (VectorImage) image : new VectorImage(image.vector);
        labelText(vectorImage, description, modifier, tint, p21.of(composer), changed, defaults);
    }
}
