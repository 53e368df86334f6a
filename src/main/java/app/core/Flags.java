/*
 * Process-wide one-shot flag in a static AtomicBoolean, starting false.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Flags {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
