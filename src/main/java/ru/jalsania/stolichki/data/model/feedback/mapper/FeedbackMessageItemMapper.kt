/*
 * Converts a non-null FeedbackMessageEntry into a FeedbackMessageItem, copying its id, message,
 * date, answer text and answer date.
 */
package ru.jalsania.stolichki.data.model.feedback.mapper

import feedback.FeedbackMessageEntry
import feedbackmessage.FeedbackMessageItem
import mapper.Mapper

object FeedbackMessageItemMapper : Mapper<FeedbackMessageItem, FeedbackMessageEntry>() {
    override fun transform(item: FeedbackMessageEntry) =
        FeedbackMessageItem(item.id, item.message, item.date, item.answerMessage, item.answerDate)
}
