/*
 * Chooses which controller renders each entry of the recent-pharmacies list: pharmacy items go to
 * one shared item controller built with the given callbacks, and title entries go to one shared
 * title controller.
 */
package ru.jalsania.stolichki.ui.cart.modal.adapter

import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.stolichki.ui.cart.modal.data.PharmacyRecentData
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PharmacyCartRecentControllerProvider(
    onSelect: (PharmacyCartVO) -> Unit,
    onDetails: (PharmacyCartVO) -> Unit
) : ItemList.BindableItemControllerProvider<PharmacyRecentData> {

    private val itemController = PharmacyCartRecentController(onSelect, onDetails)
    private val titleController = PharmacyCartRecentTitleController()

    /**
     * Both controllers are created once and reused for every entry. The cast widens their specific
     * item types to PharmacyRecentData, the type this provider's return value declares.
     */
    override fun provide(data: PharmacyRecentData): BindableItemController<PharmacyRecentData, out BindableViewHolder<PharmacyRecentData>> =
        when(data) {
            is PharmacyRecentData.PharmacyItem -> itemController
            is PharmacyRecentData.PharmacyTitle -> titleController
        } as BindableItemController<PharmacyRecentData, out BindableViewHolder<PharmacyRecentData>>
}
