package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Sequence helpers; each hands on to kotlin.sequences.SequencesKt.
 */
public final class SequenceOps {
    private SequenceOps() {
    }

    public static sd8 map(Sequence<?> sequence, Function1 transform) {
        Sequence<Object> mapped = SequencesKt.map((Sequence<Object>) sequence, transform);
        return mapped::iterator;
    }
}
