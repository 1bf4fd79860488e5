/*
 * Top-level body for createDrug and updateDrug. It nests the drug identity, expiration and amount
 * blocks and adds free-text fields. Every property has a default, so MedsDetailsBody() builds a
 * complete object of zeros, empty strings and default nested blocks. notifyLeftovers is the only
 * field defaulting to 1.
 */
package ru.jalsania.medkit.network.request.meds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MedsDetailsBody(

    @Expose
    @SerializedName("id")
    val id: Long = 0L,

    @Expose
    @SerializedName("drugs_details")
    val drugDetails: DrugDetailsBody = DrugDetailsBody(),

    @Expose
    @SerializedName("expiration")
    val expiration: ExpirationDetailsBody = ExpirationDetailsBody(),

    @Expose
    @SerializedName("amount")
    val amount: AmountBody = AmountBody(),

    @Expose
    @SerializedName("color")
    val color: String = "",

    @Expose
    @SerializedName("text")
    val text: String = "",

    @Expose
    @SerializedName("notice")
    val notice: String = "",

    @Expose
    @SerializedName("tags")
    val tags: String = "",

    @Expose
    @SerializedName("notify_leftovers")
    val notifyLeftovers: Int = 1

)
