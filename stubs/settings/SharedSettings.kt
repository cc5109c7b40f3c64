// Stand-in for the maker's ad library (com.ameno.ads): the preferences file the library keeps its
// own settings in, handed over by the app at start-up.
package settings

import android.content.SharedPreferences

object SharedSettings {
    lateinit var preferences: SharedPreferences
}
