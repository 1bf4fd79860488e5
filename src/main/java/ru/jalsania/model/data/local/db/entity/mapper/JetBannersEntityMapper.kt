/*
 * Turns domain banner items into new rows, copying each item's show count into totalToShow.
 */
package ru.jalsania.model.data.local.db.entity.mapper

import ru.jalsania.model.data.local.db.entity.JetBannersEntity
import ru.jalsania.model.domain.promotion.items.JetBannerItem

object JetBannersEntityMapper {

    fun transform(items: List<JetBannerItem>): List<JetBannersEntity> {
        return items.map {
            // Rows start with zero shows, the entity's default session counts, and the current
            // time in milliseconds as receivedDate.
            JetBannersEntity(
                id = it.id,
                totalToShow = it.showCount,
                showCount = 0,
                receivedDate = System.currentTimeMillis()
            )
        }
    }
}
