package app.core;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Grab-bag of static helpers (others add their members): here the safe-parcel section writers of SafeParcelData. */
public final class SettingsComposables {
    private SettingsComposables() {
    }

    /**
     * Opens a section: the id with the long-size marker, then a size filled in by finishSection.
     * Returns where the section's content starts (as SafeParcelWriter.beginObjectHeader, id 20293).
     */
    public static int beginSection(Parcel dest, int id) {
        dest.writeInt(id | 0xFFFF0000);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    /** A field header: the id in the low 16 bits and the size in the high ones, or the long form for 65535 and more. */
    public static void writeHeader(Parcel dest, int id, int size) {
        if (size >= 65535) {
            dest.writeInt(id | 0xFFFF0000);
            dest.writeInt(size);
        } else {
            dest.writeInt(id | (size << 16));
        }
    }

    /** Closes the section opened at start, writing its size back. */
    public static void finishSection(Parcel dest, int start) {
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
