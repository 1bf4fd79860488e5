/*
 * Shows a section header in the purchase details list by putting the item's two texts into a
 * shared two-text header layout.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.jalsania.stolichki.databinding.RvOrderDetailsHeaderWithSecondTextBinding
import ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.data.PurchaseDetailsData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PurchaseHeaderItemController : BindableItemController<PurchaseDetailsData.PurchaseDetailsItemHeader, PurchaseHeaderItemController.Holder>() {

    override fun createViewHolder(parent: ViewGroup): Holder {

        val binding = RvOrderDetailsHeaderWithSecondTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )

        return Holder(
            binding
        )
    }

    override fun getItemId(data: PurchaseDetailsData.PurchaseDetailsItemHeader): Any {
        // The id is the data's hashCode as text, so headers with equal hashCodes share an id.
        return data.hashCode().toString()
    }

    inner class Holder(val binding: RvOrderDetailsHeaderWithSecondTextBinding) : BindableViewHolder<PurchaseDetailsData.PurchaseDetailsItemHeader>(binding.root) {

        override fun bind(data: PurchaseDetailsData.PurchaseDetailsItemHeader) {

            // The names cross over: title goes into text2 and secondText into text1, so swapping
            // them changes which slot each text appears in.
            binding.text2.text = data.title
            binding.text1.text = data.secondText
        }
    }
}
