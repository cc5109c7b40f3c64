/*
 * One observable rate list shared by the whole process; each post reaches every observer.
 */
package events

import ai.assistance.financial.tools.model.ConvertData
import androidx.lifecycle.MutableLiveData

/** The live rates, as the rates endpoint last gave them; screens observe them. */
object AppEvents {
    @JvmField
    val liveData = MutableLiveData<ArrayList<ConvertData>>()
}
