/*
 * Two composable functions in restart-group style. Each opens a group under a fixed key, builds
 * change flags and skips when nothing changed; otherwise it fills defaulted arguments and emits
 * content. It then gives the restart scope a lambda holding the resolved arguments. renderContent
 * keeps a remembered visibility state and a transform-origin state, and while either visibility
 * flag is set it hands a position provider and a vg content lambda to vh.a. renderHeader resolves
 * a bt4 colour set, cached on the nx0 read from the composer, and delegates drawing to lt4.b.
 */
package app.core;

public abstract class ComposeHelpers3 {
    /**
     * Used as renderContent's position whenever its defaults are applied.
     */
    public static final nz5 DEFAULT_SPACING = new nz5(14);

    public static final void renderContent(boolean visible, Callback onDismiss, tv4 modifier, long offset, ez6 scrollState, nz5 floatMenuPosition, ee7 shape, long color, float tonalElevation, float shadowElevation, k01 content, p21 composer, int changed, int defaults) {
        composer.d0(1431928300);
        // 4 marks visible as changed and 2 as unchanged; 0xb2d80 ORs in fixed flags for the other
        // parameters.
        int dirty = changed | (composer.g(visible) ? 4 : 2) | 0xb2d80;
        int colorDirty;
        // The colour counts as changed only when it is not defaulted (bit 0x80 of defaults clear)
        // and composer.e reports a change.
        if ((defaults & 0x80) == 0 && composer.e(color)) {
            colorDirty = 8388608;
        } else {
            colorDirty = 4194304;
        }
        ez6 actualScrollState;
        nz5 actualPosition;
        ee7 actualShape;
        tv4 actualModifier;
        // Skip path: arguments are reused as passed, so offset, colour and elevations keep the
        // caller's values.
        if (((dirty | colorDirty | 0x36000000) & 0x12492493) == 306783378 && composer.E()) {
            composer.V();
            actualScrollState = scrollState;
            actualPosition = floatMenuPosition;
            actualShape = shape;
            actualModifier = modifier;
        } else {
            composer.X();
            // Bit 0 of changed, with composer.B() false, also keeps the passed arguments instead
            // of the defaults.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                actualModifier = modifier;
                actualScrollState = scrollState;
                actualPosition = floatMenuPosition;
                actualShape = shape;
            } else {
                // Defaults path: every defaultable argument is replaced, except that the colour is
                // read from ox0.d only when its defaults bit is set. offset becomes 0L because
                // both raw float bit patterns are 0.
                float zero = 0;
                // both halves of the packed offset are zero
                offset = (long) Float.floatToRawIntBits(zero) << 32 | Float.floatToRawIntBits(zero) & 0xffffffffL;
                actualScrollState = yy6.t(composer);
                float defaultElevation = zs4.a;
                actualShape = ue7.a(xt4.b, composer);
                if ((defaults & 0x80) != 0) {
                    color = ox0.d(37, composer);
                }
                tonalElevation = zs4.a;
                shadowElevation = zs4.b;
                qv4 companion = qv4.v;
                actualPosition = DEFAULT_SPACING;
                actualModifier = companion;
            }
            composer.q();
            Object remembered = composer.P();
            fr empty = g21.a;
            // The visibility state is created once, starting FALSE; every later pass only writes
            // visible into its x.
            if (remembered == empty) {
                remembered = new e45(Boolean.FALSE);
                composer.m0(remembered);
            }
            e45 visibleState = (e45) remembered;
            Boolean pending = visible;
            visibleState.x.setValue(pending);
            // Content stays composed while either w or x is true, so after visible turns false it
            // keeps rendering until w is false too.
            if ((Boolean) visibleState.w.getValue() || (Boolean) visibleState.x.getValue()) {
                Object rememberedOrigin = composer.P();
                // The transform origin is remembered once, starting at md8.b, and is shared by the
                // provider's tf and the content lambda.
                if (rememberedOrigin == empty) {
                    long center = md8.b;
                    rememberedOrigin = x27.n(new md8(center));
                    composer.m0(rememberedOrigin);
                }
                c45 transformOriginState = (c45) rememberedOrigin;
                nu1 context = (nu1) composer.j(n31.h);
                boolean contextChanged = composer.f(context);
                Object rememberedProvider = composer.P();
                // The d42 provider is rebuilt only when the nu1 read from n31.h changes; a new
                // offset alone does not rebuild it.
                if (contextChanged || rememberedProvider == empty) {
                    rememberedProvider = new d42(offset, context, new tf(transformOriginState, 1));
                    composer.m0(rememberedProvider);
                }
                vh.a((d42) rememberedProvider, onDismiss, actualPosition, ep4.K(2126968933, new vg(actualModifier, visibleState, transformOriginState, actualScrollState, actualShape, color, tonalElevation, shadowElevation, content), composer), composer, 3504, 0);
            }
        }
        // Reached on every path, so the restart lambda carries the resolved arguments together
        // with the original changed and defaults flags.
        jj6 scope = composer.u();
        if (scope != null) {
            scope.d = new wg(visible, onDismiss, actualModifier, offset, actualScrollState, actualPosition, actualShape, color, tonalElevation, shadowElevation, content, changed, defaults);
        }
    }

    /**
     * trailing is optional through bit 8 of defaults and becomes null when defaults apply. The
     * other parameters follow the same skip-or-default scheme as renderContent.
     */
    public static final void renderHeader(k01 content, Callback onDismiss, tv4 modifier, px2 trailing, boolean shouldDividerBefore, bt4 defaultColor, zi5 contentPadding, p21 composer, int changed, int defaults) {
        composer.d0(1826340448);
        int dirty = (composer.h(onDismiss) ? 32 : 16) | changed;
        int dirtyWithSlots = dirty | 0x180;
        int trailingDefault = defaults & 8;
        px2 actualTrailing;
        if (trailingDefault != 0) {
            dirtyWithSlots = dirty | 0xd80;
            actualTrailing = trailing;
        } else if ((changed & 0xc00) == 0) {
            actualTrailing = trailing;
            dirtyWithSlots |= composer.h(trailing) ? 2048 : 1024;
        } else {
            actualTrailing = trailing;
        }
        int dirtyAll = dirtyWithSlots | 0x6cb6000;
        tv4 actualModifier;
        bt4 actualColors;
        zi5 actualPadding;
        if ((0x2492493 & dirtyAll) == 38347922 && composer.E()) {
            composer.V();
            actualModifier = modifier;
            actualColors = defaultColor;
            actualPadding = contentPadding;
        } else {
            composer.X();
            int passedDirty;
            // Keeping the passed arguments still clears bits 0x380000 of the flags handed on.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                actualColors = defaultColor;
                actualPadding = contentPadding;
                passedDirty = dirtyAll & ~0x380000;
                actualModifier = modifier;
            } else {
                if (trailingDefault != 0) {
                    actualTrailing = null;
                }
                float defaultElevation = zs4.a;
                nx0 menuColors = (nx0) composer.j(ox0.a);
                // Built once from six ox0 colour lookups, three of them blended with fx0.b, and
                // stored in menuColors.O so later calls reuse it.
                actualColors = menuColors.O;
                if (actualColors == null) {
                    long colorH = ox0.c(menuColors, ha4.h);
                    long colorI = ox0.c(menuColors, ha4.i);
                    long colorJ = ox0.c(menuColors, ha4.j);
                    long colorE = ox0.c(menuColors, ha4.e);
                    long blendedE = fx0.b(ha4.a, colorE);
                    long colorF = ox0.c(menuColors, ha4.f);
                    long blendedF = fx0.b(ha4.b, colorF);
                    long colorG = ox0.c(menuColors, ha4.g);
                    long blendedG = fx0.b(ha4.c, colorG);
                    actualColors = new bt4(colorH, colorI, colorJ, blendedE, blendedF, blendedG);
                    menuColors.O = actualColors;
                }
                passedDirty = dirtyAll & ~0x380000;
                actualPadding = zs4.c;
                // Defaults force shouldDividerBefore to true and padding to zs4.c, whatever the
                // caller passed.
                shouldDividerBefore = true;
                actualModifier = qv4.v;
            }
            composer.q();
            // Masking with 0xffffffe clears bit 0 and the top four bits before the flags are
            // passed on.
            lt4.b(content, onDismiss, actualModifier, actualTrailing, shouldDividerBefore, actualColors, actualPadding, composer, 0xffffffe & passedDirty);
        }
        jj6 scope = composer.u();
        if (scope != null) {
            scope.d = new xg(content, onDismiss, actualModifier, actualTrailing, shouldDividerBefore, actualColors, actualPadding, changed, defaults);
        }
    }
}
