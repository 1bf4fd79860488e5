/*
 * Sets up the root screen's startup work when the view first attaches. It sends the Firebase
 * messaging token to the backend, listens for captcha open and captcha-token update events, and
 * warns on old Android versions. It checks for an app update only when Google Play services report
 * a problem, and reports the launch as authorized or unauthorized to analytics. Every subscription
 * goes into the shared disposables collection, and results reach the view through viewState on the
 * Android single-thread scheduler.
 */
package ru.jalsania.stolichki.presentation.main

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.logger.Logger
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.core.ui.subject.captcha.OpenCaptchaSubject
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.data.network.response.auth.UpdateVersionResponse
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CaptchaInteractor
import ru.jalsania.stolichki.common.deeplink.ConfirmationUser
import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter
import ru.jalsania.stolichki.presentation.BasePresenter
import ru.jalsania.stolichki.utils.YandexMetricaController

@InjectViewState
class RootPresenter constructor(
    private val mContext: Context,
    private val mActivityRouter: ActivityRouter,
    mConfirmationUser: ConfirmationUser,
    private val mAuthInteractor: AuthInteractor,
    private val mSchedulerProvider: SchedulerProvider,
    private val mYandexMetricaController: YandexMetricaController,
    private val mPreferences: ApplicationPreference,
    private val mCaptchaInteractor: CaptchaInteractor,
) : BasePresenter<RootView>() {

    private var timestamp = 0L

    /**
     * Gates captcha display: it is set when an open request arrives and cleared only by the
     * captcha token update stream, so repeated open requests in between are dropped.
     */
    private var isCaptchaOpened = false

    override fun onFirstViewAttach() {
        // FCM Token
        FirebaseMessaging.getInstance().token.
        addOnCompleteListener { }
        .addOnSuccessListener { token ->
            val observer = mAuthInteractor.sendFcmToken(token).subscribeOn(mSchedulerProvider.thread())
                .observeOn(mSchedulerProvider.androidSingleThread())
                .subscribe({ }, { Logger.e("FCM token", "register FCM token failed") })
            // This disposable is added later, once the token task succeeds; a failed task adds
            // nothing and the backend is never called.
            disposables.add(observer)
        }

        val newTokenSubscriber =
            OpenCaptchaSubject.observe().subscribe(
                this::subscribeOnOpenCaptchaSubject,
                SubscribeOnCaptchaSubjectError
            )
        disposables.add(newTokenSubscriber)

        val updateCaptchaSubscriber =
            mCaptchaInteractor.captchaTokenUpdate()
                .subscribe(
                    this::subscribeOnUpdateCaptchaToken,
                    SubscribeOnUpdateCaptchaTokenError
                )
        disposables.add(updateCaptchaSubscriber)

        // The old-version message does not stop startup; all the following steps still run on
        // these devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            viewState.showOldVersionMessage()
        }

        val availability = GoogleApiAvailability.getInstance()
        val statusCode = availability.isGooglePlayServicesAvailable(mContext)
        // The update check runs only when Google Play services are not fully available.
        if (statusCode != ConnectionResult.SUCCESS) {
            val disposable = mAuthInteractor.getUpdateVersion()
                    .subscribeOn(mSchedulerProvider.thread())
                    .observeOn(mSchedulerProvider.androidSingleThread())
                    .subscribe(::subscribeOnVersionChecker, { error ->
                        Log.e("Update version", error.message ?: "")
                    })
            disposables.add(disposable)
        }

        val singleObserver =
            mAuthInteractor.getUserProfileRemoteAuthStatus().subscribeOn(mSchedulerProvider.thread())
                .observeOn(mSchedulerProvider.androidSingleThread())
                .subscribe(
                    { authorized ->
                        if (authorized) {
                            mYandexMetricaController.reportEvent("Launch_app_authorized")
                            // The notification permission check runs only for an authorized user
                            // on Android 13 (API 33) or newer.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                viewState.checkNotificationPermission()
                            }
                        }
                    }, { error ->
                        if (error is UserNotAuthorizedException) {
                            mYandexMetricaController.reportEvent("Launch_app_unauthorized")
                        }
                    })
        disposables.add(singleObserver)
    }

    private fun subscribeOnOpenCaptchaSubject(token: String?) {
        if (!isCaptchaOpened) {
            // The flag is set before the null check, so a null token also blocks later captchas
            // until the update stream clears it.
            isCaptchaOpened = true
            token?.let { viewState.showCaptcha(token = it) }
        }
    }

    private fun subscribeOnUpdateCaptchaToken(needUpdate: Boolean) {
        // The needUpdate value is not read; any emission, true or false, lets the next open
        // request show a captcha.
        isCaptchaOpened = false
    }

    private fun subscribeOnVersionChecker(versionResponse: UpdateVersionResponse) {
        val lastedVersionRequestUpdate = mPreferences.lastedVersionRequestUpdate
        // Because && binds tighter than ||, critical == 1 always shows the dialog; otherwise
        // versionCode must exceed both 295 and the stored value. With versionCode 300 and a stored
        // 298, the dialog shows and 300 is stored, so a second response with 300 is skipped.
        if (versionResponse.critical == 1 || 295 < versionResponse.versionCode
            && lastedVersionRequestUpdate < versionResponse.versionCode
        ) {
            // Storing the version first keeps a non-critical update from prompting twice for the
            // same versionCode.
            mPreferences.lastedVersionRequestUpdate = versionResponse.versionCode
            viewState.showUpdateVersionDialogFragment(Bundle().apply {
                putString("ExtraData.UpdateVersionResponse.HEAD", versionResponse.head)
                putString("ExtraData.UpdateVersionResponse.TEXT", versionResponse.text)
            })
        }
    }

    companion object {
        /**
         * Error handlers are kept as shared lambdas; a null error message is logged as an empty
         * string.
         */
        private val SubscribeOnCaptchaSubjectError: (Throwable) -> Unit = { error ->
            Log.e("", error.message ?: "")
        }

        private val SubscribeOnUpdateCaptchaTokenError: (Throwable) -> Unit = { error ->
            Log.w("Is Open Captcha", error.message ?: "")
        }
    }
}
