// Stand-in for the maker's ad library (com.ameno.ads): the full-screen "loading ad" dialog shown
// before an interstitial.
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

object LoadingDialogs {
    @JvmStatic
    fun show(activity: Activity, text: String): Dialog {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(TextView(activity).apply {
            this.text = text
            setTextColor(Color.WHITE)
            textSize = 20f
            gravity = Gravity.CENTER
        })
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
