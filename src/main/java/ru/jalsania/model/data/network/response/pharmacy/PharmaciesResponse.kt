/*
 * Holds one server reply that Gson parses: the stores under "stores" and the ids of deleted stores
 * under "deleted".
 */
package ru.jalsania.model.data.network.response.pharmacy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.pharmacy.Pharmacy

/**
 * Other code cannot call the private constructor, so instances come from Gson's reflective
 * parsing.
 */
class PharmaciesResponse private constructor(
    @Expose
    @SerializedName("stores")
    var pharmacies: List<Pharmacy>,
    @Expose
    @SerializedName("deleted")
    var deletedPharmacies: List<Long>
)
