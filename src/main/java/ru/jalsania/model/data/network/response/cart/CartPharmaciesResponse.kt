package ru.jalsania.model.data.network.response.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.network.response.paginator.PaginatorResponse
import ru.jalsania.model.data.poko.cart.PharmacyCart

/**
 * Аптеки из которых доступны товары
 */
class CartPharmaciesResponse(
    @SerializedName("stores")
    @Expose
    val pharmacies: List<PharmacyCart>,
    @SerializedName("paginator")
    @Expose
    val paginator: PaginatorResponse
)
