/*
 * Pairs a sequence with a non-negative count and hands iteration to kotlin.collections.c_2.
 */
package sequence;

import checks.NullChecks;

import java.util.Iterator;

public final class LimitedSequence implements ItemSequence {
   public final int count;
   public final ItemSequence sequence;

   public LimitedSequence(ItemSequence sequence, int count) {
      NullChecks.checkParameter(sequence, "sequence");
      this.sequence = sequence;
      this.count = count;
      // A negative count is rejected: -3 gives "count must be non-negative, but was -3.", while
      // zero is accepted.
      boolean valid = true;
      if(count < 0) {
         valid = false;
      }

      if(!valid) {
         StringBuilder builder = new StringBuilder();
         builder.append("count must be non-negative, but was ");
         builder.append(count);
         builder.append('.');
         String message = builder.toString();
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final Iterator iterator() {
      return new kotlin.collections.c_2(this);
   }
}
