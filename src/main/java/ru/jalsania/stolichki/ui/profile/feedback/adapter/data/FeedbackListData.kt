/*
 * Models the feedback list entries: one FeedbackData per feedback item, or the single empty-list
 * marker.
 */
package ru.jalsania.stolichki.ui.profile.feedback.adapter.data

import java.util.Date

sealed class FeedbackListData {
    data class FeedbackData(
        val id: Long,
        val subject: String,
        val date: Date,
        val status: Int
    ) : FeedbackListData()

    object FeedbackEmptyListData : FeedbackListData()
}
