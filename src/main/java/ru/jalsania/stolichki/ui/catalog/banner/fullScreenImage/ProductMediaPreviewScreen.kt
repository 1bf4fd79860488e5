package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class ProductMediaPreviewScreen {

	/**
	 * Result returns only the video time position and volume from the preview.
	 */
	@Parcelize
	data class Params(
		val images: List<Parcelable>,
		val videos: List<Parcelable>,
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
