/*
 * Immutable value describing one backup file: its File, name, size and last-modified time, with
 * equality, hashing and text output over all four fields.
 */
package app.core;

import java.io.File;
import java.util.Objects;

public final class BackupFileInfo {
    public final File file;
    public final long lastModified;
    public final String name;
   public final long size;

    public BackupFileInfo(File file, String name, long size, long lastModified) {
        this.file = file;
        this.name = name;
        this.size = size;
        this.lastModified = lastModified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupFileInfo)) {
            return false;
        }
        BackupFileInfo backupFileInfo = (BackupFileInfo) obj;
        // All four fields must match; keep this in step with hashCode.
        return Objects.equals(file, backupFileInfo.file) && Objects.equals(name, backupFileInfo.name) && size == backupFileInfo.size && lastModified == backupFileInfo.lastModified;
    }

    @Override
    public final int hashCode() {
        // Chains file, name and size with multiplier 31, then adds the lastModified hash;
        // file.hashCode() is called directly, so a null file makes hashCode throw even though
        // equals accepts it.
        return Long.hashCode(lastModified) + LongHashUtil.addLongHash(size, HashUtil.addHash(name, file.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "BackupFileInfo(file=" + file + ", name=" + name + ", size=" + size + ", lastModified=" + lastModified + ")";
    }
}
