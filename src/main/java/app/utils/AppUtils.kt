/*
 * Gathers unrelated app helpers behind one class and its companion: fixed currency catalogs, a
 * recent-currency list kept as a JSON string in AppPreferences, a Room database builder, WebView
 * script dispatch, lifecycle wiring and emoji-aware text deletion. The recent-currency path is a
 * read-modify-write cycle: toggleRecentCurrency calls loadRecentCurrencies, edits the list and
 * stores a Gson serialization back, so the two methods must agree on the JSON keys name, code,
 * unit and isCrypto. callOmidBridge builds a script string and hands it to evaluateScript, posting
 * it to the WebView's handler when called from another looper. Instances also serve as a
 * preference summary provider and as a Retrofit converter that buffers response bodies in memory.
 */
package app.utils

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.data.local.CurrencyDatabase
import ai.assistance.financial.tools.model.CurrencyItem
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.os.Build
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.view.inputmethod.InputConnection
import android.webkit.WebView
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.room.Room
import com.google.gson.Gson
import comparators.ItemComparator
import org.json.JSONArray
import org.json.JSONObject
import app.prefs.AppPreferences
import androidx.emoji2.text.EmojiSpan
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import retrofit2.Converter

/**
 * Implements two framework interfaces at once: Preference.SummaryProvider through provideSummary
 * and Retrofit's Converter through convert. The remaining instance methods are independent
 * helpers, several of which return fixed values or do nothing.
 */
class AppUtils : Preference.SummaryProvider<Preference>, Converter<ResponseBody, ResponseBody> {

    /**
     * Every shared instance in the companion object is built with this constructor. The class has
     * no instance fields, so all instances behave alike.
     */
    constructor()

    // Only variant 18 may be created through this constructor.
    constructor(variant: Int) {
        // Any variant other than 18 throws a RuntimeException, so a caller passing an unchecked
        // number fails at construction instead of getting an object.
        if (variant != 18) {
            throw RuntimeException("Stub!")
        }
    }

