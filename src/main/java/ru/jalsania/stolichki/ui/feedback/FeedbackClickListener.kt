/*
 * Dispatches clicks on the feedback screen's buttons by the integer action given at construction.
 * Each branch acts through the fragment's view model: sending, picking a file, going back, or
 * opening the category screen.
 */
package ru.jalsania.stolichki.ui.feedback

import android.os.Bundle
import android.view.View

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.feedback.feedback_category.FeedbackCategoryScreen

// action: 0 - send, 1 - attach file, 2 - close, any other - choose feedback theme
class FeedbackClickListener(private val fragment: FeedbackFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val model: FeedbackViewModel = fragment.viewModel
                val state = model.state
                val currentModel = state.modelProperty.value
                // Nothing is sent and no loader is shown while no feedback model is present.
                if (currentModel != null) {
                    // Sets the transparent loader before the send starts.
                    state.loadingState.value = LoadingState.Transparent
                    val files = state.filesProperty.valueOrDefault(emptyList())
                    model.sendFeedback(files, currentModel)
                }
            }

            1 -> {
                val model: FeedbackViewModel = fragment.viewModel
                // Only one attachment is allowed: the picker opens only while no file is attached,
                // otherwise a message is shown.
                if (model.state.filesProperty.valueOrDefault(emptyList()).isEmpty()) {
                    model.feedbackFileButtonClicked()
                } else {
                    model.messageController.showMessage(R.string.feedback_only_one_file)
                }
            }

            2 -> {
                fragment.viewModel.router.back()
            }

            else -> {
                // Opens the category screen, passing a request key in its params.
                fragment.viewModel.router.forward(
                    "feedback_theme_fragment",
                    TransitionData(Bundle().apply {
                        putParcelable(
                            "feedback_category_arg_params",
                            FeedbackCategoryScreen.Params("feedback_request_key")
                        )
                    })
                )
            }
        }
    }
}
