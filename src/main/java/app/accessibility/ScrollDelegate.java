/*
 * Empty CursorUtil subclass passed as the view class of two scroll action ids.
 */
package app.accessibility;

import util.CursorUtil;

public abstract class ScrollDelegate extends CursorUtil {}
