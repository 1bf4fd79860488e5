/*
 * Wraps the sign-in, sign-up, SMS and e-mail code, notification and push-token server calls,
 * together with the local session data, behind one class. Most suspend methods catch any Throwable
 * and return it as RequestResult.Error instead of throwing. Sign-in and sign-up both save the
 * returned user as a local row with isAuth set and store the access token. Several calls run
 * requireAuthorizedSuspend first as a precondition. Logout removes the auth user and then clears
 * the database, cache, cart, cards, sorting, filters, favourites and order counter, and
 * deleteAccount chains logout after the server block call.
 */
package ru.jalsania.model.interactor

import io.reactivex.Single
import java.util.Date
import okhttp3.Cache
import retrofit2.HttpException
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.coroutines.recover
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.model.data.local.db.entity.EmailCodeRequestEntity
import ru.jalsania.model.data.local.db.entity.UserEntity
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.data.network.AuthRestApi
import ru.jalsania.model.data.network.request.auth.AuthSendSmsBody
import ru.jalsania.model.data.network.request.auth.AuthSendSmsWithVerificationBody
import ru.jalsania.model.data.network.request.auth.CaptchaRequestVerificationKeyBody
import ru.jalsania.model.data.network.request.auth.NotificationStatusBody
import ru.jalsania.model.data.network.request.auth.SignUpBody
import ru.jalsania.model.data.network.request.email.EmailCodeBody
import ru.jalsania.model.data.network.request.email.EmailConfirmationBody
import ru.jalsania.model.data.network.response.auth.AuthResponse
import ru.jalsania.model.data.network.response.auth.LaunchAppResponse
import ru.jalsania.model.domain.auth.SignInResult
import ru.jalsania.model.domain.auth.vo.AuthCodeVO
import ru.jalsania.model.domain.email.mapper.EmailCodeRequestMapper
import ru.jalsania.model.domain.email.vo.EmailCodeRequestVO
import ru.jalsania.model.domain.email.vo.EmailCodeVO
import ru.jalsania.model.domain.user.item.UserWithCityItem
import ru.jalsania.model.repository.CardRepository
import ru.jalsania.model.repository.CityRepository
import ru.jalsania.model.repository.EmailCodeRequestRepository
import ru.jalsania.model.repository.FactCartRepository
import ru.jalsania.model.repository.FavoriteProductsRepository
import ru.jalsania.model.repository.OrderRepository
import ru.jalsania.model.repository.PharmaciesRepository
import ru.jalsania.model.repository.SortingRepository
import ru.jalsania.model.repository.UserRepository
import ru.jalsania.model.repository.filter.PharmacyFilterRepository
import ru.jalsania.model.repository.filter.ProductFilterRepository

