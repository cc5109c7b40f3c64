/*
 * Source of items, read through the iterator it returns.
 */
package sequence;

import java.util.Iterator;

public interface ItemSequence {
   Iterator iterator();
}
