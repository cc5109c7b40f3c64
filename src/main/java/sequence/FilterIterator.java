/*
 * Walks a FilterSequence's source lazily, keeping only items whose predicate result equals the
 * sequence's sendWhen flag. It looks one item ahead: hasNext or next fills nextItem once, and next
 * hands it out and resets the state.
 */
package sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.Marker;

public final class FilterIterator implements Iterator, Marker {
   public final FilterSequence sequence;
   public final Iterator iterator;
   // -1: not yet computed, 0: no more items, 1: nextItem is ready
   public int state;
   public Object nextItem;

   public FilterIterator(FilterSequence sequence) {
      this.sequence = sequence;
      this.iterator = sequence.source.iterator();
      this.state = -1;
   }

   /**
    * Skips items whose Boolean predicate result differs from sendWhen. For example, with predicate
    * "is even" and sendWhen false, source 1, 2, 3, 4 yields 1 and 3. It ends in state 0 once the
    * source runs dry.
    */
   public final void computeNext() {
      while(true) {
         if(this.iterator.hasNext()) {
            Object item = this.iterator.next();
            FilterSequence filter = this.sequence;
            if(((Boolean)filter.predicate.invoke(item)).booleanValue() != filter.sendWhen) {
               continue;
            }

            this.nextItem = item;
            this.state = 1;
            return;
         }

         this.state = 0;
         return;
      }
   }

   @Override
   public final boolean hasNext() {
      // Repeated hasNext calls consume nothing, because the source is read only in state -1.
      if(this.state == -1) {
         this.computeNext();
      }

      boolean result;
      if(this.state == 1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      if(this.state == -1) {
         this.computeNext();
      }

      if(this.state == 0) {
         throw new NoSuchElementException();
      } else {
         Object item = this.nextItem;
         // Clearing nextItem drops the reference to the delivered item, and state -1 makes the
         // following call search the source again.
         this.nextItem = null;
         this.state = -1;
         return item;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
