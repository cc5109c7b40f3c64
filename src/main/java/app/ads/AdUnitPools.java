/*
 * Builds every native and interstitial ad pool once, as static fields, when the class is first
 * initialized. Each pool wraps a single ad unit with a pool alias and an enabled flag read from
 * AppPreferences. Language and onboarding units get an AdCallbackWrapper with a type code, and the
 * other native units go through createUnit, which attaches a NamedAdCallback. The flags are
 * evaluated only during that initialization. AppPreferences.preferences must therefore be set
 * before any first access to this class, or initialization throws.
 */
package app.ads;

import android.content.SharedPreferences;

import ads.interstitial.pool.AdUnitSpec;

import nativead.NativeAd;

import com.ameno.ads.base.AdLoadStrategy;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPreferences;

import ads.interstitial.pool.IntersAdPool;

import kotlin.Pair;

public abstract class AdUnitPools
{
    public static final NativeAdPool ob3Pool;
    public static final NativeAdPool ob1Pool;
    public static final NativeAdPool language2Pool;
    public static final NativeAdPool languagePool;
    public static final NativeAdPool currencyUnitPool;
    public static final NativeAdPool currencyPool;
    public static final NativeAdPool currencyTargetPool;
    public static final IntersAdPool interHomePool;
    public static final IntersAdPool interOthersPool;
    public static final NativeAdPool personalLoanPool;
    public static final NativeAdPool personalDetailPool;
    public static final NativeAdPool housePool;
    public static final NativeAdPool carPool;
    public static final NativeAdPool businessPool;
    public static final NativeAdPool homePool;
    /** The pool the resume flow refreshes: the second language pool. */
    public static final NativeAdPool adPool;

    /**
     * Wraps a unit in a NamedAdCallback of kind 0. That constructor takes (alias, adUnitId,
     * payload), so the label lands in its adUnitId field and the unit id in its payload. Paid
     * events then log label, space, alias, e.g. "NativeHome native_home", against the unit id.
     */
    public static NativeAd createUnit(final String adUnitId, final String alias, final String label) {
        final NamedAdCallback callback = new NamedAdCallback(alias, label, adUnitId);
        return new NativeAd(adUnitId, true, alias, callback);
    }
    
