/*
 * License result carrying a non-null message, with value semantics. Two instances are equal
 * exactly when their messages are equal, hashCode is the message's hash, and toString prints
 * NotLicensed(message=...).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NotLicensedState extends LicenseResult {
    public final String message;

    public NotLicensedState(final String message) {
        // A null message throws here, so hashCode never sees null.
        Intrinsics.checkNotNullParameter((Object)message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof NotLicensedState && Intrinsics.areEqual(this.message, ((NotLicensedState)o).message)) {
                return true;
            }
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
        return ShapeFactory.concat("NotLicensed(message=", this.message, ")");
    }
}
