/*
 * Resolves a Typeface for a font-family resource entry and caches the result. Provider entries
 * first try a named system family. Otherwise they go through FontFetcher, either blocking
 * (synchronously or with a timeout on its executor) or asynchronously, and concurrent requests for
 * the same key share one fetch through pendingReplies. File entries are built by the SDK-specific
 * impl chosen in init. Any non-null result is stored in typefaceCache under the key from
 * createCacheKey.
 */
package app.typeface

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.widget.y_2

import collection.BoundedCache
import dispatch.ReplyTask
import fontcallback.FontCallbackAdapter
import fontimpl.TypefaceFactory
import fontprovider.FontDeliveryTask
import fontprovider.FontFetchCallable
import fontprovider.FontFetchResult
import fontprovider.FontFetcher
import fontprovider.FontReplyConsumer
import fontresource.FontFamilyEntry
import fontresource.FontFilesEntry
import fontresource.ProviderFontEntry

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlin.jvm.internal.j_2

object TypefaceCompat {

   @JvmField
   var impl: TypefaceFactory

   @JvmField
   val typefaceCache: BoundedCache

   init {
      val sdk = Build.VERSION.SDK_INT
      // Checks run from newest to oldest SDK, so each device gets the first match. Below API 26,
      // Api24Impl is used only if its privateMethod lookup succeeded; otherwise the warning is
      // logged and the base impl is used.
      impl = if (sdk >= 29) {
         TypefaceCompatApi29Impl()
      } else if (sdk >= 28) {
         TypefaceCompatApi28Impl()
      } else if (sdk >= 26) {
         TypefaceCompatApi26Impl()
      } else {
         val privateMethod = TypefaceCompatApi24Impl.privateMethod
         if (privateMethod == null) {
            Log.w("TypefaceCompatApi24Impl", "Unable to collect necessary private methods.Fallback to legacy implementation.")
         }

         if (privateMethod != null) {
            TypefaceCompatApi24Impl()
         } else {
            TypefaceCompatBaseImpl()
         }
      }

      typefaceCache = BoundedCache(16)
   }

