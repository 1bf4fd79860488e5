/*
 * Wraps a native suggestion result; each read of suggests calls _suggests again.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/** Результат запроса поисковых подсказок */
class SuggestResult(handle: Long) : NativeObject(handle) {
    companion object;

    val suggests: List<Suggest> get() = _suggests()
    private external fun _suggests(): List<Suggest>

}
