package app.core;

/** Closes the series unlock dialog and drops the episode that waited for it (kind 0). */
public final class UnlockDismissAction implements Callback {
    public final SeriesDetailViewModel viewModel;
    public final MutableValue pendingEpisode;
    public final int kind;

    public UnlockDismissAction(SeriesDetailViewModel viewModel, MutableValue pendingEpisode, int kind) {
        this.viewModel = viewModel;
        this.pendingEpisode = pendingEpisode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SeriesDetailParts.dismissUnlock(viewModel, pendingEpisode);
        return kotlin.Unit.INSTANCE;
    }
}
