package app.core;

/**
 * A launcher handed out by a registry: launch(input) starts the request through launch2.
 */
public abstract class ResultLauncherBase extends LauncherBase {
    @Override
    public void launch(Object input) {
        launch2(input);
    }

    public abstract void launch2(Object input);
}
