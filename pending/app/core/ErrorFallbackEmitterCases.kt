package app.core

// Holding file, out of the build: the modes of ErrorFallbackEmitter that no caller builds (only
// SettingsRepository builds it, with mode 18), moved word for word (modes 17 and 25 stand in
// ErrorFallbackEmitter.kt again). They name view-model states that are not declared
// (FavoriteGroupsUiState with an error parameter, WatchListState, CategoriesError, ProfileError,
// SourcesError, ChannelState).
private suspend fun errorFallbackEmitterCases(mode: Int, collector: kotlinx.coroutines.flow.FlowCollector<Any?>, e: Throwable) {
        when (mode) {
            5 -> { AppLog.logger.w("FavoriteGroupsVM", "Error loading favorite groups", e); collector.emit(FavoriteGroupsUiState(error = e.message)) }
            14 -> { AppLog.logger.w("HomeViewModel", "Failed to load watch list", e); collector.emit(WatchListState(0, emptyList<Any?>(), false)) }
            19 -> { AppLog.logger.w("ProfileDetailsViewModel", "Failed to load categories", e); collector.emit(CategoriesError(e.message ?: "Failed to load categories")) }
            20 -> { AppLog.logger.w("ProfileDetailsViewModel", "Failed to load profile", e); collector.emit(ProfileError(e.message ?: "Failed to load profile")) }
            21 -> { AppLog.logger.w("ProfileDetailsViewModel", "Failed to load sources", e); collector.emit(SourcesError(e.message ?: "Failed to load sources")) }
            22 -> { AppLog.logger.w("ProfilePermissionsVM", "Error loading permissions", e); collector.emit(ChannelState(error = e.message, isLoading = false)) }
        }
}
