package ru.jalsania.medkit.domain.meds.details

import ru.jalsania.medkit.domain.meds.IAmountItem
import ru.jalsania.medkit.domain.meds.ICartItem
import ru.jalsania.medkit.domain.meds.IDrugDetailsItem

/**
 * Детальная информация о лекарствах
 */
interface IMedsDetailsItem {
    /**
     * Идентификатор
     */
    val id: Long

    /**
     * Text and notice have no defaults here; either may be null, so callers must handle their
     * absence rather than assume an empty string.
     */
    val text: String

    val notice: String

    /**
     * Теги
     */
    val tags: String

    /**
     * Количество оставшихся дней
     */
    val notifyLeftovers: Int

    /**
     * Цвет категории
     */
    val color: String

    /**
     * Количество лекарств
     */
    val amount: IAmountItem

    /**
     * Информация о сроке годности
     */
    val expiration: IExpirationDetailsItem

    /**
     * Идентификатор связанного события
     */
    val eventId: Long

    /**
     * Информация о лекарстве
     */
    val drugDetails: IDrugDetailsItem

    val cart: ICartItem

    val isArchive: Int
}
