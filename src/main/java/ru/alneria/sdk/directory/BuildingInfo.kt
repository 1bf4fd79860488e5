package ru.alneria.sdk.directory

import ru.alneria.sdk.BuildingId

/**
 * Building information.
 *
 * @property buildingName Building name.
 * @property purposeName Purpose name.
 * @property purposeCode Purpose code.
 * @property buildingLevels Building levels.
 * @property buildingId Building ID.
 */
data class BuildingInfo(
    val buildingName: String? = null,
    val purposeName: String? = null,
    val purposeCode: PurposeCode? = null,
    val buildingLevels: BuildingLevels? = null,
    val buildingId: BuildingId?,
) {
    /**
     * Empty companion for extensions; buildingId has no default, so callers must pass it, even
     * null.
     */
    companion object
}
