/*
 * Handles a tap on one settings row and turns it into a dialog or an activity launch through the
 * owning fragment. The row index is fixed when the listener is built. Because the class is itself
 * a function from View, it can be set directly as a click handler. The tapped view is never read.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.ui.activity.FeedbackActivity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.dialogs.RateDialog
import utils.storePageUrl

/** The settings rows: 0 rate, 1 feedback, 2 share, 3 privacy policy. */
internal class SettingRowClickListener(
    private val fragment: SettingFragment,
    private val row: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        val context = fragment.requireContext()
        // Any row index other than 0, 1 or 2, including negative ones, falls to the else branch
        // and opens the policy URL in whatever app handles VIEW for it.
        when (row) {
            // The same prompt as on the home tab: low ratings go to feedback, the rest to the store.
            0 -> RateDialog(RatingResultHandler(fragment))
                .show(fragment.requireActivity().supportFragmentManager, "RateDialog")

            1 -> fragment.startActivity(Intent(context, FeedbackActivity::class.java))

            2 -> {
                // A plain-text SEND intent carries the app name as subject and the share text plus
                // the store link, separated by a newline.
                val share = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                    .putExtra(
                        Intent.EXTRA_TEXT,
                        context.getString(R.string.share_app_text) + "\n" + context.storePageUrl()
                    )
                // Wrapping the intent in a chooser makes the system show the app picker with the
                // settings title each time.
                fragment.startActivity(Intent.createChooser(share, context.getString(R.string.setting_share)))
            }

            else -> fragment.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.policy_url)))
            )
        }
    }
}
