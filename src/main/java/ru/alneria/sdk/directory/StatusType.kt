package ru.alneria.sdk.directory

/**
 * Статус объекта; значения задаёт нативная часть.
 */
enum class StatusType {
    ;

    companion object
}
