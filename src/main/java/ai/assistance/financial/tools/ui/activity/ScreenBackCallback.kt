/*
 * One back-press handler for three screens, chosen by mode: a plain BaseActivity, HomeActivity
 * with its tabs, and ChatActivity with its text field. Every instance is created enabled, so it
 * always intercepts back; for a mode other than 0, 1 or 2 the press is consumed and nothing
 * happens.
 */
package ai.assistance.financial.tools.ui.activity

import ai.assistance.financial.tools.ui.activity.chat.ChatActivity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import app.dialogs.ExitDialog

/**
 * mode decides both the runtime type of target and the back behavior. The cast in each branch
 * fails if the two disagree.
 */
class ScreenBackCallback private constructor(
    private val mode: Int,
    private val target: Any,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {
    constructor(activity: BaseActivity<*>, mode: Int) : this(mode, activity, true)

    override fun handleOnBackPressed() {
        when (mode) {
            0 -> (target as BaseActivity<*>).run {
                // In mode 0, back finishes only when allowFinish is false.
                if (!allowFinish) {
                    finish()
                }
            }

            1 -> (target as HomeActivity).run {
                // On a non-first tab, back returns to tab 0. Only on tab 0 does it open the exit
                // dialog.
                if (selectedTab == 0) {
                    // The dialog gets the activity wrapped in an ActivityHolder, not the activity
                    // itself.
                    val holder = ActivityHolder(this)
                    val dialog = ExitDialog()
                    dialog.hostActivity = holder
                    dialog.show(supportFragmentManager, "ExitDialog")
                } else {
                    // The exit dialog is left for a later press made on tab 0.
                    selectTab(0)
                }
            }

            2 -> (target as ChatActivity).run {
                // When allowFinish is true, back only hides the keyboard and the chat screen stays
                // open.
                if (allowFinish) {
                    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // binding!! throws if the view binding has been cleared.
                    manager.hideSoftInputFromWindow(binding!!.query.windowToken, 0)
                } else {
                    finish()
                }
            }
        }
    }
}
