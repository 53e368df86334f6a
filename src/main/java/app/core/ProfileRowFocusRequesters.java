/*
 * Immutable value holder for the five focus requesters of one profile row. equals, hashCode and
 * toString all walk the fields in constructor order (avatar, removePin, edit, permissions,
 * delete), so two instances are equal when every pair passes Checks.e.
 */
package app.core;

public final class ProfileRowFocusRequesters {
    public final FocusRequester avatar;
    public final FocusRequester delete;
    public final FocusRequester edit;
    public final FocusRequester permissions;
    public final FocusRequester removePin;

    /**
     * Arguments are positional in that constructor order, which differs from the field declaration
     * order; passing them in declaration order would swap the removePin and delete requesters.
     */
    public ProfileRowFocusRequesters(FocusRequester focusRequester, FocusRequester focusRequester2, FocusRequester focusRequester3, FocusRequester focusRequester4, FocusRequester focusRequester5) {
        this.avatar = focusRequester;
        this.removePin = focusRequester2;
        this.edit = focusRequester3;
        this.permissions = focusRequester4;
        this.delete = focusRequester5;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(other instanceof ProfileRowFocusRequesters)) {
            return false;
        }
        ProfileRowFocusRequesters profileRowFocusRequesters = (ProfileRowFocusRequesters) other;
        return Checks.e(this.avatar, profileRowFocusRequesters.avatar) && Checks.e(this.removePin, profileRowFocusRequesters.removePin) && Checks.e(this.edit, profileRowFocusRequesters.edit) && Checks.e(this.permissions, profileRowFocusRequesters.permissions) && Checks.e(this.delete, profileRowFocusRequesters.delete);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier fold with int overflow wrapping: field hashes 1, 2, 3, 4, 5 give
        // ((((1*31+2)*31+3)*31+4)*31+5) = 986115. A null field throws NullPointerException here,
        // as no null check is made.
        return (((((((this.avatar.hashCode() * 31) + this.removePin.hashCode()) * 31) + this.edit.hashCode()) * 31) + this.permissions.hashCode()) * 31) + this.delete.hashCode();
    }

    @Override
    public final String toString() {
        FocusRequester focusRequester = this.avatar;
        FocusRequester focusRequester2 = this.removePin;
        FocusRequester focusRequester3 = this.edit;
        FocusRequester focusRequester4 = this.permissions;
        FocusRequester focusRequester5 = this.delete;
        StringBuilder sb = new StringBuilder();
        sb.append("ProfileRowFocusRequesters(avatar=");
        sb.append(focusRequester);
        sb.append(", removePin=");
        sb.append(focusRequester2);
        sb.append(", edit=");
        sb.append(focusRequester3);
        sb.append(", permissions=");
        sb.append(focusRequester4);
        sb.append(", delete=");
        sb.append(focusRequester5);
        sb.append(")");
        return sb.toString();
    }
}
