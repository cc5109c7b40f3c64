/*
 * A NodeProviderAdapter built with a null delegate that adds no extra data to nodes. Its
 * constructor is protected, so only this package or subclasses can create one.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class EmptyNodeProviderAdapter extends NodeProviderAdapter {
  @Override
  public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
    // No extra data is supplied.
  }

  protected EmptyNodeProviderAdapter() {
    super(null);
  }
}
