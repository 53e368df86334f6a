package app.core;

/**
 * A composable slot that ExitDialogContent's box (kind 2) places after its content, in the same
 * box: it gets the callback the box was built with, the composer and the changed flags.
 */
public interface ComposableSlot {
    void place(Callback callback, p21 composer, int changed);
}
