/*
 * Closed, parcelable set of five tab singletons, so a chosen tab can be put into a Bundle or saved
 * state.
 */
package ru.jalsania.stolichki.ui.tabs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class MainTabType : Parcelable {
    @Parcelize
    object Main : MainTabType()

    @Parcelize
    object Catalog : MainTabType()

    @Parcelize
    object Cart : MainTabType()

    @Parcelize
    object Pharmacies : MainTabType()

    @Parcelize
    object Profile : MainTabType()
}
