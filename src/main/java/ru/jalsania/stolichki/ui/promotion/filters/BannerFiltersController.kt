/*
 * Binds banner filter items into a recycler list. Each view holder shows the banner's image in a
 * view with rounded corners and passes taps to the click handler given to the controller.
 */
package ru.jalsania.stolichki.ui.promotion.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.ui.view.roundAllCorners
import ru.jalsania.stolichki.databinding.RvBannerFilterBinding
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class BannerFiltersController(
    val clickHandler: (banner: BannerVO) -> Unit,
) : BindableItemController<BannerVO, BannerFiltersController.BannerFiltersViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): BannerFiltersViewHolder {
        val binding = RvBannerFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerFiltersViewHolder(binding)
    }

    /**
     * The id is the banner's hashCode turned into a string, so any two banners with equal hash
     * codes get the same id.
     */
    override fun getItemId(data: BannerVO): Any = data.hashCode().toString()

    inner class BannerFiltersViewHolder(
        private val binding: RvBannerFilterBinding
    ) : BindableViewHolder<BannerVO>(binding.root) {

        override fun bind(data: BannerVO) = with(binding) {
            // The listener is set again on every bind, so a recycled holder reports the banner it
            // shows now, not the one bound to it earlier.
            root.setOnClickListener { clickHandler(data) }
            with(root) {
                roundAllCorners(10)

                // an empty path is passed as null so that nothing is loaded
                val creator = Picasso.with(context)
                    .load(if (data.image.isEmpty()) null else data.image)
                // fit() resizes the image to the image view's bounds, and centerCrop then fills
                // those bounds and crops whatever overflows.
                creator.fit()
                creator.centerCrop()
                // The same drawable is shown while the image loads and when loading fails.
                creator.placeholder(R.drawable.banner_filter_placeholder)
                creator.error(R.drawable.banner_filter_placeholder)
                creator.into(imageView, null)
            }
        }
    }
}
