/*
 * An exception with no message or cause, identified only by its type.
 */
package ru.jalsania.stolichki.domain.exception.card

class CardCodeTheSameException : Exception()
