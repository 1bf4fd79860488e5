/*
 * Declares PharmaciesProductEvent, a class with no fields, constructor arguments or methods.
 */
package ru.jalsania.stolichki.event

class PharmaciesProductEvent
