/*
 * Hosts the app's main screen and connects it to analytics, in-app updates, notification
 * permission and fragment callbacks. onCreate restores saved extras into the intent, activates
 * AppMetrica, installs a back handler that defers to the fragment in R.id.container, and, when
 * Play services are available, asks the update manager for update info. Depending on that info it
 * offers a restart, starts a flexible update or schedules a review request. Lifecycle methods come
 * in pairs: onStart and onStop register and unregister the install listener, and onResume and
 * onPause attach and detach navigators and resume or pause the AppMetrica session. Callbacks from
 * feature modules are passed to whichever fragments implement the matching listener interface.
 */
package ru.jalsania.stolichki.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowInsets
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.inostudio.dpermissionhelper.OnPermissionListener
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import android.content.IntentSender
import javax.inject.Inject
import ru.jalsania.clubs.feature.ExternalNavigationListener
import ru.jalsania.clubs.feature.common.ClubsListener
import ru.jalsania.core.base.FragmentBackPressHandler
import ru.jalsania.medkit.MedkitMetricaSender
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.markets.GoogleAppReviewHelper
import ru.jalsania.stolichki.common.mvp.BaseActivity
import ru.jalsania.stolichki.common.ui.webview.WebviewActivity
import ru.jalsania.stolichki.data.model.app_metrica.MetricaReportProductData
import ru.jalsania.stolichki.navigation.AppCompactActivityNavigator
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder
import ru.jalsania.stolichki.ui.tabs.IntentHoldedListener
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.ui.tabs.OpenProductListener
import ru.jalsania.stolichki.utils.YandexMetricaController
import ru.terrakok.cicerone.NavigatorHolder

