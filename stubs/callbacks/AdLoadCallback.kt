// Stand-in for the maker's ad library (com.ameno.ads): the callback run when a refreshed ad pool
// has an ad ready. It only logs which pool it reports for.
package callbacks

import android.util.Log

class AdLoadCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        Log.d("ads_AdLoadCallback", "pool ready, kind $kind")
    }
}
