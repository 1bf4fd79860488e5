/*
 * Marker interface with no methods, shared by every deep link type.
 */
package ru.jalsania.stolichki.common.deeplink;

public interface DeepLink {
}
