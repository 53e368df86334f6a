package app.core;

import kotlinx.coroutines.Job;
import kotlin.Unit;

/**
 * Runs one view-model action chosen by actionId. Some ids run the same action: 0 and 14, 1 and 15,
 * 2 and 17, 3 and 18, 4 and 20, 6 and 19, and 26 and 27. Any id not listed toggles the quality
 * menu as id 16 does.
 */
public final class ActionRunnable implements Callback {
    public final int actionId;
    public final PlayerViewModel viewModel;

    public ActionRunnable(PlayerViewModel playerViewModel, int i) {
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
            case 3:
                this.viewModel.resetSourceState();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.hideSubtitleInfo();
                return Unit.INSTANCE;
            case 5:
                PlayerViewModel playerViewModel = this.viewModel;
                // The flag is set false first, then scheduleHideControls is called with 5000 ms.
                playerViewModel.controlsVisible.updateState(null, Boolean.FALSE);
                playerViewModel.scheduleHideControls(5000L);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.hideChannelInfo();
                return Unit.INSTANCE;
            case 7:
                this.viewModel.hideSelectors();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.startVoiceRecognition();
                return Unit.INSTANCE;
            case 9:
                this.viewModel.hideTrackInfo();
                return Unit.INSTANCE;
            case 10:
                PlayerViewModel playerViewModel2 = this.viewModel;
                playerViewModel2.audioMenuVisible.updateState(null, Boolean.FALSE);
                playerViewModel2.scheduleHideControls(5000L);
                return Unit.INSTANCE;
            case 11:
                this.viewModel.togglePlayPause();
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
            case 18:
                this.viewModel.resetSourceState();
                return Unit.INSTANCE;
            case 19:
                this.viewModel.hideChannelInfo();
                return Unit.INSTANCE;
            case 20:
                this.viewModel.hideSubtitleInfo();
                return Unit.INSTANCE;
            case 21:
                this.viewModel.playNextEpisode();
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
            case 25:
                this.viewModel.showChannelList();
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
