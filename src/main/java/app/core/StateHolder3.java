package app.core;

import androidx.compose.runtime.State;

/**
 * A value that composition reads and tracks (Compose's State) under the name the code uses.
 */
public interface StateHolder3 extends State {
}
