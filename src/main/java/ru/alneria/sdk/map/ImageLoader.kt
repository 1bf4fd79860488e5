package ru.alneria.sdk.map

/**
 * Загрузчик данных изображения; вызывается, когда изображение понадобилось карте.
 */
interface ImageLoader {
    fun load(): ImageData
}
