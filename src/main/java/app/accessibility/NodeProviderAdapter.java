/*
 * Serves accessibility nodes for virtual views by forwarding each provider callback to a
 * ResultCallback. Node-returning calls unwrap NodeInfoWrapper.info and map a null wrapper to null.
 * Action requests are passed straight through with their arguments.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import helper.ResultCallback;

public class NodeProviderAdapter extends AccessibilityNodeProvider {
  /**
   * Must be non-null for any forwarding call to work, since every override dereferences it
   * directly.
   */
  public final ResultCallback delegate;
  
  public NodeProviderAdapter(ResultCallback delegate) { this.delegate = delegate; }
  
  @Override
  public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
    NodeInfoWrapper nodeInfoWrapper = this.delegate.obtainNodeInfo(virtualViewId);
    return (nodeInfoWrapper == null) ? null : nodeInfoWrapper.info;
  }
  
  @Override
  public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
    // Text search is not delegated: the method returns null for every query and virtual view id.
    return null;
  }
  
  @Override
  public final AccessibilityNodeInfo findFocus(int focus) {
    NodeInfoWrapper nodeInfoWrapper = this.delegate.findFocusedNode(focus);
    return (nodeInfoWrapper == null) ? null : nodeInfoWrapper.info;
  }
  
  @Override
  public final boolean performAction(int virtualViewId, int action, Bundle arguments) { return this.delegate.performNodeAction(virtualViewId, action, arguments); }
}
