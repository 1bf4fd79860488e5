package ru.alneria.sdk.map

/**
 * Способ отрисовки карты: SurfaceView или TextureView.
 */
enum class MapRenderMode {
    SURFACE,
    TEXTURE;

    companion object
}
