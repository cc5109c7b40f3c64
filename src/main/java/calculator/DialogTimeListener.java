/*
 * Single callback that receives the chosen unit as a String label.
 */
package calculator;

/**
 * Takes the term unit (the months or years label) picked in the term popup.
 */
public interface DialogTimeListener {
    void onUnitSelected(String unit);
}
