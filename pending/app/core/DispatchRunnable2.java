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

/**
 * Runs one of many deferred actions picked by kind; receiver and argument are cast to the types
 * that kind expects.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable2(int kind, Object thisArg, Object argument) {
        this.kind = kind;
        this.receiver = thisArg;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 15:
                SharedState sharedState = (SharedState) this.receiver;
                Context context = (Context) this.argument;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new ConnectivityReceiver(sharedState, 4), filter);
                return;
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
                        return;
                    } catch (RuntimeException e5) {
                        // If the telephony calls throw, 5 is stored as usual.
                        version = 5;
                    }
                }
                state.setVersion(version);
                return;
            case 27:
                VideoGlSurfaceView glSurfaceView = (VideoGlSurfaceView) this.receiver;
                GlRenderer newRenderer = (GlRenderer) this.argument;
                try {
                    // Errors while releasing the old renderer are swallowed, so the new one is
                    // always installed and redrawn.
                    GlRenderer oldRenderer = glSurfaceView.renderer.qualityController;
                    if (oldRenderer != null) {
                        ((AdaptiveEnhanceRenderer) oldRenderer).release();
                    }
                } catch (Throwable t2) {
                    // Releasing the previous renderer is best effort.
                }
                glSurfaceView.renderer.qualityController = newRenderer;
                glSurfaceView.requestRedraw();
                return;
            default:
                throw new IllegalStateException();
        }
    }

}
