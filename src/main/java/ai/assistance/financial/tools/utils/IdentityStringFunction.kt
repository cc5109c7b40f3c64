/*
 * Returns its String argument unchanged, as a reusable (String) -> String function.
 */
package ai.assistance.financial.tools.utils

internal object IdentityStringFunction : Function1<String, String> {
    override fun invoke(it: String) = it
}
