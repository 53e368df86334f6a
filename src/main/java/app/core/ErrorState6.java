/*
 * Error state that carries a single message and compares by value. Two instances are equal when
 * their messages are equal, and both the hash and the text form come from the message.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState6 extends StateBase {
    public final String message;

    public ErrorState6(String message) {
        super();
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState6)) {
            return false;
        }
        ErrorState6 state = (ErrorState6) other;
        if (!Intrinsics.areEqual(this.message, state.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the message as it is, so the message Timeout gives Error(message=Timeout).
        return "Error(message=" + this.message + ")";
    }
}
