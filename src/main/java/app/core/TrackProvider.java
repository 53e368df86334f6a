/*
 * Interface that maps int values to indices, positions, rows and columns, and gives a frame for a
 * constraints value.
 */
package app.core;

public interface TrackProvider {

    int nextIndex(int value);

    int lookupPosition(int value);

    int resolveRow(int value);

    int resolveColumn(int value);

    PlaceableSize frameAt(long constraints);

    Object snapshot();
}
