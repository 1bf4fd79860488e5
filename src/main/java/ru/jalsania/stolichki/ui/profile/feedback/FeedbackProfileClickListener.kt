/*
 * Routes taps on the feedback profile screen by action type: 0 goes back through the view model's
 * router, and any other value opens the feedback theme screen.
 */
package ru.jalsania.stolichki.ui.profile.feedback

import android.os.Bundle
import android.view.View
import ru.jalsania.stolichki.common.navigator.TransitionData

class FeedbackProfileClickListener(
    private val fragment: FeedbackProfileFragment,
    private val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                fragment.viewModel.router.back()
            }
            else -> {
                // Raised before forwarding, so the flag is already set when this screen is left.
                fragment.reloadPending = true
                fragment.viewModel.router.forward(
                    "feedback_theme_fragment",
                    TransitionData(Bundle())
                )
            }
        }
    }
}
