package app.core

import android.content.Context
import android.opengl.GLSurfaceView

/**
 * Shared callback for several lazy grids, lazy lists, a box layout, a video sink and a settings menu.
 * [caseIndex] selects which of these it serves.
 */
class LazyContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val caseIndex: Int
) : UnaryFunction, ex2 {

    // Settings menu actions
    constructor(
        onBackupNow: Callback,
        onRestoreBackup: Callback,
        settingsViewModel: SettingsViewModel,
        showClearCacheDialog: StateHolder,
        showClearHistoryDialog: StateHolder,
        showResyncDialog: StateHolder
    ) : this(settingsViewModel, showClearCacheDialog, showClearHistoryDialog, showResyncDialog, onBackupNow, onRestoreBackup, 3)

    /**
     * The type of input depends on caseIndex: GridItemScope for 0, PlacementContext for 1,
     * VideoGlSurfaceView for 2, SettingItem for 3, and ListItemScope for 4 and 5. A wrong pairing
     * fails with a ClassCastException at the first cast. Every case ends by yielding
     * UnitValue.INSTANCE.
     * The cases that no caller in the build makes (0, 1, 2, 4, and 5 of ProfileEditContent, which
     * stays pending) stand in LazyContentLambdaCases.kt (pending/).
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            3 -> {
                val onBackupNow = fifth as Callback
                val onRestoreBackup = sixth as Callback
                val settingsViewModel = first as SettingsViewModel
                val showClearCacheDialog = second as StateHolder
                val showClearHistoryDialog = third as StateHolder
                val showResyncDialog = fourth as StateHolder
                val action = input as SettingItem
                val key = action.id
                // Only the five keys below have any effect, and any other key calls nothing. The
                // three clearing and resync keys only raise a dialog flag here, while backup and
                // restore run their callbacks at once.
                when (key) {
                    "clear_history" -> showClearHistoryDialog.setValue(true)
                    "clear_cache" -> showClearCacheDialog.setValue(true)
                    "resync" -> showResyncDialog.setValue(true)
                    "backup_now" -> onBackupNow.invoke()
                    "restore_backup" -> onRestoreBackup.invoke()
                    else -> when (key) {
                        "clear_history" -> settingsViewModel.clearHistory()
                        "clear_cache" -> settingsViewModel.clearCache()
                        "resync" -> settingsViewModel.resync()
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException()
        }
        return UnitValue.INSTANCE
    }
}