/*
 * Draw-node step whose apply counts items up to a target position in an OpKey and writes that
 * count into the IntRef at OpContext slot 0. It resolves the Span at slot 1 to the target and
 * fills the ListWriter up to it. It then seeds the count by scanning forward from just after the
 * nearest earlier marked index. Finally it advances to the target, adding each flagged node met in
 * the target's group to the ListWriter.
 */
package app.core;

public final class LineWidthSpec extends BaseDrawNode {
    public static final LineWidthSpec INSTANCE = new LineWidthSpec(0, 2, 1);

    public LineWidthSpec(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    // Sums the counts up to the resolved position and stores the total in the IntRef argument.
    @Override
    public final void apply(OpContext opContext, ListWriter listWriter, OpKey opKey, DownloadController downloadController, ItemLoader itemLoader) {
        IntRef intRef = (IntRef) opContext.get(0);
        int iResolve = opKey.resolve((Span) opContext.get(1));
        // The target must lie strictly after the current size, or the check fails.
        if (!(opKey.size < iResolve)) {
            Preconditions.check("Check failed");
        }
        CornerTreatment.fill(opKey, listWriter, iResolve);
        int i = opKey.size;
        int i2 = opKey.head;
        // With no marked index the walk ends at -1, so the scan below starts at index 0.
        while (i2 >= 0 && !opKey.isMarked(i2)) {
            i2 = opKey.prev(opKey.data, i2);
        }
        int i3 = i2 + 1;
        int i4 = 0;
        while (i3 < i) {
            if (opKey.sameGroup(i, i3)) {
                if (opKey.isMarked(i3)) {
                    i4 = 0;
                }
                i3++;
            } else {
                i4 += opKey.isMarked(i3) ? 1 : opKey.data[(opKey.slot(i3) * 5) + 1] & 67108863;
                i3 += opKey.span(i3);
            }
        }
        while (true) {
            int i5 = opKey.size;
            if (i5 >= iResolve) {
                break;
            }
            if (opKey.sameGroup(iResolve, i5)) {
                int i6 = opKey.size;
                if (i6 < opKey.limit && (opKey.data[(opKey.slot(i6) * 5) + 1] & 0x40000000) != 0) {
                    listWriter.add(opKey.nodeAt(opKey.size));
                    // Adding a node resets the count, so only the items after the last added node
                    // are counted.
                    i4 = 0;
                }
                opKey.advance();
            } else {
                i4 += opKey.width();
            }
        }
        // After the loop the size must equal the target exactly.
        if (!(opKey.size == iResolve)) {
            Preconditions.check("Check failed");
        }
        intRef.element = i4;
    }
}
