/*
 * Drives an email confirmation screen. On creation it reuses the stored code request for the
 * email, or asks the server for a code and saves a new request, then sets the resend countdown
 * from that request's next-request time. If that time has already passed, it requests a fresh
 * code, rewrites the stored request's expiration and next-request dates and restarts the
 * countdown. Entered codes go to the server, and the reloaded user profile decides between a
 * result event with a confirmed flag and a confirmation error event. Screen fields live in the
 * shared state object, and one-off outcomes go through the events channel.
 */
package ru.jalsania.stolichki.ui.email.confirmation

import android.os.Bundle
import androidx.room.EmptyResultSetException
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.coroutines.recover
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.domain.email.mapper.EmailCodeRequestMapper
import ru.jalsania.model.domain.email.vo.EmailCodeVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.UserProfileInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.utils.DateTimeUtils

class EmailConfirmationViewModel @AssistedInject constructor(
    mSchedulerProvider: SchedulerProvider,
    mLocalNavigationHolder: LocalNavigationHolder,
    private val mAuthInteractor: AuthInteractor,
    private val mUserInteractor: UserProfileInteractor,
    @Assisted bundle: Bundle?,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<EmailConfirmationState>(
    EmailConfirmationState(),
    dispatchersProvider = dispatchersProvider
) {

    /**
     * With no bundle, or no entry under this key, both the email and the request key fall back to
     * empty strings.
     */
    private val params: EmailConfirmationScreen.Params =
        bundle?.getParcelable<EmailConfirmationScreen.Params>("email_confirmation_arg_params")
            ?: EmailConfirmationScreen.Params("", "")

    /**
     * Carries one-off outcomes to the screen: ErrorEvent for failed requests,
     * ErrorConfirmationEvent for a code that did not confirm the email, and ResultEvent for
     * success.
     */
    val events = createChannel<EmailConfirmationEvent>()

    init {
        state.email.set(params.email)
        // Loading covers the whole lookup-or-create chain below and is cleared at the end of this
        // coroutine.
        launch {
            state.loadingState.set(LoadingState.Loading)
            // Any lookup failure other than the two handled below is passed on as an error and
            // ends in ErrorEvent without touching the countdown.
            mAuthInteractor
                .getRequestSuspend(params.email)
                .recover { e ->
                    when (e) {
                        // No stored request yet (no row reads as null): fetch the code timings and create one
                        is EmptyResultSetException, is NullPointerException -> mAuthInteractor.sendEmailCodeSuspend(params.email)
                            .map {
                                // Whatever this save returns flows on as the request, so its
                                // nextRequestDate drives the countdown.
                                mAuthInteractor.saveEmailCodeRequest(
                                    expiresIn = it.expiresIn,
                                    nextRequestIn = it.nextRequestIn,
                                    email = params.email
                                )
                            }

                        else -> RequestResult.Error(e)
                    }
                }.flatMap { emailResult ->
                    if (emailResult != null) {
                        // A stored request is reused as it is, even when its next-request time has
                        // passed; that case is handled in onSuccess.
                        RequestResult.Success(emailResult)
                    } else {
                        // A lookup that succeeds with null is treated like a missing row: a code
                        // is sent and a new request saved.
                        mAuthInteractor.sendEmailCodeSuspend(params.email)
                            .map {
                                mAuthInteractor.saveEmailCodeRequest(
                                    expiresIn = it.expiresIn,
                                    nextRequestIn = it.nextRequestIn,
                                    email = params.email
                                )
                            }
                    }
                }.handleResultWithError(
                    onSuccess = { emailResult ->
                        state.isBusy.set(true)
                        val next = emailResult!!.nextRequestDate.time / 1000L
                        val current = System.currentTimeMillis() / 1000L
                        if (next < current) {
                            // This branch runs only when the stored next-request second is
                            // strictly before now. Equal seconds take the else branch and give a
                            // zero countdown, and next 1000 with current 940 gives 60. It runs as
                            // its own coroutine, so loading is cleared before this resend
                            // finishes.
                            launch {
                                val infoResult = mAuthInteractor.sendEmailCodeSuspend(params.email)
                                // A failed resend stops here and leaves the stored request and the
                                // countdown unchanged.
                                if (infoResult is RequestResult.Error) {
                                    events.send(EmailConfirmationEvent.ErrorEvent)
                                    return@launch
                                }
                                val info = infoResult.getOrDefault(EmailCodeVO(0L, 0L))
                                // The stored record is reloaded by id. If that yields nothing, no
                                // dates are written but the countdown is still set.
                                val model = mAuthInteractor
                                    .getRequestIdSuspend(emailResult.id)
                                    .getOrDefault(null)
                                // Both new dates are second offsets from this one instant; for
                                // example, expiresIn 300 at time T gives T plus 300000 ms.
                                val currentTime = System.currentTimeMillis()
                                val expiration = Date(info.expiresIn * 1000L + currentTime)
                                val nextRequest = Date(1000L * info.nextRequestIn + currentTime)
                                model?.apply {
                                    // Dates are stored as strings in the mapper's shared format.
                                    this.expiration = EmailCodeRequestMapper.dateFormat.format(expiration)
                                }
                                model?.apply {
                                    this.nextRequest = EmailCodeRequestMapper.dateFormat.format(nextRequest)
                                }
                                model?.let {
                                    // The update goes straight to the DAO instead of through the
                                    // interactor's save call.
                                    mAuthInteractor.emailCodeRequestRepository.database.getEmailCodeRequestDao()
                                        .update(it)
                                }
                                // Each term reads the clock separately, so the difference equals
                                // nextRequestIn unless secondsOfDay changes between the two reads.
                                val nextRequest2 =
                                    DateTimeUtils.secondsOfDay(System.currentTimeMillis()) +
                                        info.nextRequestIn
                                val current2 = DateTimeUtils.secondsOfDay(System.currentTimeMillis())
                                state.resendTimeout.set(abs(nextRequest2 - current2))
                            }
                        } else {
                            // This is the remaining wait until the stored next-request time, in
                            // seconds.
                            state.resendTimeout.set(abs(next - current))
                        }
                    },
                    onError = { events.send(EmailConfirmationEvent.ErrorEvent) }
                )
            // This runs after the chain returns, on both the success and the error path.
            state.loadingState.set(LoadingState.None)
        }
    }

    fun sendEmailConfirmation(code: String) {
        launch {
            // An empty code does nothing: no request, no event and no loading change.
            if (code.isNotEmpty()) {
                // The profile is fetched only after the confirmation call succeeds; a failure of
                // either step ends in ErrorEvent.
                mAuthInteractor.sendEmailConfirmationSuspend(params.email, code)
                    .flatMap { mUserInteractor.getUserProfileModelSuspend() }
                    .handleResultWithError(
                        onSuccess = { profile ->
                            if (profile?.isEmailConfirmed == true) {
                                // The result bundle holds a confirmed flag under the result key
                                // and is tagged with the request key from the params.
                                launch {
                                    events.send(
                                        EmailConfirmationEvent.ResultEvent(
                                            bundle = Bundle().apply {
                                                putParcelable(
                                                    "email_confirmation_arg_result",
                                                    EmailConfirmationScreen.Result(true)
                                                )
                                            },
                                            key = params.requestKey
                                        )
                                    )
                                }
                            } else {
                                // Both a null profile and an unconfirmed email end here.
                                state.hasError.set(false)
                                events.send(EmailConfirmationEvent.ErrorConfirmationEvent)
                            }
                            state.isBusy.set(true)
                        },
                        onError = { events.send(EmailConfirmationEvent.ErrorEvent) }
                    )
            }
        }
    }

    /** Asks the server for a new code and restarts the resend countdown with its wait. */
    fun startEmailCodeConfirmation() {
        launch {
            state.loadingState.set(LoadingState.Loading)
            // The wait comes straight from the server response; unlike the init path, nothing is
            // saved to the stored request.
            mAuthInteractor.sendEmailCodeSuspend(params.email).handleResultWithError(
                onSuccess = { state.resendTimeout.set(it.nextRequestIn) },
                onError = { events.send(EmailConfirmationEvent.ErrorEvent) }
            )
            state.loadingState.set(LoadingState.None)
        }
    }

    /**
     * Only the bundle is supplied when the view model is created; every other constructor
     * parameter comes from injection.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle?): EmailConfirmationViewModel
    }
}
