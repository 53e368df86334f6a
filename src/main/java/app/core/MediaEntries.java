/*
 * Groups metadata entries with a presentation time in microseconds. Appending returns a new object
 * with the arrays joined and this object's time kept. Equality and hashing use the array contents
 * and the time.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public final class MediaEntries {
    public final MetadataEntry[] entries;
    public final long presentationTimeUs;

    public MediaEntries(MetadataEntry... entries) {
        // Uses -9223372036854775807 as the time, which toString treats as unset and omits.
        this(-9223372036854775807L, entries);
    }

    public final MediaEntries append2(MetadataEntry... entriesToAppend) {
        if (entriesToAppend.length == 0) {
            // Appending nothing returns this same object rather than a copy.
            return this;
        }
        String deviceInfo = PlatformInfo.deviceInfo;
        MetadataEntry[] current = this.entries;
        // Example: two current entries plus one new one give a three-slot copy with the new entry
        // at index 2.
        Object[] copy = Arrays.copyOf(current, current.length + entriesToAppend.length);
        System.arraycopy(entriesToAppend, 0, copy, current.length, entriesToAppend.length);
        return new MediaEntries(this.presentationTimeUs, (MetadataEntry[]) copy);
    }

    public final MediaEntries concat(MediaEntries mediaEntries) {
        // A null argument returns this; otherwise the other object's time is dropped and this
        // one's is kept.
        return mediaEntries == null ? this : append2(mediaEntries.entries);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MediaEntries.class != obj.getClass()) {
            return false;
        }
        MediaEntries mediaEntries = (MediaEntries) obj;
        return Arrays.equals(this.entries, mediaEntries.entries) && this.presentationTimeUs == mediaEntries.presentationTimeUs;
    }

    public final int hashCode() {
        return FlowUtils.hash(this.presentationTimeUs) + (Arrays.hashCode(this.entries) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("entries=");
        builder.append(Arrays.toString(this.entries));
        long j = this.presentationTimeUs;
        builder.append(j == -9223372036854775807L ? "" : ", presentationTimeUs=" + j);
        return builder.toString();
    }

    public MediaEntries(long j, MetadataEntry... entries) {
        this.presentationTimeUs = j;
        // The array is stored as given, so later changes to a passed array show through.
        this.entries = entries;
    }

    public MediaEntries(List list) {
        this((MetadataEntry[]) list.toArray(new MetadataEntry[0]));
    }
}
