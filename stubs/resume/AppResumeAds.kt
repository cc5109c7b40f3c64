// Stand-in for the maker's ad library (com.ameno.ads): the pool of ads shown when the app
// resumes. No pool is set up in this app, so it stays null.
package resume

import ads.core.AdLoader

object AppResumeAds {
    @JvmStatic
    var pool: AdLoader? = null
}
