package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import adloader.AdLoader;
import app.ads.AdUnitPools;
import app.databinding.WelcomeBinding;
import insets.InsetsListener;
import app.prefs.AppPreferences;

import com.rey.material.widget.TextView;

import h1.n0_2;
import h1.z0_2;

import java.util.WeakHashMap;

/**
 * Lets the user pick a source and a target currency before continuing. The target row is shown
 * dimmed until a source is set.
 */
public final class WelcomeActivity extends BaseActivity {

    public CurrencyItem sourceCurrency;

    public CurrencyItem targetCurrency;

    public final r.c_2 sourcePickerLauncher;

    public final r.c_2 targetPickerLauncher;

    /**
     * Launchers must be registered while the activity is being built. registerForActivityResult
     * throws once the activity is started. Index 0 handles the source pick and 1 the target pick.
     */
    public WelcomeActivity() {
        r.c_2 sourceLauncher = registerForActivityResult(new s.d_2(), new CurrencySelectionCallback(this, 0));
        c9.p_2.o(sourceLauncher, "registerForActivityResul\u2026        }\n        }\n    }");
        this.sourcePickerLauncher = sourceLauncher;
        r.c_2 targetLauncher = registerForActivityResult(new s.d_2(), new CurrencySelectionCallback(this, 1));
        c9.p_2.o(targetLauncher, "registerForActivityResul\u2026        }\n        }\n    }");
        this.targetPickerLauncher = targetLauncher;
    }

    @Override
    public final s2.a_2 createBinding() {
        // Inflated without a parent. The root LinearLayout becomes the binding root.
        View view = getLayoutInflater().inflate(R.layout.activity_welcome, null, false);
        int id = R.id.btn_next;
        // id is updated before each lookup. When a view is absent, the exception below names that
        // view, the first missing one in this order.
        TextView btnNext = (TextView) e0.b_2.m(R.id.btn_next, view);
        if (btnNext != null) {
            id = R.id.code;
            android.widget.TextView code = (android.widget.TextView) e0.b_2.m(R.id.code, view);
            if (code != null) {
                id = R.id.codeTarget;
                android.widget.TextView codeTarget = (android.widget.TextView) e0.b_2.m(R.id.codeTarget, view);
                if (codeTarget != null) {
                    id = R.id.hintSource;
                    android.widget.TextView hintSource = (android.widget.TextView) e0.b_2.m(R.id.hintSource, view);
                    if (hintSource != null) {
                        id = R.id.hintTarget;
                        android.widget.TextView hintTarget = (android.widget.TextView) e0.b_2.m(R.id.hintTarget, view);
                        if (hintTarget != null) {
                            id = R.id.imgFlag;
                            ImageView imgFlag = (ImageView) e0.b_2.m(R.id.imgFlag, view);
                            if (imgFlag != null) {
                                id = R.id.imgTarget;
                                ImageView imgTarget = (ImageView) e0.b_2.m(R.id.imgTarget, view);
                                if (imgTarget != null) {
                                    id = R.id.inputSelectSource;
                                    LinearLayout inputSelectSource = (LinearLayout) e0.b_2.m(R.id.inputSelectSource, view);
                                    if (inputSelectSource != null) {
                                        id = R.id.inputSelectTarget;
                                        LinearLayout inputSelectTarget = (LinearLayout) e0.b_2.m(R.id.inputSelectTarget, view);
                                        if (inputSelectTarget != null) {
                                            id = R.id.inputSource;
                                            LinearLayout inputSource = (LinearLayout) e0.b_2.m(R.id.inputSource, view);
                                            if (inputSource != null) {
                                                id = R.id.inputTarget;
                                                LinearLayout inputTarget = (LinearLayout) e0.b_2.m(R.id.inputTarget, view);
                                                if (inputTarget != null) {
                                                    id = R.id.nameFlag;
                                                    android.widget.TextView nameFlag = (android.widget.TextView) e0.b_2.m(R.id.nameFlag, view);
                                                    if (nameFlag != null) {
                                                        id = R.id.nameTarget;
                                                        android.widget.TextView nameTarget = (android.widget.TextView) e0.b_2.m(R.id.nameTarget, view);
                                                        if (nameTarget != null) {
                                                            return new WelcomeBinding((LinearLayout) view, btnNext, code, codeTarget, hintSource, hintTarget, imgFlag, imgTarget, inputSelectSource, inputSelectTarget, inputSource, inputTarget, nameFlag, nameTarget);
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
        }
        // Reached only when a required view is missing. id still holds that view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void applyEdgeToEdge() {
        super.applyEdgeToEdge();
        WelcomeBinding binding = (WelcomeBinding) this.binding;
        c9.p_2.m(binding);
        InsetsListener insetsListener = new InsetsListener(1);
        WeakHashMap weakHashMap = z0_2.a;
        n0_2.u(binding.root, insetsListener);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WelcomeBinding binding = (WelcomeBinding) this.binding;
        c9.p_2.m(binding);
        // The index picks the action: 0 the source field, 1 the target field, 2 the next button.
        final int i = 0;
        WelcomeClickListener welcomeClickListener = new WelcomeClickListener(this, i);
        binding.inputSource.setOnClickListener(welcomeClickListener);
        WelcomeBinding binding2 = (WelcomeBinding) this.binding;
        c9.p_2.m(binding2);
        WelcomeClickListener welcomeClickListener2 = new WelcomeClickListener(this, 1);
        binding2.inputTarget.setOnClickListener(welcomeClickListener2);
        WelcomeBinding binding3 = (WelcomeBinding) this.binding;
        c9.p_2.m(binding3);
        WelcomeClickListener welcomeClickListener3 = new WelcomeClickListener(this, 2);
        binding3.btnNext.setOnClickListener(welcomeClickListener3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so the opacity updates after returning from the picker. Only
        // opacity changes: the target field keeps its click listener.
        if (this.sourceCurrency == null) {
            WelcomeBinding binding = (WelcomeBinding) this.binding;
            // Without a binding, nothing is changed.
            View inputTarget = binding != null ? binding.inputTarget : null;
            if (inputTarget == null) {
                return;
            }
            inputTarget.setAlpha(0.3f);
            return;
        }
        WelcomeBinding binding2 = (WelcomeBinding) this.binding;
        View inputTarget2 = binding2 != null ? binding2.inputTarget : null;
        if (inputTarget2 == null) {
            return;
        }
        inputTarget2.setAlpha(1.0f);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so the ad request repeats each time the screen becomes visible, but
        // only while the preference flag is on.
        if (AppPreferences.getNativeCurrency()) {
            AdLoader.loadAd(AdUnitPools.currencyPool, this, 25000L, 2, null, 8);
        }
    }
}
