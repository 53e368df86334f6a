/*
 * A Parcelable key that wraps one int index, so it can be saved, restored and still compare equal.
 * Equality and the hash use only the index, and the parcel holds just that int. CREATOR is a
 * shared ParcelCreator selected by argument 6.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelCreator(6);
    public final int index;

    public DefaultLazyKey(int i) {
        this.index = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DefaultLazyKey) && this.index == ((DefaultLazyKey) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return BuilderHelpers.appendAndClose(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only the index, so the matching creator must read back exactly one int to rebuild
        // the key.
        parcel.writeInt(this.index);
    }
}
