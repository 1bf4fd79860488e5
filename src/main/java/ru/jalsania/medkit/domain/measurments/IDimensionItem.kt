/*
 * Describes one measurement dimension using string fields and a nullable float value.
 */
package ru.jalsania.medkit.domain.measurments

interface IDimensionItem {
    val key: String
    val name: String
    val type: String
    val unit: String
    val value: Float?
}
