package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin collection helpers under an obfuscated name: see {@link CollectionHelpers}. */
public class xw0 extends CollectionHelpers {
    public xw0() {
    }

    /** first(list) */
    public static <T> T B0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull(list) */
    public static <T> T D0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** joinToString with its compiled default arguments (mask). */
    public static <T> String I0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** reversed(items) */
    public static <T> List<T> S0(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }

    /** sortedWith(items, comparator) */
    public static <T> List<T> Y0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take(items, n) */
    public static <T> List<T> a1(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** toList(items) */
    public static <T> List<T> g1(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList(items) */
    public static <T> ArrayList<T> i1(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** toSet(items) */
    public static <T> Set<T> l1(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
