/*
 * Runs once when the app process starts and sets up process-wide state in a fixed order: it forces
 * light mode, gives two private SharedPreferences files to static holders, and wires Firebase
 * Analytics and Crashlytics into AdAnalytics. It then starts a Remote Config fetch and initializes
 * Adjust. Next it configures AdClickTracker and registers it for both process and activity
 * lifecycle events. Because Application.onCreate runs before any activity is created, activities
 * can rely on these static holders being set.
 */
package ai.assistance.financial.tools

import ai.assistance.financial.tools.ui.activity.SplashActivity

import android.app.Application
import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.firebase.FirebaseApp

import ads.AdClickTracker
import ads.AdPlacement
import ads.AdUnitIds
import ads.AppOpenAdLoader

import com.google.firebase.analytics.FirebaseAnalytics

import androidx.appcompat.app.AppCompatDelegate

import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.prefs.AppPreferences

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import settings.SharedSettings

import tracking.AdAnalytics

import java.lang.ref.WeakReference

class CurrencyApplication : Application() {

    companion object {
        /**
         * Null until the end of onCreate, and the weak reference can be cleared, so every reader
         * must handle null in both cases.
         */
        @JvmField
        var appReference: WeakReference<CurrencyApplication>? = null
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // AppPreferences and SharedSettings each get their own preference file, so their keys
        // cannot collide.
        AppPreferences.preferences = getSharedPreferences("CurrencyExchange", Context.MODE_PRIVATE)
        SharedSettings.preferences = getSharedPreferences("AmenoApp", Context.MODE_PRIVATE)
        AdAnalytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // If the Crashlytics component is not registered, startup fails here with a
        // NullPointerException instead of leaving crashlytics unset.
        AdAnalytics.crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        // Any exception from Remote Config setup is only printed, so Adjust and ad tracking below
        // still get initialized.
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()

            val configSettings = FirebaseRemoteConfigSettings.Builder()
            .apply {
                // 21600 seconds is 6 hours; fetches within that window are served from the cached
                // config.
                minimumFetchIntervalInSeconds = 21600L
            }
            val settings = configSettings.build()
            remoteConfig.setConfigSettingsAsync(settings)

            // The listener is empty, so the fetch result is ignored and activated values only
            // reach later reads.
            remoteConfig.fetchAndActivate().addOnCompleteListener { }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production")
        config.enableCostDataInAttribution()
        config.enableSendingInBackground()
        Adjust.initSdk(config)

        // The helper resolves ad unit IDs on each call using this application as context, so the
        // IDs come from AdUnitIds at that time. Only SplashActivity is excluded, and one app-open
        // loader is supplied.
        AdClickTracker.initialize(
            adHelper = object : AdClickTracker.AdIdHelper {
                override fun getAppOpenAdId(index:Int) = AdUnitIds.getAppOpenAdUnitID(
                    context = this@CurrencyApplication,
                    index = index
                )

                override fun getInterstitialAdId(placement: AdPlacement) = AdUnitIds.getInterstitialAdUnitID(
                    context = this@CurrencyApplication,
                    adPlacement = placement
                )
            },
            screensToExclude = arrayOf(
                SplashActivity::class.java
            ),
            appOpenAdLoaders = arrayOf(AppOpenAdLoader())
        )
        // AdClickTracker is registered both as a process lifecycle observer and as activity
        // callbacks, so it receives app foreground and background changes as well as per-activity
        // events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AdClickTracker)
        registerActivityLifecycleCallbacks(AdClickTracker)
        appReference = WeakReference(this)
    }

}
