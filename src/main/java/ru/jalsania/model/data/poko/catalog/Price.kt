/*
 * Holds price figures that Gson reads from JSON; any absent key leaves its value at 0.
 */
package ru.jalsania.model.data.poko.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Price {
    @SerializedName("unit_price")
    @Expose
    var unitPrice: Float = 0f
        private set

    /**
     * This field and minPrice have public setters; the others change only inside the class or
     * through Gson.
     */
    @SerializedName("with_discount")
    @Expose
    var withDiscount: Float = 0f

    @SerializedName("unit_with_discount")
    @Expose
    var unitWithDiscount: Float = 0f
        private set

    @SerializedName("bad_price")
    @Expose
    var badPrice: Float = 0f
        private set

    @SerializedName("min_price")
    @Expose
    var minPrice: Float = 0f
}
