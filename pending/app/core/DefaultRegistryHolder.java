/*
 * Creates or reuses the shared AudioState once, at class load, and exposes it as defaultRegistry.
 */
package app.core;

public abstract class DefaultRegistryHolder {
    public static final AudioState defaultRegistry;

    static {
        final Class<SharedRegistry> lock = SharedRegistry.class;
        AudioState registry;
        // Locking on the SharedRegistry class makes the null check and the store one step; the
        // nested lock re-enters the same monitor.
        synchronized (lock) {
            if (SharedRegistry.instance == null) {
                final AudioState created = new AudioState();
                synchronized (lock) {
                    if (SharedRegistry.instance != null) {
                        throw new IllegalStateException("init() already called");
                    }
                    SharedRegistry.instance = created;
                }
            }
            registry = SharedRegistry.instance;
        }
        defaultRegistry = registry;
    }
}
