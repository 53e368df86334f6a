package app.core;

/**
 * Lazy class-key marker read by the generated components (view-model keys).
 */
public final class ModuleKeys {
    public static final int MARKER = 0;

    private ModuleKeys() {
    }
}
