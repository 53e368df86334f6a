package app.core;

import kotlin.sequences.Sequence;

/**
 * Kotlin's Sequence under this name.
 */
public interface LazySequence extends Sequence {
}
