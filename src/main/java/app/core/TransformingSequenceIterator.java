package app.core;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterator of a TransformingSequence: walks the underlying sequence and hands each element
 * through the transformer.
 */
public final class TransformingSequenceIterator implements Iterator, KMappedMarker {
    public final TransformingSequence owner;
    public final Iterator iterator;

    public TransformingSequenceIterator(TransformingSequence owner) {
        this.owner = owner;
        this.iterator = owner.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.owner.transformer.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
