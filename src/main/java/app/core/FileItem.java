/*
 * Immutable value describing one file entry: the File, a name, a directory flag, the size and the
 * last-modified time. Two items are equal only when all five fields match, and hashCode mixes the
 * same five fields, so equal items hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class FileItem {
    public final File file;
    public final String name;
    public final boolean isDirectory;
    public final long size;
    public final long lastModified;

    public FileItem(File file, String name, boolean z, long j, long j2) {
        this.file = file;
        this.name = name;
        this.isDirectory = z;
        this.size = j;
        this.lastModified = j2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileItem)) {
            return false;
        }
        FileItem item = (FileItem) other;
        if (!Intrinsics.areEqual(this.file, item.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, item.name)) {
            return false;
        }
        return this.isDirectory == item.isDirectory && this.size == item.size && this.lastModified == item.lastModified;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in order (file, name, isDirectory, size, lastModified) with factor 31
        // between steps. Calling file.hashCode() here requires file to be non-null, while equals
        // compares files with null-safe equality.
        return Long.hashCode(this.lastModified) + StringFormat.combineLong(this.size, HashUtil.combineBoolean(HashUtil.combine(this.name, this.file.hashCode() * 31, 31), 31, this.isDirectory), 31);
    }

    @Override
    public final String toString() {
        return "FileItem(file=" + this.file + ", name=" + this.name + ", isDirectory=" + this.isDirectory + ", size=" + this.size + ", lastModified=" + this.lastModified + ")";
    }
}
