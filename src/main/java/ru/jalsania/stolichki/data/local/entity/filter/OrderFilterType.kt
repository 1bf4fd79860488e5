/*
 * Order filter categories, each mapped to an integer code starting at one.
 */
package ru.jalsania.stolichki.data.local.entity.filter

enum class OrderFilterType(val type: Int) {
    PHARMACY(1),
    STATUS(2),
    PERIOD(3)
}
