/*
 * Each instance fixes its kind at construction, and compare switches on it to pick the element
 * type and the key. Several kinds share one key. Kinds 7, 10 and 23 order Category2 names
 * case-insensitively, and 8, 11 and 24 do the same with the operands swapped. Kinds 9 and 18 use
 * the raw name. Kinds 12 and 13 are the Channel name pair.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Locale;

/**
 * A single comparator class whose ordering is chosen by kind. Elements are cast without checks, so
 * passing the wrong type for a kind throws ClassCastException. The kinds whose types the build holds
 * stand here, the others in SortComparatorCases.java.
 */
public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object objA, Object objB) {
        switch (this.kind) {
            case 1:
                // Operands are passed b first, so the pairs come out in the inverse of
                // compareValues' order on their Long values.
                return CornerTreatment.compareValues((Long) ((KeyValuePair) objB).value, (Long) ((KeyValuePair) objA).value);
            case 2:
                // Orders by method name only, so overloads sharing a name compare as equal.
                return CornerTreatment.compareValues(((Method) objA).getName(), ((Method) objB).getName());
            case 6:
                // Natural ordering. Elements that are not Comparable throw ClassCastException.
                return ((Comparable) objA).compareTo((Comparable) objB);
            case 7:
                // Lowercasing with Locale.ROOT keeps the key independent of the device language,
                // and names such as "News" and "news" compare equal.
                String lowerCase = ((Category2) objA).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((Category2) objB).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return CornerTreatment.compareValues(lowerCase, lowerCase2);
            case 8:
                // Same key as kind 7 but with b's name first, which inverts the order.
                String lowerCase3 = ((Category2) objB).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                String lowerCase4 = ((Category2) objA).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                return CornerTreatment.compareValues(lowerCase3, lowerCase4);
            case 9:
                // The name is not lowercased, so a capitalised name and its lowercase form are
                // distinct keys. Kind 18 below uses the same key.
                return CornerTreatment.compareValues(((Category2) objA).name, ((Category2) objB).name);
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
                // Channel names, lowercased with Locale.ROOT as for the categories. Kind 13 swaps
                // the operands.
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
            case 18:
                return CornerTreatment.compareValues(((Category2) objA).name, ((Category2) objB).name);
            case 20:
                // Key mappings are ordered by keyName.
                return CornerTreatment.compareValues(((KeyMapping) objA).keyName, ((KeyMapping) objB).keyName);
            case 21:
                // Episodes are ordered by episodeNumber.
                return CornerTreatment.compareValues(((Episode) objA).episodeNumber, ((Episode) objB).episodeNumber);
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
            case 25:
                // Trimmed cue bitmaps are ordered by yOffset.
                return CornerTreatment.compareValues(((TrimmedCueBitmap) objA).yOffset, ((TrimmedCueBitmap) objB).yOffset);
            case 26:
                // The difference of getTop values puts the view nearer the top first. For example,
                // tops 40 and 100 give -60.
                return ((View) objA).getTop() - ((View) objB).getTop();
            case 27:
                // EPG programs are ordered by startTime.
                return CornerTreatment.compareValues(((EpgProgram) objA).startTime, ((EpgProgram) objB).startTime);
            default:
                // Any kind not listed, for example 0 or 3, unboxes both elements as Long and
                // compares them numerically. Non-Long elements throw ClassCastException.
                return Long.compare((Long) objA, (Long) objB);
        }
    }
}
