// Stand-in for the maker's ad library (com.ameno.ads): the state of one ad unit or pool.
package com.ameno.ads.base

enum class AdStatus {
    None,
    Loading,
    Ready,
    Shown,
    Expire
}
