/*
 * Two orientations, Vertical then Horizontal, so their ordinals are 0 and 1.
 */
package app.core;

public enum Orientation {
   Vertical,
   Horizontal;
}
