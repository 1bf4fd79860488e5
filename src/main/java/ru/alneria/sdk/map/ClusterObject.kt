package ru.alneria.sdk.map

import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * Класс, описывающий кластер объектов разметки.
 */
class ClusterObject : MapObject {

    /**
     * A cluster is only created from an existing native handle. User code cannot construct one.
     */
    internal constructor(ptr: Long)
            :super(ptr)

    /**
     * Свойство позиции, может быть задано только во время создания объекта.
     */
    val position: GeoPointWithElevation
        get() = _position()

    /**
     * Список объекто в кластере.
     */
    val objects: List<GeometryMapObject>
        get() = _objects()

    /**
     * Количество объектов в кластере.
     */
    val objectCount: Int
        get() = _objectCount()

    /**
     * Объект, описывающий геометрию кластера. Нельзя изменить после создания.
     */
    val geometryObject: GeometryMapObject?
        get() = _geometryObject()

    //region native methods
    private external fun _position(): GeoPointWithElevation

    private external fun _objects(): List<GeometryMapObject>

    /**
     * The count is a separate native call, so it can be read without building the objects list.
     */
    private external fun _objectCount(): Int

    private external fun _geometryObject(): GeometryMapObject?
    //endregion

    companion object;
}
