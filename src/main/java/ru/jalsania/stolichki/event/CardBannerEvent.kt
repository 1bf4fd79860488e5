/*
 * Declares CardBannerEvent, which carries no data; only its type identifies it.
 */
package ru.jalsania.stolichki.event

class CardBannerEvent
