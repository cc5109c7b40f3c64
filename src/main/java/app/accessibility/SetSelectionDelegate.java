/*
 * Empty CursorUtil subclass passed as the view class of action id 131072.
 */
package app.accessibility;

import util.CursorUtil;

public abstract class SetSelectionDelegate extends CursorUtil {}
