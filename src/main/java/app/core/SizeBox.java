/*
 * Mutable integer box whose height and width are plain edge differences, negative when the edges
 * are inverted.
 */
package app.core;

public final class SizeBox {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public final int height() {
        return this.bottom - this.top;
    }

    public final int width() {
        return this.right - this.left;
    }
}
