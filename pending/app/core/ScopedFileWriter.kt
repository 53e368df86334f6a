/*
 * Serializes one value into a file opened through the given file system, refusing once the shared
 * close flag is set, and flushing the handle before both closes.
 */
package app.core

class ScopedFileWriter(
    fileSystem: FileSystemAccess,
    file: FileHandle
) : ScopedWriterBase(fileSystem, file) {

    suspend fun write(value: Any?) {
        if (closeState.closedFlag.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }

        val handle = fileSystem.open(file)
        handle.use {
            handle.sink().buffer().use { sink ->
                StoreSerializer.writeTo(value, sink)
                handle.flush()
            }
        }
    }
}
