/*
 * An empty event; receivers identify it purely by its class.
 */
package ru.jalsania.stolichki.event;

public class ResetNearestPharmacyEvent {
}
