/*
 * Binds the converter screen to typed fields: bind checks that every required child exists and
 * nests the keypad's own binding, then the constructor picks up four optional views that may be
 * absent. No inflate method is offered, so callers bind a root they inflated themselves.
 */
package databinding;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The converter tab (fragment_convert). background, input, clear and resultText belong to an
 * older layout of this screen; they are null when the layout lacks them.
 */
public final class FragmentConvertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout bgInput;
    @NonNull
    public final ImageView imgConvert;
    @NonNull
    public final TextView codeConvert;
    @NonNull
    public final TextView nameConvert;
    @NonNull
    public final TextView tvValueMoney;
    @NonNull
    public final TextView tvUpdated;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ProgressBar progressTime;
    @NonNull
    public final TextView btnSelect;
    @NonNull
    public final RecyclerView rvConvert;
    @NonNull
    public final LinearLayout contentCalculator;
    @NonNull
    public final TextView btnAdd;
    @NonNull
    public final LayoutCalculatorBinding viewCalculator;
    @Nullable
    public final View background;
    @Nullable
    public final TextView input;
    @Nullable
    public final View clear;
    @Nullable
    public final TextView resultText;

    /**
     * views must hold exactly the entries of bind's id list, in that order; index 12, the keypad
     * root, is not kept as a view but arrives as viewCalculator.
     */
    private FragmentConvertBinding(@NonNull LinearLayout rootView, @NonNull View[] views,
            @NonNull LayoutCalculatorBinding viewCalculator) {
        this.rootView = rootView;
        // Each cast must match the view's class in the layout; a mismatch throws
        // ClassCastException.
        this.bgInput = (LinearLayout) views[0];
        this.imgConvert = (ImageView) views[1];
        this.codeConvert = (TextView) views[2];
        this.nameConvert = (TextView) views[3];
        this.tvValueMoney = (TextView) views[4];
        this.tvUpdated = (TextView) views[5];
        this.tvTime = (TextView) views[6];
        this.progressTime = (ProgressBar) views[7];
        this.btnSelect = (TextView) views[8];
        this.rvConvert = (RecyclerView) views[9];
        this.contentCalculator = (LinearLayout) views[10];
        this.btnAdd = (TextView) views[11];
        this.viewCalculator = viewCalculator;
        // Looked up without a check, so a layout without these ids leaves the fields null instead
        // of failing.
        this.background = ViewBindings.findChildViewById(rootView, R.id.background);
        this.input = ViewBindings.findChildViewById(rootView, R.id.input);
        this.clear = ViewBindings.findChildViewById(rootView, R.id.clear);
        this.resultText = ViewBindings.findChildViewById(rootView, R.id.result_text);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConvertBinding bind(@NonNull View rootView) {
        // Adding a required view means adding its id here and reading the same index in the
        // constructor; the two lists match only by position.
        int[] ids = {R.id.bg_input, R.id.img_convert, R.id.code_convert, R.id.name_convert,
                R.id.tv_value_money, R.id.tv_updated, R.id.tv_time, R.id.progress_time,
                R.id.btn_select, R.id.rv_convert, R.id.content_calculator, R.id.btn_add,
                R.id.view_calculator};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The first id not found stops binding with a NullPointerException naming that
            // resource.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The keypad is bound from its included root, so a missing key fails here with
        // LayoutCalculatorBinding's own message.
        LayoutCalculatorBinding viewCalculator = LayoutCalculatorBinding.bind(views[12]);
        // The root must be a LinearLayout or the cast throws.
        return new FragmentConvertBinding((LinearLayout) rootView, views, viewCalculator);
    }
}
