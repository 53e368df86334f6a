/*
 * Pairs a media track group with its track indices. An empty index array is logged as an
 * IllegalArgumentException but still stored.
 */
package app.core;

public final class TrackGroupInfo {
    public final MediaTrackGroup group;
    public final int[] tracks;

    public TrackGroupInfo(int i, MediaTrackGroup mediaTrackGroup, int[] tracks) {
        int length = tracks.length;
        if (length == 0) {
            AppIcons.logException("Empty tracks are not allowed", new IllegalArgumentException());
        }
        this.group = mediaTrackGroup;
        this.tracks = tracks;
    }
}
