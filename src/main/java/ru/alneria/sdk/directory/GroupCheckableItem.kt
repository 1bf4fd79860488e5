package ru.alneria.sdk.directory

/**
 * Набор групп из объекта **MultiLevelGroup**.
 */
public class GroupCheckableItem(
    handle: Long,
) : CheckableItem(handle) {
    /**
     * Список групп для **MultiLevelGroup**.
     */
    public val items: List<CheckableGroupedItem>
        get() = this._items()

    /**
     * This is a native implementation. The items getter stores nothing, so every read calls it
     * again.
     */
    private external fun _items(): List<CheckableGroupedItem>

    public companion object
}
