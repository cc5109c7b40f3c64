/*
 * Keeps the app's settings in one Android SharedPreferences store reached only through static
 * members. Each setting is a Kotlin Pair whose first element is the storage key and whose second
 * is the default returned when that key holds nothing, and the static initializer builds all of
 * them before any method can run. Getters pass both elements to the matching SharedPreferences
 * read, while setters open an Editor, put one value and call apply. The preferences field must be
 * assigned before any getter or setter is called, since each one checks it first and throws
 * Kotlin's UninitializedPropertyAccessException while it is null. getLang also consults the device
 * locale, filtered through supportedLanguages.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

/**
 * Abstract and holding only static members, so it acts as a namespace; the empty public
 * constructor runs only as part of a subclass's construction, and no state lives in instances.
 */
public abstract class AppPreferences {
    /**
     * Raw Pair fields like this one carry no type arguments, so the accessors below cast the first
     * element to String and the second to the expected box type; the static block decides what
     * those elements really hold.
     */
    public static final Pair openHomeCounter;
    public static final Pair countRate;
    /**
     * Declared as Pair<String, Boolean> but assigned a raw Pair in the static block, so the type
     * arguments are not checked when the value is built.
     */
    public static final Pair<String, Boolean> alreadyClickObAds;
    public static final Pair alreadyClickLanguageAds;
    public static final Pair lang;
    public static final Pair nativeLanguage;
    public static final Pair secondNativeLanguageAds;
    public static final Pair nativeOb1;
    public static final Pair nativeOb3;
    public static final Pair<String, Boolean> isFirstOpenApp;
    public static final Pair isBackHome;
    public static final Pair<String, Boolean> resetOnStartupKey;
    public static final Pair intersAll;
    public static final Pair nativeCurrencyUnit;
    public static final Pair nativeCurrency;
    public static final Pair<String, Boolean> appResumeAds;
    /**
     * Its default is boxed as a Long (30000L), unlike the Integer defaults of the counters, so
     * casting its second element to Integer would fail.
     */
    public static final Pair reloadBanner;
    public static final Pair<String, Boolean> homeBannerCollapseAds;
    public static final Pair homeCollapseBannerMode;
    public static final Pair customRateBannerCollapseAds;
    public static final Pair<String, Boolean> splashInter;
    /**
     * The default 15000 is boxed as an Integer, matching the declared type argument.
     */
    public static final Pair<String, Integer> safeTimeoutForOtherInters;
    public static final Pair interHome;
    public static final Pair interBackHome;
    public static final Pair interNext;
    public static final Pair<String, String> cashCountEndpoint;
    public static final Pair nativeLanguageSize;
    public static final Pair favoriteCurrency;
    public static final Pair sourceCurrency;
    public static final Pair targetCurrency;
    public static final Pair timeReloadApi;
    public static final Pair<String, String> dateLoadChart;
    public static final Pair nativeCurrencySize;
    public static final Pair nativePersonalPlanSize;
    public static final Pair nativePersonalHistorySize;
    public static final Pair nativePersonalDetailSize;
    public static final Pair<String, String> personalAmount;
    public static final Pair<String, String> carAmount;
    public static final Pair<String, String> businessAmount;
    public static final Pair<String, String> houseAmount;
    public static final Pair nativePersonal;
    public static final Pair nativePersonalDetail;
    public static final Pair nativeHouse;
    public static final Pair nativeCar;
    public static final Pair nativeBusiness;
    public static final Pair nativeHome;
    public static final Pair chatHome;
    public static final Pair<String, String> endPoint;
    public static final Pair timeLimitChat;
    public static final Pair timeChat;
    public static final Pair<String, Integer> countLimitChat;
    public static final Pair countChat;
    public static final Pair<String, Boolean> isFirstClickCrypto;
    /**
     * Store behind every getter and setter; it stays null until assigned from outside this class,
     * and being public and non-final it can be replaced, after which reads and writes go to the
     * new store.
     */
    public static SharedPreferences preferences;
    /**
     * Language codes getLang accepts from the device locale; a device language outside these five
     * falls back to the lang default. The array itself is mutable, so changing an entry changes
     * what getLang accepts.
     */
    public static final String[] supportedLanguages = new String[]{
            "en", "ar", "pt", "hi", "th"
    };

    public AppPreferences() {
    }

