/*
 * Drives an email confirmation screen: it reads the target email and a request key from the screen
 * arguments, works out on creation whether a new code must be requested or a countdown shown, and
 * checks a code the user enters. Screen data goes out through fields of the shared state object,
 * and one-off outcomes (result, wrong code, general error) go through the event channel. The email
 * is written to state before the code request flow starts, so the screen shows it while loading.
 */
package ru.jalsania.stolichki.presentation.email

import android.os.Bundle
import androidx.room.EmptyResultSetException
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.squareup.otto.Bus
import java.util.Date
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.eventChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.getEmptyOrNull
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.coroutines.then
import ru.jalsania.core.coroutines.thenErrorIfEmpty
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.domain.email.mapper.EmailCodeRequestMapper
import ru.jalsania.model.domain.email.vo.EmailCodeRequestVO
import ru.jalsania.model.domain.email.vo.EmailCodeVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.UserProfileInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.NetworkErrorHandler
import ru.jalsania.stolichki.ui.email.confirmation.EmailConfirmationEvent
import ru.jalsania.stolichki.ui.email.confirmation.EmailConfirmationScreen
import ru.jalsania.stolichki.ui.email.confirmation.EmailConfirmationState
import ru.jalsania.stolichki.utils.DateTimeUtils

class EmailConfirmationViewModel @AssistedInject constructor(
    mSchedulerProvider: SchedulerProvider,
    mErrorHandler: NetworkErrorHandler,
    mLocalNavigationHolder: LocalNavigationHolder,
    mBus: Bus,
    private val mAuthInteractor: AuthInteractor,
    private val mUserInteractor: UserProfileInteractor,
    @Assisted arg: Bundle?,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<EmailConfirmationState>(EmailConfirmationState(), dispatchersProvider) {

    /**
     * If the bundle is null or lacks the params entry, a Params built from two empty strings is
     * used, so later calls never deal with null params.
     */
    private val params = arg?.getParcelable<EmailConfirmationScreen.Params>("email_confirmation_arg_params")
        ?: EmailConfirmationScreen.Params("", "")
    /**
     * Carries ResultEvent, ErrorConfirmationEvent and ErrorEvent to the screen.
     */
    private val eventChannel = eventChannel<EmailConfirmationEvent>()

    init {
        state.email.update(params.email)
        startEmailCodeConfirmation()
    }

    /**
     * An empty code is ignored. Otherwise confirmEmail and then loadUserProfile run in sequence,
     * and a failure in either step sends ErrorEvent. Success counts only when the reloaded profile
     * reports isEmailConfirmed as true. A null profile or false marks errorConfirmation and sends
     * ErrorConfirmationEvent.
     */
    fun sendEmailConfirmation(code: String) {
        launch {
            if (code.isEmpty()) return@launch

            mAuthInteractor.confirmEmail(code, params.email)
                .then {
                    mUserInteractor.loadUserProfile()
                }
                .doAction(
                    onSuccess = {
                        if (it?.isEmailConfirmed == true) {
                            setResult()
                        } else {
                            state.errorConfirmation.update(false)
                            eventChannel.send(EmailConfirmationEvent.ErrorConfirmationEvent)
                        }

                        state.loading.update(true)
                    },
                    onError = {
                        eventChannel.send(EmailConfirmationEvent.ErrorEvent)
                    }
                )
        }
    }

    /**
     * Sends the result in its own coroutine as a Bundle holding Result(true), tagged with
     * params.requestKey so the caller can match it.
     */
    private fun setResult() {
        launch {
            eventChannel.send(
                EmailConfirmationEvent.ResultEvent(
                    Bundle().apply {
                        putParcelable("email_confirmation_arg_result", EmailConfirmationScreen.Result(true))
                    },
                    params.requestKey
                )
            )
        }
    }

    /**
     * Looks up the stored code request for the email first. An EmptyResultSetException, or a null
     * request, leads to fetching fresh timings from the server and creating a request from them.
     * Any other error goes on to onError.
     */
    fun startEmailCodeConfirmation() {
        launch {
            state.loadingState.update(LoadingState.Loading)

            mAuthInteractor.getEmailCodeRequestInfo(params.email)
                // A new code is requested only when no stored request exists
                .thenErrorIfEmpty { error ->
                    if (error !is EmptyResultSetException) {
                        return@thenErrorIfEmpty RequestResult.Error(error)
                    }
                    mAuthInteractor.queryEmailCodeRequestInfo(params.email)
                        .map { mAuthInteractor.createEmailCodeRequest(it.expirationInSec, it.nextRequestInSec, params.email) }
                }
                .then { request ->
                    if (request != null) {
                        return@then RequestResult.Success(request)
                    }
                    mAuthInteractor.queryEmailCodeRequestInfo(params.email)
                        .map { mAuthInteractor.createEmailCodeRequest(it.expirationInSec, it.nextRequestInSec, params.email) }
                }
                .doAction(
                    onSuccess = {
                        state.loading.update(true)

                        val request = it!!
                        val nextRequestTime = request.nextRequestTs.time
                        val currentTimeMillis = System.currentTimeMillis()
                        if (nextRequestTime < currentTimeMillis) {
                            updateEmailCode(request)
                        } else {
                            state.emailCodeTimer.update(
                                DateTimeUtils.currentTimeSec(Math.abs(nextRequestTime - currentTimeMillis))
                            )
                        }
                    },
                    onError = {
                        eventChannel.send(EmailConfirmationEvent.ErrorEvent)
                    },
                )

            // Runs after doAction on both the success and the error path, so loading is cleared
            // either way.
            state.loadingState.update(LoadingState.None)
        }
    }

    // Requests a new code and moves the stored expiration and next request dates forward
    private fun updateEmailCode(request: EmailCodeRequestVO) {
        launch {
            // Fresh timings come from the server. If that result is empty, EmailCodeVO(0L, 0L) is
            // the fallback, which puts both new dates at the current time.
            val confirmationCode = mAuthInteractor.queryEmailCodeRequestInfo(params.email)
                .getEmptyOrNull(EmailCodeVO(0L, 0L))
            val emailCodeRequestEntity = mAuthInteractor.getEmailCodeRequestByEmailId(request.emailCodeId)
                .getEmptyOrNull(null)

            val nowTs = System.currentTimeMillis()
            // Seconds are scaled to milliseconds from one shared now, for example 300 seconds
            // gives an expiration 300000 ms after nowTs.
            val expirationDate = Date(confirmationCode.expirationInSec * 1000 + nowTs)
            val nextInDate = Date(1000 * confirmationCode.nextRequestInSec + nowTs)

            // The stored entity is rewritten through the DAO only when it was found, with both
            // dates in the mapper's date format.
            emailCodeRequestEntity?.apply {
                expiration = EmailCodeRequestMapper.dateFormat.format(expirationDate)
                nextRequest = EmailCodeRequestMapper.dateFormat.format(nextInDate)
            }?.also {
                mAuthInteractor.emailCodeRequestRepository.database.getEmailCodeRequestDao().update(it)
            }

            // The two current-time conversions usually cancel, so the timer is normally
            // nextRequestInSec, for example 60 gives 60. Math.abs keeps the shown value
            // non-negative.
            state.emailCodeTimer.update(
                Math.abs(
                    DateTimeUtils.currentTimeSec(System.currentTimeMillis()) + confirmationCode.nextRequestInSec -
                        DateTimeUtils.currentTimeSec(System.currentTimeMillis())
                )
            )
        }
    }

    @AssistedInject.Factory
    interface Factory
}
