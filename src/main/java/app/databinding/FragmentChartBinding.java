/*
 * Holds the chart tab's views. Every field is final, non-null and assigned once in the
 * constructor. No lookup happens here, so the caller must find each view before building the
 * binding. getRoot hands the outer LinearLayout to whatever attaches the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The chart tab (fragment_chart); CurrencyChartFragment.createBinding looks its views up.
 */
public final class FragmentChartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * The three period buttons (btnWeek, btnMonth, btnYear) are com.rey.material TextViews. That
     * is a different class from the android.widget.TextView used for tvConvert, tvSource and
     * tvTarget, so they cannot be swapped for one another.
     */
    @NonNull
    public final com.rey.material.widget.TextView btnMonth;
    @NonNull
    public final LinearLayout btnSource;
    @NonNull
    public final LinearLayout btnTarget;
    @NonNull
    public final com.rey.material.widget.TextView btnWeek;
    @NonNull
    public final com.rey.material.widget.TextView btnYear;
    /**
     * The chart view comes from the com.github.mikephil.charting library. It is the only
     * non-layout, non-text view the tab holds.
     */
    @NonNull
    public final LineChart currencyExchangeHistoryChart;
    @NonNull
    public final ImageView imgSource;
    @NonNull
    public final ImageView imgTarget;
    @NonNull
    public final TextView tvConvert;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final TextView tvTarget;
    @NonNull
    public final LinearLayout viewChart;

    /**
     * Parameters follow the field order after root. Three pairs share a type: btnSource and
     * btnTarget, imgSource and imgTarget, and tvSource and tvTarget. Swapping either member of a
     * pair still compiles but wires the wrong view, so the caller must keep source before target.
     */
    public FragmentChartBinding(@NonNull LinearLayout root, @NonNull com.rey.material.widget.TextView btnMonth,
            @NonNull LinearLayout btnSource, @NonNull LinearLayout btnTarget,
            @NonNull com.rey.material.widget.TextView btnWeek, @NonNull com.rey.material.widget.TextView btnYear,
            @NonNull LineChart currencyExchangeHistoryChart, @NonNull ImageView imgSource,
            @NonNull ImageView imgTarget, @NonNull TextView tvConvert, @NonNull TextView tvSource,
            @NonNull TextView tvTarget, @NonNull LinearLayout viewChart) {
        this.root = root;
        this.btnMonth = btnMonth;
        this.btnSource = btnSource;
        this.btnTarget = btnTarget;
        this.btnWeek = btnWeek;
        this.btnYear = btnYear;
        this.currencyExchangeHistoryChart = currencyExchangeHistoryChart;
        this.imgSource = imgSource;
        this.imgTarget = imgTarget;
        this.tvConvert = tvConvert;
        this.tvSource = tvSource;
        this.tvTarget = tvTarget;
        this.viewChart = viewChart;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
