/*
 * Parcelable banner built by JetBannerMapper, in which isVideo is true only when the source flag
 * equaled 1.
 */
package ru.jalsania.model.domain.promotion.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JetBannerVO(
	val id: Long,
	val imageUrl: String,
	val title: String,
	val deepLink: String,
	val showCount: Int,
	val displayPages: List<DisplayPageVO>,
	val ord: String,
	val saleAdvId: Long,
	val isVideo: Boolean
) : Parcelable
