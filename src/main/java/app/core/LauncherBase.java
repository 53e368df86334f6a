package app.core;

/**
 * Starts a request for an activity result with one input (the place of ActivityResultLauncher).
 */
public abstract class LauncherBase {
    public abstract void launch(Object input);
}
