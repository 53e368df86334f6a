/*
 * Marker interface: adds no members, only a narrower type than ExtensionBase.
 */
package app.core;

public interface Extension extends ExtensionBase {
}
