/*
 * Empty event class; its type is the whole of its message.
 */
package ru.jalsania.stolichki.event;

public class PharmaciesSyncCompletedEvent {
}
