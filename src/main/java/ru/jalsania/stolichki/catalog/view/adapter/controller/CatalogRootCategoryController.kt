/*
 * Shows root catalog categories in an easy-adapter list. The controller's b inflates a row
 * binding, h derives an item id string, and the view holder's b fills the icon, title and click
 * handling. A click on a row passes that row's CatalogVO to clickListener.
 */
package ru.jalsania.stolichki.catalog.view.adapter.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.clear
import coil.load
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCatalogRootCategoryBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

/**
 * CatalogRootCategoryController
 *
 */
class CatalogRootCategoryController(
    val clickListener: (CatalogVO) -> Unit
) : BindableItemController<CatalogVO, CatalogRootCategoryController.CatalogRootCategoryViewHolder>() {

    override fun b(parent: ViewGroup): RecyclerView.ViewHolder {
        return CatalogRootCategoryViewHolder(
            RvCatalogRootCategoryBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The id is the item's hashCode as a string, so two items with equal hashCode get the same id.
     */
    override fun h(data: CatalogVO): Any {
        return data.hashCode().toString()
    }

    inner class CatalogRootCategoryViewHolder(
        val binding: RvCatalogRootCategoryBinding
    ) : BindableViewHolder<CatalogVO>(binding.root) {
        override fun b(data: CatalogVO) {
            // Only a non-empty iconUrl starts a load. Otherwise the icon view is cleared.
            val context: Context = itemView.context

            (data.iconUrl ?: "").let { icon ->
                if (icon.isNotEmpty()) {
                    // A new ImageLoader is built on every bind, with an SVG decoder registered.
                    // The same placeholder drawable is shown while loading and when a load fails.
                    val imageLoader = ImageLoader.Builder(context)
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.catalog_item_icon_placeholder))
                        .error(ContextCompat.getDrawable(context, R.drawable.catalog_item_icon_placeholder))
                        .componentRegistry { add(SvgDecoder(context)) }
                        .build()
                    binding.icon.load(icon, imageLoader)
                } else {
                    // Cancels any load still running from an earlier bind of this recycled view,
                    // so an old icon cannot appear later.
                    binding.icon.clear()
                    binding.icon.setImageDrawable(null)
                }
            }

            binding.title.text = data.name

            // Each bind replaces the previous listener with one that captures the current data.
            binding.container.setOnClickListener { clickListener(data) }

        }
    }

}
