package app.core;

/**
 * Compose's State (a value composables read) under the name the screens give it; every StateHolder
 * is one.
 */
public interface ValueState extends androidx.compose.runtime.State<Object> {
}