    /**
     * Overwrites the stored count with value; any increment is left to the caller, for example
     * reading 3 through getOpenHomeCounter and writing 4 here.
     */
    public static void setOpenHomeCounter(int value) {
        // Copied into a local so the null check and the later use see the same reference even if
        // the static field is reassigned in between.
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            // Kotlin runtime helper that throws UninitializedPropertyAccessException naming the
            // property, the same failure a lateinit field read before assignment produces.
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            // Never reached because the helper always throws; it tells the Java compiler this
            // branch ends here, so prefs is known to be non-null below.
            throw null;
        }

        // edit() hands back an Editor; the put below is only staged in it until apply runs.
        Editor editor = prefs.edit();
        // Throws NullPointerException if edit() returned null, before anything is staged.
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // The key is whatever getFirst() returns, cast to String. The Pair built in the static block must
        // therefore hold a String in that position, or this cast fails at run time rather than at
        // compile time.
        editor.putInt((String) openHomeCounter.getFirst(), value);
        // apply updates the in-memory map at once and writes to disk in the background without
        // reporting failure, unlike commit, which blocks and returns a boolean.
        editor.apply();
    }

    /**
     * Returns the stored int, or 0 from the Pair default when the key is absent, such as before
     * the first call to setOpenHomeCounter.
     */
    public static int getOpenHomeCounter() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        // The Integer default is unboxed through Number.intValue; getInt throws ClassCastException
        // if the key holds a value of another type.
        return prefs.getInt((String) openHomeCounter.getFirst(), (int) ((Number) openHomeCounter.getSecond()).intValue());
    }

    /**
     * Replaces the stored rate count with value; no bound is checked, so zero and negatives are
     * written as given.
     */
    public static void setCountRate(int value) {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putInt((String) countRate.getFirst(), value);
        editor.apply();
    }

    /**
     * Falls back to 0 when nothing is stored under the rate key.
     */
    public static int getCountRate() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getInt((String) countRate.getFirst(), (int) ((Number) countRate.getSecond()).intValue());
    }

    /**
     * Stores the flag as a boolean, replacing any earlier value under this key.
     */
    public static void setAlreadyClickObAds(boolean value) {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean((String) alreadyClickObAds.getFirst(), value);
        editor.apply();
    }

    public static void setAlreadyClickLanguageAds(boolean value) {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean((String) alreadyClickLanguageAds.getFirst(), value);
        editor.apply();
    }

    /**
     * Returns false until setAlreadyClickLanguageAds(true) has stored a value, because the Pair
     * default is false.
     */
    public static boolean getAlreadyClickLanguageAds() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        // The cast to Boolean and booleanValue unboxes the default for the primitive parameter;
        // getBoolean throws ClassCastException if the key holds another type.
        return prefs.getBoolean((String) alreadyClickLanguageAds.getFirst(), (Boolean) ((Boolean) alreadyClickLanguageAds.getSecond()).booleanValue());
    }

    /**
     * Writes an explicit false instead of removing the key; since the default is also false,
     * getHomeCollapseBannerMode returns false either way, but the key stays present in the store.
     */
    public static void clearHomeCollapseBannerMode() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean((String) homeCollapseBannerMode.getFirst(), false);
        editor.apply();
    }

    /**
     * Only ever writes true; no method in this class sets the flag back to false.
     */
    public static void setIsBackHome() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean((String) isBackHome.getFirst(), true);
        editor.apply();
    }

    /**
     * Returns false both when the key is absent and after clearHomeCollapseBannerMode.
     */
    public static boolean getHomeCollapseBannerMode() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) homeCollapseBannerMode.getFirst(), (Boolean) ((Boolean) homeCollapseBannerMode.getSecond()).booleanValue());
    }

    /**
     * Returns true unless a false has been stored under this key.
     */
    public static boolean getCustomRateBannerCollapseAds() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) customRateBannerCollapseAds.getFirst(), (Boolean) ((Boolean) customRateBannerCollapseAds.getSecond()).booleanValue());
    }

    /**
     * Stores the code as given, without checking it against supportedLanguages; passing null to
     * putString removes the key, and storing an empty string has the same effect on getLang, which
     * then resolves from the device locale again.
     */
    public static void setLang(String value) {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString((String) lang.getFirst(), value);
        editor.apply();
    }

    /**
     * A non-empty stored code always wins; only an absent or empty value leads to the locale and
     * default fallback below.
     */
    public static String getLang() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        Pair<String, String> pair = lang;
        // Reads with an empty-string fallback, so an absent key and a stored empty string look the
        // same to the check below.
        String saved = prefs.getString((String) pair.getFirst(), "");
        // getLanguage yields the lowercase language code, such as "en" for an English device,
        // which is the form the array holds; it is read even when a saved value ends up winning.
        String language = Locale.getDefault().getLanguage();
        // Nothing saved yet: use the device language if it is supported, else the default.
        if (Intrinsics.areEqual(saved, "")) {
            // Example: nothing saved and a locale language of "pt" returns "pt"; a locale language
            // of "fr" is not in the array, so the result becomes the Pair default, which the
            // static block sets to the empty string.
            if (!ArraysKt.contains(supportedLanguages, language)) {
                language = (String) pair.getSecond();
            }

            return language;
        } else {
            return saved;
        }
    }

    /**
     * Unlike setSourceCurrency and setTargetCurrency, this setter does not reject null, so a null
     * value reaches putString and removes the key.
     */
    public static void setFavoriteCurrency(String value) {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString((String) favoriteCurrency.getFirst(), value);
        editor.apply();
    }

    /**
     * Returns the empty-string default when nothing is stored; no null substitution is done here,
     * unlike the source and target getters.
     */
    public static String getFavoriteCurrency() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getString((String) favoriteCurrency.getFirst(), (String) favoriteCurrency.getSecond());
    }

    public static void setTargetCurrency(String value) {
        // Rejects null with Kotlin's null-parameter exception before the store is touched, so the
        // target currency cannot be removed through this setter.
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString((String) targetCurrency.getFirst(), value);
        editor.apply();
    }

    /**
     * Yields "USD" when the key is absent.
     */
    public static String getTargetCurrency() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        Pair<String, String> pair = targetCurrency;
        String value = prefs.getString((String) pair.getFirst(), (String) pair.getSecond());
        // Guards the nullable return of getString by substituting the Pair default, so with its
        // non-null "USD" default this getter does not return null.
        if (value == null) {
            value = (String) pair.getSecond();
        }

        return value;
    }

    public static void setSourceCurrency(String value) {
        // Same null rejection as setTargetCurrency, applied before the store is read.
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString((String) sourceCurrency.getFirst(), value);
        editor.apply();
    }

    /**
     * Mirrors getTargetCurrency for the source key, also defaulting to "USD", so both sides read
     * the same code until one of them is set.
     */
    public static String getSourceCurrency() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        Pair<String, String> pair = sourceCurrency;
        String value = prefs.getString((String) pair.getFirst(), (String) pair.getSecond());
        if (value == null) {
            value = (String) pair.getSecond();
        }

        return value;
    }

    /**
     * Returns 0 until setCountChat has stored a count.
     */
    public static int getCountChat() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getInt((String) countChat.getFirst(), (int) ((Number) countChat.getSecond()).intValue());
    }

    /**
     * Stores value as given, with no comparison against the chat count limit and no bound check.
     */
    public static void setCountChat(int value) {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putInt((String) countChat.getFirst(), value);
        editor.apply();
    }

    /**
     * Stores value as an uninterpreted string with no null check; a null removes the key, after
     * which getTimeChat returns the empty-string default.
     */
    public static void setTimeChat(String value) {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString((String) timeChat.getFirst(), value);
        editor.apply();
    }

    /**
     * Returns the stored text, or the empty string when unset; no parsing happens here.
     */
    public static String getTimeChat() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getString((String) timeChat.getFirst(), (String) timeChat.getSecond());
    }

    /**
     * Returns 5 unless another int is stored under this key; no setter for it is declared in this
     * class.
     */
    public static int getTimeReloadApi() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getInt((String) timeReloadApi.getFirst(), (int) ((Number) timeReloadApi.getSecond()).intValue());
    }

    /**
     * Returns 1 unless another int is stored; as with the other getInt readers, a stored value of
     * another type throws ClassCastException.
     */
    public static int getTimeLimitChat() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getInt((String) timeLimitChat.getFirst(), (int) ((Number) timeLimitChat.getSecond()).intValue());
    }

    /**
     * Returns true until a false is stored under this key.
     */
    public static boolean getNativeOb1() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) nativeOb1.getFirst(), (Boolean) ((Boolean) nativeOb1.getSecond()).booleanValue());
    }

    /**
     * Defaults to true, so with both language flags unset shouldShowAds returns true.
     */
    public static boolean getNativeLanguage() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) nativeLanguage.getFirst(), (Boolean) ((Boolean) nativeLanguage.getSecond()).booleanValue());
    }

    /**
     * Also defaults to true; it matters to shouldShowAds only when getNativeLanguage is true.
     */
    public static boolean getSecondNativeLanguageAds() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) secondNativeLanguageAds.getFirst(), (Boolean) ((Boolean) secondNativeLanguageAds.getSecond()).booleanValue());
    }

    /** The second language ad shows only when both language ad flags are on. */
    public static boolean shouldShowAds() {
        // The && short-circuits: when getNativeLanguage returns false, the second flag is never
        // read from the store.
        return getNativeLanguage() && getSecondNativeLanguageAds();
    }

    /**
     * Returns true until a false is stored under this key.
     */
    public static boolean getNativeOb3() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) nativeOb3.getFirst(), (Boolean) ((Boolean) nativeOb3.getSecond()).booleanValue());
    }

    /**
     * Returns true until a false is stored under this key.
     */
    public static boolean getIntersAll() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) intersAll.getFirst(), (Boolean) ((Boolean) intersAll.getSecond()).booleanValue());
    }

    /**
     * Returns true until a false is stored under this key.
     */
    public static boolean getNativeCurrency() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) nativeCurrency.getFirst(), (Boolean) ((Boolean) nativeCurrency.getSecond()).booleanValue());
    }

    /**
     * Returns the stored size text, or "medium" when unset; the value is not checked against any
     * fixed set of sizes.
     */
    public static String getNativeCurrencySize() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getString((String) nativeCurrencySize.getFirst(), (String) nativeCurrencySize.getSecond());
    }

    /**
     * Defaults to false, unlike getInterNext, which defaults to true.
     */
    public static boolean getInterHome() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) interHome.getFirst(), (Boolean) ((Boolean) interHome.getSecond()).booleanValue());
    }

    public static boolean getInterNext() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) interNext.getFirst(), (Boolean) ((Boolean) interNext.getSecond()).booleanValue());
    }

    /**
     * Defaults to false, so it reads as off until a true is stored.
     */
    public static boolean getInterBackHome() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) interBackHome.getFirst(), (Boolean) ((Boolean) interBackHome.getSecond()).booleanValue());
    }

    /**
     * Defaults to false, unlike the personal, house, car and business flags, which default to
     * true.
     */
    public static boolean getNativeHome() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) nativeHome.getFirst(), (Boolean) ((Boolean) nativeHome.getSecond()).booleanValue());
    }

    /**
     * Returns true until a false is stored under this key.
     */
    public static boolean getNativePersonal() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) nativePersonal.getFirst(), (Boolean) ((Boolean) nativePersonal.getSecond()).booleanValue());
    }

    public static boolean getNativePersonalDetail() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) nativePersonalDetail.getFirst(), (Boolean) ((Boolean) nativePersonalDetail.getSecond()).booleanValue());
    }

    /**
     * Returns "medium" when nothing is stored, like the other size getters.
     */
    public static String getNativePersonalPlanSize() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getString((String) nativePersonalPlanSize.getFirst(), (String) nativePersonalPlanSize.getSecond());
    }

    /**
     * Returns "medium" when nothing is stored.
     */
    public static String getNativePersonalDetailSize() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getString((String) nativePersonalDetailSize.getFirst(), (String) nativePersonalDetailSize.getSecond());
    }

    public static boolean getNativeHouse() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) nativeHouse.getFirst(), (Boolean) ((Boolean) nativeHouse.getSecond()).booleanValue());
    }

    public static boolean getNativeCar() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) nativeCar.getFirst(), (Boolean) ((Boolean) nativeCar.getSecond()).booleanValue());
    }

    public static boolean getNativeBusiness() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getBoolean((String) nativeBusiness.getFirst(), (Boolean) ((Boolean) nativeBusiness.getSecond()).booleanValue());
    }

    /**
     * Returns the amount as stored text, or the empty string when unset; turning it into a number,
     * and handling that empty string, is left to the caller.
     */
    public static String getPersonalAmount() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getString((String) personalAmount.getFirst(), (String) personalAmount.getSecond());
    }

    /**
     * Same empty-string default as getPersonalAmount.
     */
    public static String getCarAmount() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getString((String) carAmount.getFirst(), (String) carAmount.getSecond());
    }

    /**
     * Same empty-string default as getPersonalAmount.
     */
    public static String getBusinessAmount() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getString((String) businessAmount.getFirst(), (String) businessAmount.getSecond());
    }

    /**
     * Same empty-string default as getPersonalAmount.
     */
    public static String getHouseAmount() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        return prefs.getString((String) houseAmount.getFirst(), (String) houseAmount.getSecond());
    }

    static {
        // Runs once when the class is initialized, before any static method can execute, so every
        // final Pair field is non-null by the time an accessor reads it.
        openHomeCounter = new Pair("open_home_counter", 0);
        countRate = new Pair("count_rate", 0);
        // One boxed false shared by the Pairs whose default is false.
        Boolean falseValue = false;
        alreadyClickObAds = new Pair("already_click_ob_ads", falseValue);
        alreadyClickLanguageAds = new Pair("already_click_language_ads", falseValue);
        // Primitive true, boxed to a Boolean each time it is passed to the Pair constructor.
        boolean trueValue = true;
        // This empty default is what getLang ends up returning when the device language is not
        // among the supported codes.
        lang = new Pair("lang", "");
        nativeLanguage = new Pair("native_language", true);
        secondNativeLanguageAds = new Pair("second_native_language_ads", trueValue);
        nativeOb1 = new Pair("native_ob1", trueValue);
        nativeOb3 = new Pair("native_ob3", trueValue);
        isFirstOpenApp = new Pair("is_first_open_app", trueValue);
        isBackHome = new Pair("is_back_home", falseValue);
        resetOnStartupKey = new Pair<>("reset_on_startup", falseValue);
        intersAll = new Pair("inters_all", trueValue);
        nativeCurrencyUnit = new Pair("native_currency_unit", trueValue);
        nativeCurrency = new Pair("native_currency", trueValue);
        appResumeAds = new Pair("app_resumT_ads", trueValue);
        // Boxed as a Long because of the L suffix, unlike the int literals used for the counters.
        reloadBanner = new Pair("reload_banner", 30000L);
        homeBannerCollapseAds = new Pair("home_banner_collapse_ads", trueValue);
        homeCollapseBannerMode = new Pair("home_collapse_banner_mode", falseValue);
        customRateBannerCollapseAds = new Pair("custom_rate_banner_collapse_ads", trueValue);
        splashInter = new Pair("splash_inter", trueValue);
        // Boxed as an Integer, so an int read of this key unboxes without conversion.
        safeTimeoutForOtherInters = new Pair("safe_timeout_for_other_inters", 15000);
        interHome = new Pair("inter_home", falseValue);
        interBackHome = new Pair("inter_back_home", falseValue);
        interNext = new Pair("inter_next", trueValue);
        cashCountEndpoint = new Pair("cash_count_endpoint", "https://counter.example/");
        nativeLanguageSize = new Pair("native_language_size", "large");
        // An empty default, returned by getFavoriteCurrency while nothing is stored.
        favoriteCurrency = new Pair("favorite_currency", "");
        // Both currency defaults are "USD", which getSourceCurrency and getTargetCurrency also
        // substitute for a null read.
        sourceCurrency = new Pair("source_currency", "USD");
        targetCurrency = new Pair("target_currency", "USD");
        // Integer 5, read back by getTimeReloadApi through Number.intValue.
        timeReloadApi = new Pair("time_reload_api", 5);
        dateLoadChart = new Pair("date_load_chart", "");
        nativeCurrencySize = new Pair("native_currency_size", "medium");
        nativePersonalPlanSize = new Pair("native_personal_plan_size", "medium");
        nativePersonalHistorySize = new Pair("native_personal_history_size", "medium");
        nativePersonalDetailSize = new Pair("native_personal_detail_size", "medium");
        // The four amount defaults are empty strings, not "0", so the amount getters return an
        // empty string while unset.
        personalAmount = new Pair("personal_amount", "");
        carAmount = new Pair("car_amount", "");
        businessAmount = new Pair("business_amount", "");
        houseAmount = new Pair("house_amount", "");
        nativePersonal = new Pair("native_personal", trueValue);
        nativePersonalDetail = new Pair("native_personal_detail", trueValue);
        nativeHouse = new Pair("native_house", trueValue);
        nativeCar = new Pair("native_car", trueValue);
        nativeBusiness = new Pair("native_business", trueValue);
        nativeHome = new Pair("native_home", falseValue);
        chatHome = new Pair("chat_home", falseValue);
        endPoint = new Pair("end_point", "https://chat.example/stream");
        // 1 is the value getTimeLimitChat returns while nothing is stored.
        timeLimitChat = new Pair("time_limit_chat", 1);
        timeChat = new Pair("time_chat", "");
        // Boxed as an Integer 10, matching the declared Pair<String, Integer> type.
        countLimitChat = new Pair("count_limit_chat", 10);
        // 0 is the starting value getCountChat returns before setCountChat is called.
        countChat = new Pair("count_chat", 0);
        isFirstClickCrypto = new Pair("is_first_click_crypto", trueValue);
    }
}
