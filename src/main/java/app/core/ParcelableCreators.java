package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creators of the plugin types, by kind: 8 makes a PluginCategory. */
public final class ParcelableCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Read in the order PluginCategory.writeToParcel writes.
        return new PluginCategory(source.readString(), source.readString(), source.readString(), source.readString(),
                source.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new PluginCategory[size];
    }
}
