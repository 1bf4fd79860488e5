/*
 * Declares an empty interface that PharmacyPriceModel extends.
 */
package ru.jalsania.model.domain.pharmacy.vo

interface PharmacyModel {}
