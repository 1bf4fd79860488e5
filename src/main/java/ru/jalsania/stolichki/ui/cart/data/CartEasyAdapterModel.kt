/*
 * Defines the closed set of row models that a cart list is built from: one subtype per kind of
 * row, each carrying only the data that row shows. Rows that also implement
 * CartEasyCompositionAdapterModel can go into a second, narrower list typed by that interface.
 * CartOrdersNotAvailable and CartNotAllProductsAvailable implement only that second interface, so
 * they appear only there. Because the interface is sealed, a when over its subtypes can be checked
 * for exhaustiveness.
 */
package ru.jalsania.stolichki.ui.cart.data

import androidx.annotation.StringRes
import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.model.domain.cart.vo.CartCouponVO
import ru.jalsania.model.domain.cart.vo.CartProductVO
import ru.jalsania.model.domain.cart.vo.CartWithProductsVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.repository.filter.CoordinateVO
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

sealed interface CartEasyAdapterModel {
    data class CartTitle(val count: Int, val onDemandCount: Int, val pharmacySelected: Boolean) :
        CartEasyAdapterModel

    /**
     * The property type admits only null, so every CartMessage holds null and all instances are
     * equal.
     */
    data class CartMessage(val cartMessage: Nothing?) : CartEasyAdapterModel
    class CartAllPrice(val cartWithProducts: CartWithProductsVO) : CartEasyAdapterModel,
        CartEasyCompositionAdapterModel

    object CartAddProduct : CartEasyAdapterModel
    /**
     * Has no fields but is a class, not an object, so equality is by reference and two instances
     * never compare equal.
     */
    class CartNoSubtotal : CartEasyAdapterModel, CartEasyCompositionAdapterModel
    object CartOrdersNotAvailable : CartEasyCompositionAdapterModel
    object CartInternetConnectionWarning : CartEasyAdapterModel
    object CartEmpty : CartEasyAdapterModel
    object CartNotAllProductsAvailable : CartEasyCompositionAdapterModel
    object CartNotAvailableHeader :
        CartEasyAdapterModel, CartEasyCompositionAdapterModel
    /**
     * Both counts default to zero when omitted.
     */
    data class CartInStoreOnDemandCount(val inStoreCount: Int = 0, val onDemandCount: Int = 0) :
        CartEasyAdapterModel
    object CartInStoreHeader : CartEasyAdapterModel, CartEasyCompositionAdapterModel
    data class CartDeliveryHeader(val date: String) :
        CartEasyAdapterModel, CartEasyCompositionAdapterModel
    data class CartPharmacy(
        val pharmacyId: Long,
        val address: String,
        val phone: String,
        val schedule: String,
        val metroName: String,
        val metroColor: String,
        val hasPrescription: Boolean,
        val coordinate: CoordinateVO
    ) : CartEasyAdapterModel, CartEasyCompositionAdapterModel
    data class CartProduct(
        val cartProduct: CartProductVO,
        val indicator: CartProductIndicator,
        val isAnimated: Boolean
    ) : CartEasyAdapterModel, CartEasyCompositionAdapterModel
    class CartSubtotal(val subtotal: String, val indicator: CartProductIndicator) : CartEasyAdapterModel,
        CartEasyCompositionAdapterModel
    /**
     * titleRes is a string resource id for the title shown above the product list.
     */
    data class CartCompilation(@StringRes val titleRes: Int, val list: List<ProductData.ProductWithCompilationType>) : CartEasyAdapterModel
    class CartBanner(val banner: BannerVO) : CartEasyAdapterModel
    object CartLastDayPromo : CartEasyAdapterModel
    data class CartCoupon(val cartCoupon: CartCouponVO) : CartEasyAdapterModel
    object CartCouponExplanation : CartEasyAdapterModel
    data class CartRecommendProduct(val product: ProductVO, val isAnimated: Boolean) :
        CartEasyAdapterModel
    object CartLoadingTitle : CartEasyAdapterModel
    class CartListItemLoading(val count: Int) : CartEasyAdapterModel
    /**
     * Like CartNoSubtotal, this is a field-less class compared by reference.
     */
    class CartGreedItemLoading : CartEasyAdapterModel
}
