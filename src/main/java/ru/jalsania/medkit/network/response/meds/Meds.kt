/*
 * Gson model of one medicine record, built from the drug details, expiration, amount, shop and
 * event objects nested in the JSON. The nested objects are kept as concrete types in
 * underscore-prefixed fields, and the getters below hand them out under the domain interfaces that
 * IMedsItem asks for.
 */
package ru.jalsania.medkit.network.response.meds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.meds.IAmountItem
import ru.jalsania.medkit.domain.meds.ICartItem
import ru.jalsania.medkit.domain.meds.IDrugDetailsItem
import ru.jalsania.medkit.domain.meds.IExpirationItem
import ru.jalsania.medkit.domain.meds.IMedsItem
import ru.jalsania.medkit.domain.user_event.IUserEventItem
import ru.jalsania.medkit.network.response.user_event.UserEvent

/**
 * Each nested object defaults to its own empty instance, so when no value is given, callers
 * reading through IMedsItem get an object rather than null.
 */
data class Meds(
        @SerializedName("id")
        @Expose
        override val id: Long = 0,
        @SerializedName("drugs_details")
        @Expose val _drugDetails: DrugDetails = DrugDetails(),
        @SerializedName("expiration")
        @Expose val _expiration: Expiration = Expiration(),
        @SerializedName("amount")
        @Expose val _amount: Amount = Amount(),
        @SerializedName("shop")
        @Expose val _cart: Cart = Cart(),
        @SerializedName("event")
        @Expose val _event: UserEvent = UserEvent(),
        @SerializedName("tags")
        @Expose override val tags: String = "",
        @SerializedName("color")
        @Expose override val color: String = "",
        @SerializedName("archive")
        @Expose override val isArchive: Int = 0,
        @SerializedName("text")
        @Expose override val text: String = ""
) : IMedsItem {
    /**
     * These getters only widen the type: they return the same backing instance, so Gson fills the
     * concrete fields while callers see only domain interfaces.
     */
    override val amount: IAmountItem get() = _amount
    override val cart: ICartItem get() = _cart
    override val drugDetails: IDrugDetailsItem get() = _drugDetails
    override val event: IUserEventItem get() = _event
    override val expiration: IExpirationItem get() = _expiration
}
