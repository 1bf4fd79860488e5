/*
 * Declares ShowCardRegistrationEvent, an empty class carrying nothing but its type.
 */
package ru.jalsania.stolichki.event

class ShowCardRegistrationEvent
