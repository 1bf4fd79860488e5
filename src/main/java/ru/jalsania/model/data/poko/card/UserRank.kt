/*
 * Holds purchase totals and order counts for a user's rank, read from JSON by Gson and exposed as
 * UserRankItem.
 */
package ru.jalsania.model.data.poko.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.card.item.UserRankItem

/**
 * No parameter has a default, so code that builds this class must always supply all five values.
 */
class UserRank(
    @Expose @SerializedName("sum_purchase") override val sumPurchase: Float,
    @Expose @SerializedName("percent_purchase") override val percentPurchase: Float,
    @Expose @SerializedName("active_orders") override val activeOrders: Int,
    @Expose @SerializedName("avail_orders") override val availableOders: Int,
    @Expose @SerializedName("unlimited_orders") override val unlimitedOrders: Int,
) : UserRankItem
