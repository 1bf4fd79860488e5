/*
 * Product value object shared by list, search and compilation models and parcelable for passing
 * between Android components. Its two equality functions let a diff list decide whether two items
 * are the same product (same id) and whether that product's visible content changed. Favorite
 * flag, discounts, cart quantity and loading state are mutable and change in place. The loading
 * state is not parceled, so it comes back false after a round trip.
 */
package ru.jalsania.model.domain.product.vo

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.catalog.vo.ProductDetailsCategoryVO
import ru.jalsania.model.domain.product.CompilationOwnerModel
import ru.jalsania.model.domain.product.ProductModel
import ru.jalsania.model.search.SearchItemModel

/**
 * The suppression covers the deprecated kotlinx.android.parcel annotations used here.
 */
@Suppress("DEPRECATION")
@Parcelize
data class ProductVO(

        val id: Long = 0,
        val name: String = "",
        var isFavorite: Boolean = false,
        val minPrice: Float = 0F,
        val priceWithDiscount: Float = 0F,
        val priceWithDiscountPercents: Float = 0F,
        val priceWithDiscountValue: Float = 0F,
        val imageUrl: String? = null,
        val storesCount: Int = 0,
        val isPrescriptionDrug: Boolean = false,
        val isPKU: Boolean = false,
        var discounts: List<DiscountVO> = emptyList(),
        val isDelivery: Boolean = false,
        val isAvailable: Boolean = true,
        val isAllowUnit: Boolean = false,
        val badPrice: Float = 0F,
        val isAllowOrder: Boolean = true,
        val isSponsor: Boolean = false,
        val category: ProductDetailsCategoryVO = ProductDetailsCategoryVO(),
        var quantityInCart: Int = 0,
        val isSimilar: Boolean = false,
        val drugReference: Long = 0,
        // Not written to the parcel; restored with its default value
        @IgnoredOnParcel
        var isLoading: Boolean = false,
        override val prefix: String = "product_",
        val isOnlyBad: Boolean = false

        ) : BaseProductVO(),
        Parcelable,
        ProductModel,
        CompilationOwnerModel,
        SearchItemModel,
        ListItemVO,
        ListItemModel {

    /**
     * The interface price comes from badPrice, not minPrice, so the two can differ for the same
     * product; oldPrice likewise maps to priceWithDiscount.
     */
    override val price: Float
        get() = badPrice

    override val oldPrice: Float
        get() = priceWithDiscount

    /**
     * Each read builds a new comparer that checks the same fields as ProductContentEquality,
     * without logging; Kotlin's == on name is already null-safe. Both items must be ProductVO.
     */
    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(left: ListItemModel, right: ListItemModel): Boolean {
                val leftStoreListItem = left as ProductVO
                val rightStoreListItem = right as ProductVO

                return leftStoreListItem.name == rightStoreListItem.name &&
                        leftStoreListItem.minPrice == rightStoreListItem.minPrice &&
                        leftStoreListItem.isFavorite == rightStoreListItem.isFavorite &&
                        leftStoreListItem.quantityInCart == rightStoreListItem.quantityInCart &&
                        leftStoreListItem.isLoading == rightStoreListItem.isLoading
            }
        }

    /**
     * Items with equal ids count as the same entry even when content differs; two products left at
     * the default id 0 also match.
     */
    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(left: ListItemModel, right: ListItemModel): Boolean {
                val leftStoreListItem = left as ProductVO
                val rightStoreListItem = right as ProductVO

                return leftStoreListItem.id == rightStoreListItem.id
            }
        }
}
