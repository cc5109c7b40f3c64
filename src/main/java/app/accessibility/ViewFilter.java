/*
 * Single-method predicate over a View, held by ActionCompat as its filter.
 */
package app.accessibility;

import android.view.View;

public interface ViewFilter {
  boolean test(View view);
}
