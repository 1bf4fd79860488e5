package ru.alneria.sdk.directory

/**
 * Информация о работе, может содержать описание рабочего графика.
 */
data class WorkStatus internal constructor(
    /**
     * True, если данный объект открыт в данный момент.
     */
    val isOpen: Boolean,
    /**
     * Описание рабочего графика.
     */
    val description: String,
) {
    /**
     * Компаньон.
     */
    internal companion object
}