@Suppress("RxLeakedSubscription")
open class AuthInteractor(
    private val mAuthRestApi: AuthRestApi,
    val userRepository: UserRepository,
    private val mApplicationPreference: ApplicationPreference,
    private val mCardRepository: CardRepository,
    private val mEmailCodeRequestRepository: EmailCodeRequestRepository,
    mCityRepository: CityRepository,
    private val mFavoriteProductsRepository: FavoriteProductsRepository,
    private val mPharmaciesRepository: PharmaciesRepository,
    private val mFactCartRepository: FactCartRepository,
    private val cache: Cache,
    private val pharmacyRepository: PharmacyFilterRepository,
    private val productFilterRepository: ProductFilterRepository,
    private val sortingRepository: SortingRepository,
    private val orderRepository: OrderRepository
) {
    /** The sign-in API, which the push service reaches under this name. */
    val authRepository: AuthRestApi get() = mAuthRestApi

    /** The stored e-mail code requests, which the e-mail confirmation screen updates. */
    val emailCodeRequestRepository: EmailCodeRequestRepository get() = mEmailCodeRequestRepository

    /** The first-sign-in flag the sign-in screens read and clear. */
    val signInPreferences: ApplicationPreference get() = mApplicationPreference

    /**
     * Sends the code request with both body fields null and copies the response's type, expiresIn,
     * nextRequestIn and code into an AuthCodeVO. Any exception, whether from the network or from
     * parsing, comes back as Error.
     */
    suspend fun sendSmsCodeSuspend() = try {
        val data = mAuthRestApi.sendSmsSuspend(AuthSendSmsBody(null, null)).run {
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

    /**
     * Turns a sign-in failure into a result. An HTTP 404 becomes Success(UserNotExists), so the
     * caller can tell an unknown phone number from a failed request. Anything else, for example a
     * 500 or an IOException, stays an Error.
     */
    private fun signInError(error: Throwable): RequestResult<SignInResult> {
        return if (error is HttpException && error.code() == 404) {
            RequestResult.Success(SignInResult.UserNotExists)
        } else {
            RequestResult.Error(error)
        }
    }

    private fun <T : Any> clearCacheAndReturn(value: T): T {
        try {
            cache.evictAll()
        } catch (e: Exception) {
            // nothing
        }
        return value
    }


    // region isAuthorized
    suspend fun isAuthorized(): RequestResult<Boolean> = try {
        RequestResult.Success(userRepository.isAuthorizedSuspend())
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
    // endregion


    // region checkStatusLaunchApp
    suspend fun requireAuthSuspend(): RequestResult<Boolean> = try {
        // Returns whatever requireAuthorizedSuspend returns, and anything it throws is returned as
        // Error.
        RequestResult.Success(userRepository.requireAuthorizedSuspend())
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    suspend fun checkStatusLaunchAppSuspend(): RequestResult<LaunchAppResponse> = try {
        // The returned value is ignored because the call acts as a precondition. If it throws, the
        // launch-status request is never sent and the exception becomes an Error.
        userRepository.requireAuthorizedSuspend()
        RequestResult.Success(mAuthRestApi.checkStatusLaunchAppSuspend())
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
    // endregion


    // region getAuthUserWithCitySingle
    fun getAuthUserWithCitySingle(): Single<UserWithCityItem> =
        userRepository.database.getUserDao().getAuthUserWithCity()
            .cast(UserWithCityItem::class.java)
            .map { it }

    suspend fun getAuthUserSuspend() = (try {
        RequestResult.Success(userRepository.getAuthUser())
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }).map {
        it
    }

    /**
     * A missing user with city is turned into a NullPointerException, so it comes back as Error
     * instead of Success(null).
     */
    suspend fun getUser() = (try {
        RequestResult.Success(
            userRepository.getAuthUserWithCity()
                ?: throw NullPointerException()
        )
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }).map {
        it
    }
    // endregion


    // region Send Verification For Sms Code
    suspend fun getVerificationKeySuspend(): RequestResult<String> = try {
        // Sends a default CaptchaRequestVerificationKeyBody and keeps only the code field of the
        // response as the key.
        RequestResult.Success(
            mAuthRestApi.requestVerificationKeySuspend(CaptchaRequestVerificationKeyBody())
                .code
        )
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    suspend fun sendVerificationForSmsCodeSuspend(
        phone: String,
        smsCode: String?,
        verificationKey: String?
    ): RequestResult<AuthCodeVO> = try {
        // A null key or SMS code is sent as an empty string, and the platform field is always
        // "android".
        val body = AuthSendSmsWithVerificationBody(
            verificationKey ?: "",
            phone,
            smsCode ?: "",
            "android"
        )

        // The response fields are copied into AuthCodeVO positionally, in the same order as in
        // sendSmsCodeSuspend: type, expiresIn, nextRequestIn, code.
        RequestResult.Success(
            mAuthRestApi.sendSmsWithVerificationSuspend(body).let {
                AuthCodeVO(
                    it.type,
                    it.expiresIn,
                    it.nextRequestIn,
                    it.code
                )
            }
        )
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
    // endregion


    // region signIn | signUp
    // The city from the response is taken only when it is set and not skipped
    private fun toUserEntity(response: AuthResponse, skipCity: Boolean): UserEntity {
        val entity = UserEntity()
        // The response's userId is converted to Long for the entity id, and the row is stored with
        // isAuth set to true.
        entity.id = response.userId.toLong()
        entity.isAuth = true
        entity.name = response.userName
        // A cityId of 0 or below counts as no city and leaves the entity's default. For example,
        // cityId 12 is copied on sign-up but not on sign-in, where skipCity is true.
        if (response.cityId > 0 && !skipCity) {
            entity.cityId = response.cityId
        }
        entity.phone = response.phoneNumber
        return entity
    }

    suspend fun signIn(phone: String, password: String): RequestResult<SignInResult> =
        (try {
            // A null device name from AndroidUtils is sent as an empty string.
            RequestResult.Success(
                mAuthRestApi.signInSuspend(
                    phone,
                    password,
                    AndroidUtils.getDeviceName() ?: ""
                )
            )
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }).map<AuthResponse, SignInResult> {
            // Sign-in ignores the city from the response, while sign-up keeps it. The user is
            // stored as the authorized user first, so later reads of the auth user see it.
            userRepository.database.getUserDao().insert(toUserEntity(it, skipCity = true))
            mApplicationPreference.storeToken(it.accessToken)
            // The result reports whether a free buyer card is available and whether the response
            // lists at least one card.
            SignInResult.Success(it.isFreeBuyerCardAvailable, it.cards.isNotEmpty())
        }.recover {
            // recover hands failures to signInError, which is where a 404 becomes UserNotExists
            // instead of an error.
            signInError(it)
        }

    suspend fun signUp(
        phone: String,
        name: String,
        confirmationCode: String,
        agreeSms: Boolean
    ) = (try {
        // The SMS agreement flag is sent as 1 or 0, and an unknown device name as an empty string.
        RequestResult.Success(
            mAuthRestApi.signUpSuspend(
                SignUpBody(
                    phone = phone,
                    userName = name,
                    code = confirmationCode,
                    isSmsAgree = if (agreeSms) 1 else 0,
                    device = AndroidUtils.getDeviceName() ?: ""
                )
            )
        )
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }).map {
        userRepository.database.getUserDao().insert(toUserEntity(it, skipCity = false))
        mApplicationPreference.storeToken(it.accessToken)
        // Unlike signIn, the raw AuthResponse is returned as the success value, not a
        // SignInResult.
        it
    }
    // endregion


    // region logout
    suspend fun logout() = (try {
        // The cleanup below is chained through map on this result, so it follows the
        // removal of the auth user.
        userRepository.database.getUserDao().removeAuthUserSuspend()
        RequestResult.Success(Unit)
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }).map {
        mApplicationPreference.deviceTokenSent = false
        // Removes every response stored in the OkHttp cache, so responses fetched for the
        // signed-out user are not served afterwards.
        cache.evictAll()

        userRepository.database.apply {
            // Room clearAllTables wipes every table of this database, the email-code requests
            // with them. The cached cart is then cleared through its repository.
            clearAllTables()

            mFactCartRepository.deleteCartSuspend()
        }

        mCardRepository.removeMirAndAssociatedCard()

        sortingRepository.applicationPreference.storeProductSorting(0)

        pharmacyRepository.clearFilters()
        productFilterRepository.clearFilters()

        mFavoriteProductsRepository.setFavoriteProductIds(listOf())
        mPharmaciesRepository.setFavoritePharmacyIds(listOf())

        orderRepository.totalProductForCompapnyCount.set(0)
    }
    // endregion


    // region Email code
    suspend fun getRequestSuspend(email: String): RequestResult<EmailCodeRequestVO> =
        try {
            val emailCodeRequest = mEmailCodeRequestRepository
                .database.getEmailCodeRequestDao()
                .getEmailCodeRequestByEmailSuspend(email)

            // If the mapper returns null, the !! throws, and that exception is returned as Error
            // just like a database failure.
            RequestResult.Success(EmailCodeRequestMapper.transform(emailCodeRequest)!!)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }

    suspend fun getRequestIdSuspend(emailCodeId: Int): RequestResult<EmailCodeRequestEntity> =
        try {
            RequestResult.Success(
                mEmailCodeRequestRepository
                    .database.getEmailCodeRequestDao()
                    .getEmailCodeRequestByIdSuspend(emailCodeId)
            )
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }

    /**
     * Only the expiresIn and nextRequestIn values of the response are kept. saveEmailCodeRequest
     * later turns them into stored dates.
     */
    suspend fun sendEmailCodeSuspend(email: String): RequestResult<EmailCodeVO> = try {
        RequestResult.Success(
            mAuthRestApi.sendEmailCodeSuspend(EmailCodeBody(email)).let {
                EmailCodeVO(
                    it.expiresIn,
                    it.nextRequestIn
                )
            }
        )
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    /**
     * Stores, as formatted dates computed from the current time, when an e-mail code expires and
     * when a new one may be requested.
     */
    fun saveEmailCodeRequest(
        expiresIn: Long,
        nextRequestIn: Long,
        email: String
    ): EmailCodeRequestVO {
        val current = System.currentTimeMillis()
        // Both delays are treated as seconds and added to the current time in milliseconds. For
        // example, expiresIn 300 gives now plus 300000 ms, five minutes ahead, formatted with the
        // mapper's date format.
        val expiration = EmailCodeRequestMapper.dateFormat.format(Date(current + (expiresIn * 1000L)))
        val nextRequest = EmailCodeRequestMapper.dateFormat.format(Date(current + (nextRequestIn * 1000L)))
        val emailCodeRequest = EmailCodeRequestEntity(
            email,
            expiration,
            nextRequest
        )

        mEmailCodeRequestRepository.database.getEmailCodeRequestDao()
            .insert(emailCodeRequest)

        // The VO is built from the entity just inserted, not re-read from the database. Because
        // this method has no try, a null from the mapper throws straight to the caller.
        return EmailCodeRequestMapper.transform(emailCodeRequest)!!
    }
    // endregion


    // region checkEmail
    suspend fun sendEmailConfirmationSuspend(email: String, code: String): RequestResult<Unit> =
        try {
            // The response is not used, and Success(Unit) is returned only after the call
            // completes without throwing.
            mAuthRestApi.sendEmailConfirmationSuspend(
                EmailConfirmationBody(
                    code,
                    email
                )
            )
            RequestResult.Success(Unit)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    // endregion


    // region Notification status
    suspend fun setNotificationStatusSuspend(notifyId: Int, isEnable: Int): RequestResult<Unit> =
        try {
            mAuthRestApi.setNotificationStatusSuspend(
                NotificationStatusBody(
                    notifyId,
                    isEnable
                )
            )
            RequestResult.Success(Unit)
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    // endregion


    // region Send FCM Token
    fun sendFCMtoken(token: String) = userRepository
        .requireAuth()
        .flatMapCompletable {
            // The token is sent only after requireAuth emits, and the emitted value is ignored. An
            // error from requireAuth ends the Completable without sending anything.
            mAuthRestApi.sendDeviceFCMToken(token)
        }

    /**
     * Coroutine form of sendFCMtoken. requireAuthorizedSuspend runs first, and if it throws, the
     * token is not sent.
     */
    suspend fun sendFcmToken(fcmToken: String): RequestResult<Unit> = try {
        userRepository.requireAuthorizedSuspend()

        mAuthRestApi.sendDeviceFCMTokenSuspend(fcmToken)

        RequestResult.Success(Unit)
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
    // endregion


    // region Delete Profile
    suspend fun deleteAccount() = (try {
        // The server call goes first. The local logout is chained after it with map, and
        // only the local session data is cleared there.
        mAuthRestApi.blockUserSuspend()
        RequestResult.Success(Unit)
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }).map {
        logout()
    }
    // endregion
}
