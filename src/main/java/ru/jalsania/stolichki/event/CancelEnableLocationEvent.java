/*
 * Empty event type; receivers act on its class, not its contents.
 */
package ru.jalsania.stolichki.event;

public class CancelEnableLocationEvent {
}
