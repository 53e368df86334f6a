package app.core;

import kotlin.sequences.Sequence;

/**
 * A sequence.
 */
public interface sd8 extends Sequence<Object> {
}
