package app.core;

import java.io.Serializable;

import kotlin.Pair;

/**
 * A pair of values (Kotlin's Pair as the files read it): the callers read its two values by
 * field, under the names key/value or first/second. {@link #toPair()} gives the real kotlin.Pair
 * where a library wants one.
 */
public class KeyValuePair implements Serializable {
    public final Object key;
    public final Object value;
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.key = first;
        this.value = second;
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return first;
    }

    public final Object getSecond() {
        return second;
    }

    public final Object component1() {
        return first;
    }

    public final Object component2() {
        return second;
    }

    public final Pair<Object, Object> toPair() {
        return new Pair<>(first, second);
    }

    /** The real pairs, for a library call that takes kotlin.Pair varargs. */
    public static Pair[] toPairs(KeyValuePair[] pairs) {
        Pair[] result = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = pairs[i].toPair();
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair pair = (KeyValuePair) other;
        return Checks.areEqual(first, pair.first) && Checks.areEqual(second, pair.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
