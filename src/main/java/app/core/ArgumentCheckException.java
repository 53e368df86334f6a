/*
 * Exception for failed argument checks; the one-argument constructor null-checks its message, and
 * the two-argument one ignores flags.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ArgumentCheckException extends BaseArgumentException {
    public ArgumentCheckException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public ArgumentCheckException(String message, int flags) {
        super(message);
    }
}
