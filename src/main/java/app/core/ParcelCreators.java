package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One class-loader-aware creator for several saved states, picked by kind (2: SparseParcelableState);
 * any other kind throws.
 */
public final class ParcelCreators implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (this.kind) {
            case 2:
                return new SparseParcelableState(source, loader);
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 2:
                return new SparseParcelableState[size];
            default:
                throw new IllegalStateException();
        }
    }
}
