/*
 * Empty type whose class alone tells receivers which event occurred.
 */
package ru.jalsania.stolichki.event;

public class ProductBannerEvent {
}
