/*
 * Builds the home screen's view binding by hand, checking each required view and throwing with the
 * resource name of the first one missing. onViewCreated then uses AppPreferences to choose between
 * the native ad group and one of the banner and chat views. When native home ads are enabled,
 * onStart asks AdUnitPools.homePool to load, and onViewCreated launches a NativeAdsCollector
 * coroutine tied to the view lifecycle; in the fragment lifecycle, onViewCreated runs before
 * onStart. onResume reads and raises the shared rate counter in AppPreferences to decide whether
 * to show RateDialog, and the home cells get click handlers through setOnDebouncedClickListener.
 */
package ai.assistance.financial.tools.ui.fragment;

import ai.assistance.financial.tools.R;

import app.ads.AdUnitPools;

import app.ads.NativeAdPool;
import nativead.NativeAd;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import extensions.ViewExtensionsKt;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.rey.material.widget.LinearLayout;

import app.databinding.LayoutNativeMediumBinding;
import app.databinding.FragmentMainBinding;

import app.dialogs.RateDialog;

import kotlin.Pair;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.prefs.AppPreferences;

/**
 * Home screen: calculator shortcuts, rate dialog and an optional native ad.
 */
public final class MainFragment extends ViewBindingFragment<FragmentMainBinding> {

    public NativeAd nativeAd;

