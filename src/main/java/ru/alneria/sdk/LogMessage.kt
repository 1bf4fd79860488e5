package ru.alneria.sdk

/**
 * Equality and hashing compare all four fields, including file and line.
 */
data class LogMessage(
    /**
     * Уровень логирования
     */
    val level: LogLevel,
    /**
     * Текст лога
     */
    val text: String,
    /**
     * Файл, в котором появилось сообщение.
     */
    val file: String,
    /**
     * Номер строки, на которой появилось сообщение.
     */
    val line: Int
) {
    companion object;
}
