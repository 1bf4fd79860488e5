package ru.alneria.sdk.directory

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.LevelInfo

/** Levels info in the building */
data class BuildingLevels(
    val defaultLevelId: LevelId,
    val levels: List<LevelInfo>,
) {
    /**
     * Empty companion object serves as a receiver for extension functions.
     */
    companion object
}
