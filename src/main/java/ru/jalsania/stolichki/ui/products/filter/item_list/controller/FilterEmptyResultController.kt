/*
 * Renders the EmptyResult model in the filter list as a single message row. Its layout is inflated
 * without attaching it to the parent, so the list can attach it.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ru.jalsania.stolichki.databinding.RvFiltersEmptyBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class FilterEmptyResultController : BindableItemController<FilterItemModel.EmptyResult, FilterEmptyResultController.FilterEmptyResultViewHolder>() {
    /**
     * The item id is the string resource id, so two EmptyResult entries with the same message
     * count as the same item.
     */
    override fun getItemId(data: FilterItemModel.EmptyResult): Any {
        return data.titleRes.toString()
    }

    //region Holder
    inner class FilterEmptyResultViewHolder(
        val binding: RvFiltersEmptyBinding,
    ) : BindableViewHolder<FilterItemModel.EmptyResult>(binding.root) {

        override fun bind(data: FilterItemModel.EmptyResult) = with(binding) {
            // titleRes is read as a string resource and resolved against the row's context each
            // time the row is bound.
            messageText.text = ContextCompat.getString(root.context, data.titleRes)
        }
    }
    //endregion

    override fun createViewHolder(parent: ViewGroup) = FilterEmptyResultViewHolder(
        RvFiltersEmptyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )
}
