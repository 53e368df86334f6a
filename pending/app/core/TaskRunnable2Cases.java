package app.core;

import android.os.PowerManager;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

// Kinds of TaskRunnable2 that no caller of the build reaches, moved here word for word from
// TaskRunnable2.java. Kind 5 (VoiceRecognitionManager.start) stays there. Kind 8 is built only by
// WorkForegroundRunnable, a copy of WorkManager's internal runnable that nothing constructs (the real
// work-runtime runs its own); kinds 0-4, 6, 7 and the default kind are built by nothing, and the
// ListenerWrapper constructor is called by nothing. They read names that the first commit declares
// nowhere (LockGuard, ListenableTask, ListenerWrapper, ScreenController, WakeLockHolder, SettableResult,
// WorkRunner, ...), so this file stays out of the build (pending/).
final class TaskRunnable2Cases implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The DefaultMarker argument only selects this overload, which always sets kind to 4.
     */
    TaskRunnable2Cases(ListenerWrapper target, Format payload, DefaultMarker marker) {
        this.kind = 4;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Runnable runnable = (Runnable) this.target;
                LockGuard lockGuard = (LockGuard) this.payload;
                try {
                    runnable.run();
                } finally {
                    // lockGuard is notified even when the runnable throws.
                    lockGuard.onTaskDone();
                }
                return;
            }
            case 1: {
                Future2 future2 = (ListenableTask) this.target;
                Future channelResult = (ChannelResult) this.payload;
                // Cancellation is passed on without interrupting the other task (cancel(false)).
                if (future2.value instanceof CancelledState) {
                    channelResult.cancel(false);
                }
                return;
            }
            case 2: {
                ListenerWrapper attrs = (ListenerWrapper) this.target;
                ChannelListener onDecoderInitializedListener = (ChannelListener) this.payload;
                PlaybackEventListener listeners = (PlaybackEventListener) attrs.listener;
                String tag = Constants.TAG;
                Player player = ((ScreenController) listeners).player;
                ListenerRegistry.register(player.decoderListeners, onDecoderInitializedListener);
                return;
            }
            case 3: {
                ListenerWrapper attrs = (ListenerWrapper) this.target;
                Event2 onStateChanged = (Event2) this.payload;
                PlaybackEventListener listener = (PlaybackEventListener) attrs.listener;
                String tag = Constants.TAG;
                Player exoPlayer = ((ScreenController) listener).player;
                // lastEvent is updated before the event is queued, so anything reading the player
                // while listeners run already sees the new event.
                exoPlayer.lastEvent = onStateChanged;
                exoPlayer.listeners.queueEvent(25, new ForwardingConsumer(onStateChanged));
                return;
            }
            case 4: {
                ListenerWrapper attrs = (ListenerWrapper) this.target;
                Format format = (Format) this.payload;
                PlaybackEventListener listener = (PlaybackEventListener) attrs.listener;
                String tag = Constants.TAG;
                Player exoPlayer2 = ((ScreenController) listener).player;
                // The format is stored before the analytics event is sent.
                exoPlayer2.currentFormat = format;
                Analytics analytics = exoPlayer2.analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1017, new AnalyticsEventAction(6));
                return;
            }
            case 6: {
                AnnotationCollector collector = (AnnotationCollector) this.target;
                AtomicBoolean updated = (AtomicBoolean) this.payload;
                WakeLockHolder wakeLockHolder = (WakeLockHolder) collector.owner;
                wakeLockHolder.getClass();
                // The release is done on a separate named thread, so this thread does not block on
                // it. Nothing is scheduled when the flag is false.
                if (updated.get()) {
                    new Thread(new TaskRunnable2(7, wakeLockHolder, updated), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;
            }
            case 7: {
                WakeLockHolder wakeLockHolder = (WakeLockHolder) this.target;
                AtomicBoolean updated = (AtomicBoolean) this.payload;
                synchronized (wakeLockHolder) {
                    // The flag is checked again under the holder's lock because it may have
                    // changed after this task was scheduled.
                    if (updated.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockHolder.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            case 8: {
                WorkForegroundRunnable workForegroundRunnable = (WorkForegroundRunnable) this.target;
                SettableResult future = (SettableResult) this.payload;
                // If the outer future was cancelled, the dependent future is cancelled with
                // interruption. Otherwise the foreground-info future is chained into it.
                if (!(workForegroundRunnable.future.result instanceof CancelledMarker)) {
                    future.setFuture(workForegroundRunnable.workManager.getForegroundInfoAsync());
                    return;
                } else {
                    future.cancel(true);
                    return;
                }
            }
            default: {
                WorkRunner workRunner = (WorkRunner) this.target;
                Future future2 = (ChannelResult) this.payload;
                // The payload is cancelled with interruption only when the runner's result was
                // cancelled. In every other case nothing happens.
                if (workRunner.resultFuture.result instanceof CancelledMarker) {
                    future2.cancel(true);
                    return;
                }
                return;
            }
        }
    }
}
