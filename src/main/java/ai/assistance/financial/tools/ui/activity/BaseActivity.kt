/*
 * Provides the common base for this package's screens, typed by a view binding that each subclass
 * supplies through createBinding. onCreate inflates that binding, makes it the content view,
 * styles the system bars (one path for ChatActivity, another that ends in applyEdgeToEdge), and
 * registers a KeyboardVisibilityWatcher in a static map keyed by the activity. onDestroy removes
 * that watcher and clears binding. attachBaseContext applies the stored app language before any of
 * this, and each touch hides the soft keyboard while a view has focus.
 */
package ai.assistance.financial.tools.ui.activity

import ai.assistance.financial.tools.ui.activity.chat.ChatActivity
import app.ads.NamedAdCallback
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import insets.BottomPaddingInsetsListener
import insets.ClearPaddingInsetsListener
import ads.interstitial.pool.IntersAdPool
import app.prefs.AppPreferences
import calculator.AppContextWrapper
import calculator.KeyboardVisibilityWatcher
import java.util.Locale

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {
    /**
     * Registered in the field initializer, during construction, so it happens before the activity
     * reaches STARTED as the Activity Result API requires.
     */
    @JvmField
    val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this),
        )

    /**
     * Non-null only from createBinding in onCreate until onDestroy, so any binding!! outside that
     * span throws.
     */
    @JvmField
    var binding: B? = null

    @JvmField
    var allowFinish: Boolean = false

    /**
     * Read on each dispatched touch; a subclass can set it false to keep the keyboard open.
     */
    var hideKeyboardOnTouch = true

    companion object {
        const val NONE = 0
    }

    abstract fun createBinding(): B

    /**
     * Final, so every subclass gets the same language handling. An empty or null stored language
     * leaves newBase as is. Any other value, for example "fr", becomes the default LocaleList and
     * the locale of newBase's configuration. From N_MR1 a new context is built from that
     * configuration; older releases update newBase's resources in place.
     */
    final override fun attachBaseContext(newBase: Context) {
        if (AppPreferences.getLang() == "") {
            super.attachBaseContext(newBase)
        } else {
            val currentLang = AppPreferences.getLang()
            if (currentLang != null) {
                val locale = Locale(currentLang)

                val resources = newBase.resources
                val config = resources.configuration
                val sdkInt = Build.VERSION.SDK_INT
                val localeList = LocaleList(locale)
                LocaleList.setDefault(localeList)
                config.setLocales(localeList)

                var context = newBase
                if (sdkInt >= Build.VERSION_CODES.N_MR1) {
                    context = newBase.createConfigurationContext(config)
                } else {
                    @Suppress("DEPRECATION")
                    resources.updateConfiguration(config, resources.displayMetrics)
                }
                super.attachBaseContext(AppContextWrapper(context))
            } else {
                super.attachBaseContext(newBase)
            }
        }
    }

    /**
     * Runs before any view sees the event, for every action, and always passes the event on, so
     * hiding the keyboard never consumes a touch.
     */
    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (currentFocus != null && hideKeyboardOnTouch) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Dereferences binding, so it can only run after onCreate has assigned it.
     */
    open fun applyEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Below R, deprecated flags hide the navigation bar with sticky immersive behaviour. From
        // R, the insets controller hides it, shows the bars briefly on swipe and draws dark status
        // bar icons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val w = window
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            w.statusBarColor = Color.TRANSPARENT

            // Draw under the system bars in immersive mode
            @Suppress("DEPRECATION")
            w.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        } else {
            val controller = WindowInsetsControllerCompat(
                window,
                window.decorView
            )
            controller.hide(WindowInsetsCompat.Type.navigationBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.isAppearanceLightStatusBars = true
        }

        // Installed last, so it replaces any insets listener already set on the root view.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, ClearPaddingInsetsListener(1))
    }

    /**
     * With main false, next runs at once and no ad is requested; otherwise next and text go into a
     * NamedAdCallback, and when next runs depends on that callback.
     */
    fun showInterstitialAd(text: String, main: Boolean, intersAdPool: IntersAdPool, next: () -> Unit) {
        if (main) {
            intersAdPool.showAds(this, true, true, NamedAdCallback(next, text))
        } else {
            next.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView and both bar branches below, which use binding!!.root.
        binding = createBinding()
        setContentView(binding!!.root)

        if (this is ChatActivity) {
            // ChatActivity: status bar base color #0C4A3A
            try {
                // Any exception from these window calls is ignored, so the rest of onCreate still
                // runs.
                window?.let { w ->
                    w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    w.statusBarColor = Color.parseColor("#0C4A3A")
                }
            } catch (e: Throwable) { }
            // Content stays inside the system bars here. Below R the parsed colour set above is
            // replaced by transparent; from R it is kept.
            WindowCompat.setDecorFitsSystemWindows(window, true)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                val w = window
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                w.statusBarColor = Color.TRANSPARENT
            } else {
                val controller = WindowInsetsControllerCompat(
                    window,
                    window.decorView
                )
                controller.hide(WindowInsetsCompat.Type.navigationBars())
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.isAppearanceLightStatusBars = true
            }
            // ChatActivity uses BottomPaddingInsetsListener, while applyEdgeToEdge installs ClearPaddingInsetsListener.
            ViewCompat.setOnApplyWindowInsetsListener(binding!!.root, BottomPaddingInsetsListener(1))
        } else {
            // All other activities: transparent status bar with light status bar icons
            try {
                window?.let { w ->
                    w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    // Below R, applyEdgeToEdge later overwrites these flags with its own set,
                    // which lacks LIGHT_STATUS_BAR.
                    @Suppress("DEPRECATION")
                    w.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    w.statusBarColor = Color.TRANSPARENT
                }
            } catch (e: Throwable) { }
            applyEdgeToEdge()
        }

        // Replace any watcher registered for this activity before registering a new one
        val listener = PermissionResultCallback(this)
        val watchers = KeyboardVisibilityWatcher.watchers
        if (watchers.containsKey(this)) {
            val watcher = watchers[this] as KeyboardVisibilityWatcher
            // The old watcher loses its host and is removed from its content view's layout
            // observer, so it stops reacting before the new one is added.
            watcher.host = null
            watcher.contentView.viewTreeObserver.removeOnGlobalLayoutListener(watcher)
            watchers.remove(this)
        }
        watchers.put(this, KeyboardVisibilityWatcher(this, listener))
    }

    override fun onDestroy() {
        // This activity's watcher is detached and dropped from the static map, which would
        // otherwise hold it and this activity for good.
        KeyboardVisibilityWatcher.watchers.remove(this)?.let {
            it.host = null
            it.contentView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        binding = null
        super.onDestroy()
    }
}
