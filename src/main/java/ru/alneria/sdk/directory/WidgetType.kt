package ru.alneria.sdk.directory

/**
 * Тип виджета; значения задаёт нативная часть.
 */
enum class WidgetType {
    ;

    companion object
}
