/*
 * Set backed by an immutable list, with two shared instances: one empty and one holding only
 * Sentinel.INSTANCE. a() turns the list into a sorted set ordered by SORT_KEY_ORDER, or returns
 * the shared empty sorted set when the list has no elements.
 */
package app.core;

import java.io.Serializable;

public final class ImmutableListSet extends ImmutableSortedSetBase implements Serializable {
    public static final ImmutableListSet SINGLETON;
    public static final ImmutableListSet EMPTY;
    public final transient ImmutableListBase entries;

    public ImmutableListSet(ImmutableListBase entries) {
        super(0);
        this.entries = entries;
    }

    static {
        ImmutableListBuilder ignored = ImmutableListBase.EMPTY;
        EMPTY = new ImmutableListSet(ImmutableList.EMPTY);
        Object[] os = new Object[]{Sentinel.INSTANCE};
        // Checks the source array for nulls before the list is built; a failure names the
        // offending index in the message.
        for (int i = 0; i < 1; i++) {
            Object v = os[i];
            if (v == null) {
                throw new NullPointerException(HashUtil.messageAt(i, "at index "));
            }
        }
        SINGLETON = new ImmutableListSet(ImmutableListBase.fromArray(os, 1));
    }

    @Override // cyritix.ImmutableSortedSetBase
    public final ImmutableSortedSet a() {
        ImmutableListBase v = this.entries;
        return (v.isEmpty() ? EmptyImmutableSortedSet.EMPTY : new RegularImmutableSortedSet(v, OrderingComparator.SORT_KEY_ORDER));
    }
}
