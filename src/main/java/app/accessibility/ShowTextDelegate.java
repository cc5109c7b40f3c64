/*
 * Empty CursorUtil subclass passed as the view class of action id 2097152.
 */
package app.accessibility;

import util.CursorUtil;

public abstract class ShowTextDelegate extends CursorUtil {}
