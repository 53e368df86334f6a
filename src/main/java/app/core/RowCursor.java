/*
 * Cursor interface that gives the current id and size and a boolean next, with a shared
 * EpisodeFactory constant.
 */
package app.core;

public interface RowCursor {

    EpisodeFactory FACTORY = new EpisodeFactory(27);

    long getId();

    long getSize();

    boolean next();
}
