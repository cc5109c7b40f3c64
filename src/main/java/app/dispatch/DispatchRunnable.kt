/*
 * Defers one of many callback deliveries into a Runnable: the constructor captures up to three
 * untyped arguments plus an integer id, and run() uses the id to choose a branch. That branch
 * casts the arguments to the types it needs and passes them to a listener, a task source or a
 * static helper. Casts are unchecked, so arguments that do not match the branch's types only fail,
 * with ClassCastException, when run() executes. Ids 0 to 13 have their own branches. Any other id
 * falls through to the final branch, which reports a failure to a Retrofit callback.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.ValueCallback
import androidx.recyclerview.widget.r1_2
import com.applovin.sdk.AppLovinPostbackListener
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.common.util.BiConsumer
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import fontloader.ResultCallback
import callbacks.EmojiCompatCallback
import fontprovider.FontProviderHelper
import intents.IntentHandler
import payloads.ResultData
import payloads.PayloadPattern
import callbacks.ContinueWithListener
import callbacks.TaskExecutors
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.regex.Pattern
import retrofit2.Callback
import retrofit2.Response

/** Runs one of several deferred callbacks, selected by [dispatchId], with up to three captured arguments. */
class DispatchRunnable(val target: Any?, val payload: Any?, val extra: Any?, val dispatchId: Int) : Runnable {
    /**
     * All work happens on whichever thread executes this Runnable, and run() returns nothing.
     * Results leave only through the callbacks, task sources or helpers each branch reaches.
     */
    override fun run() {
        when (dispatchId) {
            0 -> {
                // Case 0 expects a loader holding a Context, a callback to notify and a
                // ThreadPoolExecutor to hand to the font loader.
                val loaderWorker = target as ResultCallback
                val callback = payload as EmojiCompatCallback
                val handler = extra as ThreadPoolExecutor
                try {
                    // If no config can be created, this throws at once. The catch below then
                    // reports the failure and shuts the executor down.
                    val config = FontProviderHelper.createConfig(loaderWorker.context as Context) ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val worker = config.loader as FontRequestWorker
                    // The executor is stored under the worker's lock before load() starts. Code
                    // that reads worker.executor under that same lock therefore sees this executor
                    // during loading.
                    synchronized(worker.lock) {
                        worker.executor = handler
                    }
                    config.loader.load(StringUtils(callback, handler))
                } catch (e: Throwable) {
                    // Any Throwable thrown while creating the config, casting it or starting the
                    // load reaches the callback. The executor is then shut down, so its threads
                    // are not left idle; on success it stays running.
                    callback.onFailed(e)
                    handler.shutdown()
                }
            }
            1 -> {
                val tag = target as androidx.room.w_2
                val context = payload as String
                val listener = extra as List<*>
                throw NullPointerException()
            }
            2 -> {
                val dispatcher = target as com.applovin.impl.sdk.network.b_2
                val listener = extra as AppLovinPostbackListener
                // Case 2 forwards the dispatcher, the request payload and the postback listener,
                // in that order, to a static helper.
                com.applovin.impl.sdk.network.b_2.e(dispatcher, payload as com.applovin.impl.sdk.network.d_2, listener)
            }
            3 -> {
                val objectRef = target as kotlin.jvm.internal.Ref.ObjectRef<*>
                val version = payload as InAppPurchaseUtils.BillingClientVersion
                val context = extra as Context
                InAppPurchaseAutoLogger.b(objectRef, version, context)
            }
            4 -> {
                val cancellationToken = target as CancellationToken
                val task = payload as TaskCompletionSource<Object>
                val callable = extra as Callable<Object>
                // Cases 3 to 6 have the same shape: the three typed arguments go, unchanged and in
                // order, to a static helper of the named class.
                Task.Companion.b(cancellationToken, task, callable)
            }
            5 -> {
                val handler = target as CustomTabLoginMethodHandler
                val originalRequest = payload as LoginClient.Request
                val data = extra as Bundle
                CustomTabLoginMethodHandler.a(handler, originalRequest, data)
            }
            6 -> {
                val handler = target as NativeAppLoginMethodHandler
                val originalRequest = payload as LoginClient.Request
                val data = extra as Bundle
                NativeAppLoginMethodHandler.a(handler, originalRequest, data)
            }
            7 -> {
                val continuation: Callable<com.google.android.gms.tasks.Task<Any>> = target as Callable<com.google.android.gms.tasks.Task<Any>>
                val executor: Executor = payload as Executor
                val taskCompletionSource: com.google.android.gms.tasks.TaskCompletionSource<Any> = extra as com.google.android.gms.tasks.TaskCompletionSource<Any>
                val executorService: ExecutorService = TaskExecutors.executor
                try {
                    // call() builds the task to wait on. Its outcome is then passed to the given
                    // TaskCompletionSource by a ContinueWithListener running on the given
                    // executor.
                    continuation.call().continueWith(executor, ContinueWithListener(1, taskCompletionSource))
                } catch (runtimeExecutionException: java.lang.Exception) {
                    // An Exception thrown by call() itself still completes the source, with that
                    // exception, so waiters are not left pending.
                    taskCompletionSource.setException(runtimeExecutionException)
                }
            }
            8 -> {
                val handler = target as IntentHandler
                val intent = payload as Intent
                val taskCompletionSource = extra as com.google.android.gms.tasks.TaskCompletionSource<Any>
                val handlerId = IntentHandler.handlerId
                try {
                    // The finally block sets a null result whether handleIntent returns or throws.
                    // A thrown exception still leaves run() after the source has completed.
                    handler.handleIntent(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }
            9 -> {
                val bi: BiConsumer<String, ResultData?> = target as BiConsumer<String, ResultData?>
                val key = payload as String
                val value = extra as ResultData
                val pattern: Pattern = PayloadPattern.pattern
                // Case 9 passes the key and value straight to the consumer.
                bi.accept(key, value)
            }
            10 -> {
                val state = target as LoadOperationState
                val error = payload as UnityAds.UnityAdsLoadError
                val message = extra as String
                LoadOperationState.b(state, error, message)
            }
            11 -> {
                val error = payload as UnityAds.UnityAdsInitializationError
                val message = extra as String
                SdkProperties.a(target as IUnityAdsInitializationListener, error, message)
                // When is the last statement of run(), so this return behaves like leaving the
                // branch.
                return
            }
            12 -> {
                // Case 12 hands the view, the string and the value callback to a static helper.
                WebView.a(target as WebView, payload as String, extra as ValueCallback<String>)
            }
            13 -> {
                val call2 = target as r1_2
                val callback2 = payload as Callback<Any>
                val response = extra as Response<Any>
                // The callback receives this inner call object, not the holder it was read from.
                val call = call2.c as retrofit2.l_2<Any>
                // A call cancelled before delivery is reported as a failure.
                if (call.c.isCanceled()) {
                    callback2.onFailure(call, IOException("Canceled"))
                } else {
                    // For example, if the call was cancelled after the response arrived, the
                    // response is dropped and onFailure gets IOException("Canceled").
                    callback2.onResponse(call, response)
                }
            }
            else -> {
                // Any id other than 0 to 13, negative ones included, lands here. The extra
                // argument must be a Throwable, which is reported as the call's failure.
                val call2 = target as r1_2
                val callback2 = payload as Callback<Any>
                callback2.onFailure(call2.c as retrofit2.l_2<Any>, extra as Throwable)
            }
        }
    }
}
