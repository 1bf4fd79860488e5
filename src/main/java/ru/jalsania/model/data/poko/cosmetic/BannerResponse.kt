/*
 * Carries one banner from the cosmetic JSON and implements BannerItem over it.
 */
package ru.jalsania.model.data.poko.cosmetic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.cosmetic.item.BannerItem

class BannerResponse(
    @Expose override val title: String,
    @Expose override val image: String?,
    @Expose override val slug: String,
    @Expose @SerializedName("is_sale") private val isSale: Int,
    @Expose @SerializedName("sale_id") override val saleId: Long
    ) : BannerItem {
        /**
         * The sale flag is returned as the raw integer from is_sale, not as a Boolean.
         */
        override fun isSale(): Int {
            return isSale
        }
}
