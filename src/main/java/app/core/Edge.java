/*
 * Two constants, FIRST and LAST, with no fields or behaviour.
 */
package app.core;

public enum Edge {
    FIRST,
    LAST;

    Edge() {
    }
}
