/*
 * Lets a kotlin.text.c_2 serve where a Java Iterable is needed, such as a for-each loop, by
 * delegating iterator to it.
 */
package sequence;

import java.util.Iterator;

import markers.Marker;

public final class SequenceIterable implements Iterable, Marker {
   public final ItemSequence sequence;

   public SequenceIterable(kotlin.text.c_2 source) {
      this.sequence = source;
   }

   @Override
   public final Iterator iterator() {
      return this.sequence.iterator();
   }
}
