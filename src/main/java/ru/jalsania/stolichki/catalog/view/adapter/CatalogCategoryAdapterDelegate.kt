/*
 * Adapter for plain catalog category rows that shows each CatalogVO's title and icon and publishes
 * tapped categories through clicks. Its two equality functions give the diff list item identity by
 * id first, then content by class, title, code, hasIcon and id.
 */
package ru.jalsania.stolichki.catalog.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import io.reactivex.subjects.PublishSubject
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.adapter.DiffListAdapter
import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCatalogCategoryItemBinding

open class CatalogCategoryAdapterDelegate : DiffListAdapter<CatalogCategoryAdapterDelegate.CatalogViewHolder, CatalogVO>(
    object : EqualityFunction<CatalogVO> {
        override fun equal(a: CatalogVO, b: CatalogVO): Boolean = a.id == b.id
    },
    object : EqualityFunction<CatalogVO> {
        // total is not compared, so two categories that differ only in count are equal content
        // here, unlike in CatalogCategorySelectedAdapterDelegate.
        override fun equal(a: CatalogVO, b: CatalogVO): Boolean =
            a.javaClass == b.javaClass && a.title == b.title && a.code == b.code && a.hasIcon == b.hasIcon && a.id == b.id
    },
    false
) {
    val clicks = PublishSubject.create<CatalogVO>()

    final override val layoutId = R.layout.rv_catalog_category_item

    // The given view is cast to ViewGroup and used only as the parent for inflation, without
    // attaching, so a view that is not a ViewGroup throws ClassCastException.
    final override fun createViewHolder(view: View) = CatalogViewHolder(
        RvCatalogCategoryItemBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
    )

    final override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The item is looked up from the holder when the tap happens, not captured at bind, and
        // the title gets its own listener so that taps landing on it also emit.
        holder.vb.root.setOnClickListener { clicks.onNext(getDiffItem(holder)) }
        holder.titleView.setOnClickListener { clicks.onNext(getDiffItem(holder)) }
    }

    class CatalogViewHolder(val vb: RvCatalogCategoryItemBinding) : BaseViewHolder<CatalogVO>(vb.root) {

        val titleView = vb.rvCatalogCategoryItemTitle
        val iconView = vb.rvCatalogCategoryIconView

        override fun bind(item: CatalogVO) {
            // The icon is made invisible rather than gone, so it keeps its space in the layout
            // whether or not the category has an icon.
            iconView.isInvisible = !item.hasIcon
            titleView.text = item.title
        }
    }

    companion object : Equality<CatalogVO>
}
