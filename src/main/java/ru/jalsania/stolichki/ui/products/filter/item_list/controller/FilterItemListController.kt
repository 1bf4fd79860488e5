/*
 * Binds FilterItemListData rows: the value goes in the subtitle, the total count in the title, and
 * the check box mirrors isChecked. Each bind attaches fresh click listeners to the row and to the
 * check box, each given this controller and the bound data, so a recycled holder always reports
 * the item it currently shows.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.clicks.filteritem.FilterItemClickListener
import ru.jalsania.stolichki.databinding.RvFilterVerticalListItemBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class FilterItemListController(
    val onItemClick: (item: FilterItemModel.FilterItemListData) -> Unit,
) : BindableItemController<FilterItemModel.FilterItemListData, FilterItemListController.FilterItemListHolder>() {
    //region Holder
    inner class FilterItemListHolder(
        val binding: RvFilterVerticalListItemBinding,
    ) : BindableViewHolder<FilterItemModel.FilterItemListData>(binding.root) {

        override fun bind(data: FilterItemModel.FilterItemListData) = with(binding) {
            subtitleText.setText(data.value)
            checkBox.run {
                isChecked = data.isChecked
            }
            // The last argument tells a row click (0) from a check box click (1)
            root.setOnClickListener(FilterItemClickListener(this@FilterItemListController, data, 0))
            checkBox.setOnClickListener(FilterItemClickListener(this@FilterItemListController, data, 1))
            titleText.text = data.total.toString()
        }
    }
    //endregion

    override fun getItemId(data: FilterItemModel.FilterItemListData): Any {
        // The id comes from the data class hash, which covers isChecked as well as id, value and
        // total, so toggling an item gives it a new id.
        return data.hashCode().toString()
    }

    override fun createViewHolder(parent: ViewGroup) = FilterItemListHolder(
        RvFilterVerticalListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )
}
