/*
 * Implements FeedbackMessageEntry with a question and its answer, each carrying text and DateTime;
 * subject and status are extra fields outside that interface.
 */
package ru.jalsania.stolichki.data.model.feedback

import feedback.FeedbackMessageEntry
import java.util.Date
import ru.jalsania.model.data.poko.DateTime

class FeedbackMessage(
        override val id: Long = 0L,
        val subject: String = "",
        override val message: String = "",
        override val date: DateTime = DateTime(Date(0)),
        override val answerMessage: String = "",
        override val answerDate: DateTime = DateTime(Date(0)),
        val status: Int = 0
) : FeedbackMessageEntry
