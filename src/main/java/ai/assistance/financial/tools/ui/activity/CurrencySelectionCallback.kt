/*
 * Handles the result of a currency picker for WelcomeActivity, for either the source or the target
 * side. On an OK result, it reads the chosen CurrencyItem from the returned intent and stores it
 * on the activity and in AppPreferences. It then shows the currency's flag, code and name in that
 * side's views. Once both currencies are set, the next button shows the add string. The target
 * side also clears the saved favourite and passes the currency to AppUtils.toggleRecentCurrency.
 */
package ai.assistance.financial.tools.ui.activity

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.model.CurrencyItem
import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.databinding.ActivityWelcomeBinding
import app.utils.AppUtils
import app.prefs.AppPreferences
import java.io.IOException
import java.io.InputStream

class CurrencySelectionCallback(
    private val activity: WelcomeActivity,
    private val type: Int // 0 for source, 1 for target
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any type other than 0 takes the target branch, and a result other than RESULT_OK changes
        // nothing.
        if (type == 0) {
            if (result.resultCode == Activity.RESULT_OK) {
                // From Android 13 the extra is read through ApiCompat. Older versions use the
                // untyped serializable getter with the same key, where a missing or mismatched
                // extra gives null and the update below is skipped.
                val currency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ApiCompat.getSourceCurrencyExtra(result.data!!) as CurrencyItem
                } else {
                    result.data?.getSerializableExtra("source_currency") as? CurrencyItem
                }
                
                if (currency != null) {
                    activity.sourceCurrency = currency
                    AppPreferences.setSourceCurrency(currency.code)
                    
                    // Check if both currencies are selected to update button text
                    if (activity.sourceCurrency != null && activity.targetCurrency != null) {
                        // Picking only the first side leaves the button text as it was.
                        val addCurText = activity.getString(R.string.add)
                        (activity.binding as ActivityWelcomeBinding).btnNext.text = addCurText
                    }
                    
                    (activity.binding as ActivityWelcomeBinding?)?.hintSource?.visibility = View.GONE
                    (activity.binding as ActivityWelcomeBinding?)?.inputSelectSource?.visibility = View.VISIBLE
                    // The flag is read from assets by currency code, so code EUR gives
                    // flags/EUR.png.
                    val logo = "flags/" + currency.code + ".png"
                    var imageSrc: InputStream? = null
                    // A missing asset is only logged, and imageSrc stays null.
                    try {
                        imageSrc = activity.assets.open(logo)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    // use closes the stream after decoding. A null stream gives a null bitmap,
                    // which clears the flag image.
                    val thumbnail = imageSrc?.use { BitmapFactory.decodeStream(it) }
                    (activity.binding as ActivityWelcomeBinding?)?.imgFlag?.setImageBitmap(thumbnail)
                    (activity.binding as ActivityWelcomeBinding?)?.code?.text = currency.code
                    (activity.binding as ActivityWelcomeBinding?)?.nameFlag?.text = currency.name
                }
            }
        } else {
            if (result.resultCode == Activity.RESULT_OK) {
                val currency = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ApiCompat.getTargetCurrencyExtra(result.data!!) as CurrencyItem
                } else {
                    result.data?.getSerializableExtra("target_currency") as? CurrencyItem
                }
                
                if (currency != null) {
                    activity.targetCurrency = currency
                    // Choosing a target clears the saved favourite currency before the new target
                    // code is stored.
                    AppPreferences.setFavoriteCurrency("")
                    AppPreferences.setTargetCurrency(activity.targetCurrency!!.code)
                    // Unlike the source, the target is also passed to
                    // AppUtils.toggleRecentCurrency.
                    AppUtils.toggleRecentCurrency(activity.targetCurrency!!)
                    
                    // Check if both currencies are selected to update button text
                    if (activity.sourceCurrency != null && activity.targetCurrency != null) {
                        val addCurText = activity.getString(R.string.add)
                        (activity.binding as ActivityWelcomeBinding).btnNext.text = addCurText
                    }
                    
                    (activity.binding as ActivityWelcomeBinding?)?.hintTarget?.visibility = View.GONE
                    (activity.binding as ActivityWelcomeBinding?)?.inputSelectTarget?.visibility = View.VISIBLE
                    // The same asset path and null fallback as the source branch, but shown in the
                    // target views.
                    val logo = "flags/" + currency.code + ".png"
                    var imageSrc: InputStream? = null
                    try {
                        imageSrc = activity.assets.open(logo)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    val thumbnail = imageSrc?.use { BitmapFactory.decodeStream(it) }
                    (activity.binding as ActivityWelcomeBinding?)?.imgTarget?.setImageBitmap(thumbnail)
                    (activity.binding as ActivityWelcomeBinding?)?.codeTarget?.text = currency.code
                    (activity.binding as ActivityWelcomeBinding?)?.nameTarget?.text = currency.name
                }
            }
        }
    }
}
