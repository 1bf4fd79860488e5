/*
 * Reads the stores array of a favourites reply into a list of FavoritePharmacyId values for
 * callers.
 */
package ru.jalsania.model.data.network.response.pharmacy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.pharmacy.FavoritePharmacyId

class FavoritePharmaciesResponse(
    @Expose
    @SerializedName("stores")
    val favoritePharmacyIds: List<FavoritePharmacyId>,
)
