package ru.alneria.sdk.geometry

import androidx.annotation.Keep

/**
 * Геометрия, представляющая собой набор других геометрий.
 *
 * [ComplexGeometry] позволяет работать с несколькими геометриями как с единой сущностью, предоставляя доступ ко всем
 * её составным частям через свойство [ComplexGeometry.elements].
 *
 * Используется при обработке данных, которые состоят из разных типов геометрии: например, точек, линий, полигонов.
 */
class ComplexGeometry internal constructor(handle: Long) : Geometry(handle) {
    /**
     * Создание [ComplexGeometry] из набора других геометрий.
     */
    @Keep
    constructor(geometries: List<Geometry>) : this(_constructor(geometries))

    /**
     * Gets элементы
     */
    val elements: List<Geometry>
        get() = _elements()

    private external fun _elements(): List<Geometry>

    internal companion object {
        // This returns the native handle that the public constructor passes to the internal one.
        // @Keep preserves the name that JNI linking depends on.
        @Keep
        @JvmStatic
        private external fun _constructor(geometries: List<Geometry>): Long
    }
}
