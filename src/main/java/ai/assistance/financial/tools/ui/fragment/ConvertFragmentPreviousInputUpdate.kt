/*
 * Stores the result as previousInput, with null turned into an empty string.
 */
package ai.assistance.financial.tools.ui.fragment

internal class ConvertFragmentPreviousInputUpdate(
    private val fragment: ConvertFragment,
) : (String?) -> Unit {

    override fun invoke(result: String?) {
        fragment.previousInput = result ?: ""
    }
}
