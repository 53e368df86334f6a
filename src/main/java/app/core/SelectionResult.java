package app.core;

/**
 * Four possible outcomes of a selection attempt.
 */
public enum SelectionResult {
   SUCCESSFUL,
   REREGISTER,
   CANCELLED,
   ALREADY_SELECTED;
}
