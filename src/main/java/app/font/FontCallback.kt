/*
 * Font-load callback whose behaviour depends on type. With type 0 it wraps a Chip and re-applies
 * the chip's text and layout once a typeface arrives. With any other value it wraps a
 * TextSizeHelper, marks its size dirty and notifies the listener held in listenerRef.
 */
package app.font

import android.graphics.Typeface

import com.google.android.material.chip.Chip

import kotlin.jvm.internal.j_2

import textsize.TextSizeHelper
import textsize.TextSizeListener

class FontCallback(@JvmField val text: Any, @JvmField val type: Int) : j_2(0) {
    override fun r(reason: Int) {
        when (type) {
            // A Chip ignores calls to r.
            0 -> return
            else -> {
                val helper = text as TextSizeHelper
                helper.sizeDirty = true
                val listener = helper.listenerRef.get() as TextSizeListener?
                listener?.onTextSizeChange()
            }
        }
    }


    override fun t(typeface: Typeface, resolvedSynchronously: Boolean) {
        when (type) {
            0 -> {
                val chip = text as Chip
                val chipContent: ChipContent = chip.g
                // The text is swapped for chipContent.text only when showsText is true; otherwise
                // the current text is set again, which still re-measures with the new typeface.
                chip.text = if (chipContent.showsText) chipContent.text else chip.text
                chip.requestLayout()
                chip.invalidate()
            }
            else -> {
                // A typeface resolved synchronously causes no update, so only late arrivals mark
                // the helper dirty.
                if (resolvedSynchronously.not()) {
                    val helper = text as TextSizeHelper
                    helper.sizeDirty = true
                    val listener = helper.listenerRef.get() as TextSizeListener?
                    listener?.onTextSizeChange()
                }
            }
        }

    }

}
