/*
 * A class with no fields: every ZeroFloat equals every other one and all share one fixed hash
 * code.
 */
package app.core;

public final class ZeroFloat {
    @Override
    public boolean equals(Object other) {
        return this == other ? true : (other == null || ZeroFloat.class != other.getClass()) ? false : Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
