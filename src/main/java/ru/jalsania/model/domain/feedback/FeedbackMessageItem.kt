package ru.jalsania.model.domain.feedback

import java.util.Date

/**
 * Message plus its answer. FeedbackMessageItemMapper copies every getter into FeedbackMessageVO.
 */
interface FeedbackMessageItem {
    fun getAnswerDate(): Date
    fun getAnswerMessage(): String
    fun getDate(): Date
    fun getId(): Long
    fun getMessage(): String
}
