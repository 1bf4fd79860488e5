/*
 * Shows each FilterItemListData as a filter row with its value, count and check state; the adapter
 * takes identity from getItemId, builds holders in createViewHolder and fills them in bind.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.jalsania.stolichki.databinding.RvFilterVerticalListItemBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class FilterItemListController(
    private val clickHandler: (Any) -> Unit,
) : BindableItemController<FilterItemListData, FilterItemListController.FilterItemListHolder>() {

    /**
     * The id comes from the data class hashCode, which covers id, value, total and isChecked, so
     * any field change, such as isChecked flipping, gives a different id.
     */
    override fun getItemId(data: FilterItemListData): Any {
        return data.hashCode().toString()
    }

    override fun createViewHolder(parent: ViewGroup): FilterItemListHolder {
        return FilterItemListHolder(
            RvFilterVerticalListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class FilterItemListHolder(
        private val binding: RvFilterVerticalListItemBinding,
    ) : BindableViewHolder<FilterItemListData>(binding.root) {

        /**
         * Listeners are set again on every bind, so a recycled holder reports the item it now
         * shows; both the row and the checkbox pass this FilterItemListData as the Any argument.
         */
        override fun bind(data: FilterItemListData) {
            binding.valueText.text = data.value
            binding.checkbox.run {
                isChecked = data.isChecked
                setOnClickListener {
                    clickHandler(data)
                }
            }
            binding.root.setOnClickListener {
                clickHandler(data)
            }
            binding.totalText.text = data.total.toString()
        }
    }
}
