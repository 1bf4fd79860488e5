package ru.alneria.sdk.directory

/*
 * Checkbox widget.
 */
@ExportForTypeScript("")
class Checkbox internal constructor(
    handle: Long
) : Widget(handle) {
    /**
     * Either text may be null; check it before showing it for that state.
     */
    private external fun _checkedText() : String?
    
    /*
     * Get the text of the state, when the checkbox is checked.
     *
     * @return The text.
     */
    @ExportForTypeScript("")
    val checkedText : String?
        get() = _checkedText()

    private external fun _filterType() : FilterType
    
    /*
     * Get the filter Type of the item.
     *
     * @return The filter type.
     */
    @ExportForTypeScript("")
    val filterType : FilterType
        get() = _filterType()

    private external fun _uncheckedText() : String?
    
    /*
     * Get the text of the state, when the checkbox isn't checked.
     *
     * @return The text.
     */
    @ExportForTypeScript("")
    val uncheckedText : String?
        get() = _uncheckedText()

    /**
     * Each access goes to native code again; keep the result when iterating it repeatedly.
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
     * Get whether the checkbox is checked.
     *
     * @return true, if the checkbox is checked.
     */
    @ExportForTypeScript("")
    var isChecked : Boolean
        get() = _isChecked()
        set(value) {
            // Setting isChecked forwards straight to native; the next read of isChecked comes from
            // native state, not from a Kotlin field.
            _setChecked(value)
        }

    private external fun _setChecked(value: Boolean) : Unit

    companion object {}
}
