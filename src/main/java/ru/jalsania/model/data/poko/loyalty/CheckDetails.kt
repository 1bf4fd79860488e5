/*
 * Maps one receipt line from JSON and exposes it as CheckDetailsItem. Gson fills the private
 * underscore fields, and each public override just returns its field, so nothing here parses or
 * converts: amounts, quantity and price stay the strings the server sent, and callers must parse
 * them. A key missing from the JSON leaves its field at its initializer, which is an empty string,
 * false or a default ProductDetails.
 */
package ru.jalsania.model.data.poko.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.product.ProductDetails
import ru.jalsania.model.domain.loyalty.item.CheckDetailsItem

class CheckDetails : CheckDetailsItem {
    override val id: String get() = _id
    override val paidFromMoneyAccount: String get() = _paidFromMoneyAccount
    override val chequeId: String get() = _chequeId
    override val bonus: String get() = _bonus
    override val externalDiscount: String get() = _externalDiscount
    override val quantity: String get() = _quantity
    override val paidByBonus: String get() = _paidByBonus
    override val summ: String get() = _summ
    override val isActive: Boolean get() = _isActive
    override val price: String get() = _price
    override val summWithDiscount: String get() = _summWithDiscount
    override val iconUrl: String get() = _iconUrl
    override val productName: String get() = _productName
    override val productDetails: ProductDetails get() = _productDetails
    override val productId: String get() = _productId
    override val articleNumber: String get() = _articleNumber

    @Expose
    @SerializedName("id")
    private val _id = String()

    /**
     * Only this field and the product details are not strings; a missing key reads as inactive.
     */
    @Expose
    @SerializedName("is_active")
    private var _isActive = false

    @Expose
    @SerializedName("cheque_id")
    private val _chequeId = String()

    @Expose
    @SerializedName("product_name")
    private val _productName = String()

    @Expose
    @SerializedName("product_id")
    private val _productId = String()

    @Expose
    @SerializedName("quantity")
    private val _quantity = String()

    @Expose
    @SerializedName("price")
    private val _price = String()

    @Expose
    @SerializedName("summ")
    private val _summ = String()

    @Expose
    @SerializedName("summ_with_discount")
    private val _summWithDiscount = String()

    @Expose
    @SerializedName("external_discount")
    private val _externalDiscount = String()

    @Expose
    @SerializedName("icon_url")
    private val _iconUrl = String()

    @Expose
    @SerializedName("bonus")
    private val _bonus = String()

    @Expose
    @SerializedName("paid_by_bonus")
    private val _paidByBonus = String()

    @Expose
    @SerializedName("paid_from_money_account")
    private val _paidFromMoneyAccount = String()

    @Expose
    @SerializedName("article_number")
    private val _articleNumber = String()

    @SerializedName("drug")
    private val _productDetails = ProductDetails()
}
