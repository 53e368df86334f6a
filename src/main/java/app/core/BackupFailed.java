package app.core;

import java.util.Objects;

/** A backup or restore that failed; reason is shown in the status text. */
public final class BackupFailed extends BackupResult {
    public final String reason;

    public BackupFailed(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BackupFailed && Objects.equals(reason, ((BackupFailed) obj).reason));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(reason);
    }

    @Override
    public final String toString() {
        return "BackupFailed(reason=" + reason + ")";
    }
}
