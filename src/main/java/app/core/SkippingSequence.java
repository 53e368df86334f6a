/*
 * A lazy sequence that skips the first count elements of another sequence. Iteration is handed to
 * SkippingSequenceIterator. drop adds to the count instead of nesting, so drop(3) on a count of 2
 * gives a single wrapper with count 5 over the same inner sequence.
 */
package app.core;

import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class SkippingSequence implements Sequence, SkippableSequence {
    public final int count;
    public final Sequence sequence;

    public SkippingSequence(Sequence sequence, int i) {
        Checks.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.count = i;
        // The fields are assigned before this check, but a negative count still throws, so the
        // object is never handed back.
        if (i >= 0) {
            return;
        }
        throw new IllegalArgumentException("count must be non-negative, but was " + this.count + ".");
    }

    @Override // app.core.SkippableSequence
    public final Sequence drop(int i) {
        int i2 = this.count + i;
        // A negative sum means the counts overflowed, so wrap instead of merging
        return i2 < 0 ? new SkippingSequence(this, i) : new SkippingSequence(this.sequence, i2);
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        return new SkippingSequenceIterator(this);
    }
}
