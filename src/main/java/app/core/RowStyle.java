package app.core;

/**
 * Four non-negative pixel insets (left, top, right, bottom) packed into one long, 15 bits each, in
 * the layout of Compose's touch-bounds expansion.
 */
public final class RowStyle {
    private static final int MASK = 0x7FFF;
    private static final int SHIFT = 15;

    // The instance form (ServiceFactory's new RowStyle(18)) carries only its kind.
    public final int kind;

    public RowStyle(int kind) {
        this.kind = kind;
    }

    public static long pack(int left, int top, int right, int bottom) {
        return trim(left) | (trim(top) << SHIFT) | (trim(right) << (SHIFT * 2)) | (trim(bottom) << (SHIFT * 3));
    }

    private static long trim(int value) {
        return Math.max(0, Math.min(value, MASK)) & MASK;
    }
}
