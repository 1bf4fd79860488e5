/*
 * Keeps a view's bottom margin tied to the on-screen keyboard, applied as a window insets
 * listener.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

class ImeInsetsListener(
    private val fallbackBottomMargin: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val imeHeight = imeInsets.bottom
        val insetHeight = systemInsets.bottom

        // With the keyboard shown, the margin is the keyboard inset minus the system bar inset
        // plus 16; for example, 800 - 48 + 16 = 768. With no keyboard, it falls back to the margin
        // passed to the constructor.
        val bottomOffset = if (imeHeight > 0) {
            imeHeight - insetHeight + 16
        } else {
            fallbackBottomMargin
        }

        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.bottomMargin = bottomOffset
        }

        return insets
    }
}
