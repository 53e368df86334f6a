/*
 * Turns the single argument of invoke into a PlayerViewModel action and returns zl8.a from every
 * branch. Kinds 1, 5, 8 and 13 call a view model method directly. Kinds 3, 10, 11, 12 and 14 build
 * a job object from the view model and the argument and pass it to CoroutineLauncher.launch with
 * the scope from DbUtil.scopeOf. All other kinds set queryState to the argument.
 */
package app.core;

import java.util.Arrays;

import app.core.ex2;
import app.core.gk3;
import app.core.zl8;

/**
 * One callback serving many UI events; kind is fixed at construction and picks the branch. Every
 * kind above 14 reaches the default branch; kinds 0, 2, 4, 6, 7 and 9 are held in
 * pending/app/core/ViewModelCallback2Cases.java (they reach the default branch here).
 */
public final class ViewModelCallback2 implements ex2 {
    public final int kind;
    public final PlayerViewModel viewModel;

    public ViewModelCallback2(PlayerViewModel playerViewModel, int kind) {
        this.kind = kind;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                // Each branch casts the argument to the type its kind expects, so a mismatch
                // throws ClassCastException.
                VoiceMatch voiceMatch = (VoiceMatch) obj;
                gk3.w(voiceMatch, "match");
                this.viewModel.onVoiceMatch(voiceMatch);
                return zl8.a;
            }
            case 3: {
                String groupId = (String) obj;
                gk3.w(groupId, "groupId");
                PlayerViewModel playerViewModel = this.viewModel;
                // The job-launching kinds differ only in job class and its last int; all pass null
                // twice and 3 to CoroutineLauncher.launch.
                CoroutineLauncher.launch(DbUtil.scopeOf(playerViewModel), null, null, new PlayerActionJob(playerViewModel, groupId, null, 1), 3);
                return zl8.a;
            }
            case 5:
                // Unlike its neighbors, kind 5 passes the string on without a gk3.w call.
                this.viewModel.resetForContent((String) obj);
                return zl8.a;
            case 8:
                // A null Integer throws NullPointerException when unboxed.
                this.viewModel.navigateToChannelNumber(((Integer) obj).intValue());
                return zl8.a;
            case 10: {
                String pin = (String) obj;
                gk3.w(pin, "pin");
                PlayerViewModel playerViewModel = this.viewModel;
                // Kinds 10, 11 and 12 all take a pin string, yet each launches a different job
                // class.
                CoroutineLauncher.launch(DbUtil.scopeOf(playerViewModel), null, null, new ViewModelCoroutine(playerViewModel, pin, null, 3), 3);
                return zl8.a;
            }
            case 11: {
                String pin = (String) obj;
                gk3.w(pin, "pin");
                PlayerViewModel playerViewModel = this.viewModel;
                CoroutineLauncher.launch(DbUtil.scopeOf(playerViewModel), null, null, new SuspendTask4(playerViewModel, pin, null, 10), 3);
                return zl8.a;
            }
            case 12: {
                String pin = (String) obj;
                gk3.w(pin, "pin");
                PlayerViewModel playerViewModel = this.viewModel;
                CoroutineLauncher.launch(DbUtil.scopeOf(playerViewModel), null, null, new ResumableJob(playerViewModel, pin, null, 26), 3);
                return zl8.a;
            }
            case 13: {
                Channel channel = (Channel) obj;
                gk3.w(channel, "channel");
                // Only the channel's id reaches the view model.
                this.viewModel.switchChannel(channel.id);
                return zl8.a;
            }
            case 14: {
                Episode episode = (Episode) obj;
                gk3.w(episode, "episode");
                String episodeId = episode.id;
                PlayerViewModel playerViewModel = this.viewModel;
                CoroutineLauncher.launch(DbUtil.scopeOf(playerViewModel), null, null, new MediaCoroutine(playerViewModel, episodeId, null, 7), 3);
                return zl8.a;
            }
            default:
                // A non-String argument throws ClassCastException here before queryState changes.
                this.viewModel.queryState.setValue((String) obj);
                return zl8.a;
        }
    }
}
