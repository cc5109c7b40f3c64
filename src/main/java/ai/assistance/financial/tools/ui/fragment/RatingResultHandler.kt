/*
 * Routes a rating result: low ratings open FeedbackActivity, and the rest call openStorePage on
 * the fragment's context.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.ui.activity.FeedbackActivity
import android.content.Intent
import androidx.fragment.app.Fragment
import utils.openStorePage

/** 评分低于 4 时打开反馈页，否则调用 openStorePage */
internal class RatingResultHandler(private val fragment: Fragment) : (Number) -> Unit {
    override fun invoke(rating: Number) {
        // toInt truncates, so 3.9 becomes 3 and opens feedback, while 4.0 goes to the store page.
        if (rating.toInt() < 4) {
            fragment.startActivity(
                Intent(fragment.requireContext(), FeedbackActivity::class.java)
            )
        } else {
            fragment.requireContext().openStorePage()
        }
    }
}
