package app.core

import androidx.compose.foundation.lazy.LazyListState as ProfileRepository
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester as ListScrollState

import kotlinx.coroutines.delay

class FavoriteStateUpdater(
    private val current: Channel?,
    private val previous: Channel?,
    private val items: List<Channel>,
    private val repository: ProfileRepository,
    private val indexState: MutableState<Int>,
    private val listState: ListScrollState
) {

    suspend fun run() {
        val currentId = current?.id ?: return
        // Runs only when the current channel is set and differs from the previous one.
        if (currentId == previous?.id) return

        val index = items.indexOfFirst { channel -> channel.id == currentId }
        // A channel missing from items leaves scroll, index and focus untouched.
        if (index >= 0) {
            repository.scrollTo(index)
            delay(32L)

            indexState.value = index

            runCatching {
                listState.requestFocus()
            }
        }
    }
}

// The list's scroll state and its focus requester: the parameter types above name them
// ProfileRepository and ListScrollState, and the imports point those names at Compose's
// LazyListState and FocusRequester. scrollTo scrolls the list to the item at [index].
private suspend fun ProfileRepository.scrollTo(index: Int) {
    scrollToItem(index)
}
