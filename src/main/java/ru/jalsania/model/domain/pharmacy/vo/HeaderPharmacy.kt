/*
 * Marker interface with no members; PharmacyCartVO in this package implements it.
 */
package ru.jalsania.model.domain.pharmacy.vo

interface HeaderPharmacy {
}
