/*
 * Sizes a view once a screen's layout has run, based on the measured height of its container. Each
 * of the four active branches removes itself from the observer of the view it measures and then
 * reads that view's measured height. For the language list, that height minus a 16dp margin is
 * split into five row heights, which are handed to the adapter before it is refreshed. For the
 * three plan and result screens, the container height minus 40dp becomes the height of an inner
 * panel or list, with 400 pixels as the floor. Each of these branches then calls requestLayout so
 * the new height is applied.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.ui.activity.business.BusinessLoanPlanActivity;
import ai.assistance.financial.tools.ui.activity.car.CarLoanPlanActivity;
import ai.assistance.financial.tools.ui.activity.personal.PersonalResultActivity;
import app.ui.adapter.LanguageListAdapter;
import app.databinding.ActivityBusinessLoanPlanBinding;
import app.databinding.DetailBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.ActivityPersonalResultBinding;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;



// Global layout callbacks shared by several screens and popups; kind selects the behaviour
public final class LayoutAdjustListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The class of target depends on kind: 0 LanguageActivity, 1 BusinessLoanPlanActivity, 2
     * CarLoanPlanActivity, 3 PersonalResultActivity; any other value does nothing. If they don't
     * match, the cast throws ClassCastException on the first layout pass.
     */
    public final Object target;
    /**
     * Selects the branch in onGlobalLayout; the target's class must match it as described on
     * target.
     */
    public final int kind;

    public LayoutAdjustListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        // Fallback height in pixels for branches 1 to 3, used when the measured space minus 40dp
        // is under 400.
        int panelHeight = 400;
        // Stays null when the binding or the view to be resized is missing; the height write is
        // then skipped.
        ViewGroup.LayoutParams params = null;
        switch (this.kind) {
            case 0: {
                LanguageActivity activity = (LanguageActivity) this.target;
                RecyclerLayoutBinding binding = (RecyclerLayoutBinding) activity.binding;
                if (binding != null) {
                    View languageList = binding.rvLanguageList;
                    if (languageList != null) {
                        ViewTreeObserver viewTreeObserver = languageList.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            // Removed before measuring, so later layout passes do not run this
                            // again. That includes the pass caused by notifyDataSetChanged below,
                            // which would otherwise keep re-entering.
                            viewTreeObserver.removeGlobalOnLayoutListener(this);
                        }
                    }
                }
                // The binding is read again from the activity. A null binding or list leaves
                // measuredHeight null and skips the resize entirely.
                RecyclerLayoutBinding currentBinding = (RecyclerLayoutBinding) activity.binding;
                View languageList;
                Integer measuredHeight;
                if (currentBinding != null && (languageList = currentBinding.rvLanguageList) != null) {
                    measuredHeight = languageList.getMeasuredHeight();
                } else {
                    measuredHeight = null;
                }
                if (measuredHeight != null) {
                    int height = measuredHeight;
                    Resources resources = activity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    // five rows share the list height minus a 16dp margin
                    int itemHeight = (height - (int) (resources.getDisplayMetrics().density * 16.0F + 0.5F)) / 5;
                    LanguageListAdapter languageAdapter = activity.adapterLanguage;
                    // If the adapter is not yet assigned, this throws after the listener has
                    // already been removed, so no later pass retries the sizing.
                    if (languageAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterLanguage");
                        throw null;
                    }
                    // Example: a 1080px list at density 3.0 gives a margin of (int)48.5 = 48, so
                    // itemHeight = 1032 / 5 = 206, with the remainder dropped. A list shorter than
                    // the margin gives zero or a negative value.
                    languageAdapter.itemHeight = itemHeight;
                    // Refreshes the list so that rows are bound again after itemHeight has
                    // changed.
                    languageAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                // Same remove-then-measure order as case 0: content is measured and the actions
                // view is resized.
                BusinessLoanPlanActivity activity = (BusinessLoanPlanActivity) this.target;
                ActivityBusinessLoanPlanBinding binding = (ActivityBusinessLoanPlanBinding) activity.binding;
                if (binding != null) {
                    View content = binding.content;
                    if (content != null) {
                        ViewTreeObserver viewTreeObserver = content.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            viewTreeObserver.removeGlobalOnLayoutListener(this);
                        }
                    }
                }
                ActivityBusinessLoanPlanBinding currentBinding = (ActivityBusinessLoanPlanBinding) activity.binding;
                View content;
                Integer measuredHeight;
                if (currentBinding != null && (content = currentBinding.content) != null) {
                    measuredHeight = content.getMeasuredHeight();
                } else {
                    measuredHeight = null;
                }
                if (measuredHeight != null) {
                    ActivityBusinessLoanPlanBinding actionsBinding = (ActivityBusinessLoanPlanBinding) activity.binding;
                    if (actionsBinding != null) {
                        View actions = actionsBinding.actions;
                        if (actions != null) {
                            // These are the view's own LayoutParams, so setting height on them
                            // below changes the view at its next layout.
                            params = actions.getLayoutParams();
                        }
                    }
                    int height = measuredHeight;
                    Resources resources = activity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    // The 40dp margin is rounded to whole pixels before it is subtracted. Example:
                    // content 1200px at density 2.5 gives (int)100.5 = 100, so available = 1100.
                    int available = height - (int) (resources.getDisplayMetrics().density * 40.0F + 0.5F);
                    // Anything under 400 keeps panelHeight at 400. Example: available 350 still
                    // gives a 400px panel, taller than the space measured minus the margin.
                    if (available >= 400) {
                        panelHeight = available;
                    }
                    if (params != null) {
                        params.height = panelHeight;
                    }
                    ActivityBusinessLoanPlanBinding layoutBinding = (ActivityBusinessLoanPlanBinding) activity.binding;
                    if (layoutBinding != null) {
                        View actions = layoutBinding.actions;
                        if (actions != null) {
                            // Changing params.height on its own does not start a new layout; this
                            // call makes the new height take effect.
                            actions.requestLayout();
                        }
                    }
                }
                return;
            }
            case 2: {
                // Mirrors case 1 with a DetailBinding: content is measured and list is resized.
                CarLoanPlanActivity activity = (CarLoanPlanActivity) this.target;
                DetailBinding binding = (DetailBinding) activity.binding;
                if (binding != null) {
                    View content = binding.content;
                    if (content != null) {
                        ViewTreeObserver viewTreeObserver = content.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            viewTreeObserver.removeGlobalOnLayoutListener(this);
                        }
                    }
                }
                DetailBinding currentBinding = (DetailBinding) activity.binding;
                View content;
                Integer measuredHeight;
                if (currentBinding != null && (content = currentBinding.content) != null) {
                    measuredHeight = content.getMeasuredHeight();
                } else {
                    measuredHeight = null;
                }
                if (measuredHeight != null) {
                    DetailBinding listBinding = (DetailBinding) activity.binding;
                    if (listBinding != null) {
                        View list = listBinding.list;
                        if (list != null) {
                            params = list.getLayoutParams();
                        }
                    }
                    int height = measuredHeight;
                    Resources resources = activity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    // Same 40dp margin, rounding and 400px floor as case 1.
                    int available = height - (int) (resources.getDisplayMetrics().density * 40.0F + 0.5F);
                    if (available >= 400) {
                        panelHeight = available;
                    }
                    if (params != null) {
                        params.height = panelHeight;
                    }
                    DetailBinding layoutBinding = (DetailBinding) activity.binding;
                    if (layoutBinding != null) {
                        View list = layoutBinding.list;
                        if (list != null) {
                            list.requestLayout();
                        }
                    }
                }
                return;
            }
            case 3: {
                // Mirrors case 1 with an ActivityPersonalResultBinding: content is measured and
                // resultPanel is resized.
                PersonalResultActivity activity = (PersonalResultActivity) this.target;
                ActivityPersonalResultBinding binding = (ActivityPersonalResultBinding) activity.binding;
                if (binding != null) {
                    View content = binding.content;
                    if (content != null) {
                        ViewTreeObserver viewTreeObserver = content.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            viewTreeObserver.removeGlobalOnLayoutListener(this);
                        }
                    }
                }
                ActivityPersonalResultBinding currentBinding = (ActivityPersonalResultBinding) activity.binding;
                View content;
                Integer measuredHeight;
                if (currentBinding != null && (content = currentBinding.content) != null) {
                    measuredHeight = content.getMeasuredHeight();
                } else {
                    measuredHeight = null;
                }
                if (measuredHeight != null) {
                    ActivityPersonalResultBinding panelBinding = (ActivityPersonalResultBinding) activity.binding;
                    if (panelBinding != null) {
                        View resultPanel = panelBinding.resultPanel;
                        if (resultPanel != null) {
                            params = resultPanel.getLayoutParams();
                        }
                    }
                    int height = measuredHeight;
                    Resources resources = activity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    int available = height - (int) (resources.getDisplayMetrics().density * 40.0F + 0.5F);
                    if (available >= 400) {
                        panelHeight = available;
                    }
                    if (params != null) {
                        params.height = panelHeight;
                    }
                    ActivityPersonalResultBinding layoutBinding = (ActivityPersonalResultBinding) activity.binding;
                    if (layoutBinding != null) {
                        View resultPanel = layoutBinding.resultPanel;
                        if (resultPanel != null) {
                            // Needed for the same reason as in case 1: the changed LayoutParams
                            // only apply after a new layout.
                            resultPanel.requestLayout();
                        }
                    }
                }
                return;
            }
        }
    }
}
