/*
 * Contract for one feedback thread with its message and answer; FeedbackMessageItemMapper copies
 * five of its fields.
 */
package ru.jalsania.model.domain.feedback

import java.util.Date

interface FeedbackMessageItem {
    val status: Int
    val subject: String
    val answerDate: Date
    val answerMessage: String
    val date: Date
    val id: Long
    val message: String
}
