package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.telephony.TelephonyManager;
import android.view.Surface;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

// The kinds of DispatchRunnable2 that nothing in the program builds, moved here word for word from
// DispatchRunnable2.java with the constructor only they use: the reached callers build 27
// (VideoGlSurfaceView); 7 and 10 are built only by the held DispatchTask4Cases (a copy of the media session
// internals that nothing reaches). Kinds 7, 20, 22 (the quick menu's episodes) and 26 stand in DispatchRunnable2.java again. The rest
// read names that the build does not hold (LegacySessionStub, ro4, AudioConfig,
// ConnectivityReceiver, MutableState2, ...) or members that the built classes lack. This file stays
// out of the build (pending/).
public final class DispatchRunnable2Cases {
    private final int kind;
    private final Object receiver;
    private final Object argument;

    /**
     * Always uses kind 7, which only runs the callback; controllerInfo is not stored.
     */
    public DispatchRunnable2Cases(LegacySessionStub legacySessionStub, ro4 controllerInfo, Runnable callback) {
        this.kind = 7;
        this.receiver = legacySessionStub;
        this.argument = callback;
    }

    // The moved cases, as the original switch held them.
    public Object cases(Object p0, Object p1) {
        switch (this.kind) {
            // Kinds 15 and 16 (the network type observer), moved here too: 15 is built only by
            // SharedState(Context), which only SharedState.getInstance calls, and nothing calls it; 16 only
            // by the connectivity receiver that 15 registers.
            case 15:
                SharedState sharedState = (SharedState) this.receiver;
                Context context = (Context) this.argument;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new ConnectivityReceiver(sharedState, 4), filter);
                break;
            case 16:
                ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) this.receiver;
                Context context2 = (Context) this.argument;
                SharedState state = (SharedState) connectivityReceiver.state;
                Context context3 = context2;
                ConnectivityManager manager2 = (ConnectivityManager) context3.getSystemService("connectivity");
                // Stays 0 if the service is missing or the state can't be read; 1 means connected
                // to nothing while the state is readable.
                int version = 0;
                if (manager2 != null) {
                    NetworkInfo networkInfo;
                    // Without permission to read the network state the type stays unknown (0).
                    boolean permitted = true;
                    try {
                        networkInfo = manager2.getActiveNetworkInfo();
                    } catch (SecurityException e4) {
                        networkInfo = null;
                        permitted = false;
                    }
                    // The version follows the active network's type and, for the first group of
                    // types, its subtype.
                    if (networkInfo != null && networkInfo.isConnected()) {
                        int type = networkInfo.getType();
                        switch (type) {
                            case 0:
                            case 4:
                            case 5:
                                switch (networkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        version = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        version = 4;
                                        break;
                                    case 13:
                                        version = 5;
                                        break;
                                    case 18:
                                        version = 2;
                                        break;
                                    case 20:
                                        // Below API 29 this subtype leaves the version at 0.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            version = 9;
                                        }
                                        break;
                                    default:
                                        version = 6;
                                        break;
                                }
                                break;
                            case 1:
                                version = 2;
                                break;
                            case 6:
                                version = 5;
                                break;
                            case 9:
                                version = 7;
                                break;
                            default:
                                version = 8;
                                break;
                        }
                    } else if (permitted) {
                        version = 1;
                    }
                }
                // On API 31 and up, the value 5 is not stored here; the telephony callback path
                // returns before setVersion.
                if (Build.VERSION.SDK_INT >= 31 && version == 5) {
                    try {
                        TelephonyManager tm = (TelephonyManager) context3.getSystemService("phone");
                        DisplayInfoCallback displayInfoListener = new DisplayInfoCallback(state);
                        tm.registerTelephonyCallback((Executor) state.executor, displayInfoListener);
                        tm.unregisterTelephonyCallback(displayInfoListener);
                        break;
                    } catch (RuntimeException e5) {
                        // If the telephony calls throw, 5 is stored as usual.
                        version = 5;
                    }
                }
                state.setVersion(version);
                break;
            case 0:
                ResultSession resultSession = (ResultSession) this.receiver;
                ResultData resultData = (ResultData) this.argument;
                resultSession.pending.set(resultSession.buildResult(resultData, resultSession.state, 0));
                break;
            case 1:
                SessionController sessionController = (SessionController) this.receiver;
                StateObserver callback = (StateObserver) this.argument;
                // Once the controller is released, updates are dropped without notice.
                if (!sessionController.released) {
                    callback.onUpdate(sessionController);
                    break;
                }
                break;
            case 2:
                EventReporter trackReporter = (EventReporter) this.receiver;
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.argument;
                trackReporter.reporter.reportTrackChangeEvent(trackChangeEvent);
                break;
            case 3:
                EventReporter networkReporter = (EventReporter) this.receiver;
                NetworkEvent networkEvent = (NetworkEvent) this.argument;
                networkReporter.reporter.reportNetworkEvent(networkEvent);
                break;
            case 4:
                EventReporter errorReporter = (EventReporter) this.receiver;
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.argument;
                errorReporter.reporter.reportPlaybackErrorEvent(playbackErrorEvent);
                break;
            case 5:
                EventReporter metricsReporter = (EventReporter) this.receiver;
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.argument;
                metricsReporter.reporter.reportPlaybackMetrics(playbackMetrics);
                break;
            case 6:
                EventReporter stateReporter = (EventReporter) this.receiver;
                PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.argument;
                stateReporter.reporter.reportPlaybackStateEvent(playbackStateEvent);
                break;
            case 8:
                LegacySessionStub legacyStub = (LegacySessionStub) this.receiver;
                dx5 controller = (dx5) this.argument;
                SessionImpl sessionImpl = legacyStub.sessionImpl;
                // The controller and its callback are stored before the player change is
                // dispatched, so code running during that dispatch sees them.
                legacyStub.pendingController = controller;
                ControllerCallback controllerCallback = new ControllerCallback(legacyStub, controller);
                controller.L(controllerCallback);
                legacyStub.controllerCallback = controllerCallback;
                try {
                    // Keeps the RemoteException handler valid for a call that does not declare it.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    sessionImpl.callbackDispatcher.dispatchPlayerChanged(0, controller);
                } catch (RemoteException e) {
                    AppIcons.logException("Exception in using media1 API", e);
                }
                ((MediaSessionHolder) sessionImpl.compatSessionRef.value).session.setActive(true);
                // Every value guarded by a t1 check falls back to a fixed default when t1 returns
                // false.
                legacyStub.playbackInfo = new mu5(controller.M0(), 0, controller.b(), controller.a(), controller.a(), 0, controller.r(), controller.H1(), controller.S1(), controller.Z(), controller.d(), 0, controller.t1(18) ? controller.j1() : PlaybackDefaults.VOLUME, controller.t1(22) ? controller.b0() : 1.0f, 1.0f, controller.t1(21) ? controller.d0() : AudioConfig.DEFAULT, 0, controller.t1(28) ? controller.n1() : DeviceDefaults.DEVICE, controller.g0(), controller.t1(23) ? controller.t() : 0, controller.f(), controller.D(), 1, controller.E1(), controller.c1(), controller.k1(), controller.o(), controller.e(), controller.i2(), controller.P0(), controller.P(), controller.t1(30) ? controller.g1() : TrackGroupList.EMPTY, controller.U1());
                legacyStub.applyMetadata(controller.A());
                break;
            case 9:
                LegacySessionStub playbackStub = (LegacySessionStub) this.receiver;
                ((ResultConsumer) this.argument).accept(playbackStub.getPlaybackState());
                break;
            case 10:
                CustomCommandTask receiverFuture = (CustomCommandTask) this.receiver;
                ResultReceiver receiver = (ResultReceiver) this.argument;
                ua7 sessionResult;
                // Any exception from reading or checking the result is mapped to a fallback, so
                // the receiver always gets exactly one send.
                try {
                    // Keeps the checked handlers below valid; the value is read without blocking.
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    sessionResult = (ua7) receiverFuture.value;
                    gk3.u(sessionResult, "SessionResult must not be null");
                } catch (ExecutionException | InterruptedException e2) {
                    AppIcons.logError("Custom command failed", e2);
                    // Failure is reported with code -1 and cancellation with 1.
                    sessionResult = new ua7(-1);
                } catch (CancellationException e3) {
                    AppIcons.logError("Custom command cancelled", e3);
                    sessionResult = new ua7(1);
                }
                receiver.send(sessionResult.a, sessionResult.b);
                break;
            case 11:
                LegacySessionStub stub = (LegacySessionStub) this.receiver;
                Intent mediaButtonIntent = (Intent) this.argument;
                ro4 current = stub.getCurrentController();
                // With no current controller, a placeholder built from the intent's target package
                // is used, falling back to the service name.
                if (current == null) {
                    ComponentName componentName = mediaButtonIntent.getComponent();
                    String packageName = componentName != null ? componentName.getPackageName() : "androidx.media3.session.MediaSessionService";
                    current = new ro4(new yp4(packageName, -1, -1), 1009001300, 8, false, null, Bundle.EMPTY);
                }
                if (!stub.handleMediaButton(current, mediaButtonIntent)) {
                    AppIcons.logMessage("Ignored unrecognized media button intent.");
                    break;
                }
                break;
            case 12:
                SessionManager manager = (SessionManager) this.receiver;
                IInterface binder = (VersionBinder) this.argument;
                // An unknown binder is ignored; only a matching controller is removed.
                DatabaseHolder holder = manager.database;
                ro4 found = holder.findController(binder.asBinder());
                if (found != null) {
                    holder.removeController(found);
                    break;
                }
                break;
            case 13:
                SessionManager asSessionManager = (SessionManager) this.receiver;
                ro4 controllerInfo = (ro4) this.argument;
                DatabaseHolder database = asSessionManager.database;
                database.add(controllerInfo);
                break;
            case 14:
                Consumer2 consumer2 = (Consumer2) this.receiver;
                consumer2.accept(this.argument);
                break;
            case 17:
                ExoPlayer exoPlayer = (ExoPlayer) this.receiver;
                Surface surface = (Surface) this.argument;
                ((eg2) exoPlayer).m3(surface);
                break;
            case 18:
                PlayerView playerView = (PlayerView) this.receiver;
                Bitmap frame = (Bitmap) this.argument;
                PlayerView.a(playerView, frame);
                break;
            case 19:
                WorkProcessor2 processor2 = (WorkProcessor2) this.receiver;
                e29 workSpec = (e29) this.argument;
                synchronized (processor2.lock) {
                    // Listeners are notified while holding the processor lock, each with false.
                    for (WorkExecutionListener listener : (ArrayList<WorkExecutionListener>) processor2.executionListeners) {
                        listener.onExecuted(workSpec, false);
                    }
                }
                break;
            case 21:
                PlaybackSeeker seeker = (PlaybackSeeker) this.receiver;
                a37 seekTarget = (a37) this.argument;
                seeker.seekTo(seekTarget);
                break;
            case 23:
                DensitySource densitySource = (DensitySource) this.receiver;
                Typeface typeface = (Typeface) this.argument;
                densitySource.applyTypeface(typeface);
                break;
            case 24:
                SharedPlayerManager playerManager = (SharedPlayerManager) this.receiver;
                String url = (String) this.argument;
                // Readiness is cleared and the player reference reset before the new item is
                // loaded.
                MutableState2 state2 = playerManager.readyState;
                Boolean bool = Boolean.FALSE;
                state2.setValue(null, bool);
                playerManager.playerRef.reset(null);
                MediaItem2 mediaItem = MediaItem2.fromUri(url);
                ((eg2) playerManager.getPlayer()).stop();
                ((qn9) playerManager.getPlayer()).F();
                ((qn9) playerManager.getPlayer()).t0(mediaItem);
                ((eg2) playerManager.getPlayer()).h();
                ((eg2) playerManager.getPlayer()).N0(true);
                break;
            case 25:
                Context context4 = (Context) this.receiver;
                DeferredAction3 deferredAction = (DeferredAction3) this.argument;
                AdaptiveEnhanceRenderer render = new AdaptiveEnhanceRenderer();
                gk3.w(context4, "context");
                GpuInfo gpuInfo = FlowUtils.cachedGpuInfo;
                String gpuName = gpuInfo != null ? gpuInfo.name : "Unknown";
                // 1920 × 1080 pixels × 4 bytes = 8294400 bytes, one RGBA byte group per pixel.
                ByteBuffer buf = ByteBuffer.allocateDirect(8294400).order(ByteOrder.nativeOrder());
                // A fixed seed makes the test texture identical on every run, so timings are
                // comparable across devices.
                RandomSource rand = new XorShiftRandom(42, 0);
                for (int y = 0; y < 1080; y++) {
                    for (int x = 0; x < 1920; x++) {
                        // Red rises left to right and green top to bottom, each with random noise
                        // and clamped to 0..255; the fourth byte is always 0xFF.
                        int noise = (byte) (int) ((float) x / 1920 * 255);
                        buf.put((byte) ClickShape.clamp(rand.nextRandom() + (noise & 255) - 32, 0, 255));
                        buf.put((byte) ClickShape.clamp(rand.nextRandom() + ((byte) (int) ((float) y / 1080 * 255) & 255) - 32, 0, 255));
                        buf.put((byte) ClickShape.clamp(rand.nextRandom() + 96, 0, 255));
                        buf.put((byte) -1);
                    }
                }
                ((Buffer) buf).position(0);
                int[] texArr = new int[1];
                GLES20.glGenTextures(1, texArr, 0);
                int texId = texArr[0];
                GLES20.glBindTexture(3553, texId);
                GLES20.glTexParameteri(3553, 10241, 9729);
                GLES20.glTexParameteri(3553, 10240, 9729);
                GLES20.glTexParameteri(3553, 10242, 33071);
                GLES20.glTexParameteri(3553, 10243, 33071);
                // The buffer was rewound just above, so the upload reads from the first pixel.
                GLES20.glTexImage2D(3553, 0, 6408, 1920, 1080, 0, 6408, 5121, buf);
                GLES20.glBindTexture(3553, 0);
                // Indexed by tier ordinal, so it assumes at most five tiers; the CSV loop below
                // also writes exactly five.
                float[] times = new float[5];
                QualityTier bestTier = QualityTier.T1_COLOR;
                Iterator iterator2 = new QualityTierIterator(QualityTier.ENTRIES, 0);
                while (iterator2.hasNext()) {
                    QualityTier tier = (QualityTier) iterator2.next();
                    gk3.w(tier, "tier");
                    render.initialize();
                    if (1920 != render.width || 1080 != render.height) {
                        render.resize(1920, 1080);
                    }
                    for (int n = 0; n < 5; n++) {
                        render.render(tier, texId, 1920, 1080);
                    }
                    // Waiting here keeps the five warm-up frames out of the timed run.
                    GLES20.glFinish();
                    long t0 = System.nanoTime();
                    int n2 = 0;
                    for (int n3 = 30; n2 < n3; n3 = 30) {
                        render.render(tier, texId, 1920, 1080);
                        n2++;
                    }
                    GLES20.glFinish();
                    // Average over 30 frames, e.g. 420 ms in total gives 14.0 ms per frame.
                    float ms = (System.nanoTime() - t0) / 1E6f / 30;
                    times[tier.ordinal()] = ms;
                    String.format(ComposeHelpers.concat("  ", tier.label, ": %.2f ms/frame"), Arrays.copyOf(new Object[]{Float.valueOf(ms)}, 1));
                    // Tiers are checked in iteration order, so the last tier that fits in 14 ms
                    // wins, even after a slower one; T1_COLOR is kept if none fits.
                    if (ms <= 14.0f) {
                        bestTier = tier;
                    }
                }
                GLES20.glDeleteTextures(1, new int[]{texId}, 0);
                CalibrationResult result = new CalibrationResult(gpuName, bestTier, times);
                // Keyed by the GPU name, so each GPU keeps its own calibration.
                SharedPreferences prefs = context4.getSharedPreferences("gpu_calibration", 0);
                String maxTier = bestTier.name();
                StringBuilder joiner = new StringBuilder();
                joiner.append((CharSequence) "");
                int joinedCount = 0;
                // Builds a comma-separated list with two decimals each, e.g.
                // "3.10,4.52,7.80,12.00,15.25".
                for (int i = 0; i < 5; i++) {
                    float t = times[i];
                    if (++joinedCount > 1) {
                        joiner.append((CharSequence) ",");
                    }
                    joiner.append((CharSequence) String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(t)}, 1)));
                }
                joiner.append((CharSequence) "");
                String timesCsv = joiner.toString();
                gk3.v(timesCsv, "toString(...)");
                // The stored value is the tier name, "|", then the timings CSV.
                String value = ComposeHelpers2.combine(maxTier, "|", timesCsv);
                SharedPreferences.Editor editor = prefs.edit().putString(result.renderer, value);
                editor.apply();
                result.maxTier.name();
                render.release();
                // Posted to the main looper so the result is always delivered on the main thread.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(26, deferredAction, result));
                break;
            case 28:
                TextureHolder holder2 = (TextureHolder) this.receiver;
                SurfaceTexture texture = (SurfaceTexture) this.argument;
                SurfaceTexture oldTex = holder2.texture;
                Surface oldSurf = holder2.surface;
                // Listeners get the new surface before the old texture and surface are released,
                // so none is left holding a released surface.
                Surface newSurface = new Surface(texture);
                holder2.texture = texture;
                holder2.surface = newSurface;
                // The copy-on-write list is iterated as a snapshot, so listeners added or removed
                // meanwhile don't break the loop.
                Iterator listenerIterator = ((CopyOnWriteArrayList) holder2.listeners).iterator();
                while (listenerIterator.hasNext()) {
                    ((ScreenController) listenerIterator.next()).view.setOutputSurface(newSurface);
                }
                if (oldTex != null) {
                    oldTex.release();
                }
                if (oldSurf != null) {
                    oldSurf.release();
                    break;
                }
                break;
            // Every kind above 28 ends up here.
            default:
                TokenHolder holder3 = (TokenHolder) this.receiver;
                WorkToken token = (WorkToken) this.argument;
                gk3.w(holder3, "this$0");
                gk3.w(token, "$token");
                ((rh3) holder3.owner).r(token, 3);
                break;
        }
        return null;
    }
}
