/*
 * Keeps the settings screen state in a MutableStateFlow that starts from fixed defaults and is
 * rewritten each time the preferences flow emits. Profile, source and language lists, backup
 * progress and source-refresh messages each live in their own private mutable flow and are exposed
 * read-only. Export and restore move their flow to in-progress at once, then store the
 * BackupManager result from the IO dispatcher, and dismissBackupStatus sets both back to idle. The
 * active profile id is followed by a collector started in init, and the history and cache clearing
 * calls use it.
 */
package app.core

import androidx.lifecycle.viewModelScope
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

/**
 * SettingsViewModel - App settings.
 */
class SettingsViewModel(
    val context: Context,
    val preferencesManager: SettingsRepository,
    profileRepository: ProfileRepository,
    val sourceRepository: SourceRepository2,
    val contentRepository: CategoryProvider,
    val backupManager: BackupManager,
    val licenseChecker: ContentSettings
) : BaseViewModel() {

    /**
     * These defaults only last until preferencesManager.settings first emits; after that, each
     * emission replaces the preferences and uiScale through copy and leaves every other field as
     * it is.
     */
    private val _uiState = MutableStateFlow(
        SettingsUiState(
            Theme.DEFAULT, VideoQuality.AUTO, BufferSize.AUTO, AspectRatio.FILL,
            false, true, false, 3, 1.0f, 1,
            AppLanguage2.SYSTEM, AppLanguage2.SYSTEM, AppLanguage2.SYSTEM, AppLanguage2.SYSTEM, AppLanguage2.NONE,
            SubtitleSize.MEDIUM, SubtitleFont.DEFAULT, SubtitleTextColor.WHITE, SubtitleBackground.SEMI_TRANSPARENT,
            false, false, true, ContentLanguage.ENGLISH, emptySet<AiLanguage>(), FontSize.MEDIUM,
            StartupScreen.HOME, ChannelListStyle.OVERLAY, CategorySortOption.DEFAULT, 5
        )
    )
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    /** The settings state as the settings coroutines write it (SettingsUpdateCoroutine, aiSubtitleToggle). */
    val settingsState: MutableStateFlow<SettingsUiState> get() = _uiState

    /**
     * Each backup flow goes from idle to in-progress to the BackupResult that BackupManager
     * returns, and stays on that result until dismissBackupStatus.
     */
    private val _restoreState = MutableStateFlow<BackupResult>(BackupIdle.INSTANCE)
    val restoreState: StateFlow<BackupResult> = _restoreState.asStateFlow()

    private val _exportState = MutableStateFlow<BackupResult>(BackupIdle.INSTANCE)
    val exportState: StateFlow<BackupResult> = _exportState.asStateFlow()

    // Settings-specific loading indicator for the source refresh
    private val _isRefreshingSources = MutableStateFlow(false)

    private val _profiles = MutableStateFlow(emptyList<Profile>())
    val profiles: StateFlow<List<Profile>> = _profiles.asStateFlow()

    private val _sources = MutableStateFlow(emptyList<PlaylistSource>())
    val sources: StateFlow<List<PlaylistSource>> = _sources.asStateFlow()

    private val _sourceRefreshMessage = MutableStateFlow<String?>(null)
    val sourceRefreshMessage: StateFlow<String?> = _sourceRefreshMessage.asStateFlow()

    private val _languageOptions = MutableStateFlow(emptyList<AppLanguage2>())
    val languageOptions: StateFlow<List<AppLanguage2>> = _languageOptions.asStateFlow()

    // Active profile
    val activeProfile = (profileRepository as ProfileRepository3).observeActiveProfile()
        .stateIn(viewModelScope, CacheTimeouts.createTimeout(2), null)

    /**
     * The value is null until the first collection; because activeProfile itself starts as null,
     * it then reads false until a profile is emitted.
     */
    val isSignedIn = activeProfile.map { profile -> profile != null }
        .stateIn(viewModelScope, CacheTimeouts.createTimeout(2), null)

    /**
     * This stays "default" until activeProfile emits a profile, and goes back to it whenever null
     * is emitted, so clearing history or cache before that acts on "default".
     */
    private var currentProfile: String = "default"

    init {
        viewModelScope.launch {
            // ui_scale is read again from SharedPreferences only on a settings emission, so a
            // change written there shows up with the next preferences update.
            preferencesManager.settings.collect { prefs ->
                _uiState.update { it.copy(preferences = prefs, uiScale = readUiScale()) }
            }
        }
        viewModelScope.launch {
            activeProfile.collect { profile ->
                currentProfile = profile?.id ?: "default"
            }
        }
    }

    override fun onCleared() {}

    /**
     * Mode 0 is Context.MODE_PRIVATE; a missing key yields 1.0f.
     */
    private fun readUiScale(): Float =
        context.getSharedPreferences("settings_prefs", 0).getFloat("ui_scale", 1.0f)

    /**
     * Refreshes the configured sources.
     */
    fun refreshSources() {
        viewModelScope.launch {
            _isRefreshingSources.value = true
            // A message left over from an earlier refresh is cleared, so the UI never shows a
            // stale result while this refresh is running.
            _sourceRefreshMessage.value = null
            try {
                // first() takes one snapshot of the configured sources rather than following later
                // changes.
                val sources = sourceRepository.sources.first()
                val activeSources = sources.filter { !it.isEmpty }
                if (activeSources.isEmpty()) {
                    _sourceRefreshMessage.value = "No playlists configured."
                    // Returning from launch here still runs the finally block, so the refreshing
                    // flag is reset.
                    return@launch
                }
                var synced = 0
                var failed = 0
                // Sources are refreshed one after another, and a failed Result is only counted, so
                // it does not stop the loop.
                for (source in activeSources) {
                    sourceRepository.refreshSource(source.id).fold(
                        onSuccess = { synced++ },
                        onFailure = { failed++ }
                    )
                }
                // With three active sources and one failure, the message is "Updated 2, failed 1";
                // with a single success and no failures, it is "Updated 1 playlist successfully."
                _sourceRefreshMessage.value = if (failed == 0)
                    "Updated $synced ${if (synced == 1) "playlist" else "playlists"} successfully."
                else
                    "Updated $synced, failed $failed"
            } catch (e: Exception) {
                // A thrown exception replaces any per-source count with this single message.
                _sourceRefreshMessage.value = "Failed to update playlists."
            } finally {
                _isRefreshingSources.value = false
            }
        }
    }

    /**
     * Checks the license status.
     */
    fun checkLicense() {
        viewModelScope.launch {
            licenseChecker.checkLicense()
        }
    }

    /**
     * Writes a backup into the given directory.
     */
    fun exportBackup(directory: File, password: String?) {
        // The state is set synchronously before the launch, so observers see it as in-progress
        // before the IO work starts.
        _exportState.value = BackupInProgress.INSTANCE
        viewModelScope.launch(Dispatchers.IO) {
            _exportState.value = backupManager.exportBackup(directory, password)
        }
    }

    /**
     * Restores settings from a backup.
     */
    fun restoreBackup() {
        _restoreState.value = BackupInProgress.INSTANCE
        viewModelScope.launch(Dispatchers.IO) {
            _restoreState.value = backupManager.pickAndRestoreBackup()
        }
    }

    /** Closes the backup status (the status dialog's close). */
    fun dismissBackupStatus() {
        // Both flows are reset together, whichever operation the dialog was showing.
        _exportState.value = BackupIdle.INSTANCE
        _restoreState.value = BackupIdle.INSTANCE
    }

    /**
     * Updates the app interface language.
     */
    fun setAppLanguage(language: AppLanguage2) {
        viewModelScope.launch {
            preferencesManager.setAppLanguage(language)
        }
    }

    /** Deletes the active profile's watch history (the settings' clear-history confirm). */
    fun clearHistory() {
        viewModelScope.launch {
            // This uses the profile id held at the moment of the call; a failure is only logged
            // and leaves the UI state unchanged.
            contentRepository.clearWatchHistory(currentProfile)
                .onFailure { Logger2.logger.error("SettingsViewModel", "Failed to clear watch history", it) }
        }
    }

    /** Empties the active profile's cached content (the settings' clear-cache confirm). */
    fun clearCache() {
        viewModelScope.launch {
            sourceRepository.clearCache(currentProfile)
                .onFailure { Logger2.logger.error("SettingsViewModel", "Failed to clear cache", it) }
        }
    }

    /** Enqueues the forced content re-sync (one unique "resync_content" work, replacing a pending one). */
    fun resync() {
        Logger2.logger.info("SettingsViewModel", "Enqueuing content re-sync worker...")
        val request = androidx.work.OneTimeWorkRequestBuilder<com.cyritix.player.worker.ResyncContentWorker>()
            .setInputData(androidx.work.workDataOf("force_sync" to true))
            .addTag("resync_content")
            .build()
        androidx.work.WorkManager.getInstance(context)
            .enqueueUniqueWork("resync_content", androidx.work.ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        /** Sections for settings mode */
        @JvmField
        val settingsSections = setOf(
            "sources", "profiles",
            "plugins", "parental", "storage",
            "backup", "license"
        )
        /** Help sections */
        @JvmField
        val helpSections = setOf(
            "ai_translation", "guide"
        )
    }
}
