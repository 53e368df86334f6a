/*
 * Tracks running m39 wrappers by work spec id, keeping them either in map g or, once promoted, in
 * map f, with the jt7 tokens for each id in map h. i reads the spec from the WorkDatabase, rejects
 * ids already running or whose spec t does not match id.b, registers a new wrapper and its token
 * set under lock k, then runs it on executor d.a. h moves a wrapper from g to f, taking a wake
 * lock and starting the foreground service intent. b removes an id from all three maps and, when f
 * becomes empty, sends ACTION_STOP_FOREGROUND and releases the wake lock.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class p46 implements bu2 {
    public final Context b;
    public final i61 c;
    public final n29 d;
    public final WorkDatabase e;
    /**
     * Wrappers that have not been promoted, keyed by work spec id.
     */
    public final HashMap g;
    /**
     * Wrappers promoted by h; when this map becomes empty, b stops the foreground service.
     */
    public final HashMap f;
    public final HashSet i;
    public final ArrayList j;
    /**
     * Created and acquired by h on the first promotion, released and reset to null by b once f is
     * empty.
     */
    public PowerManager.WakeLock a;
    public final Object k;
    /**
     * Per work spec id, the set of jt7 tokens attached to the running wrapper; i adds to it
     * instead of starting a second run.
     */
    public final HashMap h;

    static {
        h80.K("Processor");
    }

    public p46(Context context, i61 config, n29 executor, WorkDatabase database) {
        this.b = context;
        this.c = config;
        this.d = executor;
        this.e = database;
        this.g = new HashMap<>();
        this.f = new HashMap<>();
        this.i = new HashSet<>();
        this.j = new ArrayList<>();
        this.a = null;
        this.k = new Object();
        this.h = new HashMap<>();
    }

    /**
     * Stops one wrapper: stores reason in M, calls h(), cancels L, and calls z.stop(reason) only
     * when z is set and L.v is a z0. Returns false only for a null wrapper.
     */
    public static boolean d(m39 wrapper, int reason) {
        if (wrapper != null) {
            wrapper.M = reason;
            wrapper.h();
            wrapper.L.cancel(true);
            if (wrapper.z != null && wrapper.L.v instanceof z0) {
                wrapper.z.stop(reason);
            } else {
                Objects.toString(wrapper.y);
                h80.v().getClass();
            }
            h80.v().getClass();
            return true;
        }
        h80.v().getClass();
        return false;
    }

    public final void a(re2 listener) {
        synchronized (k) {
            j.add(listener);
            return;
        }
    }

    public final m39 b(String workSpecId) {
        // f is checked first and g only when f had no entry; wasForeground records whether f held
        // it.
        m39 wrapper = (m39) f.remove(workSpecId);
        int wasForeground;
        if (wrapper != null) {
            wasForeground = 1;
        } else {
            wasForeground = 0;
        }
        if (wasForeground == 0) {
            wrapper = (m39) g.remove(workSpecId);
        }
        // The token set is dropped whichever map held the wrapper, even when neither did.
        h.remove(workSpecId);
        if (wasForeground != 0) {
            Object lock;
            lock = this.k;
            synchronized (lock) {
                // Only the last foreground wrapper leaving stops the service; while others remain,
                // the service and wake lock stay.
                if (f.isEmpty()) {
                    Context context = this.b;
                    int ignored = d18.E;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_STOP_FOREGROUND");
                    try {
                        this.b.startService(intent);
                    } catch (Throwable e) {
                        h80.v().getClass();
                    }
                    PowerManager.WakeLock wakeLock = this.a;
                    if (wakeLock != null) {
                        wakeLock.release();
                        this.a = null;
                    }
                }
            }
        }
        return wrapper;
    }

    /**
     * Returns the f entry when both maps hold the id, and null when neither does.
     */
    public final m39 c(String workSpecId) {
        m39 wrapper = (m39) f.get(workSpecId);
        if (wrapper == null) {
            return (m39) g.get(workSpecId);
        }
        return wrapper;
    }

    public final boolean e(String workSpecId) {
        synchronized (k) {
            return c(workSpecId) != null;
        }
    }

    public final void f(re2 listener) {
        synchronized (k) {
            j.remove(listener);
            return;
        }
    }

    /**
     * Posts an fl4 task for the id to executor d.d instead of running it on the calling thread.
     */
    public final void g(e29 id) {
        d.d.execute(new fl4(19, this, id));
    }

    public final void h(String workSpecId, zt2 foregroundInfo) {
        synchronized (k) {
            h80.v().getClass();
            m39 wrapper = (m39) g.remove(workSpecId);
            // An id absent from g, whether already promoted or not running, is ignored and no
            // intent is sent.
            if (wrapper != null) {
                // Only the first promotion creates and acquires the wake lock; later ones reuse
                // it.
                if (a == null) {
                    (a = mw8.a(this.b, "ProcessorForegroundLck")).acquire();
                }
                f.put(workSpecId, wrapper);
                Intent intent = d18.b(this.b, ov6.w(wrapper.y), foregroundInfo);
                Context context = this.b;
                // API 26 and later go through rx0.v; older versions call startService directly.
                if (Build.VERSION.SDK_INT >= 26) {
                    rx0.v(context, intent);
                } else {
                    context.startService(intent);
                }
            }
        }
    }

    public final boolean i(jt7 token, e39 runtimeExtras) {
        e29 id = token.a;
        String workSpecId = id.a;
        ArrayList tags = new ArrayList<>();
        // The spec is read inside WorkDatabase.o with a ut1 callback that also receives tags; a
        // null result posts g(id) and returns false.
        z29 workSpec = (z29) this.e.o(new ut1(this, tags, workSpecId, 1));
        if (workSpec == null) {
            h80 logger = h80.v();
            id.toString();
            logger.getClass();
            g(id);
            return false;
        }
        m39 wrapper;
        synchronized (k) {
            // For an id already running, a token whose id.b equals that of an existing token joins
            // the set, and any other is passed to g(id); no second wrapper starts either way.
            if (e(workSpecId)) {
                Set tokens = (Set) this.h.get(workSpecId);
                if (((jt7) tokens.iterator().next()).a.b == id.b) {
                    tokens.add(token);
                    h80 logger = h80.v();
                    id.toString();
                    logger.getClass();
                } else {
                    g(id);
                }
                return false;
            }
            // A spec whose t differs from id.b is not started and is passed to g(id).
            if (workSpec.t != id.b) {
                g(id);
                return false;
            }
            Context context = this.b;
            i61 config = this.c;
            n29 executor = this.d;
            WorkDatabase database = this.e;
            di2 builder = new di2(context, config, executor, this, database, workSpec, tags);
            if (runtimeExtras != null) {
                builder.h = runtimeExtras;
            }
            wrapper = new m39(builder);
            v1 future = wrapper.K;
            // The ri listener runs on d.d once future K completes.
            future.a(new ri(this, future, wrapper, 19), this.d.d);
            g.put(workSpecId, wrapper);
            HashSet tokenSet = new HashSet<>();
            tokenSet.add(token);
            this.h.put(workSpecId, tokenSet);
        }
        // Runs outside the lock, after the wrapper and its tokens are in g and h, so e and c
        // already find the id while it runs.
        this.d.a.execute(wrapper);
        h80 logger = h80.v();
        id.toString();
        logger.getClass();
        return true;
    }
}
