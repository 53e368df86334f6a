package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The paging differ's gate: [isGated] is true while an item is being read, and load states wait
 * until it turns false again (see GatedFlowCollector).
 */
class CacheRequest {
    val isGated: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
