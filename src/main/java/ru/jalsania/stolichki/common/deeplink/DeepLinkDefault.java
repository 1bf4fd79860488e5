/*
 * Marker subtype of DeepLink, used as the element type of deep link tables.
 */
package ru.jalsania.stolichki.common.deeplink;

public interface DeepLinkDefault extends DeepLink {
}
