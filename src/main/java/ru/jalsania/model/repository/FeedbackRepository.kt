/*
 * Each function calls FeedbackApi and returns one part of its response: the feedback list, one
 * message by id, or the recipients.
 */
package ru.jalsania.model.repository

import javax.inject.Singleton
import ru.jalsania.model.data.network.FeedbackApi

@Singleton
class FeedbackRepository(val feedbackApi: FeedbackApi) {

    suspend fun getFeedbackList() =
        feedbackApi.getFeedbacks().feedbacks

    suspend fun getFeedbackMessageById(id: Long) =
        feedbackApi.getFeedbackMessageById(id).getFeedbackMessage()

    suspend fun getRecipients() =
        feedbackApi.getRecipients().recipients
}
