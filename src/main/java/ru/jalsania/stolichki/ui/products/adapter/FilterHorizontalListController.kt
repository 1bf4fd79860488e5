/*
 * Shows selected filter values as horizontal chips in an easyadapter list. Each bind writes the
 * FilterSelectableItem's value into the label and wires the icon to onItemClick, which the caller
 * supplies to react to the chosen item.
 */
package ru.jalsania.stolichki.ui.products.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem
import ru.jalsania.stolichki.databinding.RvFilterItemBthBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

internal class FilterHorizontalListController(
    val onItemClick: (FilterSelectableItem) -> Unit
) : BindableItemController<FilterSelectableItem, FilterHorizontalListController.FilterHorizontalListViewHolder>() {

    /**
     * Ids come from the hash code, so items with equal hashes count as one item for the adapter.
     */
    override fun getItemId(data: FilterSelectableItem): String =
        data.hashCode().toString()

    override fun createViewHolder(parent: ViewGroup): FilterHorizontalListController.FilterHorizontalListViewHolder =
        FilterHorizontalListViewHolder(RvFilterItemBthBinding.inflate(
            LayoutInflater.from(parent.context), parent
        ))

    inner class FilterHorizontalListViewHolder(val binding: RvFilterItemBthBinding)
        : BindableViewHolder<FilterSelectableItem>(binding.root) {

        override fun bind(data: FilterSelectableItem) {

            binding.labelText.setText(data.value)

            // An empty value hides the label entirely, leaving only the icon visible.
            if (data.value.isEmpty()) {
                binding.labelText.visibility = View.GONE
            } else {
                binding.labelText.visibility = View.VISIBLE
            }

            // Only the icon is wired to onItemClick; the label and the rest of the chip get no
            // click handler here.
            binding.iconImage.setOnClickListener {
                onItemClick(data)
            }

        }

    }

}
