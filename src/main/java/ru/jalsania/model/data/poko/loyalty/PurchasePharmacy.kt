/*
 * Nested store object of a purchase: a numeric id and an address, both publicly writable.
 */
package ru.jalsania.model.data.poko.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PurchasePharmacy {
    @SerializedName("id")
    @Expose
    var id = 0L
    @SerializedName("address")
    @Expose
    var address = String()
}
