/*
 * Value object of four boolean flags, a SecureFlagPolicy and a text string. The constructor takes
 * three flags and fixes the policy to Inherit, the fourth flag to true and the text to empty.
 */
package app.core;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class InheritableFlags {

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final SecureFlagPolicy policy;

    public final boolean thirdFlag;

    public final boolean fourthFlag;

    public final String text;

    public InheritableFlags(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        SecureFlagPolicy policy = SecureFlagPolicy.Inherit;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.policy = policy;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = true;
        this.text = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InheritableFlags) {
                InheritableFlags inheritableFlags = (InheritableFlags) obj;
                // text takes no part in equality, and policy is compared by reference, which
                // matches equality for enum constants.
                if (this.firstFlag == inheritableFlags.firstFlag && this.secondFlag == inheritableFlags.secondFlag && this.policy == inheritableFlags.policy && this.thirdFlag == inheritableFlags.thirdFlag && this.fourthFlag == inheritableFlags.fourthFlag) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode also leaves text out, so it agrees with equals; the other five fields fold in
        // with multiplier 31 through HashUtil.hashBoolean, and fourthFlag is added last.
        return Boolean.hashCode(this.fourthFlag) + HashUtil.hashBoolean((this.policy.hashCode() + HashUtil.hashBoolean(Boolean.hashCode(this.firstFlag) * 31, 31, this.secondFlag)) * 31, 31, this.thirdFlag);
    }
}
