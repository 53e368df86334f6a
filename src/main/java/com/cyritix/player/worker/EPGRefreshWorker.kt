/*
 * A WorkManager coroutine worker that refreshes EPG data for every auto-sync source of the
 * "default" profile. doWork first reads the EPG-enabled setting and returns success with no work
 * if it is off. Otherwise refreshEPGForAllSources syncs each source in turn, with a program limit
 * derived from the configured day count, and tallies successes and failures. It then stores the
 * current time as the last EPG sync. Thrown exceptions and runs where every source failed go to
 * handleFailure, which chooses between retry and failure from runAttemptCount. Since the
 * constructor takes extra dependencies, the worker must be created through a custom WorkerFactory.
 */
package com.cyritix.player.worker

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import app.core.AppLog
import app.core.ContentSource
import app.core.ContentResult
import app.core.ContentResult.Failure
import app.core.RemoteApiClient
import app.core.PreferenceKeys
import app.core.SettingsRepository
import app.core.epgDaysToLoad
import app.core.epgEnabled
import androidx.datastore.preferences.core.Preferences
import app.core.ContentResult.Success
import app.core.ConfigMapper

/**
 * EPG Refresh Worker — автоматически обновляет EPG данные для всех активных плейлистов.
 */
class EPGRefreshWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val contentGateway: ContentSource,
    private val sourceDao: RemoteApiClient,
    private val preferencesManager: SettingsRepository,
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        const val WORK_NAME = "epg_refresh"
        private const val TAG = "EPGRefreshWorker"
        /**
         * runAttemptCount starts at 0, so runs 0, 1 and 2 can ask for a retry and run 3 fails.
         * That is up to four runs in total.
         */
        private const val MAX_RETRY_ATTEMPTS = 3
    }

    override suspend fun doWork(): Result {
        AppLog.d(TAG, "Starting EPG refresh worker...")

        // Проверяем, что EPG включен в настройках
        val epgEnabled = preferencesManager.epgEnabled.first()
        if (!epgEnabled) {
            AppLog.d(TAG, "EPG is disabled in settings, skipping refresh")
            return Result.success()
        }

        // Any exception from syncing or from the DataStore edit is turned into a retry or failure
        // result instead of propagating.
        return try {
            refreshEPGForAllSources()
        } catch (e: Exception) {
            AppLog.e(TAG, "EPG refresh failed with exception", e)
            handleFailure()
        }
    }

    /**
     * Обновляет EPG для всех активных плейлистов с autoSync=true
     */
    private suspend fun refreshEPGForAllSources(): Result {
        // Получаем количество дней EPG из настроек
        val daysToLoad = preferencesManager.epgDaysToLoad.first()
        // For example, daysToLoad = 3 gives a limit of 144 programs per source.
        val epgLimit = daysToLoad * 48 // 48 программ в день (30-минутные интервалы)

        AppLog.d(TAG, "EPG settings: daysToLoad=$daysToLoad, epgLimit=$epgLimit")

        // first() takes only the current snapshot of the source list; sources without autoSync are
        // dropped before mapping.
        val sources = sourceDao.getSourcesByProfile("default").first()
            .filter { it.autoSync }
            .map { ConfigMapper.toSource(it) }

        if (sources.isEmpty()) {
            AppLog.d(TAG, "No active sources with autoSync enabled, skipping EPG refresh")
            // With no sources the run succeeds, but the last sync time is left unchanged.
            return Result.success()
        }

        AppLog.d(TAG, "Refreshing EPG for ${sources.size} sources")

        var totalPrograms = 0
        var successCount = 0
        var failureCount = 0

        for (source in sources) {
            AppLog.d(TAG, "Refreshing EPG for source: ${source.name}")

            // Sources are synced one after another, and a failing source does not stop the loop.
            val result = contentGateway.syncEpg(source.id, epgUrl = null, limit = epgLimit)

            when (result) {
                is Success -> {
                    // A success with null data counts as zero programs, but it still counts as a
                    // success.
                    val cnt = result.data ?: 0
                    successCount++
                    totalPrograms += cnt
                    AppLog.d(TAG, "EPG refreshed for ${source.name}: $cnt programs")
                }
                is Failure -> {
                    failureCount++
                    AppLog.w(TAG, "EPG refresh failed for ${source.name}")
                }
                // A sync call returns a result, never Loading.
                ContentResult.Loading -> Unit
            }
        }

        AppLog.d(TAG, "EPG refresh completed: $totalPrograms programs from $successCount/${sources.size} sources")

        // Если все источники не обновились — считаем это ошибкой для retry
        // Если хотя бы 1 обновлен успешно — считаем частичным успехом
        if (failureCount != 0 && successCount <= 0) {
            return handleFailure()
        }

        // Обновляем время последней синхронизации
        val currentTimeMillis = System.currentTimeMillis()
        // Stores epoch milliseconds under LAST_EPG_SYNC_TIME, with the key cast to a Long key.
        preferencesManager.dataStore.edit { prefs ->
            @Suppress("UNCHECKED_CAST")
            prefs[PreferenceKeys.LAST_EPG_SYNC_TIME as Preferences.Key<Long>] = currentTimeMillis
        }
        AppLog.d(TAG, "EPG last sync time updated")

        return Result.success()
    }

    /**
     * Обрабатывает ошибку с логикой retry
     */
    private fun handleFailure(): Result {
        // WorkManager автоматически увеличивает runAttemptCount
        // После MAX_RETRY_ATTEMPTS (3) попыток возвращается failure()
        return if (runAttemptCount < MAX_RETRY_ATTEMPTS) {
            // The logged attempt number is runAttemptCount + 1, so the first retry logs 1/3.
            AppLog.d(TAG, "Retrying EPG refresh (attempt ${runAttemptCount + 1}/$MAX_RETRY_ATTEMPTS)")
            Result.retry()
        } else {
            AppLog.e(TAG, "EPG refresh failed after $MAX_RETRY_ATTEMPTS attempts")
            Result.failure()
        }
    }
}
