package app.core;

/**
 * Compose's ComposeUiNode.Companion object under this name, as the Java composables touch it
 * (instance.getClass()); its factory and setters are in ComposeNodeFactories.
 */
public final class ComposerCompanion {
    public static final ComposerCompanion instance = new ComposerCompanion();
    public static final ComposerCompanion INSTANCE = instance;
    public static final ComposerCompanion Companion = instance;
    public static final ComposerCompanion COMPANION = instance;
    public static final ComposerCompanion c = instance;
    public static final ComposerCompanion companion = instance;

    private ComposerCompanion() {
    }
}
