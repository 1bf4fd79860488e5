package ru.jalsania.stolichki.ui.pharmacies.common.map

/**
 * @property zoom приближение камеры
 */
data class SavedCameraPosition(
    val latitude: Double,
    val longitude: Double,
    val zoom: Float
)
