package ru.alneria.sdk.directory

/**
 * Тип особого места; значения задаёт нативная часть.
 */
enum class SpecialSpaceType {
    ;

    companion object
}
