/*
 * Parcelable display page holding its slug, category id and resolved page type.
 */
package ru.jalsania.model.domain.promotion.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplayPageVO(
	val slug: String,
	val categoryId: Long,
	val type: DisplayPageType
) : Parcelable
