/*
 * Renders the filter preview row above a product list: a header with a count, view-type icons and
 * click targets, plus a horizontal strip of applied filters. The delegate owns one EasyAdapter and
 * one FilterItemsController. Each bind hands that same adapter to the holder's RecyclerView and
 * refills it with the item's filters, sorted by type. Any holders bound by this delegate therefore
 * share the adapter's current contents.
 */
package ru.jalsania.stolichki.ui.filter_preview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.model.data.local.entity.filter.ProductsShowType
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvFiltersPreviewV2Binding
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemsController
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView
import ru.jalsania.stolichki.utils.ViewUtils
import ru.surfstudio.android.easyadapter.EasyAdapter

class FiltersPreviewAdapterDelegate(
    private val onClearClick: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onCountClick: () -> Unit,
    private val onTileTypeClick: () -> Unit,
    onFilterItemClick: (FilterItemView) -> Unit,
    onFilterItemsClearClick: () -> Unit,
    private val showFilterBar: Boolean
) : BaseAdapterDelegate<FiltersPreviewAdapterDelegate.FiltersPreviewViewHolder, FilterPreviewInfoView>() {

    /**
     * Created once per delegate, not per holder. Each bind attaches it to the inner list and
     * replaces its items.
     */
    private val adapter = EasyAdapter()
    /**
     * Built from the two constructor callbacks, which are not kept as fields. Taps on a filter
     * chip and on its clear action reach the caller only through this controller.
     */
    private val filterItemsController = FilterItemsController(
        onClearClick = onFilterItemsClearClick,
        onFilterClick = onFilterItemClick
    )

    /**
     * Claims only FilterPreviewInfoView items in the parent adapter.
     */
    override fun isForViewType(item: Any): Boolean =
        item is FilterPreviewInfoView

    /**
     * The parent is cast to ViewGroup, so a parent that is not a ViewGroup throws
     * ClassCastException.
     */
    override fun createViewHolder(parent: View) =
        FiltersPreviewViewHolder(
            RvFiltersPreviewV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent as ViewGroup
            )
        )

    override fun getLayoutId(): Int = R.layout.rv_filters_preview_v2

    inner class FiltersPreviewViewHolder(
        private val binding: RvFiltersPreviewV2Binding
    ) : BaseViewHolder<FilterPreviewInfoView>(binding.root) {

        override fun bind(item: FilterPreviewInfoView) {
            val filters = item.filters
            val productsShowType = item.productsShowType
            val count = item.count

            binding.apply {
                // The arrow is shown only when the delegate was built with showFilterBar. Its
                // click listener is set even when it is hidden.
                arrowIcon.visibility = if (showFilterBar) View.VISIBLE else View.GONE
                backIcon.setOnClickListener { onClearClick() }
                subtitleText.setOnClickListener { onSearchClick() }
                titleText.setOnClickListener { onCountClick() }
                arrowIcon.setOnClickListener { onTileTypeClick() }
                // A count of 0 or less hides the title. For example, 0 hides it and 12 shows "12".
                if (count > 0) {
                    titleText.visibility = View.VISIBLE
                    titleText.text = count.toString()
                } else {
                    titleText.visibility = View.GONE
                }
                // Tile type shows clearIcon and list type shows swappingIcon; any other
                // value hides both.
                clearIcon.visibility = if (productsShowType == ProductsShowType.TileType) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                closeIcon.visibility = if (productsShowType == ProductsShowType.ListType) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The whole preview area triggers the same callback as the arrow icon.
                previewLayout.setOnClickListener { onTileTypeClick() }

                itemsList.apply {
                    // With no filters the list is hidden, but the adapter below is still refilled,
                    // in that case with an empty list.
                    visibility = if (filters.isNotEmpty()) View.VISIBLE else View.GONE
                    adapter = this@FiltersPreviewAdapterDelegate.adapter
                    // A new horizontal layout manager replaces the previous one on every bind.
                    layoutManager = LinearLayoutManager(
                        root.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                    // Spacing between chips is 8 dp converted to pixels and drawn in the primary
                    // colour.
                    val itemDecor = VerticalDividerItemDecoration.Builder(root.context)
                        .size(ViewUtils.dpToPx(8f)) // 8 dp
                        .colorResId(R.color.colorPrimary)   // Цвет разделителя (из ресурсов)
                        .build()

                    // drop the divider left by a previous bind so dividers don't stack up
                    while (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    addItemDecoration(itemDecor)
                }
                // sortedBy is stable, so filters with equal filterType keep their incoming order.
                // It returns a sorted copy and leaves item.filters unchanged.
                this@FiltersPreviewAdapterDelegate.adapter.setItems(
                    filters.sortedBy { it.filterType },
                    filterItemsController
                )
            }
        }
    }
}
