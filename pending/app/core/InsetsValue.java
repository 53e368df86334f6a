/*
 * Keeps the current edge insets and visibility of one inset type in two observable state holders,
 * which start at EdgeInsets.NONE and visible. update refreshes both from a WindowInsetsCompat. The
 * four side getters read the stored insets and ignore the scope and layout direction they are
 * given. Equality and hashCode use only type, so values with different names but the same type are
 * equal.
 */
package app.core;

public final class InsetsValue implements InsetsSource {
    public final int type;
    public final String name;
    public final LazyReader insets;
    public final LazyReader visible;

    public InsetsValue(int i, String str) {
        this.type = i;
        this.name = str;
        this.insets = ActionFactory.stateOf(EdgeInsets.NONE);
        this.visible = ActionFactory.stateOf(Boolean.TRUE);
    }

    @Override // app.core.InsetsSource
    public final int getTop(MeasureScope measureScope) {
        return getInsets().top;
    }

    @Override // app.core.InsetsSource
    public final int getLeft(MeasureScope measureScope, Context2 layoutDirection) {
        return getInsets().left;
    }

    @Override // app.core.InsetsSource
    public final int getRight(MeasureScope measureScope, Context2 layoutDirection) {
        return getInsets().right;
    }

    @Override // app.core.InsetsSource
    public final int getBottom(MeasureScope measureScope) {
        return getInsets().bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InsetsValue) && this.type == ((InsetsValue) obj).type;
    }

    public final EdgeInsets getInsets() {
        return (EdgeInsets) this.insets.getValue();
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        // Formats the value as name(left, top, right, bottom), reading insets afresh for each
        // side.
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append('(');
        sb.append(getInsets().left);
        sb.append(", ");
        sb.append(getInsets().top);
        sb.append(", ");
        sb.append(getInsets().right);
        sb.append(", ");
        return ComposeHelpers2.appendAndBuild(sb, getInsets().bottom, ')');
    }

    public final void update(WindowInsetsCompat windowInsets, int i) {
        int i2 = this.type;
        // A mask of 0 updates unconditionally, and any other mask updates only if it shares a bit
        // with type. Example: type 8 updates under mask 9 but not under mask 1.
        if (i == 0 || (i & i2) != 0) {
            EdgeInsets g = windowInsets.a.g(i2);
            LazyReader lazyReader = this.insets;
            lazyReader.setValue(g);
            this.visible.setValue(Boolean.valueOf(windowInsets.a.q(i2)));
        }
    }
}
