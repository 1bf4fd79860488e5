package ru.alneria.sdk.map

/**
 * Загрузчик данных модели; вызывается, когда модель понадобилась карте.
 */
interface ModelDataLoader {
    fun load(): ByteArray
}
