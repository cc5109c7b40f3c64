package ai.assistance.financial.tools

import ai.assistance.financial.tools.ui.activity.SplashActivity

import android.app.Application
import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.tasks.Tasks

import ads.AdClickTracker
import ads.AdPlacement
import ads.AdUnitIds
import ads.AppOpenAdLoader

import analytics.AnalyticsProvider

import appcompat.NightModeDelegate

import appcore.AppComponents

import configsettings.RemoteConfigSettings

import crashlytics.CrashReporter

import app.prefs.AppPreferences

import remoteconfig.RemoteConfigClient
import remoteconfig.RemoteConfigSettingsBuilder

import settings.SharedSettings

import tasks.ConfigTask

import tracking.AdAnalytics

import java.lang.ref.WeakReference

class CurrencyApplication : Application() {

    companion object {
        @JvmField
        var appReference: WeakReference<CurrencyApplication>? = null
    }

    override fun onCreate() {
        super.onCreate()
        NightModeDelegate.setDefaultNightMode(1)
        AppPreferences.preferences = getSharedPreferences("CurrencyExchange", Context.MODE_PRIVATE)
        SharedSettings.preferences = getSharedPreferences("AmenoApp", Context.MODE_PRIVATE)
        AdAnalytics.instance = AnalyticsProvider.getAnalytics()
        // Startup fails here if the crash reporter component is absent.
        AdAnalytics.crashlytics = AppComponents.getInstance().get(CrashReporter::class.java) as CrashReporter?
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        // Any remote config failure is printed and swallowed, so startup goes on.
        try {
            val remoteConfig = RemoteConfigClient.getInstance()

            val configSettings = RemoteConfigSettingsBuilder()
            .apply {
                // 21600 seconds is six hours between fetches.
                minimumFetchIntervalInSeconds = 21600L
            }
            val settings = RemoteConfigSettings(configSettings)
            remoteConfig.ensureReady()
            Tasks.call(remoteConfig.executor, ConfigTask(4, remoteConfig, settings))

            // The fetch outcome is ignored here.
            remoteConfig.fetchConfig().addOnCompleteListener { }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production")
        config.enableCostDataInAttribution()
        config.enableSendingInBackground()
        Adjust.initSdk(config)

        // Ad unit IDs are looked up per call by index or placement. SplashActivity is listed in
        // screensToExclude.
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
        // The tracker is both a process lifecycle observer and an activity callback, and is
        // registered only after initialize has run.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AdClickTracker)
        registerActivityLifecycleCallbacks(AdClickTracker)
        // This is set last, so reads made before onCreate finishes see null.
        appReference = WeakReference(this)
    }

}