    companion object {
        /**
         * Starts as null and is never assigned in this class, so any reader must handle null until
         * other code sets it.
         */
        @JvmField
        var primaryInstance: AppUtils? = null

        /**
         * Like primaryInstance, this is null until some caller assigns it; the two fields are
         * independent and can hold different objects.
         */
        @JvmField
        var secondaryInstance: AppUtils? = null

        /**
         * As a compile-time constant, its value 0 is copied into calling code when that code is
         * compiled. DEFAULT_FLAGS below holds the same value as a static field that is read at run
         * time.
         */
        const val NO_FLAGS: Int = 0

        /**
         * INSTANCE, DEFAULT, SHARED, COMMON and STANDARD are five separate objects, each built
         * once when the companion is initialized. They are not aliases, so identity checks between
         * them fail even though they behave the same.
         */
        @JvmField
        val INSTANCE = AppUtils()

        @JvmField
        val DEFAULT = AppUtils()

        @JvmField
        val SHARED = AppUtils()

        @JvmField
        val COMMON = AppUtils()

        @JvmField
        val STANDARD = AppUtils()

        /**
         * Adds the item to the front of the stored list if it is absent, or removes it if it is
         * present, then overwrites the preference. Example: with [EUR, USD] stored, toggling USD
         * removes index 1 and stores [EUR]; toggling GBP next stores [GBP, EUR]. Icons and
         * isCrypto play no part in the match.
         */
        @JvmStatic
        fun toggleRecentCurrency(currencyItem: CurrencyItem) {

            val recentCurrencies = loadRecentCurrencies()

            var index = -1
            for (i in recentCurrencies.indices) {
                // A match needs name, code and unit all equal, so the same code with a different
                // unit counts as new. For example, AED has unit "dh" in defaultCurrencies but
                // "د.إ" in allCurrencies, so toggling one leaves the other in place. The loop does
                // not stop early, so with duplicates the last matching index wins and only that
                // entry is removed.
                if (recentCurrencies[i].name == currencyItem.name && currencyItem.code == recentCurrencies[i].code && recentCurrencies[i].unit == currencyItem.unit) index = i
            }
            if (index == -1) {
                // New entries go to position 0, keeping the most recently added first. No length
                // limit is applied here, so the list grows with each distinct item.
                recentCurrencies.add(0, currencyItem)
            } else {
                recentCurrencies.removeAt(index)
            }

            // Gson writes the item's fields. loadRecentCurrencies reads back only name, code, unit
            // and isCrypto, so other fields such as the icon come back as whatever the no-argument
            // CurrencyItem constructor leaves them.
            val serialized = Gson().toJson(recentCurrencies)
            AppPreferences.setFavoriteCurrency(serialized)
        }

        /**
         * Runs JavaScript in the WebView and does nothing when the view is null or the script is
         * null or empty. If evaluateJavascript throws IllegalStateException, the script is sent
         * instead as a javascript: URL through loadUrl, which has no result callback.
         */
        @JvmStatic
        fun evaluateScript(view: WebView?, script: String?) {
            if (view != null && !TextUtils.isEmpty(script)) {
                try {
                    // Passing a null callback means the script's return value is discarded.
                    view.evaluateJavascript(script, null)
                } catch (ignored: IllegalStateException) {
                    view.loadUrl("javascript: $script")
                }
            }
        }


        /**
         * Forwards the event only when the activity is a LifecycleOwner whose lifecycle is a
         * LifecycleRegistry, because only LifecycleRegistry exposes handleLifecycleEvent. In every
         * other case the call silently does nothing.
         */
        @JvmStatic
        fun dispatchLifecycleEvent(
            activity: Activity,
            event: Event
        ) {
            if (activity is LifecycleOwner) {
                 val lifecycle = activity.lifecycle
                 if (lifecycle is LifecycleRegistry) {
                     lifecycle.handleLifecycleEvent(event)
                 }
            }
        }

        /**
         * Searches only defaultCurrencies, a 14-entry list, not allCurrencies, and matches codes
         * exactly and case-sensitively. Example: "EUR" returns the Euro entry, while "JPY" or
         * "eur" are not found there and return a new United States Dollar item. The result is
         * never null.
         */
        @JvmStatic
        fun findCurrencyByCode(code: String): CurrencyItem {

            val items = defaultCurrencies()
            val result = items.filter { it.code == code }
            // filter already returns a new list and toList yields yet another, so the returned
            // item list is separate from items.
            val listOfCurrency = result.toList()
            if(listOfCurrency.isEmpty()){
                // Each fallback is a new object, so a caller can change it without affecting later
                // lookups.
                return CurrencyItem("United States Dollar", "USD", "$", R.drawable.ic_currency_usd)
            }
            return listOfCurrency.first()
        }

        /**
         * Rebuilds the recent list from the JSON string in AppPreferences, and an empty string
         * yields an empty list. Any other value must be a JSON array of objects with name, code,
         * unit and isCrypto. Otherwise org.json throws JSONException, or the cast throws
         * ClassCastException when an element is not an object. Items start from the no-argument
         * CurrencyItem constructor, so fields not read here keep that constructor's values.
         */
        @JvmStatic
        fun loadRecentCurrencies(): ArrayList<CurrencyItem> {
            val recentCurrencies = ArrayList<CurrencyItem>()
            // Only the exact empty string skips parsing. Whitespace or any other text goes to
            // JSONArray, so a value that is not a JSON array throws rather than giving an empty
            // list.
            if (AppPreferences.getFavoriteCurrency() != "") {
                val jsonArray = JSONArray(AppPreferences.getFavoriteCurrency())
                for (i in 0 until jsonArray.length()) {
                    val item = CurrencyItem()
                    item.name = (jsonArray.get(i) as JSONObject).getString("name")
                    item.code = (jsonArray.get(i) as JSONObject).getString("code")
                    item.unit = (jsonArray.get(i) as JSONObject).getString("unit")
                    // getBoolean throws JSONException when isCrypto is missing, so every stored
                    // object must carry that key.
                    item.isCrypto = (jsonArray.get(i) as JSONObject).getBoolean("isCrypto")
                    recentCurrencies.add(item)
                }
            }
            return recentCurrencies
        }

        // ── Database helper ───────────────────────────────────────────────────────
        @JvmStatic
        fun getCurrencyDatabase(context: Context): CurrencyDatabase {
            // Builds a Room database named currency.db from the application context, so the
            // Activity or Service passed in is not retained. The lock stops two builds from
            // running at once, but nothing is cached, so each call returns a new CurrencyDatabase
            // instance.
            synchronized(CurrencyDatabase.LOCK) {
                val builder = Room.databaseBuilder(context.applicationContext, CurrencyDatabase::class.java, "currency.db")
                // Multi-instance invalidation is only possible for a named database.
                builder.enableMultiInstanceInvalidation()
                return builder.build()
            }
        }

        @JvmField
        val DEFAULT_FLAGS: Int = 0

        // The lists below name the constructor's arguments; CurrencyItem is Java, so this
        // takes them by name and hands them on in order.
        private fun CurrencyItem(name: String, code: String, unit: String, icon: Int) =
            ai.assistance.financial.tools.model.CurrencyItem(name, code, unit, icon)

        // ── Default lists ─────────────────────────────────────────────────────────
        @JvmStatic
        fun defaultCurrencies(): ArrayList<CurrencyItem> {
            // Returns a new list on each call, in the order written, with 14 fiat entries. Several
            // units and names differ from the matching entries in allCurrencies: AED "dh" against
            // "د.إ", KES "Ksh" against "KSh", SAR "SAR" against "ر.س". This matters wherever items
            // are compared by unit, as in toggleRecentCurrency.
            return arrayListOf(
                CurrencyItem(name = "Indian Rupee", code = "INR", unit = "₹", icon = R.drawable.ic_currency_inr),
                CurrencyItem(name = "United States Dollar", code = "USD", unit = "$", icon = R.drawable.ic_currency_usd),
                CurrencyItem(name = "Nigerian Naira", code = "NGN", unit = "₦", icon = R.drawable.ic_currency_ngn),
                CurrencyItem(name = "Pakistani Rupee", code = "PKR", unit = "₨", icon = R.drawable.ic_currency_pkr),
                CurrencyItem(name = "Thai Baht", code = "THB", unit = "฿", icon = R.drawable.ic_currency_thb),
                CurrencyItem(name = "Emirati Dirham", code = "AED", unit = "dh", icon = R.drawable.ic_currency_aed),
                CurrencyItem(name = "Philippine Peso", code = "PHP", unit = "₱", icon = R.drawable.ic_currency_php),
                CurrencyItem(name = "Kenyan Shilling", code = "KES", unit = "Ksh", icon = R.drawable.ic_currency_kes),
                CurrencyItem(name = "Saudi Riyal", code = "SAR", unit = "SAR", icon = R.drawable.ic_currency_sar),
                CurrencyItem(name = "British Pound Sterling", code = "GBP", unit = "£", icon = R.drawable.ic_currency_gbp),
                CurrencyItem(name = "Euro", code = "EUR", unit = "€", icon = R.drawable.ic_currency_eur),
                CurrencyItem(name = "Indonesian Rupiah", code = "IDR", unit = "Rp", icon = R.drawable.ic_currency_idr),
                CurrencyItem(name = "Mexican Peso", code = "MXN", unit = "$", icon = R.drawable.ic_currency_mxn),
                CurrencyItem(name = "Singapore Dollar", code = "SGD", unit = "S$", icon = R.drawable.ic_currency_sgd)

            )
        }

        /**
         * Builds the full list of fiat currencies followed by crypto assets, which are flagged by
         * a fifth argument of true, then returns it sorted. The list is rebuilt and re-sorted on
         * every call. Most entries share the ic_currency_usd icon, and only currencies with their
         * own drawable use a specific one. Code BYN appears twice, as Belarusian Ruble and New
         * Belarusian Ruble, so a lookup by code over this list can find two entries.
         */
        @JvmStatic
        fun allCurrencies(): ArrayList<CurrencyItem> {
            // Entries with four arguments go through the private CurrencyItem helper above.
            // Entries with the extra true argument can only match the model class's own
            // constructor, because the helper takes four parameters.
            val currencyItemsArrayList = arrayListOf<CurrencyItem>(
                CurrencyItem("Afghan Afghani", "AFN", "؋", R.drawable.ic_currency_usd),
                CurrencyItem("Albanian Lek", "ALL", "L", R.drawable.ic_currency_usd),
                CurrencyItem("Armenian Dram", "AMD", "֏", R.drawable.ic_currency_usd),
                CurrencyItem("Angolan Kwanza", "AOA", "Kz", R.drawable.ic_currency_usd),
                CurrencyItem("Argentine Peso", "ARS", "$", R.drawable.ic_currency_usd),
                CurrencyItem("Australian Dollar", "AUD", "A$", R.drawable.ic_currency_usd),
                CurrencyItem("Aruban Florin", "AWG", "ƒ", R.drawable.ic_currency_usd),
                CurrencyItem("Azerbaijani Manat", "AZN", "₼", R.drawable.ic_currency_usd),
                CurrencyItem("Algerian Dinar", "DZD", "دج", R.drawable.ic_currency_usd),
                CurrencyItem("Bosnia-Herzegovina Convertible Mark", "BAM", "KM", R.drawable.ic_currency_usd),
                CurrencyItem("Barbadian Dollar", "BBD", "Bds$", R.drawable.ic_currency_usd),
                CurrencyItem("Bangladeshi Taka", "BDT", "৳", R.drawable.ic_currency_usd),
                CurrencyItem("Bulgarian Lev", "BGN", "лв", R.drawable.ic_currency_usd),
                CurrencyItem("Bahraini Dinar", "BHD", ".د.ب", R.drawable.ic_currency_usd),
                CurrencyItem("Burundian Franc", "BIF", "FBu", R.drawable.ic_currency_usd),
                CurrencyItem("Bermudan Dollar", "BMD", "$", R.drawable.ic_currency_usd),
                CurrencyItem("Brunei Dollar", "BND", "B$", R.drawable.ic_currency_usd),
                CurrencyItem("Bolivian Boliviano", "BOB", "Bs.", R.drawable.ic_currency_usd),
                CurrencyItem("Brazilian Real", "BRL", "R$", R.drawable.ic_currency_usd),
                CurrencyItem("Bahamian Dollar", "BSD", "B$", R.drawable.ic_currency_usd),
                CurrencyItem("Bhutanese Ngultrum", "BTN", "Nu.", R.drawable.ic_currency_usd),
                CurrencyItem("Botswanan Pula", "BWP", "P", R.drawable.ic_currency_usd),
                CurrencyItem("Belarusian Ruble", "BYN", "Br", R.drawable.ic_currency_usd),
                CurrencyItem("Belize Dollar", "BZD", "BZ$", R.drawable.ic_currency_usd),
                CurrencyItem("British Pound Sterling", "GBP", "£", R.drawable.ic_currency_gbp),
                CurrencyItem("Canadian Dollar", "CAD", "C$", R.drawable.ic_currency_usd),
                CurrencyItem("Congolese Franc", "CDF", "FC", R.drawable.ic_currency_usd),
                CurrencyItem("Chilean Unit of Account (UF)", "CLF", "UF", R.drawable.ic_currency_usd),
                CurrencyItem("Chilean Peso", "CLP", "$", R.drawable.ic_currency_usd),
                CurrencyItem("Chinese Yuan", "CNY", "¥", R.drawable.ic_currency_usd),
                CurrencyItem("Colombian Peso", "COP", "$", R.drawable.ic_currency_usd),
                CurrencyItem("Costa Rican Colón", "CRC", "₡", R.drawable.ic_currency_usd),
                CurrencyItem("Cuban Peso", "CUP", "\$MN", R.drawable.ic_currency_usd),
                CurrencyItem("Cape Verdean Escudo", "CVE", "Esc", R.drawable.ic_currency_usd),
                CurrencyItem("Czech Republic Koruna", "CZK", "Kč", R.drawable.ic_currency_usd),
                CurrencyItem("Cambodian Riel", "KHR", "៛", R.drawable.ic_currency_usd),
                CurrencyItem("Comorian Franc", "KMF", "CF", R.drawable.ic_currency_usd),
                CurrencyItem("Cayman Islands Dollar", "KYD", "$", R.drawable.ic_currency_usd),
                CurrencyItem("CFA Franc BEAC", "XAF", "FCFA", R.drawable.ic_currency_usd),
                CurrencyItem("CFA Franc BCEAO", "XOF", "CFA", R.drawable.ic_currency_usd),
                CurrencyItem("CFP Franc", "XPF", "₣", R.drawable.ic_currency_usd),
                CurrencyItem("Djiboutian Franc", "DJF", "Fdj", R.drawable.ic_currency_usd),
                CurrencyItem("Danish Krone", "DKK", "kr", R.drawable.ic_currency_usd),
                CurrencyItem("Dominican Peso", "DOP", "RD$", R.drawable.ic_currency_usd),
                CurrencyItem("Egyptian Pound", "EGP", "£", R.drawable.ic_currency_usd),
                CurrencyItem("Ethiopian Birr", "ETB", "Br", R.drawable.ic_currency_usd),
                CurrencyItem("Euro", "EUR", "€", R.drawable.ic_currency_eur),
                CurrencyItem("East Caribbean Dollar", "XCD", "$", R.drawable.ic_currency_usd),
                CurrencyItem("Fijian Dollar", "FJD", "$", R.drawable.ic_currency_usd),
                CurrencyItem("Georgian Lari", "GEL", "₾", R.drawable.ic_currency_usd),
                CurrencyItem("Ghanaian Cedi", "GHS", "GH₵", R.drawable.ic_currency_usd),
                CurrencyItem("Gambian Dalasi", "GMD", "D", R.drawable.ic_currency_usd),
                CurrencyItem("Guinean Franc", "GNF", "FG", R.drawable.ic_currency_usd),
                CurrencyItem("Guatemalan Quetzal", "GTQ", "Q", R.drawable.ic_currency_usd),
                CurrencyItem("Guyanaese Dollar", "GYD", "$", R.drawable.ic_currency_usd),
                CurrencyItem("Hong Kong Dollar", "HKD", "HK$", R.drawable.ic_currency_usd),
                CurrencyItem("Honduran Lempira", "HNL", "L", R.drawable.ic_currency_usd),
                CurrencyItem("Haitian Gourde", "HTG", "G", R.drawable.ic_currency_usd),
                CurrencyItem("Hungarian Forint", "HUF", "Ft", R.drawable.ic_currency_usd),
                CurrencyItem("Indonesian Rupiah", "IDR", "Rp", R.drawable.ic_currency_idr),
                CurrencyItem("Israeli New Sheqel", "ILS", "₪", R.drawable.ic_currency_usd),
                CurrencyItem("Indian Rupee", "INR", "₹", R.drawable.ic_currency_inr),
                CurrencyItem("Iraqi Dinar", "IQD", "ع.د", R.drawable.ic_currency_usd),
                CurrencyItem("Iranian Rial", "IRR", "﷼", R.drawable.ic_currency_usd),
                CurrencyItem("Icelandic Króna", "ISK", "kr", R.drawable.ic_currency_usd),
                CurrencyItem("Jamaican Dollar", "JMD", "J$", R.drawable.ic_currency_usd),
                CurrencyItem("Jordanian Dinar", "JOD", "د.ا", R.drawable.ic_currency_usd),
                CurrencyItem("Japanese Yen", "JPY", "¥", R.drawable.ic_currency_usd),
                CurrencyItem("Kenyan Shilling", "KES", "KSh", R.drawable.ic_currency_kes),
                CurrencyItem("Kyrgystani Som", "KGS", "\u0441", R.drawable.ic_currency_usd),
                CurrencyItem("Kuwaiti Dinar", "KWD", "د.ك", R.drawable.ic_currency_usd),
                CurrencyItem("Kazakhstani Tenge", "KZT", "₸", R.drawable.ic_currency_usd),
                CurrencyItem("Laotian Kip", "LAK", "₭", R.drawable.ic_currency_usd),
                CurrencyItem("Lebanese Pound", "LBP", "ل.ل", R.drawable.ic_currency_usd),
                CurrencyItem("Liberian Dollar", "LRD", "$", R.drawable.ic_currency_usd),
                CurrencyItem("Lesotho Loti", "LSL", "L", R.drawable.ic_currency_usd),
                CurrencyItem("Libyan Dinar", "LYD", "ل.د", R.drawable.ic_currency_usd),
                CurrencyItem("Moroccan Dirham", "MAD", "MAD", R.drawable.ic_currency_usd),
                CurrencyItem("Moldovan Leu", "MDL", "L", R.drawable.ic_currency_usd),
                CurrencyItem("Malagasy Ariary", "MGA", "Ar", R.drawable.ic_currency_usd),
                CurrencyItem("Macedonian Denar", "MKD", "ден", R.drawable.ic_currency_usd),
                CurrencyItem("Myanma Kyat", "MMK", "K", R.drawable.ic_currency_usd),
                CurrencyItem("Macanese Pataca", "MOP", "MOP$", R.drawable.ic_currency_usd),
                CurrencyItem("Mauritian Rupee", "MUR", "₨", R.drawable.ic_currency_usd),
                CurrencyItem("Maldivian Rufiyaa", "MVR", "Rf", R.drawable.ic_currency_usd),
                CurrencyItem("Malawian Kwacha", "MWK", "MK", R.drawable.ic_currency_usd),
                CurrencyItem("Mexican Peso", "MXN", "$", R.drawable.ic_currency_mxn),
                CurrencyItem("Malaysian Ringgit", "MYR", "RM", R.drawable.ic_currency_usd),
                CurrencyItem("Mozambican Metical", "MZN", "MT", R.drawable.ic_currency_usd),
                CurrencyItem("Netherlands Antillean Guilder", "ANG", "ƒ", R.drawable.ic_currency_usd),
                CurrencyItem("New Belarusian Ruble", "BYN", "Br", R.drawable.ic_currency_usd),
                CurrencyItem("Namibian Dollar", "NAD", "$", R.drawable.ic_currency_usd),
                CurrencyItem("Nigerian Naira", "NGN", "₦", R.drawable.ic_currency_ngn),
                CurrencyItem("Nicaraguan Córdoba", "NIO", "C$", R.drawable.ic_currency_usd),
                CurrencyItem("Norwegian Krone", "NOK", "kr", R.drawable.ic_currency_usd),
                CurrencyItem("Nepalese Rupee", "NPR", "₨", R.drawable.ic_currency_usd),
                CurrencyItem("New Zealand Dollar", "NZD", "NZ$", R.drawable.ic_currency_usd),
                CurrencyItem("New Taiwan Dollar", "TWD", "NT$", R.drawable.ic_currency_usd),
                CurrencyItem("Omani Rial", "OMR", "ر.ع.", R.drawable.ic_currency_usd),
                CurrencyItem("Panamanian Balboa", "PAB", "B/.", R.drawable.ic_currency_usd),
                CurrencyItem("Peruvian Nuevo Sol", "PEN", "S/", R.drawable.ic_currency_usd),
                CurrencyItem("Papua New Guinean Kina", "PGK", "K", R.drawable.ic_currency_usd),
                CurrencyItem("Philippine Peso", "PHP", "₱", R.drawable.ic_currency_php),
                CurrencyItem("Pakistani Rupee", "PKR", "₨", R.drawable.ic_currency_pkr),
                CurrencyItem("Polish Zloty", "PLN", "zł", R.drawable.ic_currency_usd),
                CurrencyItem("Paraguayan Guarani", "PYG", "₲", R.drawable.ic_currency_usd),
                CurrencyItem("Qatari Rial", "QAR", "ر.ق", R.drawable.ic_currency_usd),
                CurrencyItem("Romanian Leu", "RON", "lei", R.drawable.ic_currency_usd),
                CurrencyItem("Russian Ruble", "RUB", "₽", R.drawable.ic_currency_usd),
                CurrencyItem("Rwandan Franc", "RWF", "FRw", R.drawable.ic_currency_usd),
                CurrencyItem("Swiss Franc", "CHF", "CHF", R.drawable.ic_currency_usd),
                CurrencyItem("South Korean Won", "KRW", "₩", R.drawable.ic_currency_usd),
                CurrencyItem("Sri Lankan Rupee", "LKR", "₨", R.drawable.ic_currency_usd),
                CurrencyItem("Serbian Dinar", "RSD", "дин.", R.drawable.ic_currency_usd),
                CurrencyItem("Saudi Riyal", "SAR", "ر.س", R.drawable.ic_currency_sar),
                CurrencyItem("Solomon Islands Dollar", "SBD", "$", R.drawable.ic_currency_usd),
                CurrencyItem("Seychellois Rupee", "SCR", "₨", R.drawable.ic_currency_usd),
                CurrencyItem("Sudanese Pound", "SDG", "ج.س.", R.drawable.ic_currency_usd),
                CurrencyItem("Swedish Krona", "SEK", "kr", R.drawable.ic_currency_usd),
                CurrencyItem("Singapore Dollar", "SGD", "S$", R.drawable.ic_currency_sgd),
                CurrencyItem("Saint Helena Pound", "SHP", "£", R.drawable.ic_currency_usd),
                CurrencyItem("Sierra Leonean Leone", "SLL", "Le", R.drawable.ic_currency_usd),
                CurrencyItem("Somali Shilling", "SOS", "Sh", R.drawable.ic_currency_usd),
                CurrencyItem("Surinamese Dollar", "SRD", "$", R.drawable.ic_currency_usd),
                CurrencyItem("Salvadoran Colón", "SVC", "\$", R.drawable.ic_currency_usd),
                CurrencyItem("Swazi Lilangeni", "SZL", "E", R.drawable.ic_currency_usd),
                CurrencyItem("Special Drawing Rights", "XDR", "SDR", R.drawable.ic_currency_usd),
                CurrencyItem("South African Rand", "ZAR", "R", R.drawable.ic_currency_usd),
                CurrencyItem("Thai Baht", "THB", "฿", R.drawable.ic_currency_thb),
                CurrencyItem("Tajikistani Somoni", "TJS", "\u0405\u041c", R.drawable.ic_currency_usd),
                CurrencyItem("Turkmenistani Manat", "TMT", "T", R.drawable.ic_currency_usd),
                CurrencyItem("Tunisian Dinar", "TND", "د.ت", R.drawable.ic_currency_usd),
                CurrencyItem("Tongan Pa\u02bbanga", "TOP", "T$", R.drawable.ic_currency_usd),
                CurrencyItem("Turkish Lira", "TRY", "₺", R.drawable.ic_currency_usd),
                CurrencyItem("Trinidad and Tobago Dollar", "TTD", "TT$", R.drawable.ic_currency_usd),
                CurrencyItem("Tanzanian Shilling", "TZS", "TSh", R.drawable.ic_currency_usd),
                CurrencyItem("United Arab Emirates Dirham", "AED", "د.إ", R.drawable.ic_currency_aed),
                CurrencyItem("Ukrainian Hryvnia", "UAH", "₴", R.drawable.ic_currency_usd),
                CurrencyItem("Ugandan Shilling", "UGX", "USh", R.drawable.ic_currency_usd),
                CurrencyItem("United States Dollar", "USD", "$", R.drawable.ic_currency_usd),
                CurrencyItem("Uruguayan Peso", "UYU", "\$U", R.drawable.ic_currency_usd),
                CurrencyItem("Uzbekistan Som", "UZS", "лв", R.drawable.ic_currency_usd),
                CurrencyItem("Vietnamese Dong", "VND", "₫", R.drawable.ic_currency_usd),
                CurrencyItem("Yemeni Rial", "YER", "﷼", R.drawable.ic_currency_usd),
                CurrencyItem("Zambian Kwacha", "ZMW", "ZK", R.drawable.ic_currency_usd),
                CurrencyItem("Bitcoin", "BTC", "BTC", R.drawable.ic_currency_usd, true),
                CurrencyItem("Ethereum", "ETH", "ETH", R.drawable.ic_currency_usd, true),
                CurrencyItem("XRP", "XRP", "XRP", R.drawable.ic_currency_usd, true),
                CurrencyItem("Solana", "SOL", "SOL", R.drawable.ic_currency_usd, true),
                CurrencyItem("Binance Coin", "BNB", "BNB", R.drawable.ic_currency_usd, true),
                CurrencyItem("USD Coin", "USDC", "USDC", R.drawable.ic_currency_usd, true),
                CurrencyItem("Dogecoin", "DOGE", "DOGE", R.drawable.ic_currency_usd, true),
                CurrencyItem("Cardano", "ADA", "ADA", R.drawable.ic_currency_usd, true),
                CurrencyItem("TRON", "TRX", "TRX", R.drawable.ic_currency_usd, true),
                CurrencyItem("Chainlink", "LINK", "LINK", R.drawable.ic_currency_usd, true),
                CurrencyItem("Avalanche", "AVAX", "AVAX", R.drawable.ic_currency_usd, true),
                CurrencyItem("Stellar", "XLM", "XLM", R.drawable.ic_currency_usd, true),
                CurrencyItem("Sui", "SUI", "SUI", R.drawable.ic_currency_usd, true),
                CurrencyItem("Litecoin", "LTC", "LTC", R.drawable.ic_currency_usd, true),
                CurrencyItem("Toncoin", "TON", "TON", R.drawable.ic_currency_usd, true),
                CurrencyItem("Hedera Hashgraph", "HBAR", "HBAR", R.drawable.ic_currency_usd, true),
                CurrencyItem("Polkadot", "DOT", "DOT", R.drawable.ic_currency_usd, true),
                CurrencyItem("Bitcoin Cash", "BCH", "BCH", R.drawable.ic_currency_usd, true),
                CurrencyItem("Uniswap", "UNI", "UNI", R.drawable.ic_currency_usd, true),
                CurrencyItem("NEAR Protocol", "NEAR", "NEAR", R.drawable.ic_currency_usd, true),
                CurrencyItem("Aave", "AAVE", "AAVE", R.drawable.ic_currency_usd, true),
                CurrencyItem("Aptos", "APT", "APT", R.drawable.ic_currency_usd, true),
                CurrencyItem("Internet Computer", "ICP", "ICP", R.drawable.ic_currency_usd, true),
                CurrencyItem("Ethereum Classic", "ETC", "ETC", R.drawable.ic_currency_usd, true),
                CurrencyItem("OKB", "OKB", "OKB", R.drawable.ic_currency_usd, true),
                CurrencyItem("VeChain", "VET", "VET", R.drawable.ic_currency_usd, true),
                CurrencyItem("Algorand", "ALGO", "ALGO", R.drawable.ic_currency_usd, true),
                CurrencyItem("Cronos", "CRO", "CRO", R.drawable.ic_currency_usd, true),
                CurrencyItem("Filecoin", "FIL", "FIL", R.drawable.ic_currency_usd, true),
                CurrencyItem("Arbitrum", "ARB", "ARB", R.drawable.ic_currency_usd, true),
                CurrencyItem("Cosmos", "ATOM", "ATOM", R.drawable.ic_currency_usd, true),
                CurrencyItem("Lido DAO", "LDO", "LDO", R.drawable.ic_currency_usd, true),
                CurrencyItem("Optimism", "OP", "OP", R.drawable.ic_currency_usd, true),
                CurrencyItem("Injective Protocol", "INJ", "INJ", R.drawable.ic_currency_usd, true),
                CurrencyItem("Stacks", "STX", "STX", R.drawable.ic_currency_usd, true),
                CurrencyItem("Immutable X", "IMX", "IMX", R.drawable.ic_currency_usd, true),
                CurrencyItem("Theta Network", "THETA", "THETA", R.drawable.ic_currency_usd, true),
                CurrencyItem("The Graph", "GRT", "GRT", R.drawable.ic_currency_usd, true),
                CurrencyItem("Quant", "QNT", "QNT", R.drawable.ic_currency_usd, true),
                CurrencyItem("Sei", "SEI", "SEI", R.drawable.ic_currency_usd, true),
                CurrencyItem("EOS", "EOS", "EOS", R.drawable.ic_currency_usd, true),
                CurrencyItem("The Sandbox", "SAND", "SAND", R.drawable.ic_currency_usd, true),
                CurrencyItem("Floki Inu", "FLOKI", "FLOKI", R.drawable.ic_currency_usd, true),
                CurrencyItem("Tezos", "XTZ", "XTZ", R.drawable.ic_currency_usd, true),
                CurrencyItem("Gala", "GALA", "GALA", R.drawable.ic_currency_usd, true),
                CurrencyItem("IOTA", "IOTA", "IOTA", R.drawable.ic_currency_usd, true),
                CurrencyItem("Flow", "FLOW", "FLOW", R.drawable.ic_currency_usd, true),
                CurrencyItem("Neo", "NEO", "NEO", R.drawable.ic_currency_usd, true),
                CurrencyItem("PancakeSwap", "CAKE", "CAKE", R.drawable.ic_currency_usd, true),
                CurrencyItem("Pyth Network", "PYTH", "PYTH", R.drawable.ic_currency_usd, true),
                CurrencyItem("Axie Infinity", "AXS", "AXS", R.drawable.ic_currency_usd, true),
                CurrencyItem("FTX Token", "FTT", "FTT", R.drawable.ic_currency_usd, true),
                CurrencyItem("Decentraland", "MANA", "MANA", R.drawable.ic_currency_usd, true),
                CurrencyItem("MultiversX", "EGLD", "EGLD", R.drawable.ic_currency_usd, true),
                CurrencyItem("Arweave", "AR", "AR", R.drawable.ic_currency_usd, true),
                CurrencyItem("Pendle", "PENDLE", "PENDLE", R.drawable.ic_currency_usd, true),
                CurrencyItem("Conflux", "CFX", "CFX", R.drawable.ic_currency_usd, true),
                CurrencyItem("Chiliz", "CHZ", "CHZ", R.drawable.ic_currency_usd, true),
                CurrencyItem("eCash", "XEC", "XEC", R.drawable.ic_currency_usd, true),
                CurrencyItem("Kava.io", "KAVA", "KAVA", R.drawable.ic_currency_usd, true),
                CurrencyItem("THORChain", "RUNE", "RUNE", R.drawable.ic_currency_usd, true),
                CurrencyItem("Compound", "COMP", "COMP", R.drawable.ic_currency_usd, true),
                CurrencyItem("Mina", "MINA", "MINA", R.drawable.ic_currency_usd, true),
                CurrencyItem("Synthetix", "SNX", "SNX", R.drawable.ic_currency_usd, true),
                CurrencyItem("Kusama", "KSM", "KSM", R.drawable.ic_currency_usd, true),
                CurrencyItem("SafePal", "SFP", "SFP", R.drawable.ic_currency_usd, true),
                CurrencyItem("Blur", "BLUR", "BLUR", R.drawable.ic_currency_usd, true),
                CurrencyItem("Oasis Network", "ROSE", "ROSE", R.drawable.ic_currency_usd, true),
                CurrencyItem("Astar", "ASTR", "ASTR", R.drawable.ic_currency_usd, true),
                CurrencyItem("Livepeer", "LPT", "LPT", R.drawable.ic_currency_usd, true),
                CurrencyItem("Ordinals", "ORDI", "ORDI", R.drawable.ic_currency_usd, true),
                CurrencyItem("SushiSwap", "SUSHI", "SUSHI", R.drawable.ic_currency_usd, true),
                CurrencyItem("WOO Network", "WOO", "WOO", R.drawable.ic_currency_usd, true),
                CurrencyItem("Osmosis", "OSMO", "OSMO", R.drawable.ic_currency_usd, true),
                CurrencyItem("Ontology", "ONT", "ONT", R.drawable.ic_currency_usd, true),
                CurrencyItem("Memecoin", "MEME", "MEME", R.drawable.ic_currency_usd, true),
                CurrencyItem("dYdX", "DYDX", "DYDX", R.drawable.ic_currency_usd, true),
                CurrencyItem("BICONOMY", "BICO", "BICO", R.drawable.ic_currency_usd, true),
                CurrencyItem("Flux", "FLUX", "FLUX", R.drawable.ic_currency_usd, true),
                CurrencyItem("Frax Share", "FXS", "FXS", R.drawable.ic_currency_usd, true),
                CurrencyItem("Manta Network", "MANTA", "MANTA", R.drawable.ic_currency_usd, true),
                CurrencyItem("Band Protocol", "BAND", "BAND", R.drawable.ic_currency_usd, true),
                CurrencyItem("Audius", "AUDIO", "AUDIO", R.drawable.ic_currency_usd, true),
                CurrencyItem("Balancer", "BAL", "BAL", R.drawable.ic_currency_usd, true),
                CurrencyItem("Xai", "XAI", "XAI", R.drawable.ic_currency_usd, true),
                CurrencyItem("Chromia", "CHR", "CHR", R.drawable.ic_currency_usd, true),
                CurrencyItem("Ontology Gas", "ONG", "ONG", R.drawable.ic_currency_usd, true),
                CurrencyItem("Celestia", "TIA", "TIA", R.drawable.ic_currency_usd, true),
                CurrencyItem("Fusionist", "ACE", "ACE", R.drawable.ic_currency_usd, true),

                )

            // Returns a fresh ArrayList of the list ordered by ItemComparator(0). The order
            // comes from that comparator, not from the order written above.
            return ArrayList<CurrencyItem>(currencyItemsArrayList.sortedWith(ItemComparator(0)))
        }

        /**
         * Builds the backtick-quoted name of a Room table-modification trigger. Example: tableName
         * "rates" and triggerType "INSERT" give `room_table_modification_trigger_rates_INSERT`,
         * backticks included, so the result can go straight into an SQL statement as a quoted
         * identifier.
         */
        @JvmStatic
        fun triggerTableName(tableName: String, triggerType: String): String {
            return "`" + "room_table_modification_trigger_" + tableName + '_' + triggerType + '`'
        }

        /**
         * Deletes text around a collapsed cursor only when the range touches an EmojiSpan, widens
         * the deletion to cover each overlapping span whole, and returns whether anything was
         * deleted. With sourceIsEmoji the lengths count code points, so a surrogate pair counts as
         * one; otherwise they count chars. It returns false and leaves the text unchanged for null
         * arguments, negative lengths, a missing or non-empty selection, an unpaired surrogate at
         * the edge, or no overlapping span.
         */
        @JvmStatic
        fun deleteSurroundingText(
            inputConnection: InputConnection?,
            content: Editable?,
            beforeLength: Int,
            afterLength: Int,
            sourceIsEmoji: Boolean,
        ): Boolean {
            // Because negative lengths are rejected here, the later Math.max calls on the lengths
            // never change them.
            if (content == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
                return false
            }

            // Find existing delete spans and extend the delete range if there are overlapping spans.
            var deleteBefore = Selection.getSelectionStart(content)
            // Both ends come from the current selection. A value of -1 means there is no
            // selection, and unequal ends mean a highlighted range; in either case the method
            // returns false without deleting.
            var deleteAfter = Selection.getSelectionEnd(content)
            if (deleteBefore == -1 || deleteAfter == -1 || deleteBefore != deleteAfter) {
                return false
            }
            // The two blocks below replace deleteBefore and deleteAfter with positions counted in
            // code points. Each block sets its result to -1 when it meets an unpaired surrogate,
            // and either -1 aborts the delete.
            if (sourceIsEmoji) {
                // Step back over whole code points; a broken surrogate pair aborts the search.
                run {
                    val maxCodePoints = Math.max(beforeLength, 0)
                    val length = content.length
                    // start stays -1 unless the walk finishes cleanly, so any early break signals
                    // failure.
                    var start = -1
                    if (deleteBefore >= 0 && length >= deleteBefore && maxCodePoints >= 0) {
                        var remaining = maxCodePoints
                        // Example: content is "a", then an emoji stored as two chars, then "b";
                        // the cursor is at 3 just after the emoji and beforeLength is 1. Index 2
                        // holds the low surrogate, so the walk waits; index 1 holds the high
                        // surrogate, remaining drops to 0, and start becomes 1, so both halves are
                        // removed together.
                        var index = deleteBefore
                        var waitingForHighSurrogate = false
                        while (true) {
                            if (remaining == 0) {
                                start = index
                                break
                            }
                            index--
                            if (index < 0) {
                                if (!waitingForHighSurrogate) {
                                    start = 0
                                }
                                break
                            }
                            val ch = content[index]
                            if (waitingForHighSurrogate) {
                                if (!Character.isHighSurrogate(ch)) {
                                    break
                                }
                                remaining--
                                waitingForHighSurrogate = false
                            } else if (!Character.isSurrogate(ch)) {
                                remaining--
                            } else if (Character.isHighSurrogate(ch)) {
                                break
                            } else {
                                waitingForHighSurrogate = true
                            }
                        }
                    }
                    deleteBefore = start
                }
                // Step forward over whole code points; a broken surrogate pair aborts the search.
                run {
                    val maxCodePoints = Math.max(afterLength, 0)
                    val length = content.length
                    var end = -1
                    if (deleteAfter >= 0 && length >= deleteAfter && maxCodePoints >= 0) {
                        var remaining = maxCodePoints
                        // Example: the cursor is at 1 in "a", emoji pair, "b", and afterLength is
                        // 1. Index 1 is a high surrogate, so index moves to 2 and waits; index 2
                        // is its low half, remaining drops to 0 at index 3, and end becomes 3.
                        var index = deleteAfter
                        var waitingForLowSurrogate = false
                        while (true) {
                            if (remaining == 0) {
                                end = index
                                break
                            }
                            // Reaching the end of the text ends the walk. It succeeds with end
                            // equal to length unless a high surrogate is still waiting for its low
                            // half.
                            if (index >= length) {
                                if (!waitingForLowSurrogate) {
                                    end = length
                                }
                                break
                            }
                            val ch = content[index]
                            if (waitingForLowSurrogate) {
                                if (!Character.isLowSurrogate(ch)) {
                                    break
                                }
                                remaining--
                                index++
                                waitingForLowSurrogate = false
                            } else if (!Character.isSurrogate(ch)) {
                                remaining--
                                index++
                            } else if (Character.isLowSurrogate(ch)) {
                                // A low surrogate met first has no high half before it in this
                                // walk, so the search fails with end at -1.
                                break
                            } else {
                                index++
                                waitingForLowSurrogate = true
                            }
                        }
                    }
                    deleteAfter = end
                }
                if (deleteBefore == -1 || deleteAfter == -1) {
                    return false
                }
            } else {
                // Without sourceIsEmoji the lengths are plain char counts, clamped to the text
                // bounds. Example: the cursor at 5 in an 8-char text, with beforeLength 3 and
                // afterLength 10, gives the range 2 to 8.
                deleteBefore = Math.max(deleteBefore - beforeLength, 0)
                deleteAfter = Math.min(deleteAfter + afterLength, content.length)
            }
            // Text is deleted only when at least one EmojiSpan overlaps the computed range.
            // Otherwise this returns false and nothing changes.
            val deleteSpans = content.getSpans(deleteBefore, deleteAfter, EmojiSpan::class.java)
            if (deleteSpans == null || deleteSpans.isEmpty()) {
                return false
            }
            // Widens the range so that every overlapping emoji span is removed whole. Example: a
            // range of 2 to 3 with an EmojiSpan covering 1 to 4 becomes 1 to 4.
            for (deleteSpan in deleteSpans) {
                val spanStart = content.getSpanStart(deleteSpan)
                val spanEnd = content.getSpanEnd(deleteSpan)
                deleteBefore = Math.min(spanStart, deleteBefore)
                deleteAfter = Math.max(spanEnd, deleteAfter)
            }
            // Clamping keeps the range inside the text before delete is called.
            deleteBefore = Math.max(deleteBefore, 0)
            deleteAfter = Math.min(deleteAfter, content.length)

            // Use a batch edit to perform the delete.
            inputConnection.beginBatchEdit()
            // content is edited directly. The batch edit around the change groups it for the input
            // connection, so the editor sees one update.
            content.delete(deleteBefore, deleteAfter)
            inputConnection.endBatchEdit()
            return true
        }

        /**
         * Hooks the androidx lifecycle ReportFragment into an activity so its lifecycle events are
         * dispatched. On API 29 and above it also registers ReportFragment.LifecycleCallbacks, and
         * the fragment is added in both cases. Each call registers another callbacks object, while
         * the fragment is added only when none with the tag exists yet.
         */
        @JvmStatic
        fun attachLifecycleObserver(activity: Activity) {
            if (Build.VERSION.SDK_INT >= 29) {
                // The suppression lets this compile, because the compiler treats
                // LifecycleCallbacks as not visible from this package.
                activity.registerActivityLifecycleCallbacks(@Suppress("INVISIBLE_REFERENCE") ReportFragment.LifecycleCallbacks())
            }
            // Uses the Activity's platform android.app FragmentManager, not the androidx one, so
            // this works for any Activity subclass.
            val manager = activity.getFragmentManager()
            // The tag check means repeated calls add the fragment only once.
            if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                manager.beginTransaction()
                    .add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit()
                // Runs the commit at once rather than later on the main loop. The fragment is
                // therefore attached before this method returns, and a second call finds it by its
                // tag.
                manager.executePendingTransactions()
            }
        }
    }

    // Buffers the whole body so it can be read after the source is closed.
    override fun convert(o: ResponseBody): ResponseBody {
        val body = o
        // The finally block closes the original body whether reading succeeds or throws. The
        // returned body reads from the in-memory buffer instead of the network source.
        try {
            val buffer = Buffer()
            // Reads the entire body into memory, so a large response is held whole.
            body.source().readAll(buffer)

            val contentType = body.contentType()
            // The length is carried over as reported, which is -1 when the original length is
            // unknown.
            val contentLength = body.contentLength()
            return buffer.asResponseBody(contentType, contentLength)
        } finally {
            body.close()
        }
    }

    // 0 = RTL, 1 = LTR, 2 = still unknown after the scanned characters.
    fun firstStrongDirection(charSequence: CharSequence, textLength: Int): Int {
        // Example: "12ab" with textLength 4 maps both digits to 2, so scanning continues; 'a' has
        // left-to-right directionality 0, and the result is 1. A textLength of 0 returns 2 without
        // reading any character.
        var result = 2
        var i = 0
        // Scanning stops at the first character that decides a direction. textLength must not
        // exceed charSequence.length, or the indexing throws.
        while (i < textLength && result == 2) {
            // i is incremented before use, so charSequence[i - 1] reads the current character.
            i++
            result = when (Character.getDirectionality(charSequence[i - 1]).toInt()) {
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
        }
        return result
    }

    /**
     * Builds a JavaScript call to omidBridge.funcName, guarded by a check that window.omidBridge
     * is defined, and runs it through evaluateScript. Example: funcName "init" with arguments "x",
     * 5, null and "{\"a\":1}" gives
     * if(window.omidBridge!==undefined){omidBridge.init("x",5,null,{"a":1})}. A null webView leads
     * to no script being built or run.
     */
    fun callOmidBridge(webView: WebView?, funcName: String, vararg args: Any?) {
        if (webView != null) {
            val sb = StringBuilder(128)
            sb.append("if(window.omidBridge!==undefined){omidBridge.")
            sb.append(funcName)
            sb.append("(")
            // Each argument is written followed by a comma, and the last comma is cut off below.
            // With no arguments the call is written as ().
            if (args.isNotEmpty()) {
                for (arg in args) {
                    if (arg == null) {
                        sb.append("null")
                    }
                    else if (arg !is String) {
                        // A non-string value is appended in its toString form, so numbers and
                        // booleans appear as JavaScript literals.
                        sb.append(arg)
                    }
                    else {
                        val s = arg.toString()
                        // A string starting with { is inserted as it stands, as a JSON object. Any
                        // other string is wrapped in double quotes with its content unchanged.
                        if (!s.startsWith("{")) {
                            sb.append('"')
                            sb.append(s)
                            sb.append('"')
                        } else sb.append(s)
                    }
                    sb.append(",")
                }
                // Removes the trailing comma left by the loop.
                sb.setLength(sb.length - 1)
            }
            sb.append(")}")
            val jsCommand = sb.toString()
            val handler = webView.handler
            // When the WebView has a handler whose looper differs from the current thread's, the
            // script is posted to that handler's thread. With no handler, or when already on that
            // looper, it runs at once on the current thread.
            if (handler != null && Looper.myLooper() != handler.looper) {
                handler.post { evaluateScript(webView, jsCommand) }
            } else {
                evaluateScript(webView, jsCommand)
            }
        } else {
            val errorMessage = "The WebView is null for " + funcName
        }
    }

    /**
     * The preference must be an EditTextPreference, or the cast throws. Empty text gives the
     * not_set string, and any other text is shown as it stands.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val editPreference: EditTextPreference = preference as EditTextPreference
        val text = editPreference.text
        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the not_set
        // string.
        return if (TextUtils.isEmpty(text)) editPreference.context.getString(R.string.not_set) else text
    }

    /**
     * f and g have empty bodies, so calls to them have no effect.
     */
    fun f() {}

    fun g(code: Int, value: Any?) {}

    // No-op by default
    fun onCleanup() {}

    fun onFocusChanged(hasFocus: Boolean) {
        // no-op stub
    }

    fun onVisibilityChanged(visible: Boolean) {
        // no-op stub
    }

    /**
     * Always returns an empty list; neither argument is read, so null is accepted.
     */
    fun queryActivities(packageManager: PackageManager?, intent: Intent?): List<ResolveInfo> {
        return emptyList()
    }

    /**
     * Always returns false.
     */
    fun isSupported(): Boolean = false

    // ── Default / stub implementations ───────────────────────────────────────
    fun identityTransformation(method: TransformationMethod?): TransformationMethod? = method

    /**
     * Like identityTransformation above, this returns its argument unchanged: the same array
     * object, or null for null.
     */
    fun applyInputFilters(filters: Array<InputFilter>?): Array<InputFilter>? = filters
    fun getProviderInfo(info: ResolveInfo?): ProviderInfo {
        // Always throws, whatever the argument.
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }
    /**
     * GET_SIGNATURES asks the package manager to fill in the signatures field. An unknown package
     * name throws NameNotFoundException, which is declared here so that Java callers must handle
     * it.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        // The returned value is the PackageInfo's own nullable signatures array, so callers must
        // allow for null.
        return info.signatures
    }
}
