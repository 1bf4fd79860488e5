/*
 * Parcelable screen arguments stored under "club_details_arg_params"; clubSlug defaults to empty.
 */
package ru.jalsania.clubs.feature.club_details

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class ClubDetailsScreen {
    @Parcelize
    class Params(
        val clubId: Int,
        val clubSlug: String = ""
    ) : Parcelable
}
