/*
 * Three fixed states, with no fields or behavior beyond the enum's own.
 */
package app.core;

public enum hd4 {
    NOT_COMPUTED,
    COMPUTING,
    RECURSION_WAS_DETECTED;

    hd4() {
    }
}
