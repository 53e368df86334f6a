/*
 * Builds shared code sets and a default selection once, when the class loads; each instance just
 * holds a code set, a selection and two immutable lists passed in together. The static block wraps
 * each integer of Code.PRIMARY in a Code to form primaryCodes. It turns every id in
 * Bridge.SUPPORTED into a true entry of a sparse lookup that backs defaultSelection. Instances do
 * no work of their own.
 */
package app.core;

import android.util.SparseBooleanArray;

import java.util.HashSet;
import java.util.Set;

public final class CodecSets {
    public static final CodeSet primaryCodes;
    public static final Selection defaultSelection;
    public final CodeSet codes;
    public final Selection selection;
    public final ImmutableList2 first;
    public final ImmutableList2 second;

    static {
        // Each element of Code.PRIMARY is unboxed from Integer, so an element of any other type
        // fails the cast here.
        Set hashSet = new HashSet();
        ImmutableObjectList immutableObjectList = Code.PRIMARY;
        int i = 0;
        int length = immutableObjectList.elementCount;
        while (i < length) {
            hashSet.add(new Code(((Integer) immutableObjectList.get(i)).intValue()));
            i++;
        }
        primaryCodes = new CodeSet(hashSet);
        Set hashSet2 = new HashSet();
        immutableObjectList = Code.SECONDARY;
        int i2 = 0;
        int length2 = immutableObjectList.elementCount;
        while (i2 < length2) {
            hashSet2.add(new Code(((Integer) immutableObjectList.get(i2)).intValue()));
            i2++;
        }
        ImmutableObjectList immutableObjectList2 = Code.PRIMARY;
        int i3 = 0;
        int i4 = immutableObjectList2.elementCount;
        while (i3 < i4) {
            hashSet2.add(new Code(((Integer) immutableObjectList2.get(i3)).intValue()));
            i3++;
        }
        new CodeSet(hashSet2);
        // Keys are appended in the order of Bridge.SUPPORTED. SparseBooleanArray keeps them sorted
        // either way, and appends cheaply only when they rise.
        SparseBooleanArray compat = new SparseBooleanArray();
        int i5 = 0;
        int length3 = Bridge.SUPPORTED.length;
        while (i5 < length3) {
            int s = Bridge.SUPPORTED[i5];
            Checks.checkState(!false);
            compat.append(s, true);
            i5++;
        }
        Object sel = Selection.EMPTY;
        Checks.checkState(!false);
        SparseLookup sel2 = new SparseLookup(compat);
        defaultSelection = new Selection(sel2);
    }
    public CodecSets(CodeSet CodecSets,
                     Selection selection,
                     ImmutableList2 first,
                     ImmutableList2 second
    ) {
        this.codes = CodecSets;
        this.selection = selection;
        this.first = first;
        this.second = second;
    }
}
