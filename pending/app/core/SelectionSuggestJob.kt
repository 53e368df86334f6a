package app.core

import android.os.Build
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.withLock

class SelectionSuggestJob(
    private val text: CharSequence,
    private val offsets: TextRange,
    private val holder: SelectionHolder
) {
    /**
     * Returns the classifier's suggested range, not the input offsets, on both paths.
     */
    suspend operator fun invoke(classifier: TextClassifier): TextRange {
        SelectionRequests.warmUp()
        val start = offsets.start
        val end = offsets.end

        // Build the request with the holder's default locales.
        val requestBuilder = SelectionRequests.newRequest(text, start, end).setDefaultLocales(holder.locales())

        // On API 31+ the suggestion can carry a classification.
        if (Build.VERSION.SDK_INT >= 31) {
            SelectionApi.enableClassification(requestBuilder)
        }

        val suggested = classifier.suggestSelection(requestBuilder.build())
        val range = TextRange(suggested.selectionStartIndex, suggested.selectionEndIndex)

        // Without a classification in the suggestion, classify separately.
        if (Build.VERSION.SDK_INT < 31 || suggested.textClassification == null) {
            // The fallback path publishes nothing under the mutex here.
            holder.classifyFallback(text, range, classifier)
            return range
        }

        // Otherwise publish the classification that came with the suggestion.
        holder.mutex.withLock {
            // The null check above makes the non-null assertion hold, and publishing under the
            // mutex serialises writes to the state flow.
            holder.stateFlow.value = SelectionResult(text, range, suggested.textClassification!!)
        }
        return range
    }
}
