/*
 * Holds five tables supplied by the caller, stored as given, plus length, which copies
 * sizes.length; construction throws NullPointerException when sizes is null.
 */
package app.core;

public final class SegmentTable {

    public final int[] sizes;
    public final TableEntry[] items;
    public final int[] order;
    public final int[][][] data;
    public final TableEntry fallback;
    public final int length;

    public SegmentTable(int[] sizes, TableEntry[] items, int[] order, int[][][] data, TableEntry fallback) {
        this.sizes = sizes;
        this.items = items;
        this.data = data;
        this.order = order;
        this.fallback = fallback;
        this.length = sizes.length;
    }
}
