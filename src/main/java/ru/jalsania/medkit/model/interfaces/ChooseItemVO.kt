/*
 * Value-object contract combining an id with a mutable name and selection flag.
 */
package ru.jalsania.medkit.model.interfaces

interface ChooseItemVO : IVOWithID, SelectableVO {
    override var id: Long
    var name: String
    override var selected: Boolean
}
