/*
 * Declares PharmacyMapOpenEvent, an empty class with no fields or methods.
 */
package ru.jalsania.stolichki.event

class PharmacyMapOpenEvent
