package ru.alneria.sdk.androidauto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.util.Size
import android.view.Gravity
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.alneria.sdk.map.ProductType

internal class Copyright(private val context: Context) {
    /**
     * Layout direction is read once at construction and is not refreshed afterwards.
     */
    private val isLtrLayout: Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR

    private val baseScreenSize = Size(800, 400)
    private val copyrightBaseSize = Size(45, 24)

    /**
     * The last built bitmap, cached whether visible or not. It stays null until screenSize or
     * productType changes.
     */
    private var bitmap: Bitmap? = null

    private var _copyrightBitmap = MutableStateFlow<Bitmap?>(null)
    val copyrightBitmap: StateFlow<Bitmap?> = _copyrightBitmap.asStateFlow()

    private var _rendererPosition = MutableStateFlow(Point(0, 0))
    val rendererPosition: StateFlow<Point> = _rendererPosition.asStateFlow()

    var visible = false
        set (newValue) {
            if (newValue == field) {
                return
            }

            field = newValue
            if (visible) {
                _copyrightBitmap.value = bitmap
            } else {
                _copyrightBitmap.value = null
            }
        }

    var screenSize: Size = Size(0, 0)
        set (newValue) {
            if (newValue == field) {
                return
            }

            // The check runs after the equality test and before assignment, so a rejected size
            // leaves the previous state untouched.
            require (newValue.width >= 0 && newValue.height >= 0) {
                "Invalid screen size $newValue"
            }

            field = newValue
            updateCopyrightPositionAndBitmap()
        }

    var position: CopyrightPosition = CopyrightPosition(
        gravity = Gravity.BOTTOM or Gravity.END,
        margins = CopyrightMargins(right = 20, bottom = 20)
    )
        set (newValue) {
            if (newValue == field) {
                return
            }

            // Any negative margin is rejected before assignment, leaving the old position in
            // place.
            require(newValue.margins.left >= 0 &&
                    newValue.margins.top >= 0 &&
                    newValue.margins.right >= 0 &&
                    newValue.margins.bottom >= 0) {
                "Invalid copyright margins ${newValue.margins}"
            }

            field = newValue
            updateCopyrightPosition()
        }

    var productType: ProductType = ProductType.DGIS
        set (newValue) {
            if (newValue == field) {
                return
            }

            field = newValue
            updateCopyrightPositionAndBitmap()
        }

    /**
     * Reuses the current size calculation but does not rebuild the bitmap, since only the
     * placement changed.
     */
    private fun updateCopyrightPosition() {
        val copyrightSize = calculateCopyrightSize(screenSize, baseScreenSize, copyrightBaseSize)
        _rendererPosition.value = calculateCopyrightPosition(
            screenSize = screenSize,
            copyrightSize = copyrightSize,
            gravity = position.gravity,
            margins = position.margins,
            isLtrLayout = isLtrLayout
        )
    }

    private fun updateCopyrightPositionAndBitmap() {
        val copyrightSize = calculateCopyrightSize(screenSize, baseScreenSize, copyrightBaseSize)
        // A zero width or height yields no bitmap rather than an empty one.
        bitmap = if (copyrightSize.width > 0 && copyrightSize.height > 0) {
            createCopyrightBitmap(copyrightSize, productType, context)
        } else {
            null
        }
        _rendererPosition.value = calculateCopyrightPosition(
            screenSize = screenSize,
            copyrightSize = copyrightSize,
            gravity = position.gravity,
            margins = position.margins,
            isLtrLayout = isLtrLayout
        )
        // While hidden, the new bitmap is only cached, so the published flow stays null.
        if (visible) {
            _copyrightBitmap.value = bitmap
        }
    }
}
