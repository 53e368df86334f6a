package app.core;

/** Compose's ScrollableState under this name. */
public interface ScrollSource extends androidx.compose.foundation.gestures.ScrollableState {
}
