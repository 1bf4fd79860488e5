/*
 * Plain FeedbackMessageItem with no JSON annotations; FeedbacksMessageResponse builds it field by
 * field, with 0, empty text and Date(0L) as defaults.
 */
package ru.jalsania.model.data.network.response.feedback

import java.util.Date
import ru.jalsania.model.domain.feedback.FeedbackMessageItem

class FeedbackMessage(
    override val id: Long = 0,
    override val subject: String = "",
    override val message: String = "",
    override val date: Date = Date(0L),
    override val answerMessage: String = "",
    override val answerDate: Date = Date(0L),
    override val status: Int = 0
) : FeedbackMessageItem
