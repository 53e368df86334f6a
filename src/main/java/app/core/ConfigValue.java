/*
 * Value object of two long settings and a Set of flags, with equality, hashing and text over all
 * three.
 */
package app.core;

import java.util.Set;

public final class ConfigValue {

    public final long delta;

    public final long maxAllowedDelay;

    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigValue)) {
            return false;
        }
        ConfigValue configValue = (ConfigValue) obj;
        // flags is compared with Set.equals, so element order does not matter; a null flags on
        // this instance throws NullPointerException.
        return this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags);
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XOR of its two 32-bit halves, then mixed with 1000003;
        // for example delta 1 folds to 1, and 1 ^ 1000003 = 1000002 before the multiply.
        return ((((((int) (delta ^ (delta >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((maxAllowedDelay >>> 32) ^ maxAllowedDelay))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
