/*
 * Gathers default player settings from a Context: five factories, the calling thread's looper,
 * seek increments, buffer and timeout values, and several flags. Almost every field is final. Only
 * the three yy7 factories and built can change after construction.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import app.core.b18;
import app.core.b37;
import app.core.bv;
import app.core.hl1;
import app.core.sq1;
import app.core.su;
import app.core.um;
import app.core.wn8;
import app.core.xz6;
import app.core.yy7;

public final class PlayerBuilder {
    public final Context context;
    public boolean built;
    public final long maxSeekToPreviousMs;
    public final long seekBackMs;
    public final long seekForwardMs;
    public final b37 seekBackIncrement;
    public final su analyticsCollector;
    public final xz6 timeoutConfig;
    public yy7 audioSourceFactory;
    public final int bufferForPlaybackMs;
    public final int bufferForRebufferMs;
    public yy7 videoSourceFactory;
    public final b18 clockSource;
    public final sq1 loadConfig;
    public final String userAgent;
    public final long minBufferMs;
    public final long maxBufferMs;
    public final Looper looper;
    public final boolean enableAudioFocus;
    public final bv bandwidthFactory;
    public final bv trackSelectorFactory;
    public final int priority;
    public final boolean useLazyPreparation;
    public final int renderersMode;
    public yy7 loadControlFactory;
    public final int priorityTaskManager;
    public final int targetBufferBytes;
    public final boolean pauseAtEndOfMediaItems;

    public PlayerBuilder(Context context) {
        // bv is created four times with the same context and kinds 1 to 4. Kind 1 becomes the
        // video factory, 2 the audio factory, 3 the track-selector factory and 4 the bandwidth
        // factory.
        bv bvVar = new bv(context, 1);
        bv bvVar2 = new bv(context, 2);
        bv bvVar3 = new bv(context, 3);
        hl1 hl1 = new hl1(3);
        bv bvVar4 = new bv(context, 4);
        this.context = context;
        this.videoSourceFactory = bvVar;
        this.audioSourceFactory = bvVar2;
        this.trackSelectorFactory = bvVar3;
        this.loadControlFactory = hl1;
        this.bandwidthFactory = bvVar4;
        String str = wn8.a;
        Looper myLooper = Looper.myLooper();
        // Looper.myLooper() is null on a thread with no prepared Looper, so such threads fall back
        // to the main Looper and construction still works there.
        Looper mainLooper = myLooper == null ? Looper.getMainLooper() : myLooper;
        this.looper = mainLooper;
        this.analyticsCollector = su.i;
        this.renderersMode = 1;
        this.enableAudioFocus = true;
        this.seekBackIncrement = b37.d;
        this.seekBackMs = 5000;
        this.seekForwardMs = 15000;
        this.maxSeekToPreviousMs = 3000;
        this.timeoutConfig = xz6.b;
        // The loadConfig pair is built from wn8.O applied to 20 and 500, in that order.
        long first = wn8.O(20L);
        long second = wn8.O(500L);
        this.loadConfig = new sq1(first, second);
        this.clockSource = b18.a;
        this.minBufferMs = 500;
        this.maxBufferMs = 2000;
        this.bufferForPlaybackMs = 600000;
        // This field takes the ExoPlayer.a constant, while the neighbouring buffer values are
        // literals.
        this.bufferForRebufferMs = ExoPlayer.a;
        this.targetBufferBytes = 60000;
        this.priorityTaskManager = 600000;
        this.pauseAtEndOfMediaItems = true;
        this.userAgent = "";
        this.priority = -1000;
        new um();
        this.useLazyPreparation = true;
    }
}
