/*
 * The static initializer tries to load java.lang.ClassValue by name and wraps any Throwable as a
 * failure result. It then reduces the outcome to true when loading succeeds and false when it
 * fails. defaultFlags is always 0.
 */
package app.core;

import kotlin.Result;

public abstract class ClassValueSupport {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        // Probes whether java.lang.ClassValue can be loaded; the outcome is not kept.
        Object result;
        try {
            result = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        if (!(result instanceof Result.Failure)) {
            result = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        Boolean supported = (Boolean) (result instanceof Result.Failure ? fallback : result);
    }
}
