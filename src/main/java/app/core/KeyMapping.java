/*
 * An immutable pairing of a key code and a key name with a remote button action, with value
 * equality over all three fields.
 */
package app.core;

import app.core.gk3;

public final class KeyMapping {

    public final RemoteButtonAction action;
    public final String keyName;
    public final int keyCode;
    public KeyMapping(int keyCode, String keyName, RemoteButtonAction action) {
        gk3.w(keyName, "keyName");
        gk3.w(action, "action");
        this.keyCode = keyCode;
        this.keyName = keyName;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyMapping)) {
            return false;
        }
        KeyMapping mapping = (KeyMapping) other;
        if (this.keyCode != mapping.keyCode) {
            return false;
        }
        if (!gk3.e(this.keyName, mapping.keyName)) {
            return false;
        }
        // Actions are compared by reference, not through equals.
        return this.action == mapping.action;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order: keyCode times 31, then keyName combined through
        // HashUtils.combine with multiplier 31, then the action's hash added; keyCode 4 starts
        // from 124.
        int result = Integer.hashCode(this.keyCode) * 31;
        int combined = HashUtils.combine(this.keyName, result, 31);
        return this.action.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "MappingItem(keyCode=" + this.keyCode + ", keyName=" + this.keyName + ", action=" + this.action + ")";
    }
}
