package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator chosen by kind: 1 makes an hd9 from the binder written to the parcel. */
public final class d99 implements Parcelable.Creator {
    public final int kind;

    public d99(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind == 1) {
            return new hd9(source.readStrongBinder());
        }
        throw new IllegalStateException("Unknown parcelable kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 1) {
            return new hd9[size];
        }
        throw new IllegalStateException("Unknown parcelable kind " + kind);
    }
}
