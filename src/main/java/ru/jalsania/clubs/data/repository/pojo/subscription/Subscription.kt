package ru.jalsania.clubs.data.repository.pojo.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.clubs.domain.subscription.items.SubscriptionItem

/**
 * POJO-обёртка для [SubscriptionItem].
 *
 * @see SubscriptionItem - Интерфейс-сущность для обёрнутого класса
 */
class Subscription(
    @Expose
    @SerializedName("id")
    override val id: Int = 0,
    @Expose
    @SerializedName("type")
    override val type: String = "",
    @Expose
    @SerializedName("resource")
    override val resource: String = "",
    @Expose
    @SerializedName("resource_id")
    override val resourceId: Long = 0L
) : SubscriptionItem
