package app.core;

/**
 * The state of a backup or restore as the settings screen draws it (BackupStatusContent): idle,
 * in progress, done (BackupSuccess, RestoreSuccess), failed, or waiting for the backup's password.
 */
public abstract class BackupResult {
    public BackupResult() {
    }
}
