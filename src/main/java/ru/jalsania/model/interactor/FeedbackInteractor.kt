/*
 * Wraps FeedbackRepository calls for listing feedback, reading one message, loading recipients,
 * sending feedback and uploading an attachment, and returns each outcome as a RequestResult. Each
 * public method is a suspend function that catches any Throwable from the repository or its
 * feedbackApi and returns it as RequestResult.Error instead of throwing. Callers therefore branch
 * on the result type. Repository records are turned into view objects here.
 */
package ru.jalsania.model.interactor

import javax.inject.Singleton

import okhttp3.MultipartBody

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.data.network.request.feedback.FeedbackBody
import ru.jalsania.model.data.poko.feedback.FeedbackRecipient
import ru.jalsania.model.domain.feedback.FeedbackModel
import ru.jalsania.model.domain.feedback.mapper.FeedbackItemMapper
import ru.jalsania.model.domain.feedback.vo.FeedbackMessageVO
import ru.jalsania.model.domain.feedback.vo.FeedbackRecipientVO
import ru.jalsania.model.repository.FeedbackRepository

@Singleton
class FeedbackInteractor(
    private val feedbackRepository: FeedbackRepository
) {
    /**
     * The mapper runs inside the try, so a failure while transforming the list is also returned as
     * Error.
     */
    suspend fun getFeedbackList() =
        try {
            val result = feedbackRepository.getFeedbackList()
            RequestResult.Success(FeedbackItemMapper.transform(result))
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }

    suspend fun getFeedbackMessageById(guid: Long): RequestResult<FeedbackMessageVO> =
        try {
            val result = feedbackRepository.getFeedbackMessageById(guid)
            // Copies the record field by field, renaming message to text and date to createDate,
            // and the answer fields the same way.
            RequestResult.Success(
                FeedbackMessageVO(
                    id = result.id,
                    text = result.message,
                    createDate = result.date,
                    answerText = result.answerMessage,
                    answerCreateDate = result.answerDate
                )
            )
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }

    suspend fun getRecipients(): RequestResult<List<FeedbackRecipientVO>> {
        val result: RequestResult<List<FeedbackRecipient>> =
            try {
                RequestResult.Success(feedbackRepository.getRecipients())
            } catch (e: Throwable) {
                RequestResult.Error(e)
            }
        // Only the repository call sits inside the try; the recipient mapping is applied
        // afterwards through RequestResult.map.
        return result.map { list -> mapRecipients(list) }
    }

    private fun mapRecipients(list: List<FeedbackRecipient>): List<FeedbackRecipientVO> =
        list.asSequence()
            .map { item ->
                FeedbackRecipientVO(
                    id = item.id,
                    name = item.name
                )
            }
            .toMutableList()

    suspend fun sendFeedback(
        project: String, sdkVersion: String, userDevice: String,
        appVersion: String, buildVersion: String,
        feedbackModel: FeedbackModel
    ): RequestResult<Unit> = try {
        val model = feedbackModel
        // A null message becomes an empty string and outer whitespace is trimmed, so "  hi \n" is
        // sent as "hi"; each file entry is sent as its toString().
        val body = FeedbackBody(
            userName = model.name,
            phoneNumber = model.phone,
            userEmail = model.email,
            subject = model.subject,
            message = (model.message ?: "").trim(),
            recipientId = model.recipientId,
            files = model.files.map { it.toString() }
        )
        feedbackRepository
            .feedbackApi
            .sendFeedback(
                brandName = project,
                platformVersion = sdkVersion,
                deviceModel = userDevice,
                appVersion = appVersion,
                appVersionCode = buildVersion,
                body = body
            )
        RequestResult.Success(Unit)
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    suspend fun sendFeedbackFile(
        file: MultipartBody.Part,
    ) = try {
        // Success holds only the path field of the upload response.
        RequestResult.Success(feedbackRepository.feedbackApi.sendFeedBackFile(file).path)
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
}
