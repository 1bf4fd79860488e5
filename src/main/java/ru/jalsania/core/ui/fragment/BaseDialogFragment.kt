/*
 * Sizes each subclass dialog to 90 percent of the screen's shorter side in width, with height
 * wrapping its content.
 */
package ru.jalsania.core.ui.fragment

import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kotlin.math.min

/**
 * [DialogFragment] с автоматической реализацией размиров диалоговых окон.
 */
abstract class BaseDialogFragment : DialogFragment() {

    final override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // On API 30 and above the maximum window bounds are read; older versions use the
            // default display's metrics. Example: 1080 by 2400 pixels gives min 1080, so the width
            // is 972.
            val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                min(
                    requireActivity().windowManager.maximumWindowMetrics.bounds.width(),
                    requireActivity().windowManager.maximumWindowMetrics.bounds.height(),
                )
            } else {
                DisplayMetrics().let {
                    requireActivity().windowManager.defaultDisplay.getMetrics(it)
                    min(it.widthPixels, it.heightPixels)
                }
            }
            setLayout((width * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
