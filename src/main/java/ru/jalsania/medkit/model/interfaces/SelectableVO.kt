/*
 * Contract for value objects carrying a mutable selected flag.
 */
package ru.jalsania.medkit.model.interfaces

interface SelectableVO {
    var selected: Boolean
}
