/*
 * Serializable mutable int whose toString prints the number; both constructors leave value at 0.
 */
package app.core;

import java.io.Serializable;

public final class CounterValue implements Serializable {

    public int value;

    public CounterValue() {
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public CounterValue(int ignored) {
    }
}
