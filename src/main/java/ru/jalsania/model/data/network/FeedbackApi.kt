/*
 * Lists feedback recipients and the user's earlier feedback threads, reads one thread by id, and
 * posts new feedback. sendFeedback sends device and app details as headers and returns nothing.
 * File attachments are uploaded separately as multipart requests.
 */
package ru.jalsania.model.data.network

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import ru.jalsania.model.data.network.request.feedback.FeedbackBody
import ru.jalsania.model.data.network.response.feedback.FeedbackFileResponse
import ru.jalsania.model.data.network.response.feedback.FeedbackRecipientsResponse
import ru.jalsania.model.data.network.response.feedback.FeedbacksMessageResponse
import ru.jalsania.model.data.network.response.feedback.FeedbacksResponse

interface FeedbackApi {
    @GET("feedback/recipients")
    suspend fun getRecipients(): FeedbackRecipientsResponse

    @GET("user/feedbacks")
    suspend fun getFeedbacks(): FeedbacksResponse

    @GET("user/feedbacks/{id}")
    suspend fun getFeedbackMessageById(@Path("id") id: Long): FeedbacksMessageResponse

    /**
     * All five headers are non-null Strings, so each one is sent with every feedback body.
     */
    @POST("feedback")
    suspend fun sendFeedback(
        @Header("brandname") brandName: String,
        @Header("platformversion") platformVersion: String,
        @Header("devicemodel") deviceModel: String,
        @Header("appversion") appVersion: String,
        @Header("appversioncode") appVersionCode: String,
        @Body body: FeedbackBody
    )

    /**
     * The Part annotation carries no name because a MultipartBody.Part holds its own
     * Content-Disposition, so the part must be built with its form field name.
     */
    @Multipart
    @POST("feedback/file")
    suspend fun sendFeedBackFile(@Part file: MultipartBody.Part): FeedbackFileResponse
}
