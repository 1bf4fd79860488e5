/*
 * Parcelable favorites entry pairing a filtered club id with a mutable ArrayList of clubs.
 */
package ru.jalsania.clubs.domain.club.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.clubs.domain.article.FavoritesItem

@Parcelize
data class ClubFavoritesVO(
    val clubFilteredId: Int,
    val clubs: ArrayList<ClubVO>
) : FavoritesItem, Parcelable
