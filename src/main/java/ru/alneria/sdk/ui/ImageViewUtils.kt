/*
 * Shows the image view with the drawable, or clears its image and makes it gone when the ID is
 * null.
 */
package ru.alneria.sdk.ui

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible

fun ImageView.setResourceAndVisibility(@DrawableRes resId: Int?) {
    if (resId != null) {
        setImageResource(resId)
        isVisible = true
    } else {
        setImageBitmap(null)
        isGone = true
    }
}
