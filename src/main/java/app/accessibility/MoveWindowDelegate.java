/*
 * Empty CursorUtil subclass passed as the view class of the move-window action.
 */
package app.accessibility;

import util.CursorUtil;

public abstract class MoveWindowDelegate extends CursorUtil {}
