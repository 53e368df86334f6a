package app.core;

/**
 * Compose's Shape under an obfuscated name.
 */
public interface gi7 extends androidx.compose.ui.graphics.Shape {
}
