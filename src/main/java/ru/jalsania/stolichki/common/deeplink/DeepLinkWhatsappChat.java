/*
 * Chat deep link type that only inherits the intent field.
 */
package ru.jalsania.stolichki.common.deeplink;

public class DeepLinkWhatsappChat extends DeepLinkAppChat {
}
