/*
 * Empty CursorUtil subclass whose Class object is passed as ActionCompat's view class.
 */
package app.accessibility;

import util.CursorUtil;

public abstract class ClickDelegate extends CursorUtil {}
