/*
 * Holds a named array of DRM scheme data, sorted by UUID with the object itself as comparator, and
 * gives it value equality, a cached hash and Parcel support. The parcel constructor does not sort,
 * so its order is whatever was written, and writeToParcel writes the already sorted array.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.DrmInitData.SchemeData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

public final class SchemeDataList implements Comparator, Parcelable {
    public final String name;
    public final SchemeData[] schemes;
    public final int schemeCount;
    public int hashCache;
    public static final Parcelable.Creator<SchemeDataList> CREATOR;

    public SchemeDataList(String name, ArrayList schemes) {
        // toArray yields a new array, so no clone is requested before the in-place sort.
        this(name, false, (SchemeData[]) schemes.toArray(new SchemeData[0]));
    }

    public final SchemeDataList withName(String s) {
        // The new instance shares this already sorted array without cloning it.
        return Objects.equals(this.name, s) ? this : new SchemeDataList(s, false, this.schemes);
    }

    // Entries carrying the common UUID sort after all others
    public final int compare(Object obj, Object obj2) {
        SchemeData g = (SchemeData) obj;
        SchemeData g2 = (SchemeData) obj2;
        UUID uuid = UuidConstants.COMMON_UUID;
        return uuid.equals(g.uuid) ? uuid.equals(g2.uuid) ? 0 : 1 : g.uuid.compareTo(g2.uuid);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class type = obj.getClass();
            if (SchemeDataList.class == type) {
                SchemeDataList c = (SchemeDataList) obj;
                // Requires the exact same class, equal names (two nulls count as equal) and arrays
                // equal element by element in order.
                if (Objects.equals(this.name, c.name) && Arrays.equals(this.schemes, c.schemes)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Zero means not yet computed, so a list whose real hash is 0 recomputes on every call.
        if (this.hashCache == 0) {
            String name = this.name;
            this.hashCache = ((name == null ? 0 : name.hashCode()) * 31) + Arrays.hashCode(this.schemes);
        }
        return this.hashCache;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeTypedArray(this.schemes, 0);
    }

    public SchemeDataList(String str, boolean z, SchemeData... schemeDataArr) {
        this.name = str;
        // With z false the caller's array is kept and sorted in place, so the caller sees its
        // order change.
        schemeDataArr = z ? schemeDataArr.clone() : schemeDataArr;
        this.schemes = (SchemeData[]) schemeDataArr;
        this.schemeCount = schemeDataArr.length;
        Arrays.sort(schemeDataArr, this);
    }

    public SchemeDataList(Parcel parcel) {
        this.name = parcel.readString();
        SchemeData[] data = (SchemeData[]) parcel.createTypedArray(SchemeData.CREATOR);
        String constants = Constants.DEFAULT;
        this.schemes = data;
        this.schemeCount = data.length;
    }

    static {
        CREATOR = new ParcelCreator(7);
    }
}
