/*
 * Carries nothing; its type alone signals the event to receivers.
 */
package ru.jalsania.stolichki.event;

public class CityChangedEvent {
}
