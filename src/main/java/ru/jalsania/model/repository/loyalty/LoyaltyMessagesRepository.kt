package ru.jalsania.model.repository.loyalty

import javax.inject.Singleton

import ru.jalsania.model.data.network.LoyaltyRestApi

@Singleton
class LoyaltyMessagesRepository(private val loyaltyRestApi: LoyaltyRestApi) {
    /**
     * Both arguments are always 0 here, so callers cannot pass their own.
     */
    suspend fun getMessages() = loyaltyRestApi.getMessages(0, 0).messages

    suspend fun getMessage(messageId: String) = loyaltyRestApi.getMessage(messageId).message
}
