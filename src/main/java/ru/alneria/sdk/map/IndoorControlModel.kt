/*
 * Kotlin side of a native indoor-control model: it holds only the native handle, and every
 * property read or write calls into native code. The public constructor creates the native object
 * for a Map and passes the handle to the primary constructor. Level names and the active level are
 * offered both as current values and as channels to subscribe to.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

@Suppress("MatchingDeclarationName")
@ExcludedFromCodeCoverage
internal class IndoorControlModel(handle: Long) : NativeObject(handle) {
    val levelNamesChannel: StatefulChannel<List<String>>
        get() = _levelNamesChannel()
    private external fun _levelNamesChannel(): StatefulChannel<List<String>>
    val levelNames: List<String>
        get() = _levelNames()
    private external fun _levelNames(): List<String>
    var activeLevelIndex: Long?
        get() = _activeLevelIndex()
        set(value) = _setActiveLevelIndex(value)
    private external fun _activeLevelIndex(): Long?
    private external fun _setActiveLevelIndex(value: Long?)
    val activeLevelIndexChannel: StatefulChannel<Long?>
        get() = _activeLevelIndexChannel()
    private external fun _activeLevelIndexChannel(): StatefulChannel<Long?>
    var markedLevels: Set<LevelId>
        get() = _markedLevels()
        set(value) = _setMarkedLevels(value)
    private external fun _markedLevels(): Set<LevelId>
    private external fun _setMarkedLevels(value: Set<LevelId>)
    /**
     * IndoorControl passes the same bottom-up index that it uses for activeLevelIndex.
     */
    external fun isLevelMarked(levelIndex: Long): Boolean
    companion object {
        @JvmStatic
        private external fun _constructor(map: Map): Long
    }
    constructor(map: Map) : this(_constructor(map))
}
