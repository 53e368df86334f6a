package app.core;

/** The backup is password protected and no (or a wrong) password was given. */
public final class RestorePasswordRequired extends BackupResult {
    public static final RestorePasswordRequired INSTANCE = new RestorePasswordRequired();

    private RestorePasswordRequired() {
    }

    @Override
    public final String toString() {
        return "RestorePasswordRequired";
    }
}
