/*
 * Shows non-empty text; null or empty text is cleared and the view made gone, taking no layout
 * space.
 */
package ru.alneria.sdk.ui

import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible

fun TextView.setTextAndVisibility(text: String?) {
    if (!text.isNullOrEmpty()) {
        this.text = text
        isVisible = true
    } else {
        this.text = ""
        isGone = true
    }
}
