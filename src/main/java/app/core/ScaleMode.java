/*
 * Two scaling choices; declaration order fixes each constant's ordinal.
 */
package app.core;

public enum ScaleMode {
    FILL,
    FIT
}
