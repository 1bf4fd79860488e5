package ru.jalsania.medkit.domain.reports

/**
 * Only name is required; image, measurements and value may be absent.
 */
interface IReportTypeItem {
    /**
     * Идентификатор
     */
    val id: Long

    /**
     * Наименование
     */
    val name: String

    /**
     * Иконка
     */
    val image: String?

    /**
     * Единицы измерения
     */
    val measurements: List<String>?

    /**
     * Мера измерения
     */
    val value: Int?
}
