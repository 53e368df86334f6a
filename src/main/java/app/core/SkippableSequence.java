package app.core;

import kotlin.sequences.Sequence;

/** A sequence that can fold a further drop of n items into itself (as Kotlin's DropTakeSequence.drop). */
public interface SkippableSequence {
    Sequence drop(int n);
}
