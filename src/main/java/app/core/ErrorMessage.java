/*
 * Immutable SeriesResult3 holding one error message string. Equality and hash code depend only on
 * the message, so two instances with equal text are equal. toString renders it as
 * Error(message=...).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage implements SeriesResult3 {
    public final String message;

    public ErrorMessage(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ErrorMessage) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls message.hashCode(), so this requires a non-null message, while equals accepts null
        // through Intrinsics.areEqual.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ShapeFactory.concat("Error(message=", this.message, ")");
    }
}
