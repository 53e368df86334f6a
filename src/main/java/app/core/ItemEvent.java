package app.core;

/**
 * The transition that an ItemEventListener is told about (added, clicked, removed). The listener
 * interface calls no member on it.
 */
public interface ItemEvent {
    // For AnimatorOverlayListener: a listener takes itself off the transition.
    /** Stops telling listener about this transition; returns the transition. */
    ItemEvent removeListener(ItemEventListener listener);
}