    static {
        // Language units use type codes 1 and 0, which AdCallbackWrapper logs as NativeLanguage1
        // and NativeLanguage2. Extra is the alias and payload the unit id, both repeated in the
        // NativeAd itself.
        final AdCallbackWrapper languageCallback = new AdCallbackWrapper(1, "native_language_unit", "ca-app-pub-0000000000000001/0000000001");
        final NativeAd languageAd = new NativeAd("ca-app-pub-0000000000000001/0000000001", true, "native_language_unit", languageCallback);
        final AdCallbackWrapper language2Callback = new AdCallbackWrapper(0, "native_language2_unit", "ca-app-pub-0000000000000001/0000000002");
        // The only native unit built with false as its second argument.
        final NativeAd language2Ad = new NativeAd("ca-app-pub-0000000000000001/0000000002", false, "native_language2_unit", language2Callback);
        // Interstitial units are plain specs with no callback attached here.
        final AdUnitSpec interHomeSpec = new AdUnitSpec("ca-app-pub-0000000000000002/0000000003", "inters_home_unit");
        final AdUnitSpec interOthersSpec = new AdUnitSpec("ca-app-pub-0000000000000001/0000000004", "inters_others_unit");
        // Both onboarding units share type 2, so their paid events both log as NativeOB and their
        // clicks set the same onboarding flag.
        final AdCallbackWrapper ob1Callback = new AdCallbackWrapper(2, "native_ob1_unit1", "ca-app-pub-0000000000000001/0000000005");
        final NativeAd ob1Ad = new NativeAd("ca-app-pub-0000000000000001/0000000005", true, "native_ob1_unit1", ob1Callback);
        final AdCallbackWrapper ob3Callback = new AdCallbackWrapper(2, "native_ob3_unit1", "ca-app-pub-0000000000000001/0000000006");
        final NativeAd ob3Ad = new NativeAd("ca-app-pub-0000000000000001/0000000006", true, "native_ob3_unit1", ob3Callback);
        final NativeAd currencyUnitAd = createUnit("ca-app-pub-0000000000000001/0000000007", "native_currency_unit", "NativeCurrencyUnit");
        final NativeAd currencyAd = createUnit("ca-app-pub-0000000000000001/0000000008", "native_currency", "NativeCurrency");
        final NativeAd currencyTargetAd = createUnit("ca-app-pub-0000000000000001/0000000009", "native_currency_target", "NativeTargetCurrency");
        final NativeAd personalLoanAd = createUnit("ca-app-pub-0000000000000001/0000000010", "native_personal_loan", "NativePersonal");
        final NativeAd personalDetailAd = createUnit("ca-app-pub-0000000000000001/0000000011", "native_personal_detail", "NativePersonalDetail");
        final NativeAd carAd = createUnit("ca-app-pub-0000000000000001/0000000012", "native_car", "NativeCarDetail");
        final NativeAd houseAd = createUnit("ca-app-pub-0000000000000001/0000000013", "native_house", "NativeHouseDetail");
        final NativeAd businessAd = createUnit("ca-app-pub-0000000000000001/0000000014", "native_business", "NativeBusinessDetail");
        final NativeAd homeAd = createUnit("ca-app-pub-0000000000000001/0000000015", "native_home", "NativeHome");
        ob1Pool = new NativeAdPool(new NativeAd[] { ob1Ad }, "native_ob1_pool", AppPreferences.getNativeOb1());
        ob3Pool = new NativeAdPool(new NativeAd[] { ob3Ad }, "native_ob3_pool", AppPreferences.getNativeOb3());
        languagePool = new NativeAdPool(new NativeAd[] { languageAd }, "native_language_pool", AppPreferences.getNativeLanguage());
        // The second language pool is enabled only when both the language flag and the
        // second-language flag are on.
        language2Pool = new NativeAdPool(new NativeAd[] { language2Ad }, "native_language2_pool", AppPreferences.getNativeLanguage() && AppPreferences.getSecondNativeLanguageAds());
        final SharedPreferences preferences = AppPreferences.preferences;
        // Reaching here before AppPreferences.preferences is set throws. The throw null only
        // satisfies the compiler, because the call before it always throws.
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // key and default value of the native currency unit flag
        final Pair nativeCurrencyUnitPref = AppPreferences.nativeCurrencyUnit;
        // Reads the flag straight from the key and default held in the pair, rather than through a
        // getter.
        currencyUnitPool = new NativeAdPool(new NativeAd[] { currencyUnitAd }, "native_currency_unit_pool", preferences.getBoolean((String)nativeCurrencyUnitPref.getFirst(), (Boolean)nativeCurrencyUnitPref.getSecond()));
        currencyPool = new NativeAdPool(new NativeAd[] { currencyAd }, "native_currency_pool", AppPreferences.getNativeCurrency());
        // Currency and target-currency pools share one flag.
        currencyTargetPool = new NativeAdPool(new NativeAd[] { currencyTargetAd }, "native_currency_target_pool", AppPreferences.getNativeCurrency());
        // Both interstitial pools require the global interstitial flag, and the home pool also
        // needs its own flag. Both use the Alternative strategy with the same trailing arguments.
        interHomePool = new IntersAdPool(new AdUnitSpec[] { interHomeSpec }, "inter_home_pool", AppPreferences.getIntersAll() && AppPreferences.getInterHome(), true, AdLoadStrategy.Alternative, 2000L);
        // The other-screens pool is on when either the back-to-home or the next flag is set.
        interOthersPool = new IntersAdPool(new AdUnitSpec[] { interOthersSpec }, "inter_others_pool", AppPreferences.getIntersAll() && (AppPreferences.getInterBackHome() || AppPreferences.getInterNext()), true, AdLoadStrategy.Alternative, 2000L);
        personalLoanPool = new NativeAdPool(new NativeAd[] { personalLoanAd }, "native_personal_loan_pool", AppPreferences.getNativePersonal());
        personalDetailPool = new NativeAdPool(new NativeAd[] { personalDetailAd }, "native_personal_detail_pool", AppPreferences.getNativePersonalDetail());
        housePool = new NativeAdPool(new NativeAd[] { houseAd }, "native_house_pool", AppPreferences.getNativeHouse());
        carPool = new NativeAdPool(new NativeAd[] { carAd }, "native_car_pool", AppPreferences.getNativeCar());
        businessPool = new NativeAdPool(new NativeAd[] { businessAd }, "native_business_pool", AppPreferences.getNativeBusiness());
        homePool = new NativeAdPool(new NativeAd[] { homeAd }, "native_home_pool", AppPreferences.getNativeHome());
        // The same object as language2Pool, not a copy, so both fields see one pool's state.
        adPool = language2Pool;
    }
}
