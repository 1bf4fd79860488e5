/*
 * Event carrying an Int named messageRes, compared by value.
 */
package ru.jalsania.core.model.events

data class ErrorResEvent(
    val messageRes: Int
) : ViewEvent
