/*
 * Declares Retrofit endpoints for sign-up, SMS and email verification, device token, notification
 * and account status calls, with paths resolved against the client's base URL. Suspend methods
 * return the converted body or throw on failure, and those returning Unit discard any body; some
 * endpoints also have an RxJava Completable twin that only signals completion or error.
 */
package ru.jalsania.model.data.network

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

import ru.jalsania.model.data.network.request.auth.AuthSendSmsBody
import ru.jalsania.model.data.network.request.auth.AuthSendSmsWithVerificationBody
import ru.jalsania.model.data.network.request.auth.CaptchaRequestVerificationKeyBody
import ru.jalsania.model.data.network.request.auth.NotificationStatusBody
import ru.jalsania.model.data.network.request.auth.SignUpBody
import ru.jalsania.model.data.network.request.email.EmailCodeBody
import ru.jalsania.model.data.network.request.email.EmailConfirmationBody
import ru.jalsania.model.data.network.response.auth.AuthResponse
import ru.jalsania.model.data.network.response.auth.AuthSendSmsCodeResponse
import ru.jalsania.model.data.network.response.auth.CaptchaVerificationKeyResponse
import ru.jalsania.model.data.network.response.auth.LaunchAppResponse
import ru.jalsania.model.data.network.response.auth.UpdateVersionResponse
import ru.jalsania.model.data.network.response.email.EmailCodeResponse

interface AuthRestApi {
    @POST("auth/sign-up")
    suspend fun signUpSuspend(@Body body: SignUpBody): AuthResponse

    /**
     * Sent as application/x-www-form-urlencoded with phone, code and device fields rather than a
     * JSON body.
     */
    @FormUrlEncoded
    @POST("auth/sign-in")
    suspend fun signInSuspend(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("device") device: String
    ): AuthResponse

    @POST("auth/send-sms-code-with-verification")
    suspend fun sendSmsWithVerificationSuspend(@Body body: AuthSendSmsWithVerificationBody): AuthSendSmsCodeResponse

    @POST("auth/send-sms-code")
    suspend fun sendSmsSuspend(@Body body: AuthSendSmsBody): AuthSendSmsCodeResponse

    @POST("auth/send-verification-key")
    suspend fun requestVerificationKeySuspend(@Body body: CaptchaRequestVerificationKeyBody): CaptchaVerificationKeyResponse

    @POST("auth/send-email-code")
    suspend fun sendEmailCodeSuspend(@Body body: EmailCodeBody): EmailCodeResponse

    /**
     * The Completable and suspend declarations both PATCH auth/confirm-data with the same body
     * type, so callers pick by threading style.
     */
    @PATCH("auth/confirm-data")
    fun sendEmailConfirmation(@Body body: EmailConfirmationBody): Completable

    @PATCH("auth/confirm-data")
    suspend fun sendEmailConfirmationSuspend(@Body body: EmailConfirmationBody)

    /**
     * Kotlin fills platform with "android" when the caller omits it, so the request goes to
     * auth/update-version?platform=android.
     */
    @GET("auth/update-version")
    suspend fun getUpdateVersion(@Query("platform") platform: String = "android"): UpdateVersionResponse

    /**
     * The form has a single device_id field; the suspend twin below posts the same form.
     */
    @FormUrlEncoded
    @POST("auth/token")
    fun sendDeviceFCMToken(@Field("device_id") deviceId: String): Completable

    @FormUrlEncoded
    @POST("auth/token")
    suspend fun sendDeviceFCMTokenSuspend(@Field("device_id") deviceId: String)

    /**
     * Both user/block declarations post no body; success is judged only by the HTTP status.
     */
    @POST("user/block")
    fun blockUser(): Completable

    @POST("user/block")
    suspend fun blockUserSuspend()

    @POST("user/notification")
    fun setNotificationStatus(@Body body: NotificationStatusBody): Completable

    @POST("user/notification")
    suspend fun setNotificationStatusSuspend(@Body body: NotificationStatusBody)

    /**
     * Posts with no body and converts the reply into LaunchAppResponse.
     */
    @POST("auth/launch-app")
    suspend fun checkStatusLaunchAppSuspend(): LaunchAppResponse
}
