package ru.alneria.sdk.directory

/**
 * Тип объекта справочника; значения задаёт нативная часть.
 */
enum class ObjectType {
    ;

    companion object
}
