// Stand-in for com.tbuonomo:dotsindicator's DotsIndicator (Maven Central's AARs lack attachTo or,
// at 5.1.0, need Compose from outside it): a row of round dots, one per page of the attached
// ViewPager2, the current page's dot drawn wider and darker.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends LinearLayout {
    private static final int SELECTED_COLOR = Color.parseColor("#0C4A3A");
    private static final int UNSELECTED_COLOR = Color.parseColor("#B8C7C2");

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Shows one dot per page of the pager's adapter and follows its current page. */
    public void attachTo(final ViewPager2 viewPager) {
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
        removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        select(viewPager.getCurrentItem());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean selected = i == position;
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(size / 2f);
            shape.setColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            dot.setBackground(shape);
            dot.setSelected(selected);
            dot.getLayoutParams().width = selected ? size * 2 : size;
            dot.requestLayout();
        }
    }
}
