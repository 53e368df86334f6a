package app.core;

import androidx.collection.OrderedScatterSet;

/** Reads androidx.collection's OrderedScatterSet storage (public to Java, internal to Kotlin callers). */
public final class OrderedSetFields {
    private OrderedSetFields() {
    }

    public static long[] nodes(OrderedScatterSet<Object> set) {
        return set.nodes;
    }

    public static int head(OrderedScatterSet<Object> set) {
        return set.head;
    }

    public static Object[] elements(OrderedScatterSet<Object> set) {
        return set.elements;
    }
}
