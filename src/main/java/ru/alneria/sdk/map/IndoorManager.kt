/*
 * Native-backed access to the map's indoor floors. The focused building can be read once or
 * observed through a channel, and setIndoorState hands a new state to native code. Each getter
 * calls native code on every access.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * Интерфейс, выносящий функциональность, относящуюся к этажам.
 */
@OptIn(ExperimentalApi::class)
@Suppress("UseDataClass", "EqualsOrHashCode", "MatchingDeclarationName")
@ExcludedFromCodeCoverage
public class IndoorManager(handle: Long) : NativeObject(handle) {
    /**
     * Текущее активное здание.
     */
    public val focusedBuildingChannel: StatefulChannel<IndoorBuilding?>
        get() = _focusedBuildingChannel()
    public external fun setIndoorState(arg0: IndoorManagerState): Unit
    private external fun _focusedBuildingChannel(): StatefulChannel<IndoorBuilding?>
    /**
     * Текущее активное здание.
     */
    public val focusedBuilding: IndoorBuilding?
        get() = _focusedBuilding()
    private external fun _focusedBuilding(): IndoorBuilding?
}
