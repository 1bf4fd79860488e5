package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

/**
 * Группа настроек для управления слоем объектов.
 * MapObjectManager позволяет добавлять и удалять объекты для отображения.
 * MapObjectManager задает видимость для группы объектов, а не для каждого объекта.
 * При инициализации указывается Map, на которой должны отображаться объекты этого менеджера.
 */
public class MapObjectManager internal constructor(nativePtr: Long)
    : NativeObject(nativePtr) {
    /**
     * Тоглит видимость объектов данной группы.
     */
    public var isVisible: Boolean
        get() {
            // Visibility is read from and written to the native object on every access. Nothing is
            // cached in Kotlin.
            return _isVisible()
        }
        set(value) {
            _setVisible(value)
        }
    private external fun _setVisible(value: Boolean)
    private external fun _isVisible(): Boolean

    /**
     * Возвращает список объектов для данной позиции.
     */
    public external fun clusteringObjects(cameraPosition: CameraPosition): List<MapObject>

    /**
     * Добавление объекта
     */
    public external fun addObject(simpleMapObject: SimpleMapObject)

    /**
     * Добавление нескольких объектов
     */
    public external fun addObjects(objects: List<SimpleMapObject>)

    /**
     * Удаление объекта
     */
    public external fun removeObject(simpleMapObject: SimpleMapObject)

    /**
     * Удаление нескольких объектов
     */
    public external fun removeObjects(objects: List<SimpleMapObject>)

    /**
     * Удаление всех объектов
     */
    public external fun removeAll()

    /**
     * Удаление и добавление нескольких объектов
     */
    public external fun removeAndAddObjects(removed: List<SimpleMapObject>, added: List<SimpleMapObject>)


    /**
     * Builds a plain manager with no clustering or generalization. A null name is passed through
     * to native code unchanged.
     */
    internal constructor(map: Map, name: String? = null) : this(_constructor(map, name))

    public companion object {
        // @JvmStatic exposes the native constructor as a static method on the class for JNI rather
        // than on the companion instance.
        @JvmStatic
        private external fun _constructor(map: Map, name: String?): Long

        /**
         * Создает MapObjectManager, использующий кластеризацию
         * @param map Карта к которой применяется слой
         * @param pixel диаметр кластера в пикселах
         * @param zoom минимальный зум при котором будет отображаться кластер
         * @param renderer рендерер для кластера
         * @param clusteringZoom зум, при котором начнется кластеризация
         * @param name обозначение MapObjectManager (не отображается на карте, нужно для общения с SDK)
         */
        @JvmStatic
        public external fun withClustering(map: Map, pixel: LogicalPixel, zoom: Zoom, renderer: SimpleClusterRenderer, clusteringZoom: Zoom = Zoom(0f), name: String? = null): MapObjectManager

        /**
         * Создает MapObjectManager, использующий генерализацию
         * @param map Карта к которой применяется слой
         * @param tileSize размер тайла
         * @param generalizationZoom зум, при котором начнется генерация объектов
         */
        @JvmStatic
        public external fun withGeneralization(map:  Map, tileSize: LogicalPixel,zoom: Zoom, generalizationZoom: Zoom = Zoom(0f), name: String? = null): MapObjectManager
    }
}
