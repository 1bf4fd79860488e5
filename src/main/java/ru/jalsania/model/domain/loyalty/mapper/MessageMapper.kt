/*
 * Converts MessageItem into MessageVO. transform delegates to the companion's mapMessage, so
 * callers with or without a mapper instance get the same result.
 */
package ru.jalsania.model.domain.loyalty.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.loyalty.item.MessageItem
import ru.jalsania.model.domain.loyalty.vo.MessageVO

class MessageMapper : BaseMapper<MessageVO, MessageItem>() {

    override fun transform(item: MessageItem): MessageVO = mapMessage(item)

    companion object {
        // Argument order puts text before createDate, unlike the interface's declaration order, so
        // keep it aligned with MessageVO's constructor.
        fun mapMessage(item: MessageItem): MessageVO = MessageVO(
                item.id,
                item.text,
                item.createDate,
                item.status
        )
    }
}
