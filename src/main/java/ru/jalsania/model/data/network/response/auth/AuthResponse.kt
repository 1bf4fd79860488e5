/*
 * Parsed result of authentication, holding the access token plus user, city, timing, attempt, card
 * and gift data from the JSON. Only the token has no default value. Two derived properties wrap
 * the raw card list and the integer availability flag for callers.
 */
package ru.jalsania.model.data.network.response.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.card.Card
import ru.jalsania.model.data.poko.card.CardsWithCostRefund

class AuthResponse(
    @SerializedName("access_token")
    @Expose
    val accessToken: String,

    @SerializedName("user_id")
    @Expose
    val userId: Int = 0,

    @SerializedName("phone")
    @Expose
    val phoneNumber: String = "",

    @SerializedName("name")
    @Expose
    val userName: String = "",

    @SerializedName("city_id")
    @Expose
    val cityId: Int = 0,

    @SerializedName("expires_in")
    @Expose
    val expiresIn: Int = 0,

    @SerializedName("is_last_attempt")
    @Expose
    val isLastAttempt: Int = 0,

    @SerializedName("next_request_in")
    @Expose
    val nextRequestIn: Int = 0,

    @SerializedName("block_time")
    @Expose
    val blockTime: Int = 0,

    @SerializedName("cards")
    @Expose
    val cards: List<Card> = emptyList(),

    @SerializedName("virtual_card_avail")
    @Expose
    private var freeBuyerCardAvailable: Int = 0,

    @SerializedName("gift_sales")
    @Expose
    val giftSales: List<Long>? = emptyList()
) {
    /**
     * Builds a new CardsWithCostRefund from the cards list on each read, passing false as its
     * second argument.
     */
    val cardWithCostRefund: CardsWithCostRefund
        get() = CardsWithCostRefund(cards, false)

    /**
     * True only when virtual_card_avail is exactly 1, so 0, 2 or any other number gives false.
     */
    val isFreeBuyerCardAvailable: Boolean get() = freeBuyerCardAvailable == 1
}
