package app.core

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

// Functions of SuspendTask.kt that nothing calls, moved here: a Room transaction runner (TransactionDatabase,
// TransactionElement) and SettingsViewModel's restore-and-export (exportBackup, BackupResult, _settingsState),
// which read names the first commit does not declare. This file stays out of the build (pending/).

suspend fun CoroutineScope.runWithContext(
    database: TransactionDatabase,
    continuation: CancellableContinuation<Any?>,
    block: suspend CoroutineScope.() -> Any?
) {
    // Reusing the caller's interceptor keeps the block on the same dispatcher.
    val interceptor = this.coroutineContext[ContinuationInterceptor]!!
    val transactionElement = TransactionElement(interceptor)
    // Marks the running thread with an id tied to this transaction element
    val threadLocalElement = database.transactionIdLocal.asContextElement(System.identityHashCode(transactionElement))
    val context = interceptor + transactionElement + threadLocalElement
    try {
        val result = withContext(context, block)
        // Resumes only after block returns; an exception cancels the continuation with it instead.
        continuation.resume(result)
    } catch (ex: Throwable) {
        continuation.cancel(ex)
    }
}

suspend fun SettingsViewModel.restoreAndExport(backupFile: File, passphrase: String?) {
    _settingsState.value = RestoreState.Loading
    // Locale.US keeps the timestamp digits ASCII whatever the device locale is.
    val fileName = "cyritix_backup_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())}.slbackup"
    val outputFile = File(backupFile, fileName)

    Logger.debug("SettingsViewModel", "Creating backup to file: ${outputFile.absolutePath}")

    // A blank passphrase is passed as null, the same as none.
    val existingPassphrase = if (!passphrase.isNullOrBlank()) passphrase else null
    val result = withContext(Dispatchers.IO) {
        backupManager.exportBackup(outputFile, existingPassphrase)
    }
    when (result) {
        is BackupResult.Success -> {
            Logger.debug("SettingsViewModel", "Backup created successfully: ${outputFile.absolutePath}")
            _settingsState.value = RestoreState.BackupSuccess(result.metadata)
        }
        is BackupResult.Failure -> {
            Logger.error("SettingsViewModel", "Backup failed: ${result.message}")
            _settingsState.value = RestoreState.BackupFailure(result.message)
        }
    }
}
