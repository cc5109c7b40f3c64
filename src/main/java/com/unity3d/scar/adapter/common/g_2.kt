/*
 * Abstract base that keeps its constructor argument, two nullable settable fields and a concurrent
 * map b, which rejects null keys and values.
 */
package com.unity3d.scar.adapter.common

import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.internal.j_2

import events.EventSink

abstract class g_2(val d: b_2) : d_2 {

    var a: j_2? = null
    var c: EventSink? = null
    val b: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()
}
