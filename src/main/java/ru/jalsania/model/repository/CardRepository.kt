/*
 * Gathers card operations over the REST API, a stored card preference and two Rx subjects. Remote
 * bind and set-default calls publish the card marked default on defaultCardSubject. saveBuyerCard
 * serializes a card, writes it under a fixed preference key, then notifies preference listeners
 * and buyerCardSubject. loadBuyerCard reads that key back through the same serializer, so the two
 * must agree on format.
 */
package ru.jalsania.model.repository

import com.google.common.base.Optional
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.model.data.local.db.entity.mapper.CardUserProfileEntityMapper
import ru.jalsania.model.data.local.preference.BuyerCardNotFoundException
import ru.jalsania.model.data.local.preference.CardSerializer
import ru.jalsania.model.data.network.CardRestApi
import ru.jalsania.model.data.network.request.card.CardBindBody
import ru.jalsania.model.data.network.response.card.CardsResponse
import ru.jalsania.model.data.poko.card.CardsWithCostRefund
import ru.jalsania.model.domain.card.item.CardItem
import ru.jalsania.model.domain.card.item.CardsItem
import ru.jalsania.model.domain.card.storage.CardSharedPreferences
import javax.inject.Singleton

@Singleton
class CardRepository(
    val cardSharedPreferences: CardSharedPreferences,
    val cardRestApi: CardRestApi,
    val appDatabase: StolichkiDatabase,
    val cardUserProfileEntityMapper: CardUserProfileEntityMapper,
    internal val mCardSerializer: CardSerializer
) {

    /**
     * A BehaviorSubject replays its latest card to each new subscriber; here it is fed only by
     * saveBuyerCard.
     */
    val buyerCardSubject = BehaviorSubject.create<CardsItem>()
    /**
     * Fed only by sendDefaultCardChanged, after bindCardSuspend or setDefaultCardSuspend.
     */
    val defaultCardSubject = BehaviorSubject.create<CardItem>()

    suspend fun getCardsSuspend(): CardsWithCostRefund = cardRestApi.getCardsSuspend().cards

    fun getCardItems(): Single<CardsItem> {
        // cast fails the Single with ClassCastException if the response cards are not a CardsItem.
        return cardRestApi.getCards()
            .map { response: CardsResponse -> response.cards }
            .cast(CardsItem::class.java)
    }

    suspend fun bindCardSuspend(bindCardBody: CardBindBody): CardsWithCostRefund =
        cardRestApi.bindCardSuspend(bindCardBody)
            .cards.apply {
                // apply returns the bound cards unchanged after publishing the default card from
                // their cards list.
                sendDefaultCardChanged(cards)
            }

    /**
     * Unlike bindCardSuspend, this publishes no default card.
     */
    suspend fun bindVirtualCardSuspend(): CardsWithCostRefund =
        cardRestApi.bindVirtualCardSuspend().cards

    suspend fun setDefaultCardSuspend(cardId: String): CardsResponse =
        cardRestApi.setDefaultCardSuspend(cardId).apply {
            // Here the default is taken from the response's allCards list.
            sendDefaultCardChanged(allCards)
        }

    // A stored card that can be read and deserialized means the buyer card is available
    suspend fun buyerCardAvailableSuspend(): Boolean {
        // Any Throwable from reading or deserializing, BuyerCardNotFoundException included,
        // becomes an Error, so the method returns false.
        val result: RequestResult<CardsItem> = try {
            RequestResult.Success(loadBuyerCard())
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
        return result
            .map { true }
            .getOrDefault(false)
    }

    /**
     * Failures from reading or deserializing propagate to the caller.
     */
    @Throws(BuyerCardNotFoundException::class)
    fun loadBuyerCard(): CardsWithCostRefund = cardSharedPreferences.preferences
        .readCard()
        .let(mCardSerializer::from)

    fun saveBuyerCard(card: CardsItem?) {
        // A null card is ignored: nothing is written or published.
        if (card != null) {
            val serializedCard = mCardSerializer.to(card)
            // Persist the serialized card and notify preference observers
            val stringPrefs = cardSharedPreferences.preferences
            val editor = cardSharedPreferences.preference.edit()
            editor.putString("ApplicationPreference.Buyer.Card", serializedCard)
            // commit() writes synchronously, so the value is stored before preference listeners
            // and buyerCardSubject observers are told.
            editor.commit()
            stringPrefs.notifyListeners(serializedCard)
            buyerCardSubject.onNext(card)
        }
    }

    /**
     * Forgets the stored buyer card (on logout).
     */
    fun removeMirAndAssociatedCard() {
        // Uses the same key as saveBuyerCard; neither subject receives a value here.
        cardSharedPreferences.preference.edit().remove("ApplicationPreference.Buyer.Card").commit()
        cardSharedPreferences.preferences.notifyListeners("")
    }

    // Publishes the first card marked as default, if there is one
    private fun sendDefaultCardChanged(cards: List<CardItem?>) {
        // Null entries count as not default, and only the first match is sent: for [null,
        // A(false), B(true), C(true)] only B is published, and a list with no default publishes
        // nothing.
        val cardItemOptional = cards.firstOrNull { it?.isDefault ?: false }
            ?.let { Optional.of(it) } ?: Optional.absent()
        if (cardItemOptional.isPresent) {
            defaultCardSubject.onNext(cardItemOptional.get())
        }
    }

    suspend fun isVirtualCardAvailableSuspend(): Boolean {
        return cardRestApi.checkVirtualCardAvailableSuspend()
            .isAvailableCard
    }
}
