/*
 * Appends one value as a new slot at the end of the slot range of the group that key leads to, and
 * first registers a ko6 value with rootSlotTable. The cursors i and j of rememberManager are
 * saved, moved to the insert point while w runs, and then restored with a shift. INSTANCE is built
 * with counts 0, 2 and 1, and apply reads objects 0 and 1.
 */
package app.core;

public final class InsertSlotNode extends BaseDrawNode {
    public static final InsertSlotNode INSTANCE = new InsertSlotNode(0, 2, 1);

    public InsertSlotNode(final int aux, final int objects, final int ints) {
        super(aux, objects, ints);
    }

    @Override
    public final void apply(final OpContext arguments, final ListWriter slottable, final OpKey rememberManager, final DownloadController rootSlotTable, final ItemLoader from) {
        final hc key = (hc) arguments.f(0);
        final Object value = arguments.f(1);
        if (value instanceof ko6) {
            final ko6 referenceHolder = (ko6) value;
            rootSlotTable.e.c(referenceHolder);
            rootSlotTable.d.a(referenceHolder);
        }
        // Appending needs n to be 0; otherwise the message goes to q21.c.
        if (rememberManager.n != 0) {
            q21.c("Can only append a slot if not current inserting");
        }
        int slotIndex = rememberManager.i;
        int currentEnd = rememberManager.j;
        final int groupIndex = rememberManager.c(key);
        final int endRelative = rememberManager.r(groupIndex + 1);
        final int groupEnd = rememberManager.g(rememberManager.b, endRelative);
        rememberManager.i = groupEnd;
        rememberManager.j = groupEnd;
        rememberManager.w(1, groupIndex);
        // The inserted slot shifts saved positions at or after it
        if (slotIndex >= groupEnd) {
            // Example: with groupEnd 3, a saved i of 5 becomes 6 and so stays on the same slot,
            // while a saved i of 2 stays 2. j shifts under the same test on i.
            slotIndex++;
            currentEnd++;
        }
        // The value goes into c at groupEnd, the slot that w opened.
        rememberManager.c[groupEnd] = value;
        rememberManager.i = slotIndex;
        rememberManager.j = currentEnd;
    }
}
