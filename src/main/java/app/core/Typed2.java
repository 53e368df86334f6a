/*
 * Implemented by objects that report their ItemType through getType.
 */
package app.core;

public interface Typed2 {
   ItemType getType();
}
