package ru.alneria.sdk.directory

/**
 * Вид изменения истории поиска; значения задаёт нативная часть.
 */
enum class ChangeType {
    ;

    companion object
}
