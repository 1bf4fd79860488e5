/*
 * Handles clicks for many unrelated lists and screens with one listener class. The integer kind
 * fixed at construction picks a branch, and that branch casts the untyped target and data to the
 * types it expects and calls one method on the target. Each caller must pair a kind with matching
 * objects, because a wrong pairing only shows up on click as a ClassCastException. Branches that
 * take a view holder read its position at click time, so the callback gets the row's current place
 * rather than the one it had when bound.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.View
import androidx.media3.common.Player
import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem
import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.model.domain.catalog.vo.ItemString
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.model.domain.promotion.vo.PromotionVO
import ru.jalsania.model.domain.story.vo.StorySlideVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkImpl
import ru.jalsania.stolichki.databinding.VpProductVideoBinding
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller.PreviewPageImageController
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller.PreviewPageVideoController
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller.ThumbnailImageController
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.controller.ThumbnailVideoController
import ru.jalsania.stolichki.ui.common.pagerImage.ImageItemFragment
import ru.jalsania.stolichki.ui.products.adapter.FilterHorizontalListController
import ru.jalsania.stolichki.ui.profile.feedback.adapter.FeedbackItemController
import ru.jalsania.stolichki.ui.profile_navigation.adapter.controller.ProfileItemController
import ru.jalsania.stolichki.ui.profile_navigation.adapter.data.ProfileEasyAdapterModel
import ru.jalsania.stolichki.ui.promotion.adapter.BannersController
import ru.jalsania.stolichki.ui.promotion.adapter.PromotionsController
import ru.jalsania.stolichki.ui.promotion.adapter.PromotionsFilterController
import ru.jalsania.stolichki.ui.promotion.controller.BannerInProductsController
import ru.jalsania.stolichki.ui.promotion.data.PromotionsFilterData
import ru.jalsania.stolichki.ui.promotion.filters.BannerFiltersController
import ru.jalsania.stolichki.ui.story.slider.StoriesSliderFragment
import ru.jalsania.stolichki.widget.DynamicFlexboxLayout

/**
 * kind selects the branch in onClick. target is the object acted on, which is a controller,
 * fragment or layout. data is the model or view holder that the branch casts and passes on.
 */
