/*
 * Mutable holder of metadata for one media item. mediaId and extras are final, and every other
 * field can be reassigned. The time fields start at -9223372036854775807 (Long.MIN_VALUE + 1)
 * until they are assigned, and the lists and the extras map start empty.
 */
package app.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public final class MediaSourceInfo {
    public final String mediaId;
    public Uri uri;
    public String title;
    public String artist;
    public String genre;
    public Uri artworkUri;
    public final HashMap extras;
    public boolean isLive;
    public long timeOffsetMs;
    public long lastUpdateMs = -9223372036854775807L;
    public long bufferedMs = -9223372036854775807L;
    public long positionMs = -9223372036854775807L;
    public long maxTimeMs = -9223372036854775807L;
    public long minTimeMs = -9223372036854775807L;
    public ArrayList cues = new ArrayList();
    public long updatedMs = -9223372036854775807L;
    public long createdMs = -9223372036854775807L;
    public ArrayList chapters = new ArrayList();
    public ArrayList tracks = new ArrayList();
    /**
     * Boxed, so it stays null until set, which is a state separate from both true and false.
     */
    public Boolean isSeekable;

    public MediaSourceInfo(String mediaId) {
        this.mediaId = mediaId;
        this.extras = new HashMap();
        // timeOffsetMs gets the same starting value as the other time fields, but it is assigned
        // here rather than where it is declared.
        this.timeOffsetMs = -9223372036854775807L;
    }
}
