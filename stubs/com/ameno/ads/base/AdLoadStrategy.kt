// Stand-in for the maker's ad library (com.ameno.ads): how a pool loads its units.
package com.ameno.ads.base

enum class AdLoadStrategy {
    /** Every unit loads at once. */
    Parallel,
    /** Units load one after another, in array order, until one succeeds. */
    Alternative
}
