/*
 * Shows a BannersData item as a swipeable pager of banners with an indicator row. Every bind,
 * first or repeated, builds a new EasyAdapter whose items are drawn by BannerInProductsController
 * with the shared click callback, and it replaces the pager adapter. It then rewires the
 * TabLayoutMediator: the old one is detached first, and a new one is attached only when there is
 * more than one banner.
 */
package ru.jalsania.stolichki.ui.promotion.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import ru.jalsania.core.ui.adapter.BaseAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.RvBannerProductsContainerBinding
import ru.jalsania.stolichki.ui.promotion.controller.BannerInProductsController
import ru.jalsania.stolichki.ui.promotion.data.BannersData
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

class BannerAdapterDelegate(private val clickListener: (item: BannerVO) -> Unit) :
    BaseAdapterDelegate<BannerAdapterDelegate.BannerViewHolder, BannersData>() {

    override fun onBindViewHolder(holder: BannerViewHolder, item: BannersData) {
        holder.bind(item)
    }

    override fun isForViewType(item: Any): Boolean = item is BannersData

    override fun createViewHolder(root: View): BannerViewHolder {
        // Inflates with root as the parent but with attachToRoot false; root has to be a ViewGroup
        // or the cast throws.
        return BannerViewHolder(
            binding = RvBannerProductsContainerBinding.bind(
                LayoutInflater.from(root.context)
                    .inflate(R.layout.rv_banner_products_container, root as ViewGroup, false)
            )
        )
    }

    override fun getLayoutId(): Int = R.layout.rv_banner_products_container

    fun onRebindViewHolder(holder: BannerViewHolder, item: BannersData) {
        holder.bind(item)
    }

    inner class BannerViewHolder(
        private val binding: RvBannerProductsContainerBinding,
    ) : BaseViewHolder<BannersData>(binding.root) {

        private var mediator: TabLayoutMediator? = null

        override fun bind(item: BannersData) {
            val adapter = EasyAdapter()
            val rvAdapter = BannerInProductsController(clickListener)
            // The unchecked cast assumes every element of banners is a BannerVO.
            @Suppress("UNCHECKED_CAST")
            val items = ItemList().apply { addAll(item.banners as List<BannerVO>, rvAdapter) }
            adapter.setItems(items)
            binding.viewPager.adapter = adapter
            binding.tabLayout.visibility = if (item.banners.size > 1) View.VISIBLE else View.GONE
            // Detaching before reassigning keeps a recycled holder from having two mediators tied
            // to the same tabs. Example: a bind with 3 banners shows three tabs; a later bind with
            // 1 banner hides the tabs and leaves mediator null.
            mediator?.detach()
            mediator = null
            if (item.banners.size > 1) {
                // The tab callback is empty, so the tabs get no text or icon and only mark the
                // pages.
                mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }
                    .also { it.attach() }
            }
        }
    }
}
