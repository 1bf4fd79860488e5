package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

/**
 * Источник данных объектов карты в [ObjectManager]
 */
open class Source(handle: Long) : NativeObject(handle) {

    companion object
}
