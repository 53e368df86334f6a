package app.core;

import java.util.Objects;

/** A restore that completed; metadata describes the restored backup. */
public final class RestoreSuccess extends BackupResult {
    public final BackupMetadata metadata;

    public RestoreSuccess(BackupMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RestoreSuccess && Objects.equals(metadata, ((RestoreSuccess) obj).metadata));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(metadata);
    }

    @Override
    public final String toString() {
        return "RestoreSuccess(metadata=" + metadata + ")";
    }
}
