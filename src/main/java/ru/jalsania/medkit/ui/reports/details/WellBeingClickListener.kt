/*
 * Handles a tap on one well-being option: it resets the four options to the default color, stores
 * the choice in the fragment's report view model, highlights the tapped option and hides the
 * details view.
 */
package ru.jalsania.medkit.ui.reports.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvWellBeingOptionsBinding

class WellBeingClickListener(
    val f: ReportDetailsFragment,
    val pos: Int,
    val parent: LinearLayoutCompat,
    val vb: RvWellBeingOptionsBinding
) : View.OnClickListener {

    /**
     * Each option expects an ImageView at child 0 and a TextView at child 1; the as? casts skip
     * children of other types.
     */
    override fun onClick(v: View?) {
        val parent = parent
        val details = vb
        // Reset all options to the default color before highlighting the selected one.
        listOf(details.option1, details.option2, details.option3, details.option4).forEach {
            (it.getChildAt(0) as? ImageView)
                ?.setColorFilter(ContextCompat.getColor(f.requireContext(), R.color.text_color))
            (it.getChildAt(1) as? TextView)
                ?.setTextColor(ContextCompat.getColor(f.requireContext(), R.color.text_color))
        }
        // pos is zero-based, so the stored value is one-based: pos 0 stores 1, pos 3 stores 4.
        f.viewModel.report.typeDetails.value = pos + 1
        (parent.getChildAt(0) as? ImageView)
            ?.setColorFilter(ContextCompat.getColor(f.requireContext(), R.color.primary))
        (parent.getChildAt(1) as? TextView)
            ?.setTextColor(ContextCompat.getColor(f.requireContext(), R.color.primary))
        vb.details.visibility = View.GONE
    }
}