   @JvmStatic
   fun fetchTypeface(context: Context, info: FontFamilyEntry, resources: Resources, id: Int, path: String?, cookie: Int, style: Int, fontCallback: j_2?, isBlocking: Boolean): Typeface? {
      var typeface: Typeface? = null
      if (info is ProviderFontEntry) {
         val family = info.systemFontFamilyName
         var systemTypeface: Typeface?
         if (family != null && !family.isEmpty()) {
            systemTypeface = Typeface.create(family, 0)
            val defaultTypeface = Typeface.create(Typeface.DEFAULT, 0)
            // Typeface.create falls back to the default typeface for an unknown family, so
            // equality with the default means the family is not installed.
            if (systemTypeface == null || systemTypeface == defaultTypeface) {
               systemTypeface = null
            }
         } else {
            systemTypeface = null
         }
         if (systemTypeface != null) {
            fontCallback?.k(systemTypeface)
            return systemTypeface
         }

         // With isBlocking true, fetchStrategy 0 selects blocking and the timeout comes from the
         // entry. With isBlocking false, the call blocks only when there is no callback, and
         // timeout -1 means waiting without limit. Example: isBlocking false and fontCallback null
         // give blocking true and timeout -1, so fetchSync runs.
         val blocking = if (isBlocking) info.fetchStrategy == 0 else fontCallback == null
         val timeout = if (isBlocking) info.timeout else -1

         val handler = Handler(Looper.getMainLooper())
         val callbackAdapter = FontCallbackAdapter(fontCallback)
         val request = info.request
         val replyCallback = y_2(4, callbackAdapter, handler)
         if (blocking) {
            // The key is the request identifier, a dash, and the style; for style 2 it ends in
            // "-2".
            val cacheKey = (request.identifier as String) + "-" + style
            val cached = FontFetcher.typefaceCache.get(cacheKey) as Typeface?
            if (cached == null) {
               if (timeout == -1) {
                  val result = FontFetcher.fetchSync(cacheKey, context, request, style)
                  replyCallback.h(result)
                  typeface = result.typeface
               } else {
                  val loader = FontFetchCallable(cacheKey, context, request, style, 0)
                  try {
                     val future = FontFetcher.executor.submit(loader)
                     val loaded = try {
                        // A timeout is rethrown as InterruptedException so it reaches the outer
                        // catch and reports -3. An ExecutionException escapes this method as a
                        // RuntimeException.
                        future.get(timeout.toLong(), TimeUnit.MILLISECONDS)
                     } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                     } catch (e: InterruptedException) {
                        throw e
                     } catch (e: TimeoutException) {
                        throw InterruptedException("timeout")
                     }
                     val result = loaded as FontFetchResult
                     replyCallback.h(result)
                     typeface = result.typeface
                  } catch (e: InterruptedException) {
                     // Timed out or interrupted: report failure code -3 on the callback handler
                     val callback = replyCallback.c as FontCallbackAdapter
                     (replyCallback.d as Handler).post(ReplyTask(replyCallback, callback, -3, 5))
                  }
               }
            } else {
               // Even on a cache hit the callback is posted to the handler, so it runs on the main
               // looper after this method returns.
               val callback = replyCallback.c as FontCallbackAdapter
               (replyCallback.d as Handler).post(FontDeliveryTask(replyCallback, callback, cached, 0))
               typeface = cached
            }
         } else {
            val cacheKey = (request.identifier as String) + "-" + style
            val cached = FontFetcher.typefaceCache.get(cacheKey) as Typeface?
            if (cached == null) {
               val reply = FontReplyConsumer(replyCallback, 0)
               // The check-and-insert runs under FontFetcher.lock, so only the first caller for a
               // key starts a fetch and later callers join its list.
               synchronized(FontFetcher.lock) {
                  val pending = FontFetcher.pendingReplies
                  val replies = pending.getOrDefault(cacheKey, null) as ArrayList<Any?>?
                  if (replies != null) {
                     // A fetch for this key is already running; the reply is delivered when it ends
                     replies.add(reply)
                     return null
                  }
                  val list = ArrayList<Any?>()
                  list.add(reply)
                  pending.put(cacheKey, list)
               }
               val loader = FontFetchCallable(cacheKey, context, request, style, 1)
               val executor = FontFetcher.executor
               val cleanup = FontReplyConsumer(cacheKey, 1)
               // Handler() needs a looper on the current thread, so threads without one fall back
               // to the main looper.
               val callbackHandler = if (Looper.myLooper() == null) Handler(Looper.getMainLooper()) else Handler()
               // The fetch runs on the executor while typeface stays null, so this call caches
               // nothing in typefaceCache.
               executor.execute(FontDeliveryTask(callbackHandler, loader, cleanup, 2))
            } else {
               val callback = replyCallback.c as FontCallbackAdapter
               (replyCallback.d as Handler).post(FontDeliveryTask(replyCallback, callback, cached, 0))
               typeface = cached
            }
         }
      } else {
         // File-based entries are built synchronously. The callback receives the typeface through
         // k, or -3 through j when the result is null.
         typeface = impl.createFromFontFiles(context, info as FontFilesEntry, resources, style)
         if (fontCallback != null) {
            if (typeface != null) {
               fontCallback.k(typeface)
            } else {
               fontCallback.j(-3)
            }
         }
      }

      // Only non-null results are cached, so a failed load is retried on the next call.
      if (typeface != null) {
         typefaceCache.put(createCacheKey(resources, id, path, cookie, style), typeface)
      }

      return typeface
   }

   @JvmStatic
   fun createCacheKey(resources: Resources, id: Int, family: String?, cookie: Int, style: Int): String {
      val sb = StringBuilder()
      sb.append(resources.getResourcePackageName(id))
      sb.append("-")
      sb.append(family)
      sb.append("-")
      sb.append(cookie)
      sb.append("-")
      sb.append(id)
      sb.append("-")
      sb.append(style)
      return sb.toString()
   }
}
