/*
 * Static helpers that each apply one setting to, or read one value from, an Android framework
 * object the caller passes in: a window's display-cutout mode, job scheduling options, an animated
 * drawable's repeat count, a typeface span and the music stream's minimum volume. The class holds
 * no state, so the calls need no order.
 */
package ai.assistance.financial.tools.ui.activity.mortgage;

import android.app.job.JobInfo;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.text.style.TypefaceSpan;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class ApiCompat {
    public static void enableShortEdgeCutout(WindowManager.LayoutParams lp) {
        // Short-edges mode lets the window draw
        // into the cutout area along the short edges.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void makeImportantWhileForeground(JobInfo.Builder builder) { builder.setImportantWhileForeground(true); }

    /**
     * A repeat count of 0 plays the animation once, with no repeats.
     */
    public static void playOnce(AnimatedImageDrawable drawable) { drawable.setRepeatCount(0); }

    public static void readSafeInsetBottom(DisplayCutout cutout) { cutout.getSafeInsetBottom(); }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    /**
     * The mode is stored as given, with no check that it is one of the cutout-mode constants.
     */
    public static void setCutoutMode(WindowManager.LayoutParams lp, int mode) {
        lp.layoutInDisplayCutoutMode = mode;
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) { return new TypefaceSpan(typeface); }

    public static int getMinVolume(AudioManager m) { return m.getStreamMinVolume(AudioManager.STREAM_MUSIC); }
}
