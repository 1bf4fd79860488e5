package ru.alneria.sdk.map

/**
 * Стороны, отступы с которых учитываются при размещении копирайта; битовые флаги.
 */
enum class CopyrightInsetsSide(val value: Int) {
    LEFT(1),
    TOP(2),
    RIGHT(4),
    BOTTOM(8);

    companion object {
        /**
         * Все стороны сразу.
         */
        fun all(): Int = values().fold(0) { acc, side -> acc or side.value }
    }
}
