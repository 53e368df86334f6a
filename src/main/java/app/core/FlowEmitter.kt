package app.core

import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One collector serves several flows. caseIndex picks the branch in emit, and target and source
 * are cast to whatever that branch expects, so a mismatched pair fails with ClassCastException at
 * the first emission.
 */
class FlowEmitter(
    val caseIndex: Int,
    val target: Any?,
    val source: Any?
) : FlowCollector<Any?> {

    // The members and cases that no caller builds (the FlowEmitters built are case 5, by
    // MovieDetailViewModel, case 7, by loadSourceItems, and case 11, by PlayerActionJob) stand in
    // FlowEmitterCases.kt, out of the build.

    // Completes the QR setup once more items than before have arrived.
    suspend fun onItemsLoaded(list: List<Any?>) {
        val viewModel = source as SetupViewModel
        val lastCount = target as Ref.IntRef
        // Only a strictly larger, non-empty list counts as new items. An equal, shorter or empty
        // list just records its size, so a shrink and then regrowth triggers again. For example,
        // sizes 3 then 3 do nothing, while 3 then 4 proceeds.
        if (list.isEmpty() || list.size <= lastCount.element) {
            lastCount.element = list.size
            return
        }
        // lastCount is updated on every path, so the next comparison is always against the latest
        // size.
        if (viewModel.uiState.value.currentStep != SetupStep.QR_SETUP) {
            lastCount.element = list.size
            return
        }
        // The wizard's end (the set-up completed, the step COMPLETION) syncs the sources that
        // arrived: the list is in the order the sources were added, so they are its last ones.
        viewModel.finishSetup(list.drop(lastCount.element).map { (it as Source).id })
        lastCount.element = list.size
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            1 -> {
                val interaction = value as Interaction
                val focusInteractions = target as ArrayList<Any?>
                // The state stays true while at least one Focus is outstanding.
                if (interaction is FocusInteraction.Focus) {
                    focusInteractions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    // Unfocus removes the Focus it pairs with. An Unfocus whose Focus was never
                    // added leaves the list unchanged.
                    focusInteractions.remove(interaction.focus)
                }
                (source as MutableState<Boolean>).value = focusInteractions.isNotEmpty()
            }
            5 -> {
                val collector = target as FlowCollector<Any?>
                val movies = value as List<Movie>
                // The current movie is dropped before take(10), so up to ten other movies remain.
                val related = movies.filter { it.id != (source as MovieDetailViewModel).movieId }.take(10)
                val message = "[MovieDetailViewModel] Found ${movies.size} movies in category, ${related.size} related (excluding current)"
                AppLog.log(message)
                collector.emit(if (related.isEmpty()) EmptyMovieList else MoviesSuccess(related))
            }
            7 -> onItemsLoaded(value as List<Any?>)
            11 -> {
                // Sorted by season, then by episode within a season. sortedWith is stable, so
                // equal pairs keep their input order.
                val sortedEpisodes = (value as List<Episode>).sortedWith(
                    compareBy({ it.seasonNumber }, { it.episodeNumber })
                )
                (target as PlayerViewModel).episodes.value = sortedEpisodes
                AppLog.log("PlayerViewModel", "Loaded ${sortedEpisodes.size} episodes for series ${source as String}")
            }
            else -> throw IllegalArgumentException("FlowEmitter case $caseIndex")
        }
    }
}
