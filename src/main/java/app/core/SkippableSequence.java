package app.core;

/** A sequence that can fold a further drop of n items into itself (as Kotlin's DropTakeSequence.drop). */
public interface SkippableSequence {
    ItemSequence drop(int n);
}
