/*
 * Supplies list rows for CatalogVO items. isForViewType claims any CatalogVO, and createViewHolder
 * inflates the row binding. Both bindItem and rebindItem write the name and set a row click that
 * passes that item to the onItemClick callback given to the constructor.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCatalogCategoryItemBinding

class ChildCategoryAdapterDelegate(
  private val onItemClick: (CatalogVO) -> Unit
) : BaseAdapterDelegate<ChildCategoryAdapterDelegate.ChildCategoryViewHolder, CatalogVO>() {

  override fun getLayoutId(): Int = R.layout.rv_catalog_category_item

  override fun isForViewType(item: Any): Boolean = item is CatalogVO

  override fun createViewHolder(parent: View): BaseViewHolder<*> {
    // The parent must be a ViewGroup or the cast throws, and the row is inflated without being
    // attached to it.
    val binding = RvCatalogCategoryItemBinding.inflate(
      LayoutInflater.from(parent.context), parent as ViewGroup, false
    )
    return ChildCategoryViewHolder(binding)
  }

  override fun bindItem(holder: ChildCategoryViewHolder, data: CatalogVO) {
    val category = data
    holder.bind(category)
    // The click listener is replaced on every bind, so a recycled row reports the item it now
    // shows rather than an earlier one.
    holder.binding.root.setOnClickListener { onItemClick(category) }
  }

  /**
   * Both untyped arguments are cast, so a holder from another delegate or an item that is not a
   * CatalogVO throws ClassCastException.
   */
  fun rebindItem(holder: BaseViewHolder<*>, item: Any) {
    val holder = holder as ChildCategoryViewHolder
    val category = item as CatalogVO
    holder.bind(category)
    holder.binding.root.setOnClickListener { onItemClick(category) }
  }

  inner class ChildCategoryViewHolder(
    val binding: RvCatalogCategoryItemBinding
  ) : BaseViewHolder<CatalogVO>(binding.root) {

    override fun bind(item: CatalogVO) {
      binding.nameText.text = item.name
    }
  }
}
