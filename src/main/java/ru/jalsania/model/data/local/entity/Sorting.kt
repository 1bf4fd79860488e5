package ru.jalsania.model.data.local.entity

/**
 * One product sort order with its label.
 */
data class Sorting(
    val order: Int,
    val name: String
)
