/*
 * Holds the Parcelable Params that MainClubsFragment reads from its arguments.
 */
package ru.jalsania.clubs.feature.main_clubs

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.clubs.domain.FilterClub

class MainClubsScreen {

    @Parcelize
    class Params(val filterClub: FilterClub) : Parcelable
}
