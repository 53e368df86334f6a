/*
 * Value object describing one playable source: a name, exactly one of two URIs, timing, size and
 * bitrate values, track lists, flags, text fields and saved positions. The constructor checks the
 * URI rule, snapshots the audio and subtitle lists, and sorts the extras into a fixed order.
 * equals and hashCode cover the same twenty fields, so two sources built from the same data
 * compare equal even if the extras arrived in another order.
 */
package app.core;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PlaybackSource {

    public final String name;
    public final Uri primaryUri;
    public final Uri secondaryUri;
    public final long startMs;
    public final long endMs;
    public final long fileSize;
    public final long bitrate;
    public final List tracks;
    public final boolean isLive;
    public final long timestamp;
    public final long expiresAt;
    public final ImmutableList audioTracks;
    public final ImmutableList subtitleTracks;
    public final ImmutableList extras;
    public final boolean playable;
    public final String title;
    public final String description;
    public final long position;
    public final long lastPosition;
    public final String tag;


    public PlaybackSource(String name, Uri primaryUri, Uri secondaryUri, long startMs, long endMs, long fileSize, long bitrate, ArrayList tracks, boolean isLive, long timestamp, long expiresAt, ArrayList audioTracks, ArrayList subtitleTracks, ArrayList extras, boolean playable, String title, String description, long position, long lastPosition, String str) {
        // Exactly one of the two URIs must be set.
        Checks.l((primaryUri == null || secondaryUri == null) && (primaryUri != null || secondaryUri != null));
        this.name = name;
        this.primaryUri = primaryUri;
        this.secondaryUri = secondaryUri;
        this.startMs = startMs;
        this.endMs = endMs;
        this.fileSize = fileSize;
        this.bitrate = bitrate;
        // tracks keeps the caller's ArrayList reference, so later changes to that list show
        // through here, unlike the copied lists below.
        this.tracks = tracks;
        this.isLive = isLive;
        this.timestamp = timestamp;
        this.expiresAt = expiresAt;
        // Guava copyOf takes a snapshot and throws NullPointerException on null elements or a null
        // list.
        this.audioTracks = ImmutableList.copyOf(audioTracks);
        this.subtitleTracks = ImmutableList.copyOf(subtitleTracks);
        // Sorting with ComparatorByKind(15) gives extras a fixed order, which equals and hashCode
        // then depend on.
        this.extras = ImmutableList.sortedCopyOf(new ComparatorByKind(15), extras);
        this.playable = playable;
        this.title = title;
        this.description = description;
        this.position = position;
        this.lastPosition = lastPosition;
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackSource)) {
            return false;
        }
        PlaybackSource playbackSource = (PlaybackSource) obj;
        // Primitive fields are compared first, then the reference fields through null-safe
        // Objects.equals; list comparisons are order-sensitive.
        return this.startMs == playbackSource.startMs && this.endMs == playbackSource.endMs && this.fileSize == playbackSource.fileSize && this.bitrate == playbackSource.bitrate && this.isLive == playbackSource.isLive && this.timestamp == playbackSource.timestamp && this.expiresAt == playbackSource.expiresAt && this.playable == playbackSource.playable && this.position == playbackSource.position && this.lastPosition == playbackSource.lastPosition && Objects.equals(this.name, playbackSource.name) && Objects.equals(this.primaryUri, playbackSource.primaryUri) && Objects.equals(this.secondaryUri, playbackSource.secondaryUri) && Objects.equals(this.tracks, playbackSource.tracks) && Objects.equals(this.audioTracks, playbackSource.audioTracks) && Objects.equals(this.subtitleTracks, playbackSource.subtitleTracks) && Objects.equals(this.extras, playbackSource.extras) && Objects.equals(this.title, playbackSource.title) && Objects.equals(this.description, playbackSource.description) && Objects.equals(this.tag, playbackSource.tag);
    }

    @Override
    public final int hashCode() {
        // Hashes the same twenty fields as equals, boxing the primitives for Objects.hash.
        return Objects.hash(this.name, this.primaryUri, this.secondaryUri, Long.valueOf(this.startMs), Long.valueOf(this.endMs), Long.valueOf(this.fileSize), Long.valueOf(this.bitrate), this.tracks, Boolean.valueOf(this.isLive), Long.valueOf(this.timestamp), Long.valueOf(this.expiresAt), this.audioTracks, this.subtitleTracks, this.extras, Boolean.valueOf(this.playable), this.title, this.description, Long.valueOf(this.position), Long.valueOf(this.lastPosition), this.tag);
    }
}
