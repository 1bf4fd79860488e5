package ru.alneria.sdk.directory

/**
 * Text, values and the checked flag go through native calls on every access. Nothing is held in
 * the Kotlin object.
 */
class SimpleCheckableItem(handle: Long) : CheckableItem(handle) {
    companion object;

    /** Текст item-а */
    val text: String get() = _text()
    private external fun _text(): String

    /** Возможные значения которые может принить item */
    val values: List<String> get() = _values()
    private external fun _values(): List<String>

    /** Выбран ли item */
    var isChecked: Boolean get() = _isChecked()
        set(value) = _setChecked(value)
    private external fun _isChecked(): Boolean
    private external fun _setChecked(value: Boolean)

}
