package ru.jalsania.medkit.domain.reports

import java.util.Date

/**
 * Отчет
 */
interface IReportItem {
    /**
     * Идентификатор
     */
    val id: Long

    /**
     * Дата отчета
     */
    val date: Date

    /**
     * Информация о типе
     */
    val typeDetails: IReportTypeItem

    /**
     * Текст отчета
     */
    val text: String

    /**
     * Дозировка
     */
    val dose: String

    /**
     * Статус
     */
    val status: Int

    /**
     * Связанное событие
     */
    val eventId: Long

    /**
     * Тип события
     */
    val eventType: Int
}
