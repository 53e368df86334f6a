/*
 * Runs one of several suspend jobs for a SearchViewModel, chosen by the constructor's index.
 * Depending on the index, it streams option and category pairs or voice-recognition state into a
 * SearchStateCollector, resets the search after a two-second delay, or starts voice recognition in
 * the app's language.
 */
package app.core

import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class BackgroundTaskRunner(
    private val caseIndex: Int,
    private val owner: SearchViewModel
) {

    suspend fun run() {
        val viewModel = owner
        // Indexes 1 and 3 behave the same way. Any index outside 0 to 3 takes the voice-start
        // branch, so 7, for example, starts recognition.
        when (caseIndex) {
            0 -> {
                // Pairs the latest values of both flows and hands them to the collector
                val optionsFlow = viewModel.displayOptions
                val categoriesFlow = viewModel.defaultCategories
                val collector = SearchStateCollector(viewModel, 0)
                // combine emits only after both flows have produced a value, and then again on
                // each change of either flow.
                combine(optionsFlow, categoriesFlow) { options, categories -> options to categories }.collect(collector)
            }
            1 -> {
                // delay suspends without blocking and can be cancelled, so cancelling this job
                // within two seconds skips resetSearch.
                delay(2000L)
                viewModel.resetSearch()
            }
            2 -> {
                // Collecting a state flow never completes
                viewModel.voiceRecognitionManager.state.collect(SearchStateCollector(viewModel, 1))
            }
            3 -> {
                delay(2000L)
                viewModel.resetSearch()
            }
            else -> {
                val languageFlow = viewModel.preferencesManager.appLanguage
                // first() reads the preference once, so a later language change does not restart
                // recognition with a new locale.
                val languageTag = languageFlow.first()
                // The tag "system" maps to the device default locale; any other tag, such as
                // "de-DE", is parsed by forLanguageTag.
                val locale: Locale = if (languageTag == "system") {
                    Locale.getDefault()
                } else {
                    Locale.forLanguageTag(languageTag)
                }
                val voiceManager = viewModel.voiceRecognitionManager
                voiceManager.start(locale)
            }
        }
    }
}
