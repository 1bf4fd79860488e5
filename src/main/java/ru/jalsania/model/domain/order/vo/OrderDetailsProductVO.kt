/*
 * Product line of an order, shown as a row in the order details list and parcelable. It extends
 * BaseProductVO and supplies price strings formatted at construction. It also implements the
 * differ's identity and content checks: rows are the same item when their ids match, and a row is
 * rebound when a field named in the content check changes.
 */
package ru.jalsania.model.domain.order.vo

import android.os.Parcelable

import com.google.common.base.Objects

import kotlinx.android.parcel.Parcelize

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.core.utils.StringUtils
import ru.jalsania.model.domain.order.OrderDetailsModel
import ru.jalsania.model.domain.order.enums.OrderDetailsHeaderType
import ru.jalsania.model.domain.order.enums.OrderProductStatusType
import ru.jalsania.model.domain.product.vo.BaseProductVO
import ru.jalsania.model.domain.product.vo.ProductVO

@Parcelize
data class OrderDetailsProductVO(
    val id: Long,
    val name: String,
    val imageUrl: String?,
    val isDelivery: Boolean,
    val count: Int,
    val countOriginal: Int,
    override val price: Float,
    override val oldPrice: Float,
    val status: OrderProductStatusType,
    val conversion: Int,
    val isBad: Boolean,
    val isGift: Boolean
) : BaseProductVO(), OrderDetailsModel, Parcelable {

    override val volumeText: String
        get() = TODO("Not yet implemented")

    override val headerType: OrderDetailsHeaderType
        get() = OrderDetailsHeaderType.ORDER_PRODUCT
    /**
     * Formatted once in the initializer from the constructor price. Parcelize recreates the object
     * through its constructor, so this text is rebuilt after unparceling rather than stored in the
     * parcel.
     */
    override val priceText: String = StringUtils.formatPrice(price)
    override val oldPriceText: String = StringUtils.formatPrice(oldPrice)

    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(oldItem: ListItemModel, newItem: ListItemModel): Boolean {
                return with(oldItem as OrderDetailsProductVO) {
                    val newItemProduct = newItem as OrderDetailsProductVO
                    // The row is rebound only when the name, count, price, oldPrice or status differs.
                    Objects.equal(name, newItemProduct.name)
                            && count == newItemProduct.count
                            && price == newItemProduct.price
                            && oldPrice == newItemProduct.oldPrice
                            && status == newItemProduct.status
                }
            }
        }

    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(oldItem: ListItemModel, newItem: ListItemModel): Boolean {
                // Identity uses only id, so a product whose count or status changes keeps its row
                // and is updated in place. Both casts assume the differ passes only product rows.
                return (oldItem as OrderDetailsProductVO).id == (newItem as OrderDetailsProductVO).id
            }
        }

}
