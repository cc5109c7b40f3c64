/*
 * Binds the keypad's twenty buttons: bind resolves them from one id list into an array, and the
 * constructor assigns the array to named fields by index. A missing key aborts binding with the
 * resource name of its id.
 */
package databinding;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The converter keypad (layout_calculator), included in fragment_convert as view_calculator.
 */
public final class LayoutCalculatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button div;
    @NonNull
    public final Button mul;
    @NonNull
    public final Button sub;
    @NonNull
    public final Button add;
    @NonNull
    public final Button seven;
    @NonNull
    public final Button eight;
    @NonNull
    public final Button nine;
    @NonNull
    public final Button ok;
    @NonNull
    public final Button four;
    @NonNull
    public final Button five;
    @NonNull
    public final Button six;
    @NonNull
    public final Button percentage;
    @NonNull
    public final Button delete;
    @NonNull
    public final Button three;
    @NonNull
    public final Button two;
    @NonNull
    public final Button one;
    @NonNull
    public final Button dot;
    @NonNull
    public final Button zero;
    @NonNull
    public final Button equal;
    @NonNull
    public final Button Clean;

    /**
     * keys[i] is the button of bind's ids[i]; for example keys[7] is ok and keys[19] is Clean, so
     * both lists must change together.
     */
    private LayoutCalculatorBinding(@NonNull LinearLayout rootView, @NonNull Button[] keys) {
        this.rootView = rootView;
        this.div = keys[0];
        this.mul = keys[1];
        this.sub = keys[2];
        this.add = keys[3];
        this.seven = keys[4];
        this.eight = keys[5];
        this.nine = keys[6];
        this.ok = keys[7];
        this.four = keys[8];
        this.five = keys[9];
        this.six = keys[10];
        this.percentage = keys[11];
        this.delete = keys[12];
        this.three = keys[13];
        this.two = keys[14];
        this.one = keys[15];
        this.dot = keys[16];
        this.zero = keys[17];
        this.equal = keys[18];
        // Clean keeps the capital C of its id R.id.Clean.
        this.Clean = keys[19];
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the keypad root, which the including layout knows as view_calculator.
        return rootView;
    }

    @NonNull
    public static LayoutCalculatorBinding bind(@NonNull View rootView) {
        // Order here is the only link to the fields; moving an id shifts every later button onto
        // the wrong field.
        int[] ids = {
                R.id.div, R.id.mul, R.id.sub, R.id.add, R.id.seven, R.id.eight, R.id.nine, R.id.ok, R.id.four, R.id.five, R.id.six, R.id.percentage, R.id.delete, R.id.three, R.id.two, R.id.one, R.id.dot, R.id.zero, R.id.equal, R.id.Clean
        };
        Button[] keys = new Button[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each result is stored as a Button, so a key of another view class throws
            // ClassCastException here.
            keys[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Binding stops at the first missing id, and the buttons already found are discarded.
            if (keys[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The keypad root itself must be a LinearLayout.
        return new LayoutCalculatorBinding((LinearLayout) rootView, keys);
    }
}
