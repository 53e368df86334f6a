/*
 * Five coroutine bodies share one class, picked by switchId. Id 4 and any unknown id handle a
 * voice-recognition request for the player. Id 3 prunes navigation state once a transition
 * settles. Id 2 opens a channel reorder dialog, id 1 opens a channel search dialog, and id 0
 * launches two effect tasks. create copies the captured slots into a fresh instance bound to a
 * continuation, invoke calls create and then invokeSuspend on that copy, and invokeSuspend runs
 * straight through with no suspension point. Slot types differ per case, so constructor calls and
 * casts must agree.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SuspendAction extends SuspendLambda implements SuspendFunction2 {
    // Selects which of the merged lambda bodies runs.
    public final int switchId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Not final because cases 0 and 2 assign it after construction to the object given to create.
     * Cases 1, 3 and 4 receive it through the constructor.
     */
    public Object receiver;

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        // Builds a new instance for each start instead of running this one. The captured slots
        // carry over and the continuation is new.
        switch (this.switchId) {
            default:
                // Any unrecognised id lands here, and the copy is built with id 4, so it runs the
                // voice-recognition body.
                return new SuspendAction((PlayerViewModel) this.receiver, (ActivityLauncherHolder) this.first, (StateHolder) this.second, (StateHolder) this.third, (StateHolder) this.fourth, continuation, 4);
            case 3:
                return new SuspendAction((StateTransition) this.receiver, (NavController) this.first, (Map) this.second, (ReadableState) this.third, (ComposeNavigator) this.fourth, continuation, 3);
            case 2: {
                final SuspendAction action = new SuspendAction((ChannelListViewModel) this.first, (Context) this.second, (ChannelThemeColors) this.third, (StateHolder) this.fourth, continuation, 2);
                action.receiver = obj;
                return action;
            }
            case 1:
                return new SuspendAction((Context) this.receiver, (List) this.first, (ChannelThemeColors) this.second, (StateHolder) this.third, (ChannelListViewModel) this.fourth, continuation, 1);
            case 0: {
                final SuspendAction action = new SuspendAction((EffectTarget) this.first, (EffectSource) this.second, (EffectConfig) this.third, (EffectSignal) this.fourth, continuation, 0);
                // obj is the CoroutineScope passed from invoke; case 0 launches its tasks into it.
                action.receiver = obj;
                return action;
            }
        }
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final CoroutineScope scope = (CoroutineScope) p1;
        final Continuation continuation = (Continuation) p2;
        // Every branch runs a copy made by create, never this instance. Only case 0 hands back
        // invokeSuspend's result; the others return Unit.
        switch (this.switchId) {
            default: {
                final SuspendAction action = (SuspendAction) this.create(scope, continuation);
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                final SuspendAction action = (SuspendAction) this.create(scope, continuation);
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                final SuspendAction action = (SuspendAction) this.create(scope, continuation);
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                final SuspendAction action = (SuspendAction) this.create(scope, continuation);
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0:
                return ((SuspendAction) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.switchId) {
            default: {
                final PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
                final StateHolder stopFirst = (StateHolder) this.fourth;
                // Each body starts with throwOnFailure, so a failed Result passed in is rethrown
                // before any state is read or changed.
                ResultKt.throwOnFailure(o);
                final StateHolder requested = (StateHolder) this.second;
                // The request flag in second is consumed: it is set to false before acting, so
                // each true value triggers one run.
                if ((Boolean) requested.getValue()) {
                    final Boolean no = Boolean.FALSE;
                    requested.setValue(no);
                    // If third is true, recognition starts (after stopping playback when fourth is
                    // true) and fourth is then reset. If third is false, the RECORD_AUDIO
                    // permission is launched through first instead.
                    if ((Boolean) ((StateHolder) this.third).getValue()) {
                        if ((Boolean) stopFirst.getValue()) {
                            viewModel.stopPlayback();
                            viewModel.startVoiceRecognition();
                        } else {
                            viewModel.startVoiceRecognition();
                        }
                        stopFirst.setValue(no);
                    } else {
                        ((ActivityLauncherHolder) this.first).launch("android.permission.RECORD_AUDIO");
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Map positions = (Map) this.second;
                final NavController controller = (NavController) this.first;
                ResultKt.throwOnFailure(o);
                final StateTransition transition = (StateTransition) this.receiver;
                final Object current = transition.current.read();
                final MutableValue target = transition.target;
                // Cleanup runs only when the transition's current value equals its target and the
                // controller's current entry is null or that same target. Otherwise nothing
                // changes.
                if (Intrinsics.areEqual(current, target.getValue()) && ((BackStackEntry) controller.currentEntry.get() == null || Intrinsics.areEqual(target.getValue(), (BackStackEntry) controller.currentEntry.get()))) {
                    final Iterable entries = (Iterable) (List) ((ReadableState) this.third).getValue();
                    final Navigator navigator = (ComposeNavigator) this.fourth;
                    // Every back-stack entry in the list held by third is unregistered from the
                    // navigator's registry.
                    for (final BackStackEntry entry : (Iterable<BackStackEntry>) entries) {
                        navigator.getRegistry().unregister(entry);
                    }
                    // Keys other than the target entry's id are gathered first and removed
                    // afterwards, so positions is not modified while its own entry set is being
                    // iterated. For example, keys a, b and t with target id t leave only t.
                    final LinkedHashMap map = new LinkedHashMap<>();
                    for (final Map.Entry entry : (Set<Map.Entry>) positions.entrySet()) {
                        if (!Intrinsics.areEqual(entry.getKey(), ((BackStackEntry) target.getValue()).id)) {
                            map.put(entry.getKey(), entry.getValue());
                        }
                    }
                    for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        positions.remove(entry.getKey());
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final ChannelListViewModel viewModel = (ChannelListViewModel) this.first;
                ResultKt.throwOnFailure(o);
                // The body is skipped unless the flag in fourth is true.
                if ((Boolean) ((StateHolder) this.fourth).getValue()) {
                    final Channel channel = (Channel) ((ValueStream) viewModel.selectedChannel.flow).getValue();
                    if (channel != null) {
                        final Object value = ((ValueStream) viewModel.source.flow).getValue();
                        FavoritesLoaded favoritesLoaded;
                        // Only a FavoritesLoaded source value supplies items. Any other value, or
                        // null items, falls back to an empty list.
                        if (value instanceof FavoritesLoaded) {
                            favoritesLoaded = (FavoritesLoaded) value;
                        } else {
                            favoritesLoaded = null;
                        }
                        List items;
                        if (favoritesLoaded == null || (items = favoritesLoaded.items) == null) {
                            items = EmptyList.INSTANCE;
                        }
                        final Iterator iterator = items.iterator();
                        // Linear search by channel id: n ends as the selected channel's zero-based
                        // index, or -1 if it is absent.
                        int n = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                n = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((Channel) iterator.next()).id, channel.id)) {
                                break;
                            }
                            n++;
                        }
                        // Converts the index to a 1-based position clamped to at least 1. Index 2
                        // gives 3, and a missing channel (-1, so 0) gives 1.
                        final int n2 = n + 1;
                        final int size = items.size();
                        // An empty list dismisses the reorder state instead of showing the dialog,
                        // as a null selected channel also does.
                        if (size > 0) {
                            final ChannelOrderDialog channelOrderDialog = new ChannelOrderDialog((Context) this.second, channel, (n2 < 1) ? 1 : n2, size, (ChannelThemeColors) this.third, new PairedAction(6, viewModel, channel), new ViewModelCallback(viewModel, 18));
                            channelOrderDialog.show();
                        } else {
                            viewModel.dismissReorder();
                        }
                    } else {
                        viewModel.dismissReorder();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                // The search dialog is shown only while the flag in third is true, with the view
                // model wired into both of its callbacks.
                if ((Boolean) ((StateHolder) this.third).getValue()) {
                    final ChannelListViewModel viewModel = (ChannelListViewModel) this.fourth;
                    final ChannelListSearchDialog dlg = new ChannelListSearchDialog((Context) this.receiver, (List) this.first, (ChannelThemeColors) this.second, new ViewModelAction(viewModel, 8), new ViewModelCallback(viewModel, 16));
                    dlg.show();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                ResultKt.throwOnFailure(o);
                final CoroutineScope scope = (CoroutineScope) this.receiver;
                final EffectTarget target = (EffectTarget) this.first;
                final EffectSource source = (EffectSource) this.second;
                final EffectConfig config = (EffectConfig) this.third;
                // Launches two tasks into the receiver scope: one with target, source and config,
                // the other with target and signal. Only the second launch's return value is
                // passed back.
                CoroutineLauncher.launch(scope, null, null, new TripleTask(target, source, config, null, 8), 3);
                final EffectSignal signal = (EffectSignal) this.fourth;
                return CoroutineLauncher.launch(scope, null, null, new PairTask(target, signal, null, 7), 3);
            }
        }
    }

    /**
     * Used for cases 0 and 2, whose receiver stays null until create sets it. Arity 2 matches the
     * scope and continuation that invoke takes.
     */
    public SuspendAction(final Object first, final Object second, final Object third, final Object fourth, final Continuation continuation, final int switchId) {
        super(2, continuation);
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Used for cases 1, 3 and 4, which capture their receiver up front. The third slot is declared
     * ReadableState, so the value passed there must be one.
     */
    public SuspendAction(final Object receiver, final Object first, final Object second, final ReadableState third, final Object fourth, final Continuation continuation, final int switchId) {
        super(2, continuation);
        this.switchId = switchId;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
