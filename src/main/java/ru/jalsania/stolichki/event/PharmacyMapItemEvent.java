/*
 * Carries no payload; the class itself is what receivers see.
 */
package ru.jalsania.stolichki.event;

public class PharmacyMapItemEvent {
}
