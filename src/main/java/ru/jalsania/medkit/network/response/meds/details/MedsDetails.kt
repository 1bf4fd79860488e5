/*
 * Gson-mapped details record for one medicine, built from a JSON object whose nested drug,
 * expiration, amount and shop objects become their own response classes. These nested objects sit
 * in underscore-prefixed properties, and overriding getters hand them out as domain interfaces, so
 * IMedsDetailsItem readers never touch the Gson types.
 */
package ru.jalsania.medkit.network.response.meds.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.meds.IAmountItem
import ru.jalsania.medkit.domain.meds.ICartItem
import ru.jalsania.medkit.domain.meds.IDrugDetailsItem
import ru.jalsania.medkit.domain.meds.details.IExpirationDetailsItem
import ru.jalsania.medkit.domain.meds.details.IMedsDetailsItem
import ru.jalsania.medkit.network.response.meds.Amount
import ru.jalsania.medkit.network.response.meds.Cart
import ru.jalsania.medkit.network.response.meds.DrugDetails

/**
 * The "shop" key fills _cart; because every parameter has a default, a missing nested object
 * becomes an empty instance, and notifyLeftovers becomes 1 rather than 0.
 */
data class MedsDetails(
        @SerializedName("id") @Expose
        override val id: Long = 0L,
        @SerializedName("drugs_details") @Expose
        val _drugDetails: DrugDetails = DrugDetails(),
        @SerializedName("expiration") @Expose
        val _expiration: ExpirationDetails = ExpirationDetails(),
        @SerializedName("amount") @Expose
        val _amount: Amount = Amount(),
        @SerializedName("shop") @Expose
        val _cart: Cart = Cart(),
        @SerializedName("event_id") @Expose
        override val eventId: Long = 0L,
        @SerializedName("color") @Expose
        override val color: String = "",
        @SerializedName("archive") @Expose
        override val isArchive: Int = 0,
        @SerializedName("text") @Expose
        override val text: String = "",
        @SerializedName("notice") @Expose
        override val notice: String = "",
        @SerializedName("tags") @Expose
        override val tags: String = "",
        @SerializedName("notify_leftovers") @Expose
        override val notifyLeftovers: Int = 1
) : IMedsDetailsItem {

    /**
     * Each getter returns the stored object itself, upcast to its interface, so no copy is made.
     */
    override val amount: IAmountItem get() = _amount

    override val cart: ICartItem get() = _cart

    override val drugDetails: IDrugDetailsItem get() = _drugDetails

    override val expiration: IExpirationDetailsItem get() = _expiration
}
