/*
 * Converts a FeedbackMessageItem into FeedbackMessageVO; status and subject are not carried over,
 * and the five remaining values are passed positionally in constructor order.
 */
package ru.jalsania.model.domain.feedback.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.feedback.FeedbackMessageItem
import ru.jalsania.model.domain.feedback.vo.FeedbackMessageVO

object FeedbackMessageItemMapper: BaseMapper<FeedbackMessageVO, FeedbackMessageItem>() {
    override fun transform(item: FeedbackMessageItem): FeedbackMessageVO {
        return item.run {
            FeedbackMessageVO(id, message, date,
                answerMessage, answerDate)
        }
    }
}
