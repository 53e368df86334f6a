package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set by the first caller that registers the GlobalInitializer in this process. */
public final class InitializerGuard {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private InitializerGuard() {
    }
}
