package ru.jalsania.stolichki.presentation.products.model

/**
 * Has no properties, so equals falls back to reference identity and two instances never compare
 * equal.
 */
class SearchHistoryVO
