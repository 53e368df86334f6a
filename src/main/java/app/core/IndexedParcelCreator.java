package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator of the app's parcelables, chosen by kind: 14 is PluginResult. */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind == 14) {
            // Read in the order PluginResult.writeToParcel writes.
            boolean success = source.readInt() != 0;
            int errorCode = source.readInt();
            String errorMessage = source.readString();
            String data = source.readString();
            return new PluginResult(errorCode, errorMessage, data, success);
        }
        throw new IllegalStateException("Unknown parcelable kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 14) {
            return new PluginResult[size];
        }
        throw new IllegalStateException("Unknown parcelable kind " + kind);
    }
}
