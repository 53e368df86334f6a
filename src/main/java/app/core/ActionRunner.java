/*
 * Runs one of two SourceManagerViewModel calls, chosen by kind, each time invoke is called, then
 * returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class ActionRunner implements Callback {
    public final int kind;
    public final SourceManagerViewModel target;

    public ActionRunner(SourceManagerViewModel sourceManagerViewModel, int kind) {
        this.kind = kind;
        this.target = sourceManagerViewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SourceManagerViewModel sourceManagerViewModel = this.target;
        // Kinds 0 and 2 call loadSources; kind 1 and every other value, such as 3 or -1, call
        // reloadSources.
        switch (kind) {
            case 0:
                sourceManagerViewModel.loadSources();
                return Unit.INSTANCE;
            case 1:
                sourceManagerViewModel.reloadSources();
                return Unit.INSTANCE;
            case 2:
                sourceManagerViewModel.loadSources();
                return Unit.INSTANCE;
            // No kind value throws; every unlisted one lands here.
            default:
                sourceManagerViewModel.reloadSources();
                return Unit.INSTANCE;
        }
    }
}
