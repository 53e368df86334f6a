package app.core;

import kotlinx.coroutines.Job;
import kotlin.Unit;

// ActionRunnable's cases that read members the build's PlayerViewModel does not have (the
// quality, audio and subtitle selectors and menus as MutableState2, hideSelectors, hideSeekOverlay,
// the up-next countdown state, loadAudioTracks, toggleFavorite, seekBack/seekForward in static
// form), moved here word for word; the default case is among them. This file stays out of the
// build (pending/).
public final class ActionRunnableCases implements Callback {
    public final int actionId;
    public final PlayerViewModel viewModel;

    public ActionRunnableCases(PlayerViewModel playerViewModel, int i) {
        this.actionId = i;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.showQualitySelector();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.showAudioTrackSelector();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.showSubtitleSelector();
                return Unit.INSTANCE;
            case 5:
                PlayerViewModel playerViewModel = this.viewModel;
                // The flag is set false first, then scheduleHideControls is called with 5000 ms.
                playerViewModel.controlsVisible.updateState(null, Boolean.FALSE);
                playerViewModel.scheduleHideControls(5000L);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.hideSelectors();
                return Unit.INSTANCE;
            case 10:
                PlayerViewModel playerViewModel2 = this.viewModel;
                playerViewModel2.audioMenuVisible.updateState(null, Boolean.FALSE);
                playerViewModel2.scheduleHideControls(5000L);
                return Unit.INSTANCE;
            case 12:
                PlayerViewModel.seekBack(this.viewModel);
                return Unit.INSTANCE;
            case 13:
                PlayerViewModel.seekForward(this.viewModel);
                return Unit.INSTANCE;
            case 14:
                this.viewModel.showQualitySelector();
                return Unit.INSTANCE;
            case 15:
                this.viewModel.showAudioTrackSelector();
                return Unit.INSTANCE;
            case 16:
                MutableState2 mutableState2 = this.viewModel.qualityMenuVisible;
                // Reads the current Boolean and writes its negation; a null value would throw on
                // unboxing.
                mutableState2.updateState(null, Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 17:
                this.viewModel.showSubtitleSelector();
                return Unit.INSTANCE;
            case 22:
                PlayerViewModel playerViewModel3 = this.viewModel;
                Job job = playerViewModel3.upNextCountdownJob;
                // The countdown job may not exist, so it is null-checked before cancel.
                if (job != null) {
                    job.cancel(null);
                }
                // Visibility, the pending episode and the seconds counter are cleared together, so
                // no part of the countdown is left showing.
                playerViewModel3.upNextVisible.updateState(null, Boolean.FALSE);
                playerViewModel3.upNextEpisodeState.setValue(null);
                playerViewModel3.upNextSecondsLeft.updateState(null, 0);
                Logger2.INSTANCE.debug("PlayerViewModel", "Up Next countdown cancelled");
                return Unit.INSTANCE;
            case 23:
                PlayerViewModel playerViewModel4 = this.viewModel;
                playerViewModel4.upNextShown.updateState(null, Boolean.TRUE);
                playerViewModel4.nextTitleState.setValue(null);
                playerViewModel4.nextSubtitleState.setValue(null);
                playerViewModel4.epgLoading.updateState(null, Boolean.FALSE);
                Job job2 = playerViewModel4.trackCancelJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                // isInitialized and pendingChannelId are static, so this affects every
                // PlayerViewModel.
                PlayerViewModel.isInitialized = true;
                PlayerViewModel.pendingChannelId = null;
                // Tracks reload only after the state above is reset and the cancel job is stopped.
                playerViewModel4.loadAudioTracks();
                playerViewModel4.loadSubtitleTracks(null);
                return Unit.INSTANCE;
            case 24:
                this.viewModel.subtitleMenuVisible.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.viewModel.toggleFavorite();
                return Unit.INSTANCE;
            case 27:
                this.viewModel.toggleFavorite();
                return Unit.INSTANCE;
            case 28:
                this.viewModel.hideSeekOverlay();
                return Unit.INSTANCE;
            default:
                MutableState2 mutableState22 = this.viewModel.qualityMenuVisible;
                mutableState22.updateState(null, Boolean.valueOf(!((Boolean) mutableState22.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
