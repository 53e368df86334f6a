/*
 * Time index over one track's entries, held as parallel arrays of offsets, sizes, times and flags.
 * indexOfFloor and indexOfCeiling search timesUs directly when isFixedRate is set, otherwise
 * through sortedKeyFlags, whose entries are indices into timesUs that must be ordered by time.
 */
package app.core;

import androidx.media3.common.Format;

public final class SeekIndex {
    public final Format track;
    public final long[] offsets;
    public final int[] sizes;
    public final int maxSize;
    public final long[] timesUs;
    public final int[] keyFlags;
    public final int[] sortedKeyFlags;
    public final boolean isFixedRate;
    public final long durationUs;
    public final int count;

    public SeekIndex(Format track, long[] offsets, int[] sizes, int maxSize, long[] timesUs, int[] keyFlags, int[] sortedKeyFlags, boolean isFixedRate, long durationUs, int count) {
        Checks.checkArgument(sizes.length == timesUs.length);
        Checks.checkArgument(offsets.length == timesUs.length);
        Checks.checkArgument(keyFlags.length == timesUs.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSize = maxSize;
        this.timesUs = timesUs;
        this.keyFlags = keyFlags;
        this.sortedKeyFlags = sortedKeyFlags;
        this.isFixedRate = isFixedRate;
        this.durationUs = durationUs;
        this.count = count;
        // ORs 0x20000000 into the last entry of the keyFlags array passed in, so the caller's
        // array is changed in place; an empty array is left alone.
        if (keyFlags.length > 0) {
            int last = keyFlags.length - 1;
            keyFlags[last] = keyFlags[last] | 0x20000000;
        }
    }

    public final int indexOfFloor(long timeUs) {
        if (this.isFixedRate) {
            return Constants.binarySearchFloor(this.timesUs, timeUs, false);
        }
        // Finds the last position whose time is at or below timeUs, then on an exact hit walks
        // back to the first equal time; with times 0, 100, 100, 200 and timeUs 100 the search
        // stops at position 2 and returns the stored index at position 1. A target below every
        // time returns -1.
        int high = this.sortedKeyFlags.length - 1;
        int low = 0;
        int found = -1;
        while (low <= high) {
            int mid = ((high - low) / 2) + low;
            if (this.timesUs[this.sortedKeyFlags[mid]] <= timeUs) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        if (found == -1) {
            return -1;
        }
        long foundTime = this.timesUs[this.sortedKeyFlags[found]];
        if (foundTime == timeUs) {
            // step back to the first entry with the same time
            while (found > 0 && this.timesUs[this.sortedKeyFlags[found - 1]] == foundTime) {
                found--;
            }
        }
        return this.sortedKeyFlags[found];
    }

    public final int indexOfCeiling(long timeUs) {
        if (this.isFixedRate) {
            return Constants.binarySearchCeiling(this.timesUs, timeUs, true);
        }
        // Mirror of indexOfFloor: first position at or above timeUs, then forward over equal
        // times; timeUs 100 in the same example lands on position 1 and returns the stored index
        // at position 2, and a target above every time returns -1.
        int high = this.sortedKeyFlags.length - 1;
        int low = 0;
        int found = -1;
        while (low <= high) {
            int mid = ((high - low) / 2) + low;
            if (this.timesUs[this.sortedKeyFlags[mid]] >= timeUs) {
                found = mid;
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        if (found == -1) {
            return -1;
        }
        long foundTime = this.timesUs[this.sortedKeyFlags[found]];
        if (foundTime == timeUs) {
            // step forward to the last entry with the same time
            while (found < this.sortedKeyFlags.length - 1 && this.timesUs[this.sortedKeyFlags[found + 1]] == foundTime) {
                found++;
            }
        }
        return this.sortedKeyFlags[found];
    }
}
