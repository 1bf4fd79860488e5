package ru.alneria.sdk.map

/**
 * Формат данных изображения.
 */
enum class ImageFormat {
    PNG,
    SVG,
    LOTTIE_JSON,
    RGBA_8888;

    companion object
}
