package app.core

/**
 * Delays execution, then focuses the first item.
 */
class ReleaseAfterDelayJob(
    private val items: List<FocusRequester>,
    private val variant: Int
) {

    suspend fun run() {
        // Different delay values for each variant
        val delayMs = when (variant) {
            // Variants 0, 1 and 3 wait 150 ms; 2 and any other value wait 200 ms.
            0, 1, 3 -> 150L
            else -> 200L
        }
        AppHelpers.delayFor(delayMs)
        // Only variants 0 and 1 let an exception from the focus request reach the caller.
        if (variant == 0 || variant == 1) {
            focusFirst()
        } else {
            // Variants from 2 on ignore errors from the focus request
            try {
                focusFirst()
            } catch (_: Exception) {
                // Fail silently
            }
        }
    }

    private fun focusFirst() {
        // An empty list leaves focus where it is.
        CollectionUtils3.firstOrNull(items)?.requestFocus()
    }
}
