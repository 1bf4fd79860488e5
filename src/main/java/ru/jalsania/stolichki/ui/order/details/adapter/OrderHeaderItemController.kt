/*
 * Binds a two-line section header in the order details list from a title and a second text; it
 * keeps no state and sets no click handling.
 */
package ru.jalsania.stolichki.ui.order.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.jalsania.stolichki.databinding.RvOrderDetailsHeaderWithSecondTextBinding
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class OrderHeaderItemController() : BindableItemController<OrderDetailsData.OrderDetailsItemHeader, OrderHeaderItemController.Holder>() {

    override fun createViewHolder(parent: ViewGroup): Holder = Holder(RvOrderDetailsHeaderWithSecondTextBinding.inflate(LayoutInflater.from(parent.context), parent))

    /**
     * Ids come from the data's hashCode as a string, so items whose hash codes match share an id.
     */
    public override fun getItemId(data: OrderDetailsData.OrderDetailsItemHeader) = data.hashCode().toString()

    inner class Holder(private val binding: RvOrderDetailsHeaderWithSecondTextBinding) : BindableViewHolder<OrderDetailsData.OrderDetailsItemHeader>(binding.root) {

        override fun bind(data: OrderDetailsData.OrderDetailsItemHeader) = with(binding) {
            // The mapping is crossed: the title goes into text2 and the second text into text1.
            text2.text = data.title
            text1.text = data.secondText
        }

    }

}
