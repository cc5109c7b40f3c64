/*
 * Holds one shared array of thirteen attribute ids, read by position.
 */
package app.styles;

public abstract class StyleableAttributes {
  public static final int[] attributeIds = {
    16843071, 16843072, 2130968767, 2130968768, 2130968769, 2130968771, 2130968772, 2130968773, 2130968910, 2130968911, 2130968913, 2130968914, 2130968916
  };

}
