/*
 * Describes a condition as a read-only integer id paired with a name.
 */
package ru.jalsania.medkit.domain.conditions

interface IConditionsItem {
    val id: Int
    val name: String
}
