package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/*
 * Represents one option in the [ru.alneria.sdk.directory.CheckableItemsGroup].
 */
@ExportForTypeScript("")
class CheckableGroupedItem internal constructor(
    handle: Long
) : NativeObject(handle) {
    /**
     * Each read of text calls native code again; nothing is cached on the Kotlin side.
     */
    private external fun _text() : String
    
    /*
     * Get the text of the item to be show in the UI.
     *
     * @return The text.
     */
    @ExportForTypeScript("")
    val text : String
        get() = _text()

    /**
     * Every access returns the result of a new native call, so keep the list if you read it
     * several times.
     */
    private external fun _values() : MutableList<String>
    
    /*
     * Get the values of the item.
     * These are used to apply the filter.
     *
     * @return The values.
     */
    @ExportForTypeScript("")
    val values : MutableList<String>
        get() = _values()

    private external fun _isChecked() : Boolean
    
    /*
     * Get whether the option is checked.
     *
     * @return true, if the option is checked.
     */
    @ExportForTypeScript("")
    var isChecked : Boolean
        get() = _isChecked()
        set(value) {
            // The new state is passed straight to native code and is not stored here; the getter
            // reads it back from native.
            _setChecked(value)
        }

    private external fun _setChecked(value: Boolean) : Unit

    companion object {}
}
