package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Locale;

// Kinds of SortComparator that the start does not reach, moved here word for word from
// SortComparator.java. The kinds built are 9 (ProfileHelper, the categories by name) and 25
// (SubtitleManager, the cue crops top to bottom), with 1 (ItemQueryCoroutine); 14 (SimplexSolver)
// and 22 (SeasonGrouper) are built only by files that nothing reaches and read names declared
// nowhere (OrderedEntry, Season), the other kinds by nothing. They read names that the first commit
// does not hold (PrefetchTask, ReflectCallable, VersionedItem, SourceItem, RankedItem, SortableValue,
// ...), so this file stays out of the build (pending/).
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
            case 2:
                return CornerTreatment.compareValues(((Method) objA).getName(), ((Method) objB).getName());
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
            case 6:
                return ((Comparable) objA).compareTo((Comparable) objB);
            case 7:
                // Kinds 7, 10 and 23 sort A to Z ignoring case. Locale.ROOT keeps the order
                // independent of the device language. Kinds 8, 11 and 24 swap operands to sort Z
                // to A.
                String lowerCase = ((Category2) objA).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((Category2) objB).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return CornerTreatment.compareValues(lowerCase, lowerCase2);
            case 8:
                String lowerCase3 = ((Category2) objB).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                String lowerCase4 = ((Category2) objA).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                return CornerTreatment.compareValues(lowerCase3, lowerCase4);
            case 10:
                String lowerCase5 = ((Category2) objA).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
                String lowerCase6 = ((Category2) objB).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase6, "toLowerCase(...)");
                return CornerTreatment.compareValues(lowerCase5, lowerCase6);
            case 11:
                String lowerCase7 = ((Category2) objB).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase7, "toLowerCase(...)");
                String lowerCase8 = ((Category2) objA).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase8, "toLowerCase(...)");
                return CornerTreatment.compareValues(lowerCase7, lowerCase8);
            case 12:
                // Kind 12 sorts channel names A to Z ignoring case, and kind 13 reverses it.
                String lowerCase9 = ((Channel) objA).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase9, "toLowerCase(...)");
                String lowerCase10 = ((Channel) objB).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase10, "toLowerCase(...)");
                return CornerTreatment.compareValues(lowerCase9, lowerCase10);
            case 13:
                String lowerCase11 = ((Channel) objB).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase11, "toLowerCase(...)");
                String lowerCase12 = ((Channel) objA).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase12, "toLowerCase(...)");
                return CornerTreatment.compareValues(lowerCase11, lowerCase12);
            case 14:
                return ((OrderedEntry) objA).order - ((OrderedEntry) objB).order;
            case 15:
                return CornerTreatment.compareValues(((CategoryEntry) objA).entry.name, ((CategoryEntry) objB).entry.name);
            case 16:
                return CornerTreatment.compareValues(((CategoryEntry) objA).entry.name, ((CategoryEntry) objB).entry.name);
            case 17:
                return CornerTreatment.compareValues(((CategoryEntry) objA).entry.name, ((CategoryEntry) objB).entry.name);
            case 18:
                return CornerTreatment.compareValues(((Category2) objA).name, ((Category2) objB).name);
            case 19:
                // Operands are swapped, so higher rank comes first.
                return ((RankedItem) objB).rank() - ((RankedItem) objA).rank();
            case 20:
                return CornerTreatment.compareValues(((KeyMapping) objA).keyName, ((KeyMapping) objB).keyName);
            case 21:
                return CornerTreatment.compareValues(((Episode) objA).episodeNumber, ((Episode) objB).episodeNumber);
            case 22:
                return CornerTreatment.compareValues(((Season) objA).name, ((Season) objB).name);
            case 23:
                String lowerCase13 = ((Category2) objA).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase13, "toLowerCase(...)");
                String lowerCase14 = ((Category2) objB).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase14, "toLowerCase(...)");
                return CornerTreatment.compareValues(lowerCase13, lowerCase14);
            case 24:
                String lowerCase15 = ((Category2) objB).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase15, "toLowerCase(...)");
                String lowerCase16 = ((Category2) objA).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase16, "toLowerCase(...)");
                return CornerTreatment.compareValues(lowerCase15, lowerCase16);
            case 26:
                // Orders views top to bottom by their current top edge.
                return ((View) objA).getTop() - ((View) objB).getTop();
            case 27:
                // Orders programmes by start time, earliest first.
                return CornerTreatment.compareValues(((EpgProgram) objA).startTime, ((EpgProgram) objB).startTime);
            case 28:
                return CornerTreatment.compareValues(((SortableValue) objA).value, ((SortableValue) objB).value);
            default:
                return Long.compare((Long) objA, (Long) objB);
        }
    }
}
