package ru.jalsania.medkit.domain.unit

/**
 * Единица измерения
 */
interface IUnitItem {
    /**
     * Идентификатор
     */
    val id: Int

    /**
     * Мера
     */
    val measure: String

    /**
     * Наименование
     */
    val name: String

    /**
     * Множественная форма наименования
     */
    val name_plural: IUnitPluralsItem

    val fractional: Int
}
