/*
 * Mutable holder for two strings; both fields start null.
 */
package app.core;

public final class StringPair {
    public String first;
    public String second;
}
