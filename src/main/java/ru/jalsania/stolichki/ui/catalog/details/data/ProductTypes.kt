/*
 * Groups three product flags: isOnlyBad, isUnitAvail and isBadAvail.
 */
package ru.jalsania.stolichki.ui.catalog.details.data

data class ProductTypes(
    val isOnlyBad: Boolean,
    val isUnitAvail: Boolean,
    val isBadAvail: Boolean
)
