package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable creator of the saved states, chosen by kind: 4 is SideSheetSavedState. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        if (kind == 4) {
            return new SideSheetSavedState(source, loader);
        }
        throw new IllegalStateException("Unknown saved state kind " + kind);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 4) {
            return new SideSheetSavedState[size];
        }
        throw new IllegalStateException("Unknown saved state kind " + kind);
    }
}
