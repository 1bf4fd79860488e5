/*
 * Wraps a native handle holding suggestion parameters built by SuggestQueryBuilder.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/** Параметры поисковых подсказок */
class SuggestQuery(handle: Long) : NativeObject(handle) {
    companion object;

}