class MainActivity : BaseActivity(R.layout.activity_main), MainListener, OnPermissionListener,
    ExternalNavigationListener, ClubsListener, MedkitMetricaSender {

    @Inject
    lateinit var mNavigatorHolder: NavigatorHolder

    /**
     * Has the same type as mNavigatorHolder. onResume sets a navigator only on this holder, while
     * onPause removes the navigator from both.
     */
    @Inject
    lateinit var mViewToActivityNavigatorHolder: NavigatorHolder

    @Inject
    lateinit var mNavigator: AppCompactActivityNavigator

    @Inject
    lateinit var mMainViewBuilder: MainViewBuilder

    /**
     * Starts out holding the intent the activity had when the holder was provided. onNewIntent
     * replaces it, so it always carries the latest intent delivered to this activity.
     */
    @Inject
    lateinit var currentIntentHolder: CurrentIntentHolder

    @Inject
    lateinit var googleAppReviewHelper: GoogleAppReviewHelper

    @Inject
    lateinit var yandexMetricaController: YandexMetricaController

    /**
     * Stays null unless Play services are available in onCreate, so every later use goes through a
     * null-safe call.
     */
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Holds the one-shot review countdown so onDestroy can cancel it and a review is not requested
     * after the activity is gone.
     */
    private var reviewTimer: CountDownTimer? = null

    /**
     * Registered as a property initializer so the launcher exists before the activity is created,
     * as the Activity Result API requires. The granted or denied result is ignored.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Copies saved state, including the first sign-in flag written in onSaveInstanceState,
            // back into the intent before super.onCreate, so code that reads intent extras sees
            // the restored values.
            intent.putExtras(savedInstanceState)
        }

        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Edge-to-edge is enforced from Android 15, so keep content clear of the system bars
            findRootView(this).setOnApplyWindowInsetsListener { view, insets ->
                val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
                // Pads the root by the system bar sizes, for example 0, 63, 0, 126 px for a status
                // bar and a navigation bar, so no content is drawn under them.
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                // The insets are returned without being consumed, so child views still receive
                // them.
                insets
            }
        }

        val mConfig = YandexMetricaConfig.newConfigBuilder(APPMETRICA_API_KEY)
            .handleFirstActivationAsUpdate(false)
            .build()

        YandexMetrica.setLocationTracking(false)
        YandexMetrica.activate(applicationContext, mConfig)
        YandexMetrica.enableActivityAutoTracking(application)
        // Reports an app open only on a fresh start, so recreating the activity, for example on
        // rotation, is not counted as another open.
        if (savedInstanceState == null) {
            YandexMetrica.reportAppOpen(this)
        }

        // The callback is always enabled, so it takes every back press. It forwards the press only
        // to a container fragment that implements FragmentBackPressHandler; with any other
        // fragment the press has no effect.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val fragment = supportFragmentManager.findFragmentById(R.id.container)
                if (fragment is FragmentBackPressHandler) {
                    fragment.handleBackPress()
                }
            }
        })

        // Both conditions must hold: Play services must be at least the bundled version code, and
        // no manager may exist yet. Otherwise the update check is skipped entirely.
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(
                    this,
                    GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                ) == ConnectionResult.SUCCESS && appUpdateManager == null
        ) {
            appUpdateManager = AppUpdateManagerFactory.create(this).apply {

                // Three outcomes, checked in order: an update already downloaded shows the restart
                // snackbar; an available update that allows the FLEXIBLE type starts the flow with
                // request code 0; in any other case the review timer is scheduled.
                appUpdateInfo.addOnSuccessListener { appUpdateInfo ->

                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        showSnackbar()
                    } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(
                            AppUpdateType.FLEXIBLE
                        ))) {

                        try {
                            this.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.FLEXIBLE,
                                this@MainActivity,
                                0
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    } else {
                        // No update to install: ask for a review after two minutes
                        reviewTimer = object : CountDownTimer(120 * 1000L, 120 * 1000L) {
                            override fun onTick(millisUntilFinished: Long) {}

                            override fun onFinish() {
                                googleAppReviewHelper.requestReview()
                            }
                        }.start()
                    }
                }
                // Starts listening at once, because onStart ran before the manager was created and
                // did not register the listener.
                registerListener(installStateListener)
            }
        }
    }

    /**
     * Initialized when the activity is constructed, before onCreate runs, so it is already set
     * when onCreate and onStart register it.
     */
    private val installStateListener = object : InstallStateUpdatedListener {

        override fun onStateUpdate(state: InstallState) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                // Applies a flexible update as soon as its download finishes, with no wait for the
                // snackbar action.
                appUpdateManager?.completeUpdate()
            }
        }
    }

    fun showSnackbar() {
        // Anchors the snackbar on the window content view. LENGTH_INDEFINITE keeps the prompt
        // visible until the user taps the restart action or dismisses it.
        val snackBarView = findViewById<View>(android.R.id.content)!!

        Snackbar.make(
            snackBarView,
            snackBarView.resources.getText(R.string.play_mandatory_text_update),
            Snackbar.LENGTH_INDEFINITE
        ).setAction(R.string.play_mandatory_text_update_action) { _ ->
            appUpdateManager?.completeUpdate()
        }.show()
    }

    public override fun onDestroy() {
        reviewTimer?.cancel()
        super.onDestroy()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The holder is updated before any fragment is notified, so fragments that read it during
        // onIntentHolded see the new intent.
        currentIntentHolder.intent = intent

        for (fragment: Fragment in supportFragmentManager.fragments) {
            if (fragment is IntentHoldedListener) {
                fragment.onIntentHolded()
            }
        }
    }

    public override fun onPause() {
        // Navigators are detached while the activity is paused, so navigation commands issued in
        // the background are not run against a paused activity.
        mViewToActivityNavigatorHolder.removeNavigator()
        mNavigatorHolder.removeNavigator()
        YandexMetrica.getReporter(applicationContext, APPMETRICA_API_KEY).pauseSession()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()

        mViewToActivityNavigatorHolder.setNavigator(mNavigator)
        YandexMetrica.getReporter(applicationContext, APPMETRICA_API_KEY).resumeSession()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the first sign-in flag, or false if the intent lacks it. onCreate puts it back
        // into the intent on recreation.
        outState.putBoolean(
            "ExtraData.Main.FirstSignIn",
            intent.getBooleanExtra(
                "ExtraData.Main.FirstSignIn",
                false
            )
        )
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered only between onStart and onStop, so install state updates are
        // not delivered while the activity is stopped.
        appUpdateManager?.registerListener(installStateListener)
    }

    override fun onStop() {
        appUpdateManager?.unregisterListener(installStateListener)
        super.onStop()
    }

    /**
     * Each fragment that implements MainTabsListener is notified. True calls onCitySelected and
     * false calls onPharmaciesOpened.
     */
    override fun onSubscriptionChanged(isSubscribed: Boolean) {
        for (fragment: Fragment in supportFragmentManager.fragments) {
            if (fragment is MainTabsListener) {
                if (isSubscribed) {
                    fragment.onCitySelected()
                } else {
                    fragment.onPharmaciesOpened()
                }
            }
        }
    }

    /**
     * The product id goes to every fragment that implements OpenProductListener, not only the
     * visible one.
     */
    override fun onNavigate(productId: Long) {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is OpenProductListener) {
                fragment.onProductOpened(productId)
            }
        }
    }

    /**
     * Only the fragment currently in R.id.container is asked to open search, and only if it
     * implements MainTabsListener.
     */
    override fun onClubsLoaded() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        (fragment as? MainTabsListener)?.onSearchOpened()
    }

    /**
     * When the permission is missing, it shows the rationale dialog if the system asks for one,
     * and otherwise shows the system prompt on API 33 and above. Below API 33 no prompt is
     * launched. If the permission is already granted, it does nothing.
     */
    override fun requestNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                mMainViewBuilder.show(this@MainActivity, "NotificationPermissionRationalDialog.View")
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * Returns the number of fragment back-stack entries as the index, so an empty back stack gives
     * 0.
     */
    override fun getSelectedTabIndex(): Int {
        return supportFragmentManager.backStackEntryCount
    }

    /**
     * Unlike requestNotificationPermission, it launches the prompt directly, with no granted or
     * rationale check.
     */
    override fun launchNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun openLink(link: String) {
        // WebviewActivity receives the link under the "extra.url" key.
        startActivity(Intent(this, WebviewActivity::class.java).apply {
            putExtra("extra.url", link)
        })
    }

    /**
     * The factory-built PermissionHelper sets this activity as its callback, and these three
     * results take no action here.
     */
    override fun onPermissionGranted(permissionNames: Array<out String>) {
    }

    override fun onPermissionDenied(permissionNames: Array<out String>) {
    }

    override fun onPermissionRationale(permissionNames: Array<out String>) {
    }

    override fun sendEvent(title: String, params: List<Pair<String, Any>>) {
        // Only these two titles are reported. Any other title sends nothing.
        if (title == "metrica_addition_event") {
            // The title chooses the event name, "addition" or "success_addition", and the params
            // are turned into JSON by buildJsonParams before they are reported.
            yandexMetricaController.reportClientAction(
                "addition",
                YandexMetricaController.buildJsonParams(params)
            )
        } else if (title == "metrica_success_addition_event") {
            yandexMetricaController.reportClientAction(
                "success_addition",
                YandexMetricaController.buildJsonParams(params)
            )
        }
    }

    override fun sendMedDetailsEvent(title: String, product: MedsDetailsVO) {
        // "add_to_cart" reports the cart prices, while "remove_from_cart" reports the drug details
        // prices converted to Double. Any other title sends nothing.
        if (title == "add_to_cart") {
            yandexMetricaController.reportCheckoutEvent(
                "add_to_cart",
                MetricaReportProductData(
                    product.id,
                    product.cart.priceDiscount,
                    product.cart.price,
                    product.drugDetails.name
                )
            )
        } else if (title == "remove_from_cart") {
            yandexMetricaController.reportCheckoutEvent(
                "remove_from_cart",
                MetricaReportProductData(
                    product.id,
                    product.drugDetails.priceDiscount.toDouble(),
                    product.drugDetails.price.toDouble(),
                    product.drugDetails.name
                )
            )
        }
    }
}

/**
 * The AppMetrica API key is the build's setting: the system property "appmetrica.apiKey", else
 * the placeholder the project ships with, which AppMetrica refuses until a real key is set.
 */
private val APPMETRICA_API_KEY: String = System.getProperty("appmetrica.apiKey", "YOUR_APPMETRICA_API_KEY")
