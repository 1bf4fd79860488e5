/*
 * Gson model of a promotion summary, exposed as PromotionItem; details and showDate are read from
 * JSON but are not part of that interface.
 */
package ru.jalsania.model.data.poko.promotion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.promotion.items.PromotionItem

/**
 * date_start and date_end stay raw strings here, whereas PromotionDetails reads them as Date;
 * every parameter has a default, so absent keys give empty strings, 0 or false.
 */
class Promotion(
        @Expose
        @SerializedName("id")
        override val id: Long = 0L,
        @Expose
        @SerializedName("name")
        override val name: String = "",
        @Expose
        @SerializedName("image")
        override val image: String = "",
        @Expose
        @SerializedName("details")
        val details: String = "",
        @Expose
        @SerializedName("date_start")
        override val dateStart: String = "",
        @Expose
        @SerializedName("date_end")
        override val dateEnd: String = "",
        @Expose
        @SerializedName("show_date")
        val showDate: Boolean = false,
        @Expose
        @SerializedName("stores_count")
        override val storesCount: Int = 0,
        @Expose
        @SerializedName("duration_period")
        override val duration: String = "",
        @Expose
        @SerializedName("ord")
        override val ord: String = ""
) : PromotionItem
