/*
 * Holds one shared default UI state built from ClickAction.NONE and Pill.DEFAULT.
 */
package app.core;

public abstract class Sentinels {
    public static final Object DEFAULT_STATE = UiState.create(ClickAction.NONE, Pill.DEFAULT);
    
}
