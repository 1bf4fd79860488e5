/*
 * Contract for items carrying checked and enabled flags for their selection state.
 */
package ru.jalsania.model.domain.catalog.vo

interface IDiffSelectable {
    val isChecked: Boolean
    val isEnabled: Boolean
}
