/*
 * Per-thread values built on the first get() in each thread, with kind choosing what is built.
 * Kind 0 gives a cj from the thread's Choreographer and a Handler for its Looper, 1 a strict
 * US-locale date formatter, 2 a Random, 3 a TextBuffer, 4 a LinkedList, and any other kind the
 * Long 0.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Random;

import app.core.cj;
import app.core.kk4;
import app.core.xn8;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        Handler uiHandler;
        switch (this.kind) {
            case 0:
                Object key = cj.F;
                Choreographer choreographer = Choreographer.getInstance();
                Looper myLooper = Looper.myLooper();
                // Kind 0 needs a Looper on the calling thread; without one, the first get() throws
                // IllegalStateException.
                if (myLooper != null) {
                    uiHandler = kk4.p(myLooper);
                    cj uiDispatcher = new cj(choreographer, uiHandler);
                    return uiDispatcher.plus(uiDispatcher.E);
                }
                throw new IllegalStateException("no Looper on this thread".toString());
            case 1:
                // SimpleDateFormat is not thread-safe, so each thread gets its own. Non-lenient
                // parsing rejects out-of-range fields such as day 32.
                DateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(xn8.e);
                return simpleDateFormat;
            case 2:
                return new Random();
            case 3:
                return new TextBuffer();
            case 4:
                return new LinkedList();
            default:
                return 0L;
        }
    }
}
