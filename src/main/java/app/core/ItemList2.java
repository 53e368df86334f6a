/*
 * Holds one fixed list and returns all of it for any non-negative time and an empty list for
 * negative times. It reports a single index with offset 0, and copy returns a completed task
 * holding a fresh ArrayList of the items.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList2 implements ItemCollection3, Indexable {
    public final List items;

    public ItemList2(ArrayList arrayList) {
        this.items = Collections.unmodifiableList(arrayList);
    }

    @Override
    public Object copy(com.google.android.gms.tasks.Task task) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.items);
        return PlayerDialogs.completedTask(arrayList);
    }

    @Override
    public long getOffset(int i) {
        gk3.l(i == 0);
        return 0L;
    }

    @Override
    public List getCues(long timeUs) {
        if (timeUs >= 0) {
            return this.items;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public int size() {
        return 1;
    }

    public ItemList2(List list) {
        this.items = list;
    }

    public ItemList2(List list, boolean z) {
        this.items = list;
    }

    @Override
    public int findIndex(long positionUs) {
        // Negative positions give 0 and all others give -1; for example -5 gives 0 and 0 gives -1.
        return positionUs >= 0 ? -1 : 0;
    }
}
