/*
 * Sealed, parcelable filter choice whose three variants each carry an Int value, so any of them
 * can travel through a Bundle.
 */
package ru.jalsania.clubs.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class FilterClub : Parcelable {

    abstract val value: Int

    @Parcelize class AllClubs(override val value: Int) : FilterClub()
    @Parcelize class FavoriteClubs(override val value: Int) : FilterClub()
    @Parcelize class FavoriteScreen(override val value: Int) : FilterClub()
}
