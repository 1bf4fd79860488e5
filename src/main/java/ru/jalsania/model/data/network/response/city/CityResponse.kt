package ru.jalsania.model.data.network.response.city

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.pharmacy.City

/**
 * Answer of geo/cities/nearest: the city nearest to the given point.
 */
class CityResponse(
    @SerializedName("city") @Expose val city: City = City()
)
