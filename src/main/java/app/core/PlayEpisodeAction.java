package app.core;

import kotlin.jvm.functions.Function1;

/**
 * The series detail screen's episode play actions: kind 0 plays the episode chosen (a locked
 * series first asks for the PIN and keeps the episode in pendingEpisode), kind 1 is the unlock
 * dialog's PIN (right: the kept episode plays).
 */
public final class PlayEpisodeAction implements Function1<Object, Object>, ex2 {
    public final SeriesDetailViewModel viewModel;
    public final Function1 onPlayEpisode;
    public final MutableValue pendingEpisode;
    public final int kind;

    public PlayEpisodeAction(SeriesDetailViewModel viewModel, Function1 onPlayEpisode, MutableValue pendingEpisode, int kind) {
        this.viewModel = viewModel;
        this.onPlayEpisode = onPlayEpisode;
        this.pendingEpisode = pendingEpisode;
        this.kind = kind;
    }

    public PlayEpisodeAction(SeriesDetailViewModel viewModel, MutableValue pendingEpisode, Function1 onPlayEpisode, int kind) {
        this(viewModel, onPlayEpisode, pendingEpisode, kind);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        if (kind == 1) {
            SeriesDetailParts.verifyUnlock(viewModel, (String) value, pendingEpisode, onPlayEpisode);
        } else {
            SeriesDetailParts.playOrAskUnlock(viewModel, value, pendingEpisode, onPlayEpisode);
        }
        return kotlin.Unit.INSTANCE;
    }
}
