package app.core;

import kotlin.Unit;

/**
 * Runs one view-model action chosen by actionId. Some ids run the same action: 3 and 18, 4 and 20,
 * 6 and 19. The other ids (and the default) stand in ActionRunnableCases.java (pending/).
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
            case 3:
                this.viewModel.resetSourceState();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.hideSubtitleInfo();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.hideChannelInfo();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.startVoiceRecognition();
                return Unit.INSTANCE;
            case 9:
                this.viewModel.hideTrackInfo();
                return Unit.INSTANCE;
            case 11:
                this.viewModel.togglePlayPause();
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
            case 25:
                this.viewModel.showChannelList();
                return Unit.INSTANCE;
            case 0: case 1: case 2: case 5: case 7: case 10: case 12: case 13: case 14: case 15: case 16: case 17: case 22: case 23: case 24: case 26: case 27: case 28:
            default:
                // These cases read members that PlayerViewModel does not have (the selectors, the
                // up-next countdown, toggleFavorite, ...); no caller builds them. Their bodies stand
                // word for word in ActionRunnableCases.java (pending/).
                throw new IllegalStateException("ActionRunnable " + this.actionId + " is built by no caller");
        }
    }
}
