package ru.jalsania.model.interactor

import io.reactivex.Single
import retrofit2.HttpException
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.local.cache.AuthCache
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.data.network.AuthRestApi
import ru.jalsania.model.data.network.request.auth.AuthSendSmsBody
import ru.jalsania.model.data.network.response.auth.AuthResponse
import ru.jalsania.model.domain.auth.SignInResult
import ru.jalsania.model.domain.auth.vo.AuthCodeVO
import ru.jalsania.model.repository.CardRepository
import ru.jalsania.model.repository.EmailCodeRequestRepository
import ru.jalsania.model.repository.PharmaciesRepository
import ru.jalsania.model.repository.UserRepository

@Suppress("RxLeakedSubscription")
open class AuthInteractor(
    private val api: AuthRestApi,
    val userRepository: UserRepository,
    private val applicationPreference: ApplicationPreference,
    private val cardRepository: CardRepository,
    private val emailCodeRequestRepository: EmailCodeRequestRepository,
    private val pharmaciesRepository: PharmaciesRepository,
    private val cache: AuthCache
) {

    /**
     * Any throwable from the request or from the mapping is returned as RequestResult.Error
     * instead of being thrown.
     */
    suspend fun sendSmsCodeSuspend() = try {
        // Both body fields are sent as null.
        val data = api.sendSmsSuspend(AuthSendSmsBody(null, null)).run {
            AuthCodeVO(
                type = type,
                expiresIn = expiresIn,
                nextRequestIn = nextRequestIn,
                code = code
            )
        }
        RequestResult.Success(data)
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    open fun sendEmailCode(
        email: String
    ): Single<ru.jalsania.model.domain.auth.vo.EmailCodeVO> {
        return emailCodeRequestRepository.sendEmailCodeRequest(
            email = email
        )
    }

    fun checkEmailCode(email: String, code: String): Single<String> {
        return emailCodeRequestRepository.confirmCode(
            email = email,
            code = code
        )
    }

    private suspend fun signInSuccess(it: AuthResponse): SignInResult.Success {
        // The first insert leaves out the client profile; if it throws, the insert is retried with
        // the profile included, and a failure there propagates.
        try {
            userRepository.insertUser(
                it.toUserEntity(insertClientProfile = false)
            )
        } catch (e: Exception) {
            userRepository.insertUser(
                it.toUserEntity(insertClientProfile = true)
            )
        }

        applicationPreference.storeToken(it.accessToken)
        cardRepository.saveCardWithCostRefund(it.cardWithCostRefund)

        // userHasCard is true when the response lists at least one card.
        return SignInResult.Success(
            saveToCache = it.isFreeBuyerCardAvailable(),
            userHasCard = it.cards.isNotEmpty()
        )
    }

    /**
     * This stores the same data as signInSuccess, saving the card before the token, and returns
     * the response unchanged.
     */
    private suspend fun signUpSuccessSuspend(it: AuthResponse): AuthResponse {
        try {
            userRepository.insertUser(
                it.toUserEntity(insertClientProfile = false)
            )
        } catch (e: Exception) {
            userRepository.insertUser(
                it.toUserEntity(insertClientProfile = true)
            )
        }

        cardRepository.saveCardWithCostRefund(it.cardWithCostRefund)
        applicationPreference.storeToken(it.accessToken)

        return it
    }

    private fun signInError(error: Throwable): RequestResult<*> {
        // A 404 maps to a successful UserNotExists result; every other error, including other HTTP
        // codes, stays an Error.
        return if (error is HttpException && error.code() == 404) {
            RequestResult.Success(SignInResult.UserNotExists)
        } else {
            RequestResult.Error(error)
        }
    }

    /**
     * A failure while clearing the cache is swallowed, so value is returned either way.
     */
    private fun <T : Any> clearCacheAndReturn(value: T): T {
        try {
            cache.clear()
        } catch (e: Exception) {
            // nothing
        }
        return value
    }
}
