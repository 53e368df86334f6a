/*
 * Wraps another FileSystem and hands every operation to delegate, with three changes. list copies
 * the delegate's paths into a new ArrayList and sorts that copy with ListUtils.sort before
 * returning it. metadataOrNull returns null or the delegate's metadata as is, except that metadata
 * with a symlink target is rebuilt into a new FileMetadata with the same field values. sink first
 * creates the file's parent directories, so the caller does not have to create them before
 * writing.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ForwardingFileSystem extends FileSystem {
    public final FileSystem delegate;

    public ForwardingFileSystem(FileSystem delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Sink appendingSink(Path file) {
        return this.delegate.appendingSink(file);
    }

    @Override
    public final void atomicMove(Path source, Path target) {
        this.delegate.atomicMove(source, target);
    }

    @Override
    public final void createDirectory(Path dir) {
        this.delegate.createDirectory(dir);
    }

    @Override
    public final void delete(Path path) {
        this.delegate.delete(path);
    }

    @Override
    public final List list(Path dir) {
        // The cast assumes the delegate's list yields Path elements. Because only the copy is
        // sorted, the delegate's own list is never reordered.
        Iterable<Path> paths = (Iterable<Path>) this.delegate.list(dir);
        List result = new ArrayList();
        for (Path path : paths) {
            result.add(path);
        }
        ListUtils.sort(result);
        return result;
    }

    @Override
    public final FileMetadata metadataOrNull(Path path) {
        FileMetadata metadata = this.delegate.metadataOrNull(path);
        // A null result from the delegate passes straight through.
        if (metadata == null) {
            return null;
        }
        Path symlinkTarget = (Path) metadata.symlinkTarget;
        if (symlinkTarget == null) {
            return metadata;
        }
        boolean isRegularFile = metadata.isRegularFile;
        boolean isDirectory = metadata.isDirectory;
        Long size = (Long) metadata.size;
        Long createdAt = (Long) metadata.createdAtMillis;
        Long modifiedAt = (Long) metadata.lastModifiedAtMillis;
        Long accessedAt = (Long) metadata.lastAccessedAtMillis;
        Map extras = (Map) metadata.extras;
        return new FileMetadata(isRegularFile, isDirectory, symlinkTarget, size, createdAt, modifiedAt, accessedAt, extras);
    }

    @Override
    public final FileHandle openReadOnly(Path file) {
        return this.delegate.openReadOnly(file);
    }

    @Override
    public final FileHandle openReadWrite(Path file) {
        return this.delegate.openReadWrite(file);
    }

    @Override
    public final Sink sink(Path file) {
        Path parent = file.parent();
        // When parent() returns null, no directories are created and the sink is opened directly.
        if (parent != null) {
            createDirectories(parent);
        }
        return this.delegate.sink(file);
    }

    @Override
    public final Source source(Path file) {
        return this.delegate.source(file);
    }

    @Override
    public final String toString() {
        // Builds the simple class name followed by the delegate's string in parentheses, as in
        // ForwardingFileSystem(<delegate text>).
        return Reflection.FACTORY.classFor(ForwardingFileSystem.class).simpleName() + "(" + this.delegate + ")";
    }
}
