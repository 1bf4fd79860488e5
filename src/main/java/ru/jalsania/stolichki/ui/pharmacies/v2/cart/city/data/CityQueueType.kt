/*
 * Tells CityController which background drawable a city row gets.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.city.data

enum class CityQueueType {
    FIRST,
    LAST,
    MIDDLE,
    UNIQUE
}
