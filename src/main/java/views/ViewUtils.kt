package views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException

object ViewUtils {
    /** Decodes an image from the app's assets, or gives null when the file cannot be read. */
    @JvmStatic
    fun loadBitmap(context: Context, assetPath: String): Bitmap? =
        try {
            context.assets.open(assetPath).use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }
}
