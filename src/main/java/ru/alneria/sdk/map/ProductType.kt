package ru.alneria.sdk.map

/**
 * Продукт, логотип которого показывается в копирайте.
 */
enum class ProductType {
    DGIS,
    URBI;

    companion object
}
