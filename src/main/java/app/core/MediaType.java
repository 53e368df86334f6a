/*
 * Four media categories: channel, movie, series and episode, in declaration order.
 */
package app.core;

public enum MediaType {
    CHANNEL,
    MOVIE,
    SERIES,
    EPISODE;

    MediaType() {
    }
}
