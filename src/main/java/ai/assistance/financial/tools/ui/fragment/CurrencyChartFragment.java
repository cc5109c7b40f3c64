/*
 * Shows the exchange rate between the stored source and target currencies, with a line chart of
 * its recent history. onResume resolves both currencies from AppPreferences, sets their flags and
 * codes, shows the current rate from AppEvents.liveData and starts a job built on a
 * CurrencyRepository. selectRange stores the range and highlights its button, reloadChart cuts the
 * history to that range, and drawChart styles the chart and fills it. rates holds the history that
 * reloadChart turns into a source-to-target series. Every binding access is null-checked except
 * the flag and code updates in onResume and the button lookups in onViewCreated.
 */
package ai.assistance.financial.tools.ui.fragment;

import views.ViewUtils;
import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.data.local.CurrencyDatabase;
import ai.assistance.financial.tools.data.local.CurrencyRepository;
import ai.assistance.financial.tools.model.ChartData;
import ai.assistance.financial.tools.model.CurrencyItem;
import ai.assistance.financial.tools.utils.CurrencyFormat;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.ads.AdUnitPools;
import app.ads.NativeAdPool;
import app.databinding.FragmentChartBinding;
import events.AppEvents;
import calculator.RateCalculator;
import app.prefs.AppPreferences;
import app.utils.AppUtils;
import calculator.ChartMarker;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.rey.material.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

/**
 * FragmentChartBinding is the type createBinding returns and the type binding is cast to
 * throughout.
 */
public final class CurrencyChartFragment extends ViewBindingFragment<FragmentChartBinding> {


    /**
     * This starts as an empty list until rate data replaces it.
     */
    public List<ChartData> rates = CollectionsKt.emptyList();
    /**
     * Placeholder items that onResume replaces with matches for the stored codes.
     */
    public CurrencyItem sourceCurrency = new CurrencyItem(null, null, null, 0, false, 63);
    /**
     * Replaced, together with sourceCurrency, in onResume by the item whose code equals the stored
     * target code.
     */
    public CurrencyItem targetCurrency = new CurrencyItem(null, null, null, 0, false, 63);

    // 1 = week, 2 = month, 3 = year
    public int rangeMode = 1;

    /**
     * The collection started by the last onResume. It is kept so the next onResume can cancel it
     * before starting another, which stops two collectors from running at once.
     */
    public Job observeJob;

