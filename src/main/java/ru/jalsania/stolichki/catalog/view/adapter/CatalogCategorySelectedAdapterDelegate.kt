/*
 * Adapter for the selected-category row, which shows the category title and a pluralised product
 * count. It matches items by id and treats them as unchanged only when class, title, code,
 * hasIcon, id and total all agree, so a new total alone counts as a change.
 */
package ru.jalsania.stolichki.catalog.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import io.reactivex.subjects.PublishSubject
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.adapter.DiffListAdapter
import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCatalogCategoryItemSelectedBinding

class CatalogCategorySelectedAdapterDelegate : DiffListAdapter<CatalogCategorySelectedAdapterDelegate.CatalogCategorySelectedViewHolder, CatalogVO>(
    object : EqualityFunction<CatalogVO> {
        override fun equal(a: CatalogVO, b: CatalogVO): Boolean = a.id == b.id
    },
    object : EqualityFunction<CatalogVO> {
        override fun equal(a: CatalogVO, b: CatalogVO): Boolean =
            a.javaClass == b.javaClass && a.title == b.title && a.code == b.code && a.hasIcon == b.hasIcon &&
                a.id == b.id && a.total == b.total
    },
    false
) {
    val clicks = PublishSubject.create<CatalogVO>()

    override val layoutId = R.layout.rv_catalog_category_item_selected

    override fun createViewHolder(view: View) = CatalogCategorySelectedViewHolder(
        RvCatalogCategoryItemSelectedBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
    )

    class CatalogCategorySelectedViewHolder(val vb: RvCatalogCategoryItemSelectedBinding) : BaseViewHolder<CatalogVO>(vb.root) {

        override fun bind(item: CatalogVO) {
            vb.rvCatalogCategoryItemTitle.text = item.title
            vb.catalogCategoryProductCountTextView.apply {
                // The count is shown only for a positive total; with total 0 the view hides,
                // though its text is still set. With total 5, the plural form for 5 is picked and
                // 5 is also the format argument.
                isVisible = item.total > 0
                text = vb.root.context.resources.getQuantityString(R.plurals.catalog_filter_count, item.total, item.total)
            }
        }
    }

    companion object : Equality<CatalogVO>
}
