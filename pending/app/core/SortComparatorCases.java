package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Locale;

// Kinds of SortComparator that still do not compile, moved here word for word from
// SortComparator.java (the other kinds stand there again): 0, 3, 4, 5, 14, 15, 16, 17, 19, 22 and 28.
// 14 (SimplexSolver) and 22 (SeasonGrouper) are built only by files that nothing reaches, the others
// by nothing. They read names that the build does not hold (PrefetchTask, ReflectCallable,
// ReflectElement, VersionedItem, VersionedItems, ItemDescriptors, SourceItem, OrderedEntry, RankedItem,
// Season, SortableValue) or a member that the built CategoryEntry lacks (entry), so this file stays
// out of the build (pending/).
final class SortComparatorCases {
    public final int kind;

    SortComparatorCases(int kind) {
        this.kind = kind;
    }

    public final Object run(Object objA, Object objB) {
        switch (this.kind) {
            // Orders tasks with a RecyclerView first, then pinned tasks, then higher position
            // first, then lower index first.
            case 0:
                PrefetchTask task = (PrefetchTask) objA;
                PrefetchTask task2 = (PrefetchTask) objB;
                RecyclerView recyclerView = task.recyclerView;
                // The XOR is true only when exactly one view is null, and the task with a view
                // sorts ahead.
                if (((recyclerView == null ? 1 : 0) ^ (task2.recyclerView == null ? 1 : 0)) != 0) {
                    return recyclerView == null ? 1 : -1;
                }
                if (task.pinned != task2.pinned) {
                    return task.pinned ? -1 : 1;
                }
                int i = task2.position - task.position;
                if (i != 0) {
                    return i;
                }
                int i2 = task.index - task2.index;
                if (i2 != 0) {
                    return i2;
                }
                return 0;
            case 3:
                return CornerTreatment.compareValues(((ReflectCallable) (ReflectElement) objA).getName(), ((ReflectCallable) (ReflectElement) objB).getName());
            case 4:
                // A null result from the versioned comparison counts as equal.
                Integer numB = VersionedItems.compareOrNull((VersionedItem) objA, (VersionedItem) objB);
                if (numB == null) {
                    return 0;
                }
                return numB.intValue();
            case 5:
                return CornerTreatment.compareValues(ItemDescriptors.describe((SourceItem) objA).sortKey(), ItemDescriptors.describe((SourceItem) objB).sortKey());
            case 14:
                return ((OrderedEntry) objA).order - ((OrderedEntry) objB).order;
            case 15:
                return CornerTreatment.compareValues(((CategoryEntry) objA).entry.name, ((CategoryEntry) objB).entry.name);
            case 16:
                return CornerTreatment.compareValues(((CategoryEntry) objA).entry.name, ((CategoryEntry) objB).entry.name);
            case 17:
                return CornerTreatment.compareValues(((CategoryEntry) objA).entry.name, ((CategoryEntry) objB).entry.name);
            case 19:
                // Operands are swapped, so higher rank comes first.
                return ((RankedItem) objB).rank() - ((RankedItem) objA).rank();
            case 22:
                return CornerTreatment.compareValues(((Season) objA).name, ((Season) objB).name);
            case 28:
                return CornerTreatment.compareValues(((SortableValue) objA).value, ((SortableValue) objB).value);
            default:
                throw new IllegalStateException();
        }
    }
}
