package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The process-wide initializer. instance holds the registered one; initialized is set once it has
 * been used, after which registering another is an error.
 */
public final class GlobalInitializer {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicReference<GlobalInitializer> instance = new AtomicReference<>();
}
