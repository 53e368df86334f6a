/*
 * Names three content kinds, channels, movies and series, in that declaration order.
 */
package app.core;

public enum ContentType2 {
    CHANNELS,
    MOVIES,
    SERIES;
}
