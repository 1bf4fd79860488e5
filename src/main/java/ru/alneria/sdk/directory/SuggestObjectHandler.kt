package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/** Обработчик suggest-а с конкретным объектом */
class SuggestObjectHandler(handle: Long) : NativeObject(handle) {
    companion object;

    /** Получить объект [DirectoryObject] */
    val item: DirectoryObject get() = _item()
    /**
     * item is fetched from native code every time it is read.
     */
    private external fun _item(): DirectoryObject

}
