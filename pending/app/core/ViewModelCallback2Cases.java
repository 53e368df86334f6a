package app.core;

import java.util.Arrays;

import app.core.ex2;
import app.core.gk3;
import app.core.jn3;
import app.core.zl8;

/*
 * Kinds 0, 2, 4, 6, 7 and 9 of ViewModelCallback2, built by no caller (PlayerViewModel builds
 * only kind 15, the subtitle translator's query callback, which the default branch serves), moved here
 * word for word; the other kinds stand in ViewModelCallback2.java again. These read PlayerViewModel
 * members that the built view model does not have (errorState, resetSearch, searchQuery, a private
 * voiceActive, pendingChannelId, selectedAudio, prepareChannelSwitch, prepareSwitch) or classes that
 * the build does not hold (DisposableScope, ViewModelDisposable). This
 * file stays out of the build (pending/).
 */
public final class ViewModelCallback2Cases implements ex2 {
    public final int kind;
    public final PlayerViewModel viewModel;

    public ViewModelCallback2Cases(PlayerViewModel playerViewModel, int kind) {
        this.kind = kind;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String value = (String) obj;
                PlayerViewModel playerViewModel = this.viewModel;
                playerViewModel.resetForContent(value);
                // The error state is cleared after the content reset, then hiding the controls is
                // scheduled with a 5000 argument.
                playerViewModel.errorState.replace(null, Boolean.FALSE);
                playerViewModel.scheduleHideControls(5000L);
                return zl8.a;
            }
            case 2: {
                Channel channel = (Channel) obj;
                gk3.w(channel, "channel");
                PlayerViewModel playerViewModel = this.viewModel;
                // Search state is reset before logging and switching.
                playerViewModel.resetSearch();
                Object[] args = {ProtoHelpers.concat5("Search selected channel: ", channel.name, " (", channel.id, ")")};
                Logger2 logger = Logger2.logger;
                logger.d("PlayerViewModel", Arrays.copyOf(args, 1));
                playerViewModel.switchChannel(channel.id);
                return zl8.a;
            }
            case 4:
                gk3.w((DisposableScope) obj, "$this$DisposableEffect");
                // Unlike every other kind, this returns a new ViewModelDisposable instead of
                // zl8.a.
                return new ViewModelDisposable(this.viewModel, 13);
            case 6: {
                String query = (String) obj;
                PlayerViewModel playerViewModel = this.viewModel;
                // The query is stored before either branch, so it is kept even when no search
                // starts.
                playerViewModel.searchQuery.set(query);
                if (((Boolean) playerViewModel.voiceActive.getValue()).booleanValue()) {
                    // While voice is active, the query goes to the static pendingChannelId, shared
                    // by all PlayerViewModel instances, and only subtitle tracks load.
                    PlayerViewModel.pendingChannelId = query;
                    playerViewModel.loadSubtitleTracks(query);
                } else {
                    playerViewModel.loadTracks((String) playerViewModel.selectedAudio.getValue(), query);
                    if (query != null && !StringUtils.isBlank(query)) {
                        // Only a non-null, non-blank query cancels the previous search job and
                        // starts a new one; otherwise the old job keeps running.
                        jn3 job = playerViewModel.searchJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        playerViewModel.searchJob = CoroutineLauncher.launch(DbUtil.scopeOf(playerViewModel), null, null, new SearchUpdateJob(playerViewModel, query, null), 3);
                    }
                }
                return zl8.a;
            }
            case 7: {
                Channel channel = (Channel) obj;
                gk3.w(channel, "channel");
                PlayerViewModel playerViewModel = this.viewModel;
                playerViewModel.prepareChannelSwitch();
                if (!channel.isLocked) {
                    playerViewModel.switchChannel(channel.id);
                } else {
                    // Locked channels are not switched here; the switch is left to the launched
                    // SuspendTask5.
                    CoroutineLauncher.launch(DbUtil.scopeOf(playerViewModel), null, null, new SuspendTask5(playerViewModel, channel, null, 15), 3);
                }
                return zl8.a;
            }
            case 9: {
                Channel channel = (Channel) obj;
                gk3.w(channel, "channel");
                String channelId = channel.id;
                PlayerViewModel playerViewModel = this.viewModel;
                gk3.w(channelId, "channelId");
                // Same as kind 13 except prepareSwitch runs first; kind 7 uses
                // prepareChannelSwitch instead.
                playerViewModel.prepareSwitch();
                playerViewModel.switchChannel(channelId);
                return zl8.a;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
