package ru.alneria.sdk.map

/**
 * Состояние показа этажных планов; значения задаёт нативная часть.
 */
enum class IndoorManagerState {
    ;

    companion object
}
