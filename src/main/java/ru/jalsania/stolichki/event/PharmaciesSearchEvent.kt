/*
 * Declares PharmaciesSearchEvent, which carries no data beyond its own type.
 */
package ru.jalsania.stolichki.event

class PharmaciesSearchEvent
