/*
 * Handles an episode click by passing the episode's id to onSelect, unless the view model's
 * tryRefreshDetails returns true. The kind value selects a branch, but both branches take the same
 * steps and return Unit.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EpisodeClickHandler implements ex2 {
    public final int kind;
    public final SeriesDetailViewModel guard;
    public final Function1 onSelect;

    public EpisodeClickHandler(SeriesDetailViewModel seriesDetailViewModel, Function1 function1, int i) {
        this.kind = i;
        this.guard = seriesDetailViewModel;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Episode episode = (Episode) obj;
        if (kind == 0) {
            Checks.w(episode, "episode");
            // tryRefreshDetails runs on every click, and only a false result lets the id reach
            // onSelect.
            if (!this.guard.tryRefreshDetails()) {
                String id = episode.id;
                Function1 function1 = this.onSelect;
                function1.invoke(id);
            }
            return Unit.INSTANCE;
        }
        Checks.w(episode, "episode");
        if (!this.guard.tryRefreshDetails()) {
            String id2 = episode.id;
            Function1 function12 = this.onSelect;
            function12.invoke(id2);
        }
        return Unit.INSTANCE;
    }
}
