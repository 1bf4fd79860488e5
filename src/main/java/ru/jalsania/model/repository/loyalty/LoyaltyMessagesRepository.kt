/*
 * Thin suspend wrappers that call the loyalty API and unwrap the message list or a single message
 * from its response.
 */
package ru.jalsania.model.repository.loyalty

import javax.inject.Singleton

import ru.jalsania.model.data.network.LoyaltyRestApi

@Singleton
class LoyaltyMessagesRepository(val api: LoyaltyRestApi) {
    suspend fun getMessages() = api.getMessages(0, 0).messages

    suspend fun getMessage(messageId: String) = api.getMessage(messageId).message
}
