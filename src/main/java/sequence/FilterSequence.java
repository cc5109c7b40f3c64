/*
 * Describes a filtered view of another sequence without reading it. Each iterator call starts a
 * new FilterIterator over a fresh source iterator, so filtering happens only while iterating.
 */
package sequence;

import functions.UnaryFunction;

import java.util.Iterator;

public final class FilterSequence implements ItemSequence {
   public final boolean sendWhen;
   public final UnaryFunction predicate;
   public final ItemSequence source;

   public FilterSequence(ItemSequence source, boolean sendWhen, UnaryFunction predicate) {
      this.source = source;
      this.sendWhen = sendWhen;
      this.predicate = predicate;
   }

   @Override
   public final Iterator iterator() {
      return new FilterIterator(this);
   }
}
