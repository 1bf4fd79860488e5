/*
 * Contract for any item that exposes a non-null name string.
 */
package ru.jalsania.model.domain.catalog.vo

interface ItemString {
    val name: String
}
