package ru.jalsania.clubs.data.repository.pojo.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.clubs.domain.subscription.items.SubscriptionResponseItem
import ru.jalsania.model.data.network.response.paginator.PaginatorResponse

/**
 * POJO-обёртка для [SubscriptionResponseItem].
 *
 * @see SubscriptionResponseItem - Интерфейс-сущность для обёрнутого класса
 */
class SubscriptionResponse(
    @Expose
    @SerializedName("subscriptions")
    override val subscriptions: List<Subscription> = emptyList(),
    @Expose
    @SerializedName("paginator")
    val paginator: PaginatorResponse = PaginatorResponse()
) : SubscriptionResponseItem
