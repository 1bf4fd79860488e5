/*
 * Immutable value holding a club's id, category, drawable icon, optional title and optional color.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.annotation.DrawableRes

data class DropItemClub(
    val clubId: Int,
    val categoryId: Int,
    @DrawableRes
    val icon: Int,
    val title: String?,
    val color: String?
)
