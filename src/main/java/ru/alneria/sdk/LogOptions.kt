package ru.alneria.sdk

/**
 * Настройки сбора логов
 */
data class LogOptions constructor(
    /**
     * Глобальный уровень сбора логов. Логи со своим уровнем,
     * менее приоритетным, чем глобальный, будут отброшены
     */
    val systemLevel: LogLevel = LogLevel.WARNING,
    /**
     * Уровень сбора логов для конкретного источника потока логов. Логи со своим уровнем,
     * менее приоритетным, чем настроенный, будут отброшены
     */
    val customLevel: LogLevel = LogLevel.WARNING,
    /**
     * Опциональное настраиваемое пользователем назначение, куда будут попадать логи
     */
    val customSink: LogSink? = null
) {
    /**
     * Data class equality compares both levels and customSink, so changing only the sink gives
     * options that are not equal.
     */
    companion object;
}
