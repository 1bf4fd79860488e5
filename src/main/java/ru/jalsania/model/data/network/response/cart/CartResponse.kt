/*
 * Gson model of the user's cart that implements CartItem, so the parsed body can serve as the
 * domain cart. Raw product and gift lists stay private and are copied on each read into new lists
 * of the domain item types. Buyer-card availability is marked to be skipped by Gson; it starts
 * false and changes only through updateBuyerCardAvailable.
 */
package ru.jalsania.model.data.network.response.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.cart.CartCoupon
import ru.jalsania.model.data.poko.cart.CartProduct
import ru.jalsania.model.data.poko.gift.GiftPoints
import ru.jalsania.model.data.poko.pharmacy.PharmacyDelivery
import ru.jalsania.model.domain.cart.item.CartItem
import ru.jalsania.model.domain.cart.item.CartProductItem
import ru.jalsania.model.domain.gift.GiftPointItem

/**
 * Корзина пользователя
 */
class CartResponse : CartItem {
    @SerializedName("store_id")
    @Expose
    override var storeId: Long = 0

    @SerializedName("gift_sale_id")
    @Expose
    private val giftSaleId: Long = 0

    @SerializedName("drugs")
    @Expose
    private var cartProducts: List<CartProduct> = listOf()

    @SerializedName("gifts")
    @Expose
    private val gifts: List<GiftPoints> = listOf()

    @SerializedName("coupon")
    @Expose
    override val coupon: CartCoupon = CartCoupon()

    @SerializedName("price")
    @Expose
    override var price = 0f

    @SerializedName("price_with_discount")
    @Expose
    override var priceWithDiscount = 0f

    @SerializedName("price_with_discount_without_card")
    @Expose
    override val priceWithDiscountWithoutCard = 0f

    @SerializedName("discount")
    @Expose
    override var discount: Float = 0f

    @SerializedName("delivery")
    @Expose
    override val pharmacyDelivery: PharmacyDelivery = PharmacyDelivery()

    @SerializedName("bonus_loyalty")
    @Expose
    override val bonusLoyalty: Float = 0f

    /**
     * Both Expose flags are false, so a Gson instance built to honor Expose neither reads nor
     * writes this field.
     */
    @Expose(deserialize = false, serialize = false)
    override var isBuyerCardAvailable = false
        private set

    /**
     * Built from products, so each check copies the whole product list.
     */
    val isProductEmpty: Boolean
        get() = products.isEmpty()

    override val products: List<CartProductItem>
        get() {
            // Presized to the raw list; the copy upcasts CartProduct to CartProductItem and is
            // detached from the parsed field.
            val productItems: MutableList<CartProductItem> = ArrayList(cartProducts.size)
            productItems.addAll(cartProducts)
            return productItems
        }

    override val giftPoints: List<GiftPointItem> get() {
        val giftPointItems: MutableList<GiftPointItem> = ArrayList(gifts.size)
        giftPointItems.addAll(gifts)
        return giftPointItems
    }

    override fun updateBuyerCardAvailable(isBuyerCardAvailable: Boolean) {
        this.isBuyerCardAvailable = isBuyerCardAvailable
    }
}
