package ru.jalsania.medkit.domain.meds.details

import java.util.Date

/**
 * Информация об истечении срока годности
 */
interface IExpirationDetailsItem {
    /**
     * Дата до которой срок годности
     */
    val date: Date?

    /**
     * Статус срока годности
     */
    val highlight: Int
}
