/*
 * Immutable snapshot of one MediaTrackGroup's per-track support levels and selection flags, with
 * equality and hashing over both arrays, the group and the adaptive flag. The constructor requires
 * both arrays to match the group's length and clones them, so later changes to the caller's arrays
 * don't reach this object. The adaptive flag is forced false for a group of one track or none. The
 * static keys are the base-36 strings "0", "1", "3" and "4".
 */
package app.core;

import java.util.Arrays;

public final class TrackGroupState {
    public static final String FIELD_MEDIA_TRACK_GROUP;
    public static final String FIELD_TRACK_SUPPORT;
    public static final String FIELD_TRACK_OVERRIDE;
    public static final String FIELD_ADAPTIVE_SUPPORTED;
    public final int length;
    public final MediaTrackGroup mediaTrackGroup;
    public final boolean adaptiveSupported;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    static {
        // Makes sure Constants is initialised first.
        String constants = Constants.INFO;
        FIELD_MEDIA_TRACK_GROUP = Integer.toString(0, 36);
        FIELD_TRACK_SUPPORT = Integer.toString(1, 36);
        FIELD_TRACK_OVERRIDE = Integer.toString(3, 36);
        FIELD_ADAPTIVE_SUPPORTED = Integer.toString(4, 36);
    }

    public TrackGroupState(MediaTrackGroup mediaTrackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        this.length = mediaTrackGroup.length;
        // Both arrays must have exactly the group's length.
        Checks.checkArgument(this.length == trackSupport.length && this.length == trackSelected.length);
        this.mediaTrackGroup = mediaTrackGroup;
        // A one-track group passed true still stores false.
        this.adaptiveSupported = adaptiveSupported && this.length > 1;
        this.trackSupport = (int[]) trackSupport.clone();
        this.trackSelected = (boolean[]) trackSelected.clone();
    }

    public final TrackFormat getTrackFormat(int trackIndex) {
        return this.mediaTrackGroup.formats[trackIndex];
    }

    public final boolean isTrackSupported(int trackIndex) {
        // Only a support value of exactly 4 counts; any other value returns false.
        return this.trackSupport[trackIndex] == 4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class objClass = obj.getClass();
            // Requires the exact class, so a subclass instance is never equal.
            if (TrackGroupState.class == objClass) {
                TrackGroupState other = (TrackGroupState) obj;
                if (this.adaptiveSupported == other.adaptiveSupported && this.mediaTrackGroup.equals(other.mediaTrackGroup) && Arrays.equals(this.trackSupport, other.trackSupport) && Arrays.equals(this.trackSelected, other.trackSelected)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the group hash, adaptive flag, support array and selection array with multiplier
        // 31, using the same fields as equals so equal states hash alike.
        int hash = (this.mediaTrackGroup.hashCode() * 31 + (this.adaptiveSupported ? 1 : 0)) * 31;
        int supportHash = (Arrays.hashCode(this.trackSupport) + hash) * 31;
        return Arrays.hashCode(this.trackSelected) + supportHash;
    }
}
