/*
 * Turns an element serializer into a collection serializer, where kind 0 builds an ArrayList and
 * every other kind builds a LinkedHashSet. The constructor wraps the element's descriptor in a
 * CollectionDescriptor. The overridden hooks then work together: newBuilder creates an empty
 * mutable collection, insert adds decoded elements to it, builderSize reports its current size,
 * and toResult hands the builder back as the finished value. toBuilder copies an existing
 * collection into a fresh builder, and collectionIterator and collectionSize read any Collection,
 * whatever the kind.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CollectionSerializer extends CollectionSerializerBase {

    /**
     * Chooses the concrete type in every switch below: 0 means ArrayList, any other value means
     * LinkedHashSet.
     */
    public final int kind;
    public final DescriptorHolder elementSerializer;

    public CollectionSerializer(SerializerBase hu, int i) {
        super(hu);
        this.kind = i;
        // The descriptor tag is decided here on a different case than in the other methods. Kind 1
        // gets tag 2, and any other kind, 0 included, gets tag 1. Only the default branch checks
        // that the element serializer itself is non-null.
        switch (i) {
        case 1:
            SerialDescriptorElement iv = hu.getDescriptor();
            Intrinsics.checkNotNullParameter(iv, "elementDesc");
            this.elementSerializer = new CollectionDescriptor(iv, 2);
            break;
        default:
            Intrinsics.checkNotNullParameter(hu, "element");
            SerialDescriptorElement iv2 = hu.getDescriptor();
            Intrinsics.checkNotNullParameter(iv2, "elementDesc");
            this.elementSerializer = new CollectionDescriptor(iv2, 1);
            break;
        }
    }

    @Override
    public final Object newBuilder() {
        // Each decoding pass gets a new empty builder, so no state is shared between pass results.
        switch (this.kind) {
        case 0:
            return new ArrayList();
        default:
            return new LinkedHashSet();
        }
    }

    @Override
    public final int builderSize(Object obj) {
        switch (this.kind) {
        case 0:
            ArrayList list = (ArrayList) obj;
            Intrinsics.checkNotNullParameter(list, "<this>");
            return list.size();
        default:
            LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
            Intrinsics.checkNotNullParameter(linkedHashSet, "<this>");
            return linkedHashSet.size();
        }
    }

    @Override
    public final Iterator collectionIterator(Object obj) {
        Collection collection = (Collection) obj;
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.iterator();
    }

    @Override
    public final int collectionSize(Object obj) {
        Collection collection = (Collection) obj;
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.size();
    }

    /**
     * Copies the input rather than wrapping it, so later insert calls never change the caller's
     * collection. For the set kind, duplicates in the input collapse during the copy.
     */
    @Override
    public final Object toBuilder(Object obj) {
        Collection collection = (Collection) obj;
        switch (this.kind) {
        case 0:
            Intrinsics.checkNotNullParameter(collection, "<this>");
            return new ArrayList(collection);
        default:
            Intrinsics.checkNotNullParameter(collection, "<this>");
            return new LinkedHashSet(collection);
        }
    }

    /**
     * Both branches return the descriptor that the constructor built.
     */
    @Override
    public final SerialDescriptorElement getDescriptor() {
        switch (this.kind) {
        case 0:
            return (CollectionDescriptor) this.elementSerializer;
        default:
            return (CollectionDescriptor) this.elementSerializer;
        }
    }

    /**
     * Returns the builder object itself without copying, so the caller receives the same mutable
     * instance that insert filled.
     */
    @Override
    public final Object toResult(Object obj) {
        switch (this.kind) {
        case 0:
            ArrayList list = (ArrayList) obj;
            Intrinsics.checkNotNullParameter(list, "<this>");
            return list;
        default:
            LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
            Intrinsics.checkNotNullParameter(linkedHashSet, "<this>");
            return linkedHashSet;
        }
    }

    /**
     * For a list, the element goes in at index i and later elements shift right, so i must lie
     * between 0 and the current size. For a set, i is ignored and add drops an element that is
     * already present, keeping the order of first insertion.
     */
    @Override
    public final void insert(int i, Object obj, Object obj2) {
        switch (this.kind) {
        case 0:
            ArrayList list = (ArrayList) obj;
            Intrinsics.checkNotNullParameter(list, "<this>");
            list.add(i, obj2);
            break;
        default:
            LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
            Intrinsics.checkNotNullParameter(linkedHashSet, "<this>");
            linkedHashSet.add(obj2);
            break;
        }
    }
}
