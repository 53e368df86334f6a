package app.core;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

/**
 * A sequence that can be iterated only once.
 */
public final class OnceSequence implements Sequence<Object> {
    private final AtomicReference<Sequence<?>> source;

    public OnceSequence(Sequence<?> sequence) {
        this.source = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<Object> iterator() {
        Sequence<?> sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        @SuppressWarnings("unchecked")
        Iterator<Object> iterator = (Iterator<Object>) sequence.iterator();
        return iterator;
    }
}
