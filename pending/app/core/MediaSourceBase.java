/*
 * Base class for a media source shared by several callers on one Looper thread. The first
 * prepareSource binds the current Looper and calls prepareInternal, and refreshSourceInfo stores
 * each Snapshot and hands it to every registered caller. enableInternal and disableInternal fire
 * only when the set of enabled callers becomes non-empty or empty. releaseSource drops a caller,
 * and the last release resets all shared state and calls releaseInternal.
 */
package app.core;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSourceBase
{
    public Snapshot sourceInfo;
    public final ArrayList callbacks;
    public final HashSet enabledCallbacks;
    public ju5 drmSessionManager;
    public Looper looper;
    public final pw2 upstreamDispatcher;
    public final m32 eventDispatcher;
    
    public MediaSourceBase() {
        this.callbacks = new ArrayList<>(1);
        this.enabledCallbacks = new HashSet<>(1);
        // Copy-on-write lists let the remove loops below delete entries while iterating over them.
        this.upstreamDispatcher = new pw2(new CopyOnWriteArrayList(), 0, (zq4)null);
        this.eventDispatcher = new m32(new CopyOnWriteArrayList(), 0, (zq4)null);
    }
    
    public boolean canUpdateMediaItem(final MediaItem2 mediaItem2) {
        return false;
    }
    
    public final pw2 createDispatcher(final zq4 mediaPeriodId) {
        return new pw2((CopyOnWriteArrayList)this.upstreamDispatcher.y, 0, mediaPeriodId);
    }
    
    public final void disable(final ar4 caller) {
        final HashSet enabledCallbacks = this.enabledCallbacks;
        // empty is read before removing, so disableInternal runs only when this call empties a set
        // that had members.
        final boolean empty = enabledCallbacks.isEmpty();
        enabledCallbacks.remove(caller);
        if (!empty && enabledCallbacks.isEmpty()) {
            this.disableInternal();
        }
    }
    
    public final void enable(final ar4 caller) {
        // Throws NullPointerException until prepareSource has set a looper.
        this.looper.getClass();
        final HashSet enabledCallbacks = this.enabledCallbacks;
        final boolean empty = enabledCallbacks.isEmpty();
        enabledCallbacks.add(caller);
        if (empty) {
            this.enableInternal();
        }
    }
    
    public Snapshot getInitialTimeline() {
        return null;
    }
    
    public abstract MediaItem2 getMediaItem();
    
    public boolean isSingleWindow() {
        return true;
    }
    
    public void disableInternal() {
    }
    
    public void enableInternal() {
    }
    
    public abstract void checkSourceError();
    
    public abstract void prepareInternal(final SettingsMarker p0);
    
    public final void prepareSource(final ar4 caller, final SettingsMarker settingsMarker, final ju5 drmSessionManager) {
        final Looper myLooper = Looper.myLooper();
        final Looper looper = this.looper;
        // The condition holds when the source is unprepared or its looper is the current thread's.
        gk3.l(looper == null || looper == myLooper);
        this.drmSessionManager = drmSessionManager;
        // A caller joining after a Snapshot exists is enabled and receives that Snapshot at once;
        // one joining earlier waits for refreshSourceInfo.
        final Snapshot sourceInfo = this.sourceInfo;
        this.callbacks.add(caller);
        if (this.looper == null) {
            this.looper = myLooper;
            // The first caller skips enable(), so enableInternal is not called for it;
            // prepareInternal does the startup.
            this.enabledCallbacks.add(caller);
            this.prepareInternal(settingsMarker);
        }
        else if (sourceInfo != null) {
            this.enable(caller);
            caller.a(this, sourceInfo);
        }
    }
    
    public abstract void releasePeriod(final MediaPeriodControl p0);
    
    public void onMediaItemChanged(final MediaItem2 mediaItem2) {
    }
    
    public abstract void releaseInternal();
    
    public final void releaseSource(final ar4 caller) {
        // Once no caller remains, clearing looper lets a later prepareSource bind a new thread.
        this.callbacks.remove(caller);
        if (this.callbacks.isEmpty()) {
            this.looper = null;
            this.sourceInfo = null;
            this.drmSessionManager = null;
            this.enabledCallbacks.clear();
            this.releaseInternal();
        }
        else {
            this.disable(caller);
        }
    }
    
    public final void removeEventListener(final n32 listener) {
        for (final l32 entry : (CopyOnWriteArrayList<l32>)this.eventDispatcher.c) {
            // Matches by identity, so every entry holding this exact listener is removed.
            if (entry.b == listener) {
                this.eventDispatcher.c.remove(entry);
            }
        }
    }
    
    public final void removeUpstreamListener(final fr4 listener) {
        for (final er4 entry : (CopyOnWriteArrayList<er4>)this.upstreamDispatcher.y) {
            if (entry.b == listener) {
                ((CopyOnWriteArrayList)this.upstreamDispatcher.y).remove(entry);
            }
        }
    }
    
    public final void refreshSourceInfo(final Snapshot sourceInfo) {
        // Stored first so that callers prepared later get it, then every registered caller is
        // notified, enabled or not.
        this.sourceInfo = sourceInfo;
        final Iterator<ar4> iterator = this.callbacks.iterator();
        while (iterator.hasNext()) {
            iterator.next().a(this, sourceInfo);
        }
    }
    
    public abstract MediaPeriodControl createPeriod(final zq4 p0, final ClientCache p1, final long p2);
    
}