    /**
     * Inflates fragment_chart and looks up each required child in a fixed order, building the
     * binding only when all twelve are found.
     */
    @Override
    public final FragmentChartBinding createBinding() {
        // No parent is given, so the root is inflated on its own and the layout params of its XML
        // root are not applied here.
        View view = getLayoutInflater().inflate(R.layout.fragment_chart, null, false);
        // missingId always holds the ID being looked up, so the exception names the first view the
        // layout lacks. Lookups stop at the first null.
        int missingId = R.id.btnMonth;
        // Lookups run in this order, not in the order of the binding's constructor arguments. When
        // several views are missing, the first one in this order is the one named.
        TextView btnMonth = (TextView) ViewBindings.findChildViewById(view, R.id.btnMonth);
        if (btnMonth != null) {
            missingId = R.id.btn_source;
            LinearLayout btnSource = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_source);
            if (btnSource != null) {
                missingId = R.id.btn_target;
                LinearLayout btnTarget = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_target);
                if (btnTarget != null) {
                    missingId = R.id.btnWeek;
                    TextView btnWeek = (TextView) ViewBindings.findChildViewById(view, R.id.btnWeek);
                    if (btnWeek != null) {
                        missingId = R.id.btnYear;
                        TextView btnYear = (TextView) ViewBindings.findChildViewById(view, R.id.btnYear);
                        if (btnYear != null) {
                            missingId = R.id.currencyExchangeHistoryChart;
                            LineChart chart = (LineChart) ViewBindings.findChildViewById(view, R.id.currencyExchangeHistoryChart);
                            if (chart != null) {
                                missingId = R.id.img_source;
                                ImageView imgSource = (ImageView) ViewBindings.findChildViewById(view, R.id.img_source);
                                if (imgSource != null) {
                                    missingId = R.id.img_target;
                                    ImageView imgTarget = (ImageView) ViewBindings.findChildViewById(view, R.id.img_target);
                                    if (imgTarget != null) {
                                        missingId = R.id.tv_convert;
                                        android.widget.TextView tvConvert = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.tv_convert);
                                        if (tvConvert != null) {
                                            missingId = R.id.tv_source;
                                            android.widget.TextView tvSource = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.tv_source);
                                            if (tvSource != null) {
                                                missingId = R.id.tv_target;
                                                android.widget.TextView tvTarget = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.tv_target);
                                                if (tvTarget != null) {
                                                    missingId = R.id.view_chart;
                                                    LinearLayout viewChart = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_chart);
                                                    if (viewChart != null) {
                                                        // The root itself must be a LinearLayout, or this
                                                        // cast throws ClassCastException.
                                                        return new FragmentChartBinding(
                                                                (LinearLayout) view,
                                                                btnMonth,
                                                                btnSource,
                                                                btnTarget,
                                                                btnWeek,
                                                                btnYear,
                                                                chart,
                                                                imgSource,
                                                                imgTarget,
                                                                tvConvert,
                                                                tvSource,
                                                                tvTarget,
                                                                viewChart);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This line is reached only when one of the required views is absent from the inflated
        // layout.
        String idName = view.getResources().getResourceName(missingId);
        // getResourceName gives the package-qualified name of the missing ID, so the message
        // identifies the exact view.
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }


    /**
     * All three buttons are first reset to the unselected look. The reset runs even when the
     * fragment is not added, but highlighting and reloading only happen when it is added.
     */
    public final void selectRange(int rangeMode) {
        // Stored before anything else, so reloadChart and drawChart use the new mode, and a later
        // onViewCreated reapplies it even when the fragment is not added now.
        this.rangeMode = rangeMode;
        // Each button's background and text color are reset separately, re-reading binding each
        // time and skipping any view that is null.
        FragmentChartBinding fragmentChartBinding = (FragmentChartBinding) binding;
        if (fragmentChartBinding != null) {
            AppCompatTextView appCompatTextView = fragmentChartBinding.btnWeek;
            if (appCompatTextView != null) {
                // bg_text_chart with #5D5D5D text is the unselected look; the branches below swap
                // in bg_text_chart_selected with #ffffff text.
                appCompatTextView.setBackgroundResource(R.drawable.bg_text_chart);
            }
        }
        FragmentChartBinding fragmentChartBinding2 = (FragmentChartBinding) binding;
        if (fragmentChartBinding2 != null) {
            android.widget.TextView textView = fragmentChartBinding2.btnWeek;
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#5D5D5D"));
            }
        }
        FragmentChartBinding fragmentChartBinding3 = (FragmentChartBinding) binding;
        if (fragmentChartBinding3 != null) {
            AppCompatTextView appCompatTextView2 = fragmentChartBinding3.btnMonth;
            if (appCompatTextView2 != null) {
                appCompatTextView2.setBackgroundResource(R.drawable.bg_text_chart);
            }
        }
        FragmentChartBinding fragmentChartBinding4 = (FragmentChartBinding) binding;
        if (fragmentChartBinding4 != null) {
            android.widget.TextView textView2 = fragmentChartBinding4.btnMonth;
            if (textView2 != null) {
                textView2.setTextColor(Color.parseColor("#5D5D5D"));
            }
        }
        FragmentChartBinding fragmentChartBinding5 = (FragmentChartBinding) binding;
        if (fragmentChartBinding5 != null) {
            AppCompatTextView appCompatTextView3 = fragmentChartBinding5.btnYear;
            if (appCompatTextView3 != null) {
                appCompatTextView3.setBackgroundResource(R.drawable.bg_text_chart);
            }
        }
        FragmentChartBinding fragmentChartBinding6 = (FragmentChartBinding) binding;
        if (fragmentChartBinding6 != null) {
            android.widget.TextView textView3 = fragmentChartBinding6.btnYear;
            if (textView3 != null) {
                textView3.setTextColor(Color.parseColor("#5D5D5D"));
            }
        }

        if (!isAdded()) {
            return;
        }

        // A mode other than 1, 2 or 3 leaves every button unselected, and the chart is still
        // reloaded.
        if (rangeMode != 1) {
            if (rangeMode != 2) {
                if (rangeMode == 3) {
                    // Year mode gives btnYear the selected look, and the other two buttons stay as
                    // reset above.
                    FragmentChartBinding fragmentChartBinding7 = (FragmentChartBinding) binding;
                    if (fragmentChartBinding7 != null) {
                        AppCompatTextView appCompatTextView4 = fragmentChartBinding7.btnYear;
                        if (appCompatTextView4 != null) {
                            appCompatTextView4.setBackgroundResource(R.drawable.bg_text_chart_selected);
                        }
                    }

                    FragmentChartBinding fragmentChartBinding8 = (FragmentChartBinding) binding;
                    if (fragmentChartBinding8 != null) {
                        android.widget.TextView textView4 = fragmentChartBinding8.btnYear;
                        if (textView4 != null) {
                            textView4.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                }
            } else {
                // Month mode gives btnMonth the same selected look.
                FragmentChartBinding fragmentChartBinding9 = (FragmentChartBinding) binding;
                if (fragmentChartBinding9 != null) {
                    AppCompatTextView appCompatTextView5 = fragmentChartBinding9.btnMonth;
                    if (appCompatTextView5 != null) {
                        appCompatTextView5.setBackgroundResource(R.drawable.bg_text_chart_selected);
                    }
                }

                FragmentChartBinding fragmentChartBinding10 = (FragmentChartBinding) binding;
                if (fragmentChartBinding10 != null) {
                    android.widget.TextView textView5 = fragmentChartBinding10.btnMonth;
                    if (textView5 != null) {
                        textView5.setTextColor(Color.parseColor("#ffffff"));
                    }
                }
            }
        } else {
            // Mode 1, the week range and the starting value of rangeMode, gives btnWeek the
            // selected look.
            FragmentChartBinding fragmentChartBinding11 = (FragmentChartBinding) binding;
            if (fragmentChartBinding11 != null) {
                AppCompatTextView appCompatTextView6 = fragmentChartBinding11.btnWeek;
                if (appCompatTextView6 != null) {
                    appCompatTextView6.setBackgroundResource(R.drawable.bg_text_chart_selected);
                }
            }

            FragmentChartBinding fragmentChartBinding12 = (FragmentChartBinding) binding;
            if (fragmentChartBinding12 != null) {
                android.widget.TextView textView6 = fragmentChartBinding12.btnWeek;
                if (textView6 != null) {
                    textView6.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        }

        // The chart is rebuilt for the new range at once, reading the rangeMode stored at the top.
        reloadChart();
    }

    /**
     * Expects a list of Numbers. The labels assume the values run oldest first: the last value is
     * labeled with today's date and each earlier one with the day before. Every chart setting is
     * reapplied on each call, so repeated draws give the same styling whatever came before.
     */
    public final void drawChart(List data) {
        // An empty list, or a fragment that is no longer attached, leaves the chart exactly as it
        // was last drawn.
        if (data.isEmpty() || !isAdded()) {
            return;
        }
        // Each setting below re-reads binding and skips itself when binding or the chart view is
        // null, so a missing chart view turns every step into a no-op.
        FragmentChartBinding fragmentChartBinding = (FragmentChartBinding) binding;
        if (fragmentChartBinding != null) {
            LineChart lineChart = fragmentChartBinding.currencyExchangeHistoryChart;
            if (lineChart != null) {
                // Zero offsets remove the space the library would otherwise reserve around the
                // plot, so the plot fills the whole view.
                lineChart.setViewPortOffsets(0f, 0f, 0f, 0f);
            }
        }

        FragmentChartBinding fragmentChartBinding2 = (FragmentChartBinding) binding;
        if (fragmentChartBinding2 != null) {
            LineChart chart = fragmentChartBinding2.currencyExchangeHistoryChart;
            if (chart != null) {
                chart.setDrawGridBackground(false);
            }
        }

        FragmentChartBinding fragmentChartBinding3 = (FragmentChartBinding) binding;
        if (fragmentChartBinding3 != null) {
            LineChart chart = fragmentChartBinding3.currencyExchangeHistoryChart;
            if (chart != null) {
                // Markers must be enabled for the ChartMarker set below to appear when a point is
                // touched.
                chart.setDrawMarkers(true);
            }
        }

        FragmentChartBinding fragmentChartBinding4 = (FragmentChartBinding) binding;
        LineChart descriptionChart;
        // The description is disabled, so no caption text is drawn over the plot.
        Description description = (fragmentChartBinding4 == null || (descriptionChart = fragmentChartBinding4.currencyExchangeHistoryChart) == null) ? null : descriptionChart.getDescription();
        if (description != null) {
            description.setEnabled(false);
        }

        FragmentChartBinding fragmentChartBinding5 = (FragmentChartBinding) binding;
        if (fragmentChartBinding5 != null) {
            LineChart chart = fragmentChartBinding5.currencyExchangeHistoryChart;
            if (chart != null) {
                chart.setDrawBorders(false);
            }
        }

        FragmentChartBinding fragmentChartBinding6 = (FragmentChartBinding) binding;
        if (fragmentChartBinding6 != null) {
            LineChart chart = fragmentChartBinding6.currencyExchangeHistoryChart;
            if (chart != null) {
                YAxis axisRight = chart.getAxisRight();
                if (axisRight != null) {
                    axisRight.setDrawAxisLine(false);
                }
            }
        }

        FragmentChartBinding fragmentChartBinding7 = (FragmentChartBinding) binding;
        if (fragmentChartBinding7 != null) {
            LineChart chart = fragmentChartBinding7.currencyExchangeHistoryChart;
            if (chart != null) {
                YAxis axisRight = chart.getAxisRight();
                if (axisRight != null) {
                    axisRight.setDrawGridLines(false);
                }
            }
        }

        FragmentChartBinding fragmentChartBinding8 = (FragmentChartBinding) binding;
        if (fragmentChartBinding8 != null) {
            LineChart chart = fragmentChartBinding8.currencyExchangeHistoryChart;
            if (chart != null) {
                XAxis xAxis = chart.getXAxis();
                if (xAxis != null) {
                    xAxis.setDrawAxisLine(false);
                }
            }
        }

        FragmentChartBinding fragmentChartBinding9 = (FragmentChartBinding) binding;
        if (fragmentChartBinding9 != null) {
            LineChart chart = fragmentChartBinding9.currencyExchangeHistoryChart;
            if (chart != null) {
                XAxis xAxis = chart.getXAxis();
                if (xAxis != null) {
                    xAxis.setDrawGridLines(false);
                }
            }
        }

        FragmentChartBinding fragmentChartBinding10 = (FragmentChartBinding) binding;
        if (fragmentChartBinding10 != null) {
            LineChart chart = fragmentChartBinding10.currencyExchangeHistoryChart;
            if (chart != null) {
                // Touch stays on for dragging and marker highlights, while scaling and pinch zoom
                // are switched off below.
                chart.setTouchEnabled(true);
            }
        }

        // A new marker is made on every draw and tied to this chart view, which it is shown
        // inside.
        ChartMarker marker = new ChartMarker(requireContext());
        FragmentChartBinding fragmentChartBinding11 = (FragmentChartBinding) binding;
        marker.setChartView(fragmentChartBinding11 != null ? fragmentChartBinding11.currencyExchangeHistoryChart : null);
        FragmentChartBinding fragmentChartBinding12 = (FragmentChartBinding) binding;
        LineChart markerChart = fragmentChartBinding12 != null ? fragmentChartBinding12.currencyExchangeHistoryChart : null;
        if (markerChart != null) {
            markerChart.setMarker(marker);
        }

        FragmentChartBinding fragmentChartBinding13 = (FragmentChartBinding) binding;
        LineChart dragChart = fragmentChartBinding13 != null ? fragmentChartBinding13.currencyExchangeHistoryChart : null;
        if (dragChart != null) {
            dragChart.setDragEnabled(true);
        }

        FragmentChartBinding fragmentChartBinding14 = (FragmentChartBinding) binding;
        if (fragmentChartBinding14 != null) {
            LineChart chart = fragmentChartBinding14.currencyExchangeHistoryChart;
            if (chart != null) {
                chart.setScaleEnabled(false);
            }
        }

        FragmentChartBinding fragmentChartBinding15 = (FragmentChartBinding) binding;
        if (fragmentChartBinding15 != null) {
            LineChart chart = fragmentChartBinding15.currencyExchangeHistoryChart;
            if (chart != null) {
                chart.setPinchZoom(false);
            }
        }

        // Holds the single line dataset that is passed to LineData.
        ArrayList dataSets = new ArrayList();

        // Highest and lowest value, used to pad the left axis range
        double max = 0.0d;
        // The min starts at 1.0E10, so a series lying entirely above that keeps 1.0E10 as its
        // bottom.
        double min = 1.0E10d;
        // One pass finds both extremes. For values 1.10, 1.25 and 1.20, max ends at 1.25 and min
        // at 1.10.
        Iterator it = data.iterator();
        while (it.hasNext()) {
            // Each element is read as a Number, so lists of Double or Float both work; any other
            // element type throws ClassCastException.
            double value = ((Number) it.next()).doubleValue();
            if (max < value) {
                // Because max starts at 0.0, a series made only of negative values keeps 0.0 as
                // its top.
                max = value;
            }
            if (min > value) {
                min = value;
            }
        }

        FragmentChartBinding fragmentChartBinding16 = (FragmentChartBinding) binding;
        LineChart leftAxisChart;
        // axisLeft and axisLeftComponent fetch the same left axis from the chart.
        YAxis axisLeft = (fragmentChartBinding16 == null || (leftAxisChart = fragmentChartBinding16.currencyExchangeHistoryChart) == null) ? null : leftAxisChart.getAxisLeft();
        FragmentChartBinding fragmentChartBinding17 = (FragmentChartBinding) binding;
        LineChart leftAxisChart2;
        YAxis axisLeftComponent = (fragmentChartBinding17 == null || (leftAxisChart2 = fragmentChartBinding17.currencyExchangeHistoryChart) == null) ? null : leftAxisChart2.getAxisLeft();
        if (axisLeftComponent != null) {
            // Only the left axis is shown. It carries the padded range set below.
            axisLeftComponent.setEnabled(true);
        }

        FragmentChartBinding fragmentChartBinding18 = (FragmentChartBinding) binding;
        LineChart rightAxisChart;
        YAxis axisRightComponent = (fragmentChartBinding18 == null || (rightAxisChart = fragmentChartBinding18.currencyExchangeHistoryChart) == null) ? null : rightAxisChart.getAxisRight();
        if (axisRightComponent != null) {
            // With the right axis disabled, it draws neither labels nor line.
            axisRightComponent.setEnabled(false);
        }

        // One null check guards the whole block, because axisLeft was fetched once above.
        if (axisLeft != null) {
            // The axis is padded by a fifth of the value span on each side. For example, values
            // from 1.10 to 1.20 give a span of 0.10, a pad of 0.02 and an axis from 1.08 to 1.22.
            // If all values are equal the pad is 0 and the axis maximum equals its minimum.
            double pad = (max - min) / 5.0d;
            // The pad is computed in double, and only the two bounds are narrowed to float.
            float axisMax = (float) (max + pad);
            axisLeft.setAxisMaximum(axisMax);
            float axisMin = (float) (min - pad);
            axisLeft.setAxisMinimum(axisMin);
            // A color of 0 is transparent, and with width 0 the left axis line stays hidden as
            // well as being switched off below.
            axisLeft.setAxisLineColor(0);
            axisLeft.setAxisLineWidth(0.0f);
            axisLeft.setDrawAxisLine(false);
            axisLeft.setDrawGridLines(false);
        }

        // collectionSizeOrDefault returns data.size() because data is a collection, so the list is
        // allocated at its exact size.
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
        Iterator values = data.iterator();
        int index = 0;
        while (values.hasNext()) {
            // For data 1.10, 1.25 and 1.20, the entries become (0, 1.10), (1, 1.25) and (2, 1.20).
            int next = index + 1;
            // Entries are indexed from 0 in list order, so the x position is the value's index in
            // data.
            entries.add(new Entry(index, (float) ((Number) values.next()).doubleValue()));
            index = next;
        }
        // The empty label and zero form size leave nothing visible for this dataset in a legend.
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setFormLineWidth(0.0f);
        dataSet.setFormSize(0.0f);
        dataSet.setLineWidth(2.5f);
        // The line and the highlight indicator share this color.
        int lineColor = Color.parseColor("#0C4A3A");
        dataSet.setColor(lineColor);
        // Cubic Bezier mode draws a smoothed curve through the points instead of straight
        // segments.
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setHighLightColor(Color.parseColor("#0C4A3A"));
        dataSet.setDrawCircles(false);
        // The area under the line is filled with bg_area_chart, set below, while point circles and
        // value text stay off.
        dataSet.setDrawFilled(true);
        dataSet.setDrawValues(false);
        // requireActivity throws if the fragment is detached; the isAdded check at the top has
        // already returned in that case.
        dataSet.setFillDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_area_chart));

        dataSets.add(dataSet);

        if (!dataSets.isEmpty()) {
            FragmentChartBinding fragmentChartBinding19 = (FragmentChartBinding) binding;
            LineChart dataChart = fragmentChartBinding19 != null ? fragmentChartBinding19.currencyExchangeHistoryChart : null;
            if (dataChart != null) {
                // The chart receives the single line dataset built above.
                dataChart.setData(new LineData(dataSets));
            }

            // One label per value, counting back one day at a time from today
            Calendar calendar = Calendar.getInstance();
            // Starting one day ahead means the first decrement in the loop below lands on today.
            calendar.add(Calendar.DATE, 1);
            // The labels show only day and month, so the year is not shown even across the year
            // range.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM");

            ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
            Iterator days = data.iterator();
            // The loop makes one label per value and moves the calendar back one day each time.
            // The value is read only to advance the iterator.
            while (days.hasNext()) {
                ((Number) days.next()).doubleValue();
                // For three values, the calendar moves from tomorrow to today, then yesterday,
                // then two days ago, producing labels in that newest-first order.
                calendar.add(Calendar.DATE, -1);
                labels.add(simpleDateFormat.format(calendar.getTime()));
            }

            List orderedLabels;
            // Labels are produced newest first. With more than one label, the copy is reversed so
            // that label i pairs with entry i and today sits at the last index.
            if (labels.size() <= 1) {
                // A single label needs no reversal, and an empty list cannot reach here because
                // drawChart returns early on empty data.
                orderedLabels = CollectionsKt.toList(labels);
            } else {
                orderedLabels = CollectionsKt.toMutableList(labels);
                // The reversal works on a mutable copy. For three values, "today, yesterday, two
                // days ago" becomes "two days ago, yesterday, today".
                Collections.reverse(orderedLabels);
            }

            FragmentChartBinding fragmentChartBinding20 = (FragmentChartBinding) binding;
            LineChart xAxisChart;
            XAxis xAxis = (fragmentChartBinding20 == null || (xAxisChart = fragmentChartBinding20.currencyExchangeHistoryChart) == null) ? null : xAxisChart.getXAxis();
            if (xAxis != null) {
                // LabelFormatter receives the reordered labels, one per x index.
                xAxis.setValueFormatter(new LabelFormatter(orderedLabels));
                xAxis.setAxisMinimum(0.0f);
                // The x range runs from 0 to size - 1, matching the entry indexes built above.
                // Nine values give an axis from 0 to 8.
                float size = data.size() - 1.0f;
                xAxis.setAxisMaximum(size);
                // Year mode gets 7 labels and the other modes get 9. The 2..25 clamp only takes
                // effect if these counts change.
                int labelCount = rangeMode == 3 ? 7 : 9;
                if (labelCount > 25) {
                    labelCount = 25;
                }
                if (labelCount < 2) {
                    labelCount = 2;
                }
                // false lets the library choose label positions near labelCount instead of forcing
                // exactly that many evenly spaced labels.
                xAxis.setLabelCount(labelCount, false);
                xAxis.setCenterAxisLabels(true);
                // Centered labels sit between axis positions, and granularity 1 stops the axis
                // from choosing steps smaller than one index.
                xAxis.setGranularity(1.0f);
                // BOTTOM_INSIDE draws the x labels inside the plot, where they still fit with the
                // zero viewport offsets.
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
                xAxis.setXOffset(100.0f);
            }

            FragmentChartBinding fragmentChartBinding21 = (FragmentChartBinding) binding;
            if (fragmentChartBinding21 != null) {
                View view = fragmentChartBinding21.currencyExchangeHistoryChart;
                if (view != null) {
                    // invalidate makes the chart view redraw with the new data and axis settings.
                    view.invalidate();
                }
            }
        }
    }


    /**
     * Each mode passes its own count along with the rate history: 9 for week, 33 for month and 368
     * for year. Any other mode draws nothing.
     */
    public final void reloadChart() {
        // rateHistory builds the source-to-target series from rates and the two stored codes.
        // takeLast then keeps its newest values, or the whole series when it is shorter than the
        // count.
        int i = rangeMode;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    // Year mode keeps up to 368 values, and drawChart also gives this mode 7 x
                    // labels instead of 9.
                    drawChart(CollectionsKt.takeLast(RateCalculator.rateHistory(AppPreferences.getSourceCurrency(), AppPreferences.getTargetCurrency(), rates), 368));
                }
            } else {
                // Month mode keeps up to 33 values, or all of them if the series is shorter.
                drawChart(CollectionsKt.takeLast(RateCalculator.rateHistory(AppPreferences.getSourceCurrency(), AppPreferences.getTargetCurrency(), rates), 33));
            }
        } else {
            // In week mode, a series of 20 values keeps its last 9, which drawChart labels from
            // eight days ago through today.
            drawChart(CollectionsKt.takeLast(RateCalculator.rateHistory(AppPreferences.getSourceCurrency(), AppPreferences.getTargetCurrency(), rates), 9));
        }
    }

    @Override
    public final void onResume() {
        // Runs every time the screen comes back, so both currencies, their flags, the rate and the
        // observation are rebuilt from the current preferences each time.
        super.onResume();

        // allCurrencies is read once here for the source and again below for the target.
        ArrayList allCurrencies = AppUtils.allCurrencies();
        // Every item with the stored code is collected. first then throws NoSuchElementException
        // if none matched, and with several matches the earliest in allCurrencies is used.
        ArrayList sourceMatches = new ArrayList();
        Iterator sourceIterator = allCurrencies.iterator();
        while (sourceIterator.hasNext()) {
            Object item = sourceIterator.next();
            // Intrinsics.areEqual treats two nulls as equal, so a null stored code matches only an
            // item whose code is also null.
            if (Intrinsics.areEqual(((CurrencyItem) item).getCode(), AppPreferences.getSourceCurrency())) {
                sourceMatches.add(item);
            }
        }
        // The source currency is the item whose code equals the stored preference.
        sourceCurrency = (CurrencyItem) CollectionsKt.first(CollectionsKt.toList(sourceMatches));
        // requireContext throws IllegalStateException when the fragment is not attached, which it
        // is while resuming.
        Context sourceContext = requireContext();
        // Flags are read from assets as flags/<code>.png. A missing file is logged, and the image
        // is then set to null.
        String sourceFlagPath = "flags/" + this.sourceCurrency.getCode() + ".png";
        AssetManager sourceAssets = sourceContext.getAssets();
        InputStream sourceStream;
        try {
            sourceStream = sourceAssets.open(sourceFlagPath);
        } catch (IOException e) {
            e.printStackTrace();
            sourceStream = null;
        }

        // BitmapFactory.decodeStream returns null for data it cannot decode, which also clears the
        // image.
        Bitmap sourceFlag = sourceStream == null ? null : BitmapFactory.decodeStream(sourceStream);
        ViewUtils.closeQuietly(sourceStream);
        ((FragmentChartBinding) binding).imgSource.setImageBitmap(sourceFlag);
        ((FragmentChartBinding) binding).tvSource.setText(this.sourceCurrency.getCode());

        ArrayList currencies = AppUtils.allCurrencies();
        ArrayList targetMatches = new ArrayList();
        Iterator targetIterator = currencies.iterator();
        while (targetIterator.hasNext()) {
            Object item = targetIterator.next();
            if (Intrinsics.areEqual(((CurrencyItem) item).getCode(), AppPreferences.getTargetCurrency())) {
                targetMatches.add(item);
            }
        }
        // The target is matched against its preference in the same way as the source.
        targetCurrency = (CurrencyItem) CollectionsKt.first(CollectionsKt.toList(targetMatches));
        Context targetContext = requireContext();
        String targetFlagPath = "flags/" + this.targetCurrency.getCode() + ".png";
        AssetManager targetAssets = targetContext.getAssets();
        InputStream targetStream;
        try {
            targetStream = targetAssets.open(targetFlagPath);
        } catch (IOException targetError) {
            targetError.printStackTrace();
            targetStream = null;
        }

        // A missing target flag clears imgTarget instead of leaving the flag from a previous
        // resume.
        Bitmap targetFlag = targetStream == null ? null : BitmapFactory.decodeStream(targetStream);
        ViewUtils.closeQuietly(targetStream);
        ((FragmentChartBinding) binding).imgTarget.setImageBitmap(targetFlag);
        ((FragmentChartBinding) binding).tvTarget.setText(this.targetCurrency.getCode());

        // When source and target are the same currency, the chart is hidden and the rate shows as
        // 1.0. No rate lookup or data observation happens in this case.
        if (Intrinsics.areEqual(this.sourceCurrency.getCode(), this.targetCurrency.getCode())) {
            FragmentChartBinding hiddenBinding = (FragmentChartBinding) binding;
            View view = hiddenBinding != null ? hiddenBinding.viewChart : null;
            if (view != null) {
                // Invisible, not gone, so the chart keeps its space in the layout while hidden.
                view.setVisibility(View.INVISIBLE);
            }

            FragmentChartBinding rateBinding = (FragmentChartBinding) binding;
            android.widget.TextView rateView = rateBinding != null ? rateBinding.tvConvert : null;
            if (rateView != null) {
                // The literal text is set directly, without going through CurrencyFormat.
                rateView.setText("1.0");
            }
        } else {
            FragmentChartBinding shownBinding = (FragmentChartBinding) binding;
            View shownChart = shownBinding != null ? shownBinding.viewChart : null;
            if (shownChart != null) {
                // Made visible again here, because an earlier resume with equal currencies may
                // have hidden it.
                shownChart.setVisibility(View.VISIBLE);
            }

            // Current value of the latest rates, if one has been set
            ArrayList rateList = AppEvents.liveData.getValue();
            if (rateList != null) {
                // toList copies the list, so later changes to the live value do not affect this
                // calculation.
                List currentRates = CollectionsKt.toList(rateList);
                if (currentRates != null) {
                    Double rate = RateCalculator.calculate(AppPreferences.getSourceCurrency(), AppPreferences.getTargetCurrency(), currentRates);
                    // A missing rate is shown as 0.0, formatted in the target currency.
                    double convertedRate = rate != null ? rate.doubleValue() : 0.0;
                    FragmentChartBinding convertBinding = (FragmentChartBinding) binding;
                    android.widget.TextView convertView = convertBinding != null ? convertBinding.tvConvert : null;
                    if (convertView != null) {
                        // The rate reaches CurrencyFormat as the text of the double, for example
                        // "0.92" for 0.92, together with the target code.
                        convertView.setText(CurrencyFormat.format(String.valueOf(convertedRate), AppPreferences.getTargetCurrency()));
                    }

                    // The chart is redrawn here only when a current rate list exists. Otherwise it
                    // keeps whatever it last showed.
                    reloadChart();
                }
            }

            // A new repository is made on each resume, and only the observe block started below
            // uses it.
            FragmentActivity activity = requireActivity();
            // This is the same call that CurrencyDatabase.getCurrencyDatabase makes.
            CurrencyDatabase database = AppUtils.getCurrencyDatabase(activity);
            CurrencyRepository repository = new CurrencyRepository(database);
            // An earlier job is cancelled before it is replaced, so observeJob only ever
            // holds the job started by the latest resume.
            Job previousJob = this.observeJob;
            if (previousJob != null) {
                // A null cause makes the job use the default cancellation exception.
                previousJob.cancel((java.util.concurrent.CancellationException) null);
            }
            // getViewLifecycleOwner throws if the view does not exist; onResume runs after
            // onViewCreated, so the view is there.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // The job runs in the view's lifecycle scope, so it is also cancelled when the view is
            // destroyed, even if no later onResume replaces it.
            this.observeJob = new ChartObserveDataBlock(repository, this).launchIn(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // An ad load is started on every start while this preference is on.
        if (AppPreferences.getNativeCurrency()) {
            // The pool is a static field of AdUnitPools, so every instance of this fragment loads
            // into the same pool.
            NativeAdPool adUnit = AdUnitPools.currencyPool;

            Context context = requireContext();
            // requireContext throws IllegalStateException when the fragment is detached, and
            // onStart runs only while it is attached.
            adUnit.load(context, 25000L, 2, null);
        }
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Wires the five click listeners and applies the current range once the range buttons have
        // their listeners.
        super.onViewCreated(view, bundle);

        FragmentChartBinding weekBinding = (FragmentChartBinding) binding;
        // These three lookups are not null-checked, unlike the source and target lookups below, so
        // binding must already be set when the view is created.
        TextView btnWeek = weekBinding.btnWeek;
        // Listener indexes 0, 1 and 2 belong to the week, month and year buttons. Indexes 3 and 4
        // belong to source and target.
        NavigationClickListener weekListener = new NavigationClickListener(this, 0);
        btnWeek.setOnClickListener(weekListener);

        FragmentChartBinding monthBinding = (FragmentChartBinding) binding;
        TextView btnMonth = monthBinding.btnMonth;
        NavigationClickListener monthListener = new NavigationClickListener(this, 1);
        btnMonth.setOnClickListener(monthListener);

        FragmentChartBinding yearBinding = (FragmentChartBinding) binding;
        TextView btnYear = yearBinding.btnYear;
        NavigationClickListener yearListener = new NavigationClickListener(this, 2);
        btnYear.setOnClickListener(yearListener);

        // This reapplies the stored rangeMode, so a recreated view shows the range that was last
        // picked and reloads the chart.
        selectRange(this.rangeMode);

        FragmentChartBinding sourceBinding = (FragmentChartBinding) binding;
        View btnSource = sourceBinding != null ? sourceBinding.btnSource : null;
        if (btnSource != null) {
            btnSource.setOnClickListener(new NavigationClickListener(this, 3));
        }
        FragmentChartBinding targetBinding = (FragmentChartBinding) binding;
        View btnTarget = targetBinding != null ? targetBinding.btnTarget : null;
        if (btnTarget != null) {
            btnTarget.setOnClickListener(new NavigationClickListener(this, 4));
        }
    }
}
