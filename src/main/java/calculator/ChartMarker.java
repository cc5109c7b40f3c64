package calculator;

import ai.assistance.financial.tools.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Shows its text in the R.id.tvContent view.
 */
public final class ChartMarker extends a5.g_2 {
    public final TextView contentText;

    /**
     * Constructor for the marker view.
     */
    public ChartMarker(final Context context) {
        super(context);
        final View viewById = findViewById(R.id.tvContent);
        contentText = (TextView) viewById;

    }

    @Override
    public i5.c_2 getOffset() {
         // Shifts left by half the width and up by the full height, centring the view above its
         // anchor point.
         return new i5.c_2(-(float) (getWidth() / 2), -((float) getHeight()));
    }
}
