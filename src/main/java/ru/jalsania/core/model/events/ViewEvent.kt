/*
 * Marker interface for the events that Event wraps as content.
 */
package ru.jalsania.core.model.events

interface ViewEvent
