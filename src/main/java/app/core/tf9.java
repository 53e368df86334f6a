/*
 * A future-backed task that wraps a Runnable. run executes the Runnable, records any failure with
 * e and then rethrows it, and c describes the task using the Runnable's toString.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public final class tf9 extends ue9 implements Runnable, ListenableFuture<Object> {
    public final Runnable C;

    public tf9(Runnable runnable) {
        // getClass throws NullPointerException, so a null runnable is rejected at construction.
        runnable.getClass();
        C = runnable;
    }

    @Override
    public final String c() {
        return StringConcat.join("task=[", C.toString(), "]");
    }

    @Override
    public final void run() {
        try {
            C.run();
            return;
        } catch (Throwable th) {
            e(th);
            // The failure is rethrown after e records it, so the caller of run still sees it.
            throw th;
        }
    }
}
