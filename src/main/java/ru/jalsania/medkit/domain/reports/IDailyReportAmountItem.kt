package ru.jalsania.medkit.domain.reports

/**
 * Суммарный отчет на день
 */
interface IDailyReportAmountItem {
    /**
     * Дата отчета
     */
    val date: String

    /**
     * Цвет
     */
    val colors: List<String>
}
