/*
 * Immutable pair of a count and a pharmacy string.
 */
package ru.jalsania.model.data.local.entity.filter

data class FilterShowInfo(val count: Int, val pharmacy: String)
