/*
 * A single suspending function whose behaviour is picked by variant. Variant 0 waits out frames
 * until its scope stops being active. Variant 1 emits one Boolean. Variants 2 to 4 write
 * initialAdjustment into a preference. Any other variant refreshes a Date state every second.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.datastore.preferences.core.MutablePreferences
import androidx.paging.RemoteMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import java.util.Date

class ContinuationBlock(
    private val variant: Int,
    private val initialAdjustment: Int = 0,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as CoroutineScope
                // Waits one frame per loop pass and returns Unit once the scope is no longer
                // active.
                while (scope.coroutineContext.isActive) {
                    withFrameNanos { }
                }
                return Unit
            }

            1 -> {
                val currentValueFlow = p1 as FlowCollector<Boolean>
                // No initialize action is available, so this always emits false.
                val action: RemoteMediator.InitializeAction? = null
                currentValueFlow.emit(action == RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH)
                return Unit
            }

            2 -> {
                val prefs = p1 as MutablePreferences
                prefs[PreferenceKeys.EPG_DAYS_TO_LOAD] = initialAdjustment
                return Unit
            }

            3 -> {
                val prefs = p1 as MutablePreferences
                // Only the sync interval is clamped, so 0 is stored as 1 and 15 as 10. The other
                // two preferences store initialAdjustment unchanged.
                prefs[PreferenceKeys.SYNC_INTERVAL_DAYS] = initialAdjustment.coerceIn(1, 10)
                return Unit
            }

            4 -> {
                val prefs = p1 as MutablePreferences
                prefs[PreferenceKeys.EPG_FONT_SIZE] = initialAdjustment
                return Unit
            }

            else -> {
                val time = p1 as MutableState<Date>
                // This loop never ends normally. It stops only when the coroutine is cancelled,
                // because delay then throws.
                while (true) {
                    time.value = Date()
                    delay(1000L)
                }
            }
        }
    }
}
