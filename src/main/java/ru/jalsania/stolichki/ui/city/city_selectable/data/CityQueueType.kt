/*
 * Marks a city's place within its region group, which selects its corner background.
 */
package ru.jalsania.stolichki.ui.city.city_selectable.data

enum class CityQueueType {
    FIRST, LAST, MIDDLE, UNIQUE
}
