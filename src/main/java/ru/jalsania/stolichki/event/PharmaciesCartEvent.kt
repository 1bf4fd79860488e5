/*
 * Declares PharmaciesCartEvent, an empty class; its type is its only content.
 */
package ru.jalsania.stolichki.event

class PharmaciesCartEvent
