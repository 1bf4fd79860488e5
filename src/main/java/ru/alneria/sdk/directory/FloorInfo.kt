package ru.alneria.sdk.directory

import ru.alneria.sdk.BuildingId
import ru.alneria.sdk.LevelId

/**
 * Информация об этаже.
 *
 * @param levelId Идентификатор этажа.
 * @param buildingId Идентификатор здания — parent-а этажа.
 */
public data class FloorInfo(
    public val levelId: LevelId,
    public val buildingId: BuildingId,
) {
    /**
     * Two floors are equal only if both levelId and buildingId match.
     */
    public companion object
}
