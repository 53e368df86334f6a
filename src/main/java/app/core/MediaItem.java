/*
 * Holds a URI, an id, clipping and DRM settings, subtitle configurations, tracks, a cache key and
 * a start position in final fields, with value equality over all of them. The constructor
 * normalizes the id and copies each TrackConfig's fields into a Track through a TrackBuilder. The
 * static block prepares one-character field keys in base 36.
 */
package app.core;

import android.net.Uri;

import androidx.media3.common.MediaItem.ClippingConfiguration;
import androidx.media3.common.MediaItem.DrmConfiguration;
import androidx.media3.common.MimeTypes;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

public final class MediaItem {
    public static final String FIELD_KEY_0;
    public static final String FIELD_KEY_1;
    public static final String FIELD_KEY_2;
    public static final String FIELD_KEY_3;
    public static final String FIELD_KEY_4;
    public static final String FIELD_KEY_5;
    public static final String FIELD_KEY_6;
    public static final String FIELD_KEY_7;
    public final ClippingConfiguration clippingConfiguration;
    public final DrmConfiguration drmConfiguration;
    public final ImmutableList tracks;
    public final List subtitleConfigurations;
    public final long startPositionUs;
    public final String mediaId;
    public final Uri uri;
    public final String customCacheKey;

    static {
        // Reading the field forces Constants to be initialized first.
        String DEFAULT = Constants.DEFAULT;
        // Integer.toString with radix 36 writes 0 to 7 as the single characters "0" to "7", so
        // each key is one character long.
        FIELD_KEY_0 = Integer.toString(0, 36);
        FIELD_KEY_1 = Integer.toString(1, 36);
        FIELD_KEY_2 = Integer.toString(2, 36);
        FIELD_KEY_3 = Integer.toString(3, 36);
        FIELD_KEY_4 = Integer.toString(4, 36);
        FIELD_KEY_5 = Integer.toString(5, 36);
        FIELD_KEY_6 = Integer.toString(6, 36);
        FIELD_KEY_7 = Integer.toString(7, 36);
    }

    public MediaItem(Uri uri, String mediaId, ClippingConfiguration clippingConfiguration, DrmConfiguration drmConfiguration, List subtitleConfigurations, String customCacheKey, ImmutableList tracks, long startPositionUs) {
        this.uri = uri;
        // The id is stored after MimeTypes.normalizeMimeType, so equals and hashCode see the
        // normalized form rather than the argument as passed.
        this.mediaId = MimeTypes.normalizeMimeType(mediaId);
        this.clippingConfiguration = clippingConfiguration;
        this.drmConfiguration = drmConfiguration;
        this.subtitleConfigurations = subtitleConfigurations;
        this.customCacheKey = customCacheKey;
        this.tracks = tracks;
        ImmutableList.Builder builder = ImmutableList.builder();
        // tracks must not be null; each element is cast to TrackConfig, so any other element type
        // throws ClassCastException.
        for (int i = 0; i < tracks.size(); i++) {
            TrackConfig trackConfig = (TrackConfig) tracks.get(i);
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.id = trackConfig.id;
            trackBuilder.mimeType = trackConfig.mimeType;
            trackBuilder.language = trackConfig.language;
            trackBuilder.label = trackConfig.label;
            trackBuilder.flags = trackConfig.flags;
            trackBuilder.roleFlags = trackConfig.roleFlags;
            trackBuilder.extras = trackConfig.extras;
            builder.add(new Track(trackBuilder));
        }
        builder.build();
        this.startPositionUs = startPositionUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) obj;
        // uri, subtitleConfigurations and tracks are compared with their own equals and so must
        // not be null. mediaId, clipping, DRM and the cache key go through Objects.equals and may
        // be null on both sides.
        return this.uri.equals(mediaItem.uri) && Objects.equals(this.mediaId, mediaItem.mediaId) && Objects.equals(this.clippingConfiguration, mediaItem.clippingConfiguration) && Objects.equals(this.drmConfiguration, mediaItem.drmConfiguration) && this.subtitleConfigurations.equals(mediaItem.subtitleConfigurations) && Objects.equals(this.customCacheKey, mediaItem.customCacheKey) && this.tracks.equals(mediaItem.tracks) && this.startPositionUs == mediaItem.startPositionUs;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, each step adding a hash, or 0 for null,
        // and then multiplying by 31.
        int result = this.uri.hashCode() * 31;
        String mediaId = this.mediaId;
        result = (result + (mediaId == null ? 0 : mediaId.hashCode())) * 31;
        ClippingConfiguration clippingConfiguration = this.clippingConfiguration;
        result = (result + (clippingConfiguration == null ? 0 : clippingConfiguration.hashCode())) * 31;
        DrmConfiguration drmConfiguration = this.drmConfiguration;
        result = (result + (drmConfiguration == null ? 0 : drmConfiguration.hashCode())) * 31;
        result = (this.subtitleConfigurations.hashCode() + result) * 31;
        String customCacheKey = this.customCacheKey;
        result = (result + (customCacheKey != null ? customCacheKey.hashCode() : 0)) * 31;
        // The last step is done in long arithmetic: startPositionUs is added to the tracks-folded
        // value times 961, and only the low 32 bits are kept. Start positions 5 and 5 + 2^32
        // therefore give the same hash when everything else matches.
        return (int) ((this.tracks.hashCode() + result) * 31 * 31L + this.startPositionUs);
    }
}
