/*
 * Abstract class with no members.
 */
package app.core;

public abstract class OpaqueBase {
}
