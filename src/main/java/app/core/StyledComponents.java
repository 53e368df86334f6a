/*
 * Three composables build a styled menu. StyledCard fills in defaults and wraps its content, then
 * calls StyledContent. StyledContent draws a column with an optional shadow, a background and
 * vertical padding. IconTitleRow draws a clickable row with an optional icon box and a weighted
 * label. Each function records a restart lambda with its arguments so the composer can run it
 * again.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

public abstract class StyledComponents {

    /**
     * Built from fx0.d and fx0.b, with the last two colours derived from fx0.b through
     * fx0.b(0.38f, ...).
     */
    public static final ContextMenuColors defaultStyle;

    static {
        q31 ignoredDefaults = vh.a_2;
        long j;
        defaultStyle = new ContextMenuColors(fx0.d, j = fx0.b, j, fx0.b(0.38f, j), fx0.b(0.38f, j));
    }

    /**
     * changed holds one 3-bit slot per parameter: bits 1-3 for colors, 4-6 for modifier and 7-9
     * for content. When a slot is 0, the composer compares the value and sets the higher or lower
     * flag.
     */
    public static final void StyledContent(ContextMenuColors colors, tv4 modifier, k01 content, p21 composer, int changed) {
        tv4 originalModifier = modifier;
        composer.d0(621449936);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.f(colors) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.h(content) ? 256 : 128;
        }
        // Masked with 147, the flags equal 146 only when bit 0 is clear and all three slots report
        // the lower unchanged flag. Only then may S let V skip the body.
        if (composer.S(i & 1, (i & 147) != 146)) {
            float f = MenuDimens.shadowElevation;
            qu6 qu6Var = ru6.a(MenuDimens.cornerRadius);
            float zero = 0;
            boolean z;
            // The shadow layer is added only when the elevation is above 0; otherwise the caller's
            // modifier is used as is.
            if (Float.compare(f, zero) > 0) {
                z = true;
            } else {
                z = false;
            }
            long shadowColor = androidx.compose.ui.graphics.GraphicsLayerScopeKt.getDefaultShadowColor();
            // From the inside out, the chain applies the optional shadow, the background in
            // colors.backgroundColor, then q, then vertical padding through n, and finally yy6.z.
            tv4 m = yy6.z(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.q(androidx.compose.foundation.a.b(Float.compare(f,
                    zero) <= 0 && !z ? originalModifier : modifier.c(ModifierSupport.shadowLayer(f, qu6Var, z, shadowColor, shadowColor)), colors.backgroundColor, m29.g)), 0.0f,
                    MenuDimens.verticalPadding, 1), yy6.t(composer));
            // Shifting left by 3 and then right by 6 (at 557) moves content's slot from mask 384
            // into mask 112, the second slot of the content call. Slot 1 is fixed at 6 for zx0.a.
            int i5 = (i << 3) & 7168;
            yx0 columnPolicy = wx0.a(mr.c, x33.I, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            dp5 localMap = composer.l();
            tv4 e = cj8.N1(composer, m);
            d21.c.getClass();
            m31 nodeInitializer = c21.b;
            // f0 opens the node. When inserting (S), k creates it with nodeInitializer; otherwise
            // p0 reuses the existing one.
            composer.f0();
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            // The measure policy, local map, compound hash and modifier are written through their
            // c21 setters. The hash is written only when inserting or when the stored value
            // differs.
            kv6.m(columnPolicy, composer, c21.e);
            kv6.m(localMap, composer, c21.d);
            v hashSetter = c21.f;
            if (composer.S || !gk3.e(composer.P(), hashCode)) {
                ComposeHelpers2.updateKeyHash(hashCode, composer, hashCode, hashSetter);
            }
            kv6.m(e, composer, c21.c);
            Integer integer = ((i5 >> 6) & 112) | 6;
            content.invoke(zx0.a, composer, integer);
            // p(true) closes the node that f0 opened.
            composer.p(true);
        } else {
            composer.V();
        }
        // u returns null when there is no restart scope, and then nothing is recorded.
        jj6 scope = composer.u();
        if (scope != null) {
            scope.d = new SwitchRestartLambda(changed, 4, colors, modifier, content);
        }
    }

    /**
     * Bit 0 of i2 asks for the default modifier qv4.v, and bit 1 asks for defaultStyle. A
     * defaulted slot is forced to a static flag (6 or 48), while function1 is always compared.
     */
    public static final void StyledCard(tv4 composeModifier, ContextMenuColors contextMenuColors, ex2 function1, p21 composer, int i, int i2) {
        composer.d0(-1430784946);
        int i3 = i2 & 1;
        int i4;
        if (i3 != 0) {
            i4 = i | 6;
        } else {
            i4 = (composer.f(composeModifier) ? 4 : 2) | i;
        }
        int i5 = i2 & 2;
        // Example: with i2=3, i4 is i|6, and i6 becomes i4|48 plus 256 or 128 depending on
        // h(function1).
        int i6 = (i5 != 0 ? i4 | 48 : i4 | (composer.f(contextMenuColors) ? 32 : 16)) | (composer.h(function1) ? 256 : 128);
        if (composer.S(i6 & 1, (i6 & 147) != 146)) {
            // Defaults are substituted only when the body runs, and the restart lambda receives
            // whatever values result.
            if (i3 != 0) {
                composeModifier = qv4.v;
            }
            if (i5 != 0) {
                contextMenuColors = defaultStyle;
            }
            // The flags are remapped for StyledContent: the modifier slot (14) moves to 112, the
            // colors slot (112) moves to 14, and 384 marks the wrapped content as static.
            StyledContent(contextMenuColors, composeModifier, ep4.K(860259975, new ComposeContentLambda4(0, function1, contextMenuColors), composer), composer, ((i6 << 3) & 112) | ((i6 >> 3) & 14 | 384));
        } else {
            composer.V();
        }
        tv4 composeModifier2 = composeModifier;
        ContextMenuColors contextMenuColors2 = contextMenuColors;
        jj6 scope = composer.u();
        if (scope != null) {
            scope.d = new SwitchRestartLambda(composeModifier2, contextMenuColors2, function1, i, i2);
        }
    }

    /**
     * Six flag slots cover str, a constant true checked with g, colors, modifier, icon and
     * callback.
     */
    public static final void IconTitleRow(String str, ContextMenuColors contextMenuColors, tv4 composeModifier, rx2 suspendFunction3, Callback callback, p21 composer, int i) {
        composer.d0(-1027365588);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.g(true) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.f(contextMenuColors) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.f(composeModifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.h(suspendFunction3) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.h(callback) ? 131072 : 65536;
        }
        // 74899 masks bit 0 plus the middle bit of each of the six slots. The value 74898 means
        // all six report unchanged.
        if (composer.S(i2 & 1, (74899 & i2) != 74898)) {
            h30 horizontal = MenuDimens.itemVerticalAlignment;
            HorizontalArrangement horizontal2 = mr.a;
            float spacing = MenuDimens.itemSpacing;
            jr h = mr.h(spacing);
            // The CallbackLambda is rebuilt when the boolean slot or the callback slot reports
            // changed; otherwise the remembered one is reused.
            int i4 = ((i2 & 112) == 32 ? 1 : 0) | ((458752 & i2) == 131072 ? 1 : 0);
            Object remembered = composer.P();
            if (i4 != 0 || remembered == g21.a) {
                remembered = new CallbackLambda(callback, 1);
                composer.m0(remembered);
            }
            // str and the wrapped callback go to a.g, and the result is then passed through c.d
            // with 1.0f.
            tv4 clickable = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.a.g(composeModifier, str, (Callback) remembered, 12), 1.0f);
            float paddingStart = MenuDimens.itemPaddingStart;
            float paddingEnd = MenuDimens.itemPaddingEnd;
            float paddingVertical = MenuDimens.itemPaddingVertical;
            tv4 m = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.m(clickable, paddingStart, paddingVertical, paddingEnd, paddingVertical),
                    spacing, 0.0f, 2);
            zu6 rowPolicy = yu6.a(h, horizontal, composer, 54);
            int i5 = Long.hashCode(composer.T);
            dp5 localMap = composer.l();
            tv4 e = cj8.N1(composer, m);
            d21.c.getClass();
            m31 nodeInitializer = c21.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeInitializer);
            } else {
                composer.p0();
            }
            v policySetter = c21.e;
            kv6.m(rowPolicy, composer, policySetter);
            v localMapSetter = c21.d;
            kv6.m(localMap, composer, localMapSetter);
            v hashSetter = c21.f;
            if (composer.S || !gk3.e(composer.P(), i5)) {
                ComposeHelpers2.updateKeyHash(i5, composer, i5, hashSetter);
            }
            v modifierSetter = c21.c;
            kv6.m(e, composer, modifierSetter);
            // A null icon still opens and closes a group under its own key, so each branch keeps a
            // distinct group key.
            if (suspendFunction3 == null) {
                composer.b0(-1483499797);
                composer.p(false);
            } else {
                composer.b0(-1483499796);
                float iconPadding = MenuDimens.iconPadding;
                tv4 j = androidx.compose.foundation.layout.c.j(qv4.v, iconPadding, 0.0f, iconPadding, iconPadding, 2);
                ck4 c = e60.d(x33.w, false);
                int i6 = Long.hashCode(composer.T);
                dp5 localMap2 = composer.l();
                tv4 e2 = cj8.N1(composer, j);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeInitializer);
                } else {
                    composer.p0();
                }
                kv6.m(c, composer, policySetter);
                kv6.m(localMap2, composer, localMapSetter);
                if (composer.S || !gk3.e(composer.P(), i6)) {
                    ComposeHelpers2.updateKeyHash(i6, composer, i6, hashSetter);
                }
                kv6.m(e2, composer, modifierSetter);
                long j2 = contextMenuColors.iconColor;
                suspendFunction3.invoke(new fx0(j2), composer, 0);
                // The first p closes the icon box node, and the second closes the -1483499796
                // group.
                composer.p(true);
                composer.p(false);
            }
            long j3 = contextMenuColors.textColor;
            int i7 = MenuDimens.labelTextAlign;
            long j4 = MenuDimens.labelFontSize;
            tt2 fontWeight = MenuDimens.labelFontWeight;
            long j5 = MenuDimens.labelLineHeight;
            long j6 = MenuDimens.labelLetterSpacing;
            // The label style takes colors.textColor and the MenuDimens label values.
            a88 style = new TextStyleSpec(j3, j4, fontWeight, j6, i7, 0, j5, 16613240);
            // The weight is the constant 1.0, so this check never fails.
            if (!(1.0F > 0.0)) {
                yg3.a("invalid weight; must be greater than zero");
            }
            // The weight of 1 with true lets the label take the row's remaining width. i2 & 14
            // passes str's flags through.
            xe.b(str, new LayoutWeightElement(1.0f, true), style, 0, false, 1, 0, composer, i2 & 14 | 1572864, 952);
            composer.p(true);
        } else {
            composer.V();
        }
        jj6 scope = composer.u();
        if (scope != null) {
            // Variant 3 of RestartLambdaGroup re-invokes this function with the same arguments.
            scope.d = new RestartLambdaGroup(str, contextMenuColors, composeModifier, suspendFunction3, callback, i, 3);
        }
    }
}
