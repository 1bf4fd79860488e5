package ru.jalsania.model.domain.gift

/**
 * Marker type with no members; gift detail types share it.
 */
interface GiftDetailsItem
