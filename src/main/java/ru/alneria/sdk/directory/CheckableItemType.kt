package ru.alneria.sdk.directory

/**
 * Тип выбираемого элемента фильтра; значения задаёт нативная часть.
 */
enum class CheckableItemType {
    ;

    companion object
}
