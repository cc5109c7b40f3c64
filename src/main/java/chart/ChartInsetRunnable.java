/*
 * A Runnable that, when run, resets the handler's rect to span from the origin to its c and d
 * values, then calls f() on e0 and d0 and l() on the chart.
 */
package chart;

import android.graphics.RectF;

import com.github.mikephil.charting.charts.LineChart;

import i5.f_2;
import i5.h;

import chart.b_2;

public final class ChartInsetRunnable
implements Runnable {
  public final b_2 chart;
  public final float left;
  public final float top;
  public final float rightOffset;
  public final float bottomOffset;

  // All offsets are fixed at zero.
  public ChartInsetRunnable(LineChart chart) {
    this.chart = chart;
    this.left = 0.0f;
    this.top = 0.0f;
    this.rightOffset = 0.0f;
    this.bottomOffset = 0.0f;
  }

  @Override
  public final void run() {
    b_2 chart = this.chart;
    h handler = chart.t;
    RectF rectF = handler.b;
    // The offsets are zero, so with c = 800 and d = 400 the rect becomes (0, 0, 800, 400).
    float right = handler.c - this.rightOffset;
    float bottom = handler.d - this.bottomOffset;
    rectF.set(this.left, this.top, right, bottom);
    f_2 target = chart.e0;
    // getClass() throws NullPointerException on a null field, so a null a0 stops run before f() is
    // called.
    chart.a0.getClass();
    target.f();
    target = chart.d0;
    chart.W.getClass();
    target.f();
    chart.l();
  }
}
