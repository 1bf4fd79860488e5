/*
 * Carries no data; only its type tells receivers what happened.
 */
package ru.jalsania.stolichki.event;

public class ActivityResultEvent {
}
