package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId

/**
 * Some item in a group of similar items.
 */
public data class GroupItem(
    /**
     * Object identifier of this item in group.
     */
    val id: DgisObjectId,
    /**
     * Object type of this item in group.
     */
    val type: ObjectType,
) {
    /**
     * The empty companion object lets callers attach extension functions to the type.
     */
    public companion object
}
