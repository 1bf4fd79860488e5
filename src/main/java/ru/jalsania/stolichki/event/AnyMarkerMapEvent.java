/*
 * Holds no fields, so the class alone is the message.
 */
package ru.jalsania.stolichki.event;

public class AnyMarkerMapEvent {
}
