/*
 * Gson model of one electronic-receipt card that implements ElectronicReceiptCardItem directly, so
 * the parsed object can serve as the domain item without mapping. Receipt type, phone and email
 * are mutable; the other fields are read-only.
 */
package ru.jalsania.model.data.network.response.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.card.item.ElectronicReceiptCardItem

class EReceiptCardsResponse(
    @SerializedName("id")
    @Expose
    override val id: Long,
    @SerializedName("brandId")
    @Expose
    override val brandId: Int,
    @SerializedName("barcode")
    @Expose
    override val barcode: String,
    @SerializedName("card_status")
    @Expose
    override val cardStatus: String,
    @SerializedName("virtual")
    @Expose
    override val virtual: Int,
    @SerializedName("receiptType")
    @Expose
    override var receiptType: Int,
    @SerializedName("phone")
    @Expose
    override var phone: String,
    @SerializedName("email")
    @Expose
    override var email: String
) : ElectronicReceiptCardItem
