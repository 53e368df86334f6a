/*
 * A successful backup outcome carrying non-null BackupMetadata. Equality, hash code and text form
 * all come only from that metadata.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class BackupSuccess extends BackupResult {
    public final BackupMetadata metadata;

    public BackupSuccess(BackupMetadata backupMetadata) {
        super();
        // Rejecting null here lets hashCode dereference the field without a check.
        Intrinsics.checkNotNullParameter(backupMetadata, "metadata");
        this.metadata = backupMetadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also returns false when obj is null.
        if (!(obj instanceof BackupSuccess)) {
            return false;
        }
        BackupSuccess backupSuccess = (BackupSuccess) obj;
        // Two successes are equal exactly when their metadata objects are equal.
        if (!Intrinsics.areEqual(this.metadata, backupSuccess.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.metadata.hashCode();
    }

    @Override
    public final String toString() {
        return "BackupSuccess(metadata=" + this.metadata + ")";
    }
}
