package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId

/** Отображенный на карте объект.
 *
 * @property item Объект.
 * @property source Источник, к которому принадлежит объект.
 * @property levelId ID уровня, на котором отображается объект.
 *
 */
data class RenderedObject internal constructor(
    val item: MapObject,
    val source: Source,
    val levelId: LevelId? = null,
) {
    /**
     * Empty companion, so extension functions can be declared on RenderedObject.Companion.
     */
    companion object
}
