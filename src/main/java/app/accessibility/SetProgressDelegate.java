/*
 * Empty CursorUtil subclass passed as the view class of the set-progress action.
 */
package app.accessibility;

import util.CursorUtil;

public abstract class SetProgressDelegate extends CursorUtil {}
