/*
 * Runs one of several unrelated UI or playback actions, chosen by an integer kind and applied to a
 * stored receiver and argument. This lets each action be posted as a single Runnable. The cases
 * cover running a wrapped runnable, focusing the first list row, scrolling a quick menu to its
 * selected episode before showing it, delivering a calibration result, and swapping the renderer
 * of a GL surface view.
 */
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

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The kind must be one of the handled cases, and it decides how thisArg and argument are cast
     * in run.
     */
    public DispatchRunnable2(int kind, Object thisArg, Object argument) {
        this.kind = kind;
        this.receiver = thisArg;
        this.argument = argument;
    }

    @Override
    public void run() {
        // A kind that no case handles throws IllegalStateException.
        switch (this.kind) {
            case 7:
                Runnable controllerRunnable = (Runnable) this.argument;
                controllerRunnable.run();
                return;
            case 20:
                RecyclerView recyclerView = (RecyclerView) this.receiver;
                ProfileAdapter adapter = (ProfileAdapter) this.argument;
                // If row 0 is not bound yet, focusedIndex is set to 0 on the adapter instead, so
                // the focus request is kept there rather than lost.
                ViewHolderBase viewHolder = (ViewHolderBase) recyclerView.findViewHolderForAdapterPosition(0);
                if (viewHolder != null) {
                    viewHolder.itemView.requestFocus();
                    return;
                } else {
                    adapter.focusedIndex = 0;
                    return;
                }
            case 22:
                QuickMenuView quickMenuView = (QuickMenuView) this.argument;
                ArrayList items = (ArrayList) this.receiver;
                Iterator iterator = items.iterator();
                // Finds the position of the first EpisodeItem2 whose id equals the view's
                // selectedKey, or -1 if there is none. Items of any other type still count toward
                // the position.
                int selectedIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        selectedIndex = -1;
                        break;
                    }
                    QuickMenuItem item = (QuickMenuItem) iterator.next();
                    if ((item instanceof EpisodeItem2) && ((EpisodeItem2) item).id.equals(quickMenuView.selectedKey)) {
                        break;
                    }
                    selectedIndex++;
                }
                // Scrolls only when the match is past the first row. For example, a match at index
                // 5 scrolls to 3, leaving two rows above it, and a match at index 1 scrolls to 0.
                // The menu is shown whether or not a match was found.
                if (selectedIndex > 0) {
                    quickMenuView.recyclerView.scrollToPosition(Math.max(0, selectedIndex - 2));
                }
                quickMenuView.scheduleShow();
                return;
            case 26:
                DeferredAction3 deferredAction2 = (DeferredAction3) this.receiver;
                CalibrationResult calibrationResult = (CalibrationResult) this.argument;
                deferredAction2.invoke(calibrationResult);
                return;
            case 27:
                VideoGlSurfaceView glSurfaceView = (VideoGlSurfaceView) this.receiver;
                GlRenderer newRenderer = (GlRenderer) this.argument;
                try {
                    // Any failure while releasing the old renderer is swallowed, so the new
                    // renderer is still installed.
                    GlRenderer oldRenderer = glSurfaceView.renderer.qualityController;
                    if (oldRenderer != null) {
                        ((AdaptiveEnhanceRenderer) oldRenderer).release();
                    }
                } catch (Throwable t2) {
                    // Releasing the previous renderer is best effort.
                }
                // The redraw request comes after the swap, so the next frame uses the new
                // renderer.
                glSurfaceView.renderer.qualityController = newRenderer;
                glSurfaceView.requestRedraw();
                return;
            default:
                throw new IllegalStateException();
        }
    }

}
