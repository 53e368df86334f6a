/*
 * Keeps one ce2 per thread in a static ThreadLocal, creating an a50 for the current thread on the
 * first call and returning that same value on later calls from that thread.
 */
package app.core;

import app.core.a50;
import app.core.ce2;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static ce2 currentLooper() {
        ThreadLocal tl = threadLocal;
        ce2 value = (ce2) tl.get();
        if (value == null) {
            value = new a50(Thread.currentThread());
            tl.set(value);
        }
        return value;
    }
}
