/*
 * Pairs a source sequence with a transform function. Each iterator call creates a new
 * TransformingIterator that receives this object, and through it both fields.
 */
package sequence;

import functions.UnaryFunction;

import java.util.Iterator;

import iterators.TransformingIterator;

public final class MappedSequence implements ItemSequence {
   public final ItemSequence sequence;
   public final UnaryFunction transform;

   public MappedSequence(ItemSequence sequence, UnaryFunction transform) {
      this.sequence = sequence;
      this.transform = transform;
   }

   @Override
   public final Iterator iterator() {
      return new TransformingIterator(this);
   }
}
