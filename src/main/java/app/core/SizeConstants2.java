/*
 * Holds a zero index and a size packed from four zeros by RowStyle.pack.
 */
package app.core;

public abstract class SizeConstants2 {
    public static final long ZERO_SIZE;
    public static final int ZERO_INDEX;

    static {
        ZERO_INDEX = 0;
        ZERO_SIZE = RowStyle.pack(0, 0, 0, 0);
    }
}
