/*
 * An empty class whose type is the only information it carries.
 */
package ru.jalsania.stolichki.event;

public class LocationEvent {
}
