/*
 * Builds a new Logger3 with the value 17 whatever the request; all instances compare equal and
 * share hash code 0.
 */
package app.core;

public final class ConstantKeyFactory implements KeyFactory2 {
    @Override
    public final KeyProduct create(final KeyRequest request) {
        return new Logger3(17);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof ConstantKeyFactory;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
