/*
 * Coroutine body shared by six unrelated UI effects, chosen by kind 0 to 5, which is fixed at
 * construction. The fields subject, holder and companion carry different types per kind, and the
 * matching constructor and casts must agree on which value goes where. invoke builds a fresh copy
 * through create with the given continuation and runs its invokeSuspend once, so each launch works
 * on its own instance. None of the branches suspend; each reads holders, checks enabled, and
 * pushes state into a view, player or view model.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.media3.ui.PlayerView;

public final class PlaybackSyncCoroutine extends CoroutineBlock implements CoroutineFunction {
    /**
     * Selects the branch in create and invokeSuspend. Kinds 0 to 4 have their own cases, and any
     * other value falls to the series-search branch.
     */
    public final int kind;
    public final Object subject;

    /**
     * Second payload, whose type depends on kind: lifecycle source for 0, player view holder for
     * 1, UI scale for 2, list holder for 3, and a Boolean flag holder for kinds 4 and 5.
     */
    public final Object companion;
    public final MutableHolder holder;
    public final boolean enabled;

    /**
     * Used only for kind 2, which passes colors, flag, scale and a channel-list holder.
     */
    public PlaybackSyncCoroutine(ChannelThemeColors channelThemeColors, boolean z, UiScale uiScale, MutableHolder mutableHolder, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.subject = channelThemeColors;
        this.enabled = z;
        this.companion = uiScale;
        this.holder = mutableHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case does the same thing: copy this coroutine for the new scope, run its body with
        // Unit as the resume value, and return Unit.
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                PlaybackSyncCoroutine playbackSyncCoroutine = (PlaybackSyncCoroutine) create(coroutineScope, continuation);
                Unit unit = UnitValue.INSTANCE;
                playbackSyncCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                PlaybackSyncCoroutine playbackSyncCoroutine2 = (PlaybackSyncCoroutine) create(coroutineScope2, continuation2);
                Unit unit2 = UnitValue.INSTANCE;
                playbackSyncCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                Continuation continuation3 = (Continuation) obj2;
                PlaybackSyncCoroutine playbackSyncCoroutine3 = (PlaybackSyncCoroutine) create(coroutineScope3, continuation3);
                Unit unit3 = UnitValue.INSTANCE;
                playbackSyncCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                Continuation continuation4 = (Continuation) obj2;
                PlaybackSyncCoroutine playbackSyncCoroutine4 = (PlaybackSyncCoroutine) create(coroutineScope4, continuation4);
                Unit unit4 = UnitValue.INSTANCE;
                playbackSyncCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 4:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                Continuation continuation5 = (Continuation) obj2;
                PlaybackSyncCoroutine playbackSyncCoroutine5 = (PlaybackSyncCoroutine) create(coroutineScope5, continuation5);
                Unit unit5 = UnitValue.INSTANCE;
                playbackSyncCoroutine5.invokeSuspend(unit5);
                return unit5;
            default:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                Continuation continuation6 = (Continuation) obj2;
                PlaybackSyncCoroutine playbackSyncCoroutine6 = (PlaybackSyncCoroutine) create(coroutineScope6, continuation6);
                Unit unit6 = UnitValue.INSTANCE;
                playbackSyncCoroutine6.invokeSuspend(unit6);
                return unit6;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case rebuilds with the same kind and fields, and the argument order selects the
        // constructor so subject, holder and companion land in the same slots. Kind 3 casts to
        // Object to reach the constructor that takes the holder second.
        switch (this.kind) {
            case 0:
                return new PlaybackSyncCoroutine(this.enabled, this.holder, (PagedData) this.subject, (LifecycleSource) this.companion, continuation, 0);
            case 1:
                return new PlaybackSyncCoroutine(this.enabled, (SharedPlayerManager) this.subject, this.holder, (MutableHolder) this.companion, continuation, 1);
            case 2:
                return new PlaybackSyncCoroutine((ChannelThemeColors) this.subject, this.enabled, (UiScale) this.companion, this.holder, continuation);
            case 3:
                return new PlaybackSyncCoroutine(this.enabled, this.holder, (Object) (MutableHolder) this.subject, (Object) (MutableHolder) this.companion, continuation, 3);
            case 4:
                return new PlaybackSyncCoroutine(this.enabled, (MovieListViewModel) this.subject, this.holder, (MutableHolder) this.companion, continuation, 4);
            default:
                return new PlaybackSyncCoroutine(this.enabled, (SearchViewModel) this.subject, this.holder, (MutableHolder) this.companion, continuation, 5);
        }
    }

    /**
     * Used by kinds 1, 4 and 5, where the second argument is the subject and the third is the
     * holder.
     */
    public PlaybackSyncCoroutine(boolean z, Object obj, MutableHolder mutableHolder, MutableHolder mutableHolder2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.enabled = z;
        this.subject = obj;
        this.holder = mutableHolder;
        this.companion = mutableHolder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                ResultChecks.ensureSuccess(obj);
                if (this.enabled) {
                    PagingHost host = (PagingHost) this.holder.getValue();
                    if (host != null) {
                        PagedData pagingData = (PagedData) this.subject;
                        LifecycleSource lifecycleOwner = (LifecycleSource) this.companion;
                        // Only a host marked ready receives data. The data is submitted with the
                        // owner's current lifecycle before the host's policy is applied to the
                        // same adapter.
                        if (host.ready) {
                            PagedAdapter adapter = host.adapter;
                            if (adapter != null) {
                                adapter.submit(lifecycleOwner.currentLifecycle(), pagingData);
                            }
                            BaseListAdapter listAdapter = host.adapter;
                            if (listAdapter != null) {
                                listAdapter.setPolicy(host.policy);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ReadableHolder playerViewHolder = (MutableHolder) this.companion;
                SharedPlayerManager sharedPlayerManager = (SharedPlayerManager) this.subject;
                ResultChecks.ensureSuccess(obj);
                PlayerConfig playerConfig = PlayerDefaults.DEFAULT;
                // holder must hold a non-null Boolean here because it is unboxed. The player is
                // attached only when that flag, enabled and a player view are all present.
                if ((Boolean) this.holder.getValue() && this.enabled && (PlayerView) playerViewHolder.getValue() != null) {
                    ((PlayerImpl) sharedPlayerManager.getPlayer()).resetOutput();
                    // After the player output reset, the shared player is bound to the view and
                    // the manager is marked attached.
                    PlayerView playerView = (PlayerView) playerViewHolder.getValue();
                    if (playerView != null) {
                        playerView.setPlayer(sharedPlayerManager.getPlayer());
                    }
                    sharedPlayerManager.markAttached();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ResultChecks.ensureSuccess(obj);
                ChannelListView channelListView = (ChannelListView) this.holder.getValue();
                if (channelListView != null) {
                    // Passes the colors, the enabled flag and the scale's factor; nothing happens
                    // when no channel list is held.
                    channelListView.applyTheme((ChannelThemeColors) this.subject, this.enabled, ((UiScale) this.companion).factor());
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ReadableHolder listHolder = (MutableHolder) this.companion;
                ResultChecks.ensureSuccess(obj);
                Unit unit = UnitValue.INSTANCE;
                // holder acts as a one-shot flag. Entry needs enabled, the flag false, a channel
                // and a list view, and the flag is set true before entering fullscreen so later
                // runs with the same holder skip it.
                if (this.enabled && !(Boolean) this.holder.getValue() && (Channel) ((MutableHolder) this.subject).getValue() != null
                        && (ChannelListView) listHolder.getValue() != null) {
                    this.holder.setValue(Boolean.TRUE);
                    ChannelListView channelListView = (ChannelListView) listHolder.getValue();
                    if (channelListView != null) {
                        channelListView.enterFullscreen();
                    }
                }
                return unit;
            }
            case 4: {
                ResultChecks.ensureSuccess(obj);
                boolean z = this.enabled;
                MutableHolder mutableHolder = this.holder;
                // Runs only while enabled and with no string in holder. Saved ids and the selected
                // item are cleared only when no last-focused movie id is saved, but companion is
                // set false in both cases.
                if (z && (String) mutableHolder.getValue() == null) {
                    MovieListViewModel movieListViewModel = (MovieListViewModel) this.subject;
                    StateStore stateStore = movieListViewModel.savedState;
                    if (stateStore.get("state_last_focused_movie_id") == null) {
                        stateStore.set(null, "state_last_focused_movie_id");
                        stateStore.set(null, "state_selected_category_id");
                        movieListViewModel.selectedItem.update(null);
                    }
                    ((MutableHolder) this.companion).setValue(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ResultChecks.ensureSuccess(obj);
                boolean z3 = this.enabled;
                MutableHolder mutableHolder2 = this.holder;
                // Mirror of kind 4 for series: same conditions, keyed on the last focused series
                // id, and sharing the selected category key with kind 4.
                if (z3 && (String) mutableHolder2.getValue() == null) {
                    SearchViewModel searchViewModel = (SearchViewModel) this.subject;
                    StateStore stateStore2 = searchViewModel.savedState;
                    if (stateStore2.get("state_last_focused_series_id") == null) {
                        stateStore2.set(null, "state_last_focused_series_id");
                        stateStore2.set(null, "state_selected_category_id");
                        searchViewModel.selectedItem.update(null);
                    }
                    ((MutableHolder) this.companion).setValue(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Used by kinds 0 and 3, where the holder comes second and subject and companion follow.
     */
    public PlaybackSyncCoroutine(boolean z, MutableHolder mutableHolder, Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.enabled = z;
        this.holder = mutableHolder;
        this.subject = obj;
        this.companion = obj2;
    }
}
