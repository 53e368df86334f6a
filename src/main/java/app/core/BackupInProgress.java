package app.core;

/** A backup or restore is running. */
public final class BackupInProgress extends BackupResult {
    public static final BackupInProgress INSTANCE = new BackupInProgress();

    private BackupInProgress() {
    }

    @Override
    public final String toString() {
        return "BackupInProgress";
    }
}
