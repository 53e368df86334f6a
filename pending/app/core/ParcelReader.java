/*
 * Reads and writes keyed sections in an Android Parcel, where each section starts with a two-int
 * header holding the section length and then its key. writeKey writes a placeholder length and the
 * key, and it fills in the previous section's length once the next key begins. seekToKey walks
 * these headers forward from the current position until it reaches the requested key. fork makes a
 * child reader that spans from the parcel's current data position to the end of the current
 * section, shares the three caches, and adds two spaces to the prefix.
 */
package app.core;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelReader extends ParcelCodec {
    public final int end;
    public final int start;
    public final String prefix;
    public int position;
    public final Parcel parcel;
    public final SparseIntArray positions;
    public int lastMarker;
    public int nextMarker;

    public ParcelReader(Parcel parcel, int i, int i2, String str, CacheMap readCache, CacheMap writeCache, CacheMap classCache) {
        super(readCache, writeCache, classCache);
        this.positions = new SparseIntArray();
        // -1 means no header has been read or written yet.
        this.lastMarker = -1;
        this.nextMarker = -1;
        this.parcel = parcel;
        this.start = i;
        this.end = i2;
        this.position = i;
        this.prefix = str;
    }

    public ParcelReader(Parcel parcel) {
        // With this constructor the reader covers the parcel from its current data position to its
        // data size, with an empty prefix and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(0), new CacheMap(0), new CacheMap(0));
    }

    @Override
    public final ParcelReader fork() {
        Parcel parcel = this.parcel;
        int iDataPosition = parcel.dataPosition();
        int i = this.position;
        // When the position still equals start, no section header has been consumed, so the child
        // reader is bounded by this reader's end instead.
        if (i == this.start) {
            i = this.end;
        }
        return new ParcelReader(parcel, iDataPosition, i, ShapeFactory.concatToString(new StringBuilder(), this.prefix, "  "), this.readCache, this.writeCache, this.classCache);
    }

    /**
     * Keys are compared as decimal strings, not as numbers. When seeking 9 past a section keyed
     * 10, "10" sorts before "9", so the scan continues instead of stopping.
     */
    @Override
    public final boolean seekToKey(int i) {
        while (this.position < this.end) {
            int i2 = this.nextMarker;
            if (i2 == i) {
                return true;
            }
            String strValueOf = String.valueOf(i2);
            String strValueOf2 = String.valueOf(i);
            if (strValueOf.compareTo(strValueOf2) > 0) {
                return false;
            }
            // Reads the header at the current position: first the length, then the key of the next
            // section. The position then advances by the length, which counts from the header
            // start, so it lands on the following header.
            int i3 = this.position;
            Parcel parcelVar = this.parcel;
            parcelVar.setDataPosition(i3);
            int iReadInt = parcelVar.readInt();
            this.nextMarker = parcelVar.readInt();
            this.position += iReadInt;
        }
        return this.nextMarker == i;
    }

    /**
     * Backpatches the previous section's length with the distance from its header to the current
     * position. For a header at 100 and a current position of 140, it writes 40 at 100 and then
     * restores the position to 140.
     */
    @Override
    public final void writeKey(int i) {
        int i2 = this.lastMarker;
        SparseIntArray sparseIntArray = this.positions;
        Parcel parcel = this.parcel;
        if (i2 >= 0) {
            int i3 = sparseIntArray.get(i2);
            int iDataPosition = parcel.dataPosition();
            parcel.setDataPosition(i3);
            parcel.writeInt(iDataPosition - i3);
            parcel.setDataPosition(iDataPosition);
        }
        // The new header's length stays 0 until the next writeKey call patches it.
        this.lastMarker = i;
        sparseIntArray.put(i, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(i);
    }
}
