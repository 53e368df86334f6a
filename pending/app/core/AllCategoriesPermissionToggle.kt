/*
 * Switches every category of one source in a profile on or off through the view model's permission
 * repository, then reports how it went. If the call succeeds, it logs, emits a status message and
 * passes the current `_loadCount` value plus one to `dispatchInt`. If the call fails, it logs and
 * emits an error event.
 */
package app.core

// mode 0 disallows every category of the source, any other value allows them
suspend fun allCategoriesPermissionToggle(
    viewModel: SourceManagerViewModel,
    profileId: String,
    sourceKey: String,
    mode: Int,
) {
    val result = if (mode == 0) {
        viewModel.profileCategoryPermissionRepository.disallowAllCategoriesForSource(profileId, sourceKey)
    } else {
        viewModel.profileCategoryPermissionRepository.allowAllCategoriesForSource(profileId, sourceKey)
    }
    if (result.isSuccess) {
        // The source name is looked up in the current UI state; when no entry matches, the
        // template prints "null".
        val entry = viewModel.uiState.value.sources.find { it.source.id == sourceKey }
        val sourceName = entry?.source?.name
        if (mode == 0) {
            AppLog.info("ProfilePermissionsVM", "Disallowed all categories for source: $sourceName")
            viewModel.eventChannel.emit(StatusMessage("All categories disabled for $sourceName"))
        } else {
            AppLog.info("ProfilePermissionsVM", "Allowed all categories for source: $sourceName")
            viewModel.eventChannel.emit(StatusMessage("All categories enabled for $sourceName"))
        }
        // For example, a count of 3 is passed on as 4.
        dispatchInt(viewModel._loadCount.value + 1, viewModel._loadCount, null)
    }
    val e = result.exceptionOrNull()
    if (e != null) {
        if (mode == 0) {
            AppLog.error("ProfilePermissionsVM", "Failed to disallow all categories", e)
            // This text is used when the exception has no message.
            viewModel.eventChannel.emit(ErrorState4(e.message ?: "Failed to disable all"))
        } else {
            AppLog.error("ProfilePermissionsVM", "Failed to allow all categories", e)
            viewModel.eventChannel.emit(ErrorState4(e.message ?: "Failed to enable all"))
        }
    }
}
