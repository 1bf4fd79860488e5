/*
 * Renders one horizontal filter chip for each FilterItemView and routes taps on it. The owning
 * preview controller passes in two callbacks and hands this controller to its nested adapter. On
 * each bind, the view holder picks the label template and which of the icon or text is visible
 * from the item's FilterType. The NONE chip calls onClearClick, and every other chip passes itself
 * to onFilterClick.
 */
package ru.jalsania.stolichki.ui.products.v2.filter_preview.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvFilterItemBthBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

/**
 * The callbacks are held for the controller's lifetime, and every view holder it creates calls
 * them through the inner class.
 */
class FilterItemsController(
    private val onClearClick: () -> Unit,
    private val onFilterClick: (FilterItemView) -> Unit
) : BindableItemController<FilterItemView, FilterItemsController.FiltersPreviewViewHolder>() {

    /**
     * The id is the data-class hash of id, name and filterType, so two chips with equal fields get
     * the same id, and a change to any field gives a new id.
     */
    override fun getItemId(data: FilterItemView): Any {
        return data.hashCode().toString()
    }

    override fun createViewHolder(parent: ViewGroup): FiltersPreviewViewHolder {
        val container = LayoutInflater.from(parent.context)
        val binding = RvFilterItemBthBinding.inflate(container, parent)
        return FiltersPreviewViewHolder(binding)
    }

    inner class FiltersPreviewViewHolder(val binding: RvFilterItemBthBinding) :
        BindableViewHolder<FilterItemView>(binding.container) {

        /**
         * Each branch sets the visibility of both the icon and the text, because view holders are
         * recycled and would otherwise keep the state from a chip bound earlier.
         */
        override fun bind(item: FilterItemView) = with(binding) {
            val name = item.name
            val icon = iconImage
            val text = labelText
            // The NONE item is the icon-only chip that clears all filters
            container.setOnClickListener {
                if (item.filterType == FilterItemView.FilterType.NONE) onClearClick() else onFilterClick(item)
            }

            // This when is the last expression of the with block, so it is used as a value and
            // must cover every FilterType; a new enum constant needs its own branch here.
            when (item.filterType) {
                // The clear chip shows only the icon, and its label text is hidden rather than
                // filled.
                FilterItemView.FilterType.NONE -> {
                    text.visibility = View.GONE
                    icon.visibility = View.VISIBLE
                }

                // CITY is the only labelled chip with its icon hidden, so a city chip shows text
                // alone.
                FilterItemView.FilterType.CITY -> {
                    text.visibility = View.VISIBLE
                    // The localized template comes from resources and the name fills its format
                    // placeholder; String.format ignores surplus arguments, so a template without
                    // a placeholder shows unchanged.
                    text.text = String.format(itemView.context.getString(R.string.filter_preview_city_title), name)
                    icon.visibility = View.GONE
                }

                // From here on, each labelled type shows its own resource template together with
                // the icon, and only the string resource differs between branches.
                FilterItemView.FilterType.PHARMACY -> {
                    text.visibility = View.VISIBLE
                    text.text = String.format(itemView.context.getString(R.string.filter_preview_pharmacy_title), name)
                    icon.visibility = View.VISIBLE
                }

                // PRICE_FROM and PRICE_TO put the price text held in name into separate templates,
                // so a range appears as two chips.
                FilterItemView.FilterType.PRICE_FROM -> {
                    text.visibility = View.VISIBLE
                    text.text = String.format(itemView.context.getString(R.string.filter_preview_price_from_title), name)
                    icon.visibility = View.VISIBLE
                }

                FilterItemView.FilterType.PRICE_TO -> {
                    text.visibility = View.VISIBLE
                    text.text = String.format(itemView.context.getString(R.string.filter_preview_price_to_title), name)
                    icon.visibility = View.VISIBLE
                }

                FilterItemView.FilterType.MANUFACTURER -> {
                    text.visibility = View.VISIBLE
                    text.text =
                        String.format(itemView.context.getString(R.string.filter_preview_manufacturer_title), name)
                    icon.visibility = View.VISIBLE
                }

                FilterItemView.FilterType.MANUFACTURER_LINE -> {
                    text.visibility = View.VISIBLE
                    text.text =
                        String.format(itemView.context.getString(R.string.filter_preview_manufacturer_lines_title), name)
                    icon.visibility = View.VISIBLE
                }

                FilterItemView.FilterType.CATEGORY -> {
                    text.visibility = View.VISIBLE
                    text.text = String.format(itemView.context.getString(R.string.filter_preview_category_title), name)
                    icon.visibility = View.VISIBLE
                }

                FilterItemView.FilterType.FORM -> {
                    text.visibility = View.VISIBLE
                    text.text = String.format(itemView.context.getString(R.string.filter_preview_form_title), name)
                    icon.visibility = View.VISIBLE
                }

                FilterItemView.FilterType.DOSAGE -> {
                    text.visibility = View.VISIBLE
                    text.text = String.format(itemView.context.getString(R.string.filter_preview_dosage_title), name)
                    icon.visibility = View.VISIBLE
                }

                FilterItemView.FilterType.QUANTITY -> {
                    text.visibility = View.VISIBLE
                    text.text = String.format(itemView.context.getString(R.string.filter_preview_quantity_title), name)
                    icon.visibility = View.VISIBLE
                }

                FilterItemView.FilterType.PACKAGING -> {
                    text.visibility = View.VISIBLE
                    text.text = String.format(itemView.context.getString(R.string.filter_preview_packaging_title), name)
                    icon.visibility = View.VISIBLE
                }
            }
        }
    }
}
