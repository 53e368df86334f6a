/*
 * Empty marker interface; implementing it only tags a class with this type.
 */
package app.core;

public interface BaseMarker {
}
