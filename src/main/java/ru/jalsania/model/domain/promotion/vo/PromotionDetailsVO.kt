/*
 * Parcelable promotion details built by PromotionDetailsMapper and also exposed as a
 * CompilationOwnerModel.
 */
package ru.jalsania.model.domain.promotion.vo

import android.os.Parcelable
import java.util.Date
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.product.CompilationOwnerModel
import ru.jalsania.model.domain.product.vo.ProductVO

/**
 * drugs is non-null here because the mapper substitutes an empty list when the source has none.
 */
@Parcelize
data class PromotionDetailsVO(
	val id: Long,
	val imagePath: String,
	val title: String,
	val description: String,
	val fromDate: Date,
	val toDate: Date,
	val showDate: Boolean,
	val pharmaciesCount: Int,
	val storeIds: List<Long>,
	val drugs: List<ProductVO>
) : Parcelable, CompilationOwnerModel
