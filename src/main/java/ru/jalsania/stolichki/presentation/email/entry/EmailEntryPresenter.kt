/*
 * Presenter for the email entry screen. When a view arrives, it loads the user profile, keeps the
 * latest model in userProfile and shows loading while the request runs. sendEmail sends that
 * cached profile through the interactor and disables saving while the request is in flight. On
 * success it passes an UpdateEmailEntryEvent to the bus and shows the address the email went to.
 * Failures are logged and handed to the network error handler.
 */
package ru.jalsania.stolichki.presentation.email.entry

import androidx.compose.runtime.internal.StabilityInferred

import com.arellomobile.mvp.InjectViewState
import com.orhanobut.logger.Logger
import com.squareup.otto.Bus

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.domain.profile.model.UserProfileModel
import ru.jalsania.model.interactor.UserProfileInteractor
import ru.jalsania.stolichki.domain.exception.DefaultErrorBundle
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.BasePresenter
import ru.jalsania.stolichki.presentation.NetworkErrorHandler
import ru.jalsania.stolichki.presentation.email.entry.model.UpdateEmailEntryEvent

@InjectViewState
@StabilityInferred(parameters = 0)
class EmailEntryPresenter(
    @JvmField val mSchedulerProvider: SchedulerProvider,
    @JvmField val mErrorHandler: NetworkErrorHandler,
    mLocalNavigationHolder: LocalNavigationHolder,
    @JvmField val mUserInteractor: UserProfileInteractor,
    @JvmField val mBus: Bus
) : BasePresenter<EmailEntryView>() {

    /**
     * Null until the profile stream emits; sendEmail does nothing while it is null.
     */
    @JvmField var userProfile: UserProfileModel? = null

    override fun a(view: EmailEntryView) {
        super.a(view)

        // Caches each emitted model, then maps it to a view object with UserProfileVOMapper.
        val profile = mUserInteractor.profile
            .doOnNext { userProfile = it }
            .map(UserProfileVOMapper)
        // Runs on the worker executor and delivers on the subscriber scheduler with delayError
        // true, so an error waits until earlier items have been delivered.
        val disposable = Observable.b(mUserInteractor.profileFromUrl, profile)
            .subscribeOn(Schedulers.from(mSchedulerProvider.worker))
            .observeOn(mSchedulerProvider.subscriber.scheduler, true)
            .doOnSubscribe { viewState.showLoading() }
            .doOnComplete { viewState.hideLoading() }
            .subscribe({}, { e ->
                Logger.e(e, "Error load user profile")
                mErrorHandler.handle(viewState, DefaultErrorBundle(e as Exception))
            })

        // Kept in disposables together with the presenter's other subscriptions.
        disposables.add(disposable)
    }

    fun sendEmail() {
        userProfile?.let skip@{
            // Sends nothing when the cached profile fails isEmail.
            if (!it.isEmail()) return@skip

            userProfile?.let {
                val disposable = mUserInteractor.sendEmail(it)
                    .subscribeOn(Schedulers.from(mSchedulerProvider.worker))
                    .observeOn(mSchedulerProvider.subscriber.scheduler, true)
                    .doOnSubscribe {
                        viewState.showLoading()
                        // Save is disabled as soon as the request is subscribed.
                        viewState.setSaveEnabled(false)
                    }
                    .doOnComplete { viewState.hideLoading() }
                    .subscribe({
                        mBus.c(UpdateEmailEntryEvent(it.email))
                        viewState.showEmailSent(it.email)
                    }, { e ->
                        Logger.e(e, "Error sending email information")
                        mErrorHandler.handle(viewState, DefaultErrorBundle(e as Exception))
                        // The handler's general reaction comes first, then the screen's own
                        // message for a failed send.
                        viewState.showEmailSendingError()
                    })

                disposables.add(disposable)
            }
        }
    }
}
