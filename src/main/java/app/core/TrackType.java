/*
 * Media track kinds: audio, subtitle, video, plus UNKNOWN as a separate value.
 */
package app.core;

public enum TrackType {
    AUDIO,
    SUBTITLE,
    VIDEO,
    UNKNOWN
}
