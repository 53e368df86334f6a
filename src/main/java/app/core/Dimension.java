/*
 * Names the two layout axes, width and height.
 */
package app.core;

public enum Dimension {
    Width,
    Height;

    Dimension() {
    }
}
