/*
 * Wraps a framework AccessibilityAction together with an action id, an optional ViewFilter and an
 * optional Class. The static block builds the action catalog, and eight of its entries are kept in
 * public constants. When no action object is given, the constructor makes a new
 * AccessibilityAction from the id and label. Newer framework actions are gated on SDK_INT and fall
 * back to that path on older releases. equals and hashCode depend only on the wrapped action
 * object. toString names the action through NodeInfoWrapper.
 */
package app.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ActionCompat {
  public static final ActionCompat ACTION_CLICK;

  public static final ActionCompat ACTION_COLLAPSE;

  public static final ActionCompat ACTION_EXPAND;

  public static final ActionCompat ACTION_SCROLL_BACKWARD;

  public static final ActionCompat ACTION_SCROLL_DOWN;

  public static final ActionCompat ACTION_SCROLL_FORWARD;

  public static final ActionCompat ACTION_SCROLL_UP;

  public static final ActionCompat ACTION_DISMISS;

  /**
   * Holds the id exactly as passed. getId reads the id from the wrapped action object instead.
   */
  public final int actionId;

  public final Object actionObject;

  /**
   * May be null, and every entry in the static catalog passes null.
   */
  public final ViewFilter filter;

  /**
   * May be null. Catalog entries that pass a class use one of the empty delegate subclasses, or
   * ButtonTouchListener.
   */
  public final Class viewClass;

  static {
    // The one-argument form passes a null action object, so each of these becomes new
    // AccessibilityAction(id, null).
    new ActionCompat(1);
    new ActionCompat(2);
    new ActionCompat(4);
    new ActionCompat(8);
    ACTION_CLICK = new ActionCompat(16);
    new ActionCompat(32);
    new ActionCompat(64);
    new ActionCompat(128);
    new ActionCompat(256, ScrollDelegate.class);
    new ActionCompat(512, ScrollDelegate.class);
    new ActionCompat(1024, ClickDelegate.class);
    new ActionCompat(2048, ClickDelegate.class);
    ACTION_SCROLL_FORWARD = new ActionCompat(4096);
    ACTION_SCROLL_BACKWARD = new ActionCompat(8192);
    new ActionCompat(16384);
    new ActionCompat(32768);
    new ActionCompat(65536);
    new ActionCompat(131072, SetSelectionDelegate.class);
    ACTION_EXPAND = new ActionCompat(262144);
    ACTION_COLLAPSE = new ActionCompat(524288);
    ACTION_DISMISS = new ActionCompat(1048576);
    new ActionCompat(2097152, ShowTextDelegate.class);
    // SDK_INT is read once. Every version gate below compares against this local value.
    int i = Build.VERSION.SDK_INT;
    new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, (String)null, null, null);
    new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, (String)null, null, ButtonTouchListener.class);
    ACTION_SCROLL_UP = new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, (String)null, null, null);
    new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, (String)null, null, null);
    ACTION_SCROLL_DOWN = new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, (String)null, null, null);
    new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, (String)null, null, null);
    // Below API 29 the ternary yields null, so the constructor builds an AccessibilityAction from
    // the android.R.id value with no label, instead of using the framework constant.
    new ActionCompat((i >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, (String)null, null, null);
    new ActionCompat((i >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, (String)null, null, null);
    new ActionCompat((i >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, (String)null, null, null);
    new ActionCompat((i >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, (String)null, null, null);
    new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, (String)null, null, null);
    new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, (String)null, null, SetProgressDelegate.class);
    new ActionCompat((i >= 26) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, (String)null, null, MoveWindowDelegate.class);
    new ActionCompat((i >= 28) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, (String)null, null, null);
    new ActionCompat((i >= 28) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, (String)null, null, null);
    new ActionCompat((i >= 30) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, (String)null, null, null);
    new ActionCompat((i >= 30) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, (String)null, null, null);
    new ActionCompat((i >= 32) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, (String)null, null, null);
    new ActionCompat((i >= 32) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, (String)null, null, null);
    new ActionCompat((i >= 32) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, (String)null, null, null);
    new ActionCompat((i >= 33) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, (String)null, null, null);
    // The API 34 action is fetched through Api34Impl only when i >= 34. Otherwise it stays null
    // and the same id-based fallback applies.
    AccessibilityNodeInfo.AccessibilityAction accessibilityAction = null;
    if (i >= 34)
      accessibilityAction = Api34Impl.actionScrollInDirection();
    new ActionCompat(accessibilityAction, android.R.id.accessibilityActionScrollInDirection, null, null, null);
  }

  public ActionCompat(int actionId) { this(null, actionId, null, null, null); }

  public ActionCompat(int actionId, Class viewClass) { this(null, actionId, null, null, viewClass); }

  /**
   * After this constructor runs, actionObject is never null: a null argument is replaced by new
   * AccessibilityAction(actionId, label).
   */
  public ActionCompat(Object actionObject, int actionId, String label, ViewFilter filter, Class viewClass) {
    this.actionId = actionId;
    this.filter = filter;
    if (actionObject == null) {
      this.actionObject = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
    } else {
      this.actionObject = actionObject;
    } 
    this.viewClass = viewClass;
  }

  /**
   * Casts the stored object, so getId throws ClassCastException if a non-AccessibilityAction
   * object was passed to the constructor.
   */
  public final int getId() { return ((AccessibilityNodeInfo.AccessibilityAction)this.actionObject).getId(); }

  @Override
  public final boolean equals(Object other) {
    if (other == null)
      return false; 
    if (!(other instanceof ActionCompat))
      return false; 
    // Only the wrapped action objects are compared. Two instances with different filters or view
    // classes but equal actions are equal, which keeps equals consistent with hashCode.
    other = ((ActionCompat)other).actionObject;
    // The null branch treats two null action objects as equal, although the constructor never
    // leaves the field null.
    if (this.actionObject == null) {
      if (other != null)
        return false; 
    } else if (!this.actionObject.equals(other)) {
      return false;
    } 
    return true;
  }

  @Override
  public final int hashCode() {
    Object object = this.actionObject;
    // Hashes the wrapped action, or returns 0 for null, matching the rule used by equals.
    return (object != null) ? object.hashCode() : 0;
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("AccessibilityActionCompat: ");
    // If the id has no symbolic name ("ACTION_UNKNOWN") and the action carries a label, the label
    // is printed instead. With no label the result stays "AccessibilityActionCompat:
    // ACTION_UNKNOWN".
    String str = NodeInfoWrapper.getActionSymbolicName(this.actionId);
    CharSequence charSequence = str;
    if (str.equals("ACTION_UNKNOWN")) {
      Object object = this.actionObject;
      charSequence = str;
      if (((AccessibilityNodeInfo.AccessibilityAction)object).getLabel() != null)
        charSequence = ((AccessibilityNodeInfo.AccessibilityAction)object).getLabel().toString(); 
    } 
    stringBuilder.append(charSequence);
    return stringBuilder.toString();
  }
}
