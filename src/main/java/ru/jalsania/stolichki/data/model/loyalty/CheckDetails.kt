/*
 * Describes one receipt line as Gson reads it from JSON and offers it through the ReceiptItem
 * interface, so receipt code can use it without knowing the wire keys. Quantity, price, sums,
 * discount and bonus amounts all arrive as strings and are passed on unparsed, and the nested drug
 * object becomes ProductDetails.
 */
package ru.jalsania.stolichki.data.model.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.product.ProductDetails

import wx.ReceiptItem

/**
 * Each constructor property overrides a ReceiptItem member. Only iconUrl may be null; every other
 * property is declared non-null.
 */
class CheckDetails(@Expose @SerializedName("id") override val id: String,
                   @Expose @SerializedName("cheque_id") override val chequeId: String,
                   @Expose @SerializedName("product_name") override val productName: String,
                   @Expose @SerializedName("product_id") override val productId: String,
                   @Expose @SerializedName("is_active") override val isActive: Boolean,
                   @Expose @SerializedName("quantity") override val quantity: String,
                   @Expose @SerializedName("price") override val price: String,
                   @Expose @SerializedName("summ") override val summ: String,
                   @Expose @SerializedName("summ_with_discount") override val summWithDiscount: String,
                   @Expose @SerializedName("external_discount") override val externalDiscount: String,
                   @Expose @SerializedName("icon_url") override val iconUrl: String? = null,
                   @Expose @SerializedName("bonus") override val bonus: String,
                   @Expose @SerializedName("paid_by_bonus") override val paidByBonus: String,
                   @Expose @SerializedName("paid_from_money_account")
                   override val paidFromMoneyAccount: String,
                   @Expose @SerializedName("article_number") override val articleNumber: String,
                   @SerializedName("drug") override val productDetails: ProductDetails) :
    ReceiptItem
