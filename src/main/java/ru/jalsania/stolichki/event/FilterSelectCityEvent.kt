/*
 * Declares FilterSelectCityEvent, which holds no data; only its type matters.
 */
package ru.jalsania.stolichki.event

class FilterSelectCityEvent
