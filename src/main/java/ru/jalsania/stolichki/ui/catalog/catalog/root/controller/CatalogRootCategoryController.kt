/*
 * Renders catalog categories as RecyclerView rows through the easyadapter controller:
 * createViewHolder inflates the row binding, and each holder's bind loads the category icon, sets
 * the title and forwards container clicks to the callback given to the controller.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.root.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvCatalogRootCategoryBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

/**
 * Controller for root catalog categories
 * */
class CatalogRootCategoryController(
    private val onItemClick: (value: CatalogVO) -> Unit
) : BindableItemController<CatalogVO, CatalogRootCategoryController.CatalogRootCategoryViewHolder>() {

    /**
     * The id is the item's hashCode as a string, so two items with the same hashCode get the same
     * id.
     */
    override fun getItemId(data: CatalogVO): Any = data.hashCode().toString()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = RvCatalogRootCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CatalogRootCategoryViewHolder(binding)
    }

    /**
     * Declared inner so bind can reach the controller's onItemClick.
     */
    inner class CatalogRootCategoryViewHolder(
        private val binding: RvCatalogRootCategoryBinding
    ) : BindableViewHolder<CatalogVO>(binding.root) {

        override fun bind(data: CatalogVO) {
            // A loader with an SVG decoder is built on each bind, so icons in SVG format can be
            // decoded.
            val imageLoader = ImageLoader.Builder(binding.root.context)
                .components {
                    add(SvgDecoder.Factory())
                }
                .build()

            // The no-photo drawable shows while loading and also when the icon fails to load.
            val request = ImageRequest.Builder(binding.root.context)
                .data(data.icon)
                .target(binding.iconImage)
                .error(R.drawable.ic_no_photo)
                .placeholder(R.drawable.ic_no_photo)
                .build()
            imageLoader.enqueue(request)

            binding.titleText.text = data.name

            // The listener is set again on each bind, so a recycled row reports the item it
            // currently shows.
            binding.container.setOnClickListener { onItemClick(data) }
        }
    }

}
