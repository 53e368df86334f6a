package app.core

import android.content.Context
import android.os.Build
import com.cyritix.core.database.CyriTixDatabase
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

class BackupManager(
    private val context: Context,
    private val database: CyriTixDatabase
) {
    /**
     * Metadata from backups that carry extra fields still decodes instead of failing.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Writes the backup zip: metadata.json + cyritix.db + WAL files +
     * DataStore preferences file.
     */
    fun writeBackup(metadata: BackupMetadata, output: File) {
        // The zip is complete only once this block closes the stream; metadata.json is always
        // written first.
        ZipOutputStream(output.outputStream()).use { zip ->
            val metadataBytes = json.encodeToString(BackupMetadata.serializer(), metadata).toByteArray(Charsets.UTF_8)
            zip.putNextEntry(ZipEntry("metadata.json"))
            zip.write(metadataBytes)
            zip.closeEntry()

            val dbFile = context.getDatabasePath(DATABASE_FILE)
            // A write transaction keeps other connections from committing while the files are copied.
            if (dbFile.exists()) database.runInTransaction(Runnable {
                zip.putNextEntry(ZipEntry("cyritix.db"))
                dbFile.inputStream().use { input -> input.copyTo(zip) }
                zip.closeEntry()

                // Bundle the WAL and SHM sidecar files next to the database.
                val walFile = File(dbFile.path + "-wal")
                // Copying the WAL keeps committed pages not yet checkpointed into the main file.
                // It is skipped when absent, e.g. right after a checkpoint.
                if (walFile.exists()) {
                    zip.putNextEntry(ZipEntry("cyritix.db-wal"))
                    walFile.inputStream().use { input -> input.copyTo(zip) }
                    zip.closeEntry()
                }
                val shmFile = File(dbFile.path + "-shm")
                if (shmFile.exists()) {
                    zip.putNextEntry(ZipEntry("cyritix.db-shm"))
                    shmFile.inputStream().use { input -> input.copyTo(zip) }
                    zip.closeEntry()
                }
            })

            // Include the DataStore preferences file.
            val prefsFile = File(context.filesDir, "datastore/cyritix_preferences.preferences_pb")
            // Skipped when preferences have never been written, so a backup may hold only metadata
            // and the database.
            if (prefsFile.exists()) {
                zip.putNextEntry(ZipEntry("cyritix_preferences.preferences_pb"))
                prefsFile.inputStream().use { input -> input.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }

    /**
     * Parses a backup zip and writes db + preferences directly from the zip stream.
     */
    @Throws(IOException::class, BackupException::class)
    fun restoreBackup(zipFile: File): BackupMetadata {
        // Close the database before its files are replaced on disk.
        if (database.isOpen) {
            database.close()
        }

        // Stays null unless an entry named metadata.json is read; this is checked only after every
        // entry is processed.
        var metadata: BackupMetadata? = null

        ZipInputStream(zipFile.inputStream()).use { stream ->
            var entry = stream.nextEntry
            while (entry != null) {
                // Entries with other names are not read; nextEntry skips their remaining bytes.
                when (entry.name) {
                    "metadata.json" -> {
                        val jsonStr = stream.readBytes().toString(Charsets.UTF_8)
                        metadata = json.decodeFromString(BackupMetadata.serializer(), jsonStr)
                    }

                    "cyritix.db" -> {
                        val dbFile = context.getDatabasePath(DATABASE_FILE)
                        // Old sidecar files are removed so SQLite cannot apply a stale WAL or
                        // journal to the restored file.
                        dbFile.delete()
                        File(dbFile.path + "-wal").delete()
                        File(dbFile.path + "-shm").delete()
                        File(dbFile.path + "-journal").delete()
                        dbFile.parentFile?.mkdirs()
                        // copyTo stops at the end of the current entry, not the end of the zip.
                        FileOutputStream(dbFile).use { output -> stream.copyTo(output) }
                        AppLog.i("BackupManager", "Database restored directly from ZIP stream")
                    }

                    // The sidecars written beside the database hold its committed pages not yet
                    // checkpointed: they go back beside it.
                    "cyritix.db-wal", "cyritix.db-shm" -> {
                        val sidecar = File(context.getDatabasePath(DATABASE_FILE).path + entry.name.removePrefix("cyritix.db"))
                        FileOutputStream(sidecar).use { output -> stream.copyTo(output) }
                    }

                    "cyritix_preferences.preferences_pb" -> {
                        val prefsDir = File(context.filesDir, "datastore")
                        prefsDir.mkdirs()
                        val prefsFile = File(prefsDir, "cyritix_preferences.preferences_pb")
                        FileOutputStream(prefsFile).use { output -> stream.copyTo(output) }
                        AppLog.i("BackupManager", "Preferences restored directly from ZIP stream")
                    }
                }
                entry = stream.nextEntry
            }
        }
        // By this point the database and preferences may already have been overwritten.
        return metadata ?: throw BackupException("Missing metadata in backup")
    }

    suspend fun collectMetadata(): BackupMetadata {
        // A failed lookup and a null versionName both become "unknown".
        val appVersion = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        } ?: "unknown"

        val profileCount = database.profileDao.countProfiles()
        // first() takes the current value from each flow, so these counts are a one-time snapshot.
        val sourceCount = database.remoteApiClient.getAllSources().first().size
        val channelCount = countRows("channels")
        val movieCount = countRows("movies")
        val seriesCount = countRows("series")

        return BackupMetadata(
            createdAtEpochMillis = System.currentTimeMillis(),
            appVersion = appVersion,
            deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}",
            profileCount = profileCount,
            sourceCount = sourceCount,
            channelCount = channelCount,
            movieCount = movieCount,
            seriesCount = seriesCount
        )
    }

    /** Rows in one content table (channels, movies, series) of all sources. */
    private suspend fun countRows(table: String): Int =
        DaoQueries.read(database, "SELECT COUNT(*) FROM $table") { if (it.moveToFirst()) it.getInt(0) else 0 }

    /**
     * Writes a backup of the database and the settings into [directory] as a timestamped
     * ".slbackup" file and reports the outcome as the settings screen's backup status (BackupResult).
     * [password] protection needs the backup cipher, which is not part of this build yet: the
     * file is written unencrypted.
     */
    suspend fun exportBackup(directory: File, password: String?): BackupResult = try {
        val metadata = collectMetadata()
        directory.mkdirs()
        val stamp = java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.US).format(java.util.Date(metadata.createdAtEpochMillis))
        val output = File(directory, "cyritix_backup_$stamp.slbackup")
        writeBackup(metadata, output)
        AppLog.i("BackupManager", "Backup written to ${output.absolutePath}")
        BackupSuccess(metadata)
    } catch (e: Exception) {
        AppLog.i("BackupManager", "Backup failed: ${e.message}")
        BackupFailed("${e.message}")
    }

    /**
     * Picks the newest ".slbackup" file in the places the app writes backups to (its external and
     * private files folders) and restores it; the shared Downloads folder, where any app may put
     * one, is not read.
     */
    fun pickAndRestoreBackup(): BackupResult {
        val seen = LinkedHashSet<String>()
        val found = ArrayList<BackupFileInfo>()
        scanBackupFiles(seen, found, context.getExternalFilesDir(null))
        scanBackupFiles(seen, found, context.filesDir)
        val newest = found.maxByOrNull { it.lastModified } ?: return BackupFailed("No backup file found")
        return try {
            RestoreSuccess(restoreBackup(newest.file))
        } catch (e: Exception) {
            AppLog.i("BackupManager", "Restore failed: ${e.message}")
            BackupFailed("${e.message}")
        }
    }

    companion object {
    /** The database's file, as the component's Room builder names it (kept as "cyritix.db" in the zip). */
    const val DATABASE_FILE = "mediaapp.db"

    /**
     * Scans [dir] non-recursively for files ending in ".slbackup", appending any
     * new (not already in [seen]) entries to [out]. Silently skips the directory
     * if it does not exist; logs and continues if it is unreadable.
     */
    @JvmStatic
    fun scanBackupFiles(seen: LinkedHashSet<String>, out: ArrayList<BackupFileInfo>, dir: File?) {
        // A null, missing or non-directory path returns without touching out.
        if (dir == null || !dir.exists() || !dir.isDirectory) return
        try {
            // listFiles returns null on an I/O error, which is treated as an empty directory.
            dir.listFiles()?.forEach { file ->
                if (file.isFile && file.extension.equals("slbackup", ignoreCase = true) && seen.add(file.absolutePath)) {
                    out.add(BackupFileInfo(file, file.name, file.length(), file.lastModified()))
                }
            }
        } catch (e: Exception) {
            AppLog.i("BackupManager", "Cannot scan directory: ${dir.absolutePath}: ${e.message}")
        }
    }
}
}
