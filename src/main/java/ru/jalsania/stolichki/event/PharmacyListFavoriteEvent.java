/*
 * Holds no data, so only its type identifies the event.
 */
package ru.jalsania.stolichki.event;

public class PharmacyListFavoriteEvent {
}
