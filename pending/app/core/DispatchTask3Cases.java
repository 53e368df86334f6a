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

// The kinds of DispatchTask3 that no caller builds, moved here word for word from
// DispatchTask3.java with the constructor only kind 2 uses: the one caller (ChannelOverlayView)
// builds kind 0 through the (flag, adapter, previousId, currentId) constructor. The general
// (kind, target, payload, callback, flag) constructor stands there again. This file stays
// out of the build (pending/).
public final class DispatchTask3Cases {
    private final int kind;
    private final Object target;
    private final Object payload;
    private final Object callback;
    private final boolean flag;


    public DispatchTask3Cases(TrackSelectionController controller, TrackSelectionRequest request, DataSourceFactory dataSourceFactory, boolean flag) {
        this.kind = 2;
        this.target = controller;
        this.payload = request;
        this.callback = dataSourceFactory;
        this.flag = flag;
    }

    // The moved cases, as the original switch held them.
    public Object cases(Object p0, Object p1) {
        switch (this.kind) {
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
                break;
            }
            case 2:
                ((TrackSelectionController) this.target).applyOverrides((TrackSelectionRequest) this.payload, (DataSourceFactory) this.callback, this.flag);
                break;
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
                break;
            }
        }
        return null;
    }
}
