package app.core

import androidx.compose.ui.semantics.CollectionInfo

/**
 * The scroll state that a lazy layout's semantics node ([ScrollableLayoutNode]) reads: Compose
 * foundation's own LazyLayoutSemanticState is internal to that library.
 */
interface LazyLayoutSemanticState {
    val scrollOffset: Float
    val maxScrollOffset: Float
    val viewport: Int
    val contentPadding: Int

    fun collectionInfo(): CollectionInfo

    suspend fun scrollToIndex(index: Int)
}
