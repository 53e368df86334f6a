package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** The Parcelable.Creator of the safe parcelables; kind tells which one (29: SafeParcelData). */
public final class SafeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 29: {
                // Reads the fields SafeParcelData.writeToParcel writes (ids 1 to 5), in any order;
                // unknown ids are skipped.
                int end = SafeParcelReader.validateObjectHeader(source);
                int level = 0;
                boolean active = false;
                boolean locked = false;
                int rank = 0;
                int count = 0;
                while (source.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(source);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            level = SafeParcelReader.readInt(source, header);
                            break;
                        case 2:
                            active = SafeParcelReader.readBoolean(source, header);
                            break;
                        case 3:
                            locked = SafeParcelReader.readBoolean(source, header);
                            break;
                        case 4:
                            rank = SafeParcelReader.readInt(source, header);
                            break;
                        case 5:
                            count = SafeParcelReader.readInt(source, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(source, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(source, end);
                return new SafeParcelData(level, rank, count, active, locked);
            }
            default:
                throw new IllegalStateException("SafeParcelCreator " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 29:
                return new SafeParcelData[size];
            default:
                throw new IllegalStateException("SafeParcelCreator " + this.kind);
        }
    }
}
