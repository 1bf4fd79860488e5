package ru.jalsania.medkit.domain.unit

/**
 * Множественная форма наименования
 */
interface IUnitPluralsItem {
    /**
     * От пяти и больше
     */
    val fifths: String

    /**
     * От двух до четырех
     */
    val twos: String

    /**
     * Уведомление по одной штуке
     */
    val onesForNotification: String
}