class DispatchingClickListener(
    private val kind: Int,
    private val target: Any,
    private val data: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Kinds 0 to 2 serve the cart list. The banner and coupon branches unwrap the adapter
            // model before the call, while the pharmacy branch passes its PharmacyCartVO as it is.
            0 -> {
                val controller: CartBannerController = target as CartBannerController
                val model: CartEasyAdapterModel.CartBanner = data as CartEasyAdapterModel.CartBanner
                controller.onBannerClick(model.banner)
            }
            1 -> {
                val controller: CartCouponController = target as CartCouponController
                val model: CartEasyAdapterModel.CartCoupon = data as CartEasyAdapterModel.CartCoupon
                controller.onCouponSelected(model.cartCoupon)
            }
            2 -> {
                val controller: CartFavoritePharmaciesController = target as CartFavoritePharmaciesController
                val model: PharmacyCartVO = data as PharmacyCartVO
                controller.onPharmacyClick(model)
            }
            // The image page passes bindingAdapterPosition, which can be RecyclerView.NO_POSITION
            // if the holder is not bound when the click arrives.
            3 -> {
                val controller: PreviewPageImageController = target as PreviewPageImageController
                val holder: PreviewPageImageController.PreviewPageImageViewHolder =
                    data as PreviewPageImageController.PreviewPageImageViewHolder
                controller.callback(holder.bindingAdapterPosition)
            }
            4 -> {
                val controller: PreviewPageVideoController = target as PreviewPageVideoController
                val holder: PreviewPageVideoController.PreviewPageVideoViewHolder =
                    data as PreviewPageVideoController.PreviewPageVideoViewHolder
                val binding: VpProductVideoBinding = holder.binding
                // Only an exact 0.0 counts as muted, so a partial volume such as 0.5 goes to the
                // else branch and is set to 0. The volume state lives in the controller's player,
                // not in the holder.
                val player: Player = controller.player
                // Toggles the sound between muted and full volume
                if (player.volume == 0.0f) {
                    binding.soundButton.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_volume_button))
                    player.volume = 1.0f
                } else {
                    binding.soundButton.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_mute_volume_button))
                    player.volume = 0.0f
                }
            }
            // Both thumbnail kinds pass layoutPosition, the position from the latest layout pass,
            // while the image page uses the adapter-bound position.
            5 -> {
                val controller: ThumbnailImageController = target as ThumbnailImageController
                val holder: ThumbnailImageController.ThumbnailImageViewHolder =
                    data as ThumbnailImageController.ThumbnailImageViewHolder
                controller.callback(holder.layoutPosition)
            }
            6 -> {
                val controller: ThumbnailVideoController = target as ThumbnailVideoController
                val holder: ThumbnailVideoController.ThumbnailVideoViewHolder =
                    data as ThumbnailVideoController.ThumbnailVideoViewHolder
                controller.callback(holder.layoutPosition)
            }
            7 -> {
                // Nothing happens on this click beyond the type check of the fragment
                target as ImageItemFragment<*>
            }
            8 -> {
                val controller: FilterHorizontalListController = target as FilterHorizontalListController
                val item: FilterSelectableItem = data as FilterSelectableItem
                controller.onItemClick(item)
            }
            9 -> {
                val fragment: StoriesSliderFragment = target as StoriesSliderFragment
                val slide: StorySlideVO = data as StorySlideVO
                val id: Long = slide.id
                val link: String = slide.dLink
                // The report detail joins the slide id and its dLink with one space, so an id of
                // 42 gives "42" followed by a space and the link.
                fragment.yandexMetricaController.reportClientAction("Opening a link from story slides", "$id $link")
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the slide is clicked.
                DeepLinkImpl(fragment.requireContext(), link).launchIntent()
                // Order is report, launch the deep link, then dismiss the fragment.
                fragment.dismiss()
            }
            10 -> {
                val layout: DynamicFlexboxLayout = target as DynamicFlexboxLayout
                val text: ItemString = data as ItemString
                // The !! throws NullPointerException when the layout has no listener set at click
                // time.
                layout.listener!!.onTextClick(text)
            }
            11 -> {
                val controller: FeedbackItemController = target as FeedbackItemController
                val holder: FeedbackItemController.Holder = data as FeedbackItemController.Holder
                // Feedback rows are identified by absoluteAdapterPosition, their position across
                // the whole adapter.
                controller.onItemClick(holder.absoluteAdapterPosition)
            }
            12 -> {
                val controller: ProfileItemController = target as ProfileItemController
                val item: ProfileEasyAdapterModel = data as ProfileEasyAdapterModel
                controller.onItemClick(item)
            }
            // Kinds 13 to 16 and the fallback each pass their banner, promotion or filter model
            // unchanged to one callback on the target.
            13 -> {
                val controller: BannersController = target as BannersController
                val banner: BannerVO = data as BannerVO
                controller.onBannerClick(banner)
            }
            14 -> {
                val controller: PromotionsController = target as PromotionsController
                val promotion: PromotionVO = data as PromotionVO
                controller.onPromotionClick(promotion)
            }
            15 -> {
                val controller: PromotionsFilterController = target as PromotionsFilterController
                val filter: PromotionsFilterData = data as PromotionsFilterData
                controller.onClick(filter)
            }
            16 -> {
                val controller: BannerInProductsController = target as BannerInProductsController
                val banner: BannerVO = data as BannerVO
                controller.clickListener(banner)
            }
            else -> {
                // Every kind not matched above lands here, including negative values and values
                // above 16, so a mistyped kind shows up as a ClassCastException from this cast.
                val controller: BannerFiltersController = target as BannerFiltersController
                val banner: BannerVO = data as BannerVO
                controller.clickHandler(banner)
            }
        }
    }
}
