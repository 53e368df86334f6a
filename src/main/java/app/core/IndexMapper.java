/*
 * Converts an int index forward or backward; implementations supply both directions.
 */
package app.core;

public interface IndexMapper {
    int mapIndexBackward(int i);

    int mapIndexForward(int i);
}
