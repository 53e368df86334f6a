/*
 * Pairs a source sequence with a transform function and rejects null for either at construction.
 * Each iterator call returns a new TransformingSequenceIterator built from this object.
 */
package app.core;

import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class TransformingSequence implements Sequence {
   public final Sequence sequence;
   public final SingleArgFunction transformer;

   public TransformingSequence(Sequence sequence, SingleArgFunction transformer) {
      Guards.checkNotNullParam(sequence, "sequence");
      Guards.checkNotNullParam(transformer, "transformer");
      this.sequence = sequence;
      this.transformer = transformer;
   }

   public Iterator iterator() {
      return new TransformingSequenceIterator(this);
   }
}
