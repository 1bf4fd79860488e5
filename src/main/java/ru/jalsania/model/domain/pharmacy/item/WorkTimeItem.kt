/*
 * Marker interface with no members; it only serves as a type.
 */
package ru.jalsania.model.domain.pharmacy.item

interface WorkTimeItem
