/*
 * Defines a three-minute timeout in milliseconds, which is 180000.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public abstract class Durations {
    public static final long timeoutMillis = TimeUnit.MINUTES.toMillis(3);

}
