package app.core;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Guava's AbstractFuture under its short name: c() gives the pending description
 * (pendingToString), e(t) fails the future (setException).
 */
public abstract class ue9 extends AbstractFuture<Object> {
    public String c() {
        return super.pendingToString();
    }

    @Override
    protected final String pendingToString() {
        return c();
    }

    public final boolean e(Throwable throwable) {
        return setException(throwable);
    }
}
