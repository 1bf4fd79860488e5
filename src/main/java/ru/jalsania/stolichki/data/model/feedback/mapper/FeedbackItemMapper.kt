/*
 * Converts a FeedbackEntry into a FeedbackListItem by copying id, subject, date and status; a null
 * entry yields null.
 */
package ru.jalsania.stolichki.data.model.feedback.mapper

import feedback.FeedbackEntry
import feedbacklist.FeedbackListItem
import mapper.Mapper

object FeedbackItemMapper : Mapper<FeedbackListItem, FeedbackEntry>() {
    override fun transform(f: FeedbackEntry?) = f?.let {
        FeedbackListItem(it.id, it.subject, it.date, it.status)
    }
}
