/*
 * Wraps an indoor building held by a native handle. Every property reads through a private
 * external function on each access, and the writable active level index is likewise passed to
 * native code rather than stored in Kotlin.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.LevelInfo
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/// Interface for handling indoor plan data and view state.
class IndoorBuilding(
    handle: Long
) : NativeObject(handle) {

    val id: DgisObjectId
        get() = _id()
    val levels: List<LevelInfo>
        get() = _levels()
    val defaultLevelIndex: Long
        get() = _defaultLevelIndex()
    var activeLevelIndex: Long
        get() = _activeLevelIndex()
        set(value) = _setActiveLevelIndex(value)
    /**
     * Returned as a StatefulChannel, unlike activeLevelIndex, which gives only the index at the
     * moment of the call.
     */
    val activeLevelIndexChannel: StatefulChannel<Long>
        get() = _activeLevelIndexChannel()

    private external fun _activeLevelIndex(): Long

    private external fun _activeLevelIndexChannel(): StatefulChannel<Long>

    private external fun _defaultLevelIndex(): Long

    private external fun _id(): DgisObjectId

    private external fun _levels(): List<LevelInfo>

    private external fun _setActiveLevelIndex(value: Long)

    companion object

}
