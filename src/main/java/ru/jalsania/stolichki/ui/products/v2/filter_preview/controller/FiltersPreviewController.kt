/*
 * Binds the filter preview row: a count title, back, sort, arrow and show-type icons, and a
 * horizontal list of filter chips. It owns one nested EasyAdapter and a FilterItemsController, and
 * on every bind it pushes the chips, sorted by FilterType, into that adapter. Clicks are forwarded
 * to the callbacks passed to the constructor. A tap on the clear chip goes to onItemsClearClick,
 * while the back icon goes to onClearClick.
 */
package ru.jalsania.stolichki.ui.products.v2.filter_preview.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.model.data.local.entity.filter.ProductsShowType
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvFiltersPreviewV2Binding
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class FiltersPreviewController(
    private val onClearClick: () -> Unit,
    private val onCountClick: () -> Unit,
    private val onSortClick: () -> Unit,
    private val onItemsClick: () -> Unit,
    private val onFilterClick: (FilterItemView) -> Unit,
    private val onItemsClearClick: () -> Unit,
    private val showFooter: Boolean
) : BindableItemController<FilterPreviewInfoView, FiltersPreviewController.FiltersPreviewViewHolder>() {

    /**
     * A single adapter per controller is shared by every view holder this controller creates,
     * since the inner holder class reads this field.
     */
    private val adapter = EasyAdapter()
    private val itemsController = FilterItemsController(
        onClearClick = onItemsClearClick,
        onFilterClick = onFilterClick
    )

    /**
     * The id is the hash of count, show type and filters, so any change to the preview yields a
     * new id.
     */
    override fun getItemId(data: FilterPreviewInfoView): Any {
        return data.hashCode().toString()
    }

    override fun createViewHolder(parent: ViewGroup): FiltersPreviewViewHolder {
        val container = LayoutInflater.from(parent.context)
        val binding = RvFiltersPreviewV2Binding.inflate(container, parent)
        return FiltersPreviewViewHolder(binding)
    }

    inner class FiltersPreviewViewHolder(val binding: RvFiltersPreviewV2Binding) :
        BindableViewHolder<FilterPreviewInfoView>(binding.container) {

        override fun bind(item: FilterPreviewInfoView) = with(binding) {
            val filters = item.filters
            val productsShowType = item.productsShowType
            val count = item.count
            backIcon.setOnClickListener { onClearClick() }
            subtitleText.setOnClickListener { onCountClick() }
            val titleText = titleText
            titleText.setOnClickListener { onSortClick() }
            val arrowIcon = arrowIcon
            arrowIcon.setOnClickListener { onItemsClick() }
            val showFooter = showFooter
            val adapter = adapter
            // The arrow appears only when the controller was built with showFooter set to true.
            arrowIcon.visibility = if (showFooter) View.VISIBLE else View.GONE
            // A count of 0 or below hides the title, and for example 12 shows the text 12.
            if (count > 0) {
                titleText.visibility = View.VISIBLE
                titleText.text = count.toString()
            } else {
                titleText.visibility = View.GONE
            }

            // The literals 0 and 8 are the values of View.VISIBLE and View.GONE: the close icon
            // shows only for ListType, the clear icon only for TileType, and any other show type
            // hides both.
            closeIcon.visibility =
                (if (productsShowType == ProductsShowType.ListType) 0 else 8)
            clearIcon.visibility =
                (if (productsShowType == ProductsShowType.TileType) 0 else 8)
            // A tap on the preview scrolls the chips back to the first one, and does nothing when
            // the adapter is empty.
            previewLayout.setOnClickListener {
                if (adapter.itemCount > 0) itemsList.smoothScrollToPosition(0)
            }
            itemsList.visibility = if (filters.isNotEmpty()) View.VISIBLE else View.GONE
            val context = itemView.context
            // The decoration is built on every bind but added only when the list is first set up,
            // so the 8dp transparent gaps never stack.
            val divider = VerticalDividerItemDecoration.Builder(context)
            divider.size(ViewUtils.dpToPx(8f))
            divider.colorResId(R.color.transparent)
            val decoration = divider.build()

            // Adapter, layout manager and divider are attached only once per view
            if (itemsList.adapter == null) {
                itemsList.adapter = adapter
                itemsList.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                itemsList.addItemDecoration(decoration)
            }

            // sortedBy is stable and follows enum order, so input [CATEGORY, NONE, CITY] becomes
            // [NONE, CITY, CATEGORY] and chips of the same type keep their incoming order.
            val byType = filters.sortedBy { it.filterType }
            adapter.setItems(byType, itemsController)
        }
    }
}
