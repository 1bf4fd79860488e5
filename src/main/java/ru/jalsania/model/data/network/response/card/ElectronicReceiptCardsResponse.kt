/*
 * Maps the JSON fields of an electronic receipt card onto the ElectronicReceiptCardItem contract,
 * with each JSON key bound by its @SerializedName.
 */
package ru.jalsania.model.data.network.response.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.card.item.ElectronicReceiptCardItem

/**
 * Identity fields are read-only, while receiptType, phone and email are var, so receipt delivery
 * settings can be changed on the instance after it is parsed.
 */
class ElectronicReceiptCardsResponse(
    @Expose @SerializedName("id")
    override val id: Long,
    @Expose @SerializedName("brandId")
    override val brandId: Int,
    @Expose @SerializedName("barcode")
    override val barcode: String,
    @Expose @SerializedName("card_status")
    override val cardStatus: String,
    @Expose @SerializedName("virtual")
    override val virtual: Int,
    @Expose @SerializedName("receiptType")
    override var receiptType: Int,
    @Expose @SerializedName("phone")
    override var phone: String,
    @Expose @SerializedName("email")
    override var email: String
) : ElectronicReceiptCardItem
