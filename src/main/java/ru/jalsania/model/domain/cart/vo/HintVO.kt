/*
 * Title and text pair, made Parcelable through the Parcelize annotation.
 */
package ru.jalsania.model.domain.cart.vo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HintVO(val title: String, val text: String): Parcelable
