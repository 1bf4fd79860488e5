package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/*
 * A base class for checkable items.
 */
@ExportForTypeScript("")
open class CheckableItem internal constructor(
    handle: Long
) : NativeObject(handle) {
    /**
     * Both properties call native code on each read. The constructor is internal, so only code in
     * this module can create or subclass items.
     */
    private external fun _filterType() : FilterType
    
    /*
     * Filter type.
     *
     * @return [ru.alneria.sdk.directory.FilterType] The filter type of the element.
     */
    @ExportForTypeScript("")
    val filterType : FilterType
        get() = _filterType()

    private external fun _type() : CheckableItemType
    
    /*
     * Get the type of the item.
     *
     * @return The item type.
     */
    @ExportForTypeScript("")
    val type : CheckableItemType
        get() = _type()

    companion object {}
}
