/*
 * Has no fields; only its type distinguishes it from others.
 */
package ru.jalsania.stolichki.event;

public class ProductFavoriteEvent {
}
