package app.core;

import app.core.cs;
import app.core.k81;
import app.core.l81;
import app.core.q71;
import app.core.qh1;
import app.core.sk7;
import app.core.y84;

public final class GuidelineHelper extends k81 {
    /**
     * The only anchor this widget exposes; the constructor starts it at J and setOrientation swaps
     * it between J and I.
     */
    public q71 anchor;
    /**
     * Set by setMargin. While it is true and anchor.c holds, b takes the margin branch and then
     * clears it; A and B report it.
     */
    public boolean dirty;
    /**
     * guideBegin, guideEnd and guidePercent use -1 for unset. b honours the first one set in that
     * order, so a set guideBegin hides the other two.
     */
    public int guideBegin;
    public int guideEnd;
    public float guidePercent;
    public int orientation;

    public GuidelineHelper() {
        this.guidePercent = -1.0f;
        this.guideBegin = -1;
        this.guideEnd = -1;
        this.anchor = this.J;
        this.orientation = 0;
        // R ends up holding only the anchor and every slot of Q refers to it; setOrientation
        // rebuilds both the same way.
        this.R.clear();
        this.R.add(this.anchor);
        int length = this.Q.length;
        for (int i = 0; i < length; i++) {
            this.Q[i] = this.anchor;
        }
    }

    public final void setMargin(int margin) {
        this.anchor.l(margin);
        this.dirty = true;
    }

    public final void setOrientation(int orientation) {
        // The same orientation returns early, so R and Q are not rebuilt and the current anchor
        // stays.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.R.clear();
        // Orientation 1 selects I; any other value selects J.
        if (this.orientation == 1) {
            this.anchor = this.I;
        } else {
            this.anchor = this.J;
        }
        this.R.add(this.anchor);
        int length = this.Q.length;
        for (int i = 0; i < length; i++) {
            this.Q[i] = this.anchor;
        }
    }

    @Override
    public void b(y84 linearSystem, boolean z) {
        // With T null, b adds nothing to the system.
        l81 parent = (l81) this.T;
        if (parent == null) {
            return;
        }
        // The defaults fit orientation 1: sides 2 and 4 of the parent, with the flag taken from
        // p0[0] == 2. Orientation 0 replaces them with sides 3 and 5 and p0[1].
        q71 startAnchor = parent.i(2);
        q71 endAnchor = parent.i(4);
        k81 parentWidget = this.T;
        boolean constrainToParent = parentWidget != null && parentWidget.p0[0] == 2;
        if (this.orientation == 0) {
            startAnchor = parent.i(3);
            endAnchor = parent.i(5);
            k81 parentWidget2 = this.T;
            constrainToParent = parentWidget2 != null && parentWidget2.p0[1] == 2;
        }
        // Margin branch: passes the anchor's variable and anchor.d() to d. With constrainToParent
        // it also passes the end anchor, and for guideEnd the start anchor, to f with 0 and 5. It
        // then clears dirty and returns without adding the begin, end or percent rows.
        if (this.dirty && this.anchor.c) {
            sk7 guideVariable = linearSystem.k(this.anchor);
            linearSystem.d(guideVariable, this.anchor.d());
            if (this.guideBegin != -1) {
                if (constrainToParent) {
                    linearSystem.f(linearSystem.k(endAnchor), guideVariable, 0, 5);
                }
            } else if (this.guideEnd != -1 && constrainToParent) {
                sk7 endVariable = linearSystem.k(endAnchor);
                linearSystem.f(guideVariable, linearSystem.k(startAnchor), 0, 5);
                linearSystem.f(endVariable, guideVariable, 0, 5);
            }
            this.dirty = false;
            return;
        }
        if (this.guideBegin != -1) {
            sk7 guideVariable = linearSystem.k(this.anchor);
            linearSystem.e(guideVariable, linearSystem.k(startAnchor), this.guideBegin, 8);
            if (constrainToParent) {
                linearSystem.f(linearSystem.k(endAnchor), guideVariable, 0, 5);
                return;
            }
            return;
        }
        if (this.guideEnd != -1) {
            sk7 guideVariable = linearSystem.k(this.anchor);
            sk7 endVariable = linearSystem.k(endAnchor);
            // The offset is negated, so guideEnd 20 passes -20 along with the end anchor's
            // variable, while guideBegin passes its value unchanged with the start anchor.
            linearSystem.e(guideVariable, endVariable, -this.guideEnd, 8);
            if (constrainToParent) {
                linearSystem.f(guideVariable, linearSystem.k(startAnchor), 0, 5);
                linearSystem.f(endVariable, guideVariable, 0, 5);
                return;
            }
            return;
        }
        // Reached only when guideBegin and guideEnd are both -1. The row gets coefficient -1 on
        // the anchor's variable and f on the end anchor's; for example, 0.25 gives -1 and 0.25.
        // The start anchor is not used here.
        if (this.guidePercent != -1.0f) {
            sk7 guideVariable = linearSystem.k(this.anchor);
            sk7 endVariable = linearSystem.k(endAnchor);
            float f = this.guidePercent;
            cs row = linearSystem.l();
            row.d.g(guideVariable, -1.0f);
            row.d.g(endVariable, f);
            linearSystem.c(row);
        }
    }

    // Sides 1 and 3 resolve only for orientation 1, sides 2 and 4 only for orientation 0.
    @Override
    public q71 i(int type) {
        // The type goes through qh1.z first. A side outside 1 to 4, or one that does not match the
        // orientation, yields null.
        int side = qh1.z(type);
        if (side != 1 && side != 3) {
            if (side == 2 || side == 4) {
                if (this.orientation == 0) {
                    return this.anchor;
                }
            }
            return null;
        }
        if (this.orientation == 1) {
            return this.anchor;
        }
        return null;
    }

    @Override
    public boolean c() {
        return true;
    }

    /**
     * A and B both report dirty, so both stay true after setMargin until the margin branch of b
     * clears the flag.
     */
    @Override
    public boolean A() {
        return this.dirty;
    }

    @Override
    public boolean B() {
        return this.dirty;
    }

    /**
     * Reads the anchor's position through y84.n. Orientation 1 puts it in Y with Z at 0, then
     * passes T.k() to L and 0 to O. Other orientations put it in Z with Y at 0, then pass T.q() to
     * O and 0 to L.
     */
    @Override
    public void Q(y84 linearSystem, boolean z) {
        if (this.T == null) {
            return;
        }
        int position = y84.n(this.anchor);
        if (this.orientation == 1) {
            this.Y = position;
            this.Z = 0;
            L(this.T.k());
            O(0);
            return;
        }
        this.Y = 0;
        this.Z = position;
        O(this.T.q());
        L(0);
    }
}
