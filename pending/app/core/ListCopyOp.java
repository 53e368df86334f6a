/*
 * Copies a list into a ListWriter starting at a given index, inserting each element at the same
 * position through both insertTopDown and insertBottomUp.
 */
package app.core;

import java.util.Collection;
import java.util.List;

public final class ListCopyOp extends BaseDrawNode {
    public static final ListCopyOp INSTANCE = new ListCopyOp(0, 2, 1);

    public ListCopyOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OpContext opContext, ListWriter listWriter, OpKey opKey, DownloadController downloadController, ItemLoader itemLoader) {
        int i = ((xi3) opContext.getArg(0)).a;
        List list = (List) opContext.getArg(1);
        int size = ((Collection) list).size();
        // With start 3 and list [x, y], x goes to index 3 and y to index 4 in both passes.
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = list.get(i2);
            listWriter.insertTopDown(i + i2, obj);
            listWriter.insertBottomUp(i + i2, obj);
        }
    }
}