    /**
     * Inflates fragment_main and binds its views; a missing view inside the ad container
     * is reported against that container, any other missing view against the root.
     */
    @NonNull
    @Override
    public final FragmentMainBinding createBinding() {
        // The layout is inflated with no parent, so a container supplies no layout params here.
        // The root is later cast to android.widget.LinearLayout, so the layout's root must be that
        // class or the return throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.fragment_main, null, false);
        // missingId always holds the ID about to be looked up, so a failed lookup leaves it naming
        // exactly that view. It starts at the ad container because a null container skips the
        // whole labeled block and reaches the final throw.
        int missingId = R.id.adNativeContainer;
        View adNativeContainer = ViewBindings.findChildViewById(view, R.id.adNativeContainer);
        // The block has three exits. If every view is found, the method returns from inside. If a
        // view inside the ad container is missing, control falls to the throw after the nested
        // ifs, which uses missingAdId. If a top-level view is missing, the break jumps to the
        // final throw, which uses missingId. Example: if btnCar is absent, missingId equals
        // btnCar's ID when its lookup returns null, the break runs, and the exception names
        // btnCar.
        missingView:
        {
            if (adNativeContainer != null) {
                // missingAdId tracks the ad child under check, and its name is resolved through
                // the container's resources if that lookup returns null.
                int missingAdId = R.id.ad_body;
                if ((TextView) ViewBindings.findChildViewById(adNativeContainer, R.id.ad_body) != null) {
                    missingAdId = R.id.ad_call_to_action;
                    if ((TextView) ViewBindings.findChildViewById(adNativeContainer, R.id.ad_call_to_action) != null) {
                        missingAdId = R.id.ad_headline;
                        if ((TextView) ViewBindings.findChildViewById(adNativeContainer, R.id.ad_headline) != null) {
                            missingAdId = R.id.ad_media;
                            if ((MediaView) ViewBindings.findChildViewById(adNativeContainer, R.id.ad_media) != null) {
                                // If a view of another type had this ID, this cast would throw
                                // ClassCastException here instead of the missing-view exception.
                                FrameLayout adFrame = (FrameLayout) adNativeContainer;
                                missingAdId = R.id.ad_unit_content;
                                if ((RelativeLayout) ViewBindings.findChildViewById(adNativeContainer, R.id.ad_unit_content) != null) {
                                    missingAdId = R.id.native_ad_view;
                                    if ((NativeAdView) ViewBindings.findChildViewById(adNativeContainer, R.id.native_ad_view) != null) {
                                        missingAdId = R.id.shimmer_view_container;
                                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(adNativeContainer, R.id.shimmer_view_container);
                                        if (shimmer != null) {
                                            // Only the container and shimmer are handed to
                                            // LayoutNativeMediumBinding. The body, call-to-action, headline,
                                            // media, content and NativeAdView checks above only
                                            // require that those views exist.
                                            LayoutNativeMediumBinding adBinding = new LayoutNativeMediumBinding(adFrame, adFrame, shimmer, 0);
                                            // From here on, lookups search the root view again
                                            // rather than the ad container, so failures are
                                            // reported through missingId.
                                            missingId = R.id.adsGroup;
                                            RelativeLayout adsGroup = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.adsGroup);
                                            if (adsGroup != null) {
                                                missingId = R.id.btnBusiness;
                                                // The button rows are cast to
                                                // com.rey.material.widget.LinearLayout, while
                                                // view_banner and view_chat below use
                                                // android.widget.LinearLayout; each cast must match
                                                // the class declared in the layout.
                                                LinearLayout btnBusiness = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnBusiness);
                                                if (btnBusiness != null) {
                                                    missingId = R.id.btnCar;
                                                    LinearLayout btnCar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnCar);
                                                    if (btnCar != null) {
                                                        missingId = R.id.btnCryptoConvert;
                                                        LinearLayout btnCryptoConvert = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnCryptoConvert);
                                                        if (btnCryptoConvert != null) {
                                                            missingId = R.id.btnCurrency;
                                                            LinearLayout btnCurrency = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnCurrency);
                                                            if (btnCurrency != null) {
                                                                missingId = R.id.btnCurrencyList;
                                                                LinearLayout btnCurrencyList = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnCurrencyList);
                                                                if (btnCurrencyList != null) {
                                                                    missingId = R.id.btnCustomRate;
                                                                    LinearLayout btnCustomRate = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnCustomRate);
                                                                    if (btnCustomRate != null) {
                                                                        missingId = R.id.btnMortgage;
                                                                        LinearLayout btnMortgage = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnMortgage);
                                                                        if (btnMortgage != null) {
                                                                            missingId = R.id.btnPersonalLoan;
                                                                            LinearLayout btnPersonalLoan = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnPersonalLoan);
                                                                            if (btnPersonalLoan != null) {
                                                                                missingId = R.id.view_banner;
                                                                                android.widget.LinearLayout viewBanner = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.view_banner);
                                                                                if (viewBanner != null) {
                                                                                    missingId = R.id.view_chat;
                                                                                    android.widget.LinearLayout viewChat = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.view_chat);
                                                                                    if (viewChat != null) {
                                                                                        // Arguments are positional, so their order must
                                                                                        // match the FragmentMainBinding constructor.
                                                                                        return new FragmentMainBinding((android.widget.LinearLayout) view,
                                                                                                adBinding, adsGroup, btnBusiness, btnCar, btnCryptoConvert,
                                                                                                btnCurrency, btnCurrencyList, btnCustomRate, btnMortgage,
                                                                                                btnPersonalLoan, viewBanner, viewChat);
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
                                            // This is reached only when every ad-container check
                                            // passed but a top-level view was null. Skipping past
                                            // the ad throw keeps the error naming missingId
                                            // instead of an ad ID.
                                            break missingView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = adNativeContainer.getResources().getResourceName(missingAdId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The test is an exact match with 2, not "at least 2". The counter goes from 2 to 3 before
        // the dialog shows, so later resumes fail this test and the dialog appears once. The
        // isBackHome flag is read with the Pair's first value as the key and its second as the
        // default.
        if (AppPreferences.getCountRate() == 2) {
            SharedPreferences preferences = AppPreferences.preferences;
            Pair backHome = AppPreferences.isBackHome;
            if (preferences.getBoolean((String) backHome.getFirst(), (Boolean) backHome.getSecond())) {
                AppPreferences.setCountRate(AppPreferences.getCountRate() + 1);
                RateDialog rateDialog = new RateDialog(new RatingResultHandler(this));
                // The dialog is shown through the activity's support fragment manager with the tag
                // "RateDialog", so it attaches to the activity rather than to this fragment's
                // child manager.
                rateDialog.show(requireActivity().getSupportFragmentManager(), "RateDialog");
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A load is requested on every start while native home ads are enabled. 25000L, 2 and null
        // are passed to NativeAdPool.load as they stand.
        if (AppPreferences.getNativeHome()) {
            NativeAdPool pool = AdUnitPools.homePool;
            Context context = requireContext();
            pool.load(context, 25000L, 2, null);
        }
    }
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (AppPreferences.getNativeHome()) {
            // In native mode the ad group is shown and both the banner and the chat view are
            // hidden.
            binding.adsGroup.setVisibility(View.VISIBLE);
            binding.viewBanner  .setVisibility(View.GONE);
            binding.viewChat.setVisibility(View.GONE);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // The coroutine runs in the view lifecycle owner's scope, so it is cancelled when the
            // view is destroyed and launched again for each new view.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new NativeAdsCollector(this));
        }else{
            // Without native ads, exactly one of chat and banner is visible, chosen by the
            // chatHome preference, whose key and default come from its Pair.
            binding.adsGroup.setVisibility(View.GONE);
            SharedPreferences preferences = AppPreferences.preferences;
            Pair chatHome = AppPreferences.chatHome;
            if (preferences.getBoolean((String) chatHome.getFirst(), (Boolean) chatHome.getSecond())) {
                binding.viewChat.setVisibility(View.VISIBLE);
                binding.viewBanner.setVisibility(View.GONE);
            }else {
                binding.viewChat.setVisibility(View.GONE);
                binding.viewBanner  .setVisibility(View.VISIBLE);
            }

        }

        // Each handler is attached only when binding and the target field are non-null, so a null
        // cell silently gets no listener. Every listener is built with this fragment and attached
        // through setOnDebouncedClickListener.
        if (binding != null) {
            if (binding.cell4 != null) {
                ViewExtensionsKt.setOnDebouncedClickListener(binding.cell4, new HomeCurrencyClickListener(this));
            }
        }
        if (binding != null) {
            if (binding.cell8 != null) {
                ViewExtensionsKt.setOnDebouncedClickListener(binding.cell8, new PersonalLoanClickListener(this));
            }
        }
        if (binding != null) {
            if (binding.cell7 != null) {
                ViewExtensionsKt.setOnDebouncedClickListener(binding.cell7, new MortgageLoanClickListener(this));
            }
        }
        if (binding != null) {
            if (binding.cell2 != null) {
                ViewExtensionsKt.setOnDebouncedClickListener(binding.cell2, new CarLoanClickListener(this));
            }
        }
        if (binding != null) {
            if (binding.cell1 != null) {
                ViewExtensionsKt.setOnDebouncedClickListener(binding.cell1, new BusinessLoanClickListener(this));
            }
        }
        if (binding != null) {
            if (binding.cell3 != null) {
                ViewExtensionsKt.setOnDebouncedClickListener(binding.cell3, new HomeCurrencyToggleListener(this));
            }
        }
        if (binding != null) {
            if (binding.cell6 != null) {
                ViewExtensionsKt.setOnDebouncedClickListener(binding.cell6, new CustomRateClickListener(this));
            }
        }
        if (binding != null) {
            if (binding.cell5 != null) {
                ViewExtensionsKt.setOnDebouncedClickListener(binding.cell5, new CurrencySelectClickListener(this));
            }
        }
        if (binding != null) {
            if (binding.viewChat != null) {
                // The chat listener is attached whatever the view's visibility; in native mode
                // viewChat is hidden above, so the listener stays in place but the view is not
                // visible to tap.
                ViewExtensionsKt.setOnDebouncedClickListener(binding.viewChat, new ChatClickListener(this));
            }
        }

    }
}
