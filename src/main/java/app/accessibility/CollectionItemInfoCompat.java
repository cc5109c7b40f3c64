/*
 * Holds a framework CollectionItemInfo as an untyped Object. obtain takes row index, row span,
 * column index and column span, always passes heading as false, and passes the selected flag
 * through.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoCompat {
  public final Object info;

  public CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo info) { this.info = info; }

  public static CollectionItemInfoCompat obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) { return new CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected)); }
}
