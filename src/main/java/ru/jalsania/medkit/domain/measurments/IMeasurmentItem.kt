/*
 * Describes a measurement with a Long id, a name and a list of dimension items.
 */
package ru.jalsania.medkit.domain.measurments

interface IMeasurmentItem {
    val id: Long
    val name: String
    val dimensions: List<IDimensionItem>
}
