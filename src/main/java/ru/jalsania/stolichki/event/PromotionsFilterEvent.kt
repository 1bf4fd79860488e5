/*
 * Declares PromotionsFilterEvent, a class with no fields, arguments or methods.
 */
package ru.jalsania.stolichki.event

class PromotionsFilterEvent
