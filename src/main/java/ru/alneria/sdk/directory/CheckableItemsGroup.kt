package ru.alneria.sdk.directory

/*
 * Checkable items group.
 */
@ExportForTypeScript("")
class CheckableItemsGroup internal constructor(
    handle: Long
) : Widget(handle) {
    /**
     * Each access to items calls native code again and yields the CheckableItem list for the
     * group.
     */
    private external fun _items() : MutableList<CheckableItem>
    
    /*
     * Get the items of the group.
     *
     * @return The items.
     */
    @ExportForTypeScript("")
    val items : MutableList<CheckableItem>
        get() = _items()

    companion object {}
}
