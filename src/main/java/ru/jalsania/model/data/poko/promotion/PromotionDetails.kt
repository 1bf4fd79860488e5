/*
 * Gson model of a full promotion, exposed as PromotionDetailsItem: text, dates, store ids and
 * nested Product entries parsed from the drugs array. drugs_ids is kept as drugsIds outside the
 * interface, alongside the full drugs list.
 */
package ru.jalsania.model.data.poko.promotion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.jalsania.model.data.poko.product.Product
import ru.jalsania.model.domain.promotion.items.PromotionDetailsItem

/**
 * Date fields depend on how the Gson instance turns date_start and date_end into Date; when a key
 * is absent they stay Date(0), the epoch, and lists stay empty.
 */
class PromotionDetails(
        @Expose
        @SerializedName("id")
        override val id: Long = 0,
        @Expose
        @SerializedName("name")
        override val name: String = "",
        @Expose
        @SerializedName("image")
        override val image: String = "",
        @Expose
        @SerializedName("details")
        override val details: String = "",
        @Expose
        @SerializedName("date_start")
        override val dateStart: Date = Date(0),
        @Expose
        @SerializedName("date_end")
        override val dateEnd: Date = Date(0),
        @Expose
        @SerializedName("show_date")
        override val showDate: Boolean = false,
        @Expose
        @SerializedName("drugs_ids")
        val drugsIds: List<Int> = listOf(),
        @Expose
        @SerializedName("stores_count")
        override val storesCount: Int = 0,
        @Expose
        @SerializedName("store_ids")
        override val storeIds: List<Long> = listOf(),
        @Expose
        @SerializedName("drugs")
        override val drugs: List<Product> = listOf()
) : PromotionDetailsItem
