package app.core;

import kotlin.sequences.Sequence;

/** A Kotlin Sequence under the name the first commit gives it. */
public interface ItemSequence extends Sequence {
}
