package ru.jalsania.medkit.utils

import androidx.fragment.app.Fragment
import ru.jalsania.core.utils.AndroidUtils

/**
 * Hides the soft keyboard of the fragment's activity; a detached fragment has none to hide.
 */
fun Fragment.hideKeyboard() {
    activity?.let { AndroidUtils.hideKeyboard(it) }
}
