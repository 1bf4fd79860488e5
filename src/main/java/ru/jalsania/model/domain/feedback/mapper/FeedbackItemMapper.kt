/*
 * Converts a FeedbackItem into FeedbackVO by passing id, subject, date and status positionally, so
 * their order must match FeedbackVO's constructor.
 */
package ru.jalsania.model.domain.feedback.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.feedback.FeedbackItem
import ru.jalsania.model.domain.feedback.vo.FeedbackVO

object FeedbackItemMapper: BaseMapper<FeedbackVO, FeedbackItem>() {
    override fun transform(item: FeedbackItem): FeedbackVO {
        return item.run {
            FeedbackVO(id, subject, date, status)
        }
    }
}
