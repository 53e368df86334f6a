/*
 * Immutable set of five colour values stored as longs, with equality, hashing and labelled text
 * for all five. equals compares each pair with fx0.c, and hashCode combines Long.hashCode of each
 * value with factor 31.
 */
package app.core;

import app.core.fx0;
import app.core.j35;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    public ContextMenuColors(long j, long j2, long j3, long j4, long j5) {
        this.backgroundColor = j;
        this.textColor = j2;
        this.iconColor = j3;
        this.disabledTextColor = j4;
        this.disabledIconColor = j5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // All five pairs must match under fx0.c; the first mismatch returns false.
        if (!fx0.c(this.backgroundColor, contextMenuColors.backgroundColor) || !fx0.c(this.textColor, contextMenuColors.textColor) || !fx0.c(this.iconColor, contextMenuColors.iconColor) || !fx0.c(this.disabledTextColor, contextMenuColors.disabledTextColor) || !fx0.c(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = fx0.m;
        // Starts from backgroundColor's hash times 31, then folds in textColor, iconColor and
        // disabledTextColor through j35.c with 31, and adds disabledIconColor's hash last.
        return Long.hashCode(this.disabledIconColor) + j35.c(this.disabledTextColor, j35.c(this.iconColor, j35.c(this.textColor, Long.hashCode(this.backgroundColor) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each j35.s call receives a colour, the label of the next field and the builder, so
        // values and labels alternate. The last colour is appended with fx0.i before the closing
        // parenthesis.
        j35.s(this.backgroundColor, ", textColor=", sb);
        j35.s(this.textColor, ", iconColor=", sb);
        j35.s(this.iconColor, ", disabledTextColor=", sb);
        j35.s(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) fx0.i(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
