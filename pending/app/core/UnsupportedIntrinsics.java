/*
 * Base measure policy in which each min and max intrinsic width or height query throws
 * IllegalStateException carrying the message given at construction. Subclasses must supply the
 * measuring itself; any intrinsic-size request fails.
 */
package app.core;

import java.util.List;

public abstract class UnsupportedIntrinsics implements LayoutMeasurePolicy {
    /**
     * Text of each intrinsic-query exception; calling toString on it throws NullPointerException
     * if it is null.
     */
    public final String message;

    public UnsupportedIntrinsics(String message) {
        this.message = message;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int size) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int size) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int size) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int size) {
        throw new IllegalStateException(this.message.toString());
    }
}
