/*
 * Provides a paged list adapter for pharmacy cart rows. Rendering is left to the delegates in the
 * SparseArray, and row identity and changes come from the DiffUtil callback in the companion
 * object. The nested Builder fixes the item, holder and builder types of the generic composite
 * builder.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.adapter

import android.util.SparseArray
import androidx.recyclerview.widget.DiffUtil
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.ui.difflist.adapter.composite.CompositePagedListAdapter
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO

open class PharmacyCartV2PagedDelegateAdapter(
    diffItemCallback: DiffUtil.ItemCallback<PharmacyCartVO>,
    array: SparseArray<IAdapterDelegate<*, *>>
): CompositePagedListAdapter<PharmacyCartVO, BaseViewHolder<PharmacyCartVO>>(diffItemCallback, array) {

    class Builder: CompositePagedListAdapter.Builder<
                PharmacyCartVO,
                BaseViewHolder<PharmacyCartVO>,
                PharmacyCartV2PagedDelegateAdapter.Builder
            >()

    companion object {

        val diffItemCallback = object : DiffUtil.ItemCallback<PharmacyCartVO>() {

            // The class check is true only when oldItem's runtime class is exactly PharmacyCartVO,
            // and newItem's class is not checked; two items count as the same row when their
            // pharmacyId values match.
            override fun areItemsTheSame(oldItem: PharmacyCartVO, newItem: PharmacyCartVO): Boolean =
                oldItem::class.java.name == PharmacyCartVO::class.java.name && oldItem.pharmacyId == newItem.pharmacyId

            // Only the listed fields are compared, so a change limited to schedule, metroName or
            // metroColor does not cause the row to be bound again. Any difference here, such as a
            // new price, causes a rebind.
            override fun areContentsTheSame(oldItem: PharmacyCartVO, newItem: PharmacyCartVO): Boolean =
                oldItem::class.java.name == PharmacyCartVO::class.java.name &&
                oldItem.pharmacyId == newItem.pharmacyId &&
                oldItem.pharmacyName == newItem.pharmacyName &&
                oldItem.address == newItem.address &&
                oldItem.phoneNumber == newItem.phoneNumber &&
                oldItem.isFavorite == newItem.isFavorite &&
                oldItem.availStore == newItem.availStore &&
                oldItem.availableOrders == newItem.availableOrders &&
                oldItem.availableOrdersOnDemand == newItem.availableOrdersOnDemand &&
                oldItem.pharmacyDelivery.isDelivery == newItem.pharmacyDelivery.isDelivery &&
                oldItem.pharmacyDelivery.dateDelivery == newItem.pharmacyDelivery.dateDelivery &&
                oldItem.price == newItem.price
        }
    }
}
