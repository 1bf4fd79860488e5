package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/**
 * Блок, описание которого приходит с сервера.
 */
open class Widget internal constructor(handle: Long) : NativeObject(handle) {
    /**
     * Тип блока.
     */
    val type: WidgetType
        get() = _type()

    /**
     * Заголовок.
     */
    val caption: String?
        get() = _caption()

    /**
     * Список фильтров для блока.
     */
    val filters: List<DynamicFilter>
        get() = _filters()

    /**
     * Every read of the properties above goes through these native calls, and nothing is cached in
     * this class.
     */
    private external fun _type(): WidgetType
    private external fun _caption(): String?
    private external fun _filters(): List<DynamicFilter>

    internal companion object
}
