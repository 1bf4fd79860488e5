/*
 * Fetches one loyalty message by id from the repository and maps it to a MessageVO, returning any
 * Throwable from the fetch or the mapping as RequestResult.Error.
 */
package ru.jalsania.model.interactor

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.domain.loyalty.mapper.MessageMapper
import ru.jalsania.model.domain.loyalty.vo.MessageVO
import ru.jalsania.model.repository.loyalty.LoyaltyMessagesRepository

class LoyaltyMessagesInteractor(
    val repository: LoyaltyMessagesRepository
) {
    suspend fun getMessageById(
        messageId: String
    ): RequestResult<MessageVO> =
        try {
            val result = repository.getMessage(messageId)
            RequestResult.Success(MessageMapper.mapMessage(result))
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
}
