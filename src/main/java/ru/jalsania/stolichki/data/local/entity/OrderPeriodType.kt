/*
 * Enumerates order period choices, each carrying a fixed integer code.
 */
package ru.jalsania.stolichki.data.local.entity

enum class OrderPeriodType(val type: Int) {
    ALL(0),
    MONTH(1),
    QUART(2),
    YEAR(3),
    FLEX(4)
}
