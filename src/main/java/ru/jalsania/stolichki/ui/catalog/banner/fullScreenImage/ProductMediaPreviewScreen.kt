/*
 * Carries the parcelable data into and out of the media preview: Params holds the images, videos,
 * start page, video time and volume, while Result returns only the time and volume.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage

import android.os.Parcelable
import ru.jalsania.model.domain.product.vo.ProductBannerVO
import ru.jalsania.model.domain.product.vo.ProductVideoVO
import kotlinx.android.parcel.Parcelize

class ProductMediaPreviewScreen {

	@Parcelize
	data class Params(
		val images: List<ProductBannerVO>,
		val videos: List<ProductVideoVO>,
		val pagerStartPosition: Int,
		val pagerVideoTimePosition: Long,
		val volume: Float
	) : Parcelable

	@Parcelize
	data class Result(
		val pagerVideoTimePosition: Long,
		val volume: Float
	) : Parcelable
}
