package app.core;

/** Nothing has been backed up or restored yet. */
public final class BackupIdle extends BackupResult {
    public static final BackupIdle INSTANCE = new BackupIdle();

    private BackupIdle() {
    }

    @Override
    public final String toString() {
        return "BackupIdle";
    }
}
