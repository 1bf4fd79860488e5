/*
 * Helpers for building views in code: converting sp and dp to pixels from display metrics,
 * visiting a ViewGroup's children as one type, and creating or adjusting margin layout params.
 */
package ru.alneria.sdk.ui

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import kotlin.Unit

fun sp(context: Context, value: Int): Float {
    // From API 34 applyDimension converts sp, while older versions multiply by the single linear
    // scaledDensity factor.
    return if (Build.VERSION.SDK_INT >= 34) {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), context.resources.displayMetrics)
    } else {
        context.resources.displayMetrics.scaledDensity * value
    }
}

/**
 * Truncates toward zero, e.g. 10 dp at density 2.625 gives 26.25, so 26 px.
 */
fun dp(context: Context, value: Int): Int = (value * context.resources.displayMetrics.density).toInt()

inline fun <reified T : View> ViewGroup.forEachChild(action: (T) -> Unit) {
    for (i in 0 until childCount) {
        // Every child must be a T; the reified cast throws ClassCastException otherwise.
        action(getChildAt(i) as T)
    }
}

fun layoutParams(
    context: Context,
    width: Int = WRAP_CONTENT,
    height: Int = WRAP_CONTENT,
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0,
): ViewGroup.MarginLayoutParams {
    // Non-negative sizes are treated as dp; negative constants such as WRAP_CONTENT pass through
    // unchanged.
    return ViewGroup.MarginLayoutParams(if (width >= 0) dp(context, width) else width, if (height >= 0) dp(context, height) else height).apply {
        setMargins(dp(context, left), dp(context, top), dp(context, right), dp(context, bottom))
    }
}

/**
 * Values are raw pixels, unlike layoutParams(); null keeps that margin, and the view's params must
 * already be MarginLayoutParams.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        if (left != null) leftMargin = left
        if (top != null) topMargin = top
        if (right != null) rightMargin = right
        if (bottom != null) bottomMargin = bottom
    }
    this.requestLayout()
}
