/*
 * Contract for anything carrying a mutable selected flag.
 */
package ru.jalsania.medkit.model.interfaces

interface ISelectable {
    var selected: Boolean
}
