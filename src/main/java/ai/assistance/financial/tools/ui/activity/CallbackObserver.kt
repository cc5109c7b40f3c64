/*
 * Wraps a Kotlin function as a LiveData Observer, passing each changed value to it and exposing it
 * as the function delegate.
 */
package ai.assistance.financial.tools.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver<T>(
    private val kind: Int,
    private val callback: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        callback(t)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Equality and hash follow only the wrapped callback, so two wrappers of one function count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && callback == (other as CallbackObserver<*>).callback

    override fun hashCode(): Int = callback.hashCode()
}
