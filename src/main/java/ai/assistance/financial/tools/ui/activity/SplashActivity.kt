/*
 * Runs the launch screen. It fires a rates request, fetches chart histories at most once per
 * calendar day, and asks the consent platform for an update. It then moves on to LanguageActivity
 * through applyConsentAndNavigate, which may be reached from several paths, including a 15-second
 * fallback job. Two atomic flags keep ad initialisation and navigation to one run each per
 * activity instance. Before leaving, it builds DMA consent signals from the stored TCF strings and
 * reports them to Adjust.
 */
package ai.assistance.financial.tools.ui.activity

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.service.ApiClient
import ads.dialog.AdDialogManager
import tracking.AdAnalytics
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import api.CoinApiCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustThirdPartySharing
import com.ameno.ads.BaseAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.mbridge.msdk.out.MBridgeSDKFactory
import consent.ConsentChecker
import app.databinding.ActivitySplashBinding
import app.prefs.AppPreferences
import androidx.preference.PreferenceManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    
    lateinit var consentInformation: ConsentInformation
    /**
     * Set by the first loadAds call, so the SDK consent status and ad initialisation happen once.
     */
    private val adRequested = AtomicBoolean(false)
    /**
     * Set by the first applyConsentAndNavigate call, so the counters, the Adjust report and the
     * LanguageActivity start happen once.
     */
    private val navigated = AtomicBoolean(false)
    @JvmField
    var loadJob: Job? = null

    override fun createBinding(): ActivitySplashBinding {
        // Inflated without a parent; the cast below throws if the layout's root is not a
        // RelativeLayout.
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
            ?: throw NullPointerException("rootView")
        return ActivitySplashBinding(view as RelativeLayout)
    }

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdAnalytics.logScreen("SplashScreen", "SplashActivity")

        val params = ConsentRequestParameters.Builder().build()

        val apiToken = "YOUR_API_TOKEN"
        // enqueue runs the request asynchronously, and onCreate does not wait for its result.
        ApiClient.createService().getRates(apiToken).enqueue(CoinApiCallback(null, null))
        
        // Dates compare as dd/MM/yyyy strings in the default time zone, so the check is per
        // calendar day, not per 24 hours.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val currentDate = sdf.format(Date())
        val prefs = AppPreferences.preferences
        val dateKey = AppPreferences.dateLoadChart
        // The preference entry is a key/default pair; a missing or null value falls back to the
        // default, which triggers a fetch whenever it differs from today's string.
        val lastDate = prefs.getString(dateKey.first, dateKey.second) ?: dateKey.second
        
        // Chart histories are reloaded only when the stored date differs from today
        if (lastDate != currentDate) {
            ApiClient.createService().getDailyData(apiToken).enqueue(ExchangeRateCallback(this, currentDate))
        }

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The same listener class is passed as both the success and the failure callback.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            ConsentUpdateListener(this),
            ConsentUpdateListener(this)
        )

        // Fallback: continue without a consent answer after 15 seconds
        loadJob = lifecycleScope.launch(Dispatchers.Default) {
            delay(15_000L)
            Log.e("@@@XXX", "Timeout requestConsent")
            // The job runs on Dispatchers.Default, and lifecycleScope cancels it if the activity
            // is destroyed first.
            applyConsentAndNavigate()
        }

        // When consent cached from an earlier session already allows ads, the timeout is dropped
        // and ads load without waiting for the update callback.
        if (consentInformation.canRequestAds()) {
            loadJob?.cancel()
            loadAds()
        }

        if (AppPreferences.preferences.getBoolean(
                AppPreferences.isFirstOpenApp.first, 
                AppPreferences.isFirstOpenApp.second
            )
        ) {
            // On a first open, both the source and the favourite currency are cleared.
            AppPreferences.setSourceCurrency("")
            AppPreferences.setFavoriteCurrency("")
        }
    }

    override fun onDestroy() {
        loadJob?.cancel()
        // Releases the ad objects held by the shared AdDialogManager; SDK errors are printed and
        // ignored, so super.onDestroy still runs.
        try {
            AdDialogManager.dialog?.dismiss()
            AdDialogManager.dialog = null
            AdDialogManager.banner?.destroy()
            AdDialogManager.banner = null
            AdDialogManager.rewardedAd?.cancel()
            AdDialogManager.interstitialAd?.cancel()
            AdDialogManager.rewardedAd = null
            AdDialogManager.interstitialAd = null
        } catch (e: Exception) { e.printStackTrace() }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    fun applyConsentAndNavigate() {
        // Consent, the timeout and the ad flow may each get here; only the first one continues.
        if (navigated.getAndSet(true)) return
        // Both counters grow by one on every open.
        AppPreferences.setOpenHomeCounter(AppPreferences.getOpenHomeCounter() + 1)
        AppPreferences.setCountRate(AppPreferences.getCountRate() + 1)
        ConsentChecker.getInstance(this)

        // Every option is grouped under google_dma, and each value is the string 1 or 0.
        val options = AdjustThirdPartySharing(null)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing gdprApplies value counts as not applying, and in that case both the
        // personalization and user-data flags are sent as 1.
        val gdprApplies = prefs.getInt("IABTCF_gdprApplies", 0) == 1

        options.addGranularOption(
            "google_dma",
            "eea",
            if (gdprApplies) "1" else "0"
        )

        // Granted only when purposes 1, 3 and 4 have consent with the vendor bit at 755 set, and
        // purposes 2, 7, 9 and 10 are covered by consent or legitimate interest. Missing strings
        // read as empty.
        val adPersonalizationConsentStatus = if (gdprApplies) {
            val consentPrefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val purposeConsents = consentPrefs.getString("IABTCF_PurposeConsents", "") ?: ""
            val vendorConsents = consentPrefs.getString("IABTCF_VendorConsents", "") ?: ""
            val vendorLegitimateInterests =
                consentPrefs.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
            val purposeLegitimateInterests =
                consentPrefs.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
            val hasVendorConsent = ConsentChecker.hasBitAt(vendorConsents, 755)
            val hasVendorLegitimateInterest = ConsentChecker.hasBitAt(vendorLegitimateInterests, 755)
            val isPersonalizationConsent =
                ConsentChecker.hasConsentFor(purposeConsents, listOf(1, 3, 4), hasVendorConsent) &&
                    ConsentChecker.hasConsentOrLegitimateInterestFor(
                        purposeConsents,
                        purposeLegitimateInterests,
                        hasVendorConsent,
                        listOf(2, 7, 9, 10),
                        hasVendorLegitimateInterest
                    )
            if (isPersonalizationConsent) "1" else "0"
        } else "1"
        options.addGranularOption(
            "google_dma",
            "ad_personalization",
            adPersonalizationConsentStatus
        )

        // This uses the same inputs as above with a narrower check: purpose 1 needs consent, and
        // purpose 7 needs consent or legitimate interest.
        val adUserDataConsentStatus = if (gdprApplies) {
            val consentPrefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val purposeConsents = consentPrefs.getString("IABTCF_PurposeConsents", "") ?: ""
            val vendorConsents = consentPrefs.getString("IABTCF_VendorConsents", "") ?: ""
            val vendorLegitimateInterests =
                consentPrefs.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
            val purposeLegitimateInterests =
                consentPrefs.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
            val hasVendorConsent = ConsentChecker.hasBitAt(vendorConsents, 755)
            val hasVendorLegitimateInterest = ConsentChecker.hasBitAt(vendorLegitimateInterests, 755)
            val adUserData =
                ConsentChecker.hasConsentFor(purposeConsents, listOf(1), hasVendorConsent) &&
                    ConsentChecker.hasConsentOrLegitimateInterestFor(
                        purposeConsents,
                        purposeLegitimateInterests,
                        hasVendorConsent,
                        listOf(7),
                        hasVendorLegitimateInterest
                    )
            if (adUserData) "1" else "0"
        } else "1"
        options.addGranularOption(
            "google_dma",
            "ad_user_data",
            adUserDataConsentStatus
        )

        // Sent before navigation, so the report goes out once per activity, guarded by the
        // navigated flag.
        Adjust.trackThirdPartySharing(options)

        val intent =
            Intent(
                this,
                LanguageActivity::class.java
            )
        // Clearing the task drops the splash from the back stack, and finish() ends this instance
        // as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    fun loadAds() {
        if (adRequested.getAndSet(true)) return
        MBridgeSDKFactory.getMBridgeSDK()
            .setConsentStatus(this@SplashActivity, 1)
        val adInit = AdInitListener(this)
        // This scope is not tied to the activity lifecycle, so onDestroy does not cancel a running
        // initialisation.
        CoroutineScope(Dispatchers.IO).launch {
            BaseAds.initialize(this@SplashActivity, adInit)
        }
    }
}
