/*
 * Forwards launch to whatever ResultLauncher the holder carries at call time, so a launcher set
 * after construction is used; while that field is null, launch throws IllegalStateException.
 */
package app.core;

public final class ActivityLauncherHolder extends LauncherBase {
    public final LauncherHolder holder;

    public ActivityLauncherHolder(LauncherHolder launcherHolder) {
        this.holder = launcherHolder;
    }

    @Override // app.core.LauncherBase
    public final void launch(Object input) {
        ResultLauncher resultLauncher = this.holder.launcher;
        if (resultLauncher != null) {
            resultLauncher.launch(input);
        } else {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
