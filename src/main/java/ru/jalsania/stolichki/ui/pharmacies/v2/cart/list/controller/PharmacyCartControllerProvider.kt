/*
 * Picks a controller for each cart list item by its sealed subtype.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.controller

import ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.data.PharmacyCartData
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PharmacyCartControllerProvider : ItemList.BindableItemControllerProvider<PharmacyCartData> {
    override fun provide(data: PharmacyCartData): BindableItemController<PharmacyCartData, out BindableViewHolder<PharmacyCartData>> {
        // The when lists both Pharmacy and Header, so it needs no else branch. A new subtype of
        // PharmacyCartData makes it fail to compile until a case is added.
        val controller: BindableItemController<*, *>? = when (data) {
            is PharmacyCartData.Pharmacy -> null
            is PharmacyCartData.Header -> null
        }
        // The when yields a star-projected controller, so it is cast to the generic type the
        // provider interface returns.
        return controller as BindableItemController<PharmacyCartData, out BindableViewHolder<PharmacyCartData>>
    }
}
