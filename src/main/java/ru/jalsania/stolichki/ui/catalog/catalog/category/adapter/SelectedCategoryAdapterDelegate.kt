/*
 * Supplies list rows for SelectedCategory items. It claims any SelectedCategory, inflates the
 * selected-row binding, and its view holder fills in the title and a pluralised product count. The
 * delegate takes no click callback, and this holder's bind sets no click listener.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCatalogCategoryItemSelectedBinding
import ru.jalsania.stolichki.ui.catalog.catalog.data.SelectedCategory

class SelectedCategoryAdapterDelegate :
  BaseAdapterDelegate<SelectedCategoryAdapterDelegate.SelectedCategoryViewHolder, SelectedCategory>() {

  override fun getLayoutId(): Int = R.layout.rv_catalog_category_item_selected

  override fun isForViewType(item: Any): Boolean = item is SelectedCategory

  override fun createViewHolder(parent: View): BaseViewHolder<*> {
    // The parent must be a ViewGroup, or the cast throws.
    val binding = RvCatalogCategoryItemSelectedBinding.inflate(
      LayoutInflater.from(parent.context), parent as ViewGroup, false
    )

    return SelectedCategoryViewHolder(binding)
  }

  inner class SelectedCategoryViewHolder(
    val binding: RvCatalogCategoryItemSelectedBinding
  ) : BaseViewHolder<SelectedCategory>(binding.root) {

    override fun bind(item: SelectedCategory) {
      val category = item

      binding.nameText.text = category.title
      binding.countText.apply {
        val countOfProducts = category.countOfProducts
        // The count line shows only for a positive count. At zero or below it is hidden, though
        // its text is still set.
        isVisible = countOfProducts > 0
        // The count is passed twice: first to choose the plural form, then as the format argument.
        // A count of 5 therefore both picks the form and appears in the text.
        text = binding.root.context.resources.getQuantityString(
          R.plurals.catalog_category_products_count,
          countOfProducts,
          countOfProducts
        )
      }
    }
  }
}
