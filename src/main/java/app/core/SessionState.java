package app.core;

/**
 * Compose's State under this name: a value that composables read (getValue). The project's own
 * states implement it, and so does StateHolder (MutableState); the real states that Compose
 * makes come as a ComposeState.
 */
public interface SessionState extends androidx.compose.runtime.State<Object> {
}
