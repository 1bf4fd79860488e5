/*
 * Declares an empty interface, so implementers need no methods.
 */
package ru.jalsania.stolichki.ui.pharmacies.common

interface PharmacyViewListener
