/*
 * Hosts four tab screens behind a bottom navigation bar, keeps exchange rates reloading on a
 * schedule, and shows a home banner ad when a preference allows it. onCreate builds one instance
 * of each fragment and shows the home one. selectTab and navigationListener call each other, and
 * the switchingTab guard stops that loop. checkNetworkAndLoad fetches rates when online, writes
 * the update time into the convert fragment, and then replaces dataRefresher with a new
 * TickScheduler whether the call succeeds or fails. Offline, it starts a refresher only if none
 * exists and shows a no-internet dialog once; onResume reapplies selectedTab and reloads the ad.
 */
package ai.assistance.financial.tools.ui.activity

import ads.BannerAdLoader
import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.service.ApiClient
import ai.assistance.financial.tools.ui.fragment.ConvertFragment
import ai.assistance.financial.tools.ui.fragment.CurrencyChartFragment
import ai.assistance.financial.tools.ui.fragment.MainFragment
import ai.assistance.financial.tools.ui.fragment.SettingFragment
import ai.assistance.financial.tools.ui.fragment.ViewBindingFragment
import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.commit
import api.CoinApiCallback
import api.CoinApiProcess
import com.google.android.material.navigation.NavigationBarView
import databinding.ActivityHomeBinding
import app.dialogs.NoInternetDialog
import app.prefs.AppPreferences
import app.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    /**
     * Each fragment is created once in onCreate and reused, so switching tabs swaps the same
     * instance back in. selectTab and checkNetworkAndLoad dereference these with !!, so they must
     * not run before onCreate assigns them.
     */
    var homeFragment: MainFragment? = null
    @JvmField
    var convertFragment: ConvertFragment? = null
    var chartFragment: CurrencyChartFragment? = null
    var settingsFragment: SettingFragment? = null

    /**
     * Set when the no-internet dialog is shown; nothing in this class resets it.
     */
    var noInternetDialogShown = false
    var dataRefresher: TickScheduler? = null
    /**
     * -1 means no tab has been chosen yet. The first onResume calls selectTab(-1), which equals
     * the initial switchingTab and returns at once, so the home fragment shown by onCreate stays.
     */
    var selectedTab = -1
    @JvmField
    var nextUpdateTime: Calendar = Calendar.getInstance()
    override fun createBinding(): ActivityHomeBinding = ActivityHomeBinding.inflate(layoutInflater)

    fun loadBannerAd() {
        // The preference pair holds the key in first and the default value in second.
        if (AppPreferences.preferences.getBoolean(
                AppPreferences.homeBannerCollapseAds.first,
                AppPreferences.homeBannerCollapseAds.second
            )
        ) {
            // The ad group is only ever made visible here; when the preference is false, its
            // visibility stays as the layout sets it.
            binding!!.adsGroup.visibility = View.VISIBLE
            val ads = BannerAdLoader(
                "YOUR_AD_UNIT_ID", "HomeBanner"
            )
            ads.load(
                this@HomeActivity, AppPreferences.getAlreadyClickLanguageAds(), binding!!.adsContainer,
                binding!!.adsContainerShimmer, {}
            )

        }
    }

    /**
     * replace drops whatever fragment is in frame_container. The androidx commit does not allow
     * state loss, so calling this after the state is saved throws.
     */
    fun showFragment(fragment: ViewBindingFragment<*>) {
        supportFragmentManager.commit {
            replace(R.id.frame_container, fragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.getCurrencyDatabase(this).currencyDao()
        AppPreferences.preferences.edit {
            // The startup reset flag is cleared each time this screen is created.
            putBoolean(AppPreferences.resetOnStartupKey.first, false)
        }
        // A null tint list keeps each icon's own colours instead of the bar's tint.
        binding!!.navigation.itemIconTintList = null
        binding!!.navigation.setOnItemSelectedListener(navigationListener)
        homeFragment = MainFragment()
        convertFragment = ConvertFragment()
        chartFragment = CurrencyChartFragment()
        settingsFragment = SettingFragment()
        showFragment(homeFragment!!)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, ScreenBackCallback(this, 1))
        checkNetworkAndLoad()
        // The permission is asked only when the counter is exactly 2 on Android 13 or later. The
        // counter is raised to 3 before launching, so this check does not ask again on later
        // opens.
        if (AppPreferences.getOpenHomeCounter() == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (
                ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                AppPreferences.setOpenHomeCounter(AppPreferences.getOpenHomeCounter() + 1)
                permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                return
            }
        }
    }

    override fun onDestroy() {
        // The refresher's thread posts ticks to this activity, so it ends with it.
        dataRefresher?.stop()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        selectTab(selectedTab)
        loadBannerAd()
    }

    /** The tab selectTab is switching to, while it sets the bar's item. */
    private var switchingTab = -1

    /**
     * Example: tapping convert calls selectTab(1), which sets switchingTab to 1. Setting
     * selectedItemId then fires navigationListener, whose selectTab(1) returns at the guard. Any
     * value other than 0 to 3 changes no state.
     */
    fun selectTab(tab: Int) {
        // Setting the bar's item calls back here through navigationListener: that call ends here,
        // so each switch happens once.
        if (tab == switchingTab) return
        switchingTab = tab
        when (tab) {
            TAB_HOME -> {
                binding!!.navigation.selectedItemId = R.id.navigation_home
                selectedTab = TAB_HOME
                showFragment(homeFragment!!)
            }

            TAB_CONVERT -> {
                binding!!.navigation.selectedItemId = R.id.navigation_convert
                selectedTab = TAB_CONVERT
                showFragment(convertFragment!!)
            }

            TAB_CHART -> {
                binding!!.navigation.selectedItemId = R.id.navigation_chart
                selectedTab = TAB_CHART
                showFragment(chartFragment!!)
            }

            TAB_SETTINGS -> {
                binding!!.navigation.selectedItemId = R.id.navigation_setting
                selectedTab = TAB_SETTINGS
                showFragment(settingsFragment!!)
            }

        }
        // Cleared so that a later request for the same tab is not blocked.
        switchingTab = -1
    }

    /**
     * Returning true marks the tapped item as selected, including ids that match no branch.
     */
    val navigationListener = NavigationBarView.OnItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_home -> {
                selectTab(TAB_HOME)
            }

            R.id.navigation_convert -> {
                selectTab(TAB_CONVERT)
            }

            R.id.navigation_chart -> {
                selectTab(TAB_CHART)
            }

            R.id.navigation_setting -> {
                selectTab(TAB_SETTINGS)
            }
        }
        true
    }

    companion object {
        private const val TAB_HOME = 0
        private const val TAB_CONVERT = 1
        private const val TAB_CHART = 2
        private const val TAB_SETTINGS = 3
    }


    fun checkNetworkAndLoad() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network counts as offline.
        val isConnected = connectivityManager.activeNetworkInfo?.isConnected == true
        if (isConnected) {
            dataRefresher?.stop()
            nextUpdateTime = Calendar.getInstance()
            val currentCalendar = Calendar.getInstance()
            val currentMinute = currentCalendar[Calendar.MINUTE]
            nextUpdateTime[Calendar.SECOND] = 0
            // The next reload is rounded up to the next multiple of the reload interval
            if (currentMinute > 60 - AppPreferences.getTimeReloadApi()) {
                nextUpdateTime[Calendar.MINUTE] = 0
                nextUpdateTime.add(Calendar.HOUR, 1)
            } else {
                nextUpdateTime[Calendar.MINUTE] = AppPreferences.getTimeReloadApi() * ((currentMinute / AppPreferences.getTimeReloadApi()) + 1)
            }

            ApiClient.createService().getRates("YOUR_API_KEY")
                .enqueue(CoinApiCallback({
                    CoinApiProcess.lastUpdated?.let {
                        // The time is stored even while the fragment is detached. The label is
                        // written only while the fragment is added, since its resources are only
                        // reachable when attached.
                        convertFragment!!.calendar = it
                        if (convertFragment!!.isAdded) {
                            convertFragment!!.binding?.tvUpdated?.let { textView ->
                                textView.text = String.format(
                                    convertFragment!!.resources.getString(R.string.updated),
                                    SimpleDateFormat("dd MMM yyyy HH:mm").format(
                                        it.time
                                    )
                                )
                            }
                        }
                    }
                    // The old refresher is stopped before it is replaced, so only one runs after
                    // each load; the failure path does the same.
                    dataRefresher?.stop()
                    dataRefresher = TickScheduler(this)
                    dataRefresher?.start()
                }, onFailure = {
                    dataRefresher?.stop()
                    dataRefresher = TickScheduler(this)
                    dataRefresher?.start()
                }))
        } else {
            // Without a refresher (a start with no network), one is started so that its ticks
            // retry the load.
            if (dataRefresher == null) {
                dataRefresher = TickScheduler(this)
                dataRefresher?.start()
            }
            // A fragment dialog can only be shown while the activity is alive and its state is not
            // saved, which holds from onCreate on. noInternetDialogShown is never cleared here, so
            // this activity instance shows the dialog at most once.
            if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved && !noInternetDialogShown) {
                noInternetDialogShown = true
                val dialog = NoInternetDialog()
                dialog.show(supportFragmentManager, "NoInternetDialog")
            }
        }
    }

    /** Screens started for a result that may ask Home to switch to the convert tab. */
    val tabResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeTabResultListener(this))

    /**
     * The result map is not read: the callback re-checks the permission itself and sets up the
     * notification worker only when it is granted on Android 13 or later.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            val notificationGranted =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (notificationGranted) {
                    NotificationScheduler.setupNotificationWorker()
                }
            }
        }
}
