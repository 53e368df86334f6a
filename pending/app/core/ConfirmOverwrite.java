/*
 * Immutable value holding a key code and name plus a target KeyAction and an existing KeyAction.
 * Only existingAction may be null: hashCode maps a null existingAction to 0, but calls hashCode on
 * keyName and targetAction directly. Equality compares all four fields, so two instances built
 * from the same arguments are equal and hash alike.
 */
package app.core;

public final class ConfirmOverwrite extends AbstractHolder {
    
    public final int keyCode;
    public final String keyName;
    public final KeyAction targetAction;
    public final KeyAction existingAction;

    public ConfirmOverwrite(int keyCode, String keyName, KeyAction targetAction, KeyAction existingAction) {
        super();
        // existingAction skips this gk3.w call, while keyName and targetAction each pass through
        // it with their own names.
        gk3.w(keyName, "keyName");
        gk3.w(targetAction, "targetAction");
        this.keyCode = keyCode;
        this.keyName = keyName;
        this.targetAction = targetAction;
        this.existingAction = existingAction;
    }

    public final KeyAction getExistingAction() {
        return this.existingAction;
    }

    public final String getKeyName() {
        return this.keyName;
    }

    public final KeyAction getTargetAction() {
        return this.targetAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmOverwrite)) {
            return false;
        }
        ConfirmOverwrite other = (ConfirmOverwrite) obj;
        if (this.keyCode != other.keyCode) {
            return false;
        }
        if (!gk3.e(this.keyName, other.keyName)) {
            return false;
        }
        // Both action fields are compared by reference, so two null existingAction values count as
        // equal.
        if (this.targetAction != other.targetAction) {
            return false;
        }
        return this.existingAction == other.existingAction;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order: for example, keyCode 7 starts the result at
        // 7, which becomes 217 plus the keyName hash.
        int result = Integer.hashCode(this.keyCode);
        result = (result * 31) + this.keyName.hashCode();
        result = (result * 31) + this.targetAction.hashCode();
        return (result * 31) + (this.existingAction == null ? 0 : this.existingAction.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConfirmOverwrite(keyCode=");
        sb.append(this.keyCode);
        sb.append(", keyName=");
        sb.append(this.keyName);
        sb.append(", targetAction=");
        sb.append(this.targetAction);
        sb.append(", existingAction=");
        sb.append(this.existingAction);
        sb.append(')');
        return sb.toString();
    }

}
