/*
 * A parameterless callback bound to a MovieDetailViewModel. caseIndex picks one of five actions:
 * reset pending flags, clear two loading flags, count a sync attempt and refresh, or launch a
 * watch-toggle task in one of two modes. Each action returns Unit.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ViewModelAction implements Callback {
    public final int caseIndex;
    public final MovieDetailViewModel viewModel;

    public ViewModelAction(MovieDetailViewModel movieDetailViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = movieDetailViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.viewModel.resetPendingFlags();
                return Unit.INSTANCE;
            // Sets both the favourite and watch-list loading states back to false.
            case 1: {
                MovieDetailViewModel model = this.viewModel;
                Boolean bool = false;
                MutableState favoriteLoading = model.getFavoriteLoading();
                favoriteLoading.getClass();
                favoriteLoading.setValue(bool);
                MutableState watchListLoading = model.getWatchListLoading();
                watchListLoading.getClass();
                watchListLoading.setValue(bool);
                return Unit.INSTANCE;
            }
            case 2: {
                MovieDetailViewModel model = this.viewModel;
                MutableState syncAttempts = model.getSyncAttempts();
                // The attempt counter goes up before refresh runs, so anything reading it during
                // the reload sees the new count.
                syncAttempts.setValue(((Number) syncAttempts.getValue()).intValue() + 1);
                // The load is the view model's own (DetailLoader.Movie through refresh).
                model.refresh();
                return Unit.INSTANCE;
            }
            case 3: {
                MovieDetailViewModel model = this.viewModel;
                // Launches MovieWatchToggleTask in mode 2 on the view model's scope, so the work
                // is tied to the view model's lifetime.
                CoroutineLauncher.launch(DbUtil.viewModelScope(model), null, null, new MovieWatchToggleTask(2, null, model), 3);
                return Unit.INSTANCE;
            }
            default: {
                MovieDetailViewModel model = this.viewModel;
                // Every caseIndex other than 0 to 3 launches the task in mode 1.
                CoroutineLauncher.launch(DbUtil.viewModelScope(model), null, null, new MovieWatchToggleTask(1, null, model), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
