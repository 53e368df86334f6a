/*
 * Abstract base for drawable nodes that keeps an x and y offset plus a mode; subclasses implement
 * apply against a target, layout, style, paint and state. Mode 1 makes toString return a name
 * taken from the runtime class, or an empty string when that name is null.
 */
package app.core;

public abstract class BaseDrawNode {
    public int mode;
    public final int offsetX;
    public final int offsetY;

    public BaseDrawNode(final int offsetX, int offsetY, int mode, byte crossCooldown) {
        this.mode = mode;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * The two offsets are summed into the first argument, so offsets 3 and 4 give 7.
     */
    public static OffsetNode combine(final BaseDrawNode baseDrawNode) { return new OffsetNode(baseDrawNode.offsetX + baseDrawNode.offsetY, 1, 0, (byte) 0); }

    public static OffsetNode empty() { return new OffsetNode(0, 1, 0, (byte) 0); }

    public NodeHandle createHandle(final NodeTarget target) { return null; }

    public String toString() {
        switch (mode) {
            case 1: {
                final String simpleName = mm6.a.b(this.getClass()).d();
                return (simpleName == null) ? "" : simpleName;
            }
            default: {
                return super.toString();
            }
        }
    }

    public abstract void apply(final NodeTarget target, final NodeLayout layout, final NodeStyle style, final NodePaint paint, final NodeState state);

    // Bits 1 and 2 of defaultsMask reset the offsets to zero.
    public BaseDrawNode(int offsetX, int offsetY, int defaultsMask) {
        // Nodes built here always get mode 1; a mask of 3 gives offsets (0, 0).
        this((defaultsMask & 1) != 0 ? 0 : offsetX, (defaultsMask & 2) != 0 ? 0 : offsetY, 1, (byte) 0);
    }
}
