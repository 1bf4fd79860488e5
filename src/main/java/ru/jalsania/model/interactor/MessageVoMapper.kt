package ru.jalsania.model.interactor

import io.reactivex.functions.Function
import ru.jalsania.model.domain.loyalty.item.MessageItem
import ru.jalsania.model.domain.loyalty.mapper.MessageMapper
import ru.jalsania.model.domain.loyalty.vo.MessageVO

/**
 * Maps a page of the loyalty messages list to the view objects the list shows.
 */
class MessageVoMapper : Function<List<MessageItem>, List<MessageVO>> {
    override fun apply(items: List<MessageItem>): List<MessageVO> = items.map(MessageMapper::mapMessage)
}
