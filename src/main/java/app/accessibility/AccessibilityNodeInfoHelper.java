/*
 * Forwards to AccessibilityNodeInfo and CollectionItemInfo through static methods, so callers can
 * pass raw framework objects. Child and parent lookups wrap any node they find in a
 * NodeInfoWrapper built with a second argument of 0, and return null when there is none.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeInfoHelper {
  public static CollectionItemInfoCompat buildCollectionItemInfo(boolean heading, int columnIndex, int rowIndex, int columnSpan, int rowSpan, boolean selected, String rowTitle, String columnTitle) {
    // Sets all eight attributes through the framework builder, then wraps the built
    // CollectionItemInfo in a CollectionItemInfoCompat, which stores it untyped.
    return new CollectionItemInfoCompat((new AccessibilityNodeInfo.CollectionItemInfo.Builder()
        .setHeading(heading)
        .setColumnIndex(columnIndex)
        .setRowIndex(rowIndex)
        .setColumnSpan(columnSpan)
        .setRowSpan(rowSpan)
        .setSelected(selected)
        .setRowTitle(rowTitle)
        .setColumnTitle(columnTitle)
        .build()));
  }
    public static NodeInfoWrapper getChildNode(AccessibilityNodeInfo info, int index, int prefetchingStrategy) {
    // The framework returns null when there is no child at that index. The ternary passes that
    // null on instead of wrapping it.
    info = info.getChild(index, prefetchingStrategy);
    return (info != null) ? new NodeInfoWrapper(info, 0) : null;
  }
  
  /**
   * The cast throws ClassCastException if itemInfo is not a framework CollectionItemInfo, for
   * example a CollectionItemInfoCompat passed by mistake.
   */
  public static String getColumnTitle2(Object itemInfo) { return ((AccessibilityNodeInfo.CollectionItemInfo)itemInfo).getColumnTitle(); }
  
  public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo info) { return info.getExtraRenderingInfo(); }
  
  public static String getRowTitle2(Object itemInfo) { return ((AccessibilityNodeInfo.CollectionItemInfo)itemInfo).getRowTitle(); }
  
  public static NodeInfoWrapper getParentNode(AccessibilityNodeInfo info, int prefetchingStrategy) {
    info = info.getParent(prefetchingStrategy);
    return (info != null) ? new NodeInfoWrapper(info, 0) : null;
  }
  
  public static String getUniqueId(AccessibilityNodeInfo info) { return info.getUniqueId(); }
  
  public static boolean isTextSelectable(AccessibilityNodeInfo info) { return info.isTextSelectable(); }
  
  public static void setTextSelectable(AccessibilityNodeInfo info, boolean selectable) { info.setTextSelectable(selectable); }
  
  public static void setUniqueId(AccessibilityNodeInfo info, String uniqueId) { info.setUniqueId(uniqueId); }
}
