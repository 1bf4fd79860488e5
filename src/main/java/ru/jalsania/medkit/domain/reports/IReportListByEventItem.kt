package ru.jalsania.medkit.domain.reports

/**
 * Список отчетов по событию
 */
interface IReportListByEventItem {
    /**
     * Идентификатор события
     */
    val eventId: Long

    /**
     * Текст отчета
     */
    val text: String

    /**
     * Тип события
     */
    val eventType : Int

    /**
     * Отчеты
     */
    val reports: List<IReportItem>
}
