/*
 * When invoked, starts HomeActivity with FLAG_ACTIVITY_CLEAR_TOP, which clears the activities
 * above an existing HomeActivity, and sets the back-home preference when the rate count is 2.
 */
package ai.assistance.financial.tools.ui.activity.car

import ai.assistance.financial.tools.ui.activity.HomeActivity
import android.app.Activity
import android.content.Intent
import app.prefs.AppPreferences

class OpenHomeAction (private val activity: Activity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
        if (AppPreferences.getCountRate() == 2) {
            AppPreferences.setIsBackHome()
        }
    }
}
