/*
 * Contract for a feedback list entry read by FeedbackItemMapper.
 */
package ru.jalsania.model.domain.feedback

import java.util.Date

interface FeedbackItem {
    val id: Long
    val subject: String
    val date: Date
    val status: Int
}
