/*
 * On each page selection it logs a screen event, swaps the title and subtitle on the last page,
 * and decides whether the shared native ad panel shows. Only pages 0 and 2 can show the panel,
 * each gated by its own preference, with the left container on page 0 and the right one on page 2.
 * Before starting its own load, each page cancels the ad job held for the other page. Selecting
 * page 0 also preloads the home interstitial pool when both interstitial flags are on. All view
 * state lives in the activity's binding, which this listener reads and writes directly.
 */
package ai.assistance.financial.tools.ui.activity.onboard;


import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdUnitPools;

import tracking.AdAnalytics;

import app.databinding.PagerBinding;

import ads.interstitial.pool.IntersAdPool;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import app.prefs.AppPreferences;

/**
 * One callback class with two modes fixed by the constructor. Type 0 drives the onboarding pager:
 * titles, the native ad panel and ad preloading. Type 1 takes scroll events and does nothing
 * with them.
 */
public final class OnboardPageListener extends ViewPager2.OnPageChangeCallback {
    public final int type;
    /**
     * Holds the pager adapter in type 0 and the layout manager in type 1. It is typed Object, so
     * each read casts it back according to the mode.
     */
    public final Object adapter;
    /**
     * Set only by the type 0 constructor and left null in type 1, whose callbacks never read it.
     */
    public Object activity;

    /**
     * Type 0 constructor. The adapter is needed to find the last page, and the activity owns the
     * binding, the ad jobs and the load methods.
     */
    public OnboardPageListener(OnboardPagerAdapter adapter, OnboardActivity activity) {
        this.type = 0;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Both branches return at once, so scroll progress is ignored in either mode.
        switch (this.type) {
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.type) {
            case 0:
                // Positions are zero-based, so page 0 logs Intro1Screen and page 3 logs
                // Intro4Screen.
                AdAnalytics.logScreen("Intro" + (position + 1) + "Screen", "OnboardActivity");
                // The last page shows the subtitle and hides the title, and every other page does
                // the reverse. With four fragments the last index is 3.
                if (position == ((OnboardPagerAdapter) this.adapter).getItemCount() - 1) {
                    OnboardActivity current = (OnboardActivity) this.activity;
                    ((PagerBinding) current.binding).subtitleText.setVisibility(View.VISIBLE);
                    PagerBinding binding = (PagerBinding) ((OnboardActivity) this.activity).binding;
                    Intrinsics.checkNotNull(binding);
                    binding.titleText.setVisibility(View.GONE);
                } else {
                    OnboardActivity current = (OnboardActivity) this.activity;
                    ((PagerBinding) current.binding).subtitleText.setVisibility(View.GONE);
                    PagerBinding binding = (PagerBinding) ((OnboardActivity) this.activity).binding;
                    Intrinsics.checkNotNull(binding);
                    binding.titleText.setVisibility(View.VISIBLE);
                }
                OnboardActivity onboardActivity = (OnboardActivity) this.activity;
                // Clears the activity's native ad reference on every selection, before any panel
                // decision, so no earlier ad carries over to the new page.
                onboardActivity.nativeAd = null;
                // Position 1 and positions 3 and above hide the panel outright, and only 0 and 2
                // reach the flag checks.
                if (position != 0) {
                    if (position != 2) {
                        ((PagerBinding) onboardActivity.binding).contentPanel.setVisibility(View.GONE);
                    } else if (AppPreferences.getNativeOb3()) {
                        PagerBinding contentBinding = (PagerBinding) onboardActivity.binding;
                        View contentView = contentBinding != null ? contentBinding.contentPanel : null;
                        if (contentView != null) {
                            contentView.setVisibility(View.VISIBLE);
                        }
                        PagerBinding leftBinding = (PagerBinding) onboardActivity.binding;
                        View leftView = leftBinding != null ? leftBinding.leftContainer : null;
                        if (leftView != null) {
                            leftView.setVisibility(View.GONE);
                        }
                        PagerBinding rightBinding = (PagerBinding) onboardActivity.binding;
                        View rightView = rightBinding != null ? rightBinding.rightContainer : null;
                        if (rightView != null) {
                            rightView.setVisibility(View.VISIBLE);
                        }
                        // Cancels the job held for the page 0 ad before loadAds3 starts the page 2
                        // load.
                        Job firstJob = onboardActivity.adJob1;
                        if (firstJob != null) {
                            firstJob.cancel(null);
                        }
                        onboardActivity.loadAds3();
                    } else {
                        PagerBinding contentBinding = (PagerBinding) onboardActivity.binding;
                        View contentView = contentBinding != null ? contentBinding.contentPanel : null;
                        if (contentView != null) {
                            contentView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (AppPreferences.getNativeOb1()) {
                        PagerBinding contentBinding = (PagerBinding) onboardActivity.binding;
                        View contentView = contentBinding != null ? contentBinding.contentPanel : null;
                        if (contentView != null) {
                            contentView.setVisibility(View.VISIBLE);
                        }
                        PagerBinding leftBinding = (PagerBinding) onboardActivity.binding;
                        View leftView = leftBinding != null ? leftBinding.leftContainer : null;
                        if (leftView != null) {
                            leftView.setVisibility(View.VISIBLE);
                        }
                        PagerBinding rightBinding = (PagerBinding) onboardActivity.binding;
                        View rightView = rightBinding != null ? rightBinding.rightContainer : null;
                        if (rightView != null) {
                            rightView.setVisibility(View.GONE);
                        }
                        // Cancels the job held for the page 2 ad before loadAds1 starts the page 0
                        // load, mirroring the page 2 branch.
                        Job thirdJob = onboardActivity.adJob3;
                        if (thirdJob != null) {
                            thirdJob.cancel(null);
                        }
                        onboardActivity.loadAds1();
                    } else {
                        PagerBinding contentBinding = (PagerBinding) onboardActivity.binding;
                        View contentView = contentBinding != null ? contentBinding.contentPanel : null;
                        if (contentView != null) {
                            contentView.setVisibility(View.GONE);
                        }
                    }
                    // Runs on every selection of page 0, including swipes back to it, whether or
                    // not the native flag is set. The pool gets the application context along with
                    // 120000, 3 and null.
                    if (AppPreferences.getIntersAll() && AppPreferences.getInterHome()) {
                        IntersAdPool pool = AdUnitPools.interHomePool;
                        Context applicationContext = onboardActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                        pool.load(applicationContext, 120000L, 3, null);
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Type 1 constructor. The activity stays null, and no callback acts in this mode.
     */
    public OnboardPageListener(LinearLayoutManager layoutManager) {
        this.type = 1;
        this.adapter = layoutManager;
    }
}
