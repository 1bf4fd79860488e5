package ru.jalsania.medkit.domain.symptoms

/**
 * Симптомы
 */
interface ISymptomsItem {
    /**
     * Идентификатор
     */
    val id: Long

    /**
     * Наименование
     */
    val name: String
}
