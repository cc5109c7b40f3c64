// Stand-in for the maker's ad library (com.ameno.ads): where in the app an interstitial shows.
package ads

class AdPlacement(val name: String)
