/*
 * Names three focus states, two of which split the unfocused case by emptiness.
 */
package app.core;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;

}
