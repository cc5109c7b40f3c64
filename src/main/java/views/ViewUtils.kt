package views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.viewbinding.ViewBindings
import java.io.Closeable
import java.io.IOException

/**
 * Small static helpers for screens: a view lookup with swapped arguments, an asset image decoder
 * that turns read failures into null, and a stream close that does not throw.
 */
object ViewUtils {
    /** The view with [id] under [root], or null; the argument order of the screens that call it. */
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    /** Decodes an image from the app's assets, or gives null when the file cannot be read. */
    @JvmStatic
    fun loadBitmap(context: Context, assetPath: String): Bitmap? =
        try {
            // use closes the asset stream even if decoding throws; decodeStream also gives null
            // for data it cannot decode.
            context.assets.open(assetPath).use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }

    /** Closes a stream that an image was decoded from; a null stream or a failed close is let be. */
    @JvmStatic
    fun closeQuietly(stream: Closeable?) {
        try {
            stream?.close()
        } catch (e: IOException) {
        }
    }
}
