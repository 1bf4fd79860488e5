/*
 * Describes a report type: its id, name, icon, the measurement units that apply, and an optional
 * measure value that may be null.
 */
package ru.jalsania.medkit.domain.reports

import ru.jalsania.medkit.domain.measurments.IDimensionItem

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
    val image: String

    /**
     * Единицы измерения
     */
    val measurements: List<IDimensionItem>

    /**
     * Мера измерения
     */
    val value: Int?
}
