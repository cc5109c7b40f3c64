/*
 * Opens SelectCurrentActivity from the fragment's host activity. requireActivity throws if the
 * fragment is not attached.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.ui.activity.SelectCurrentActivity
import android.content.Intent

internal class ConvertFragmentSelectCurrencyAction(
    private val fragment: ConvertFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.startActivity(
            Intent(fragment.requireActivity(), SelectCurrentActivity::class.java)
        )
    }
}
