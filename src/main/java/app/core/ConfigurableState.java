package app.core;

import androidx.compose.ui.Modifier;

/**
 * A node of a modifier chain (Compose's Modifier.Node) under the name the node classes extend.
 */
public abstract class ConfigurableState extends Modifier.Node {
}
