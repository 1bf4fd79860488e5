package ru.alneria.sdk.androidauto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.Gravity

import androidx.core.content.ContextCompat

import ru.alneria.sdk.R
import ru.alneria.sdk.map.ProductType

// START and END resolve to the left edge only when the layout direction matches them.
// When no horizontal or vertical gravity is given, the left and bottom margins are used.
internal fun calculateCopyrightPosition(
    screenSize: Size,
    copyrightSize: Size,
    gravity: Int,
    copyrightMargins: CopyrightMargins,
    isLtr: Boolean,
): Point {
    val fixedMargins = correctCopyrightMargins(copyrightMargins, copyrightSize, screenSize)
    // This initial value is overwritten by every branch below.
    var logoX = screenSize.width - copyrightSize.width - fixedMargins.right
    if ((gravity and Gravity.START) == Gravity.START) {
        logoX = if (isLtr) fixedMargins.left else screenSize.width - copyrightSize.width - fixedMargins.right
    } else if ((gravity and Gravity.END) == Gravity.END) {
        logoX = if (isLtr) screenSize.width - copyrightSize.width - fixedMargins.right else fixedMargins.left
    } else if ((gravity and Gravity.LEFT) == Gravity.LEFT) {
        logoX = fixedMargins.left
    } else if ((gravity and Gravity.RIGHT) == Gravity.RIGHT) {
        logoX = screenSize.width - copyrightSize.width - fixedMargins.right
    } else if ((gravity and Gravity.CENTER_HORIZONTAL) == Gravity.CENTER_HORIZONTAL) {
        logoX = (screenSize.width - copyrightSize.width) / 2
    } else {
        logoX = fixedMargins.left
    }

    var logoY = screenSize.height - copyrightSize.height - fixedMargins.top
    // BOTTOM is tested first, so a value with both the TOP and BOTTOM bits resolves to the bottom.
    if ((gravity and Gravity.BOTTOM) == Gravity.BOTTOM) {
        logoY = fixedMargins.bottom
    } else if ((gravity and Gravity.TOP) == Gravity.TOP) {
        logoY = screenSize.height - copyrightSize.height - fixedMargins.top
    } else if ((gravity and Gravity.CENTER_VERTICAL) == Gravity.CENTER_VERTICAL) {
        logoY = (screenSize.height - copyrightSize.height) / 2
    } else {
        logoY = fixedMargins.bottom
    }

    return Point(logoX, logoY)
}

internal fun calculateCopyrightSize(
    screenSize: Size,
    baseScreenSize: Size,
    copyrightBaseSize: Size,
): Size {
    // Each axis scales independently, and the results are truncated by toInt. For example, a
    // 1600x960 screen with a 800x480 base turns 100x20 into 200x40.
    val widthRatio: Float = screenSize.width.toFloat() / baseScreenSize.width
    val heightRatio: Float = screenSize.height.toFloat() / baseScreenSize.height
    val width = (copyrightBaseSize.width * widthRatio).toInt()
    val height = (copyrightBaseSize.height * heightRatio).toInt()

    return Size(width, height)
}

internal fun convertVectorDrawableToBitmap(drawable: Drawable, size: Size): Bitmap {
    val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The bounds match the bitmap, so the drawable is stretched to fill it.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

internal fun correctCopyrightMargins(
    margins: CopyrightMargins,
    copyrightSize: Size,
    screenSize: Size,
): CopyrightMargins {
    val maxHorizontalMargin = (screenSize.width - copyrightSize.width)
    val maxVerticalMargin = (screenSize.height - copyrightSize.height)

    // Each margin is clamped to the range from 0 to the free space on its axis.
    val left = (if (margins.left < 0) 0 else margins.left)
        .let { if (it > maxHorizontalMargin) maxHorizontalMargin else it }
    val top = (if (margins.top < 0) 0 else margins.top)
        .let { if (it > maxVerticalMargin) maxVerticalMargin else it }
    val right = (if (margins.right < 0) 0 else margins.right)
        .let { if (it > maxHorizontalMargin) maxHorizontalMargin else it }
    val bottom = (if (margins.bottom < 0) 0 else margins.bottom)
        .let { if (it > maxVerticalMargin) maxVerticalMargin else it }

    return CopyrightMargins(left, top, right, bottom)
}

internal fun createCopyrightBitmap(copyrightSize: Size, productType: ProductType, context: Context): Bitmap {
    return convertVectorDrawableToBitmap(
        drawable = ContextCompat.getDrawable(context, productType.getCopyrightDrawableRes())!!,
        size = copyrightSize,
    )
}

internal fun ProductType.getCopyrightDrawableRes(): Int {
    return when (this) {
        ProductType.DGIS -> R.drawable.dgis_ic_2gis
        ProductType.URBI -> R.drawable.dgis_ic_urbi
    }
}
