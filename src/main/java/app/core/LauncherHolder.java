package app.core;

/**
 * Holds the launcher registered for a composable's activity result; null until the registration
 * has run.
 */
public final class LauncherHolder {
    public ResultLauncher launcher;
}
