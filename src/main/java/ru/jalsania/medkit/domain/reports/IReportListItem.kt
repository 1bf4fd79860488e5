package ru.jalsania.medkit.domain.reports

/**
 * Информация об отчетах
 */
interface IReportListItem {
    /**
     * Даты
     */
    val dates: List<IDailyReportAmountItem>

    /**
     * Отчеты
     */
    val reports: List<IReportItem>
}
