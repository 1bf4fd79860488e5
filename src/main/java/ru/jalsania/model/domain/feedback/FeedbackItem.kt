package ru.jalsania.model.domain.feedback

import java.util.Date

/**
 * Feedback summary that FeedbackItemMapper copies field by field into FeedbackVO.
 */
interface FeedbackItem {
    fun getId(): Long
    fun getSubject(): String
    fun getDate(): Date
    fun getStatus(): Int
}
