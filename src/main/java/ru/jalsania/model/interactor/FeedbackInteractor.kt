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

/**
 * Each call reports failures as RequestResult.Error rather than throwing. Any Throwable raised
 * inside its try is caught.
 */
@Singleton
class FeedbackInteractor(
    private val feedbackRepository: FeedbackRepository
) {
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
            RequestResult.Success(
                FeedbackMessageVO(
                    id = result.id,
                    message = result.message,
                    date = result.date,
                    answerMessage = result.answerMessage,
                    answerDate = result.answerDate
                )
            )
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }

    suspend fun getRecipients(): RequestResult<List<FeedbackRecipientVO>> {
        // Only the fetch is inside the try. mapRecipients runs afterwards, so an exception there
        // is not caught here.
        val result: RequestResult<List<FeedbackRecipient>> =
            try {
                RequestResult.Success(feedbackRepository.getRecipients())
            } catch (e: Throwable) {
                RequestResult.Error(e)
            }
        return result.map { list -> mapRecipients(list) }
    }

    /**
     * Copies only id and name. An empty list gives an empty list.
     */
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
        headerContentType: String, headerCache: String, headerAccept: String,
        headerAuthorization: String, headerMobileApp: String,
        model: FeedbackModel
    ): RequestResult<Unit> = try {
        // A null message is sent as an empty string, with outer whitespace trimmed: "  hi \n"
        // becomes "hi".
        val body = FeedbackBody(
            name = model.name,
            phone = model.phone,
            email = model.email,
            subject = model.subject,
            message = (model.message ?: "").trim(),
            to = model.recipientId,
            files = model.files
        )
        // The response is not read. Success only means the call returned without throwing.
        feedbackRepository
            .feedbackApi
            .sendFeedback(
                headerContentType = headerContentType,
                headerCache = headerCache,
                headerAccept = headerAccept,
                headerAuthorization = headerAuthorization,
                headerMobileApp = headerMobileApp,
                body = body
            )
        RequestResult.Success(Unit)
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    suspend fun sendFeedbackFile(
        file: MultipartBody.Part,
    ) = try {
        // Only the path from the upload response is returned.
        RequestResult.Success(feedbackRepository.feedbackApi.sendFeedBackFile(file).path)
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
}
