/*
 * Parcelable saved state that carries a SparseArray of Parcelables keyed by int. After the
 * superclass data it writes a count, a key array and a value array, and the reading constructor
 * consumes them in that same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableState extends r {
    public static final Parcelable.Creator<SparseParcelableState> CREATOR = new ParcelCreators(2);
    public SparseArray states;

    public SparseParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The read order must match writeToParcel: count, then keys, then values.
        int readInt = parcel.readInt();
        int[] iArr = new int[readInt];
        parcel.readIntArray(iArr);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        this.states = new SparseArray(readInt);
        for (int i = 0; i < readInt; i++) {
            // Pairs are appended in written order, which is keyAt order and therefore ascending,
            // so append keeps the array sorted.
            this.states.append(iArr[i], readParcelableArray[i]);
        }
    }

    /**
     * This constructor leaves states null, so writeToParcel then writes a count of 0 and two empty
     * arrays.
     */
    public SparseParcelableState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        SparseArray sparseArray = this.states;
        // A null states field is treated as an empty array.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] iArr = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        for (int i2 = 0; i2 < size; i2++) {
            iArr[i2] = this.states.keyAt(i2);
            parcelableArr[i2] = (Parcelable) this.states.valueAt(i2);
        }
        parcel.writeIntArray(iArr);
        parcel.writeParcelableArray(parcelableArr, i);
    }
}
