/*
 * Measures one child inside the padding given by paddingValues. Start and end are resolved for the
 * layout direction, all four sides must be non-negative, and each side is turned into pixels with
 * g0. The child is measured against the constraints offset by the negated horizontal and vertical
 * totals. The result is the child size plus padding, passed through r81.g and r81.f with the
 * original constraints, and the child is placed at the start and top pixel offsets.
 */
package app.core;

import app.core.bx3;
import app.core.ci3;
import app.core.dk4;
import app.core.ek4;
import app.core.r81;
import app.core.sv4;
import app.core.uq5;
import app.core.xj4;
import app.core.y82;
import app.core.yg3;
import app.core.zi5;

public final class PaddingModifier extends sv4 implements bx3 {
    public zi5 paddingValues;

    @Override
    public final dk4 d(ek4 measureScope, xj4 measurable, long constraints) {
        float start = this.paddingValues.a(measureScope.getLayoutDirection());
        zi5 padding = this.paddingValues;
        float top = padding.b;
        float end = padding.b(measureScope.getLayoutDirection());
        float bottom = this.paddingValues.d;
        // The 0/1 flags are combined with bitwise &, so all four comparisons always run, and yg3.a
        // is reached when any side is below zero.
        int nonNegative = (Float.compare(start, (float) 0) >= 0 ? 1 : 0) & (Float.compare(top, (float) 0) >= 0 ? 1 : 0)
                & (Float.compare(end, (float) 0) >= 0 ? 1 : 0);
        if (((Float.compare(bottom, (float) 0) >= 0 ? 1 : 0) & nonNegative) == 0) {
            yg3.a("Padding must be non-negative");
        }
        int startPx = measureScope.g0(start);
        // Example: start 8 and end 16 pixels give horizontal 24, so a child measured 100 wide
        // yields 124 before r81.g applies the constraints.
        int horizontal = measureScope.g0(end) + startPx;
        int topPx = measureScope.g0(top);
        int vertical = measureScope.g0(bottom) + topPx;
        uq5 placeable = measurable.u(r81.i(constraints, -horizontal, -vertical));
        int width = r81.g(placeable.v + horizontal, constraints);
        int height = r81.f(placeable.w + vertical, constraints);
        ci3 placement = new ci3(placeable, startPx, topPx, 1);
        return measureScope.A(width, height, y82.v, placement);
    }
}
