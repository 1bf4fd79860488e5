/*
 * Holds the sticker shape choice, square or round, for product UI.
 */
package ru.jalsania.stolichki.ui.catalog.utils

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ProductUiUtils {
    enum class StickerShape {
        Square,
        Round
    }
}
