package app.core;

/**
 * The back-press dispatcher of the copies (OnBackPressedDispatcher's role), which a
 * TypeDescriptorProvider hands out.
 */
public final class BackCallbackRegistry {
}
