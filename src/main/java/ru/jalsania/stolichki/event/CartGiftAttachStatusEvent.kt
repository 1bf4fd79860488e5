/*
 * Declares CartGiftAttachStatusEvent, a class with no fields or methods.
 */
package ru.jalsania.stolichki.event

class CartGiftAttachStatusEvent
