/*
 * Shows a result string in resultText, and does nothing when the binding is null.
 */
package ai.assistance.financial.tools.ui.fragment

internal class ConvertFragmentInputUpdate(
    private val fragment: ConvertFragment,
) : (String?) -> Unit {

    override fun invoke(result: String?) {
        fragment.binding?.resultText?.text = result
    }
}
