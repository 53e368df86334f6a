/*
 * Reacts to values emitted to it on behalf of a SearchViewModel, with kind choosing the handling.
 * Kind 0 reconciles the pending category with the set of category ids that exist. Any other kind
 * handles voice recognition outcomes: it writes the spoken text into the search query, ranks it
 * against the current focus list, and either opens the best match or raises the no-match flag.
 * Both paths return UnitValue.INSTANCE unless a preferences write suspends.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SearchStateCollector implements ValueCollector {
    public final SearchViewModel viewModel;
    public final int kind;

    @Override
    public final Object emit(final Object o, final SuspendContinuation continuation) {
        switch (this.kind) {
            default: {
                final VoiceRecognitionState state = (VoiceRecognitionState)o;
                // Only results and errors act here; any other recognition state is ignored and
                // returns Unit.
                if (state instanceof VoiceRecognitionResult) {
                    final String spokenText = ((VoiceRecognitionResult)state).text;
                    final SearchViewModel searchViewModel = this.viewModel;
                    final MutableState2 noMatchState = searchViewModel.noMatchState;
                    searchViewModel.searchQueryState.set(spokenText);
                    final List list = (List)searchViewModel.focusState.getValue();
                    // With nothing to rank against, a background task is launched on the view
                    // model's scope instead, and the query text set above stays in place.
                    if (list.isEmpty()) {
                        CoroutineLauncher.launch(DbUtil.scopeOf(searchViewModel), null, null, new BackgroundTaskRunner(3, null, searchViewModel), 3);
                    }
                    else {
                        final List matches = NavigationHelper.rankMatches(spokenText, list, new LabelProvider(20));
                        final MutableState2 resultsState = searchViewModel.resultsState;
                        resultsState.updateState(null, matches);
                        // A match is accepted only when the first ranked item scores at least
                        // 0.85. A top score of 0.9 calls onSearchMatch, while 0.84, or an empty
                        // list, sets noMatchState to true. resultsState is updated before either
                        // outcome.
                        if (matches.isEmpty()) {
                            final Boolean true1 = Boolean.TRUE;
                            noMatchState.updateState(null, true1);
                        }
                        else if (((MatchItem)CollectionUtils3.first(matches)).score >= 0.85f) {
                            searchViewModel.onSearchMatch((MatchItem)CollectionUtils3.first(matches));
                        }
                        else {
                            final Boolean true2 = Boolean.TRUE;
                            noMatchState.updateState(null, true2);
                        }
                    }
                }
                else if (state instanceof VoiceRecognitionError) {
                    CoroutineLauncher.launch(DbUtil.scopeOf(this.viewModel), null, null, new BackgroundTaskRunner(1, null, this.viewModel), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                final KeyValuePair keyValuePair = (KeyValuePair)o;
                final MutableState2 pendingCategoryState = this.viewModel.pendingCategoryState;
                final String categoryId = (String)keyValuePair.key;
                final Iterable iterable = (Iterable)keyValuePair.value;
                final ArrayList ids = new ArrayList<>(SizeUtils.sizeOrDefault(iterable, 10));
                for (final CategoryItem item : (Iterable<CategoryItem>)iterable) {
                    ids.add(item.id);
                }
                // The ids are turned into a set before the membership test below.
                final Set set = CollectionUtils3.toSet(ids);
                Object result = UnitValue.INSTANCE;
                // A null id clears the pending value, writing only if it is not already null. An
                // id that exists is stored only when it differs from the current one. An id
                // missing from the set clears the pending value and also edits the preferences
                // data store.
                if (categoryId == null) {
                    if (pendingCategoryState.getValue() != null) {
                        pendingCategoryState.set(null);
                    }
                }
                else if (set.contains(categoryId)) {
                    if (!Checks.areEqual(pendingCategoryState.getValue(), categoryId)) {
                        pendingCategoryState.updateState(null, categoryId);
                    }
                }
                else {
                    pendingCategoryState.set(null);
                    final Object editResult = PreferencesEditor.edit(this.viewModel.preferencesManager.dataStore, new SaveTokenLambda(17, null, null), continuation);
                    // If the preferences edit suspends, the suspension marker is returned so the
                    // coroutine can resume later; otherwise the branch ends with Unit.
                    if (editResult == CoroutineMarkers.COROUTINE_SUSPENDED) {
                        result = editResult;
                    }
                    if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public SearchStateCollector(final SearchViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
