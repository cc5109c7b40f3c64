/*
 * Produces ad signals through the Google ads query-info API. o turns the Unity ad format into an
 * AdFormat, wraps the caller's request and result holder in callbacks, and hands them to
 * QueryInfo.generate. p does not generate anything. It stores an unsupported-operation message on
 * the result and counts the request down, running its completion runnable once the count is
 * exhausted.
 */
package ads.query

import android.content.Context

import androidx.lifecycle.d0_2
import androidx.recyclerview.widget.n0_2

import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.query.QueryInfo
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat

import callbacks.SignalCallback

import kotlin.jvm.internal.j_2

import signals.SignalResult

/** Signal loader that generates signals through [QueryInfo]. */
class QueryInfoSignalLoader(val lifecycleOwner: d0_2) :
    j_2(0) {

    override fun o(
        context: Context,
        adUnitSize: String,
        adFormat: UnityAdFormat,
        request: n0_2?,
        signalCallback: SignalResult?,
    ) {
        val adRequest = AdRequest.Builder().build()
        // AdQueryCallback gets the adUnitSize and a SignalCallback built from the request,
        // lifecycle owner and result holder, and QueryInfo.generate reports back through it.
        val queryCallback =
            AdQueryCallback(
                adUnitSize,
                SignalCallback(
                    request,
                    lifecycleOwner,
                    signalCallback,
                    0
                ),
                0,
            )

        // Mapping goes by enum ordinal, so it depends on UnityAdFormat's declaration order: 0 is
        // interstitial, 1 is rewarded, and every other ordinal falls back to banner.
        val format =
            when (adFormat.ordinal) {
                0 -> {
                    AdFormat.INTERSTITIAL
                }
                1 -> {
                    AdFormat.REWARDED
                }
                else -> {
                    AdFormat.BANNER
                }
            }

        QueryInfo.generate(context, format, adRequest, queryCallback)
    }

    override fun p(
        context: Context?,
        unityAdFormat: UnityAdFormat?,
        request: n0_2?,
        signalCallback: SignalResult?,
    ) {
        val errorMessage =
            String.format(
                "Operation Not supported: %s.",
                "GMA v2000 - SCAR signal retrieval without a placementId not relevant"
            )
        // Both signalCallback and request must be non-null, because the !! operators throw
        // otherwise.
        signalCallback!!.errorMessage = errorMessage
        // Locking on the request keeps concurrent decrements of b consistent. c runs whenever the
        // decrement leaves b at zero or below, so b=1 becomes 0 and triggers it.
        synchronized(request!!) {
            request.b--
            if (request.b <= 0) {
                val call = request.c
                if (call != null) {
                    (call as Runnable).run()
                }
            }
        }
    }
}
