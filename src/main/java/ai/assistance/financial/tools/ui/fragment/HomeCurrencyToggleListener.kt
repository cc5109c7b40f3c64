/*
 * Click handler for the home currency entry that branches on a stored first-click flag. The first
 * time, it clears the flag, preloads the currency ad when the native-currency preference is on,
 * and launches SelectCurrentActivity through HomeActivity's tabResultLauncher with indexTab 2.
 * Later clicks show an interstitial from the others pool and pass HomeCurrencyFallbackAction,
 * which switches to tab 1.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.ui.activity.HomeActivity
import ai.assistance.financial.tools.ui.activity.SelectCurrentActivity
import android.content.Intent
import android.view.View
import app.ads.AdUnitPools
import androidx.core.content.edit
import app.prefs.AppPreferences

/** 首次点击时清除标记并打开选择货币页（indexTab = 2）；之后先显示插页广告，再调用 selectTab(1) */
internal class HomeCurrencyToggleListener(private val fragment: MainFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // isFirstClickCrypto is a key and default pair, and the flag is read from preferences with
        // that default.
        if (AppPreferences.isFirstClickCrypto.let {
                    val (key, def) = it
                    AppPreferences.preferences.getBoolean(key, def)
                }
        ) {
            // The flag is cleared before launching, so only the first click takes this branch.
            AppPreferences.preferences.edit {
                putBoolean(AppPreferences.isFirstClickCrypto.first, false)
            }
            if (AppPreferences.getNativeCurrency()) {
                // Loading is started but not awaited, so the launch below does not wait for the
                // ad.
                AdUnitPools.currencyPool.load(
                        fragment.requireActivity(),
                        120000L,
                        2,
                )
            }
            (fragment.requireActivity() as HomeActivity).tabResultLauncher.launch(
                    Intent(fragment.requireActivity(), SelectCurrentActivity::class.java)
                            .putExtra("indexTab", 2)
            )
        } else {
            (fragment.requireActivity() as HomeActivity).showInterstitialAd(
                    "Home_Currency",
                    AppPreferences.getIntersAll() && AppPreferences.getInterNext(),
                    AdUnitPools.interOthersPool,
                    HomeCurrencyFallbackAction(fragment)
            )
        }
    }
}
