/*
 * A screen where the user picks a source currency and a target currency before moving on. Picker
 * results return through two launchers registered at construction, each with its own
 * CurrencySelectionCallback. Taps on the two rows and on the next button go to one
 * WelcomeClickListener class, told apart by an int code. The target row stays dimmed until a
 * source currency is set, and each start may preload ads into a shared pool when a preference
 * allows it.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import app.ads.AdUnitPools;
import app.databinding.ActivityWelcomeBinding;
import insets.BottomPaddingInsetsListener;
import app.prefs.AppPreferences;

import com.rey.material.widget.TextView;

import kotlin.jvm.internal.Intrinsics;


public final class WelcomeActivity extends BaseActivity {

    /**
     * Null until set; onResume reads it to decide how the target row is drawn.
     */
    public CurrencyItem sourceCurrency;

    public CurrencyItem targetCurrency;

    public final ActivityResultLauncher<Intent> sourcePickerLauncher;

    public final ActivityResultLauncher<Intent> targetPickerLauncher;

    /**
     * Launchers must be registered before the activity reaches STARTED, and registering them in
     * the constructor meets that rule. Codes 0 and 1 give the source and target launchers separate
     * callbacks.
     */
    public WelcomeActivity() {
        ActivityResultLauncher<Intent> sourceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CurrencySelectionCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(sourceLauncher, "registerForActivityResul\u2026        }\n        }\n    }");
        this.sourcePickerLauncher = sourceLauncher;
        ActivityResultLauncher<Intent> targetLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CurrencySelectionCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(targetLauncher, "registerForActivityResul\u2026        }\n        }\n    }");
        this.targetPickerLauncher = targetLauncher;
    }

    @Override
    public final ActivityWelcomeBinding createBinding() {
        // Inflated with no parent, after which each required child is looked up in turn.
        View view = getLayoutInflater().inflate(R.layout.activity_welcome, null, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception below names that view. For example, if btn_next and code are found but
        // codeTarget is missing, the message names codeTarget.
        int id = R.id.btn_next;
        TextView btnNext = (TextView) ViewBindings.findChildViewById(view, R.id.btn_next);
        if (btnNext != null) {
            id = R.id.code;
            android.widget.TextView code = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.code);
            if (code != null) {
                id = R.id.codeTarget;
                android.widget.TextView codeTarget = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.codeTarget);
                if (codeTarget != null) {
                    id = R.id.hintSource;
                    android.widget.TextView hintSource = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.hintSource);
                    if (hintSource != null) {
                        id = R.id.hintTarget;
                        android.widget.TextView hintTarget = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.hintTarget);
                        if (hintTarget != null) {
                            id = R.id.imgFlag;
                            ImageView imgFlag = (ImageView) ViewBindings.findChildViewById(view, R.id.imgFlag);
                            if (imgFlag != null) {
                                id = R.id.imgTarget;
                                ImageView imgTarget = (ImageView) ViewBindings.findChildViewById(view, R.id.imgTarget);
                                if (imgTarget != null) {
                                    id = R.id.inputSelectSource;
                                    LinearLayout inputSelectSource = (LinearLayout) ViewBindings.findChildViewById(view, R.id.inputSelectSource);
                                    if (inputSelectSource != null) {
                                        id = R.id.inputSelectTarget;
                                        LinearLayout inputSelectTarget = (LinearLayout) ViewBindings.findChildViewById(view, R.id.inputSelectTarget);
                                        if (inputSelectTarget != null) {
                                            id = R.id.inputSource;
                                            LinearLayout inputSource = (LinearLayout) ViewBindings.findChildViewById(view, R.id.inputSource);
                                            if (inputSource != null) {
                                                id = R.id.inputTarget;
                                                LinearLayout inputTarget = (LinearLayout) ViewBindings.findChildViewById(view, R.id.inputTarget);
                                                if (inputTarget != null) {
                                                    id = R.id.nameFlag;
                                                    android.widget.TextView nameFlag = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.nameFlag);
                                                    if (nameFlag != null) {
                                                        id = R.id.nameTarget;
                                                        android.widget.TextView nameTarget = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.nameTarget);
                                                        if (nameTarget != null) {
                                                            // Reached only when all thirteen children exist. The
                                                            // root is cast to LinearLayout, so the layout's root
                                                            // must be one.
                                                            return new ActivityWelcomeBinding((LinearLayout) view, btnNext, code, codeTarget, hintSource, hintTarget, imgFlag, imgTarget, inputSelectSource, inputSelectTarget, inputSource, inputTarget, nameFlag, nameTarget);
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
        // getResourceName returns the full package:type/name form of the missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void applyEdgeToEdge() {
        // Runs the base setup first, then makes the root react to window insets through
        // BottomPaddingInsetsListener, which replaces any inset listener set on the root earlier.
        super.applyEdgeToEdge();
        ActivityWelcomeBinding binding = (ActivityWelcomeBinding) this.binding;
        // The binding must already exist here, or checkNotNull throws.
        Intrinsics.checkNotNull(binding);
        BottomPaddingInsetsListener insetsListener = new BottomPaddingInsetsListener(1);
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The binding is read only after the base onCreate and must be non-null by then, or
        // checkNotNull throws.
        super.onCreate(bundle);
        ActivityWelcomeBinding binding = (ActivityWelcomeBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // Codes 0, 1 and 2 attach the same listener class to the source row, the target row and
        // the next button.
        WelcomeClickListener welcomeClickListener = new WelcomeClickListener(this, 0);
        binding.inputSource.setOnClickListener(welcomeClickListener);
        ActivityWelcomeBinding binding2 = (ActivityWelcomeBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        WelcomeClickListener welcomeClickListener2 = new WelcomeClickListener(this, 1);
        binding2.inputTarget.setOnClickListener(welcomeClickListener2);
        ActivityWelcomeBinding binding3 = (ActivityWelcomeBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        WelcomeClickListener welcomeClickListener3 = new WelcomeClickListener(this, 2);
        binding3.btnNext.setOnClickListener(welcomeClickListener3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The row's state is checked again on every resume, and nothing changes while the binding
        // is null. With no source currency the target row is drawn at 30% opacity, otherwise at
        // full opacity.
        if (this.sourceCurrency == null) {
            ActivityWelcomeBinding binding = (ActivityWelcomeBinding) this.binding;
            View inputTarget = binding != null ? binding.inputTarget : null;
            if (inputTarget == null) {
                return;
            }
            inputTarget.setAlpha(0.3f);
            return;
        }
        ActivityWelcomeBinding binding2 = (ActivityWelcomeBinding) this.binding;
        View inputTarget2 = binding2 != null ? binding2.inputTarget : null;
        if (inputTarget2 == null) {
            return;
        }
        inputTarget2.setAlpha(1.0f);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so the pool load is requested each time the screen becomes visible,
        // but only while the native currency preference is true; the numeric arguments are passed
        // as given.
        if (AppPreferences.getNativeCurrency()) {
            AdUnitPools.currencyPool.load(this, 25000L, 2, null);
        }
    }
}
