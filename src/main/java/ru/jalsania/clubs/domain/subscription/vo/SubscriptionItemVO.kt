package ru.jalsania.clubs.domain.subscription.vo

import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.model.domain.ListItemVO

/**
 * List entry offering the email subscription, drawn with the colours of the given club.
 */
data class SubscriptionItemVO(val club: ClubVO) : ListItemVO {
    override val prefix: String
        get() = "subscription_"
}
