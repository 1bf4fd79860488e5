/*
 * Declares PromotionsByDrugEvent, which holds no data; only its type identifies it.
 */
package ru.jalsania.stolichki.event

class PromotionsByDrugEvent
