package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;

import java.util.Collection;
import java.util.List;

/**
 * A single Runnable whose fields are reused differently for each kind. Kind 0 refreshes channel
 * rows, 1 attaches a media metrics session, 2 applies track overrides, and any other value handles
 * notification dismissal for a media session.
 */
public final class DispatchTask3 implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object payload;
    public final Object callback;

    /**
     * Nothing here is type-checked. The objects passed must match the casts run() makes for that
     * kind, or run() throws ClassCastException.
     */
    public DispatchTask3(int kind, Object target, Object payload, Object callback, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
        this.callback = callback;
    }

    public DispatchTask3(TrackSelectionController controller, TrackSelectionRequest request, DataSourceFactory dataSourceFactory, boolean flag) {
        this.kind = 2;
        this.target = controller;
        this.payload = request;
        this.callback = dataSourceFactory;
        this.flag = flag;
    }

    public DispatchTask3(boolean flag, ChannelOverlayAdapter2 channelOverlayAdapter2, String previousId, String currentId) {
        this.kind = 0;
        this.flag = flag;
        this.target = channelOverlayAdapter2;
        this.payload = previousId;
        this.callback = currentId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                boolean notify = this.flag;
                ChannelOverlayAdapter2 channelOverlayAdapter2 = (ChannelOverlayAdapter2) this.target;
                String previousId = (String) this.payload;
                String currentId = (String) this.callback;
                // Only rows whose id equals previousId or currentId are rebound, using the
                // "playing_change" payload. Each row is notified at most once per pass. A null id
                // matches a channel whose id is also null.
                if (notify) {
                    List currentList = channelOverlayAdapter2.adapterData.currentList;
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    if (!((Collection) currentList).isEmpty()) {
                        List items = channelOverlayAdapter2.adapterData.currentList;
                        Intrinsics.checkNotNullExpressionValue(items, "getCurrentList(...)");
                        int i = 0;
                        for (Object item : items) {
                            int next = i + 1;
                            // Guards against the int index wrapping negative on an extremely long
                            // list.
                            if (i < 0) {
                                CollectionUtils4.throwIndexOverflow();
                                throw null;
                            }
                            Channel channel = (Channel) item;
                            if (Intrinsics.areEqual(channel.id, previousId) || Intrinsics.areEqual(channel.id, currentId)) {
                                channelOverlayAdapter2.notifyItemWithPayload(i, "playing_change");
                            }
                            i = next;
                        }
                    }
                }
                // The placeholder action runs at most once and is then cleared, whether or not
                // rows were notified.
                PlaceholderAction placeholderAction = channelOverlayAdapter2.placeholderImage;
                if (placeholderAction != null) {
                    placeholderAction.invoke();
                }
                channelOverlayAdapter2.placeholderImage = null;
                return;
            }
            case 1: {
                Context context = (Context) this.target;
                boolean track = this.flag;
                Player player = (Player) this.payload;
                SessionHolder sessionHolder = (SessionHolder) this.callback;
                MediaMetricsManager metricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
                PlaybackSessionWrapper playbackSessionWrapper;
                // A missing metrics service only logs. No session is created and the holder is
                // left unchanged.
                if (metricsManager == null) {
                    playbackSessionWrapper = null;
                } else {
                    playbackSessionWrapper = new PlaybackSessionWrapper(context, metricsManager.createPlaybackSession());
                }
                if (playbackSessionWrapper == null) {
                    AppIcons.logInfo2("MediaMetricsService unavailable.");
                } else {
                    // Registration with analytics depends on the flag, but the session id is
                    // stored either way.
                    if (track) {
                        Analytics analytics = player.analytics;
                        analytics.sessionTracker.register(playbackSessionWrapper);
                    }
                    LogSessionId sessionId = playbackSessionWrapper.metricsSession.getSessionId();
                    // The stored id must still be unset. Running this twice for the same holder
                    // fails the argument check inside the lock.
                    synchronized (sessionHolder) {
                        ArgumentHolder argumentHolder = sessionHolder.sessionRef;
                        LogSessionId logSessionId = (LogSessionId) argumentHolder.value;
                        LogSessionId noneId = LogSessionId.LOG_SESSION_ID_NONE;
                        Checks.checkArgument(AbstractStorage.isUnset(logSessionId));
                        argumentHolder.value = sessionId;
                    }
                }
                return;
            }
            case 2:
                ((TrackSelectionController) this.target).applyOverrides((TrackSelectionRequest) this.payload, (DataSourceFactory) this.callback, this.flag);
                return;
            default: {
                MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) this.target;
                boolean dismissed = this.flag;
                ControllerInfo controllerInfo = (ControllerInfo) this.payload;
                Runnable runnable = (Runnable) this.callback;
                ConnectionStore connectionStore = mediaSessionImpl.store;
                notify:
                {
                    // The dismissal event is sent only when the flag is set. Whatever happens
                    // inside, including an unknown controller or a caught exception, the runnable
                    // and completeRequest below still run.
                    if (dismissed) {
                        SessionEvent sessionEvent = new SessionEvent("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY", Bundle.EMPTY);
                        try {
                            if (false) {
                                throw (DeadObjectException) null;
                            }
                            ControllerRecord controllerRecord = connectionStore.connectionManager.findController(controllerInfo);
                            int resultCode;
                            if (controllerRecord != null) {
                                resultCode = controllerRecord.resolve(MediaSessionImpl.DEFAULT_COMMAND).code;
                            } else {
                                // An unrecognised controller gets no event. The block is left
                                // early with a -100 result.
                                if (!mediaSessionImpl.isKnownController(controllerInfo)) {
                                    ResultFutures.immediate(new SessionResult(-100));
                                    break notify;
                                }
                                ResultFutures.immediate(new SessionResult(0));
                                resultCode = 0;
                            }
                            ControllerCallback controllerCallback = controllerInfo.callback;
                            if (controllerCallback != null) {
                                controllerCallback.sendCustomCommand(resultCode, sessionEvent);
                            }
                        } catch (DeadObjectException e) {
                            connectionStore.connectionManager.removeController(controllerInfo);
                            ResultFutures.immediate(new SessionResult(-100));
                        } catch (RemoteException e) {
                            AppIcons.logError("Exception in " + controllerInfo, e);
                            ResultFutures.immediate(new SessionResult(-1));
                        }
                    }
                }
                // The runnable runs before the request is marked complete.
                runnable.run();
                connectionStore.connectionManager.completeRequest(controllerInfo);
                return;
            }
        }
    }
}
