/*
 * A two-argument suspend lambda that reads eight state holders and pushes their current values to
 * the player in one update call. It does nothing when no player is set. create makes a fresh copy
 * holding the same captured list and states, bound to a new continuation. invoke builds such a
 * copy from a scope and continuation and runs its body at once. The body has no suspension points,
 * so it completes inside invokeSuspend.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.List;
import java.util.Map;

public final class PlaybackStateCollector extends SuspendLambda implements SuspendFunction2 {
    public final List $trackGroups;
    public final MutableState $player;
    public final MutableState $metadataMap;
    public final MutableState $volume;
    public final MutableState $quality;
    public final MutableState $qoe;
    public final MutableState $playbackParameters;
    public final MutableState $isPlaying;
    public final MutableState $isPaused;

    public PlaybackStateCollector(List $trackGroups, MutableState $player, MutableState $metadataMap, MutableState $volume, MutableState $quality, MutableState $qoe, MutableState $playbackParameters, MutableState $isPlaying, MutableState $isPaused, Continuation continuation) {
        // The arity of 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.$trackGroups = $trackGroups;
        this.$player = $player;
        this.$metadataMap = $metadataMap;
        this.$volume = $volume;
        this.$quality = $quality;
        this.$qoe = $qoe;
        this.$playbackParameters = $playbackParameters;
        this.$isPlaying = $isPlaying;
        this.$isPaused = $isPaused;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackStateCollector(this.$trackGroups, this.$player, this.$metadataMap, this.$volume, this.$quality, this.$qoe, this.$playbackParameters, this.$isPlaying, this.$isPaused, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackStateCollector collector = (PlaybackStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is ignored here, and Unit is always returned; the body only
        // ever returns Unit as well.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in on resume is rethrown before any state is read.
        CoroutineUtils.throwOnFailure(obj);
        DrmInit player = (DrmInit) this.$player.getValue();
        if (player != null) {
            Map metadataMap = (Map) this.$metadataMap.getValue();
            // The volume, quality and qoe states must hold Numbers, which are narrowed to int; for
            // example, a stored Long 3 becomes 3.
            int volume = ((Number) this.$volume.getValue()).intValue();
            int quality = ((Number) this.$quality.getValue()).intValue();
            int qoe = ((Number) this.$qoe.getValue()).intValue();
            String playbackParameters = (String) this.$playbackParameters.getValue();
            // Unboxing throws NullPointerException if either flag state holds null.
            boolean isPlaying = (Boolean) this.$isPlaying.getValue();
            boolean isPaused = (Boolean) this.$isPaused.getValue();
            // Track groups come from the captured list rather than from a state, so they stay
            // fixed for the life of this instance.
            player.update(this.$trackGroups, metadataMap, volume, quality, qoe, playbackParameters, isPlaying, isPaused);
        }
        return Unit.INSTANCE;
    }
}
